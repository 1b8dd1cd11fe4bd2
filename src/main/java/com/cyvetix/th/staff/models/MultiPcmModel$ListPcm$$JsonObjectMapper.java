/*
 * Maps one PCM entry, which has only a "name" string, between JSON and MultiPcmModel.ListPcm.
 * parse feeds each key to parseField and skips values it does not use, and serialize writes "name"
 * only when it is set.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class MultiPcmModel$ListPcm$$JsonObjectMapper extends JsonMapper<MultiPcmModel.ListPcm> {
  @Override
  public MultiPcmModel.ListPcm parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    MultiPcmModel.ListPcm instance = new MultiPcmModel.ListPcm();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Non-object input returns null instead of an empty ListPcm.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MultiPcmModel.ListPcm instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    // Every other key, an "id" for instance, is ignored; its value is skipped by the loop in
    // parse.
    if ("name".equals(fieldName)) {
      instance.setName(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(MultiPcmModel.ListPcm object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getName() != null) {
      jgen.writeStringField("name", object.getName());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
