/*
 * Converts one FirstTestItem.AnswerItem to and from JSON, and is the mapper that FirstTestItem's
 * mapper applies to each element of its "answer" array. parse walks the fields of one object and
 * passes each value to parseField, and serialize writes the same three JSON names back.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class FirstTestItem$AnswerItem$$JsonObjectMapper extends JsonMapper<FirstTestItem.AnswerItem> {

  public FirstTestItem.AnswerItem parse(JsonParser jsonParser) throws IOException {
    FirstTestItem.AnswerItem instance = new FirstTestItem.AnswerItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, including JSON null, returns null; inside an "answer" array this
    // becomes a null entry in the list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the nested objects or arrays of ignored field names so that the loop resumes at the
      // next name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(FirstTestItem.AnswerItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("answer".equals(fieldName)) {
      instance.setAnswer(jsonParser.getValueAsString(null));
    } else if ("answer_id".equals(fieldName)) {
      // A value that cannot be read as a number gives 0.
      instance.setAnswerId(jsonParser.getValueAsInt());
    } else if ("correct".equals(fieldName)) {
      // The "correct" value is held as text, not as a boolean, and a JSON null gives null.
      instance.setCorrect(jsonParser.getValueAsString(null));
    }
  }

  public void serialize(FirstTestItem.AnswerItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAnswer() != null) {
      jsonGenerator.writeStringField("answer", object.getAnswer());
    }
    // answer_id is always written, as 0 when it is unset.
    jsonGenerator.writeNumberField("answer_id", object.getAnswerId());
    if (object.getCorrect() != null) {
      jsonGenerator.writeStringField("correct", object.getCorrect());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
