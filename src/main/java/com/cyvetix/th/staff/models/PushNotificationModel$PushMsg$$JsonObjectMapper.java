/*
 * Converts one PushMsg object between JSON and the model through Jackson's streaming API. parse
 * requires an opening object and loops over its fields, and parseField stores the four known keys
 * as text. serialize writes back only the non-null fields.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class PushNotificationModel$PushMsg$$JsonObjectMapper extends JsonMapper<PushNotificationModel.PushMsg> {
  @Override
  public PushNotificationModel.PushMsg parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    PushNotificationModel.PushMsg instance = new PushNotificationModel.PushMsg();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Non-object input is skipped and returns null, and the caller keeps that null in its list.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Steps over any nested object or array under a key that parseField ignored.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PushNotificationModel.PushMsg instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("title".equals(fieldName)) {
      instance.setTitle(jp.getValueAsString(null));
    } else if ("message".equals(fieldName)) {
      // A numeric or boolean message is kept as its text; JSON null gives null.
      instance.setMessage(jp.getValueAsString(null));
    } else if ("file_link".equals(fieldName)) {
      instance.setFile_link(jp.getValueAsString(null));
    } else if ("created_at".equals(fieldName)) {
      instance.setCreated_at(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PushNotificationModel.PushMsg object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    // The outer list writer passes true; false writes only the fields into an object the caller
    // has already opened.
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getTitle() != null) {
      jgen.writeStringField("title", object.getTitle());
    }
    if (object.getMessage() != null) {
      jgen.writeStringField("message", object.getMessage());
    }
    if (object.getFile_link() != null) {
      jgen.writeStringField("file_link", object.getFile_link());
    }
    if (object.getCreated_at() != null) {
      jgen.writeStringField("created_at", object.getCreated_at());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
