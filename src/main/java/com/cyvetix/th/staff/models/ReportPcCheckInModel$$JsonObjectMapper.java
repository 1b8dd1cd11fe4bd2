/*
 * Maps ReportPcCheckInModel to and from JSON: a success string plus a report_list array whose
 * elements go to the Report_list mapper. parse scans the top-level object and delegates each field
 * to parseField. serialize writes the list first and then success.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.cyvetix.th.staff.models.ReportPcCheckInModel.Report_list;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ReportPcCheckInModel$$JsonObjectMapper extends JsonMapper<ReportPcCheckInModel> {
  /**
   * Looked up once when the class loads, and shared by parse and serialize for every list element.
   */
  private static final JsonMapper<Report_list> REPORT_LIST__JSONOBJECTMAPPER = LoganSquare.mapperFor(Report_list.class);

  @Override
  public ReportPcCheckInModel parse(JsonParser jsonParser) throws IOException {
    ReportPcCheckInModel instance = new ReportPcCheckInModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ReportPcCheckInModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("report_list".equals(fieldName)) {
      JsonToken token = jsonParser.getCurrentToken();

      // Only a JSON array builds a list; null, a string or an object for report_list sets the
      // field to null. An empty array gives an empty list, not null.
      if (token == JsonToken.START_ARRAY) {
        ArrayList<Report_list> collection1 = new ArrayList<Report_list>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element is parsed starting from its own start token. An element that is not an
          // object, such as null, is stored as a null entry.
          collection1.add(REPORT_LIST__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setReport_list(collection1);
      } else {
        instance.setReport_list(null);
      }
    } else if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ReportPcCheckInModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<Report_list> lslocalreport_list = object.getReport_list();
    if (lslocalreport_list != null) {
      jsonGenerator.writeFieldName("report_list");
      jsonGenerator.writeStartArray();
      for (Report_list object1 : lslocalreport_list) {
        // Null entries are skipped, so a list parsed from [null, {...}] is written back with one
        // element.
        if (object1 != null) {
          REPORT_LIST__JSONOBJECTMAPPER.serialize(object1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
