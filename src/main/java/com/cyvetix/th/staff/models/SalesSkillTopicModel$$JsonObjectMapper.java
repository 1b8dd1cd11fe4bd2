/*
 * Maps SalesSkillTopicModel to and from JSON for LoganSquare, handing each element of the topic
 * array to the TopicItem mapper, which in turn handles the childs arrays. parse loops over the
 * object's fields, parseField picks out success and topic, and serialize writes both back,
 * skipping nulls.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

public final class SalesSkillTopicModel$$JsonObjectMapper extends JsonMapper<SalesSkillTopicModel> {
  /**
   * Looked up once at class load and reused for every topic element, in both directions.
   */
  private static final JsonMapper<SalesSkillTopicModel.TopicItem> COM_CYVETIX_TH_STAFF_MODELS_SALESSKILLTOPICMODEL_TOPICITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(SalesSkillTopicModel.TopicItem.class);

  @Override
  public SalesSkillTopicModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    SalesSkillTopicModel instance = new SalesSkillTopicModel();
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
  public void parseField(SalesSkillTopicModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("success".equals(fieldName)) {
      instance.setSuccess(jp.getValueAsString(null));
    } else if ("topic".equals(fieldName)) {
      // Only an array fills topic; a JSON null or any scalar sets it to null, and an empty array
      // gives an empty list.
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<SalesSkillTopicModel.TopicItem> collection1 = new java.util.ArrayList<SalesSkillTopicModel.TopicItem>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          // The nested parse consumes one whole element up to its END_OBJECT, so the next
          // nextToken reaches either the next element or END_ARRAY; a non-object element adds a
          // null entry.
          collection1.add(COM_CYVETIX_TH_STAFF_MODELS_SALESSKILLTOPICMODEL_TOPICITEM__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setTopic(collection1);
      } else {
        instance.setTopic(null);
      }
    }
  }

  @Override
  public void serialize(SalesSkillTopicModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    java.util.List<SalesSkillTopicModel.TopicItem> lslocaltopic = object.getTopic();
    if (lslocaltopic != null) {
      jgen.writeFieldName("topic");
      jgen.writeStartArray();
      for (SalesSkillTopicModel.TopicItem element1 : lslocaltopic) {
        // Null topics are skipped, and each remaining one is written as its own complete object.
        if (element1 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_SALESSKILLTOPICMODEL_TOPICITEM__JSONOBJECTMAPPER.serialize(element1, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
