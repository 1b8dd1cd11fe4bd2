/*
 * Converts between JSON objects and ResultListAreaItem with Jackson's streaming API. parse walks
 * the object's keys and hands each value to parseField, which fills area_name and id and ignores
 * other keys. serialize writes the two keys back.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class ResultListAreaItem$$JsonObjectMapper extends JsonMapper<ResultListAreaItem> {

  @Override
  public ResultListAreaItem parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
    ResultListAreaItem object = new ResultListAreaItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any other non-object is skipped and returns null.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Skips a nested object or array under the key, so the loop's next token is a field name or
      // the closing brace.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(ResultListAreaItem object, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
    if ("area_name".equals(fieldName)) {
      object.setAreaName(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      object.setId(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(ResultListAreaItem object, com.fasterxml.jackson.core.JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null area_name is omitted, while id is always written, as 0 if never set.
    if (object.getAreaName() != null) {
      jsonGenerator.writeStringField("area_name", object.getAreaName());
    }
    jsonGenerator.writeNumberField("id", object.getId());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
