/*
 * Converts a SalesSkillQuestionModel to and from JSON using Jackson streaming tokens, under the
 * LoganSquare JsonMapper contract. parse walks the fields of the top-level object and hands each
 * one to parseField. parseField builds "data" by passing every array element to the shared
 * DataItem mapper, and stores "success" as text. serialize writes the same two keys back and skips
 * null values. It can leave out the enclosing braces so that a caller can nest the fields.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.cyvetix.th.staff.models.SalesSkillQuestionModel.DataItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SalesSkillQuestionModel$$JsonObjectMapper extends JsonMapper<SalesSkillQuestionModel> {
  /**
   * Looked up from LoganSquare once, when the class loads, and shared by both the parse and
   * serialize paths.
   */
  private static final JsonMapper<DataItem> COM_CYVETIX_TH_STAFF_MODELS_SALESSKILLQUESTIONMODEL_DATAITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(DataItem.class);

  @Override
  public SalesSkillQuestionModel parse(JsonParser jsonParser) throws IOException {
    SalesSkillQuestionModel instance = new SalesSkillQuestionModel();
    // A fresh parser has no current token yet, so it is advanced once. A parser already
    // positioned, such as on an array element by a parent mapper, is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any other value, such as a JSON null or a number, is skipped whole and gives null rather
    // than an empty model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps past any object or array value that parseField did not consume, such as an unknown
      // nested key, so that the next loop turn lands on the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SalesSkillQuestionModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<DataItem> collection1 = new ArrayList<DataItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A non-object element comes back as null and is still added, so [1, {...}] becomes a
          // two-element list whose first entry is null.
          collection1.add(COM_CYVETIX_TH_STAFF_MODELS_SALESSKILLQUESTIONMODEL_DATAITEM__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setData(collection1);
      } else {
        // Any "data" value that is not an array, including a JSON null, sets the list to null
        // instead of an empty list.
        instance.setData(null);
      }
    } else if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(SalesSkillQuestionModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<DataItem> lslocaldata = object.getData();
    if (lslocaldata != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      // Null entries are dropped, so the list [a, null] is written as a one-element array.
      for (DataItem element : lslocaldata) {
        if (element != null) {
          COM_CYVETIX_TH_STAFF_MODELS_SALESSKILLQUESTIONMODEL_DATAITEM__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
