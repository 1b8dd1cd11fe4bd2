/*
 * Converts LoginModel.Area to and from JSON with LoganSquare on a Jackson streaming parser and
 * generator; area_id is the only mapped field.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LoginModel$Area$$JsonObjectMapper extends JsonMapper<LoginModel.Area> {

  @Override
  public LoginModel.Area parse(JsonParser jsonParser) throws IOException {
    LoginModel.Area instance = new LoginModel.Area();
    // If the parser has not been advanced yet, step onto the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as null or an array, is skipped whole, and the method
    // returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass moves onto a field name and then onto its value. skipChildren after parseField
    // discards any nested object or array value, and unknown names are ignored.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void serialize(LoginModel.Area object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write the fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null area_id is left out of the output rather than written as JSON null.
    if (object.getArea_id() != null) {
      jsonGenerator.writeStringField("area_id", object.getArea_id());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  @Override
  public void parseField(LoginModel.Area instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("area_id".equals(fieldName)) {
      instance.setArea_id(jsonParser.getValueAsString(null));
    }
  }
}
