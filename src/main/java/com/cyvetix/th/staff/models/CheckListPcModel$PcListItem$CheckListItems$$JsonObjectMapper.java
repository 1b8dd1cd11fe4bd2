/*
 * Converts between JSON and CheckListPcModel.PcListItem.CheckListItems, which has five string keys
 * and no nested mappers. parse walks the object and hands each value to parseField. serialize
 * writes each key whose value is not null. The PcListItem mapper calls it once for each check_list
 * element.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CheckListPcModel$PcListItem$CheckListItems$$JsonObjectMapper extends JsonMapper<CheckListPcModel.PcListItem.CheckListItems> {
  @Override
  public CheckListPcModel.PcListItem.CheckListItems parse(JsonParser jsonParser) throws IOException {
    CheckListPcModel.PcListItem.CheckListItems instance = new CheckListPcModel.PcListItem.CheckListItems();
    // A parser already on START_OBJECT, as when reading an array element, is not advanced.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A non-object value yields null, and the PcListItem mapper keeps that null in its list.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array under an unknown key so the loop lands on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CheckListPcModel.PcListItem.CheckListItems instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unmatched keys are ignored. Each value is read with getValueAsString(null), so numbers
    // become text and JSON null becomes null.
    if ("created_at".equals(fieldName)) {
      instance.setCreatedAt(jsonParser.getValueAsString(null));
    }
    else if ("filepic".equals(fieldName)) {
      instance.setFilepic(jsonParser.getValueAsString(null));
    }
    else if ("solve".equals(fieldName)) {
      instance.setSolve(jsonParser.getValueAsString(null));
    }
    else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.getValueAsString(null));
    }
    else if ("topic".equals(fieldName)) {
      instance.setTopic(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CheckListPcModel.PcListItem.CheckListItems object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are omitted rather than written as JSON null, so an item with no fields set
    // becomes an empty object.
    if (object.getCreatedAt() != null) {
      jsonGenerator.writeStringField("created_at", object.getCreatedAt());
    }
    if (object.getFilepic() != null) {
      jsonGenerator.writeStringField("filepic", object.getFilepic());
    }
    if (object.getSolve() != null) {
      jsonGenerator.writeStringField("solve", object.getSolve());
    }
    if (object.getStatus() != null) {
      jsonGenerator.writeStringField("status", object.getStatus());
    }
    if (object.getTopic() != null) {
      jsonGenerator.writeStringField("topic", object.getTopic());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
