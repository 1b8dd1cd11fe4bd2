/*
 * Converts PreSaleOrderTypeModel to and from JSON for LoganSquare, using a Jackson streaming
 * parser and generator. parse walks the object's fields and hands each one to parseField, which
 * fills the two string properties by key; serialize writes them back under the same keys.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PreSaleOrderTypeModel$$JsonObjectMapper extends JsonMapper<PreSaleOrderTypeModel> {

  @Override
  public PreSaleOrderTypeModel parse(JsonParser jp) throws IOException {
    PreSaleOrderTypeModel object = new PreSaleOrderTypeModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A value that is not an object, such as null or an array, is skipped whole and yields null
    // instead of an empty model.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      // Skips the nested object or array under an unknown key so the next nextToken lands on a
      // field name; after a scalar value it does nothing.
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(PreSaleOrderTypeModel object, String fieldName, JsonParser jp) throws IOException {
    if ("order_type_id".equals(fieldName)) {
      object.setOrderTypeId(jp.getValueAsString(null));
    } else if ("order_type_name".equals(fieldName)) {
      object.setOrderTypeName(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PreSaleOrderTypeModel object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getOrderTypeId() != null) {
      jgen.writeStringField("order_type_id", object.getOrderTypeId());
    }
    if (object.getOrderTypeName() != null) {
      jgen.writeStringField("order_type_name", object.getOrderTypeName());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
