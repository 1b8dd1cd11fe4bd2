/*
 * Maps ListShopStockModel to and from a flat JSON object, using Jackson streaming under
 * LoganSquare. parse checks that it sits on an object, then feeds each key to parseField.
 * parseField sets four string fields and the stock_scan int, and unknown keys are skipped.
 * serialize writes the strings only when non-null and writes stock_scan always.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

@SuppressWarnings("unchecked")
public final class ListShopStockModel$$JsonObjectMapper extends JsonMapper<ListShopStockModel> {

  @Override
  public ListShopStockModel parse(JsonParser jsonParser) throws IOException {
    ListShopStockModel instance = new ListShopStockModel();
    // Moves a fresh parser onto its first token. Non-object input then returns null.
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
      // Skips an object or array value that parseField did not consume.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ListShopStockModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("color_name".equals(fieldName)) {
      instance.setColorName(jsonParser.getValueAsString(null));

    } else if ("product_name".equals(fieldName)) {
      instance.setProductName(jsonParser.getValueAsString(null));

    } else if ("sellin_scan".equals(fieldName)) {
      // sellin_scan and sellout are read as text, so a number such as 12 becomes "12". JSON null
      // leaves them null.
      instance.setSellinScan(jsonParser.getValueAsString(null));

    } else if ("sellout".equals(fieldName)) {
      instance.setSellout(jsonParser.getValueAsString(null));

    } else if ("stock_scan".equals(fieldName)) {
      // A missing or non-numeric stock_scan reads as 0.
      instance.setStockScan(jsonParser.getValueAsInt());

    }
  }

  @Override
  public void serialize(ListShopStockModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.getColorName() != null) {
      jsonGenerator.writeStringField("color_name", object.getColorName());
    }

    if (object.getProductName() != null) {
      jsonGenerator.writeStringField("product_name", object.getProductName());
    }

    if (object.getSellinScan() != null) {
      jsonGenerator.writeStringField("sellin_scan", object.getSellinScan());
    }

    if (object.getSellout() != null) {
      jsonGenerator.writeStringField("sellout", object.getSellout());
    }

    // Written even when never set, as 0, while the string keys are left out when null.
    jsonGenerator.writeNumberField("stock_scan", object.getStockScan());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
