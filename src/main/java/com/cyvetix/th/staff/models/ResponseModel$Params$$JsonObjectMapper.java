/*
 * Converts ResponseModel.Params to and from JSON for LoganSquare and is the nested mapper the
 * ResponseModel mapper calls for its params key. Its three properties are all read and written as
 * strings.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class ResponseModel$Params$$JsonObjectMapper extends JsonMapper<ResponseModel.Params> {
  @Override
  public ResponseModel.Params parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    ResponseModel.Params instance = new ResponseModel.Params();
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
      // After each value, any object or array that parseField did not read, such as an unknown key
      // holding a list, is skipped so the next iteration lands on a field name.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseModel.Params instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("area".equals(fieldName)) {
      // getValueAsString(null) turns a number or boolean into its text, so 3 becomes "3", and
      // gives null for JSON null or a nested object.
      instance.setArea(jp.getValueAsString(null));
    } else if ("grade".equals(fieldName)) {
      instance.setGrade(jp.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ResponseModel.Params object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getArea() != null) {
      jgen.writeStringField("area", object.getArea());
    }
    if (object.getGrade() != null) {
      jgen.writeStringField("grade", object.getGrade());
    }
    if (object.getStatus() != null) {
      jgen.writeStringField("status", object.getStatus());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
