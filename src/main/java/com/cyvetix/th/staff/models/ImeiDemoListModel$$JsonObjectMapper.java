/*
 * Converts between JSON objects and ImeiDemoListModel using the Jackson streaming API under
 * LoganSquare's JsonMapper contract. parse walks the tokens of one object and passes each key and
 * its value to parseField, which picks a setter by exact key match. serialize goes the other way
 * through the getters and writes keys in a fixed order. Both directions use the same six keys as
 * the Gson names on the model.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ImeiDemoListModel$$JsonObjectMapper extends JsonMapper<ImeiDemoListModel> {
  @Override
  public ImeiDemoListModel parse(JsonParser jsonParser) throws IOException {
    ImeiDemoListModel object = new ImeiDemoListModel();
    // A fresh parser has no current token yet, so it is advanced once. A parser already placed on
    // a value by an enclosing mapper is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as a JSON null or an array, gives a null result.
    // skipChildren consumes an array so the caller's stream stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // This runs after parseField so that an unknown key whose value is an object or array is
      // skipped whole. For scalar values it does nothing.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(ImeiDemoListModel object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("created_at".equals(fieldName)) {
      object.setCreatedAt(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      // getValueAsInt and getValueAsLong give 0 for JSON null or for text that cannot be read as a
      // number, so a null id looks the same as an absent one.
      object.setId(jsonParser.getValueAsInt());
    } else if ("imei".equals(fieldName)) {
      object.setImei(jsonParser.getValueAsLong());
    } else if ("store_name".equals(fieldName)) {
      object.setStoreName(jsonParser.getValueAsString(null));
    } else if ("system_model".equals(fieldName)) {
      object.setSystemModel(jsonParser.getValueAsString(null));
    } else if ("system_version".equals(fieldName)) {
      object.setSystemVersion(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ImeiDemoListModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // writeStartAndEnd is false when the caller has already opened the enclosing object and wants
    // only the fields.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCreatedAt() != null) {
      jsonGenerator.writeStringField("created_at", object.getCreatedAt());
    }
    // id and imei are primitives and are written every time, as 0 if never set. The string fields
    // above and below are left out when null.
    jsonGenerator.writeNumberField("id", object.getId());
    jsonGenerator.writeNumberField("imei", object.getImei());
    if (object.getStoreName() != null) {
      jsonGenerator.writeStringField("store_name", object.getStoreName());
    }
    if (object.getSystemModel() != null) {
      jsonGenerator.writeStringField("system_model", object.getSystemModel());
    }
    if (object.getSystemVersion() != null) {
      jsonGenerator.writeStringField("system_version", object.getSystemVersion());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
