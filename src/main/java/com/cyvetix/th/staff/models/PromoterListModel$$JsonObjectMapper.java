/*
 * Converts between JSON and PromoterListModel using the streaming Jackson parser and generator
 * behind the LoganSquare mapper contract. parse walks one object field by field and passes each
 * name and value to parseField, which maps the snake_case keys to setters. serialize writes the
 * same keys back and leaves out null strings.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PromoterListModel$$JsonObjectMapper extends JsonMapper<PromoterListModel> {
  @Override
  public PromoterListModel parse(JsonParser jsonParser) throws IOException {
    PromoterListModel instance = new PromoterListModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as a JSON null or an array, gives null rather than an
    // empty model. skipChildren moves past an array so the caller's parser stays in step. A fresh
    // parser is first advanced once so that this check sees a real token.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Keys that parseField ignores may hold nested objects or arrays. skipChildren jumps to
      // their matching end token so the next nextToken lands on the following field name, and on
      // scalar values it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PromoterListModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys fall through every branch and leave the instance untouched.
    // getValueAsString(null) gives null for a JSON null or nested value and text for numbers, so
    // "id": 42 is stored as "42".
    if ("building".equals(fieldName)) {
      instance.setBuilding(jsonParser.getValueAsString(null));
    } else if ("created_at".equals(fieldName)) {
      instance.setCreatedAt(jsonParser.getValueAsString(null));
    } else if ("filepic".equals(fieldName)) {
      instance.setFilepic(jsonParser.getValueAsString(null));
    } else if ("group_name".equals(fieldName)) {
      instance.setGroupName(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("promoter_name".equals(fieldName)) {
      instance.setPromoterName(jsonParser.getValueAsString(null));
    } else if ("staff_code".equals(fieldName)) {
      instance.setStaffCode(jsonParser.getValueAsString(null));
    } else if ("staff_id".equals(fieldName)) {
      instance.setStaffId(jsonParser.getValueAsString(null));
    } else if ("staff_name".equals(fieldName)) {
      instance.setStaffName(jsonParser.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      // getValueAsInt also converts numeric strings, so "status": "3" sets 3. A value it cannot
      // convert gives 0, the same as a missing key.
      instance.setStatus(jsonParser.getValueAsInt());
    } else if ("store_name".equals(fieldName)) {
      instance.setStoreName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PromoterListModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getBuilding() != null) {
      jsonGenerator.writeStringField("building", object.getBuilding());
    }
    if (object.getCreatedAt() != null) {
      jsonGenerator.writeStringField("created_at", object.getCreatedAt());
    }
    if (object.getFilepic() != null) {
      jsonGenerator.writeStringField("filepic", object.getFilepic());
    }
    if (object.getGroupName() != null) {
      jsonGenerator.writeStringField("group_name", object.getGroupName());
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getPromoterName() != null) {
      jsonGenerator.writeStringField("promoter_name", object.getPromoterName());
    }
    if (object.getStaffCode() != null) {
      jsonGenerator.writeStringField("staff_code", object.getStaffCode());
    }
    if (object.getStaffId() != null) {
      jsonGenerator.writeStringField("staff_id", object.getStaffId());
    }
    if (object.getStaffName() != null) {
      jsonGenerator.writeStringField("staff_name", object.getStaffName());
    }
    // status is a primitive with no null state, so it is written every time. A model parsed
    // without that key serializes as "status": 0.
    jsonGenerator.writeNumberField("status", object.getStatus());
    if (object.getStoreName() != null) {
      jsonGenerator.writeStringField("store_name", object.getStoreName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
