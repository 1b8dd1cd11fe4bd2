/*
 * Converts FirstTestItem to and from JSON using a streaming Jackson parser and generator. parse
 * positions itself on an object and hands each field's value to parseField, which calls the
 * matching setter and passes each element of the "answer" array to the AnswerItem mapper.
 * serialize reads the getters and writes them back under the same JSON names. The AnswerItem
 * mapper is looked up from LoganSquare once and kept in a static field for every call.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class FirstTestItem$$JsonObjectMapper extends JsonMapper<FirstTestItem> {

  private static final JsonMapper<FirstTestItem.AnswerItem> ANSWER_ITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(FirstTestItem.AnswerItem.class);

  public FirstTestItem parse(JsonParser jsonParser) throws IOException {
    FirstTestItem instance = new FirstTestItem();
    // A fresh parser has no current token yet, so it is advanced once. A parser that an enclosing
    // mapper has already positioned is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a JSON null, is skipped and yields null rather than
    // an empty item.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This steps over the objects or arrays of fields that parseField ignores, so the next
      // nextToken lands on a field name or END_OBJECT. After a known array the parser already sits
      // on END_ARRAY, so nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(FirstTestItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("answer".equals(fieldName)) {
      // A JSON null or any other non-array value sets the list to null rather than leaving a
      // previous list in place.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<FirstTestItem.AnswerItem> collection1 = new ArrayList<FirstTestItem.AnswerItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(ANSWER_ITEM__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setAnswer(collection1);
      } else {
        instance.setAnswer(null);
      }
    } else if ("question".equals(fieldName)) {
      instance.setQuestion(jsonParser.getValueAsString(null));
    } else if ("question_id".equals(fieldName)) {
      // A value that getValueAsInt cannot convert becomes 0.
      instance.setQuestionId(jsonParser.getValueAsInt());
    } else if ("topic_name".equals(fieldName)) {
      instance.setTopicName(jsonParser.getValueAsString(null));
    }
  }

  public void serialize(FirstTestItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<FirstTestItem.AnswerItem> lservice = object.getAnswer();
    if (lservice != null) {
      jsonGenerator.writeFieldName("answer");
      jsonGenerator.writeStartArray();
      for (FirstTestItem.AnswerItem element : lservice) {
        // Null entries are dropped, so a list holding one null and one item is written as a
        // one-element array.
        if (element != null) {
          ANSWER_ITEM__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getQuestion() != null) {
      jsonGenerator.writeStringField("question", object.getQuestion());
    }
    // question_id is always written, as 0 when it was never set, because the field is a primitive
    // int.
    jsonGenerator.writeNumberField("question_id", object.getQuestionId());
    if (object.getTopicName() != null) {
      jsonGenerator.writeStringField("topic_name", object.getTopicName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
