/*
 * Converts a single TopicItem to and from a JSON object with the keys attach, promoter, topic_id
 * and topic_name. parse steps into the object and passes each key's value to parseField, which
 * sets matching fields and ignores others; any unread nested value is skipped before the next key.
 * serialize always writes the three ints and writes topic_name only when it is non-null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.cyvetix.th.staff.models.ElevenStarStaffModel.TopicItem;

import java.io.IOException;

public final class ElevenStarStaffModel$TopicItem$$JsonObjectMapper extends JsonMapper<TopicItem> {
  @Override
  public TopicItem parse(JsonParser jsonParser) throws IOException {
    TopicItem instance = new TopicItem();
    // Covers a parser that has not been advanced; when called from the staff model's array loop,
    // the parser is already on the element's token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop stops at the object's own END_OBJECT because skipChildren has already consumed the
    // closing token of every nested value.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TopicItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("attach".equals(fieldName)) {
      // Ints are read with getValueAsInt, so a quoted "7" becomes 7 and a JSON null becomes 0.
      instance.setAttach(jsonParser.getValueAsInt());
    } else if ("promoter".equals(fieldName)) {
      instance.setPromoter(jsonParser.getValueAsInt());
    } else if ("topic_id".equals(fieldName)) {
      instance.setTopicId(jsonParser.getValueAsInt());
    } else if ("topic_name".equals(fieldName)) {
      instance.setTopicName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(TopicItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
      // With writeStartAndEnd false, these fields go into an object the caller has already opened.
      jsonGenerator.writeNumberField("attach", object.getAttach());
    jsonGenerator.writeNumberField("promoter", object.getPromoter());
    jsonGenerator.writeNumberField("topic_id", object.getTopicId());
    if (object.getTopicName() != null) {
      jsonGenerator.writeStringField("topic_name", object.getTopicName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
