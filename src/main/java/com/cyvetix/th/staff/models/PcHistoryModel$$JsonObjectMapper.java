/*
 * Converts between JSON objects and PcHistoryModel, treating every value as a string in both
 * directions. parse checks that the stream is at an object, creates an empty model and hands each
 * key with its value token to parseField, which picks the setter whose key matches exactly.
 * serialize reads the getters back and writes one string field per non-null value. The keys are
 * literal strings in both parseField and serialize, so a key changed in one but not the other
 * breaks round trips.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Holds no fields, so one instance can serve any number of parse and serialize calls.
 */
public final class PcHistoryModel$$JsonObjectMapper extends JsonMapper<PcHistoryModel> {

  /**
   * Returns a filled model when the parser is at, or just before, a JSON object, and null
   * otherwise. For {"chk_id":"7","extra":{"a":1}}, chk_id becomes "7", while extra matches no key
   * and its nested object is stepped over.
   */
  @Override
  public PcHistoryModel parse(JsonParser jp) throws IOException {
    PcHistoryModel object = new PcHistoryModel();
    // A fresh parser has no current token yet, so one step reaches the first token; a parser
    // already on a token is left where it is.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // An array or a bare value is skipped whole so the caller's parser stays in step. Empty input
    // also ends here, because the token stays null.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    // Each pass starts on a key token; the name is read first, then the parser steps onto the
    // value before parseField sees it.
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      // parseField reads only scalars, so if the value was an object or array this moves to its
      // matching end token. Without it, the next nextToken would land inside the nested value
      // instead of on the following key.
      jp.skipChildren();
    }
    return object;
  }

  /**
   * Keys match case-sensitively, unknown keys change nothing, and a repeated key keeps its last
   * value. getValueAsString(null) returns the text of strings, numbers and booleans, so 12 and
   * true arrive as "12" and "true"; JSON null, objects and arrays give null.
   */
  @Override
  public void parseField(PcHistoryModel object, String fieldName, JsonParser jp) throws IOException {
    if ("action_id".equals(fieldName)) {
      object.setAction_id(jp.getValueAsString(null));
    } else if ("certificate_at".equals(fieldName)) {
      object.setCertificate_at(jp.getValueAsString(null));
    } else if ("certificate_file".equals(fieldName)) {
      object.setCertificate_file(jp.getValueAsString(null));
    } else if ("chk_id".equals(fieldName)) {
      object.setChk_id(jp.getValueAsString(null));
    } else if ("date_approve".equals(fieldName)) {
      object.setDate_approve(jp.getValueAsString(null));
    } else if ("date_check".equals(fieldName)) {
      object.setDate_check(jp.getValueAsString(null));
    } else if ("event".equals(fieldName)) {
      object.setEvent(jp.getValueAsString(null));
    } else if ("event_from".equals(fieldName)) {
      object.setEvent_from(jp.getValueAsString(null));
    } else if ("event_to".equals(fieldName)) {
      object.setEvent_to(jp.getValueAsString(null));
    } else if ("events_lunch_at".equals(fieldName)) {
      object.setEvents_lunch_at(jp.getValueAsString(null));
    } else if ("events_lunch_img".equals(fieldName)) {
      object.setEvents_lunch_img(jp.getValueAsString(null));
    } else if ("events_pay_at".equals(fieldName)) {
      object.setEvents_pay_at(jp.getValueAsString(null));
    } else if ("events_pay_img".equals(fieldName)) {
      object.setEvents_pay_img(jp.getValueAsString(null));
    } else if ("filepic".equals(fieldName)) {
      object.setFilepic(jp.getValueAsString(null));
    } else if ("filepic_chkout".equals(fieldName)) {
      object.setFilepic_chkout(jp.getValueAsString(null));
    } else if ("from_date".equals(fieldName)) {
      object.setFrom_date(jp.getValueAsString(null));
    } else if ("group_id".equals(fieldName)) {
      object.setGroup_id(jp.getValueAsString(null));
    } else if ("late_time".equals(fieldName)) {
      object.setLate_time(jp.getValueAsString(null));
    } else if ("leave_remark".equals(fieldName)) {
      object.setLeave_remark(jp.getValueAsString(null));
    } else if ("location".equals(fieldName)) {
      object.setLocation(jp.getValueAsString(null));
    } else if ("location_chkout".equals(fieldName)) {
      // The JSON key is all lower case, but the accessor is spelled setLocation_Chkout, so this
      // key cannot be derived from the method name.
      object.setLocation_Chkout(jp.getValueAsString(null));
    } else if ("mode_code".equals(fieldName)) {
      object.setMode_code(jp.getValueAsString(null));
    } else if ("new_check_in".equals(fieldName)) {
      object.setNew_check_in(jp.getValueAsString(null));
    } else if ("remark".equals(fieldName)) {
      object.setRemark(jp.getValueAsString(null));
    } else if ("staff_code".equals(fieldName)) {
      object.setStaff_code(jp.getValueAsString(null));
    } else if ("staff_name".equals(fieldName)) {
      object.setStaff_name(jp.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      object.setStatus(jp.getValueAsString(null));
    } else if ("store_name".equals(fieldName)) {
      object.setStore_name(jp.getValueAsString(null));
    } else if ("to_date".equals(fieldName)) {
      object.setTo_date(jp.getValueAsString(null));
    } else if ("work_performance".equals(fieldName)) {
      object.setWork_performance(jp.getValueAsString(null));
    } else if ("work_plan".equals(fieldName)) {
      object.setWork_plan(jp.getValueAsString(null));
    }
  }

  /**
   * Fields are written as quoted strings in the same order as parseField's checks, and null ones
   * are left out; a model holding only chk_id "7" and status "1" gives
   * {"chk_id":"7","status":"1"}. With writeStartAndEnd false, only the fields are written, for a
   * caller that opens and closes the object itself.
   */
  @Override
  public void serialize(PcHistoryModel object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }

    if (object.getAction_id() != null) {
      jgen.writeStringField("action_id", object.getAction_id());
    }
    if (object.getCertificate_at() != null) {
      jgen.writeStringField("certificate_at", object.getCertificate_at());
    }
    if (object.getCertificate_file() != null) {
      jgen.writeStringField("certificate_file", object.getCertificate_file());
    }
    if (object.getChk_id() != null) {
      jgen.writeStringField("chk_id", object.getChk_id());
    }
    if (object.getDate_approve() != null) {
      jgen.writeStringField("date_approve", object.getDate_approve());
    }
    if (object.getDate_check() != null) {
      jgen.writeStringField("date_check", object.getDate_check());
    }
    if (object.getEvent() != null) {
      jgen.writeStringField("event", object.getEvent());
    }
    if (object.getEvent_from() != null) {
      jgen.writeStringField("event_from", object.getEvent_from());
    }
    if (object.getEvent_to() != null) {
      jgen.writeStringField("event_to", object.getEvent_to());
    }
    if (object.getEvents_lunch_at() != null) {
      jgen.writeStringField("events_lunch_at", object.getEvents_lunch_at());
    }
    if (object.getEvents_lunch_img() != null) {
      jgen.writeStringField("events_lunch_img", object.getEvents_lunch_img());
    }
    if (object.getEvents_pay_at() != null) {
      jgen.writeStringField("events_pay_at", object.getEvents_pay_at());
    }
    if (object.getEvents_pay_img() != null) {
      jgen.writeStringField("events_pay_img", object.getEvents_pay_img());
    }
    if (object.getFilepic() != null) {
      jgen.writeStringField("filepic", object.getFilepic());
    }
    if (object.getFilepic_chkout() != null) {
      jgen.writeStringField("filepic_chkout", object.getFilepic_chkout());
    }
    if (object.getFrom_date() != null) {
      jgen.writeStringField("from_date", object.getFrom_date());
    }
    if (object.getGroup_id() != null) {
      jgen.writeStringField("group_id", object.getGroup_id());
    }
    if (object.getLate_time() != null) {
      jgen.writeStringField("late_time", object.getLate_time());
    }
    if (object.getLeave_remark() != null) {
      jgen.writeStringField("leave_remark", object.getLeave_remark());
    }
    if (object.getLocation() != null) {
      jgen.writeStringField("location", object.getLocation());
    }
    if (object.getLocation_Chkout() != null) {
      jgen.writeStringField("location_chkout", object.getLocation_Chkout());
    }
    if (object.getMode_code() != null) {
      jgen.writeStringField("mode_code", object.getMode_code());
    }
    if (object.getNew_check_in() != null) {
      jgen.writeStringField("new_check_in", object.getNew_check_in());
    }
    if (object.getRemark() != null) {
      jgen.writeStringField("remark", object.getRemark());
    }
    if (object.getStaff_code() != null) {
      jgen.writeStringField("staff_code", object.getStaff_code());
    }
    if (object.getStaff_name() != null) {
      jgen.writeStringField("staff_name", object.getStaff_name());
    }
    if (object.getStatus() != null) {
      jgen.writeStringField("status", object.getStatus());
    }
    if (object.getStore_name() != null) {
      jgen.writeStringField("store_name", object.getStore_name());
    }
    if (object.getTo_date() != null) {
      jgen.writeStringField("to_date", object.getTo_date());
    }
    if (object.getWork_performance() != null) {
      jgen.writeStringField("work_performance", object.getWork_performance());
    }
    if (object.getWork_plan() != null) {
      jgen.writeStringField("work_plan", object.getWork_plan());
    }
    // Closing under the same flag as the opening keeps the braces balanced.
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
