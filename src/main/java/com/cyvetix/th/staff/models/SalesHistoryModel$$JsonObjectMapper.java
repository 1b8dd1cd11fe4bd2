/*
 * Converts SalesHistoryModel to and from JSON through the LoganSquare JsonMapper contract, using a
 * Jackson streaming parser and generator. parse walks one object key by key and hands each value
 * to parseField, which matches the six known keys and ignores the rest. serialize writes only the
 * fields that are non-null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class SalesHistoryModel$$JsonObjectMapper extends JsonMapper<SalesHistoryModel> {
  @Override
  public SalesHistoryModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    SalesHistoryModel instance = new SalesHistoryModel();
    // A fresh parser has no current token yet, so it is advanced once; a parser already positioned
    // on an object's start is left where it is.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Any value other than an object, such as a JSON null or an array, is skipped whole and yields
    // null rather than an empty model.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // skipChildren jumps past a nested object or array left under an unknown key, so the next
      // nextToken lands on a field name; for a scalar value it does nothing.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SalesHistoryModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("s_code".equals(fieldName)) {
      instance.setS_code(jp.getValueAsString(null));
    } else if ("s_name".equals(fieldName)) {
      instance.setS_name(jp.getValueAsString(null));
    } else if ("st_name".equals(fieldName)) {
      instance.setSt_name(jp.getValueAsString(null));
    } else if ("send_date".equals(fieldName)) {
      instance.setSend_date(jp.getValueAsString(null));
    } else if ("total_imei".equals(fieldName)) {
      instance.setTotal_imei(jp.getValueAsString(null));
    } else if ("success_imei".equals(fieldName)) {
      instance.setSuccess_imei(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(SalesHistoryModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    // When false, the caller has already opened the object, so these fields are merged into an
    // enclosing one.
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getS_code() != null) {
      jgen.writeStringField("s_code", object.getS_code());
    }
    if (object.getS_name() != null) {
      jgen.writeStringField("s_name", object.getS_name());
    }
    if (object.getSt_name() != null) {
      jgen.writeStringField("st_name", object.getSt_name());
    }
    if (object.getSend_date() != null) {
      jgen.writeStringField("send_date", object.getSend_date());
    }
    if (object.getTotal_imei() != null) {
      jgen.writeStringField("total_imei", object.getTotal_imei());
    }
    if (object.getSuccess_imei() != null) {
      jgen.writeStringField("success_imei", object.getSuccess_imei());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
