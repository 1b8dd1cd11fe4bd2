/*
 * Converts LoginModel.StoreList to and from JSON with LoganSquare on a Jackson streaming parser
 * and generator. Three string fields are mapped: location, store_id and store_name. parse walks
 * the object's fields and dispatches each by name to parseField; serialize writes the non-null
 * ones.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LoginModel$StoreList$$JsonObjectMapper extends JsonMapper<LoginModel.StoreList> {

  @Override
  public LoginModel.StoreList parse(JsonParser jsonParser) throws IOException {
    LoginModel.StoreList instance = new LoginModel.StoreList();
    // If the parser has not been advanced yet, step onto the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object is skipped whole, and the method returns null instead of a
    // partly filled StoreList.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass moves onto a field name, then its value. skipChildren after parseField discards
    // nested objects or arrays, so unrecognised structured values are passed over.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void serialize(LoginModel.StoreList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, the caller is responsible for the enclosing braces, which lets these fields be
    // merged into another object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each field is written only when non-null, so a StoreList with all three fields null
    // serializes as an empty object.
    if (object.getLocation() != null) {
      jsonGenerator.writeStringField("location", object.getLocation());
    }
    if (object.getStore_id() != null) {
      jsonGenerator.writeStringField("store_id", object.getStore_id());
    }
    if (object.getStore_name() != null) {
      jsonGenerator.writeStringField("store_name", object.getStore_name());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  @Override
  public void parseField(LoginModel.StoreList instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Names are matched exactly and case-sensitively; any other field name falls through and is
    // ignored.
    if ("location".equals(fieldName)) {
      // A JSON null value gives null here.
      instance.setLocation(jsonParser.getValueAsString(null));
    }
    else if ("store_id".equals(fieldName)) {
      instance.setStore_id(jsonParser.getValueAsString(null));
    }
    else if ("store_name".equals(fieldName)) {
      instance.setStore_name(jsonParser.getValueAsString(null));
    }
  }
}
