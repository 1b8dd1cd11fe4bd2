/*
 * Converts a notification object with string keys "title", "content" and "created_at" to and from
 * NotificationModel. parse walks the keys, and parseField stores each known one as text and
 * ignores the rest. serialize writes back only the fields that are not null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class NotificationModel$$JsonObjectMapper extends JsonMapper<NotificationModel> {
  @Override
  public NotificationModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    NotificationModel instance = new NotificationModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Anything but an object yields null, after stepping over a nested array if there is one.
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
  public void parseField(NotificationModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("title".equals(fieldName)) {
      instance.setTitle(jp.getValueAsString(null));
    } else if ("content".equals(fieldName)) {
      instance.setContent(jp.getValueAsString(null));
    } else if ("created_at".equals(fieldName)) {
      // created_at is kept as the raw text from the JSON; no date parsing happens here.
      instance.setCreated_at(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(NotificationModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getTitle() != null) {
      jgen.writeStringField("title", object.getTitle());
    }
    if (object.getContent() != null) {
      jgen.writeStringField("content", object.getContent());
    }
    // A null field is left out, so a notification parsed without created_at is also written
    // without that key.
    if (object.getCreated_at() != null) {
      jgen.writeStringField("created_at", object.getCreated_at());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
