/*
 * Converts a ShopStockStoreModel to and from JSON using the LoganSquare JsonMapper contract over
 * Jackson's streaming API. parse reads the top-level object and passes each key to parseField,
 * which builds the resultStore list by calling the ResultStoreItem mapper once per array element
 * and stores success as text. serialize writes the list and then success, leaving out whichever is
 * null.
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

public final class ShopStockStoreModel$$JsonObjectMapper extends JsonMapper<ShopStockStoreModel> {
  /**
   * Looked up once and shared by parse and serialize for every array element.
   */
  private static final JsonMapper<ResultStoreItem> COM_CYVETIX_TH_STAFF_MODELS_RESULTSTOREITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResultStoreItem.class);

  @Override
  public ShopStockStoreModel parse(JsonParser jp) throws IOException {
    ShopStockStoreModel instance = new ShopStockStoreModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A non-object value, such as a bare array, is skipped and gives null instead of a model.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ShopStockStoreModel instance, String fieldName, JsonParser jp) throws IOException {
    // A non-array resultStore, JSON null included, sets the list to null; an empty array gives an
    // empty list.
    if ("resultStore".equals(fieldName)) {
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ResultStoreItem> collection = new ArrayList<ResultStoreItem>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          // The item mapper returns null for an element that is not an object, so the list may
          // hold nulls.
          collection.add(COM_CYVETIX_TH_STAFF_MODELS_RESULTSTOREITEM__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setResultStore(collection);
      } else {
        instance.setResultStore(null);
      }
    } else if ("success".equals(fieldName)) {
      // success is kept as a string, so a JSON true is stored as the text "true"; JSON null gives
      // null.
      instance.setSuccess(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ShopStockStoreModel object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    List<ResultStoreItem> lists = object.getResultStore();
    if (lists != null) {
      jgen.writeFieldName("resultStore");
      jgen.writeStartArray();
      for (ResultStoreItem element : lists) {
        // Null items are dropped, so the array written can be shorter than the list.
        if (element != null) {
          COM_CYVETIX_TH_STAFF_MODELS_RESULTSTOREITEM__JSONOBJECTMAPPER.serialize(element, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
