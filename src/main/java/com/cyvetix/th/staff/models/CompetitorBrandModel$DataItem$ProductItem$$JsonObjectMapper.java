/*
 * Reads and writes a ProductItem as a flat JSON object with the string keys id and name, using
 * LoganSquare's Jackson streaming parser and generator. parse walks the object's keys and hands
 * each value to parseField, and serialize writes only the fields that are not null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class CompetitorBrandModel$DataItem$ProductItem$$JsonObjectMapper extends JsonMapper<CompetitorBrandModel.DataItem.ProductItem> {
  @Override
  public CompetitorBrandModel.DataItem.ProductItem parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    CompetitorBrandModel.DataItem.ProductItem instance = new CompetitorBrandModel.DataItem.ProductItem();
    // A parser that has not been advanced yet has no current token, so it is first moved onto the
    // opening token of the value.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Any value other than an object, such as JSON null or an array, yields null. skipChildren
    // steps past an array so the caller's parser stays aligned.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // If an unknown key held an object or array, this skips its contents. For scalar values it
      // does nothing.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CompetitorBrandModel.DataItem.ProductItem instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("id".equals(fieldName)) {
      // getValueAsString(null) gives numbers and booleans as their text and gives null for JSON
      // null.
      instance.setId(jp.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CompetitorBrandModel.DataItem.ProductItem object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getId() != null) {
      jgen.writeStringField("id", object.getId());
    }
    if (object.getName() != null) {
      jgen.writeStringField("name", object.getName());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
