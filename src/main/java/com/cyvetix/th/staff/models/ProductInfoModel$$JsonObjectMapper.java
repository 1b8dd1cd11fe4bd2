/*
 * Reads and writes a ProductInfoModel with Jackson's streaming parser and generator. parse walks
 * an object's fields and passes each to parseField, which sets "success" and builds the
 * "product_Info" list. serialize writes the same two keys back. List elements go through the
 * ProductInfo mapper in both directions.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

public final class ProductInfoModel$$JsonObjectMapper extends JsonMapper<ProductInfoModel> {
  /**
   * Fetched from LoganSquare once, when this class loads, and reused for every list element.
   */
  private static final JsonMapper<ProductInfoModel.ProductInfo> COM_CYVETIX_TH_STAFF_MODELS_PRODUCTINFOMODEL_PRODUCTINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductInfoModel.ProductInfo.class);

  @Override
  public ProductInfoModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    ProductInfoModel instance = new ProductInfoModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A JSON null or array here is skipped whole and yields null, not an empty model.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Skips a nested object or array left unread under an unknown key, so the loop next sees a
      // field name; on a plain value it does nothing.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ProductInfoModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("success".equals(fieldName)) {
      instance.setSuccess(jp.getValueAsString(null));
    } else if ("product_Info".equals(fieldName)) {
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<ProductInfoModel.ProductInfo> collection1 = new java.util.ArrayList<ProductInfoModel.ProductInfo>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          collection1.add(COM_CYVETIX_TH_STAFF_MODELS_PRODUCTINFOMODEL_PRODUCTINFO__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setProduct_Info(collection1);
      } else {
        instance.setProduct_Info(null);
      }
    }
  }

  @Override
  public void serialize(ProductInfoModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    java.util.List<ProductInfoModel.ProductInfo> lslocalproduct_Info = object.getProduct_Info();
    if (lslocalproduct_Info != null) {
      jgen.writeFieldName("product_Info");
      jgen.writeStartArray();
      for (ProductInfoModel.ProductInfo element1 : lslocalproduct_Info) {
        // Null elements are dropped, so a list parsed from [null, {...}] is written back with one
        // element.
        if (element1 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_PRODUCTINFOMODEL_PRODUCTINFO__JSONOBJECTMAPPER.serialize(element1, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
