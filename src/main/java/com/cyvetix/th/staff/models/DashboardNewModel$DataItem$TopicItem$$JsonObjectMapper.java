/*
 * Maps DashboardNewModel.DataItem.TopicItem, a pair of text fields, to and from JSON; the DataItem
 * mapper calls it once per element of a topic array.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DashboardNewModel$DataItem$TopicItem$$JsonObjectMapper extends JsonMapper<DashboardNewModel.DataItem.TopicItem> {
  @Override
  public DashboardNewModel.DataItem.TopicItem parse(JsonParser jsonParser) throws IOException {
    DashboardNewModel.DataItem.TopicItem instance = new DashboardNewModel.DataItem.TopicItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // An array element that is not an object, such as null or a number, gives null, and the caller
    // still adds that null to its list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Consumes any unread nested value so the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DashboardNewModel.DataItem.TopicItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("situation".equals(fieldName)) {
      // Numbers and booleans under situation arrive as their text; JSON null or a nested value
      // gives null.
      instance.setSituation(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(DashboardNewModel.DataItem.TopicItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are omitted, so an item with both fields null is written as {}.
    if (object.getSituation() != null) {
      jsonGenerator.writeStringField("situation", object.getSituation());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
