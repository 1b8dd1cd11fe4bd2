/*
 * Maps a ShiftTime, the shift record held inside each DataItem, to and from JSON; all six of its
 * fields are strings. parse walks the object's keys and lets parseField set the recognised ones,
 * and serialize writes back those that are not null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ServiceTimeModel$DataItem$ShiftTime$$JsonObjectMapper extends JsonMapper<ServiceTimeModel.DataItem.ShiftTime> {

  @Override
  public ServiceTimeModel.DataItem.ShiftTime parse(JsonParser jsonParser) throws IOException {
    ServiceTimeModel.DataItem.ShiftTime instance = new ServiceTimeModel.DataItem.ShiftTime();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null under shift_time lands here and gives null, so DataItem.getShiftTime can return
    // null after parsing.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Unknown keys that hold objects or arrays are stepped over here, so the loop resumes at the
      // next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ServiceTimeModel.DataItem.ShiftTime instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("day_off_status".equals(fieldName)) {
      // Values are kept as text without validation; a numeric day_off_status such as 1 is stored
      // as "1".
      instance.setDayOffStatus(jsonParser.getValueAsString(null));
    } else if ("from_date".equals(fieldName)) {
      instance.setFromDate(jsonParser.getValueAsString(null));
    } else if ("shift_code".equals(fieldName)) {
      instance.setShiftCode(jsonParser.getValueAsString(null));
    } else if ("shift_end".equals(fieldName)) {
      instance.setShiftEnd(jsonParser.getValueAsString(null));
    } else if ("shift_start".equals(fieldName)) {
      instance.setShiftStart(jsonParser.getValueAsString(null));
    } else if ("to_date".equals(fieldName)) {
      instance.setToDate(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ServiceTimeModel.DataItem.ShiftTime object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Keys are written in the same alphabetical order that parseField tests them in, and null
    // fields are omitted.
    if (object.getDayOffStatus() != null) {
      jsonGenerator.writeStringField("day_off_status", object.getDayOffStatus());
    }
    if (object.getFromDate() != null) {
      jsonGenerator.writeStringField("from_date", object.getFromDate());
    }
    if (object.getShiftCode() != null) {
      jsonGenerator.writeStringField("shift_code", object.getShiftCode());
    }
    if (object.getShiftEnd() != null) {
      jsonGenerator.writeStringField("shift_end", object.getShiftEnd());
    }
    if (object.getShiftStart() != null) {
      jsonGenerator.writeStringField("shift_start", object.getShiftStart());
    }
    if (object.getToDate() != null) {
      jsonGenerator.writeStringField("to_date", object.getToDate());
    }
    // Only closes the object when this call also opened it.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
