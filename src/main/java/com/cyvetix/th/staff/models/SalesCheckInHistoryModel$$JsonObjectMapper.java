/*
 * Converts between JSON objects and SalesCheckInHistoryModel for the LoganSquare library, treating
 * every one of the 31 properties as a string. parse walks one JSON object token by token, hands
 * each key and its value to parseField, which calls the matching setter, and then steps over any
 * nested structure. serialize goes the other way, writing each non-null property as a string
 * field. The parse and serialize methods use the same 31 keys in the same alphabetical order, so
 * output written here can be read back in.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Has no fields, so parse and serialize hold no state between calls.
 */
public final class SalesCheckInHistoryModel$$JsonObjectMapper extends JsonMapper<SalesCheckInHistoryModel> {

  /**
   * Returns null when the input is not an object, and otherwise a new model with only the keys
   * that were found set; keys absent from the JSON leave their property null.
   */
  @Override
  public SalesCheckInHistoryModel parse(JsonParser jsonParser) throws IOException {
    SalesCheckInHistoryModel instance = new SalesCheckInHistoryModel();
        // A fresh parser has not read a token yet, so it is advanced once; a parser already
        // positioned inside a larger document keeps its current token.
        if (jsonParser.getCurrentToken() == null) {
          jsonParser.nextToken();
        }
        // For a non-object value, skipChildren consumes a whole array so the caller's parser stays
        // aligned; for a scalar such as 42 it does nothing, and null comes back rather than an
        // empty model.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
          jsonParser.skipChildren();
          return null;
        }
        // Each pass starts on a FIELD_NAME token and ends on that field's last value token, so the
        // next nextToken lands on the following name or on END_OBJECT.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String field = jsonParser.getCurrentName();
          // Moves from the key to its value, since parseField reads the current token as the
          // value.
          jsonParser.nextToken();
          parseField(instance, field, jsonParser);
          // If the value was an object or array, jumps to its closing token; for example, with
          // {"x":[1,2],"status":"ok"} the array is skipped and "status" is still read.
          jsonParser.skipChildren();
        }
        return instance;
      }

  /**
   * Keys are matched exactly and case-sensitively, and unknown keys are ignored. A repeated key
   * calls its setter again, so the last value wins. getValueAsString(null) turns numbers and
   * booleans into text, so 5 becomes "5" and true becomes "true", while JSON null, objects and
   * arrays store null.
   */
  @Override
  public void parseField(SalesCheckInHistoryModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("action_id".equals(fieldName)) {
      instance.setAction_id(jsonParser.getValueAsString(null));
    }  else if ("allowance".equals(fieldName)) {
      instance.setAllowance(jsonParser.getValueAsString(null));
    }  else if ("certificate_at".equals(fieldName)) {
      instance.setCertificate_at(jsonParser.getValueAsString(null));
    }  else if ("certificate_file".equals(fieldName)) {
      instance.setCertificate_file(jsonParser.getValueAsString(null));
    }  else if ("chk_id".equals(fieldName)) {
      instance.setChk_id(jsonParser.getValueAsString(null));
    }  else if ("date_approve".equals(fieldName)) {
      instance.setDate_approve(jsonParser.getValueAsString(null));
    }  else if ("date_check".equals(fieldName)) {
      instance.setDate_check(jsonParser.getValueAsString(null));
    }  else if ("event".equals(fieldName)) {
      instance.setEvent(jsonParser.getValueAsString(null));
    }  else if ("event_from".equals(fieldName)) {
      instance.setEvent_from(jsonParser.getValueAsString(null));
    }  else if ("event_to".equals(fieldName)) {
      instance.setEvent_to(jsonParser.getValueAsString(null));
    }  else if ("events_pay_at".equals(fieldName)) {
      instance.setEvents_pay_at(jsonParser.getValueAsString(null));
    }  else if ("events_pay_img".equals(fieldName)) {
      instance.setEvents_pay_img(jsonParser.getValueAsString(null));
    }  else if ("filepic".equals(fieldName)) {
      instance.setFilepic(jsonParser.getValueAsString(null));
    }  else if ("filepic_chkout".equals(fieldName)) {
      instance.setFilepic_chkout(jsonParser.getValueAsString(null));
    }  else if ("from_date".equals(fieldName)) {
      instance.setFrom_date(jsonParser.getValueAsString(null));
    }  else if ("group_id".equals(fieldName)) {
      instance.setGroup_id(jsonParser.getValueAsString(null));
    }  else if ("late_time".equals(fieldName)) {
      instance.setLate_time(jsonParser.getValueAsString(null));
    }  else if ("leave_remark".equals(fieldName)) {
      instance.setLeave_remark(jsonParser.getValueAsString(null));
    }  else if ("location".equals(fieldName)) {
      instance.setLocation(jsonParser.getValueAsString(null));
    }  else if ("location_chkout".equals(fieldName)) {
      // The JSON key is all lower case, but the accessor pair is spelled with a capital C, so
      // renaming either side means editing this mapper too.
      instance.setLocation_Chkout(jsonParser.getValueAsString(null));
    }  else if ("mode_code".equals(fieldName)) {
      instance.setMode_code(jsonParser.getValueAsString(null));
    }  else if ("remark".equals(fieldName)) {
      instance.setRemark(jsonParser.getValueAsString(null));
    }  else if ("staff_code".equals(fieldName)) {
      instance.setStaff_code(jsonParser.getValueAsString(null));
    }  else if ("staff_name".equals(fieldName)) {
      instance.setStaff_name(jsonParser.getValueAsString(null));
    }  else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.getValueAsString(null));
    }  else if ("store_name".equals(fieldName)) {
      instance.setStore_name(jsonParser.getValueAsString(null));
    }  else if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    }  else if ("time_diff".equals(fieldName)) {
      instance.setTime_diff(jsonParser.getValueAsString(null));
    }  else if ("to_date".equals(fieldName)) {
      instance.setTo_date(jsonParser.getValueAsString(null));
    }  else if ("work_performance".equals(fieldName)) {
      instance.setWork_performance(jsonParser.getValueAsString(null));
    }  else if ("work_plan".equals(fieldName)) {
      instance.setWork_plan(jsonParser.getValueAsString(null));
    }
  }

  /**
   * When writeStartAndEnd is false, only the fields are written, so a caller that has already
   * opened an object can add these fields to it and close it itself.
   */
  @Override
  public void serialize(SalesCheckInHistoryModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Only null properties are skipped, so an empty string is still written as "". Because parse
    // leaves missing keys null, a model survives a round trip unchanged.
    if (object.getAction_id() != null) {
      jsonGenerator.writeStringField("action_id", object.getAction_id());
    }
    if (object.getAllowance() != null) {
      jsonGenerator.writeStringField("allowance", object.getAllowance());
    }
    if (object.getCertificate_at() != null) {
      jsonGenerator.writeStringField("certificate_at", object.getCertificate_at());
    }
    if (object.getCertificate_file() != null) {
      jsonGenerator.writeStringField("certificate_file", object.getCertificate_file());
    }
    if (object.getChk_id() != null) {
      jsonGenerator.writeStringField("chk_id", object.getChk_id());
    }
    if (object.getDate_approve() != null) {
      jsonGenerator.writeStringField("date_approve", object.getDate_approve());
    }
    if (object.getDate_check() != null) {
      jsonGenerator.writeStringField("date_check", object.getDate_check());
    }
    if (object.getEvent() != null) {
      jsonGenerator.writeStringField("event", object.getEvent());
    }
    if (object.getEvent_from() != null) {
      jsonGenerator.writeStringField("event_from", object.getEvent_from());
    }
    if (object.getEvent_to() != null) {
      jsonGenerator.writeStringField("event_to", object.getEvent_to());
    }
    if (object.getEvents_pay_at() != null) {
      jsonGenerator.writeStringField("events_pay_at", object.getEvents_pay_at());
    }
    if (object.getEvents_pay_img() != null) {
      jsonGenerator.writeStringField("events_pay_img", object.getEvents_pay_img());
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
    // Reads through getLocation_Chkout but writes the lower-case key, keeping the key that
    // parseField expects.
    if (object.getLocation_Chkout() != null) {
      jsonGenerator.writeStringField("location_chkout", object.getLocation_Chkout());
    }
    if (object.getMode_code() != null) {
      jsonGenerator.writeStringField("mode_code", object.getMode_code());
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
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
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
    // The object is closed only when this call opened it, which keeps the start and end tokens
    // balanced.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
