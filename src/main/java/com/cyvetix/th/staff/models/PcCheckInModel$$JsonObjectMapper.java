/*
 * Converts PcCheckInModel to and from JSON with LoganSquare's streaming Jackson API. parse walks
 * one object and passes each key, with the parser on its value, to parseField. parseField maps
 * eighteen known keys onto the model's string setters and ignores the rest. serialize writes those
 * keys back in alphabetical order and leaves out null fields.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

@SuppressWarnings("unchecked")
public final class PcCheckInModel$$JsonObjectMapper extends JsonMapper<PcCheckInModel> {

  @Override
  public PcCheckInModel parse(JsonParser jsonParser) throws IOException {
    // The model is created before the token check, so for non-object input it is thrown away and
    // null is returned.
    PcCheckInModel instance = new PcCheckInModel();
    // A parser that has not been advanced has no current token; reading one here lets parse accept
    // both a fresh parser and one already on the object start.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input such as an array or a bare value returns null instead of throwing;
    // skipChildren passes over an array so the parser ends past that value.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop stops at the object's closing brace; each step reads a key name, then nextToken
    // moves to its value.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // skipChildren steps over a nested object or array that parseField read only as null text,
      // so the next nextToken lands on the following key rather than inside that value.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PcCheckInModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Every value is read with getValueAsString(null): strings pass through, numbers and booleans
    // become text (1 becomes "1", true becomes "true"), and JSON null, objects or arrays give
    // null.
    if ("action_id".equals(fieldName)) {
      instance.setAction_id(jsonParser.getValueAsString(null));
    } else if ("check_count_status".equals(fieldName)) {
      instance.setCheck_count_status(jsonParser.getValueAsString(null));
    } else if ("chk_id".equals(fieldName)) {
      instance.setChk_id(jsonParser.getValueAsString(null));
    } else if ("follow_lock".equals(fieldName)) {
      instance.setFollow_lock(jsonParser.getValueAsString(null));
    } else if ("forget".equals(fieldName)) {
      instance.setForget(jsonParser.getValueAsString(null));
    } else if ("new_check_in".equals(fieldName)) {
      instance.setNew_check_in(jsonParser.getValueAsString(null));
    } else if ("remark".equals(fieldName)) {
      instance.setRemark(jsonParser.getValueAsString(null));
    } else if ("shift_time".equals(fieldName)) {
      instance.setShift_time(jsonParser.getValueAsString(null));
    } else if ("status_break".equals(fieldName)) {
      instance.setStatus_break(jsonParser.getValueAsString(null));
    } else if ("status_check_in".equals(fieldName)) {
      instance.setStatus_check_in(jsonParser.getValueAsString(null));
    } else if ("status_check_out".equals(fieldName)) {
      instance.setStatus_check_out(jsonParser.getValueAsString(null));
    } else if ("status_leave".equals(fieldName)) {
      instance.setStatus_leave(jsonParser.getValueAsString(null));
    } else if ("status_leave_new".equals(fieldName)) {
      instance.setStatus_leave_new(jsonParser.getValueAsString(null));
    } else if ("status_lunch".equals(fieldName)) {
      instance.setStatus_lunch(jsonParser.getValueAsString(null));
    } else if ("store_id".equals(fieldName)) {
      instance.setStore_id(jsonParser.getValueAsString(null));
    } else if ("store_name".equals(fieldName)) {
      instance.setStore_name(jsonParser.getValueAsString(null));
    } else if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    } else if ("trade_in_agreement".equals(fieldName)) {
      // Keys that match none of the branches fall through with no effect, so extra keys leave the
      // model unchanged.
      instance.setTrade_in_agreement(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PcCheckInModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, only the fields are written, for a caller that has already
    // opened the enclosing object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each field is written only when non-null, so a field parsed from JSON null or never set is
    // dropped from the output instead of being written as null.
    if (object.getAction_id() != null) {
      jsonGenerator.writeStringField("action_id", object.getAction_id());
    }
    if (object.getCheck_count_status() != null) {
      jsonGenerator.writeStringField("check_count_status", object.getCheck_count_status());
    }
    if (object.getChk_id() != null) {
      jsonGenerator.writeStringField("chk_id", object.getChk_id());
    }
    if (object.getFollow_lock() != null) {
      jsonGenerator.writeStringField("follow_lock", object.getFollow_lock());
    }
    if (object.getForget() != null) {
      jsonGenerator.writeStringField("forget", object.getForget());
    }
    if (object.getNew_check_in() != null) {
      jsonGenerator.writeStringField("new_check_in", object.getNew_check_in());
    }
    if (object.getRemark() != null) {
      jsonGenerator.writeStringField("remark", object.getRemark());
    }
    if (object.getShift_time() != null) {
      jsonGenerator.writeStringField("shift_time", object.getShift_time());
    }
    if (object.getStatus_break() != null) {
      jsonGenerator.writeStringField("status_break", object.getStatus_break());
    }
    if (object.getStatus_check_in() != null) {
      jsonGenerator.writeStringField("status_check_in", object.getStatus_check_in());
    }
    if (object.getStatus_check_out() != null) {
      jsonGenerator.writeStringField("status_check_out", object.getStatus_check_out());
    }
    if (object.getStatus_leave() != null) {
      jsonGenerator.writeStringField("status_leave", object.getStatus_leave());
    }
    if (object.getStatus_leave_new() != null) {
      jsonGenerator.writeStringField("status_leave_new", object.getStatus_leave_new());
    }
    if (object.getStatus_lunch() != null) {
      jsonGenerator.writeStringField("status_lunch", object.getStatus_lunch());
    }
    if (object.getStore_id() != null) {
      jsonGenerator.writeStringField("store_id", object.getStore_id());
    }
    if (object.getStore_name() != null) {
      jsonGenerator.writeStringField("store_name", object.getStore_name());
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    // Field order here is fixed by the code, not by the order the keys were read, so a parse
    // followed by serialize can reorder the keys.
    if (object.getTrade_in_agreement() != null) {
      jsonGenerator.writeStringField("trade_in_agreement", object.getTrade_in_agreement());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
