/*
 * Converts AccStockOutModel to and from JSON. parse walks the object's keys, and parseField maps
 * five known keys onto setters and ignores the rest. serialize writes the three strings only when
 * they are non-null but always writes store_id and unit.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class AccStockOutModel$$JsonObjectMapper extends JsonMapper<AccStockOutModel> {
  @Override
  public AccStockOutModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    AccStockOutModel instance = new AccStockOutModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // JSON null or any other non-object value is skipped and returns null rather than an empty
    // model.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Moves past any object or array left unread under an ignored key, which keeps the loop
      // aligned on the next key.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AccStockOutModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("color_name".equals(fieldName)) {
      instance.setColorName(jp.getValueAsString(null));
    } else if ("created_at".equals(fieldName)) {
      instance.setCreatedAt(jp.getValueAsString(null));
    } else if ("good_name".equals(fieldName)) {
      instance.setGoodName(jp.getValueAsString(null));
    } else if ("store_id".equals(fieldName)) {
      // Null or non-numeric values become 0 here; for example, "unit": "abc" sets unit to 0.
      instance.setStoreId(jp.getValueAsInt());
    } else if ("unit".equals(fieldName)) {
      instance.setUnit(jp.getValueAsInt());
    }
  }

  @Override
  public void serialize(AccStockOutModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getColorName() != null) {
      jgen.writeStringField("color_name", object.getColorName());
    }
    if (object.getCreatedAt() != null) {
      jgen.writeStringField("created_at", object.getCreatedAt());
    }
    if (object.getGoodName() != null) {
      jgen.writeStringField("good_name", object.getGoodName());
    }
    // Written even when never set, so a parsed object without "store_id" is serialized with
    // "store_id":0.
    jgen.writeNumberField("store_id", object.getStoreId());
    jgen.writeNumberField("unit", object.getUnit());
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
