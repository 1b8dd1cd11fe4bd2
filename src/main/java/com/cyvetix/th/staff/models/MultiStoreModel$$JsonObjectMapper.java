/*
 * Converts the store list reply between JSON and MultiStoreModel. parse reads each top-level key
 * through parseField, which keeps "success" as text and builds "store_list" from the array using
 * the Store_list mapper. serialize writes non-null values back in the same key order and delegates
 * each store entry.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

public final class MultiStoreModel$$JsonObjectMapper extends JsonMapper<MultiStoreModel> {
  /**
   * Looked up once when this class is initialised and reused for every store entry.
   */
  private static final JsonMapper<MultiStoreModel.Store_list> COM_CYVETIX_TH_STAFF_MODELS_MULTISTOREMODEL_STORE_LIST__JSONOBJECTMAPPER = LoganSquare.mapperFor(MultiStoreModel.Store_list.class);

  @Override
  public MultiStoreModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    MultiStoreModel instance = new MultiStoreModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A top-level value that is not an object produces null instead of a MultiStoreModel.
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
  public void parseField(MultiStoreModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("success".equals(fieldName)) {
      instance.setSuccess(jp.getValueAsString(null));
    } else if ("store_list".equals(fieldName)) {
      // The loop stops on END_ARRAY, so an empty array gives an empty list rather than null; a
      // value that is not an array gives null.
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<MultiStoreModel.Store_list> collection1 = new java.util.ArrayList<MultiStoreModel.Store_list>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          collection1.add(COM_CYVETIX_TH_STAFF_MODELS_MULTISTOREMODEL_STORE_LIST__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setStore_list(collection1);
      } else {
        instance.setStore_list(null);
      }
    }
  }

  @Override
  public void serialize(MultiStoreModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    java.util.List<MultiStoreModel.Store_list> lslocalstore_list = object.getStore_list();
    if (lslocalstore_list != null) {
      jgen.writeFieldName("store_list");
      jgen.writeStartArray();
      for (MultiStoreModel.Store_list element1 : lslocalstore_list) {
        // Each store is written with its own braces because true is passed. Null entries are
        // skipped, so [{"id":"1"},null] round-trips as a one-entry array.
        if (element1 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_MULTISTOREMODEL_STORE_LIST__JSONOBJECTMAPPER.serialize(element1, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
