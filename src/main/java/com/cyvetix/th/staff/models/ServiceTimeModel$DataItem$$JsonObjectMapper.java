/*
 * Reads and writes one ServiceTimeModel.DataItem, using the same token walk as the top-level
 * mapper that calls it for each data element. parseField sets date directly and passes the
 * check_in array's elements and the shift_time object to the CheckInItem and ShiftTime mappers.
 * serialize mirrors this and omits null fields.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ServiceTimeModel$DataItem$$JsonObjectMapper extends JsonMapper<ServiceTimeModel.DataItem> {
  private static final JsonMapper<ServiceTimeModel.DataItem.CheckInItem> CHECKINITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ServiceTimeModel.DataItem.CheckInItem.class);
  private static final JsonMapper<ServiceTimeModel.DataItem.ShiftTime> SHIFTTIME__JSONOBJECTMAPPER = LoganSquare.mapperFor(ServiceTimeModel.DataItem.ShiftTime.class);

  @Override
  public ServiceTimeModel.DataItem parse(JsonParser jsonParser) throws IOException {
    ServiceTimeModel.DataItem instance = new ServiceTimeModel.DataItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returning null here is what puts null entries into the enclosing data list when an element
    // is not an object.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Keys other than check_in, date and shift_time pass through parseField untouched, and
    // skipChildren below steps over their values.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ServiceTimeModel.DataItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Here check_in is an array of records, unlike the CheckInItem field of the same name, which
    // holds a single string.
    if ("check_in".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ServiceTimeModel.DataItem.CheckInItem> collection1 = new ArrayList<ServiceTimeModel.DataItem.CheckInItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ServiceTimeModel.DataItem.CheckInItem item1 = CHECKINITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.setCheckIn(collection1);
      } else {
        // A non-array value, such as null or an object, leaves checkIn null; an object is then
        // skipped by the loop in parse.
        instance.setCheckIn(null);
      }
    } else if ("date".equals(fieldName)) {
      // A numeric date is kept as its text, and JSON null gives null.
      instance.setDate(jsonParser.getValueAsString(null));
    } else if ("shift_time".equals(fieldName)) {
      // A shift_time that is not an object, such as null, makes the nested parse return null, so
      // shiftTime ends up null.
      instance.setShiftTime(SHIFTTIME__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(ServiceTimeModel.DataItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these keys inside an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ServiceTimeModel.DataItem.CheckInItem> lslist = object.getCheckIn();
    if (lslist != null) {
      jsonGenerator.writeFieldName("check_in");
      jsonGenerator.writeStartArray();
      for (ServiceTimeModel.DataItem.CheckInItem lslistItem : lslist) {
        if (lslistItem != null) {
          CHECKINITEM__JSONOBJECTMAPPER.serialize(lslistItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getDate() != null) {
      jsonGenerator.writeStringField("date", object.getDate());
    }
    if (object.getShiftTime() != null) {
      jsonGenerator.writeFieldName("shift_time");
      SHIFTTIME__JSONOBJECTMAPPER.serialize(object.getShiftTime(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
