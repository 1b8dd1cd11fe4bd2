/*
 * Converts LearningMainTypeModel to and from JSON with the Jackson streaming API, under
 * LoganSquare's JsonMapper contract. parse walks the fields of one object and passes each key to
 * parseField, which fills the model through its setters. The nested list is handed element by
 * element to the shared ResultLearningMainTypeItem mapper. serialize writes the same two keys back
 * and leaves out null values.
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

@SuppressWarnings("unchecked")
public final class LearningMainTypeModel$$JsonObjectMapper extends JsonMapper<LearningMainTypeModel> {

  /**
   * Looked up once when the class loads, then reused for every element of
   * result_learning_main_type in both parse and serialize.
   */
  private static final JsonMapper<ResultLearningMainTypeItem> COM_CYVETIX_TH_STAFF_MODELS_RESULTLEARNINGMAINTYPEITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResultLearningMainTypeItem.class);

  @Override
  public LearningMainTypeModel parse(JsonParser jsonParser) throws IOException {
    LearningMainTypeModel instance = new LearningMainTypeModel();
    // A fresh parser sits before its first token. Advancing here lets parse work at the root and
    // also when a caller has already moved onto the object.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as JSON null or an array, yields null. skipChildren
    // first moves past a whole array or object, so the caller's position stays consistent.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // An unknown field whose value is an object or array is skipped in full here. For the list
      // field, parseField has already stopped on END_ARRAY, so this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LearningMainTypeModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result_learning_main_type".equals(fieldName)) {
      // JSON null or any non-array value clears the list instead of failing. Null elements are
      // kept: [{...}, null] gives a list of two whose second entry is null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<ResultLearningMainTypeItem> collection1 = new ArrayList<ResultLearningMainTypeItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ResultLearningMainTypeItem item1 = COM_CYVETIX_TH_STAFF_MODELS_RESULTLEARNINGMAINTYPEITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.setResultLearningMainType(collection1);
      } else {
        instance.setResultLearningMainType(null);
      }

    } else if ("success".equals(fieldName)) {
      // getValueAsString returns numbers and booleans as text, so 1 becomes "1". It returns null
      // for JSON null or an object.
      instance.setSuccess(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(LearningMainTypeModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields inside an object it opened itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<ResultLearningMainTypeItem> lxresultLearningMainType = object.getResultLearningMainType();
    if (lxresultLearningMainType != null) {
      jsonGenerator.writeFieldName("result_learning_main_type");
      jsonGenerator.writeStartArray();
      for (ResultLearningMainTypeItem item1 : lxresultLearningMainType) {
        // Null items are dropped on write, so a two-item list holding one null is written as a
        // one-element array.
        if (item1 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_RESULTLEARNINGMAINTYPEITEM__JSONOBJECTMAPPER.serialize(item1, jsonGenerator, true);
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
