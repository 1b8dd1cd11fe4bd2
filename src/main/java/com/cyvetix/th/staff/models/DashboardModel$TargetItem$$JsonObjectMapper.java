/*
 * Reads and writes one element of the target array: cnt_staff and store_id as ints, and
 * store_name, target and target_hero as strings. parse returns null for anything but an object.
 * serialize always writes both ints and writes only the strings that are not null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DashboardModel$TargetItem$$JsonObjectMapper extends JsonMapper<DashboardModel.TargetItem> {
  public DashboardModel.TargetItem parse(JsonParser jsonParser) throws IOException {
    DashboardModel.TargetItem instance = new DashboardModel.TargetItem();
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

  public void parseField(DashboardModel.TargetItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cnt_staff".equals(fieldName)) {
      // Uses the same int conversion as the item mappers, so "7" parses to 7 and a JSON null
      // parses to 0.
      instance.setCntStaff(jsonParser.getValueAsInt());
    } else if ("store_id".equals(fieldName)) {
      instance.setStoreId(jsonParser.getValueAsInt());
    } else if ("store_name".equals(fieldName)) {
      instance.setStoreName(jsonParser.getValueAsString(null));
    } else if ("target".equals(fieldName)) {
      // target is kept as text, so a numeric JSON value such as 1500 is stored as "1500" and
      // written back as the string "1500", not as a number.
      instance.setTarget(jsonParser.getValueAsString(null));
    } else if ("target_hero".equals(fieldName)) {
      instance.setTargetHero(jsonParser.getValueAsString(null));
    }
  }

  public void serialize(DashboardModel.TargetItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Both ints are written before the strings. The key order is fixed by this method, not by the
    // order of the input.
    jsonGenerator.writeNumberField("cnt_staff", object.getCntStaff());
    jsonGenerator.writeNumberField("store_id", object.getStoreId());
    if (object.getStoreName() != null) {
      jsonGenerator.writeStringField("store_name", object.getStoreName());
    }
    if (object.getTarget() != null) {
      jsonGenerator.writeStringField("target", object.getTarget());
    }
    if (object.getTargetHero() != null) {
      jsonGenerator.writeStringField("target_hero", object.getTargetHero());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
