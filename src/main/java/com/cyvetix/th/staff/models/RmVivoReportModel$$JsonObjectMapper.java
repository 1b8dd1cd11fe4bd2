/*
 * Converts RmVivoReportModel to and from JSON with LoganSquare over Jackson's streaming API. parse
 * steps through the top-level object and passes each field name to parseField, which sets the
 * three string properties and hands each report_list element to the Report_list mapper; serialize
 * writes the same keys back, leaving out null ones.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class RmVivoReportModel$$JsonObjectMapper extends JsonMapper<RmVivoReportModel> {
  /**
   * Looked up once at class load and shared by the parsing and the writing of every list element.
   */
  private static final JsonMapper<RmVivoReportModel.Report_list> COM_CYVETIX_TH_STAFF_MODELS_RMVIVOREPORTMODEL_REPORT_LIST__JSONOBJECTMAPPER = LoganSquare.mapperFor(RmVivoReportModel.Report_list.class);

  @Override
  public RmVivoReportModel parse(JsonParser jsonParser) throws IOException {
    RmVivoReportModel instance = new RmVivoReportModel();
    // A fresh parser has no current token, so it is advanced once; a nested call already sits on
    // the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any non-object value is skipped whole and yields null, not an empty model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array left unread under an unknown key; after report_list the
      // parser is on END_ARRAY, so nothing more is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RmVivoReportModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("report_list".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<RmVivoReportModel.Report_list> collection1 = new ArrayList<RmVivoReportModel.Report_list>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          RmVivoReportModel.Report_list _item;
          _item = COM_CYVETIX_TH_STAFF_MODELS_RMVIVOREPORTMODEL_REPORT_LIST__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(_item);
        }
        instance.setReport_list(collection1);
      } else {
        // Any non-array value, JSON null included, sets the list to null rather than to an empty
        // list.
        instance.setReport_list((List<RmVivoReportModel.Report_list>) null);
      }
    } else if ("success".equals(fieldName)) {
      // Numbers and booleans come back as text, so 12 becomes "12"; JSON null gives null.
      instance.setSuccess(jsonParser.getValueAsString(null));
    } else if ("total_all".equals(fieldName)) {
      instance.setTotal_all(jsonParser.getValueAsString(null));
    } else if ("total_hero".equals(fieldName)) {
      instance.setTotal_hero(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RmVivoReportModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<RmVivoReportModel.Report_list> lslocal = object.getReport_list();
    if (lslocal != null) {
      jsonGenerator.writeFieldName("report_list");
      jsonGenerator.writeStartArray();
      for (RmVivoReportModel.Report_list element : lslocal) {
        // Null elements are dropped, so [null, {}] parses to two entries but is written back with
        // one.
        if (element != null) {
          COM_CYVETIX_TH_STAFF_MODELS_RMVIVOREPORTMODEL_REPORT_LIST__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    if (object.getTotal_all() != null) {
      jsonGenerator.writeStringField("total_all", object.getTotal_all());
    }
    if (object.getTotal_hero() != null) {
      jsonGenerator.writeStringField("total_hero", object.getTotal_hero());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
