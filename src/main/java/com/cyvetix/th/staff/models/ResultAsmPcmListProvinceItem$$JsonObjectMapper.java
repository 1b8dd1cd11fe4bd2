/*
 * Maps ResultAsmPcmListProvinceItem to and from a JSON object with id and name keys for
 * LoganSquare.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class ResultAsmPcmListProvinceItem$$JsonObjectMapper extends JsonMapper<ResultAsmPcmListProvinceItem> {
  /**
   * Returns a filled item for an object, or null when the current value is anything else. A key
   * that appears twice keeps its last value, since each occurrence calls the setter again.
   */
  @Override
  public ResultAsmPcmListProvinceItem parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    ResultAsmPcmListProvinceItem instance = new ResultAsmPcmListProvinceItem();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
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
  public void parseField(ResultAsmPcmListProvinceItem instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jp.getValueAsInt());
    } else if ("name".equals(fieldName)) {
      instance.setName(jp.getValueAsString(null));
    }
  }

  /**
   * With writeStartAndEnd false only the fields are emitted, letting a caller place them inside an
   * object it has already opened.
   */
  @Override
  public void serialize(ResultAsmPcmListProvinceItem object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    jgen.writeNumberField("id", object.getId());
    if (object.getName() != null) {
      jgen.writeStringField("name", object.getName());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
