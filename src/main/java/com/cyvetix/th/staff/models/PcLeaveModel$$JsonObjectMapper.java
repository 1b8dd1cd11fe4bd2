/*
 * Reads and writes PcLeaveModel as a flat JSON object of string values. parse confirms that the
 * stream is at an object, walks its keys and passes each value to parseField, which sets the field
 * whose key matches. serialize writes back every non-null field. Both methods name the keys as
 * literal strings, and no state is kept between calls.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Holds no fields, so a single instance can be reused for every call.
 */
public final class PcLeaveModel$$JsonObjectMapper extends JsonMapper<PcLeaveModel> {

  /**
   * Returns null, after skipping the value, when the input is not an object or is empty. Otherwise
   * it returns a model even when no key matched, with every field null.
   */
  @Override
  public PcLeaveModel parse(JsonParser jp) throws IOException {
    PcLeaveModel object = new PcLeaveModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    // Unknown keys holding objects or arrays are passed over by skipChildren, so
    // {"data":{"x":1},"success":"1"} still sets success to "1".
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      jp.skipChildren();
    }
    return object;
  }

  /**
   * Matches exactly and case-sensitively against fifteen keys, and a repeated key keeps its last
   * value. Flags such as success or switch_to_leave arrive as text, so a JSON true becomes "true"
   * and 1 becomes "1"; a JSON null sets the field to null.
   */
  @Override
  public void parseField(PcLeaveModel object, String fieldName, JsonParser jp) throws IOException {
    if ("action_id".equals(fieldName)) {
      object.setAction_id(jp.getValueAsString(null));
    } else if ("chk_id".equals(fieldName)) {
      object.setChk_id(jp.getValueAsString(null));
    } else if ("forget".equals(fieldName)) {
      object.setForget(jp.getValueAsString(null));
    } else if ("msg".equals(fieldName)) {
      object.setMsg(jp.getValueAsString(null));
    } else if ("new_check_in".equals(fieldName)) {
      object.setNew_check_in(jp.getValueAsString(null));
    } else if ("phase".equals(fieldName)) {
      object.setPhase(jp.getValueAsString(null));
    } else if ("remark".equals(fieldName)) {
      object.setRemark(jp.getValueAsString(null));
    } else if ("status_check_in".equals(fieldName)) {
      object.setStatus_check_in(jp.getValueAsString(null));
    } else if ("status_check_out".equals(fieldName)) {
      object.setStatus_check_out(jp.getValueAsString(null));
    } else if ("status_leave".equals(fieldName)) {
      object.setStatus_leave(jp.getValueAsString(null));
    } else if ("status_leave_new".equals(fieldName)) {
      object.setStatus_leave_new(jp.getValueAsString(null));
    } else if ("success".equals(fieldName)) {
      object.setSuccess(jp.getValueAsString(null));
    } else if ("switch_to_check_in".equals(fieldName)) {
      object.setSwitch_to_check_in(jp.getValueAsString(null));
    } else if ("switch_to_leave".equals(fieldName)) {
      object.setSwitch_to_leave(jp.getValueAsString(null));
    } else if ("vacation_check".equals(fieldName)) {
      object.setVacation_check(jp.getValueAsString(null));
    }
  }

  /**
   * Null fields are skipped, so an empty model with writeStartAndEnd true produces just {}, and
   * with the flag false nothing is written at all.
   */
  @Override
  public void serialize(PcLeaveModel object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }

    if (object.getAction_id() != null) {
      jgen.writeStringField("action_id", object.getAction_id());
    }
    if (object.getChk_id() != null) {
      jgen.writeStringField("chk_id", object.getChk_id());
    }
    if (object.getForget() != null) {
      jgen.writeStringField("forget", object.getForget());
    }
    if (object.getMsg() != null) {
      jgen.writeStringField("msg", object.getMsg());
    }
    if (object.getNew_check_in() != null) {
      jgen.writeStringField("new_check_in", object.getNew_check_in());
    }
    if (object.getPhase() != null) {
      jgen.writeStringField("phase", object.getPhase());
    }
    if (object.getRemark() != null) {
      jgen.writeStringField("remark", object.getRemark());
    }
    if (object.getStatus_check_in() != null) {
      jgen.writeStringField("status_check_in", object.getStatus_check_in());
    }
    if (object.getStatus_check_out() != null) {
      jgen.writeStringField("status_check_out", object.getStatus_check_out());
    }
    if (object.getStatus_leave() != null) {
      jgen.writeStringField("status_leave", object.getStatus_leave());
    }
    if (object.getStatus_leave_new() != null) {
      jgen.writeStringField("status_leave_new", object.getStatus_leave_new());
    }
    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    if (object.getSwitch_to_check_in() != null) {
      jgen.writeStringField("switch_to_check_in", object.getSwitch_to_check_in());
    }
    if (object.getSwitch_to_leave() != null) {
      jgen.writeStringField("switch_to_leave", object.getSwitch_to_leave());
    }
    if (object.getVacation_check() != null) {
      jgen.writeStringField("vacation_check", object.getVacation_check());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
