/*
 * Maps one ProductInfo object to and from JSON through Jackson's streaming API. parse checks that
 * the current token opens an object, then feeds each field name and value to parseField.
 * parseField matches ten known keys and stores each value as text. serialize writes back only the
 * fields that are not null, in a fixed order.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class ProductInfoModel$ProductInfo$$JsonObjectMapper extends JsonMapper<ProductInfoModel.ProductInfo> {
  @Override
  public ProductInfoModel.ProductInfo parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    ProductInfoModel.ProductInfo instance = new ProductInfoModel.ProductInfo();
    // A parser that has not been advanced yet has no current token, so the first token is read
    // before the object check.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      // Moves from the field name onto its value, which parseField reads.
      jp.nextToken();
      parseField(instance, fieldName, jp);
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ProductInfoModel.ProductInfo instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("id".equals(fieldName)) {
      // getValueAsString(null) turns numbers and booleans into text, so "id": 42 is stored as
      // "42"; a JSON null, object or array gives null instead.
      instance.setId(jp.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jp.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      instance.setType(jp.getValueAsString(null));
    } else if ("short_content".equals(fieldName)) {
      instance.setShort_content(jp.getValueAsString(null));
    } else if ("detail".equals(fieldName)) {
      instance.setDetail(jp.getValueAsString(null));
    } else if ("img_title".equals(fieldName)) {
      instance.setImg_title(jp.getValueAsString(null));
    } else if ("file_link".equals(fieldName)) {
      instance.setFile_link(jp.getValueAsString(null));
    } else if ("video_link".equals(fieldName)) {
      instance.setVideo_link(jp.getValueAsString(null));
    } else if ("created_at".equals(fieldName)) {
      instance.setCreated_at(jp.getValueAsString(null));
    } else if ("updated_at".equals(fieldName)) {
      // Keys outside these ten are ignored here and skipped by the caller's skipChildren.
      instance.setUpdated_at(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ProductInfoModel.ProductInfo object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    // With writeStartAndEnd false, only the fields are written, so a caller can put them inside an
    // object it has already opened; the list mapper passes true so each element is its own object.
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getId() != null) {
      jgen.writeStringField("id", object.getId());
    }
    if (object.getName() != null) {
      jgen.writeStringField("name", object.getName());
    }
    if (object.getType() != null) {
      jgen.writeStringField("type", object.getType());
    }
    if (object.getShort_content() != null) {
      jgen.writeStringField("short_content", object.getShort_content());
    }
    if (object.getDetail() != null) {
      jgen.writeStringField("detail", object.getDetail());
    }
    if (object.getImg_title() != null) {
      jgen.writeStringField("img_title", object.getImg_title());
    }
    if (object.getFile_link() != null) {
      jgen.writeStringField("file_link", object.getFile_link());
    }
    if (object.getVideo_link() != null) {
      jgen.writeStringField("video_link", object.getVideo_link());
    }
    if (object.getCreated_at() != null) {
      jgen.writeStringField("created_at", object.getCreated_at());
    }
    if (object.getUpdated_at() != null) {
      jgen.writeStringField("updated_at", object.getUpdated_at());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
