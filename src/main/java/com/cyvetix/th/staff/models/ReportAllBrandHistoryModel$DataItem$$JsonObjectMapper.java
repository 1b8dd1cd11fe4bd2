/*
 * Converts one DataItem between JSON and the model with Jackson's streaming API. parse checks for
 * an object and passes each field to parseField, which keeps brand_name, product_id, product_name
 * and unit as text through camel-case setters. serialize writes the non-null fields back under the
 * same snake_case keys.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class ReportAllBrandHistoryModel$DataItem$$JsonObjectMapper extends JsonMapper<ReportAllBrandHistoryModel.DataItem> {
  @Override
  public ReportAllBrandHistoryModel.DataItem parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    ReportAllBrandHistoryModel.DataItem instance = new ReportAllBrandHistoryModel.DataItem();
    // A parser that has not been advanced yet has no current token, so the first one is read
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
      jp.nextToken();
      parseField(instance, fieldName, jp);
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ReportAllBrandHistoryModel.DataItem instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("brand_name".equals(fieldName)) {
      instance.setBrandName(jp.getValueAsString(null));
    } else if ("product_id".equals(fieldName)) {
      // A numeric product_id such as 15 is stored as "15", and JSON null gives null.
      instance.setProductId(jp.getValueAsString(null));
    } else if ("product_name".equals(fieldName)) {
      instance.setProductName(jp.getValueAsString(null));
    } else if ("unit".equals(fieldName)) {
      instance.setUnit(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ReportAllBrandHistoryModel.DataItem object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    // The report mapper passes true so each item is a separate object in its data array.
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getBrandName() != null) {
      jgen.writeStringField("brand_name", object.getBrandName());
    }
    if (object.getProductId() != null) {
      jgen.writeStringField("product_id", object.getProductId());
    }
    if (object.getProductName() != null) {
      jgen.writeStringField("product_name", object.getProductName());
    }
    if (object.getUnit() != null) {
      jgen.writeStringField("unit", object.getUnit());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
