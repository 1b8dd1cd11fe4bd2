/*
 * Converts ShopVisitHistoryColorItem to and from JSON using Jackson's streaming parser and
 * generator, under LoganSquare's JsonMapper contract. parse walks one object key by key and passes
 * each value to parseField, which fills the four known fields through setters; serialize writes
 * those same keys back.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ShopVisitHistoryColorItem$$JsonObjectMapper extends JsonMapper<ShopVisitHistoryColorItem> {
  public ShopVisitHistoryColorItem parse(JsonParser jsonParser) throws IOException {
    ShopVisitHistoryColorItem object = new ShopVisitHistoryColorItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as an array or JSON null, is skipped whole and yields
    // null rather than an empty item.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // This moves past a nested object or array under an unknown key and does nothing for a
      // scalar. For example, {"color_id":3,"x":{"a":1}} gives colorId 3, with the other fields
      // left at 0 or null.
      jsonParser.skipChildren();
    }
    return object;
  }

  public void parseField(ShopVisitHistoryColorItem object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("color_id".equals(fieldName)) {
      object.setColorId(jsonParser.getValueAsInt());
    } else if ("color_name".equals(fieldName)) {
      object.setColorName(jsonParser.getValueAsString(null));
    } else if ("count_normal".equals(fieldName)) {
      object.setCountNormal(jsonParser.getValueAsInt());
    } else if ("svi_id".equals(fieldName)) {
      object.setSviId(jsonParser.getValueAsInt());
    }
  }

  public void serialize(ShopVisitHistoryColorItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("color_id", object.getColorId());
    // Only the string is guarded: a null name is left out, while the three ints are always
    // written, including 0.
    if (object.getColorName() != null) {
      jsonGenerator.writeStringField("color_name", object.getColorName());
    }
    jsonGenerator.writeNumberField("count_normal", object.getCountNormal());
    jsonGenerator.writeNumberField("svi_id", object.getSviId());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
