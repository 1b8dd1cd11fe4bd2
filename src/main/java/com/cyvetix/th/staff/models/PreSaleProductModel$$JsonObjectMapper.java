/*
 * Converts PreSaleProductModel to and from JSON, passing each element of the productColorList
 * array to the ProductColorListItem mapper. parse reads the object field by field through
 * parseField, and serialize writes the same keys back. Strings and the list are left out of the
 * output when null, while good_id is an int and so is always written, as 0 when never set.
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

public final class PreSaleProductModel$$JsonObjectMapper extends JsonMapper<PreSaleProductModel> {

	/**
	 * Looked up once when the class loads and shared by parseField and serialize for the nested
	 * color items.
	 */
	private static final JsonMapper<ProductColorListItem> COM_CYVETIX_TH_STAFF_MODELS_PRODUCTCOLORLISTITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductColorListItem.class);

  @Override
  public PreSaleProductModel parse(JsonParser jp) throws IOException {
    PreSaleProductModel object = new PreSaleProductModel();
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
  public void parseField(PreSaleProductModel object, String fieldName, JsonParser jp) throws IOException {
    if ("color".equals(fieldName)) {
      object.setColor(jp.getValueAsString(null));
    } else if ("good_desc".equals(fieldName)) {
      object.setGoodDesc(jp.getValueAsString(null));
    } else if ("good_id".equals(fieldName)) {
      // getValueAsInt turns a numeric string such as "12" into 12 and gives 0 for null or text
      // that is not a number.
      object.setGoodId(jp.getValueAsInt());
    } else if ("good_name".equals(fieldName)) {
      object.setGoodName(jp.getValueAsString(null));
    } else if ("productColorList".equals(fieldName)) {
      // Any value that is not an array, including JSON null, sets the list to null rather than to
      // an empty list.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        List<ProductColorListItem> collection1 = new ArrayList<ProductColorListItem>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          // The parser already sits on the element's first token, so the nested parse does not
          // advance; an element that is not an object, such as null, comes back as null and is
          // still added.
          ProductColorListItem mapped1 = COM_CYVETIX_TH_STAFF_MODELS_PRODUCTCOLORLISTITEM__JSONOBJECTMAPPER.parse(jp);
          collection1.add(mapped1);
        }
        object.setProductColorList(collection1);
      } else {
        object.setProductColorList(null);
      }
    }
  }

  @Override
  public void serialize(PreSaleProductModel object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getColor() != null) {
      jgen.writeStringField("color", object.getColor());
    }
    if (object.getGoodDesc() != null) {
      jgen.writeStringField("good_desc", object.getGoodDesc());
    }
    jgen.writeNumberField("good_id", object.getGoodId());
    if (object.getGoodName() != null) {
      jgen.writeStringField("good_name", object.getGoodName());
    }
    List<ProductColorListItem> productColorList = object.getProductColorList();
    if (productColorList != null) {
      jgen.writeFieldName("productColorList");
      jgen.writeStartArray();
      for (ProductColorListItem item : productColorList) {
        // Null elements are dropped here, so a list parsed with null entries is written out
        // shorter.
        if (item != null) {
          COM_CYVETIX_TH_STAFF_MODELS_PRODUCTCOLORLISTITEM__JSONOBJECTMAPPER.serialize(item, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
