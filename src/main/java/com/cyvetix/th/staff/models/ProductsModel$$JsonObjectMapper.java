/*
 * Maps ProductsModel to and from a JSON object with LoganSquare's Jackson streaming API. parse
 * moves to the first token if needed, returns null for anything but an object, and hands each
 * field value to parseField, skipping any nested content afterwards. area_id, category_id and
 * status are read as ints, while qty, order_qty and the other keys are read as strings. serialize
 * always writes the three ints and writes each string only when it is not null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ProductsModel$$JsonObjectMapper extends JsonMapper<ProductsModel> {

  @Override
  public ProductsModel parse(JsonParser jp) throws IOException {
    ProductsModel object = new ProductsModel();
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
  public void parseField(ProductsModel object, String fieldName, JsonParser jp) throws IOException {
    if ("area_id".equals(fieldName)) {
      // A missing key leaves the int at 0; a string value like "5" is converted to 5, and a
      // non-numeric one gives 0.
      object.setAreaId(jp.getValueAsInt());
    } else if ("category_id".equals(fieldName)) {
      object.setCategoryId(jp.getValueAsInt());
    } else if ("order_qty".equals(fieldName)) {
      // Quantities stay strings, so a JSON number like 10 is stored as "10" and written back as a
      // quoted string.
      object.setOrderQty(jp.getValueAsString(null));
    } else if ("photo".equals(fieldName)) {
      object.setPhoto(jp.getValueAsString(null));
    } else if ("product_code".equals(fieldName)) {
      object.setProductCode(jp.getValueAsString(null));
    } else if ("product_name".equals(fieldName)) {
      object.setProductName(jp.getValueAsString(null));
    } else if ("qty".equals(fieldName)) {
      object.setQty(jp.getValueAsString(null));
    } else if ("spec".equals(fieldName)) {
      object.setSpec(jp.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      object.setStatus(jp.getValueAsInt());
    }
  }

  @Override
  public void serialize(ProductsModel object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // Ints have no null state, so these keys appear in every output, with 0 when the input lacked
    // them.
    jgen.writeNumberField("area_id", object.getAreaId());
    jgen.writeNumberField("category_id", object.getCategoryId());
    if (object.getOrderQty() != null) {
      jgen.writeStringField("order_qty", object.getOrderQty());
    }
    if (object.getPhoto() != null) {
      jgen.writeStringField("photo", object.getPhoto());
    }
    if (object.getProductCode() != null) {
      jgen.writeStringField("product_code", object.getProductCode());
    }
    if (object.getProductName() != null) {
      jgen.writeStringField("product_name", object.getProductName());
    }
    if (object.getQty() != null) {
      jgen.writeStringField("qty", object.getQty());
    }
    if (object.getSpec() != null) {
      jgen.writeStringField("spec", object.getSpec());
    }
    jgen.writeNumberField("status", object.getStatus());
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
