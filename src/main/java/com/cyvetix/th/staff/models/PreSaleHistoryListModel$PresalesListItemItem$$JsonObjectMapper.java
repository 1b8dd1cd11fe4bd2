/*
 * Converts one PresalesListItemItem to and from JSON with the same token walk as the outer mapper.
 * It maps eight snake_case keys to string setters and writes them back, leaving out nulls. It is
 * used for each element of the outer presales_list_item array, and there parse is called with the
 * parser already on the element's START_OBJECT.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PreSaleHistoryListModel$PresalesListItemItem$$JsonObjectMapper extends JsonMapper<PreSaleHistoryListModel.PresalesListItemItem> {
  @Override
  public PreSaleHistoryListModel.PresalesListItemItem parse(JsonParser jsonParser) throws IOException {
    PreSaleHistoryListModel.PresalesListItemItem object = new PreSaleHistoryListModel.PresalesListItemItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object element yields null, which the outer mapper adds to its list unchanged.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The skipChildren after each value steps over nested objects or arrays under unknown keys,
    // since each known key reads only a scalar.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(PreSaleHistoryListModel.PresalesListItemItem object, String fieldName, JsonParser jsonParser) throws IOException {
    // Numbers become text through getValueAsString, so "qty": 3 is stored as "3"; null, objects
    // and arrays become null.
    if ("cat_id".equals(fieldName)) {
      object.setCatId(jsonParser.getValueAsString(null));
    } else if ("good_color".equals(fieldName)) {
      object.setGoodColor(jsonParser.getValueAsString(null));
    } else if ("good_color_name".equals(fieldName)) {
      object.setGoodColorName(jsonParser.getValueAsString(null));
    } else if ("good_desc".equals(fieldName)) {
      object.setGoodDesc(jsonParser.getValueAsString(null));
    } else if ("good_id".equals(fieldName)) {
      object.setGoodId(jsonParser.getValueAsString(null));
    } else if ("good_name".equals(fieldName)) {
      object.setGoodName(jsonParser.getValueAsString(null));
    } else if ("qty".equals(fieldName)) {
      object.setQty(jsonParser.getValueAsString(null));
    } else if ("qty_real".equals(fieldName)) {
      object.setQtyReal(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PreSaleHistoryListModel.PresalesListItemItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // The outer mapper always passes true here, so each item is written as its own object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCatId() != null) {
      jsonGenerator.writeStringField("cat_id", object.getCatId());
    }
    if (object.getGoodColor() != null) {
      jsonGenerator.writeStringField("good_color", object.getGoodColor());
    }
    if (object.getGoodColorName() != null) {
      jsonGenerator.writeStringField("good_color_name", object.getGoodColorName());
    }
    if (object.getGoodDesc() != null) {
      jsonGenerator.writeStringField("good_desc", object.getGoodDesc());
    }
    if (object.getGoodId() != null) {
      jsonGenerator.writeStringField("good_id", object.getGoodId());
    }
    if (object.getGoodName() != null) {
      jsonGenerator.writeStringField("good_name", object.getGoodName());
    }
    if (object.getQty() != null) {
      jsonGenerator.writeStringField("qty", object.getQty());
    }
    if (object.getQtyReal() != null) {
      jsonGenerator.writeStringField("qty_real", object.getQtyReal());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
