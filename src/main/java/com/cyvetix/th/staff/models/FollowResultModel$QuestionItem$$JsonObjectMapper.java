/*
 * Converts one FollowResultModel.QuestionItem to and from JSON. It reads the "questions" and
 * "answer" keys as strings and ignores all other keys. On output it writes only the non-null ones.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class FollowResultModel$QuestionItem$$JsonObjectMapper extends JsonMapper<FollowResultModel.QuestionItem> {
  @Override
  public FollowResultModel.QuestionItem parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    FollowResultModel.QuestionItem instance = new FollowResultModel.QuestionItem();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      // A value that is not an object, for example JSON null inside the question array, gives null
      // here.
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Skips a nested value under an unrecognised key so the loop lands on the next field name.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FollowResultModel.QuestionItem instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("questions".equals(fieldName)) {
      // Numbers and booleans are stored as their text. JSON null, objects and arrays give null.
      instance.setQuestions(jp.getValueAsString(null));
    } else if ("answer".equals(fieldName)) {
      instance.setAnswer(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(FollowResultModel.QuestionItem object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // Null fields are left out, so an item with neither value is written as {}.
    if (object.getQuestions() != null) {
      jgen.writeStringField("questions", object.getQuestions());
    }
    if (object.getAnswer() != null) {
      jgen.writeStringField("answer", object.getAnswer());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
