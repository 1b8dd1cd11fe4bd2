/*
 * Converts GalleryModel to and from JSON. parse walks the object and passes the "id", "path" and
 * "app" values to parseField; serialize writes them back.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class GalleryModel$$JsonObjectMapper extends JsonMapper<GalleryModel> {
  @Override
  public GalleryModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    GalleryModel instance = new GalleryModel();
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
  public void parseField(GalleryModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("id".equals(fieldName)) {
      // getValueAsInt gives 0 for values it cannot convert, such as JSON null or a non-numeric
      // string, so a missing id and an id of 0 look the same.
      instance.setId(jp.getValueAsInt());
    } else if ("path".equals(fieldName)) {
      instance.setPath(jp.getValueAsString(null));
    } else if ("app".equals(fieldName)) {
      // Read in the same way as id, so an unreadable value becomes 0.
      instance.setApp(jp.getValueAsInt());
    }
  }

  @Override
  public void serialize(GalleryModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // Both int fields are written every time, even when they are still 0, while a null path is
    // left out.
    jgen.writeNumberField("id", object.getId());
    if (object.getPath() != null) {
      jgen.writeStringField("path", object.getPath());
    }
    jgen.writeNumberField("app", object.getApp());
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
