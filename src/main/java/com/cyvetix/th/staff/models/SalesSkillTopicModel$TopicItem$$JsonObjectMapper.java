/*
 * Maps SalesSkillTopicModel.TopicItem to and from JSON for LoganSquare, reading id, name and
 * content directly and passing each element of childs to the ChildsItem mapper. parse loops over
 * fields and parseField dispatches on the key; serialize mirrors the same keys.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

public final class SalesSkillTopicModel$TopicItem$$JsonObjectMapper extends JsonMapper<SalesSkillTopicModel.TopicItem> {
  /**
   * Resolved once at class load; every childs element in every topic goes through this one mapper.
   */
  private static final JsonMapper<SalesSkillTopicModel.TopicItem.ChildsItem> COM_CYVETIX_TH_STAFF_MODELS_SALESSKILLTOPICMODEL_TOPICITEM_CHILDSITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(SalesSkillTopicModel.TopicItem.ChildsItem.class);

  @Override
  public SalesSkillTopicModel.TopicItem parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    SalesSkillTopicModel.TopicItem instance = new SalesSkillTopicModel.TopicItem();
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
  public void parseField(SalesSkillTopicModel.TopicItem instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("id".equals(fieldName)) {
      // getValueAsInt() converts where it can and otherwise yields 0, so "12" becomes 12, while
      // null, a nested value or "abc" becomes 0.
      instance.setId(jp.getValueAsInt());
    } else if ("name".equals(fieldName)) {
      instance.setName(jp.getValueAsString(null));
    } else if ("content".equals(fieldName)) {
      instance.setContent(jp.getValueAsString(null));
    } else if ("childs".equals(fieldName)) {
      // Only an array fills childs; any other value sets it to null, and an empty array gives an
      // empty list.
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<SalesSkillTopicModel.TopicItem.ChildsItem> collection3 = new java.util.ArrayList<SalesSkillTopicModel.TopicItem.ChildsItem>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          collection3.add(COM_CYVETIX_TH_STAFF_MODELS_SALESSKILLTOPICMODEL_TOPICITEM_CHILDSITEM__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setChilds(collection3);
      } else {
        instance.setChilds(null);
      }
    }
  }

  @Override
  public void serialize(SalesSkillTopicModel.TopicItem object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // id is a primitive, so it is written every time; a topic that came in without an id goes back
    // out as "id": 0.
    jgen.writeNumberField("id", object.getId());
    if (object.getName() != null) {
      jgen.writeStringField("name", object.getName());
    }
    if (object.getContent() != null) {
      jgen.writeStringField("content", object.getContent());
    }
    java.util.List<SalesSkillTopicModel.TopicItem.ChildsItem> lslocalchilds = object.getChilds();
    if (lslocalchilds != null) {
      jgen.writeFieldName("childs");
      jgen.writeStartArray();
      // Null children are skipped, and each remaining child is written as a complete object by the
      // nested mapper.
      for (SalesSkillTopicModel.TopicItem.ChildsItem element3 : lslocalchilds) {
        if (element3 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_SALESSKILLTOPICMODEL_TOPICITEM_CHILDSITEM__JSONOBJECTMAPPER.serialize(element3, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
