/*
 * Maps one CheckInItem record to and from JSON; every one of its fields is a string. parse walks
 * the object's keys, and parseField copies each recognised scalar into the matching setter.
 * serialize writes back only the non-null fields, in alphabetical key order, which is the same
 * order parseField tests them in.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ServiceTimeModel$DataItem$CheckInItem$$JsonObjectMapper extends JsonMapper<ServiceTimeModel.DataItem.CheckInItem> {

  @Override
  public ServiceTimeModel.DataItem.CheckInItem parse(JsonParser jsonParser) throws IOException {
    // Created before the token check, so for input that is not an object the instance is discarded
    // and null is returned.
    ServiceTimeModel.DataItem.CheckInItem instance = new ServiceTimeModel.DataItem.CheckInItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // A repeated key calls the setter again, so the last occurrence wins; status "1" followed by
    // status "2" leaves "2".
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ServiceTimeModel.DataItem.CheckInItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    // getValueAsString(null) turns numbers and booleans into their text, so 15 becomes "15". It
    // gives null for JSON null or for an object or array, and the skipChildren in parse then steps
    // over the object or array.
    if ("before_time".equals(fieldName)) {
      instance.setBeforeTime(jsonParser.getValueAsString(null));
    } else if ("check_in".equals(fieldName)) {
      instance.setCheckIn(jsonParser.getValueAsString(null));
    } else if ("check_out".equals(fieldName)) {
      instance.setCheckOut(jsonParser.getValueAsString(null));
    } else if ("from".equals(fieldName)) {
      instance.setFrom(jsonParser.getValueAsString(null));
    } else if ("leave_type".equals(fieldName)) {
      instance.setLeaveType(jsonParser.getValueAsString(null));
    } else if ("leave_type_id".equals(fieldName)) {
      instance.setLeaveTypeId(jsonParser.getValueAsString(null));
    } else if ("list_type".equals(fieldName)) {
      instance.setListType(jsonParser.getValueAsString(null));
    } else if ("reject_reason".equals(fieldName)) {
      instance.setRejectReason(jsonParser.getValueAsString(null));
    } else if ("remark_leave".equals(fieldName)) {
      instance.setRemarkLeave(jsonParser.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.getValueAsString(null));
    } else if ("time_late".equals(fieldName)) {
      instance.setTimeLate(jsonParser.getValueAsString(null));
    } else if ("to".equals(fieldName)) {
      // Stored exactly as received; nothing here checks the format of from or to or compares the
      // two.
      instance.setTo(jsonParser.getValueAsString(null));
    } else if ("work_performance".equals(fieldName)) {
      instance.setWorkPerformance(jsonParser.getValueAsString(null));
    } else if ("work_plan".equals(fieldName)) {
      instance.setWorkPlan(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ServiceTimeModel.DataItem.CheckInItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, only the fields are emitted, for a caller that handles the surrounding braces
    // itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out rather than written as JSON null, and parsing the output gives null
    // for them again, so the round trip keeps them null.
    if (object.getBeforeTime() != null) {
      jsonGenerator.writeStringField("before_time", object.getBeforeTime());
    }
    if (object.getCheckIn() != null) {
      jsonGenerator.writeStringField("check_in", object.getCheckIn());
    }
    if (object.getCheckOut() != null) {
      jsonGenerator.writeStringField("check_out", object.getCheckOut());
    }
    if (object.getFrom() != null) {
      jsonGenerator.writeStringField("from", object.getFrom());
    }
    if (object.getLeaveType() != null) {
      jsonGenerator.writeStringField("leave_type", object.getLeaveType());
    }
    if (object.getLeaveTypeId() != null) {
      jsonGenerator.writeStringField("leave_type_id", object.getLeaveTypeId());
    }
    if (object.getListType() != null) {
      jsonGenerator.writeStringField("list_type", object.getListType());
    }
    if (object.getRejectReason() != null) {
      jsonGenerator.writeStringField("reject_reason", object.getRejectReason());
    }
    if (object.getRemarkLeave() != null) {
      jsonGenerator.writeStringField("remark_leave", object.getRemarkLeave());
    }
    if (object.getStatus() != null) {
      jsonGenerator.writeStringField("status", object.getStatus());
    }
    if (object.getTimeLate() != null) {
      jsonGenerator.writeStringField("time_late", object.getTimeLate());
    }
    if (object.getTo() != null) {
      jsonGenerator.writeStringField("to", object.getTo());
    }
    if (object.getWorkPerformance() != null) {
      jsonGenerator.writeStringField("work_performance", object.getWorkPerformance());
    }
    if (object.getWorkPlan() != null) {
      jsonGenerator.writeStringField("work_plan", object.getWorkPlan());
    }
    // Closes only the object this call opened, matching the start written above.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
