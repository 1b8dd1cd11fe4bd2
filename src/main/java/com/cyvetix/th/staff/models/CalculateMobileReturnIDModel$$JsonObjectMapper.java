/*
 * Reads and writes CalculateMobileReturnIDModel as JSON with Jackson streaming tokens. parse
 * requires an object and passes each key to parseField, which knows only complete_id and success;
 * serialize writes those two keys back. Unknown keys are passed over by skipChildren.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CalculateMobileReturnIDModel$$JsonObjectMapper extends JsonMapper<CalculateMobileReturnIDModel> {

 @Override
 public CalculateMobileReturnIDModel parse(JsonParser jsonParser) throws IOException {
  CalculateMobileReturnIDModel instance = new CalculateMobileReturnIDModel();
  if (jsonParser.getCurrentToken() == null) {
   jsonParser.nextToken();
  }
  if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
   jsonParser.skipChildren();
   return null;
  }
  while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
   String fieldName = jsonParser.getCurrentName();
   jsonParser.nextToken();
   parseField(instance, fieldName, jsonParser);
   jsonParser.skipChildren();
  }
  return instance;
 }

 @Override
 public void parseField(CalculateMobileReturnIDModel instance, String fieldName, JsonParser jsonParser) throws IOException {
   if ("complete_id".equals(fieldName)) {
   // getValueAsInt gives 0 when the value cannot be read as an int, such as null or an object, so
   // a missing or bad id looks the same as a real 0.
   instance.setCompleteId(jsonParser.getValueAsInt());
  } else if ("success".equals(fieldName)) {
   instance.setSuccess(jsonParser.getValueAsString(null));
  }
 }

 @Override
 public void serialize(CalculateMobileReturnIDModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
  if (writeStartAndEnd) {
   jsonGenerator.writeStartObject();
  }
  // complete_id is a primitive, so it is always written, as 0 if never set, while success is left
  // out when null.
  jsonGenerator.writeNumberField("complete_id", object.getCompleteId());
  if (object.getSuccess() != null) {
   jsonGenerator.writeStringField("success", object.getSuccess());
  }
  if (writeStartAndEnd) {
   jsonGenerator.writeEndObject();
  }
 }
}
