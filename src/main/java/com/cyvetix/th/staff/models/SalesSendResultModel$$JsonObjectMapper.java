/*
 * Reads and writes SalesSendResultModel as JSON for LoganSquare. parse loops over an object's
 * fields, and parseField fills the result string and the message list. serialize emits the same
 * two keys, each only when it is non-null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class SalesSendResultModel$$JsonObjectMapper extends JsonMapper<SalesSendResultModel> {
  @Override
  public SalesSendResultModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    SalesSendResultModel instance = new SalesSendResultModel();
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
  public void parseField(SalesSendResultModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("result".equals(fieldName)) {
      instance.setResult(jp.getValueAsString(null));
    } else if ("message".equals(fieldName)) {
      // A message given as a single string or null, rather than an array, leaves the list null,
      // while an empty array gives an empty list.
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<String> collection1 = new java.util.ArrayList<String>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          // Each element goes through getValueAsString(null), so a number becomes text and a JSON
          // null becomes a null entry in the list.
          collection1.add(jp.getValueAsString(null));
        }
        instance.setMessage(collection1);
      } else {
        instance.setMessage(null);
      }
    }
  }

  @Override
  public void serialize(SalesSendResultModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getResult() != null) {
      jgen.writeStringField("result", object.getResult());
    }
    // A null list omits the message key entirely, while an empty list writes message as [].
    java.util.List<String> lslocalmessage = object.getMessage();
    if (lslocalmessage != null) {
      jgen.writeFieldName("message");
      jgen.writeStartArray();
      for (String element1 : lslocalmessage) {
        // Null entries are dropped on output, so a list ["a", null] is written as ["a"] and parses
        // back one element shorter.
        if (element1 != null) {
          jgen.writeString(element1);
        }
      }
      jgen.writeEndArray();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
