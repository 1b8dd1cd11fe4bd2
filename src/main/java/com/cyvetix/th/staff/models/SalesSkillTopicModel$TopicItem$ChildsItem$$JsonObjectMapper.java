/*
 * Maps between JSON objects and ChildsItem instances, including a nested "sub_list" array whose
 * elements are handled by the SubListItem mapper held in SUB_LIST_ITEM_MAPPER. parse advances
 * through each member and delegates to parseField, which sets the matching property by key and
 * ignores unknown keys. serialize writes the properties back under the same keys and calls the
 * sub-list mapper for each element.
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

public final class SalesSkillTopicModel$TopicItem$ChildsItem$$JsonObjectMapper extends JsonMapper<SalesSkillTopicModel.TopicItem.ChildsItem> {
  /**
   * Looked up once when the class loads and reused for every element of "sub_list" in both
   * directions.
   */
  private static final JsonMapper<SalesSkillTopicModel.TopicItem.ChildsItem.SubListItem> SUB_LIST_ITEM_MAPPER = LoganSquare.mapperFor(SalesSkillTopicModel.TopicItem.ChildsItem.SubListItem.class);

  @Override
  public SalesSkillTopicModel.TopicItem.ChildsItem parse(JsonParser jsonParser) throws IOException {
    SalesSkillTopicModel.TopicItem.ChildsItem instance = new SalesSkillTopicModel.TopicItem.ChildsItem();
    if (jsonParser.getCurrentToken() == null)
      jsonParser.nextToken();
    // Non-object input such as a JSON null returns null after skipChildren consumes any array or
    // object, leaving the parser just past it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SalesSkillTopicModel.TopicItem.ChildsItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("answer_count".equals(fieldName)) {
      // getValueAsInt yields 0 when the value is null or cannot be read as an int, so a null
      // "answer_count" and an explicit 0 end up the same.
      instance.setAnswerCount(jsonParser.getValueAsInt());
    } else if ("category".equals(fieldName)) {
      instance.setCategory(jsonParser.getValueAsInt());
    } else if ("content".equals(fieldName)) {
      instance.setContent(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("parent_id".equals(fieldName)) {
      instance.setParentId(jsonParser.getValueAsInt());
    } else if ("sub_list".equals(fieldName)) {
      // A JSON array becomes a new list with one parsed entry per element; any other token,
      // including null, sets the list to null. An element that is a JSON null is parsed to null
      // and kept as a null entry, so [{...}, null] gives a list of size 2.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<SalesSkillTopicModel.TopicItem.ChildsItem.SubListItem> collection1 = new ArrayList<SalesSkillTopicModel.TopicItem.ChildsItem.SubListItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(SUB_LIST_ITEM_MAPPER.parse(jsonParser));
        }
        instance.setSubList(collection1);
      } else {
        instance.setSubList(null);
      }
    }
  }

  @Override
  public void serialize(SalesSkillTopicModel.TopicItem.ChildsItem dummyObject, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd)
      jsonGenerator.writeStartObject();
    // The int properties are always written, so a 0 appears in the output even when the input
    // lacked the key. The string properties and the list are left out when they are null.
    jsonGenerator.writeNumberField("answer_count", dummyObject.getAnswerCount());
    jsonGenerator.writeNumberField("category", dummyObject.getCategory());
    if (dummyObject.getContent() != null)
      jsonGenerator.writeStringField("content", dummyObject.getContent());
    jsonGenerator.writeNumberField("id", dummyObject.getId());
    if (dummyObject.getName() != null)
      jsonGenerator.writeStringField("name", dummyObject.getName());
    jsonGenerator.writeNumberField("parent_id", dummyObject.getParentId());
    List<SalesSkillTopicModel.TopicItem.ChildsItem.SubListItem> collection1 = dummyObject.getSubList();
    if (collection1 != null) {
      jsonGenerator.writeFieldName("sub_list");
      jsonGenerator.writeStartArray();
      for (SalesSkillTopicModel.TopicItem.ChildsItem.SubListItem object1 : collection1) {
        // Null entries are skipped here, so a list of size 2 holding one null is written as a
        // one-element array.
        if (object1 != null) {
          SUB_LIST_ITEM_MAPPER.serialize(object1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd)
      jsonGenerator.writeEndObject();
  }
}
