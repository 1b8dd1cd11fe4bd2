/*
 * Converts ResingnationModel.DataItem to and from a JSON object of eight string fields: id,
 * staff_code, staff_name, off_date, remark, reject_remark, status and created_at. parse loops over
 * the keys, and parseField sets the field whose key matches exactly. serialize writes each
 * non-null field back in that same fixed order. The ResingnationModel mapper calls these once per
 * element of its data array.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class ResingnationModel$DataItem$$JsonObjectMapper extends JsonMapper<ResingnationModel.DataItem> {
  @Override
  public ResingnationModel.DataItem parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    ResingnationModel.DataItem instance = new ResingnationModel.DataItem();
    // Only needed when the parser has not started; when the parent mapper calls in, the parser
    // already sits on the element's first token.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Non-object elements are skipped and returned as null, which the parent keeps in its list.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Skips nested values under unknown keys; every known field is a scalar.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResingnationModel.DataItem instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    // Keys are compared case-sensitively; unmatched keys are ignored.
    if ("id".equals(fieldName)) {
      // Unlike ReportQuestionModel.DataItem, id is a string here, so "id": 7 is stored as "7" and
      // a JSON null stores null.
      instance.setId(jp.getValueAsString(null));
    } else if ("staff_code".equals(fieldName)) {
      instance.setStaffCode(jp.getValueAsString(null));
    } else if ("staff_name".equals(fieldName)) {
      instance.setStaffName(jp.getValueAsString(null));
    } else if ("off_date".equals(fieldName)) {
      instance.setOffDate(jp.getValueAsString(null));
    } else if ("remark".equals(fieldName)) {
      instance.setRemark(jp.getValueAsString(null));
    } else if ("reject_remark".equals(fieldName)) {
      instance.setRejectRemark(jp.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      // status is stored as the raw text sent; nothing here checks its value.
      instance.setStatus(jp.getValueAsString(null));
    } else if ("created_at".equals(fieldName)) {
      instance.setCreatedAt(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ResingnationModel.DataItem object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    // Passing false leaves the braces to the caller.
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // Every field is optional on output, so an item with all fields null becomes {}.
    if (object.getId() != null) {
      jgen.writeStringField("id", object.getId());
    }
    if (object.getStaffCode() != null) {
      jgen.writeStringField("staff_code", object.getStaffCode());
    }
    if (object.getStaffName() != null) {
      jgen.writeStringField("staff_name", object.getStaffName());
    }
    if (object.getOffDate() != null) {
      jgen.writeStringField("off_date", object.getOffDate());
    }
    if (object.getRemark() != null) {
      jgen.writeStringField("remark", object.getRemark());
    }
    if (object.getRejectRemark() != null) {
      jgen.writeStringField("reject_remark", object.getRejectRemark());
    }
    if (object.getStatus() != null) {
      jgen.writeStringField("status", object.getStatus());
    }
    if (object.getCreatedAt() != null) {
      jgen.writeStringField("created_at", object.getCreatedAt());
    }
    // Matches the opening written only when writeStartAndEnd is true.
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
