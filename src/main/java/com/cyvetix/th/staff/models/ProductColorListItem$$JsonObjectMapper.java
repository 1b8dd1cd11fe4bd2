/*
 * Converts ProductColorListItem to and from JSON; the PreSaleProductModel mapper calls it for each
 * element of its productColorList array. parseField fills color_name as a string and good_color_id
 * as an int, and serialize writes them back.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ProductColorListItem$$JsonObjectMapper extends JsonMapper<ProductColorListItem> {

  @Override
  public ProductColorListItem parse(JsonParser jp) throws IOException {
    ProductColorListItem object = new ProductColorListItem();
    // When called from the list loop, the parser is already on the element's START_OBJECT, so this
    // step advances only a fresh parser.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(ProductColorListItem object, String fieldName, JsonParser jp) throws IOException {
    if ("color_name".equals(fieldName)) {
      object.setColorName(jp.getValueAsString(null));
    } else if ("good_color_id".equals(fieldName)) {
      object.setGoodColorId(jp.getValueAsInt());
    }
  }

  @Override
  public void serialize(ProductColorListItem object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getColorName() != null) {
      jgen.writeStringField("color_name", object.getColorName());
    }
    // Written even when never set, as 0, because the field is a primitive int.
    jgen.writeNumberField("good_color_id", object.getGoodColorId());
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
