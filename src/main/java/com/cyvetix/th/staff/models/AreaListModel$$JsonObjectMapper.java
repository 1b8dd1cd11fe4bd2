/*
 * Maps AreaListModel to and from JSON through Jackson's streaming API. parse loops over one
 * object's keys, and parseField keeps province_id as an Integer and province_name as text.
 * serialize writes only the fields that are non-null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class AreaListModel$$JsonObjectMapper extends JsonMapper<AreaListModel> {
  @Override
  public AreaListModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    AreaListModel instance = new AreaListModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Input that is not an object returns null after it is skipped.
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
  public void parseField(AreaListModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("province_id".equals(fieldName)) {
      // A JSON null keeps province_id null rather than 0, and serialize then omits it.
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL) {
        instance.setProvince_id(null);
      } else {
        // getValueAsInt also converts numeric text, so "12" becomes 12, while text that is not a
        // number falls back to 0.
        instance.setProvince_id(Integer.valueOf(jp.getValueAsInt()));
      }
    } else if ("province_name".equals(fieldName)) {
      instance.setProvince_name(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(AreaListModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getProvince_id() != null) {
      jgen.writeNumberField("province_id", object.getProvince_id());
    }
    if (object.getProvince_name() != null) {
      jgen.writeStringField("province_name", object.getProvince_name());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
