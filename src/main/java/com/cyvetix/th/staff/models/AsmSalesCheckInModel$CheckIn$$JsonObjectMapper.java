/*
 * Converts between a JSON object and one AsmSalesCheckInModel.CheckIn, field by field. parse
 * checks that the current token opens an object, then for each key moves onto its value and calls
 * parseField. parseField matches the key against the CheckIn field names and stores the value as a
 * string through the matching setter. serialize walks the same fields in alphabetical key order
 * and writes each non-null one as a string field. The isSelected flag on CheckIn has no key here,
 * so it is never read from or written to JSON, and a parsed instance keeps its default false. The
 * outer model's mapper calls parse once per element of its check_in array.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AsmSalesCheckInModel$CheckIn$$JsonObjectMapper extends JsonMapper<AsmSalesCheckInModel.CheckIn> {
  @Override
  public AsmSalesCheckInModel.CheckIn parse(JsonParser jsonParser) throws IOException {
    // Created before the token check, so on non-object input this instance is discarded and null
    // is returned.
    AsmSalesCheckInModel.CheckIn instance = new AsmSalesCheckInModel.CheckIn();
    // When called from the outer mapper's array loop, the parser already sits on the element's
    // first token, so this advance only happens when parsing starts from a fresh parser.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, string or number element is skipped and reported as null, and the outer list
    // keeps that null entry.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, steps onto its value and lets parseField consume it; the loop ends at
    // the object's closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array under an unknown key, or under a known key whose value is
      // not a scalar, so the next nextToken lands on a key; a scalar value is left as is.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AsmSalesCheckInModel.CheckIn instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("action_id".equals(fieldName)) {
      // getValueAsString(null) returns text for any scalar, so {"action_id": 42} stores "42" and
      // {"action_id": true} stores "true". A JSON null, object or array stores null.
      instance.setAction_id(jsonParser.getValueAsString(null));
    } else if ("allowance".equals(fieldName)) {
      instance.setAllowance(jsonParser.getValueAsString(null));
    } else if ("approve_by".equals(fieldName)) {
      instance.setApprove_by(jsonParser.getValueAsString(null));
    } else if ("area_name".equals(fieldName)) {
      instance.setArea_name(jsonParser.getValueAsString(null));
    } else if ("branch".equals(fieldName)) {
      instance.setBranch(jsonParser.getValueAsString(null));
    } else if ("certificate_at".equals(fieldName)) {
      instance.setCertificate_at(jsonParser.getValueAsString(null));
    } else if ("certificate_file".equals(fieldName)) {
      instance.setCertificate_file(jsonParser.getValueAsString(null));
    } else if ("check_out".equals(fieldName)) {
      instance.setCheck_out(jsonParser.getValueAsString(null));
    } else if ("chk_id".equals(fieldName)) {
      instance.setChk_id(jsonParser.getValueAsString(null));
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
    } else if ("filepic_chkout".equals(fieldName)) {
      instance.setFilepic_chkout(jsonParser.getValueAsString(null));
    } else if ("from_date".equals(fieldName)) {
      instance.setFrom_date(jsonParser.getValueAsString(null));
    } else if ("group_id".equals(fieldName)) {
      instance.setGroup_id(jsonParser.getValueAsString(null));
    } else if ("late_time".equals(fieldName)) {
      // A numeric late_time such as 15.5 is kept as the text "15.5", so callers must parse it
      // themselves before doing arithmetic.
      instance.setLate_time(jsonParser.getValueAsString(null));
    } else if ("leave_remark".equals(fieldName)) {
      instance.setLeave_remark(jsonParser.getValueAsString(null));
    } else if ("location".equals(fieldName)) {
      instance.setLocation(jsonParser.getValueAsString(null));
    } else if ("location_chkout".equals(fieldName)) {
      instance.setLocation_chkout(jsonParser.getValueAsString(null));
    } else if ("market_name".equals(fieldName)) {
      instance.setMarket_name(jsonParser.getValueAsString(null));
    } else if ("mode_code".equals(fieldName)) {
      instance.setMode_code(jsonParser.getValueAsString(null));
    } else if ("new_check_in".equals(fieldName)) {
      instance.setNew_check_in(jsonParser.getValueAsString(null));
    } else if ("position_name".equals(fieldName)) {
      instance.setPosition_name(jsonParser.getValueAsString(null));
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
    } else if ("time_diff".equals(fieldName)) {
      instance.setTime_diff(jsonParser.getValueAsString(null));
    } else if ("to_date".equals(fieldName)) {
      instance.setTo_date(jsonParser.getValueAsString(null));
    } else if ("work_performance".equals(fieldName)) {
      instance.setWork_performance(jsonParser.getValueAsString(null));
    } else if ("work_plan".equals(fieldName)) {
      instance.setWork_plan(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(AsmSalesCheckInModel.CheckIn object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out instead of being written as JSON null. Parsing the output back
    // leaves them null anyway, so a round trip keeps every string value.
    if (object.getAction_id() != null) {
      jsonGenerator.writeStringField("action_id", object.getAction_id());
    }
    if (object.getAllowance() != null) {
      jsonGenerator.writeStringField("allowance", object.getAllowance());
    }
    if (object.getApprove_by() != null) {
      jsonGenerator.writeStringField("approve_by", object.getApprove_by());
    }
    if (object.getArea_name() != null) {
      jsonGenerator.writeStringField("area_name", object.getArea_name());
    }
    if (object.getBranch() != null) {
      jsonGenerator.writeStringField("branch", object.getBranch());
    }
    if (object.getCertificate_at() != null) {
      jsonGenerator.writeStringField("certificate_at", object.getCertificate_at());
    }
    if (object.getCertificate_file() != null) {
      jsonGenerator.writeStringField("certificate_file", object.getCertificate_file());
    }
    if (object.getCheck_out() != null) {
      jsonGenerator.writeStringField("check_out", object.getCheck_out());
    }
    if (object.getChk_id() != null) {
      jsonGenerator.writeStringField("chk_id", object.getChk_id());
    }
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
    if (object.getFilepic_chkout() != null) {
      jsonGenerator.writeStringField("filepic_chkout", object.getFilepic_chkout());
    }
    if (object.getFrom_date() != null) {
      jsonGenerator.writeStringField("from_date", object.getFrom_date());
    }
    if (object.getGroup_id() != null) {
      jsonGenerator.writeStringField("group_id", object.getGroup_id());
    }
    if (object.getLate_time() != null) {
      jsonGenerator.writeStringField("late_time", object.getLate_time());
    }
    if (object.getLeave_remark() != null) {
      jsonGenerator.writeStringField("leave_remark", object.getLeave_remark());
    }
    if (object.getLocation() != null) {
      jsonGenerator.writeStringField("location", object.getLocation());
    }
    if (object.getLocation_chkout() != null) {
      jsonGenerator.writeStringField("location_chkout", object.getLocation_chkout());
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
    if (object.getPosition_name() != null) {
      jsonGenerator.writeStringField("position_name", object.getPosition_name());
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
    if (object.getTime_diff() != null) {
      jsonGenerator.writeStringField("time_diff", object.getTime_diff());
    }
    if (object.getTo_date() != null) {
      jsonGenerator.writeStringField("to_date", object.getTo_date());
    }
    if (object.getWork_performance() != null) {
      jsonGenerator.writeStringField("work_performance", object.getWork_performance());
    }
    if (object.getWork_plan() != null) {
      jsonGenerator.writeStringField("work_plan", object.getWork_plan());
    }
    // Closed only when this call opened it, which keeps braces balanced when a caller supplies the
    // enclosing object.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
