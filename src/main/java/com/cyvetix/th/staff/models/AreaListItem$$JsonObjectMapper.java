/*
 * Reads and writes AreaListItem through Jackson's streaming parser for LoganSquare. parse walks
 * one JSON object and hands each key to parseField, which fills only area_id and area_name.
 * serialize writes back whichever of the two is non-null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class AreaListItem$$JsonObjectMapper extends JsonMapper<AreaListItem> {
  @Override
  public AreaListItem parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    AreaListItem instance = new AreaListItem();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Input that is not an object, such as an array or null, is skipped and yields null.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // After each value, skipChildren passes over a nested object or array, so unknown keys with
      // structured values do not derail the loop.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AreaListItem instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("area_id".equals(fieldName)) {
      instance.setAreaId(jp.getValueAsString(null));
    } else if ("area_name".equals(fieldName)) {
      instance.setAreaName(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(AreaListItem object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getAreaId() != null) {
      jgen.writeStringField("area_id", object.getAreaId());
    }
    if (object.getAreaName() != null) {
      jgen.writeStringField("area_name", object.getAreaName());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
