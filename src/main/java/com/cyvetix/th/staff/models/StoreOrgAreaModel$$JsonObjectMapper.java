/*
 * Converts StoreOrgAreaModel to and from JSON with LoganSquare's JsonMapper API over a Jackson
 * streaming parser and generator. The model holds three arrays of item types and a success string.
 * parse steps through the object's fields and hands each one to parseField. parseField sends every
 * array element to the mapper for that element type. serialize writes the arrays and success back
 * and leaves out any null list or string.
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

public final class StoreOrgAreaModel$$JsonObjectMapper extends JsonMapper<StoreOrgAreaModel> {
  /**
   * The three element mappers are looked up once when the class loads and are shared by every
   * call.
   */
  private static final JsonMapper<ResultListOrgItem> COM_CYVETIX_TH_STAFF_MODELS_RESULTLISTORGITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResultListOrgItem.class);
  private static final JsonMapper<ResultListAreaItem> COM_CYVETIX_TH_STAFF_MODELS_RESULTLISTAREAITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResultListAreaItem.class);
  private static final JsonMapper<ResultListStoreItem> COM_CYVETIX_TH_STAFF_MODELS_RESULTLISTSTOREITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResultListStoreItem.class);

  @Override
  public StoreOrgAreaModel parse(JsonParser jsonParser) throws IOException {
    StoreOrgAreaModel instance = new StoreOrgAreaModel();
    // Steps onto the first token when the parser has not been advanced yet, so a fresh parser
    // works as well as one already placed on a value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, such as a JSON null, yields null. skipChildren keeps the parser
    // aligned if that value is an array.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Reads the field name, then moves onto the value that parseField expects to be current.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the nested content of ignored object or array values. It has no effect after an
      // array that parseField has already consumed up to END_ARRAY.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(StoreOrgAreaModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The three list keys and success are matched exactly. Any other key is ignored, and its field
    // stays null.
    if ("resultListArea".equals(fieldName)) {
      // A non-array value such as null sets the list to null, while [] gives an empty list.
      ArrayList<ResultListAreaItem> collection = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection = new ArrayList<ResultListAreaItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // An element that is not a JSON object parses to null and is still added, so null
          // entries can appear.
          ResultListAreaItem value = COM_CYVETIX_TH_STAFF_MODELS_RESULTLISTAREAITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
      } else {
        collection = null;
      }
      instance.setResultListArea(collection);
    } else if ("resultListOrg".equals(fieldName)) {
      // Same handling as resultListArea, but with the org item mapper.
      ArrayList<ResultListOrgItem> collection = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection = new ArrayList<ResultListOrgItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ResultListOrgItem value = COM_CYVETIX_TH_STAFF_MODELS_RESULTLISTORGITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
      } else {
        collection = null;
      }
      instance.setResultListOrg(collection);
    } else if ("resultListStore".equals(fieldName)) {
      // Same handling again, with the store item mapper.
      ArrayList<ResultListStoreItem> collection = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection = new ArrayList<ResultListStoreItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ResultListStoreItem value = COM_CYVETIX_TH_STAFF_MODELS_RESULTLISTSTOREITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
      } else {
        collection = null;
      }
      instance.setResultListStore(collection);
    } else if ("success".equals(fieldName)) {
      // getValueAsString(null) gives null for JSON null, objects or arrays, and gives the text
      // form of other scalars.
      instance.setSuccess(jsonParser.getValueAsString(null));
    }
  }

  /**
   * With writeStartAndEnd false, only the fields are emitted, inside an object the caller has
   * opened.
   */
  @Override
  public void serialize(StoreOrgAreaModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ResultListAreaItem> resultListArea = object.getResultListArea();
    // A null list is left out. Null elements inside a list are skipped, so a list of three with
    // one null is written as two items.
    if (resultListArea != null) {
      jsonGenerator.writeFieldName("resultListArea");
      jsonGenerator.writeStartArray();
      for (ResultListAreaItem item : resultListArea) {
        if (item != null) {
          COM_CYVETIX_TH_STAFF_MODELS_RESULTLISTAREAITEM__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<ResultListOrgItem> resultListOrg = object.getResultListOrg();
    if (resultListOrg != null) {
      jsonGenerator.writeFieldName("resultListOrg");
      jsonGenerator.writeStartArray();
      for (ResultListOrgItem item : resultListOrg) {
        if (item != null) {
          COM_CYVETIX_TH_STAFF_MODELS_RESULTLISTORGITEM__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<ResultListStoreItem> resultListStore = object.getResultListStore();
    if (resultListStore != null) {
      jsonGenerator.writeFieldName("resultListStore");
      jsonGenerator.writeStartArray();
      for (ResultListStoreItem item : resultListStore) {
        if (item != null) {
          COM_CYVETIX_TH_STAFF_MODELS_RESULTLISTSTOREITEM__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // success is written only when it is non-null. No field here is written unconditionally.
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
