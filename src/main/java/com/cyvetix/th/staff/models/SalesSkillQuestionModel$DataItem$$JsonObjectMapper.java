/*
 * Reads and writes one DataItem as a JSON object with the keys choice, parent_id, question_id and
 * questions. The loop in parse hands each field to parseField and then skips any nested value left
 * unread. serialize leaves out the null strings but always writes both numbers.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.cyvetix.th.staff.models.SalesSkillQuestionModel.DataItem;

import java.io.IOException;

public final class SalesSkillQuestionModel$DataItem$$JsonObjectMapper extends JsonMapper<DataItem> {
  @Override
  public DataItem parse(JsonParser jsonParser) throws IOException {
    DataItem instance = new DataItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object token, such as a number inside the parent's "data" array, is skipped and gives
    // null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DataItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("choice".equals(fieldName)) {
      instance.setChoice(jsonParser.getValueAsString(null));
    } else if ("parent_id".equals(fieldName)) {
      // Jackson's getValueAsInt gives 0 when the token cannot be read as a number, such as a JSON
      // null. A key that is missing entirely also leaves the field at 0.
      instance.setParentId(jsonParser.getValueAsInt());
    } else if ("question_id".equals(fieldName)) {
      instance.setQuestionId(jsonParser.getValueAsInt());
    } else if ("questions".equals(fieldName)) {
      instance.setQuestions(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(DataItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getChoice() != null) {
      jsonGenerator.writeStringField("choice", object.getChoice());
    }
    // Written even when the key was absent on input, so an item parsed without parent_id is
    // written back out with parent_id 0.
    jsonGenerator.writeNumberField("parent_id", object.getParentId());
    jsonGenerator.writeNumberField("question_id", object.getQuestionId());
    if (object.getQuestions() != null) {
      jsonGenerator.writeStringField("questions", object.getQuestions());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
