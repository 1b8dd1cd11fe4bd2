/*
 * Converts SubMenuModel to and from JSON for LoganSquare, using Jackson's streaming parser and
 * generator. parse walks one JSON object and passes each key and its value to parseField, which
 * fills the seven known keys through setters and ignores any other key. serialize writes the same
 * keys back from the getters. The parser must sit at or before the object's START_OBJECT, and it
 * is left on the matching END_OBJECT.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SubMenuModel$$JsonObjectMapper extends JsonMapper<SubMenuModel> {
  @Override
  public SubMenuModel parse(JsonParser jsonParser) throws IOException {
    SubMenuModel instance = new SubMenuModel();
    // A parser that has not been advanced has no current token, so one step is taken to reach the
    // value's first token.
    if (jsonParser.getCurrentToken() == null) jsonParser.nextToken();
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Any other value, such as a JSON null, array or string, is skipped whole and gives null
      // rather than an empty model.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the key onto its value, so parseField reads the value rather than the name.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value that parseField left unread, for example an unknown key
      // holding {"a":1}, so the next nextToken lands on the following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SubMenuModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("content".equals(fieldName)) {
      instance.setContent(jsonParser.getValueAsString(null));
    } else if ("created_at".equals(fieldName)) {
      instance.setCreatedAt(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      // getValueAsInt gives 0 for null or non-numeric values, so {"id":"abc"} leaves id at 0.
      instance.setId(jsonParser.getValueAsInt());
    } else if ("img_head".equals(fieldName)) {
      instance.setImgHead(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("topic_id".equals(fieldName)) {
      instance.setTopicId(jsonParser.getValueAsInt());
    } else if ("visitor".equals(fieldName)) {
      instance.setVisitor(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(SubMenuModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getContent() != null) {
      jsonGenerator.writeStringField("content", object.getContent());
    }
    if (object.getCreatedAt() != null) {
      jsonGenerator.writeStringField("created_at", object.getCreatedAt());
    }
    // ints are always written, so a model with no id still produces "id":0, while null strings are
    // left out entirely.
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getImgHead() != null) {
      jsonGenerator.writeStringField("img_head", object.getImgHead());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    jsonGenerator.writeNumberField("topic_id", object.getTopicId());
    if (object.getVisitor() != null) {
      jsonGenerator.writeStringField("visitor", object.getVisitor());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
