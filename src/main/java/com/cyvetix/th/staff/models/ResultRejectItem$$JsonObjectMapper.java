/*
 * Converts between JSON objects and ResultRejectItem with Jackson's streaming parser and
 * generator. parse iterates the object's keys and passes each value to parseField, which sets
 * status, sv_date_create and sv_id and drops any other key. serialize writes those three keys.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class ResultRejectItem$$JsonObjectMapper extends JsonMapper<ResultRejectItem> {

  @Override
  public ResultRejectItem parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
    ResultRejectItem object = new ResultRejectItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // If the input is not an object, such as JSON null, it is skipped and null is returned.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Skips whatever nested object or array the key held, keeping the loop aligned on field
      // names.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(ResultRejectItem object, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
    if ("status".equals(fieldName)) {
      object.setStatus(jsonParser.getValueAsInt());
    } else if ("sv_date_create".equals(fieldName)) {
      object.setSvDateCreate(jsonParser.getValueAsString(null));
    } else if ("sv_id".equals(fieldName)) {
      object.setSvId(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(ResultRejectItem object, com.fasterxml.jackson.core.JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // status and sv_id are written even when unset, as 0, while sv_date_create is omitted when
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
