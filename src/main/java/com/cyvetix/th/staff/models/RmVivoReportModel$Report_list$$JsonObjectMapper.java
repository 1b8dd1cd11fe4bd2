/*
 * Converts a single RmVivoReportModel.Report_list to and from a JSON object of three string
 * fields, and is the mapper the outer report model calls for each report_list element. parse loops
 * over keys and lets parseField set store_name, vivo_all or vivo_hero; serialize writes back only
 * the non-null ones.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RmVivoReportModel$Report_list$$JsonObjectMapper extends JsonMapper<RmVivoReportModel.Report_list> {
  @Override
  public RmVivoReportModel.Report_list parse(JsonParser jsonParser) throws IOException {
    RmVivoReportModel.Report_list instance = new RmVivoReportModel.Report_list();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Returning null here puts a null element into the outer list when the array holds JSON
      // null.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Unknown keys holding an object or array are skipped here so the loop resumes at the next
      // key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RmVivoReportModel.Report_list instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("store_name".equals(fieldName)) {
      // A numeric value such as 40 is stored as "40"; JSON null or a nested value stores null.
      instance.setStore_name(jsonParser.getValueAsString(null));
    } else if ("vivo_all".equals(fieldName)) {
      instance.setVivo_all(jsonParser.getValueAsString(null));
    } else if ("vivo_hero".equals(fieldName)) {
      instance.setVivo_hero(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RmVivoReportModel.Report_list object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getStore_name() != null) {
      jsonGenerator.writeStringField("store_name", object.getStore_name());
    }
    if (object.getVivo_all() != null) {
      jsonGenerator.writeStringField("vivo_all", object.getVivo_all());
    }
    if (object.getVivo_hero() != null) {
      jsonGenerator.writeStringField("vivo_hero", object.getVivo_hero());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
