/*
 * Converts between JSON objects and SalesStockModel by streaming Jackson tokens. parse walks one
 * object and hands each key to parseField, which copies st_id, st_name and st_stock into the
 * model's setters. serialize writes the non-null getters back out under the same keys. Any other
 * key is read past and dropped.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class SalesStockModel$$JsonObjectMapper extends JsonMapper<SalesStockModel> {
  @Override
  public SalesStockModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    SalesStockModel instance = new SalesStockModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Anything but an object, such as a JSON null or an array, yields null instead of a model.
    // skipChildren moves past an array so the caller's stream stays aligned.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Consumes any nested object or array left under an unhandled key; for plain values it does
      // nothing.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SalesStockModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("st_id".equals(fieldName)) {
      // getValueAsString turns numbers and booleans into text, so "st_stock": 5 arrives as "5"; a
      // JSON null gives null.
      instance.setSt_id(jp.getValueAsString(null));
    } else if ("st_name".equals(fieldName)) {
      instance.setSt_name(jp.getValueAsString(null));
    } else if ("st_stock".equals(fieldName)) {
      instance.setSt_stock(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(SalesStockModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    // When false, only the fields are written, so a caller can put them into an object it has
    // already opened.
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getSt_id() != null) {
      jgen.writeStringField("st_id", object.getSt_id());
    }
    if (object.getSt_name() != null) {
      jgen.writeStringField("st_name", object.getSt_name());
    }
    if (object.getSt_stock() != null) {
      jgen.writeStringField("st_stock", object.getSt_stock());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
