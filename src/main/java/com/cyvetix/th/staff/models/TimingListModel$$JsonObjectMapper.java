/*
 * Maps JSON objects holding a "success" string and a "timing" array to and from TimingListModel
 * through a Jackson streaming parser and generator. parse reads each key and hands it to
 * parseField, which fills the model through setters and passes array elements to the item mapper.
 * serialize writes the two keys back and omits any that are null.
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

public final class TimingListModel$$JsonObjectMapper extends JsonMapper<TimingListModel> {
  /**
   * Shared by parseField and serialize for every timing element.
   */
  private static final JsonMapper<TimingListModel.TimingItem> TIMING_ITEM_MAPPER = LoganSquare.mapperFor(TimingListModel.TimingItem.class);

  @Override
  public TimingListModel parse(JsonParser jsonParser) throws IOException {
    TimingListModel instance = new TimingListModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, JSON null included, is skipped and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();

      parseField(instance, fieldName, jsonParser);
      // Skips the object or array value of an unknown key. After a scalar, or an array parseField
      // has already consumed, it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TimingListModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    } else if ("timing".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<TimingListModel.TimingItem> timingList = new ArrayList<TimingListModel.TimingItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // An element that is not an object comes back null from the item mapper, and that null
          // is still added to the list.
          timingList.add(TIMING_ITEM_MAPPER.parse(jsonParser));
        }
        instance.setTiming(timingList);
      } else {
        instance.setTiming(null);
      }
    }
  }

  @Override
  public void serialize(TimingListModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    List<TimingListModel.TimingItem> timing = object.getTiming();
    if (timing != null) {
      jsonGenerator.writeFieldName("timing");
      jsonGenerator.writeStartArray();
      for (TimingListModel.TimingItem item : timing) {
        // Null elements are left out, so the written array can be shorter than the list.
        if (item != null) {
          TIMING_ITEM_MAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
