/*
 * Maps one CheckListTopicModel.DataItem to and from a JSON object with Jackson's streaming API.
 * parse feeds each key to parseField, which fills title, question, type and choice and ignores any
 * other key. serialize writes the three strings when they are non-null and always writes type.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class CheckListTopicModel$DataItem$$JsonObjectMapper extends JsonMapper<CheckListTopicModel.DataItem> {
  @Override
  public CheckListTopicModel.DataItem parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    CheckListTopicModel.DataItem instance = new CheckListTopicModel.DataItem();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Returning null for input that is not an object is what lets the parent mapper place null
    // entries in its data list.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Skips any nested value left behind by an unknown key.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CheckListTopicModel.DataItem instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("title".equals(fieldName)) {
      instance.setTitle(jp.getValueAsString(null));
    } else if ("question".equals(fieldName)) {
      instance.setQuestion(jp.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      // type is a primitive int: a JSON null gives 0, and numeric text such as "2" gives 2.
      instance.setType(jp.getValueAsInt());
    } else if ("choice".equals(fieldName)) {
      instance.setChoice(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CheckListTopicModel.DataItem object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getTitle() != null) {
      jgen.writeStringField("title", object.getTitle());
    }
    if (object.getQuestion() != null) {
      jgen.writeStringField("question", object.getQuestion());
    }
    jgen.writeNumberField("type", object.getType());
    if (object.getChoice() != null) {
      jgen.writeStringField("choice", object.getChoice());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
