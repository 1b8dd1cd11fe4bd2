/*
 * Converts between JSON objects and ResultApproveItem using Jackson's streaming parser and
 * generator. parse steps through an object's fields and passes each value to parseField, which
 * copies status, sv_date_create and sv_id and ignores any other key. serialize writes those same
 * keys back.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class ResultApproveItem$$JsonObjectMapper extends JsonMapper<ResultApproveItem> {

  @Override
  public ResultApproveItem parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
    ResultApproveItem object = new ResultApproveItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object such as JSON null or an array is skipped whole and gives null, not an empty
    // item.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Steps over any nested object or array left under the key, so the loop resumes at the next
      // field name; for a scalar value this does nothing.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(ResultApproveItem object, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
    if ("status".equals(fieldName)) {
      object.setStatus(jsonParser.getValueAsInt());
    } else if ("sv_date_create".equals(fieldName)) {
      object.setSvDateCreate(jsonParser.getValueAsString(null));
    } else if ("sv_id".equals(fieldName)) {
      object.setSvId(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(ResultApproveItem object, com.fasterxml.jackson.core.JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("status", object.getStatus());
    // Only the string is left out when null; the two ints are written even at their default 0.
    if (object.getSvDateCreate() != null) {
      jsonGenerator.writeStringField("sv_date_create", object.getSvDateCreate());
    }
    jsonGenerator.writeNumberField("sv_id", object.getSvId());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
