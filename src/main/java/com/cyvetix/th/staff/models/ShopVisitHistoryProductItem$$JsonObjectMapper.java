/*
 * Parses and writes ShopVisitHistoryProductItem JSON: a product record with counts and a nested
 * resultColor array whose elements go through the ShopVisitHistoryColorItem mapper. parse loops
 * over the object's keys and hands each one to parseField. For resultColor, the inner loop in
 * parseField consumes the whole array and leaves the parser on END_ARRAY, so the skipChildren that
 * follows does nothing. serialize writes the scalar fields first and the color array last.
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

public final class ShopVisitHistoryProductItem$$JsonObjectMapper extends JsonMapper<ShopVisitHistoryProductItem> {
  /**
   * Looked up from LoganSquare once per class load and reused for every color element, both when
   * reading and when writing.
   */
  private static final JsonMapper<ShopVisitHistoryColorItem> SHOP_VISIT_HISTORY_COLOR_ITEM_MAPPER = LoganSquare.mapperFor(ShopVisitHistoryColorItem.class);

  public ShopVisitHistoryProductItem parse(JsonParser jsonParser) throws IOException {
    ShopVisitHistoryProductItem object = new ShopVisitHistoryProductItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as a JSON null, returns null after any children are skipped.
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

  public void parseField(ShopVisitHistoryProductItem object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("category_name".equals(fieldName)) {
      object.setCategoryName(jsonParser.getValueAsString(null));
    } else if ("count_apk".equals(fieldName)) {
      // The counts become 0 for JSON null, non-numeric text or an absent key, while the string "4"
      // becomes 4.
      object.setCountApk(jsonParser.getValueAsInt());
    } else if ("count_demo".equals(fieldName)) {
      object.setCountDemo(jsonParser.getValueAsInt());
    } else if ("id".equals(fieldName)) {
      object.setId(jsonParser.getValueAsInt());
    } else if ("product_code".equals(fieldName)) {
      object.setProductCode(jsonParser.getValueAsString(null));
    } else if ("product_id".equals(fieldName)) {
      object.setProductId(jsonParser.getValueAsInt());
    } else if ("product_name".equals(fieldName)) {
      object.setProductName(jsonParser.getValueAsString(null));
    } else if ("resultColor".equals(fieldName)) {
      // A non-array value, null included, sets resultColor to null, and parse's skipChildren then
      // passes over an object value; [] gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ShopVisitHistoryColorItem> colors = new ArrayList<ShopVisitHistoryColorItem>();
        // For example, [{"color_id":2,"count_normal":5}] yields one color with colorId 2,
        // countNormal 5, sviId 0 and a null name.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          colors.add(SHOP_VISIT_HISTORY_COLOR_ITEM_MAPPER.parse(jsonParser));
        }
        object.setResultColor(colors);
      } else {
        object.setResultColor(null);
      }
    }
  }

  public void serialize(ShopVisitHistoryProductItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Strings are written only when non-null, while the four int fields are always written,
    // including 0.
    if (object.getCategoryName() != null) {
      jsonGenerator.writeStringField("category_name", object.getCategoryName());
    }
    jsonGenerator.writeNumberField("count_apk", object.getCountApk());
    jsonGenerator.writeNumberField("count_demo", object.getCountDemo());
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getProductCode() != null) {
      jsonGenerator.writeStringField("product_code", object.getProductCode());
    }
    jsonGenerator.writeNumberField("product_id", object.getProductId());
    if (object.getProductName() != null) {
      jsonGenerator.writeStringField("product_name", object.getProductName());
    }
    List<ShopVisitHistoryColorItem> resultColor = object.getResultColor();
    if (resultColor != null) {
      jsonGenerator.writeFieldName("resultColor");
      jsonGenerator.writeStartArray();
      // Null colors are skipped, and each other color is written as its own braced object because
      // writeStartAndEnd is passed as true.
      for (ShopVisitHistoryColorItem color : resultColor) {
        if (color != null) {
          SHOP_VISIT_HISTORY_COLOR_ITEM_MAPPER.serialize(color, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
