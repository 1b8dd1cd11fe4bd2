/*
 * Reads and writes PcSkillChoiceModel, whose only JSON key is success. parse walks the object's
 * keys, parseField stores success as text, and serialize writes it only when it is non-null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class PcSkillChoiceModel$$JsonObjectMapper extends JsonMapper<PcSkillChoiceModel> {
  @Override
  public PcSkillChoiceModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    PcSkillChoiceModel instance = new PcSkillChoiceModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A non-object top-level value is skipped whole and gives null.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Values under keys other than success are skipped here, including nested objects or arrays,
      // so they cannot leak into the key loop.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PcSkillChoiceModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("success".equals(fieldName)) {
      // A numeric or boolean success, such as true, is kept as its text "true". JSON null leaves
      // it null.
      instance.setSuccess(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PcSkillChoiceModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // A null success produces an empty object {} when writeStartAndEnd is true.
    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
