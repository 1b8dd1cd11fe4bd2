/*
 * Maps ElevenStarStaffModel to and from JSON by handling its two list fields and delegating each
 * element to the StaffItem and TopicItem mappers, which LoganSquare looks up once when the class
 * loads. parse iterates over the outer object's keys and passes each value to parseField.
 * serialize writes each non-null list as a JSON array of nested objects, staff before topic.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.cyvetix.th.staff.models.ElevenStarStaffModel.StaffItem;
import com.cyvetix.th.staff.models.ElevenStarStaffModel.TopicItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ElevenStarStaffModel$$JsonObjectMapper extends JsonMapper<ElevenStarStaffModel> {
  /**
   * Looked up once and shared by all calls; these mappers own the per-element keys.
   */
  private static final JsonMapper<StaffItem> staffItemMapper = LoganSquare.mapperFor(StaffItem.class);
  private static final JsonMapper<TopicItem> topicItemMapper = LoganSquare.mapperFor(TopicItem.class);

  @Override
  public ElevenStarStaffModel parse(JsonParser jsonParser) throws IOException {
    ElevenStarStaffModel instance = new ElevenStarStaffModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested value that parseField left unread, such as an object under an unknown
      // key; for the two arrays it has no effect because their loops already stopped on END_ARRAY.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ElevenStarStaffModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("staff".equals(fieldName)) {
      // Only an array produces a list; a JSON null or any other value sets the field to null, so
      // callers see null both when the key is missing and when its value is not an array.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<StaffItem> collection1 = new ArrayList<StaffItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element parse leaves the parser on that element's last token, so nextToken moves
          // to the next element or to END_ARRAY. A non-object element, such as a number, makes
          // StaffItem's mapper return null, which is added to the list as null.
          collection1.add(staffItemMapper.parse(jsonParser));
        }
        instance.setStaff(collection1);
      } else {
        instance.setStaff(null);
      }
    } else if ("topic".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<TopicItem> collection2 = new ArrayList<TopicItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection2.add(topicItemMapper.parse(jsonParser));
        }
        instance.setTopic(collection2);
      } else {
        instance.setTopic(null);
      }
    }
  }

  @Override
  public void serialize(ElevenStarStaffModel object, JsonGenerator jsonGenerator,
                        boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<StaffItem> list1 = object.getStaff();
    // A null list writes no key at all, while an empty list writes "staff": [].
    if (list1 != null) {
      jsonGenerator.writeFieldName("staff");
      jsonGenerator.writeStartArray();
      for (StaffItem value : list1) {
        // Null elements are dropped, so a list [a, null, b] is written as a two-element array.
        if (value != null) {
          // Passing true makes the element mapper open and close its own object inside the array.
          staffItemMapper.serialize(value, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<TopicItem> list2 = object.getTopic();
    if (list2 != null) {
      jsonGenerator.writeFieldName("topic");
      jsonGenerator.writeStartArray();
      for (TopicItem value : list2) {
        if (value != null) {
          topicItemMapper.serialize(value, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
