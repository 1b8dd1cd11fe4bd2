/*
 * Converts between JSON objects and MaritalStatusItem for the LoganSquare library, using Jackson's
 * streaming parser and generator. parse walks the object's keys and hands each value to
 * parseField, which fills the matching setter. serialize writes the two string fields back under
 * the same keys.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MaritalStatusItem$$JsonObjectMapper extends JsonMapper<MaritalStatusItem> {

  @Override
  public MaritalStatusItem parse(JsonParser jsonParser) throws IOException {
    MaritalStatusItem instance = new MaritalStatusItem();
    // A fresh parser has no current token yet, so it is advanced once; a parser already on the
    // object's opening token is used as it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as an array or JSON null, yields null; skipChildren first
    // consumes a whole array so the caller's parser stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past any nested object or array under a key that parseField ignored, so the next
      // loop turn lands on a key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MaritalStatusItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("marital_status_id".equals(fieldName)) {
      // getValueAsString(null) stores null for a JSON null or for an object or array value, while
      // numbers and booleans arrive as their text.
      instance.setMaritalStatusId(jsonParser.getValueAsString(null));
    } else if ("marital_status_name".equals(fieldName)) {
      instance.setMaritalStatusName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(MaritalStatusItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null field is left out rather than written as JSON null.
    if (object.getMaritalStatusId() != null) {
      jsonGenerator.writeStringField("marital_status_id", object.getMaritalStatusId());
    }
    if (object.getMaritalStatusName() != null) {
      jsonGenerator.writeStringField("marital_status_name", object.getMaritalStatusName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
