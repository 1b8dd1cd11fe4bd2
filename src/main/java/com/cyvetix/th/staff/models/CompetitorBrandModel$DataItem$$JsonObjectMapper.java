/*
 * Maps one competitor brand entry, CompetitorBrandModel.DataItem, to and from JSON. parse walks
 * one object, and parseField fills id and name as text and builds the product list through the
 * ProductItem mapper. serialize writes the non-null fields and the product array through that same
 * mapper. The parent brand mapper calls parse once for each element of its data array.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

public final class CompetitorBrandModel$DataItem$$JsonObjectMapper extends JsonMapper<CompetitorBrandModel.DataItem> {
  /**
   * Fetched once and shared by the parsing and writing of every product.
   */
  private static final JsonMapper<CompetitorBrandModel.DataItem.ProductItem> COM_CYVETIX_TH_STAFF_MODELS_COMPETITORBRANDMODEL_DATAITEM_PRODUCTITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(CompetitorBrandModel.DataItem.ProductItem.class);

  @Override
  public CompetitorBrandModel.DataItem parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    CompetitorBrandModel.DataItem instance = new CompetitorBrandModel.DataItem();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      // Returning null here is what puts null entries into the parent's data list.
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
  public void parseField(CompetitorBrandModel.DataItem instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("id".equals(fieldName)) {
      // id is kept as text, so a numeric id such as 7 is stored as "7" and written back as a
      // string.
      instance.setId(jp.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jp.getValueAsString(null));
    } else if ("product".equals(fieldName)) {
      // A product value that is not an array, JSON null included, leaves product null, while []
      // gives an empty list.
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<CompetitorBrandModel.DataItem.ProductItem> collection2 = new java.util.ArrayList<CompetitorBrandModel.DataItem.ProductItem>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          // Elements that are not objects come back null from the ProductItem mapper and are added
          // as null entries.
          collection2.add(COM_CYVETIX_TH_STAFF_MODELS_COMPETITORBRANDMODEL_DATAITEM_PRODUCTITEM__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setProduct(collection2);
      } else {
        instance.setProduct(null);
      }
    }
  }

  @Override
  public void serialize(CompetitorBrandModel.DataItem object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getId() != null) {
      jgen.writeStringField("id", object.getId());
    }
    if (object.getName() != null) {
      jgen.writeStringField("name", object.getName());
    }
    java.util.List<CompetitorBrandModel.DataItem.ProductItem> lslocalproduct = object.getProduct();
    if (lslocalproduct != null) {
      jgen.writeFieldName("product");
      jgen.writeStartArray();
      for (CompetitorBrandModel.DataItem.ProductItem element2 : lslocalproduct) {
        // Null products are left out of the written array.
        if (element2 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_COMPETITORBRANDMODEL_DATAITEM_PRODUCTITEM__JSONOBJECTMAPPER.serialize(element2, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
