/*
 * Reads and writes a single report_list entry, whose thirteen fields are all strings. parse is
 * called on its own and also once per array element by the enclosing report's mapper, so it must
 * leave the parser on this object's closing brace. parseField matches keys to setters, and
 * serialize writes back only the non-null fields.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.cyvetix.th.staff.models.ReportPcCheckInModel.Report_list;

import java.io.IOException;

public final class ReportPcCheckInModel$Report_list$$JsonObjectMapper extends JsonMapper<Report_list> {
  @Override
  public Report_list parse(JsonParser jsonParser) throws IOException {
    Report_list instance = new Report_list();
    // When called from the list loop, the parser already sits on the element's start token, so
    // this advance happens only for a fresh parser.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object element returns null. For a nested array, skipChildren moves to its end so the
    // enclosing loop's next step reads the following element.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over the nested value of any key not handled below, which keeps the loop aligned on
      // field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Report_list instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched exactly and case-sensitively. A key seen twice keeps the last value,
    // because each match simply calls the setter again.
    if ("action_id".equals(fieldName)) {
      // getValueAsString(null) turns numbers and booleans into text and gives null for a JSON null
      // or nested value, so "store_id": 7 is stored as "7".
      instance.setAction_id(jsonParser.getValueAsString(null));
    } else if ("day_month".equals(fieldName)) {
      instance.setDay_month(jsonParser.getValueAsString(null));
    } else if ("day_week".equals(fieldName)) {
      instance.setDay_week(jsonParser.getValueAsString(null));
    } else if ("id_check_in".equals(fieldName)) {
      instance.setId_check_in(jsonParser.getValueAsString(null));
    } else if ("joined_at".equals(fieldName)) {
      instance.setJoined_at(jsonParser.getValueAsString(null));
    } else if ("leave_remark".equals(fieldName)) {
      instance.setLeave_remark(jsonParser.getValueAsString(null));
    } else if ("mode_code".equals(fieldName)) {
      instance.setMode_code(jsonParser.getValueAsString(null));
    } else if ("remark".equals(fieldName)) {
      instance.setRemark(jsonParser.getValueAsString(null));
    } else if ("status_ap".equals(fieldName)) {
      instance.setStatus_ap(jsonParser.getValueAsString(null));
    } else if ("store_id".equals(fieldName)) {
      instance.setStore_id(jsonParser.getValueAsString(null));
    } else if ("t_check_in".equals(fieldName)) {
      instance.setT_check_in(jsonParser.getValueAsString(null));
    } else if ("t_check_out".equals(fieldName)) {
      instance.setT_check_out(jsonParser.getValueAsString(null));
    } else if ("work_start".equals(fieldName)) {
      instance.setWork_start(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Report_list object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // The list mapper passes true, so each element becomes its own object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // With every field null, the output is just {} when writeStartAndEnd is true, and nothing at
    // all when it is false.
    if (object.getAction_id() != null) {
      jsonGenerator.writeStringField("action_id", object.getAction_id());
    }
    if (object.getDay_month() != null) {
      jsonGenerator.writeStringField("day_month", object.getDay_month());
    }
    if (object.getDay_week() != null) {
      jsonGenerator.writeStringField("day_week", object.getDay_week());
    }
    if (object.getId_check_in() != null) {
      jsonGenerator.writeStringField("id_check_in", object.getId_check_in());
    }
    if (object.getJoined_at() != null) {
      jsonGenerator.writeStringField("joined_at", object.getJoined_at());
    }
    if (object.getLeave_remark() != null) {
      jsonGenerator.writeStringField("leave_remark", object.getLeave_remark());
    }
    if (object.getMode_code() != null) {
      jsonGenerator.writeStringField("mode_code", object.getMode_code());
    }
    if (object.getRemark() != null) {
      jsonGenerator.writeStringField("remark", object.getRemark());
    }
    if (object.getStatus_ap() != null) {
      jsonGenerator.writeStringField("status_ap", object.getStatus_ap());
    }
    if (object.getStore_id() != null) {
      jsonGenerator.writeStringField("store_id", object.getStore_id());
    }
    if (object.getT_check_in() != null) {
      jsonGenerator.writeStringField("t_check_in", object.getT_check_in());
    }
    if (object.getT_check_out() != null) {
      jsonGenerator.writeStringField("t_check_out", object.getT_check_out());
    }
    if (object.getWork_start() != null) {
      jsonGenerator.writeStringField("work_start", object.getWork_start());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
