/*
 * LoganSquare mapper for one StoreListModel entry, reading id as an int and store_name as a
 * string.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class StoreListModel$$JsonObjectMapper extends JsonMapper<StoreListModel> {
  @Override
  public StoreListModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    StoreListModel instance = new StoreListModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(StoreListModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("id".equals(fieldName)) {
      // getValueAsInt() converts what it can and falls back to 0: a string "12" gives 12, while
      // null or a non-numeric string gives 0.
      instance.setId(jp.getValueAsInt());
    } else if ("store_name".equals(fieldName)) {
      instance.setStoreName(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(StoreListModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // Unlike the string field, id is written unconditionally because an int has no null; an entry
    // parsed without an id is written back with id 0.
    jgen.writeNumberField("id", object.getId());
    if (object.getStoreName() != null) {
      jgen.writeStringField("store_name", object.getStoreName());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
