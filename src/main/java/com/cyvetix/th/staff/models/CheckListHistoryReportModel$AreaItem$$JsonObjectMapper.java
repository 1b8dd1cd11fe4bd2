/*
 * Maps one area entry to and from a flat JSON object. parse walks the keys, and parseField sets a
 * string area and seven integer counters; serialize writes them back. The report mapper calls it
 * for each element of the area array, with the parser already on the element.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CheckListHistoryReportModel$AreaItem$$JsonObjectMapper extends JsonMapper<CheckListHistoryReportModel.AreaItem> {

  @Override
  public CheckListHistoryReportModel.AreaItem parse(JsonParser jsonParser) throws IOException {
    CheckListHistoryReportModel.AreaItem object = new CheckListHistoryReportModel.AreaItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object element, such as null inside the array, yields null after being skipped.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(CheckListHistoryReportModel.AreaItem object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("area".equals(fieldName)) {
      object.setArea(jsonParser.getValueAsString(null));
    } else if ("cnt".equals(fieldName)) {
      // getValueAsInt yields 0 for JSON null or for text that is not a number, and it parses
      // numeric text, so "cnt": "7" becomes 7.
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
  public void serialize(CheckListHistoryReportModel.AreaItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getArea() != null) {
      jsonGenerator.writeStringField("area", object.getArea());
    }
    // Counters are always written, even when 0, so a key absent from the input comes back as an
    // explicit 0. Only a null area is left out.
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
