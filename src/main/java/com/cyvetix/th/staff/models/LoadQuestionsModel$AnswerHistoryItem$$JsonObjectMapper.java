/*
 * Converts the answer history entries of LoadQuestionsModel to and from JSON objects with the keys
 * question_id, questions, answer and correct, all handled as strings. The parent mapper calls
 * parse once per array element and calls serialize with writeStartAndEnd set to true, so each
 * entry gets its own braces.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class LoadQuestionsModel$AnswerHistoryItem$$JsonObjectMapper extends JsonMapper<LoadQuestionsModel.AnswerHistoryItem> {
  @Override
  public LoadQuestionsModel.AnswerHistoryItem parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    LoadQuestionsModel.AnswerHistoryItem instance = new LoadQuestionsModel.AnswerHistoryItem();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A null array element lands here and returns null, which the parent mapper still adds to its
    // list.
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
  public void parseField(LoadQuestionsModel.AnswerHistoryItem instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("question_id".equals(fieldName)) {
      // getValueAsString(null) turns a number such as 12 into "12" and yields null for JSON null,
      // objects or arrays.
      instance.setQuestionId(jp.getValueAsString(null));
    } else if ("questions".equals(fieldName)) {
      instance.setQuestions(jp.getValueAsString(null));
    } else if ("answer".equals(fieldName)) {
      instance.setAnswer(jp.getValueAsString(null));
    } else if ("correct".equals(fieldName)) {
      instance.setCorrect(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(LoadQuestionsModel.AnswerHistoryItem object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // Every key is optional on output, so an entry whose fields are all null is written as {}.
    if (object.getQuestionId() != null) {
      jgen.writeStringField("question_id", object.getQuestionId());
    }
    if (object.getQuestions() != null) {
      jgen.writeStringField("questions", object.getQuestions());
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
