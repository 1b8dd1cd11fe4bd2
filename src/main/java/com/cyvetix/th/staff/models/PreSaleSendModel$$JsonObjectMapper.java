/*
 * Converts PreSaleSendModel to and from JSON with Jackson streaming calls. parse steps past a
 * leading null token, returns null for anything but an object, then routes each field to
 * parseField, which sets code, message, presales_no and presales_sn as strings. serialize writes
 * only the properties that are not null, optionally wrapped in braces.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PreSaleSendModel$$JsonObjectMapper extends JsonMapper<PreSaleSendModel> {

  @Override
  public PreSaleSendModel parse(JsonParser jp) throws IOException {
    PreSaleSendModel object = new PreSaleSendModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(PreSaleSendModel object, String fieldName, JsonParser jp) throws IOException {
    if ("code".equals(fieldName)) {
      // getValueAsString(null) keeps numbers and booleans as their text, so a numeric code like
      // 200 becomes "200", while null, objects and arrays give null.
      object.setCode(jp.getValueAsString(null));
    } else if ("message".equals(fieldName)) {
      object.setMessage(jp.getValueAsString(null));
    } else if ("presales_no".equals(fieldName)) {
      object.setPresalesNo(jp.getValueAsString(null));
    } else if ("presales_sn".equals(fieldName)) {
      object.setPresalesSn(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PreSaleSendModel object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getCode() != null) {
      jgen.writeStringField("code", object.getCode());
    }
    if (object.getMessage() != null) {
      jgen.writeStringField("message", object.getMessage());
    }
    if (object.getPresalesNo() != null) {
      jgen.writeStringField("presales_no", object.getPresalesNo());
    }
    if (object.getPresalesSn() != null) {
      jgen.writeStringField("presales_sn", object.getPresalesSn());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
