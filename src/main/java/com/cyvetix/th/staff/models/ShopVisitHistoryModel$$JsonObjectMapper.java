/*
 * Maps the top-level ShopVisitHistoryModel JSON object: a success string and a resultStore array
 * whose elements are handled by the ShopVisitHistoryItem mapper. parse runs the object loop, and
 * parseField builds the list one element at a time. serialize writes the list back through the
 * same item mapper, then writes the success string.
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

public final class ShopVisitHistoryModel$$JsonObjectMapper extends JsonMapper<ShopVisitHistoryModel> {
  /**
   * Fetched from LoganSquare once, when the class loads, and shared by every parse and serialize
   * call.
   */
  private static final JsonMapper<ShopVisitHistoryItem> SHOP_VISIT_HISTORY_ITEM_MAPPER = LoganSquare.mapperFor(ShopVisitHistoryItem.class);

  public ShopVisitHistoryModel parse(JsonParser jsonParser) throws IOException {
    ShopVisitHistoryModel object = new ShopVisitHistoryModel();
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
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  public void parseField(ShopVisitHistoryModel object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("resultStore".equals(fieldName)) {
      // Any resultStore value that is not an array, including JSON null or an object, sets the
      // list to null, and parse then skips an object value. [] gives an empty list, so null and
      // empty remain distinct.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ShopVisitHistoryItem> items = new ArrayList<ShopVisitHistoryItem>();
        // nextToken lands on each element's first token, which the item mapper's parse expects.
        // For example, [{"sv_id":1},null] yields two entries, the second of them null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          items.add(SHOP_VISIT_HISTORY_ITEM_MAPPER.parse(jsonParser));
        }
        object.setResultStore(items);
      } else {
        object.setResultStore(null);
      }
    } else if ("success".equals(fieldName)) {
      object.setSuccess(jsonParser.getValueAsString(null));
    }
  }

  public void serialize(ShopVisitHistoryModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ShopVisitHistoryItem> resultStore = object.getResultStore();
    if (resultStore != null) {
      jsonGenerator.writeFieldName("resultStore");
      jsonGenerator.writeStartArray();
      // Null entries are dropped, so a list that holds nulls serializes to fewer elements than its
      // size; each remaining item is written with its own braces.
      for (ShopVisitHistoryItem item : resultStore) {
        if (item != null) {
          SHOP_VISIT_HISTORY_ITEM_MAPPER.serialize(item, jsonGenerator, true);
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
