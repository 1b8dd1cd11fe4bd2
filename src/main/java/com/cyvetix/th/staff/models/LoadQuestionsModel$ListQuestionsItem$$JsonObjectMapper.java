/*
 * Maps each list_questions entry to and from JSON: an int id plus name, date, status, message,
 * cnt_choice and cnt_score held as strings. parse accepts the keys in whatever order they arrive,
 * and parseField sets the matching field. serialize writes them in a fixed order with id first.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class LoadQuestionsModel$ListQuestionsItem$$JsonObjectMapper extends JsonMapper<LoadQuestionsModel.ListQuestionsItem> {
  @Override
  public LoadQuestionsModel.ListQuestionsItem parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    LoadQuestionsModel.ListQuestionsItem instance = new LoadQuestionsModel.ListQuestionsItem();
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
      // Skips nested content under keys that parseField does not know, keeping the loop on the
      // next key.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LoadQuestionsModel.ListQuestionsItem instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("id".equals(fieldName)) {
      // getValueAsInt accepts a JSON number or a numeric string, so "7" becomes 7, and falls back
      // to 0 for null or text it cannot parse.
      instance.setId(jp.getValueAsInt());
    } else if ("name".equals(fieldName)) {
      instance.setName(jp.getValueAsString(null));
    } else if ("date".equals(fieldName)) {
      // date is kept as the raw string, and no format is checked here.
      instance.setDate(jp.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jp.getValueAsString(null));
    } else if ("message".equals(fieldName)) {
      instance.setMessage(jp.getValueAsString(null));
    } else if ("cnt_choice".equals(fieldName)) {
      // The counts are stored as text, so 3 in the JSON is kept as "3".
      instance.setCntChoice(jp.getValueAsString(null));
    } else if ("cnt_score".equals(fieldName)) {
      instance.setCntScore(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(LoadQuestionsModel.ListQuestionsItem object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // id is always written; if it was absent on input it appears as 0.
    jgen.writeNumberField("id", object.getId());
    if (object.getName() != null) {
      jgen.writeStringField("name", object.getName());
    }
    if (object.getDate() != null) {
      jgen.writeStringField("date", object.getDate());
    }
    if (object.getStatus() != null) {
      jgen.writeStringField("status", object.getStatus());
    }
    if (object.getMessage() != null) {
      jgen.writeStringField("message", object.getMessage());
    }
    if (object.getCntChoice() != null) {
      jgen.writeStringField("cnt_choice", object.getCntChoice());
    }
    if (object.getCntScore() != null) {
      jgen.writeStringField("cnt_score", object.getCntScore());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
