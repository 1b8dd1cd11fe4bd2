/*
 * LoganSquare mapper that reads and writes a StoreDetailModel, copying the store_name and
 * shipping_address keys as strings through the model's setters and getters.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class StoreDetailModel$$JsonObjectMapper extends JsonMapper<StoreDetailModel> {
  @Override
  public StoreDetailModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    StoreDetailModel instance = new StoreDetailModel();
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
  public void parseField(StoreDetailModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("store_name".equals(fieldName)) {
      // getValueAsString(null) yields null for a JSON null or a nested value, and the text of a
      // number or boolean, so {"store_name": 5} stores "5".
      instance.setStoreName(jp.getValueAsString(null));
    } else if ("shipping_address".equals(fieldName)) {
      instance.setShippingAddress(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(StoreDetailModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // Null fields are omitted rather than written as JSON null, so a round trip of a model with no
    // address gives back null.
    if (object.getStoreName() != null) {
      jgen.writeStringField("store_name", object.getStoreName());
    }
    if (object.getShippingAddress() != null) {
      jgen.writeStringField("shipping_address", object.getShippingAddress());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
