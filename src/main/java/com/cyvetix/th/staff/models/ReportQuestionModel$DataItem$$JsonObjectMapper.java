/*
 * Converts ReportQuestionModel.DataItem to and from a JSON object with an integer id and seven
 * string fields, area through created_at. parse walks the keys and passes each value to
 * parseField, which sets the field whose key matches exactly. serialize writes id unconditionally
 * and each string only when non-null. The ReportQuestionModel mapper calls both once per element
 * of its data array.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class ReportQuestionModel$DataItem$$JsonObjectMapper extends JsonMapper<ReportQuestionModel.DataItem> {
  @Override
  public ReportQuestionModel.DataItem parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    ReportQuestionModel.DataItem instance = new ReportQuestionModel.DataItem();
    // Only a parser that has not started needs this step; when the parent mapper calls in, the
    // parser already sits on the element's first token.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A null or other non-object element is skipped and reported as null to the parent list.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Skips nested values under unknown keys, since none of the known fields is an object or
      // array.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ReportQuestionModel.DataItem instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    // Keys must match exactly; an unknown key is ignored.
    if ("id".equals(fieldName)) {
      // getValueAsInt turns a numeric string such as "12" into 12 and gives 0 for null or
      // non-numeric text; a missing id key leaves the field at its default of 0.
      instance.setId(jp.getValueAsInt());
    } else if ("area".equals(fieldName)) {
      // Numbers and booleans are kept as their text, and a JSON null gives null.
      instance.setArea(jp.getValueAsString(null));
    } else if ("coverage".equals(fieldName)) {
      instance.setCoverage(jp.getValueAsString(null));
    } else if ("pass_rate".equals(fieldName)) {
      instance.setPassRate(jp.getValueAsString(null));
    } else if ("staff_code".equals(fieldName)) {
      instance.setStaffCode(jp.getValueAsString(null));
    } else if ("staff_name".equals(fieldName)) {
      instance.setStaffName(jp.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jp.getValueAsString(null));
    } else if ("created_at".equals(fieldName)) {
      instance.setCreatedAt(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ReportQuestionModel.DataItem object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    // Passing false leaves the braces to the caller.
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // id is an int and can't be null, so the key is always written, as 0 when it was never set.
    jgen.writeNumberField("id", object.getId());
    // String fields are written only when non-null, so an item with only an id serializes as
    // {"id":0} when the id was never set.
    if (object.getArea() != null) {
      jgen.writeStringField("area", object.getArea());
    }
    if (object.getCoverage() != null) {
      jgen.writeStringField("coverage", object.getCoverage());
    }
    if (object.getPassRate() != null) {
      jgen.writeStringField("pass_rate", object.getPassRate());
    }
    if (object.getStaffCode() != null) {
      jgen.writeStringField("staff_code", object.getStaffCode());
    }
    if (object.getStaffName() != null) {
      jgen.writeStringField("staff_name", object.getStaffName());
    }
    if (object.getStatus() != null) {
      jgen.writeStringField("status", object.getStatus());
    }
    if (object.getCreatedAt() != null) {
      jgen.writeStringField("created_at", object.getCreatedAt());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
