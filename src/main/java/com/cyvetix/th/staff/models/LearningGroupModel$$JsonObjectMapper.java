/*
 * Converts between JSON objects and LearningGroupModel, whose result_learning_group array holds
 * ResultLearningGroupItem objects. parse walks the object's keys through parseField, which passes
 * each array element to the item mapper kept in a static field. serialize writes the array through
 * that same mapper and then writes success.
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

public final class LearningGroupModel$$JsonObjectMapper extends JsonMapper<LearningGroupModel> {
  /**
   * Looked up from LoganSquare once, when the class is initialized, and reused for every element
   * in both directions.
   */
  private static final JsonMapper<ResultLearningGroupItem> COM_CYVETIX_TH_STAFF_MODELS_RESULTLEARNINGGROUPITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResultLearningGroupItem.class);

  @Override
  public LearningGroupModel parse(JsonParser jsonParser) throws IOException {
    LearningGroupModel object = new LearningGroupModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object yields null after skipChildren has stepped over it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Steps over the object or array value of an ignored key. After result_learning_group the
      // parser is already on END_ARRAY, so this does nothing.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(LearningGroupModel object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result_learning_group".equals(fieldName)) {
      // Only an array produces a list, and an empty array gives an empty list. A null or scalar
      // value sets the list to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ResultLearningGroupItem> collection = new ArrayList();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element starts on its own token. The item mapper returns null for an element that
          // is not an object, such as a JSON null, and that null is added to the list.
          collection.add(COM_CYVETIX_TH_STAFF_MODELS_RESULTLEARNINGGROUPITEM__JSONOBJECTMAPPER.parse(jsonParser));
        }
        object.setResultLearningGroup(collection);
      } else {
        object.setResultLearningGroup(null);
      }
    } else if ("success".equals(fieldName)) {
      object.setSuccess(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(LearningGroupModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ResultLearningGroupItem> lslist = object.getResultLearningGroup();
    if (lslist != null) {
      jsonGenerator.writeFieldName("result_learning_group");
      jsonGenerator.writeStartArray();
      for (ResultLearningGroupItem element : lslist) {
        // Null entries are skipped, so a list read from [{...}, null] is written back with one
        // element.
        if (element != null) {
          COM_CYVETIX_TH_STAFF_MODELS_RESULTLEARNINGGROUPITEM__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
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
