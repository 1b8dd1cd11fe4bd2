/*
 * Converts InsertOrderS1Model to and from JSON. parse reads the "id", "sn", "order_qty" and
 * "status" keys through parseField and skips all others; serialize writes the same keys back.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class InsertOrderS1Model$$JsonObjectMapper extends JsonMapper<InsertOrderS1Model> {
  @Override
  public InsertOrderS1Model parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    InsertOrderS1Model instance = new InsertOrderS1Model();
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
  public void parseField(InsertOrderS1Model instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("id".equals(fieldName)) {
      // getValueAsInt turns JSON null or a non-numeric string into 0, and a numeric string such as
      // "12" into 12.
      instance.setId(jp.getValueAsInt());
    } else if ("sn".equals(fieldName)) {
      // sn is read as text, so a numeric sn such as 1001 becomes "1001".
      instance.setSn(jp.getValueAsString(null));
    } else if ("order_qty".equals(fieldName)) {
      instance.setOrderQty(jp.getValueAsInt());
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jp.getValueAsInt());
    }
  }

  @Override
  public void serialize(InsertOrderS1Model object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // The three int fields are always written, with 0 where nothing was set. sn is the only field
    // that is dropped when null.
    jgen.writeNumberField("id", object.getId());
    if (object.getSn() != null) {
      jgen.writeStringField("sn", object.getSn());
    }
    jgen.writeNumberField("order_qty", object.getOrderQty());
    jgen.writeNumberField("status", object.getStatus());
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
