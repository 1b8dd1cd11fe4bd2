/*
 * Maps one pc_list entry between a JSON object and PcmHistoryModel.PcList, with one string field
 * per key. parse steps into the object and loops over its keys, and parseField matches each key
 * against the 27 known names. serialize writes the same names back in alphabetical order and
 * leaves out nulls. Every value is kept as text, so a round trip turns "late_time": 5 into
 * "late_time": "5" and drops any key whose value was null or non-scalar.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PcmHistoryModel$PcList$$JsonObjectMapper extends JsonMapper<PcmHistoryModel.PcList> {
  @Override
  public PcmHistoryModel.PcList parse(JsonParser jsonParser) throws IOException {
    PcmHistoryModel.PcList instance = new PcmHistoryModel.PcList();
    // When the outer mapper calls this for an array element, the parser already sits on that
    // element's START_OBJECT, so this step only fires for a fresh top-level parse.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // An element such as null or 7 is consumed and reported as null, and the calling array loop
    // still adds that null to its list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Stops on this object's END_OBJECT, which leaves the caller's array loop ready to read the
    // next element.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Stops nested values under unknown keys from being read as field names of this object.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PcmHistoryModel.PcList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("action_id".equals(fieldName)) {
      // For "action_id": 42 the stored value is "42". A JSON null, object or array sets the field
      // to null, which also overwrites a value set earlier by a duplicate key.
      instance.setAction_id(jsonParser.getValueAsString(null));
    } else if ("approve_by".equals(fieldName)) {
      instance.setApprove_by(jsonParser.getValueAsString(null));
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
      instance.setLate_time(jsonParser.getValueAsString(null));
    } else if ("leave_remark".equals(fieldName)) {
      instance.setLeave_remark(jsonParser.getValueAsString(null));
    } else if ("location_chkout".equals(fieldName)) {
      instance.setLocation_chkout(jsonParser.getValueAsString(null));
    } else if ("market_name".equals(fieldName)) {
      instance.setMarket_name(jsonParser.getValueAsString(null));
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
    } else if ("work_performance".equals(fieldName)) {
      instance.setWork_performance(jsonParser.getValueAsString(null));
    } else if ("work_plan".equals(fieldName)) {
      instance.setWork_plan(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PcmHistoryModel.PcList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Numbers that were read as text are written back as JSON strings, so a parsed 42 becomes "42"
    // here.
    if (object.getAction_id() != null) {
      jsonGenerator.writeStringField("action_id", object.getAction_id());
    }
    if (object.getApprove_by() != null) {
      jsonGenerator.writeStringField("approve_by", object.getApprove_by());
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
    if (object.getLocation_chkout() != null) {
      jsonGenerator.writeStringField("location_chkout", object.getLocation_chkout());
    }
    if (object.getMarket_name() != null) {
      jsonGenerator.writeStringField("market_name", object.getMarket_name());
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
    if (object.getWork_performance() != null) {
      jsonGenerator.writeStringField("work_performance", object.getWork_performance());
    }
    if (object.getWork_plan() != null) {
      jsonGenerator.writeStringField("work_plan", object.getWork_plan());
    }
    // Must pair with the opening check above. A caller that passes false writes both braces
    // itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
