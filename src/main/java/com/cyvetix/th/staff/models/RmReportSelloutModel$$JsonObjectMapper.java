/*
 * Reads and writes RmReportSelloutModel as JSON for LoganSquare. All seven properties are strings,
 * so parseField stores each scalar as its text and serialize writes back only those that are not
 * null, in a fixed order.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class RmReportSelloutModel$$JsonObjectMapper extends JsonMapper<RmReportSelloutModel> {
  /**
   * Gives null for anything but an object. For an object it returns a model whose unmentioned
   * properties stay null.
   */
  @Override
  public RmReportSelloutModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    RmReportSelloutModel instance = new RmReportSelloutModel();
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

  /**
   * Chooses the setter by exact key. Keys outside the seven listed fall through with no effect,
   * and their nested content is skipped by the loop in parse.
   */
  @Override
  public void parseField(RmReportSelloutModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("model_code".equals(fieldName)) {
      instance.setModel_code(jp.getValueAsString(null));
    } else if ("sellout".equals(fieldName)) {
      // A numeric sellout such as 15 is stored as the string "15", and JSON null stores null.
      instance.setSellout(jp.getValueAsString(null));
    } else if ("last_01".equals(fieldName)) {
      instance.setLast_01(jp.getValueAsString(null));
    } else if ("area_name".equals(fieldName)) {
      instance.setArea_name(jp.getValueAsString(null));
    } else if ("st_name".equals(fieldName)) {
      instance.setSt_name(jp.getValueAsString(null));
    } else if ("staff_code".equals(fieldName)) {
      instance.setStaff_code(jp.getValueAsString(null));
    } else if ("staff_name".equals(fieldName)) {
      instance.setStaff_name(jp.getValueAsString(null));
    }
  }

  /**
   * Keys are emitted in the order of the branches below, regardless of the order they arrived in.
   */
  @Override
  public void serialize(RmReportSelloutModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getModel_code() != null) {
      jgen.writeStringField("model_code", object.getModel_code());
    }
    if (object.getSellout() != null) {
      jgen.writeStringField("sellout", object.getSellout());
    }
    if (object.getLast_01() != null) {
      jgen.writeStringField("last_01", object.getLast_01());
    }
    if (object.getArea_name() != null) {
      jgen.writeStringField("area_name", object.getArea_name());
    }
    if (object.getSt_name() != null) {
      jgen.writeStringField("st_name", object.getSt_name());
    }
    if (object.getStaff_code() != null) {
      jgen.writeStringField("staff_code", object.getStaff_code());
    }
    if (object.getStaff_name() != null) {
      jgen.writeStringField("staff_name", object.getStaff_name());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
