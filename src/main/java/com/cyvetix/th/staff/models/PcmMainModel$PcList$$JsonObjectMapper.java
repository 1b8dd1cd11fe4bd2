/*
 * Reads and writes one pc_list entry as a flat JSON object with 22 string-valued keys; the
 * PcmMainModel mapper calls it for each array element. parse puts the parser on an object and
 * loops key by key. parseField matches each key against a fixed set and stores the value through
 * the matching PcList setter. serialize writes each non-null property back under the same key.
 * Unknown keys are ignored on input and null properties are left out on output, so an explicit
 * JSON null becomes an absent key after a round trip.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PcmMainModel$PcList$$JsonObjectMapper extends JsonMapper<PcmMainModel.PcList> {

  @Override
  public PcmMainModel.PcList parse(JsonParser jsonParser) throws IOException {
    PcmMainModel.PcList object = new PcmMainModel.PcList();
    // A parser that has not been advanced yet has no current token, so it is stepped once onto the
    // first token. A parser already inside an array, as when this is called per element, is left
    // where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null, a string or an array, is skipped whole
    // and null is returned. The caller then adds that null to its list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, moves onto its value and dispatches it. The loop ends on the object's
    // closing brace and leaves the parser there for the caller's next nextToken.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Skips a nested object or array under any key, since no key here reads one. For a scalar
      // value this does nothing.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(PcmMainModel.PcList object, String fieldName, JsonParser jsonParser) throws IOException {
    // getValueAsString(null) returns a string value unchanged and turns a number or boolean into
    // its text, so 7 becomes "7". It gives null for a JSON null, an object or an array.
    if ("action_id".equals(fieldName)) {
      object.setAction_id(jsonParser.getValueAsString(null));
    } else if ("certificate_at".equals(fieldName)) {
      object.setCertificate_at(jsonParser.getValueAsString(null));
    } else if ("certificate_file".equals(fieldName)) {
      object.setCertificate_file(jsonParser.getValueAsString(null));
    } else if ("chk_id".equals(fieldName)) {
      object.setChk_id(jsonParser.getValueAsString(null));
    } else if ("created_at".equals(fieldName)) {
      object.setCreated_at(jsonParser.getValueAsString(null));
    } else if ("date_check".equals(fieldName)) {
      object.setDate_check(jsonParser.getValueAsString(null));
    } else if ("fcm_token".equals(fieldName)) {
      object.setFcm_token(jsonParser.getValueAsString(null));
    } else if ("filepic".equals(fieldName)) {
      object.setFilepic(jsonParser.getValueAsString(null));
    } else if ("from_date".equals(fieldName)) {
      object.setFrom_date(jsonParser.getValueAsString(null));
    } else if ("group_id".equals(fieldName)) {
      object.setGroup_id(jsonParser.getValueAsString(null));
    } else if ("late_time".equals(fieldName)) {
      object.setLate_time(jsonParser.getValueAsString(null));
    } else if ("leave_remark".equals(fieldName)) {
      object.setLeave_remark(jsonParser.getValueAsString(null));
    } else if ("market_name".equals(fieldName)) {
      object.setMarket_name(jsonParser.getValueAsString(null));
    } else if ("mode_code".equals(fieldName)) {
      object.setMode_code(jsonParser.getValueAsString(null));
    } else if ("new_check_in".equals(fieldName)) {
      object.setNew_check_in(jsonParser.getValueAsString(null));
    } else if ("staff_code".equals(fieldName)) {
      object.setStaff_code(jsonParser.getValueAsString(null));
    } else if ("staff_name".equals(fieldName)) {
      object.setStaff_name(jsonParser.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      object.setStatus(jsonParser.getValueAsString(null));
    } else if ("store_name".equals(fieldName)) {
      object.setStore_name(jsonParser.getValueAsString(null));
    } else if ("to_date".equals(fieldName)) {
      object.setTo_date(jsonParser.getValueAsString(null));
    } else if ("work_performance".equals(fieldName)) {
      object.setWork_performance(jsonParser.getValueAsString(null));
    } else if ("work_plan".equals(fieldName)) {
      object.setWork_plan(jsonParser.getValueAsString(null));
    }
  }

  /**
   * When writeStartAndEnd is false only the fields are written, so the caller must already have
   * opened the object. The PcmMainModel mapper passes true.
   */
  @Override
  public void serialize(PcmMainModel.PcList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Keys are written in alphabetical order, not field declaration order. A property left null
    // produces no key at all rather than a JSON null.
    if (object.getAction_id() != null) {
      jsonGenerator.writeStringField("action_id", object.getAction_id());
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
    if (object.getCreated_at() != null) {
      jsonGenerator.writeStringField("created_at", object.getCreated_at());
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
    if (object.getLate_time() != null) {
      jsonGenerator.writeStringField("late_time", object.getLate_time());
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
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
