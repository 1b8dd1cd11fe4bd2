/*
 * Reads and writes PreSaleCategoryModel as JSON through the LoganSquare mapper contract. parse
 * walks one object key by key, and parseField stores category_id as an int and category_name and
 * category_fixed as text. serialize always writes category_id and writes the two text fields only
 * when they are non-null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class PreSaleCategoryModel$$JsonObjectMapper extends JsonMapper<PreSaleCategoryModel> {
  @Override
  public PreSaleCategoryModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    PreSaleCategoryModel instance = new PreSaleCategoryModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A non-object value is skipped whole, and parse returns null.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Moves past any nested value left under an unknown key before the next key is read.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PreSaleCategoryModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("category_id".equals(fieldName)) {
      // getValueAsInt coerces the value. For example "category_id": "7" becomes 7, while a
      // non-numeric string, null or an object becomes 0. A missing key leaves the field at its int
      // default of 0.
      instance.setCategoryId(jp.getValueAsInt());
    } else if ("category_name".equals(fieldName)) {
      instance.setCategoryName(jp.getValueAsString(null));
    } else if ("category_fixed".equals(fieldName)) {
      instance.setCategoryFixed(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PreSaleCategoryModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // category_id is always emitted, since an int cannot be null, so an unset id is written as 0.
    jgen.writeNumberField("category_id", object.getCategoryId());
    if (object.getCategoryName() != null) {
      jgen.writeStringField("category_name", object.getCategoryName());
    }
    if (object.getCategoryFixed() != null) {
      jgen.writeStringField("category_fixed", object.getCategoryFixed());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
