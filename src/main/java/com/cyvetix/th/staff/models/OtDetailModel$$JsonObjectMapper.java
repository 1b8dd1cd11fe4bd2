/*
 * Converts OtDetailModel to and from JSON by streaming tokens. parse checks that the input is an
 * object, then gives parseField each key with its value token. parseField sets the matching field
 * and ignores keys it does not know. serialize writes the keys in alphabetical order, always
 * emitting id and staff_id and leaving out any string that is null. Most fields are strings, so
 * parse passes values such as status and success through as text without converting them.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OtDetailModel$$JsonObjectMapper extends JsonMapper<OtDetailModel> {
  @Override
  public OtDetailModel parse(JsonParser jsonParser) throws IOException {
    OtDetailModel instance = new OtDetailModel();
    // Advances a fresh parser onto its first token. If the parser is already positioned, reading
    // starts at the current token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level JSON null, array or scalar returns null instead of an empty instance.
    // skipChildren passes over an array so the parser ends up past it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Every known key holds a scalar, so this matters only for unknown keys whose value is an
      // object or array, which it skips to the matching close.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OtDetailModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("approve_by".equals(fieldName)) {
      instance.setApproveBy(jsonParser.getValueAsString(null));
    } else if ("check_in".equals(fieldName)) {
      instance.setCheckIn(jsonParser.getValueAsString(null));
    } else if ("check_out".equals(fieldName)) {
      instance.setCheckOut(jsonParser.getValueAsString(null));
    } else if ("created_at".equals(fieldName)) {
      instance.setCreatedAt(jsonParser.getValueAsString(null));
    } else if ("filepic".equals(fieldName)) {
      instance.setFilepic(jsonParser.getValueAsString(null));
    } else if ("filepic_chkout".equals(fieldName)) {
      instance.setFilepicChkout(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      // id and staff_id are the only int fields. A quoted number such as "15" becomes 15, and null
      // or other text becomes 0.
      instance.setId(jsonParser.getValueAsInt());
    } else if ("location".equals(fieldName)) {
      instance.setLocation(jsonParser.getValueAsString(null));
    } else if ("location_chkout".equals(fieldName)) {
      instance.setLocationChkout(jsonParser.getValueAsString(null));
    } else if ("msg".equals(fieldName)) {
      instance.setMsg(jsonParser.getValueAsString(null));
    } else if ("new_check_in".equals(fieldName)) {
      instance.setNewCheckIn(jsonParser.getValueAsString(null));
    } else if ("remark".equals(fieldName)) {
      instance.setRemark(jsonParser.getValueAsString(null));
    } else if ("staff_id".equals(fieldName)) {
      instance.setStaffId(jsonParser.getValueAsInt());
    } else if ("status".equals(fieldName)) {
      // status and success are kept as text: a JSON true becomes "true" and 1 becomes "1", while a
      // JSON null leaves the field null.
      instance.setStatus(jsonParser.getValueAsString(null));
    } else if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    } else if ("updated_at".equals(fieldName)) {
      instance.setUpdatedAt(jsonParser.getValueAsString(null));
    } else if ("work_performance".equals(fieldName)) {
      instance.setWorkPerformance(jsonParser.getValueAsString(null));
    } else if ("work_plan".equals(fieldName)) {
      instance.setWorkPlan(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(OtDetailModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // false writes only the fields, for a caller that has already opened the enclosing object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getApproveBy() != null) {
      jsonGenerator.writeStringField("approve_by", object.getApproveBy());
    }
    if (object.getCheckIn() != null) {
      jsonGenerator.writeStringField("check_in", object.getCheckIn());
    }
    if (object.getCheckOut() != null) {
      jsonGenerator.writeStringField("check_out", object.getCheckOut());
    }
    if (object.getCreatedAt() != null) {
      jsonGenerator.writeStringField("created_at", object.getCreatedAt());
    }
    if (object.getFilepic() != null) {
      jsonGenerator.writeStringField("filepic", object.getFilepic());
    }
    if (object.getFilepicChkout() != null) {
      jsonGenerator.writeStringField("filepic_chkout", object.getFilepicChkout());
    }
    // Written even when never set, so an instance with no id produces "id":0.
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getLocation() != null) {
      jsonGenerator.writeStringField("location", object.getLocation());
    }
    if (object.getLocationChkout() != null) {
      jsonGenerator.writeStringField("location_chkout", object.getLocationChkout());
    }
    if (object.getMsg() != null) {
      jsonGenerator.writeStringField("msg", object.getMsg());
    }
    if (object.getNewCheckIn() != null) {
      jsonGenerator.writeStringField("new_check_in", object.getNewCheckIn());
    }
    if (object.getRemark() != null) {
      jsonGenerator.writeStringField("remark", object.getRemark());
    }
    jsonGenerator.writeNumberField("staff_id", object.getStaffId());
    // Null strings are left out rather than written as JSON null. Reading that output back still
    // leaves them null, so each string survives a round trip.
    if (object.getStatus() != null) {
      jsonGenerator.writeStringField("status", object.getStatus());
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    if (object.getUpdatedAt() != null) {
      jsonGenerator.writeStringField("updated_at", object.getUpdatedAt());
    }
    if (object.getWorkPerformance() != null) {
      jsonGenerator.writeStringField("work_performance", object.getWorkPerformance());
    }
    if (object.getWorkPlan() != null) {
      jsonGenerator.writeStringField("work_plan", object.getWorkPlan());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
