/*
 * Maps a product DataItem to and from JSON for LoganSquare: an int id, a string name, and a topic
 * array whose elements are handed to the ElevenStarStaffModel.TopicItem mapper. parse loops over
 * the item's keys through parseField, and skipChildren after each call skips any nested value that
 * was not consumed. serialize always writes id, then writes name and topic when they are not null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

public final class ElevenStarProductModel$DataItem$$JsonObjectMapper extends JsonMapper<ElevenStarProductModel.DataItem> {
  /**
   * The element mapper for ElevenStarStaffModel's TopicItem is fetched once when this class
   * initializes.
   */
  private static final JsonMapper<ElevenStarStaffModel.TopicItem> COM_CYVETIX_TH_STAFF_MODELS_ELEVENSTARSTAFFMODEL_TOPICITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ElevenStarStaffModel.TopicItem.class);

  @Override
  public ElevenStarProductModel.DataItem parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    ElevenStarProductModel.DataItem instance = new ElevenStarProductModel.DataItem();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ElevenStarProductModel.DataItem instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("id".equals(fieldName)) {
      // getValueAsInt turns "3" or 3 into 3. JSON null or text that is not a number becomes 0.
      instance.setId(jp.getValueAsInt());
    } else if ("name".equals(fieldName)) {
      instance.setName(jp.getValueAsString(null));
    } else if ("topic".equals(fieldName)) {
      // Only an array fills topic. Any other value sets it to null, and parse then skips an object
      // value.
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<ElevenStarStaffModel.TopicItem> collection2 = new java.util.ArrayList<ElevenStarStaffModel.TopicItem>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          // The loop ends on END_ARRAY, which leaves the parser there. The skipChildren in parse
          // then does nothing.
          collection2.add(COM_CYVETIX_TH_STAFF_MODELS_ELEVENSTARSTAFFMODEL_TOPICITEM__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setTopic(collection2);
      } else {
        instance.setTopic(null);
      }
    }
  }

  @Override
  public void serialize(ElevenStarProductModel.DataItem object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // id is a primitive and is always written, so an item parsed without an id comes out as "id":
    // 0.
    jgen.writeNumberField("id", object.getId());
    if (object.getName() != null) {
      jgen.writeStringField("name", object.getName());
    }
    java.util.List<ElevenStarStaffModel.TopicItem> lslocaltopic = object.getTopic();
    if (lslocaltopic != null) {
      jgen.writeFieldName("topic");
      jgen.writeStartArray();
      for (ElevenStarStaffModel.TopicItem element2 : lslocaltopic) {
        // Null topics are left out of the written array.
        if (element2 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_ELEVENSTARSTAFFMODEL_TOPICITEM__JSONOBJECTMAPPER.serialize(element2, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
