/*
 * Converts one KnowledgeBaseModel.DataItem to and from JSON. parse reads five string keys,
 * "title", "img_title", "knowledge_type", "created_at" and "updated_at", through parseField and
 * skips the rest. serialize writes each of them back only when it is non-null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class KnowledgeBaseModel$DataItem$$JsonObjectMapper extends JsonMapper<KnowledgeBaseModel.DataItem> {
  @Override
  public KnowledgeBaseModel.DataItem parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    KnowledgeBaseModel.DataItem instance = new KnowledgeBaseModel.DataItem();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      // A value that is not an object, such as a null entry in the data array, yields null here.
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Skips a nested object or array under an unlisted key so the loop resumes at the next field
      // name.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KnowledgeBaseModel.DataItem instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    // Each value is read with getValueAsString(null): JSON null, objects and arrays give null, and
    // numbers or booleans give their text.
    if ("title".equals(fieldName)) {
      instance.setTitle(jp.getValueAsString(null));
    } else if ("img_title".equals(fieldName)) {
      instance.setImgTitle(jp.getValueAsString(null));
    } else if ("knowledge_type".equals(fieldName)) {
      instance.setKnowledgeType(jp.getValueAsString(null));
    } else if ("created_at".equals(fieldName)) {
      // The two timestamps stay as raw strings; no date parsing happens here.
      instance.setCreatedAt(jp.getValueAsString(null));
    } else if ("updated_at".equals(fieldName)) {
      instance.setUpdatedAt(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(KnowledgeBaseModel.DataItem object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // Null fields are left out rather than written as JSON null, so parsing the output gives the
    // same nulls back.
    if (object.getTitle() != null) {
      jgen.writeStringField("title", object.getTitle());
    }
    if (object.getImgTitle() != null) {
      jgen.writeStringField("img_title", object.getImgTitle());
    }
    if (object.getKnowledgeType() != null) {
      jgen.writeStringField("knowledge_type", object.getKnowledgeType());
    }
    if (object.getCreatedAt() != null) {
      jgen.writeStringField("created_at", object.getCreatedAt());
    }
    if (object.getUpdatedAt() != null) {
      jgen.writeStringField("updated_at", object.getUpdatedAt());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
