/*
 * Reads and writes a QuizTestModel with Jackson's streaming API. parse walks one JSON object and
 * passes each key to parseField. parseField stores nine keys as text and turns "answer" into a
 * list of AnswerItem through the AnswerItem mapper. serialize writes the same keys back in a fixed
 * order, skipping nulls. The JSON key value_index maps to the valueIndex property, so the key and
 * the accessor names differ there.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

public final class QuizTestModel$$JsonObjectMapper extends JsonMapper<QuizTestModel> {
  /**
   * Looked up once through LoganSquare at class load and used for every answer element in both
   * directions.
   */
  private static final JsonMapper<QuizTestModel.AnswerItem> COM_CYVETIX_TH_STAFF_MODELS_QUIZTESTMODEL_ANSWERITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(QuizTestModel.AnswerItem.class);

  @Override
  public QuizTestModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    QuizTestModel instance = new QuizTestModel();
    // A parser that has not been advanced yet has no current token, so the first one is read here.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      // Moves from the field name to its value before parseField reads it.
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // After an array the parser already sits on END_ARRAY and this does nothing; after an unread
      // object it jumps to that object's end.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(QuizTestModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("success".equals(fieldName)) {
      instance.setSuccess(jp.getValueAsString(null));
    } else if ("alerte".equals(fieldName)) {
      instance.setAlerte(jp.getValueAsString(null));
    } else if ("status_test".equals(fieldName)) {
      instance.setStatus_test(jp.getValueAsString(null));
    } else if ("status_role_play".equals(fieldName)) {
      instance.setStatus_role_play(jp.getValueAsString(null));
    } else if ("question_id".equals(fieldName)) {
      instance.setQuestion_id(jp.getValueAsString(null));
    } else if ("question".equals(fieldName)) {
      instance.setQuestion(jp.getValueAsString(null));
    } else if ("answer".equals(fieldName)) {
      // Only an array builds a list; an answer that is JSON null, a string or an object leaves the
      // list null.
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<QuizTestModel.AnswerItem> collection6 = new java.util.ArrayList<QuizTestModel.AnswerItem>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          // A JSON null element is added as null, since the AnswerItem mapper returns null for any
          // non-object.
          collection6.add(COM_CYVETIX_TH_STAFF_MODELS_QUIZTESTMODEL_ANSWERITEM__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setAnswer(collection6);
      } else {
        instance.setAnswer(null);
      }
    } else if ("choice".equals(fieldName)) {
      instance.setChoice(jp.getValueAsString(null));
    } else if ("choice_id".equals(fieldName)) {
      instance.setChoice_id(jp.getValueAsString(null));
    } else if ("value_index".equals(fieldName)) {
      instance.setValueIndex(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(QuizTestModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    // false writes only the fields, for a caller that has already opened the enclosing object.
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    if (object.getAlerte() != null) {
      jgen.writeStringField("alerte", object.getAlerte());
    }
    if (object.getStatus_test() != null) {
      jgen.writeStringField("status_test", object.getStatus_test());
    }
    if (object.getStatus_role_play() != null) {
      jgen.writeStringField("status_role_play", object.getStatus_role_play());
    }
    if (object.getQuestion_id() != null) {
      jgen.writeStringField("question_id", object.getQuestion_id());
    }
    if (object.getQuestion() != null) {
      jgen.writeStringField("question", object.getQuestion());
    }
    java.util.List<QuizTestModel.AnswerItem> lslocalanswer = object.getAnswer();
    if (lslocalanswer != null) {
      jgen.writeFieldName("answer");
      jgen.writeStartArray();
      for (QuizTestModel.AnswerItem element6 : lslocalanswer) {
        // Null answers are left out of the written array, so a list of three with one null writes
        // two objects.
        if (element6 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_QUIZTESTMODEL_ANSWERITEM__JSONOBJECTMAPPER.serialize(element6, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (object.getChoice() != null) {
      jgen.writeStringField("choice", object.getChoice());
    }
    if (object.getChoice_id() != null) {
      jgen.writeStringField("choice_id", object.getChoice_id());
    }
    if (object.getValueIndex() != null) {
      jgen.writeStringField("value_index", object.getValueIndex());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
