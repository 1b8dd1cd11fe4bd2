/*
 * Moves province entries between JSON and SsoProvinceListItem. parse steps through an object's
 * keys and lets parseField set province_id and province_name. serialize writes them back. Any
 * other key is skipped.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class SsoProvinceListItem$$JsonObjectMapper extends JsonMapper<SsoProvinceListItem> {
  @Override
  public SsoProvinceListItem parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    SsoProvinceListItem instance = new SsoProvinceListItem();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    // The loop ends at the object's closing brace, leaving the parser there for a caller that is
    // walking an enclosing array.
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Needed when an unknown key holds an object or array; otherwise its inner tokens would be
      // read as field names.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SsoProvinceListItem instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("province_id".equals(fieldName)) {
      instance.setProvinceId(jp.getValueAsString(null));
    } else if ("province_name".equals(fieldName)) {
      instance.setProvinceName(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(SsoProvinceListItem object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // Null values are left out, so an item with no name serializes as {"province_id":"10"}.
    if (object.getProvinceId() != null) {
      jgen.writeStringField("province_id", object.getProvinceId());
    }
    if (object.getProvinceName() != null) {
      jgen.writeStringField("province_name", object.getProvinceName());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
