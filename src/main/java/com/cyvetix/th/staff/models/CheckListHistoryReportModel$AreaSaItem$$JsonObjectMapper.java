/*
 * Maps one areasa entry between a flat JSON object and AreaSaItem. It handles the same keys as the
 * area entry mapper: a string area and seven integer counters. The report mapper calls parse for
 * each element of the areasa array and serialize for each non-null item.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CheckListHistoryReportModel$AreaSaItem$$JsonObjectMapper extends JsonMapper<CheckListHistoryReportModel.AreaSaItem> {

  @Override
  public CheckListHistoryReportModel.AreaSaItem parse(JsonParser jsonParser) throws IOException {
    CheckListHistoryReportModel.AreaSaItem object = new CheckListHistoryReportModel.AreaSaItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as a null element in the array, yields null instead of an item.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // skipChildren after each field steps over a nested value under an unknown key, so the loop
    // resumes on the next field name.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(CheckListHistoryReportModel.AreaSaItem object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("area".equals(fieldName)) {
      object.setArea(jsonParser.getValueAsString(null));
    } else if ("cnt".equals(fieldName)) {
      // getValueAsInt parses numeric text and yields 0 for null or for text that is not a number,
      // so "cnt_a": "x" stores 0.
      object.setCnt(jsonParser.getValueAsInt());
    } else if ("cnt_a".equals(fieldName)) {
      object.setCntA(jsonParser.getValueAsInt());
    } else if ("cnt_b".equals(fieldName)) {
      object.setCntB(jsonParser.getValueAsInt());
    } else if ("cnt_c".equals(fieldName)) {
      object.setCntC(jsonParser.getValueAsInt());
    } else if ("cnt_one".equals(fieldName)) {
      object.setCntOne(jsonParser.getValueAsInt());
    } else if ("cnt_two".equals(fieldName)) {
      object.setCntTwo(jsonParser.getValueAsInt());
    } else if ("cnt_zero".equals(fieldName)) {
      object.setCntZero(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(CheckListHistoryReportModel.AreaSaItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getArea() != null) {
      jsonGenerator.writeStringField("area", object.getArea());
    }
    // Counters are written unconditionally, so a counter missing from the input reappears as 0.
    // Only a null area is omitted.
    jsonGenerator.writeNumberField("cnt", object.getCnt());
    jsonGenerator.writeNumberField("cnt_a", object.getCntA());
    jsonGenerator.writeNumberField("cnt_b", object.getCntB());
    jsonGenerator.writeNumberField("cnt_c", object.getCntC());
    jsonGenerator.writeNumberField("cnt_one", object.getCntOne());
    jsonGenerator.writeNumberField("cnt_two", object.getCntTwo());
    jsonGenerator.writeNumberField("cnt_zero", object.getCntZero());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
