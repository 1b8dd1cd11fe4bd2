/*
 * Converts ResultWaitItem objects to and from JSON objects with Jackson streaming calls under
 * LoganSquare's JsonMapper contract. parse returns null for a non-object value, otherwise loops
 * field by field and passes each name and value to parseField, which sets status, sv_date_create
 * or sv_id and ignores other keys. serialize writes those three keys, optionally wrapped in object
 * start and end.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResultWaitItem$$JsonObjectMapper extends JsonMapper<ResultWaitItem> {
  
  @Override
  public ResultWaitItem parse(JsonParser jsonParser) throws IOException {
    ResultWaitItem instance = new ResultWaitItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Nested values under unknown keys are skipped by skipChildren after each field, keeping the
    // loop on field-name tokens.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResultWaitItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.getValueAsInt());
    }
    else if ("sv_date_create".equals(fieldName)) {
      instance.setSvDateCreate(jsonParser.getValueAsString(null));
    }
    else if ("sv_id".equals(fieldName)) {
      instance.setSvId(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(ResultWaitItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // status and sv_id are always written, as 0 if never set, while sv_date_create is omitted when
    // null.
    jsonGenerator.writeNumberField("status", object.getStatus());
    if (object.getSvDateCreate() != null) {
      jsonGenerator.writeStringField("sv_date_create", object.getSvDateCreate());
    }
    jsonGenerator.writeNumberField("sv_id", object.getSvId());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
