/*
 * Converts LoginModel.RegionalMarket to and from JSON with LoganSquare on a Jackson streaming
 * parser and generator; rm_id is the only mapped field.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LoginModel$RegionalMarket$$JsonObjectMapper extends JsonMapper<LoginModel.RegionalMarket> {

  @Override
  public LoginModel.RegionalMarket parse(JsonParser jsonParser) throws IOException {
    LoginModel.RegionalMarket instance = new LoginModel.RegionalMarket();
    // If the parser has not been advanced yet, step onto the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value such as null or an array is skipped, and the method returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass moves onto a field name, then its value. skipChildren after parseField drops any
    // nested object or array value, so unknown or structured fields do not derail the loop.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void serialize(LoginModel.RegionalMarket object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // false lets the caller embed these fields in an object it has already started.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null rm_id is omitted instead of being written as JSON null.
    if (object.getRm_id() != null) {
      jsonGenerator.writeStringField("rm_id", object.getRm_id());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  @Override
  public void parseField(LoginModel.RegionalMarket instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("rm_id".equals(fieldName)) {
      // A JSON null value gives null here.
      instance.setRm_id(jsonParser.getValueAsString(null));
    }
  }
}
