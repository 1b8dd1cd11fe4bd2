/*
 * Maps CheckListTopicModel to and from JSON with Jackson's streaming API for LoganSquare. parse
 * steps through one object and passes each key to parseField. parseField fills the scalar fields
 * directly and builds the data list by handing each array element to the DataItem mapper.
 * serialize mirrors this: it writes the scalars, then the data array through the same mapper.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

public final class CheckListTopicModel$$JsonObjectMapper extends JsonMapper<CheckListTopicModel> {
  /**
   * Looked up once when the class loads and reused for every element of data, both when parsing
   * and when writing.
   */
  private static final JsonMapper<CheckListTopicModel.DataItem> COM_CYVETIX_TH_STAFF_MODELS_CHECKLISTTOPICMODEL_DATAITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(CheckListTopicModel.DataItem.class);

  @Override
  public CheckListTopicModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    CheckListTopicModel instance = new CheckListTopicModel();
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
  public void parseField(CheckListTopicModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("success".equals(fieldName)) {
      instance.setSuccess(jp.getValueAsString(null));
    } else if ("msg".equals(fieldName)) {
      instance.setMsg(jp.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      // id is a primitive int, so a JSON null or a non-numeric value here becomes 0.
      instance.setId(jp.getValueAsInt());
    } else if ("name".equals(fieldName)) {
      instance.setName(jp.getValueAsString(null));
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jp.getValueAsString(null));
    } else if ("data".equals(fieldName)) {
      // Any token but an array, JSON null included, leaves data null, while [] gives an empty
      // list.
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<CheckListTopicModel.DataItem> collection5 = new java.util.ArrayList<CheckListTopicModel.DataItem>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          // An element that is not an object parses to null and is still added, so the list can
          // hold null entries.
          collection5.add(COM_CYVETIX_TH_STAFF_MODELS_CHECKLISTTOPICMODEL_DATAITEM__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setData(collection5);
      } else {
        instance.setData(null);
      }
    }
  }

  @Override
  public void serialize(CheckListTopicModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    if (object.getMsg() != null) {
      jgen.writeStringField("msg", object.getMsg());
    }
    // id has no null check and is always written, as 0 when unset.
    jgen.writeNumberField("id", object.getId());
    if (object.getName() != null) {
      jgen.writeStringField("name", object.getName());
    }
    if (object.getDescription() != null) {
      jgen.writeStringField("description", object.getDescription());
    }
    java.util.List<CheckListTopicModel.DataItem> lslocaldata = object.getData();
    if (lslocaldata != null) {
      jgen.writeFieldName("data");
      jgen.writeStartArray();
      for (CheckListTopicModel.DataItem element5 : lslocaldata) {
        // Null entries are dropped here, so a list of three items with one null is written as an
        // array of two.
        if (element5 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_CHECKLISTTOPICMODEL_DATAITEM__JSONOBJECTMAPPER.serialize(element5, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
