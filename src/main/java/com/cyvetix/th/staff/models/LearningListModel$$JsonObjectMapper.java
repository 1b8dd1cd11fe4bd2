/*
 * Converts between JSON objects and LearningListModel, whose result_learning_list array holds
 * ResultLearningListItem objects. parse reads each key through parseField, which passes every
 * array element to the item mapper held in a static field. serialize writes the array element by
 * element with that mapper and then writes success, wrapping both in braces only when
 * writeStartAndEnd is true.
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

public final class LearningListModel$$JsonObjectMapper extends JsonMapper<LearningListModel> {
  /**
   * Fetched from LoganSquare once, at class initialization, and shared by parsing and serializing
   * of every list element.
   */
  private static final JsonMapper<ResultLearningListItem> COM_CYVETIX_TH_STAFF_MODELS_RESULTLEARNINGLISTITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResultLearningListItem.class);

  @Override
  public LearningListModel parse(JsonParser jsonParser) throws IOException {
    LearningListModel object = new LearningListModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // For a JSON null or any other value that is not an object, the method returns null instead
      // of an empty model.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Consumes the whole object or array value of a key that parseField ignored. After the list,
      // the parser already sits on END_ARRAY, so nothing is skipped.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(LearningListModel object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result_learning_list".equals(fieldName)) {
      // A list is built only for an array value, and [] gives an empty list. A JSON null or a
      // scalar sets the list to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ResultLearningListItem> collection = new ArrayList();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A non-object element, such as a JSON null, comes back from the item mapper as null and
          // still takes a place in the list.
          collection.add(COM_CYVETIX_TH_STAFF_MODELS_RESULTLEARNINGLISTITEM__JSONOBJECTMAPPER.parse(jsonParser));
        }
        object.setResultLearningList(collection);
      } else {
        object.setResultLearningList(null);
      }
    } else if ("success".equals(fieldName)) {
      object.setSuccess(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(LearningListModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ResultLearningListItem> lslist = object.getResultLearningList();
    if (lslist != null) {
      jsonGenerator.writeFieldName("result_learning_list");
      jsonGenerator.writeStartArray();
      for (ResultLearningListItem element : lslist) {
        // Null elements are left out, so the written array can be shorter than the list it came
        // from.
        if (element != null) {
          COM_CYVETIX_TH_STAFF_MODELS_RESULTLEARNINGLISTITEM__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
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
