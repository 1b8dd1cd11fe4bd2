/*
 * Converts SalesCheckInModel to and from JSON for LoganSquare. parse walks one object, and
 * parseField routes each of fifteen known keys to its String setter and ignores the rest.
 * serialize writes back the non-null properties under the same keys in a fixed order. Paired keys
 * such as filepic and filepic_chkout, or location and location_chkout, are separate properties,
 * each with its own branch.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class SalesCheckInModel$$JsonObjectMapper extends JsonMapper<SalesCheckInModel> {
  /**
   * The new model is built before the type check but is dropped if the value turns out not to be
   * an object.
   */
  @Override
  public SalesCheckInModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    SalesCheckInModel instance = new SalesCheckInModel();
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
      // Without this skip, an unknown key whose value is an object or array would leave the parser
      // inside it, and the next loop step would read its inner keys as if they belonged here.
      jp.skipChildren();
    }
    return instance;
  }

  /**
   * Keys are compared one after another in this chain, so late_time is found only after fourteen
   * failed comparisons. An unmatched key leaves the instance unchanged.
   */
  @Override
  public void parseField(SalesCheckInModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("success".equals(fieldName)) {
      // success is read as text, so a JSON true is stored as the string "true".
      instance.setSuccess(jp.getValueAsString(null));
    } else if ("store_name".equals(fieldName)) {
      instance.setStore_name(jp.getValueAsString(null));
    } else if ("staff_code".equals(fieldName)) {
      instance.setStaff_code(jp.getValueAsString(null));
    } else if ("staff_name".equals(fieldName)) {
      instance.setStaff_name(jp.getValueAsString(null));
    } else if ("market_name".equals(fieldName)) {
      instance.setMarket_name(jp.getValueAsString(null));
    } else if ("group_id".equals(fieldName)) {
      // group_id is stored as a String too, so a numeric 7 becomes "7", and a missing key leaves
      // null.
      instance.setGroup_id(jp.getValueAsString(null));
    } else if ("date_check".equals(fieldName)) {
      instance.setDate_check(jp.getValueAsString(null));
    } else if ("filepic".equals(fieldName)) {
      instance.setFilepic(jp.getValueAsString(null));
    } else if ("filepic_chkout".equals(fieldName)) {
      instance.setFilepic_chkout(jp.getValueAsString(null));
    } else if ("location".equals(fieldName)) {
      instance.setLocation(jp.getValueAsString(null));
    } else if ("location_chkout".equals(fieldName)) {
      instance.setLocation_chkout(jp.getValueAsString(null));
    } else if ("work_plan".equals(fieldName)) {
      instance.setWork_plan(jp.getValueAsString(null));
    } else if ("work_performance".equals(fieldName)) {
      instance.setWork_performance(jp.getValueAsString(null));
    } else if ("allowance".equals(fieldName)) {
      instance.setAllowance(jp.getValueAsString(null));
    } else if ("late_time".equals(fieldName)) {
      instance.setLate_time(jp.getValueAsString(null));
    }
  }

  /**
   * Each property is guarded separately, so a model with only success set serializes to a
   * one-field object.
   */
  @Override
  public void serialize(SalesCheckInModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    if (object.getStore_name() != null) {
      jgen.writeStringField("store_name", object.getStore_name());
    }
    if (object.getStaff_code() != null) {
      jgen.writeStringField("staff_code", object.getStaff_code());
    }
    if (object.getStaff_name() != null) {
      jgen.writeStringField("staff_name", object.getStaff_name());
    }
    if (object.getMarket_name() != null) {
      jgen.writeStringField("market_name", object.getMarket_name());
    }
    if (object.getGroup_id() != null) {
      jgen.writeStringField("group_id", object.getGroup_id());
    }
    if (object.getDate_check() != null) {
      jgen.writeStringField("date_check", object.getDate_check());
    }
    if (object.getFilepic() != null) {
      jgen.writeStringField("filepic", object.getFilepic());
    }
    // filepic_chkout is written independently of filepic, so either may appear without the other.
    if (object.getFilepic_chkout() != null) {
      jgen.writeStringField("filepic_chkout", object.getFilepic_chkout());
    }
    if (object.getLocation() != null) {
      jgen.writeStringField("location", object.getLocation());
    }
    if (object.getLocation_chkout() != null) {
      jgen.writeStringField("location_chkout", object.getLocation_chkout());
    }
    if (object.getWork_plan() != null) {
      jgen.writeStringField("work_plan", object.getWork_plan());
    }
    if (object.getWork_performance() != null) {
      jgen.writeStringField("work_performance", object.getWork_performance());
    }
    if (object.getAllowance() != null) {
      jgen.writeStringField("allowance", object.getAllowance());
    }
    if (object.getLate_time() != null) {
      jgen.writeStringField("late_time", object.getLate_time());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
