/*
 * Converts EventFaceBookModel to and from JSON with a streaming Jackson parser and generator.
 * parse walks the object's fields and passes each to parseField, which fills only
 * "result_facebook_list". Each element of that list is delegated to the ResultFacebookListItem
 * mapper. serialize writes the same key back.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

public final class EventFaceBookModel$$JsonObjectMapper extends JsonMapper<EventFaceBookModel> {
  /**
   * Shared element mapper, looked up once and reused for every list item on both parse and
   * serialize.
   */
  private static final JsonMapper<ResultFacebookListItem> COM_CYVETIX_TH_STAFF_MODELS_RESULTFACEBOOKLISTITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResultFacebookListItem.class);

  @Override
  public EventFaceBookModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    EventFaceBookModel instance = new EventFaceBookModel();
    // A fresh parser has no current token yet, so it is advanced once before the type check.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Anything but an object, for example a JSON null or an array, is skipped whole and yields
    // null instead of an empty model.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Skips any object or array value that parseField left unread, such as one under an unknown
      // key, so the loop resumes at the next field name.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EventFaceBookModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("result_facebook_list".equals(fieldName)) {
      // A non-array value, including JSON null, sets the list to null rather than to an empty
      // list.
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<ResultFacebookListItem> collection0 = new java.util.ArrayList<ResultFacebookListItem>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          // A non-object element makes the item mapper return null, and that null is still added
          // to the list.
          collection0.add(COM_CYVETIX_TH_STAFF_MODELS_RESULTFACEBOOKLISTITEM__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setResultFacebookList(collection0);
      } else {
        instance.setResultFacebookList(null);
      }
    }
  }

  @Override
  public void serialize(EventFaceBookModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    // When false, the caller has already opened the enclosing object, and only the fields are
    // written into it.
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    java.util.List<ResultFacebookListItem> lslocalresultFacebookList = object.getResultFacebookList();
    if (lslocalresultFacebookList != null) {
      jgen.writeFieldName("result_facebook_list");
      jgen.writeStartArray();
      for (ResultFacebookListItem element0 : lslocalresultFacebookList) {
        // Null elements are dropped, so a list of three with one null serializes as a two-item
        // array.
        if (element0 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_RESULTFACEBOOKLISTITEM__JSONOBJECTMAPPER.serialize(element0, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
