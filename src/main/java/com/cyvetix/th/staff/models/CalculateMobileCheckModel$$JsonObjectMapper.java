/*
 * Converts CalculateMobileCheckModel to and from JSON. parse walks the keys of one object, and
 * parseField matches seven keys to setters and ignores the others. serialize always writes the
 * four int fields and writes the three strings only when they are non-null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class CalculateMobileCheckModel$$JsonObjectMapper extends JsonMapper<CalculateMobileCheckModel> {
  @Override
  public CalculateMobileCheckModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    CalculateMobileCheckModel instance = new CalculateMobileCheckModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Returns null for JSON null or any other non-object value, after skipping over it when it is
    // an array.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Moves past an object or array left unread under an ignored key, so the loop stays on key
      // tokens.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CalculateMobileCheckModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("grade".equals(fieldName)) {
      instance.setGrade(jp.getValueAsString(null));
    } else if ("oppo_discount".equals(fieldName)) {
      // getValueAsInt gives 0 for null, so "oppo_discount": null and an absent key end up the
      // same.
      instance.setOppoDiscount(jp.getValueAsInt());
    } else if ("po_discount".equals(fieldName)) {
      instance.setPoDiscount(jp.getValueAsInt());
    } else if ("remarkEn".equals(fieldName)) {
      instance.setRemarkEn(jp.getValueAsString(null));
    } else if ("remarkTh".equals(fieldName)) {
      instance.setRemarkTh(jp.getValueAsString(null));
    } else if ("special_price".equals(fieldName)) {
      instance.setSpecialPrice(jp.getValueAsInt());
    } else if ("value".equals(fieldName)) {
      instance.setValue(jp.getValueAsInt());
    }
  }

  @Override
  public void serialize(CalculateMobileCheckModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getGrade() != null) {
      jgen.writeStringField("grade", object.getGrade());
    }
    // Ints are written even when unset, so a parsed object missing "po_discount" goes back out
    // with "po_discount":0.
    jgen.writeNumberField("oppo_discount", object.getOppoDiscount());
    jgen.writeNumberField("po_discount", object.getPoDiscount());
    if (object.getRemarkEn() != null) {
      jgen.writeStringField("remarkEn", object.getRemarkEn());
    }
    if (object.getRemarkTh() != null) {
      jgen.writeStringField("remarkTh", object.getRemarkTh());
    }
    jgen.writeNumberField("special_price", object.getSpecialPrice());
    jgen.writeNumberField("value", object.getValue());
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
