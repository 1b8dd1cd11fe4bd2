/*
 * Reads and writes a PushNotificationModel with Jackson's streaming API. parse steps through an
 * object's fields and hands each to parseField, which keeps "success" as text and builds the
 * "push_msg" list. serialize writes those two keys back. Each list element is read and written by
 * the PushMsg mapper.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

public final class PushNotificationModel$$JsonObjectMapper extends JsonMapper<PushNotificationModel> {
  /**
   * Resolved through LoganSquare once at class load and shared by reading and writing.
   */
  private static final JsonMapper<PushNotificationModel.PushMsg> COM_CYVETIX_TH_STAFF_MODELS_PUSHNOTIFICATIONMODEL_PUSHMSG__JSONOBJECTMAPPER = LoganSquare.mapperFor(PushNotificationModel.PushMsg.class);

  @Override
  public PushNotificationModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    PushNotificationModel instance = new PushNotificationModel();
    // Reads the first token when the parser has not been advanced yet.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    // Each pass starts on a field name; reaching END_OBJECT ends the model.
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PushNotificationModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("success".equals(fieldName)) {
      instance.setSuccess(jp.getValueAsString(null));
    } else if ("push_msg".equals(fieldName)) {
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<PushNotificationModel.PushMsg> collection1 = new java.util.ArrayList<PushNotificationModel.PushMsg>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          // A JSON null element makes the PushMsg mapper return null, which is added to the list
          // as it is.
          collection1.add(COM_CYVETIX_TH_STAFF_MODELS_PUSHNOTIFICATIONMODEL_PUSHMSG__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setPush_msg(collection1);
      } else {
        // A push_msg that is not an array, such as JSON null or a single object, leaves the list
        // null; an object is then skipped by parse.
        instance.setPush_msg(null);
      }
    }
  }

  @Override
  public void serialize(PushNotificationModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    java.util.List<PushNotificationModel.PushMsg> lslocalpush_msg = object.getPush_msg();
    if (lslocalpush_msg != null) {
      jgen.writeFieldName("push_msg");
      jgen.writeStartArray();
      for (PushNotificationModel.PushMsg element1 : lslocalpush_msg) {
        if (element1 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_PUSHNOTIFICATIONMODEL_PUSHMSG__JSONOBJECTMAPPER.serialize(element1, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
