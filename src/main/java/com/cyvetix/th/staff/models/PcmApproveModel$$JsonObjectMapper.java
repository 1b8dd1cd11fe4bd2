/*
 * Reads and writes PcmApproveModel, a response with two text keys, success and msg. parse walks
 * the object's keys, parseField stores either key as text and ignores others, and serialize writes
 * each key only when it is non-null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class PcmApproveModel$$JsonObjectMapper extends JsonMapper<PcmApproveModel> {
  @Override
  public PcmApproveModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    PcmApproveModel instance = new PcmApproveModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A top-level value that is not an object is skipped, and the caller gets null.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Skips any nested value under an unrecognized key so the loop stays on the object's own
      // keys.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PcmApproveModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("success".equals(fieldName)) {
      // Non-string scalars are stored as their text, for example true becomes "true". JSON null
      // gives null.
      instance.setSuccess(jp.getValueAsString(null));
    } else if ("msg".equals(fieldName)) {
      instance.setMsg(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PcmApproveModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    // With both fields null, the output is just {} when writeStartAndEnd is true.
    if (object.getMsg() != null) {
      jgen.writeStringField("msg", object.getMsg());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
