/*
 * Converts ReportPcListModel.PcList to and from a JSON object of eleven string fields, from
 * staff_id through date_diff. parse loops over the keys and hands each value to parseField, which
 * matches the key exactly and calls the setter for that key. serialize writes each non-null field
 * back under the same key, in a fixed order. The parent ReportPcListModel mapper calls both
 * methods once per pc_list element.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class ReportPcListModel$PcList$$JsonObjectMapper extends JsonMapper<ReportPcListModel.PcList> {
  @Override
  public ReportPcListModel.PcList parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    ReportPcListModel.PcList instance = new ReportPcListModel.PcList();
    // Only a fresh parser lacks a current token; when the parent mapper calls in, the parser
    // already sits on the element's first token.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A non-object element, such as null inside the array, is skipped and returns null, which the
    // parent then adds to its list.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      // Steps from the key onto its value before the value is read.
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // No field here is an object or array, so this only skips nested values under unknown keys.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ReportPcListModel.PcList instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    // Keys are compared case-sensitively; a key that matches no branch is ignored, and the field
    // it might have set stays null.
    if ("staff_id".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null or a nested value and the text of a
      // number or boolean, so "staff_id": 42 is stored as "42".
      instance.setStaff_id(jp.getValueAsString(null));
    } else if ("staff_code".equals(fieldName)) {
      instance.setStaff_code(jp.getValueAsString(null));
    } else if ("staff_name".equals(fieldName)) {
      instance.setStaff_name(jp.getValueAsString(null));
    } else if ("store_id".equals(fieldName)) {
      instance.setStore_id(jp.getValueAsString(null));
    } else if ("store_name".equals(fieldName)) {
      instance.setStore_name(jp.getValueAsString(null));
    } else if ("market_name".equals(fieldName)) {
      instance.setMarket_name(jp.getValueAsString(null));
    } else if ("area_name".equals(fieldName)) {
      instance.setArea_name(jp.getValueAsString(null));
    } else if ("level_status".equals(fieldName)) {
      instance.setLevel_status(jp.getValueAsString(null));
    } else if ("result_status".equals(fieldName)) {
      instance.setResult_status(jp.getValueAsString(null));
    } else if ("expire_status".equals(fieldName)) {
      instance.setExpire_status(jp.getValueAsString(null));
    } else if ("date_diff".equals(fieldName)) {
      instance.setDate_diff(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ReportPcListModel.PcList object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    // Passing false adds these keys to an object the caller has already opened.
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // Each field is written only when non-null, so a PcList whose fields are all null serializes
    // as {}.
    if (object.getStaff_id() != null) {
      jgen.writeStringField("staff_id", object.getStaff_id());
    }
    if (object.getStaff_code() != null) {
      jgen.writeStringField("staff_code", object.getStaff_code());
    }
    if (object.getStaff_name() != null) {
      jgen.writeStringField("staff_name", object.getStaff_name());
    }
    if (object.getStore_id() != null) {
      jgen.writeStringField("store_id", object.getStore_id());
    }
    if (object.getStore_name() != null) {
      jgen.writeStringField("store_name", object.getStore_name());
    }
    if (object.getMarket_name() != null) {
      jgen.writeStringField("market_name", object.getMarket_name());
    }
    if (object.getArea_name() != null) {
      jgen.writeStringField("area_name", object.getArea_name());
    }
    if (object.getLevel_status() != null) {
      jgen.writeStringField("level_status", object.getLevel_status());
    }
    if (object.getResult_status() != null) {
      jgen.writeStringField("result_status", object.getResult_status());
    }
    if (object.getExpire_status() != null) {
      jgen.writeStringField("expire_status", object.getExpire_status());
    }
    if (object.getDate_diff() != null) {
      jgen.writeStringField("date_diff", object.getDate_diff());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
