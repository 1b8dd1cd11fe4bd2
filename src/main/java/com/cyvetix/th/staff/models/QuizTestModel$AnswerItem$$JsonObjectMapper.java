/*
 * Converts one AnswerItem between JSON and the model with Jackson's streaming API. parse checks
 * for an object and loops over its fields through parseField, which keeps answer_id, answer and
 * correct as text. serialize writes back the non-null fields.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class QuizTestModel$AnswerItem$$JsonObjectMapper extends JsonMapper<QuizTestModel.AnswerItem> {
  @Override
  public QuizTestModel.AnswerItem parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    QuizTestModel.AnswerItem instance = new QuizTestModel.AnswerItem();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A JSON null or array element gives null, which the quiz mapper adds to its list unchanged.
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
  public void parseField(QuizTestModel.AnswerItem instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("answer_id".equals(fieldName)) {
      instance.setAnswer_id(jp.getValueAsString(null));
    } else if ("answer".equals(fieldName)) {
      instance.setAnswer(jp.getValueAsString(null));
    } else if ("correct".equals(fieldName)) {
      // A boolean true is stored as the text "true", and a number such as 1 as "1".
      instance.setCorrect(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(QuizTestModel.AnswerItem object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      // The quiz mapper passes true so each answer becomes its own object.
      jgen.writeStartObject();
    }
    if (object.getAnswer_id() != null) {
      jgen.writeStringField("answer_id", object.getAnswer_id());
    }
    if (object.getAnswer() != null) {
      jgen.writeStringField("answer", object.getAnswer());
    }
    if (object.getCorrect() != null) {
      jgen.writeStringField("correct", object.getCorrect());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
