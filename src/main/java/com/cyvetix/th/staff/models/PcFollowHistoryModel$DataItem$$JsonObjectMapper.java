/*
 * Converts one follow-history entry between JSON and PcFollowHistoryModel.DataItem. The outer
 * history mapper calls parse once per array element and serialize once per non-null entry. All
 * five keys are read as text and written back only when non-null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class PcFollowHistoryModel$DataItem$$JsonObjectMapper extends JsonMapper<PcFollowHistoryModel.DataItem> {
  @Override
  public PcFollowHistoryModel.DataItem parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    PcFollowHistoryModel.DataItem instance = new PcFollowHistoryModel.DataItem();
    // A parser that has not started has no current token, so it is advanced once. When the outer
    // mapper calls in, it is already on the element's START_OBJECT and is used as is.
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
  public void parseField(PcFollowHistoryModel.DataItem instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("id".equals(fieldName)) {
      // getValueAsString(null) returns the text of any scalar, so "id": 42 is stored as "42". JSON
      // null, objects and arrays give null.
      instance.setId(jp.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jp.getValueAsString(null));
    } else if ("created_at".equals(fieldName)) {
      instance.setCreatedAt(jp.getValueAsString(null));
    } else if ("created_by".equals(fieldName)) {
      instance.setCreatedBy(jp.getValueAsString(null));
    } else if ("file_pic".equals(fieldName)) {
      // Keys not listed here fall through untouched, and parse then skips their values.
      instance.setFilePic(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PcFollowHistoryModel.DataItem object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // Null fields are omitted rather than written as JSON null, so parsing the output leaves them
    // null again.
    if (object.getId() != null) {
      jgen.writeStringField("id", object.getId());
    }
    if (object.getStatus() != null) {
      jgen.writeStringField("status", object.getStatus());
    }
    if (object.getCreatedAt() != null) {
      jgen.writeStringField("created_at", object.getCreatedAt());
    }
    if (object.getCreatedBy() != null) {
      jgen.writeStringField("created_by", object.getCreatedBy());
    }
    if (object.getFilePic() != null) {
      jgen.writeStringField("file_pic", object.getFilePic());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
