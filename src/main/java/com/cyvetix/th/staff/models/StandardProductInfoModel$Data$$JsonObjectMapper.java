/*
 * LoganSquare mapper for the empty Data holder: it walks an object's keys without storing any, and
 * writes either an empty object or nothing.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class StandardProductInfoModel$Data$$JsonObjectMapper extends JsonMapper<StandardProductInfoModel.Data> {
  @Override
  public StandardProductInfoModel.Data parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    StandardProductInfoModel.Data instance = new StandardProductInfoModel.Data();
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

  /**
   * Every key falls through here, and the caller's skipChildren then steps over each value, so
   * parsing {"a":1} gives an empty Data.
   */
  @Override
  public void parseField(StandardProductInfoModel.Data instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
  }

  @Override
  public void serialize(StandardProductInfoModel.Data object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // Called with true from the outer mapper, this writes {} after the data field name.
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
