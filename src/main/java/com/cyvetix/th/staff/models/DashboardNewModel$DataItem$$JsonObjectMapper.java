/*
 * Maps DashboardNewModel.DataItem to and from JSON in the same token-driven way as the dashboard
 * mapper, which calls it for each data element. parseField reads score and title as text and
 * builds the topic list by handing each array element to the TopicItem mapper. serialize writes
 * those keys back and delegates each topic element to the same mapper.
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

public final class DashboardNewModel$DataItem$$JsonObjectMapper extends JsonMapper<DashboardNewModel.DataItem> {
  /**
   * Shared by parseField and serialize for every topic element.
   */
  private static final JsonMapper<DashboardNewModel.DataItem.TopicItem> COM_CYVETIX_TH_STAFF_MODELS_DASHBOARDNEWMODEL_DATAITEM_TOPICITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(DashboardNewModel.DataItem.TopicItem.class);

  @Override
  public DashboardNewModel.DataItem parse(JsonParser jsonParser) throws IOException {
    DashboardNewModel.DataItem instance = new DashboardNewModel.DataItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returning null here is what puts null entries into the caller's data list when an array
    // element is not an object.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a topic array the parser sits on its end token, so this call does nothing; it
      // matters only for unread nested values.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DashboardNewModel.DataItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("score".equals(fieldName)) {
      instance.setScore(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("topic".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<DashboardNewModel.DataItem.TopicItem> collection1 = new ArrayList<DashboardNewModel.DataItem.TopicItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          DashboardNewModel.DataItem.TopicItem mapped1 = COM_CYVETIX_TH_STAFF_MODELS_DASHBOARDNEWMODEL_DATAITEM_TOPICITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(mapped1);
        }
        instance.setTopic(collection1);
      } else {
        // A non-array topic value, JSON null included, leaves topic null rather than empty.
        instance.setTopic(null);
      }
    }
  }

  @Override
  public void serialize(DashboardNewModel.DataItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getScore() != null) {
      jsonGenerator.writeStringField("score", object.getScore());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    List<DashboardNewModel.DataItem.TopicItem> list1 = object.getTopic();
    // An empty list is still written, as "topic": [], while null elements inside it are dropped.
    if (list1 != null) {
      jsonGenerator.writeFieldName("topic");
      jsonGenerator.writeStartArray();
      for (DashboardNewModel.DataItem.TopicItem object1 : list1) {
        if (object1 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_DASHBOARDNEWMODEL_DATAITEM_TOPICITEM__JSONOBJECTMAPPER.serialize(object1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Closes the object only when this call also opened it.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
