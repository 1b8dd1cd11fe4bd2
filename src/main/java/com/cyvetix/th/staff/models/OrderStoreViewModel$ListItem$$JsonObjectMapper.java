/*
 * Converts OrderStoreViewModel.ListItem to and from JSON with the same token loop as the outer
 * mapper. parse confirms an object, then passes each key with its value token to parseField.
 * serialize writes the same eleven keys in alphabetical order. Every numeric field is written even
 * when it is 0, while path, pathA and pro_name are left out when null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OrderStoreViewModel$ListItem$$JsonObjectMapper extends JsonMapper<OrderStoreViewModel.ListItem> {
  @Override
  public OrderStoreViewModel.ListItem parse(JsonParser jsonParser) throws IOException {
    OrderStoreViewModel.ListItem instance = new OrderStoreViewModel.ListItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // When this is called for an array element, a non-object element such as a number or null
    // returns null here, and the outer mapper stores that null in its list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Every known key here holds a scalar, so this only skips an object or array found under an
      // unknown key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OrderStoreViewModel.ListItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appA".equals(fieldName)) {
      // A missing key leaves the int at its default 0, and a JSON null or non-numeric text also
      // gives 0, so absent and zero look the same after parsing.
      instance.setAppA(jsonParser.getValueAsInt());
    } else if ("appB".equals(fieldName)) {
      instance.setAppB(jsonParser.getValueAsInt());
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("path".equals(fieldName)) {
      instance.setPath(jsonParser.getValueAsString(null));
    } else if ("pathA".equals(fieldName)) {
      instance.setPathA(jsonParser.getValueAsString(null));
    } else if ("pro_id".equals(fieldName)) {
      instance.setProId(jsonParser.getValueAsInt());
    } else if ("pro_name".equals(fieldName)) {
      instance.setProName(jsonParser.getValueAsString(null));
    } else if ("qty".equals(fieldName)) {
      instance.setQty(jsonParser.getValueAsInt());
    } else if ("qty_app".equals(fieldName)) {
      instance.setQty_app(jsonParser.getValueAsInt());
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsInt());
    } else if ("typeA".equals(fieldName)) {
      instance.setTypeA(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(OrderStoreViewModel.ListItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, only the fields are written, into an object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("appA", object.getAppA());
    jsonGenerator.writeNumberField("appB", object.getAppB());
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getPath() != null) {
      jsonGenerator.writeStringField("path", object.getPath());
    }
    if (object.getPathA() != null) {
      jsonGenerator.writeStringField("pathA", object.getPathA());
    }
    jsonGenerator.writeNumberField("pro_id", object.getProId());
    if (object.getProName() != null) {
      jsonGenerator.writeStringField("pro_name", object.getProName());
    }
    jsonGenerator.writeNumberField("qty", object.getQty());
    jsonGenerator.writeNumberField("qty_app", object.getQty_app());
    jsonGenerator.writeNumberField("type", object.getType());
    jsonGenerator.writeNumberField("typeA", object.getTypeA());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
