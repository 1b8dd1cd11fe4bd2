/*
 * Reads and writes one StaffItem JSON object. parse loops over the object's keys and hands each
 * value to parseField, which maps four keys to setters, and serialize writes them back. cnt_star
 * is held as text, so a numeric 12 in the input becomes the string "12" through getValueAsString.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.cyvetix.th.staff.models.ElevenStarStaffModel.StaffItem;

import java.io.IOException;

public final class ElevenStarStaffModel$StaffItem$$JsonObjectMapper extends JsonMapper<StaffItem> {
  @Override
  public StaffItem parse(JsonParser jsonParser) throws IOException {
    StaffItem instance = new StaffItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value yields null, which the staff model's list loop adds as a null element.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name to its value before parseField reads it.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(StaffItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cnt_star".equals(fieldName)) {
      // getValueAsString(null) returns null for a JSON null or for an object or array value, not
      // the string "null".
      instance.setCntStar(jsonParser.getValueAsString(null));
    } else if ("staff_code".equals(fieldName)) {
      instance.setStaffCode(jsonParser.getValueAsString(null));
    } else if ("staff_id".equals(fieldName)) {
      // getValueAsInt returns 0 when the value cannot be read as an int, for example a JSON null
      // or a non-numeric string.
      instance.setStaffId(jsonParser.getValueAsInt());
    } else if ("staff_name".equals(fieldName)) {
      instance.setStaffName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(StaffItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCntStar() != null) {
      jsonGenerator.writeStringField("cnt_star", object.getCntStar());
    }
    if (object.getStaffCode() != null) {
      jsonGenerator.writeStringField("staff_code", object.getStaffCode());
    }
    // staff_id always appears, as 0 when it was never set, while the three strings are omitted
    // when null.
    jsonGenerator.writeNumberField("staff_id", object.getStaffId());
    if (object.getStaffName() != null) {
      jsonGenerator.writeStringField("staff_name", object.getStaffName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
