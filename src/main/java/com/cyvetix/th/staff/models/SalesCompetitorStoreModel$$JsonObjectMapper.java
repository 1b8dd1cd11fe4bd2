/*
 * Converts SalesCompetitorStoreModel to and from JSON as a LoganSquare JsonMapper built on Jackson
 * streaming tokens. parse walks one object's keys and passes each value to parseField, which fills
 * the model through its setters. The resultStore array is handed element by element to a
 * ResultStoreItem mapper held in a static field, and serialize writes the same two keys back,
 * leaving out null ones.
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

public final class SalesCompetitorStoreModel$$JsonObjectMapper extends JsonMapper<SalesCompetitorStoreModel> {
  private static final JsonMapper<ResultStoreItem> RESULT_STORE_ITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResultStoreItem.class);

  public SalesCompetitorStoreModel parse(JsonParser jsonParser) throws IOException {
    SalesCompetitorStoreModel instance = new SalesCompetitorStoreModel();
    // A fresh parser sits before its first token, so it is advanced once; a parser already on a
    // token, as when called for a nested value, is used where it stands.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array that parseField left unread, such as an unknown key with a
      // nested value, so the next nextToken lands on a field name or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(SalesCompetitorStoreModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("resultStore".equals(fieldName)) {
      // Any value other than an array, JSON null included, leaves the list null; an empty array
      // gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<ResultStoreItem> collection3;
        collection3 = new ArrayList<ResultStoreItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ResultStoreItem object = RESULT_STORE_ITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection3.add(object);
        }
        instance.setResultStore(collection3);
      } else {
        instance.setResultStore(null);
      }
    } else if ("success".equals(fieldName)) {
      // Gives null for JSON null or a nested value, while a number or boolean comes back as its
      // text, so 1 becomes "1".
      instance.setSuccess(jsonParser.getValueAsString(null));
    }
  }

  public void serialize(SalesCompetitorStoreModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ResultStoreItem> lresultStore = object.getResultStore();
    if (lresultStore != null) {
      jsonGenerator.writeFieldName("resultStore");
      jsonGenerator.writeStartArray();
      for (ResultStoreItem resultStoreItem : lresultStore) {
        // Null elements are dropped, so a three-item list holding one null is written as a
        // two-element array.
        if (resultStoreItem != null) {
          RESULT_STORE_ITEM__JSONOBJECTMAPPER.serialize(resultStoreItem, jsonGenerator, true);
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
