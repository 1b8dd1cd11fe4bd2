/*
 * Maps one SalesSkillStatusModel.DataItem between JSON and the object, reading the status and
 * created_at keys as strings and writing back whichever of them is non-null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class SalesSkillStatusModel$DataItem$$JsonObjectMapper extends JsonMapper<SalesSkillStatusModel.DataItem> {
  @Override
  public SalesSkillStatusModel.DataItem parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    SalesSkillStatusModel.DataItem instance = new SalesSkillStatusModel.DataItem();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Returns null for a non-object value; when called from the parent mapper's array loop, this
    // puts a null entry into the data list.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Skips any nested value under an unrecognised key so the loop stays aligned on field names.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SalesSkillStatusModel.DataItem instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("status".equals(fieldName)) {
      instance.setStatus(jp.getValueAsString(null));
    } else if ("created_at".equals(fieldName)) {
      instance.setCreatedAt(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(SalesSkillStatusModel.DataItem object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    // The parent mapper passes true here, so each item is written as a full object.
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getStatus() != null) {
      jgen.writeStringField("status", object.getStatus());
    }
    if (object.getCreatedAt() != null) {
      jgen.writeStringField("created_at", object.getCreatedAt());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
