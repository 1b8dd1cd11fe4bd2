/*
 * Converts between JSON objects and ResultListStoreItem with Jackson's streaming API. parse checks
 * for an opening brace, then for each key advances to the value and lets parseField copy the seven
 * known keys through setters, ignoring any others. serialize writes them back, four as numbers and
 * three as strings.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class ResultListStoreItem$$JsonObjectMapper extends JsonMapper<ResultListStoreItem> {

  @Override
  public ResultListStoreItem parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
    ResultListStoreItem object = new ResultListStoreItem();
    // Advances only when the parser has not started, so a parser already on a nested object's
    // brace is used in place.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input returns null after being skipped.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Moves past any object or array under the key, so the next iteration reads a field name.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(ResultListStoreItem object, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
    if ("active_status".equals(fieldName)) {
      object.setActiveStatus(jsonParser.getValueAsString(null));
    } else if ("org_id".equals(fieldName)) {
      // getValueAsInt falls back to 0 for values it cannot convert, such as JSON null, so a 0 here
      // may mean the value was absent.
      object.setOrgId(jsonParser.getValueAsInt());
    } else if ("org_name".equals(fieldName)) {
      object.setOrgName(jsonParser.getValueAsString(null));
    } else if ("store_id".equals(fieldName)) {
      object.setStoreId(jsonParser.getValueAsInt());
    } else if ("store_name".equals(fieldName)) {
      object.setStoreName(jsonParser.getValueAsString(null));
    } else if ("store_type_id".equals(fieldName)) {
      object.setStoreTypeId(jsonParser.getValueAsInt());
    } else if ("trade_flag".equals(fieldName)) {
      object.setTradeFlag(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(ResultListStoreItem object, com.fasterxml.jackson.core.JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getActiveStatus() != null) {
      jsonGenerator.writeStringField("active_status", object.getActiveStatus());
    }
    jsonGenerator.writeNumberField("org_id", object.getOrgId());
    if (object.getOrgName() != null) {
      jsonGenerator.writeStringField("org_name", object.getOrgName());
    }
    jsonGenerator.writeNumberField("store_id", object.getStoreId());
    if (object.getStoreName() != null) {
      jsonGenerator.writeStringField("store_name", object.getStoreName());
    }
    // The four ints are written on every call, so an item built without them serializes with
    // zeros.
    jsonGenerator.writeNumberField("store_type_id", object.getStoreTypeId());
    jsonGenerator.writeNumberField("trade_flag", object.getTradeFlag());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
