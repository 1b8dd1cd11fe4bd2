/*
 * Converts ResultFacebookListItem to and from JSON for LoganSquare, with id and status as numbers
 * and attach and created_at as strings. Parsing sets only the keys present, so an absent number
 * stays 0 and an absent string stays null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class ResultFacebookListItem$$JsonObjectMapper extends JsonMapper<ResultFacebookListItem> {
  @Override
  public ResultFacebookListItem parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    ResultFacebookListItem instance = new ResultFacebookListItem();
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
  public void parseField(ResultFacebookListItem instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jp.getValueAsInt());
    } else if ("attach".equals(fieldName)) {
      instance.setAttach(jp.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      // status is read as an int, so a JSON true becomes 1, false or null becomes 0, and a string
      // like "2" becomes 2.
      instance.setStatus(jp.getValueAsInt());
    } else if ("created_at".equals(fieldName)) {
      instance.setCreatedAt(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ResultFacebookListItem object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // Numbers are written unconditionally and strings only when non-null, so serializing an empty
    // item emits id and status as 0 and omits the other keys.
    jgen.writeNumberField("id", object.getId());
    if (object.getAttach() != null) {
      jgen.writeStringField("attach", object.getAttach());
    }
    jgen.writeNumberField("status", object.getStatus());
    if (object.getCreatedAt() != null) {
      jgen.writeStringField("created_at", object.getCreatedAt());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
