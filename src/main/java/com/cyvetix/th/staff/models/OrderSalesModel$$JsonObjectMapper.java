/*
 * Converts an order sales record between JSON and OrderSalesModel. parseField reads id, qty, total
 * and status as ints, and the product code, product name, category id and photo as strings.
 * serialize always writes the four numbers and writes each string only when it is not null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class OrderSalesModel$$JsonObjectMapper extends JsonMapper<OrderSalesModel> {
  @Override
  public OrderSalesModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    OrderSalesModel instance = new OrderSalesModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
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
  public void parseField(OrderSalesModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("id".equals(fieldName)) {
      // getValueAsInt converts loosely: a numeric string such as "12" gives 12, while JSON null or
      // text that is not a number gives 0.
      instance.setId(jp.getValueAsInt());
    } else if ("product_code".equals(fieldName)) {
      instance.setProductCode(jp.getValueAsString(null));
    } else if ("product_name".equals(fieldName)) {
      instance.setProductName(jp.getValueAsString(null));
    } else if ("category_id".equals(fieldName)) {
      // category_id is kept as text even though id is an int; a number here is stored as its
      // string form.
      instance.setCategoryId(jp.getValueAsString(null));
    } else if ("photo".equals(fieldName)) {
      instance.setPhoto(jp.getValueAsString(null));
    } else if ("qty".equals(fieldName)) {
      instance.setQty(jp.getValueAsInt());
    } else if ("total".equals(fieldName)) {
      instance.setTotal(jp.getValueAsInt());
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jp.getValueAsInt());
    }
  }

  @Override
  public void serialize(OrderSalesModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // The int fields have no null state, so id, qty, total and status are written unconditionally.
    jgen.writeNumberField("id", object.getId());
    if (object.getProductCode() != null) {
      jgen.writeStringField("product_code", object.getProductCode());
    }
    if (object.getProductName() != null) {
      jgen.writeStringField("product_name", object.getProductName());
    }
    if (object.getCategoryId() != null) {
      jgen.writeStringField("category_id", object.getCategoryId());
    }
    if (object.getPhoto() != null) {
      jgen.writeStringField("photo", object.getPhoto());
    }
    // A record read from {"qty":null} holds 0 here and is written back as "qty":0, not as null.
    jgen.writeNumberField("qty", object.getQty());
    jgen.writeNumberField("total", object.getTotal());
    jgen.writeNumberField("status", object.getStatus());
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
