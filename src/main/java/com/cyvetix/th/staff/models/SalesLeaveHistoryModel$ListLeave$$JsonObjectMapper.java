/*
 * Maps one leave entry, SalesLeaveHistoryModel.ListLeave, between JSON and its object form using
 * Jackson streaming. parse checks that the value is an object, then routes each key to parseField,
 * which compares it against twenty-three known names and calls the matching setter; unknown keys
 * match nothing and parse skips their values. Two keys, action_id and chk_id, are read as ints and
 * always written as numbers, while the other twenty-one are strings written only when set.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SalesLeaveHistoryModel$ListLeave$$JsonObjectMapper extends JsonMapper<SalesLeaveHistoryModel.ListLeave> {
  public SalesLeaveHistoryModel.ListLeave parse(JsonParser jsonParser) throws IOException {
    SalesLeaveHistoryModel.ListLeave instance = new SalesLeaveHistoryModel.ListLeave();
    // When called from the list loop in the outer mapper the parser already stands on the
    // element's opening brace, so no token is skipped here.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A non-object value yields null, which the outer list loop still stores as an element.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Keeps the loop aligned when a known string key holds an object or array, since
      // getValueAsString returns null there without consuming it.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(SalesLeaveHistoryModel.ListLeave instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are compared in alphabetical order and the first match wins; a key that appears twice
    // keeps its later value because each match calls the setter again.
    if ("action_id".equals(fieldName)) {
      // getValueAsInt does not throw on a mismatched type: a quoted "12" becomes 12, while JSON
      // null or non-numeric text becomes 0, so 0 here cannot be told apart from an absent key.
      instance.setAction_id(jsonParser.getValueAsInt());
    } else if ("approve_by".equals(fieldName)) {
      instance.setApprove_by(jsonParser.getValueAsString(null));
    } else if ("area_name".equals(fieldName)) {
      instance.setArea_name(jsonParser.getValueAsString(null));
    } else if ("certificate_at".equals(fieldName)) {
      instance.setCertificate_at(jsonParser.getValueAsString(null));
    } else if ("certificate_file".equals(fieldName)) {
      instance.setCertificate_file(jsonParser.getValueAsString(null));
    } else if ("chk_id".equals(fieldName)) {
      instance.setChk_id(jsonParser.getValueAsInt());
    } else if ("created_at".equals(fieldName)) {
      instance.setCreated_at(jsonParser.getValueAsString(null));
    } else if ("date_approve".equals(fieldName)) {
      instance.setDate_approve(jsonParser.getValueAsString(null));
    } else if ("date_check".equals(fieldName)) {
      instance.setDate_check(jsonParser.getValueAsString(null));
    } else if ("fcm_token".equals(fieldName)) {
      instance.setFcm_token(jsonParser.getValueAsString(null));
    } else if ("filepic".equals(fieldName)) {
      instance.setFilepic(jsonParser.getValueAsString(null));
    } else if ("from_date".equals(fieldName)) {
      instance.setFrom_date(jsonParser.getValueAsString(null));
    } else if ("group_id".equals(fieldName)) {
      instance.setGroup_id(jsonParser.getValueAsString(null));
    } else if ("leave_remark".equals(fieldName)) {
      instance.setLeave_remark(jsonParser.getValueAsString(null));
    } else if ("market_name".equals(fieldName)) {
      instance.setMarket_name(jsonParser.getValueAsString(null));
    } else if ("mode_code".equals(fieldName)) {
      instance.setMode_code(jsonParser.getValueAsString(null));
    } else if ("new_check_in".equals(fieldName)) {
      instance.setNew_check_in(jsonParser.getValueAsString(null));
    } else if ("remark".equals(fieldName)) {
      instance.setRemark(jsonParser.getValueAsString(null));
    } else if ("staff_code".equals(fieldName)) {
      instance.setStaff_code(jsonParser.getValueAsString(null));
    } else if ("staff_name".equals(fieldName)) {
      instance.setStaff_name(jsonParser.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.getValueAsString(null));
    } else if ("store_name".equals(fieldName)) {
      instance.setStore_name(jsonParser.getValueAsString(null));
    } else if ("to_date".equals(fieldName)) {
      instance.setTo_date(jsonParser.getValueAsString(null));
    }
  }

  /**
   * Fields go out in the same alphabetical order that parseField checks, so a given object always
   * produces the same key order.
   */
  public void serialize(SalesLeaveHistoryModel.ListLeave object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Written unconditionally because an int cannot be null: an entry parsed without action_id
    // serializes with "action_id":0.
    jsonGenerator.writeNumberField("action_id", object.getAction_id());
    // Each string key from here on is skipped when null, so a key missing on input stays missing
    // on output; an empty string is still written.
    if (object.getApprove_by() != null) {
      jsonGenerator.writeStringField("approve_by", object.getApprove_by());
    }
    if (object.getArea_name() != null) {
      jsonGenerator.writeStringField("area_name", object.getArea_name());
    }
    if (object.getCertificate_at() != null) {
      jsonGenerator.writeStringField("certificate_at", object.getCertificate_at());
    }
    if (object.getCertificate_file() != null) {
      jsonGenerator.writeStringField("certificate_file", object.getCertificate_file());
    }
    // Like action_id, always present in the output, as 0 when it was never set.
    jsonGenerator.writeNumberField("chk_id", object.getChk_id());
    if (object.getCreated_at() != null) {
      jsonGenerator.writeStringField("created_at", object.getCreated_at());
    }
    if (object.getDate_approve() != null) {
      jsonGenerator.writeStringField("date_approve", object.getDate_approve());
    }
    if (object.getDate_check() != null) {
      jsonGenerator.writeStringField("date_check", object.getDate_check());
    }
    if (object.getFcm_token() != null) {
      jsonGenerator.writeStringField("fcm_token", object.getFcm_token());
    }
    if (object.getFilepic() != null) {
      jsonGenerator.writeStringField("filepic", object.getFilepic());
    }
    if (object.getFrom_date() != null) {
      jsonGenerator.writeStringField("from_date", object.getFrom_date());
    }
    if (object.getGroup_id() != null) {
      jsonGenerator.writeStringField("group_id", object.getGroup_id());
    }
    if (object.getLeave_remark() != null) {
      jsonGenerator.writeStringField("leave_remark", object.getLeave_remark());
    }
    if (object.getMarket_name() != null) {
      jsonGenerator.writeStringField("market_name", object.getMarket_name());
    }
    if (object.getMode_code() != null) {
      jsonGenerator.writeStringField("mode_code", object.getMode_code());
    }
    if (object.getNew_check_in() != null) {
      jsonGenerator.writeStringField("new_check_in", object.getNew_check_in());
    }
    if (object.getRemark() != null) {
      jsonGenerator.writeStringField("remark", object.getRemark());
    }
    if (object.getStaff_code() != null) {
      jsonGenerator.writeStringField("staff_code", object.getStaff_code());
    }
    if (object.getStaff_name() != null) {
      jsonGenerator.writeStringField("staff_name", object.getStaff_name());
    }
    if (object.getStatus() != null) {
      jsonGenerator.writeStringField("status", object.getStatus());
    }
    if (object.getStore_name() != null) {
      jsonGenerator.writeStringField("store_name", object.getStore_name());
    }
    if (object.getTo_date() != null) {
      jsonGenerator.writeStringField("to_date", object.getTo_date());
    }
    // Closes the object only when this call opened it; the outer list writer passes true so each
    // entry gets its own braces.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
