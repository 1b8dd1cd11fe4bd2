/*
 * Converts AccStockListModel.DataItem to and from JSON. parse walks the object's keys and
 * parseField sets one field per known key. serialize always writes the five int fields and writes
 * the two name strings only when they are non-null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class AccStockListModel$DataItem$$JsonObjectMapper extends JsonMapper<AccStockListModel.DataItem> {
  @Override
  public AccStockListModel.DataItem parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    AccStockListModel.DataItem instance = new AccStockListModel.DataItem();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A non-object value, such as a null entry in the enclosing "data" array, returns null instead
    // of an item.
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
  public void parseField(AccStockListModel.DataItem instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("acc_id".equals(fieldName)) {
      // getValueAsInt converts a numeric string such as "12" to 12 and returns 0 for null or
      // non-numeric text; keys not matched here are ignored.
      instance.setAccId(jp.getValueAsInt());
    } else if ("color_id".equals(fieldName)) {
      instance.setColorId(jp.getValueAsInt());
    } else if ("color_name".equals(fieldName)) {
      instance.setColorName(jp.getValueAsString(null));
    } else if ("good_id".equals(fieldName)) {
      instance.setGoodId(jp.getValueAsInt());
    } else if ("good_name".equals(fieldName)) {
      instance.setGoodName(jp.getValueAsString(null));
    } else if ("old_stock".equals(fieldName)) {
      instance.setOldStock(jp.getValueAsInt());
    } else if ("stock".equals(fieldName)) {
      instance.setStock(jp.getValueAsInt());
    }
  }

  @Override
  public void serialize(AccStockListModel.DataItem object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // Int fields have no null state, so a key missing on input stays 0 and is written out as 0;
    // for example, an item without "stock" comes back with "stock":0.
    jgen.writeNumberField("acc_id", object.getAccId());
    jgen.writeNumberField("color_id", object.getColorId());
    if (object.getColorName() != null) {
      jgen.writeStringField("color_name", object.getColorName());
    }
    jgen.writeNumberField("good_id", object.getGoodId());
    if (object.getGoodName() != null) {
      jgen.writeStringField("good_name", object.getGoodName());
    }
    jgen.writeNumberField("old_stock", object.getOldStock());
    jgen.writeNumberField("stock", object.getStock());
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
