/*
 * Reads and writes one element of the sellout_hero array. Its keys and value types match those of
 * the sellout_all element exactly, but it targets a separate class, so it needs its own mapper. A
 * non-object value parses to null, and writeStartAndEnd decides whether serialize adds the
 * surrounding braces.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DashboardModel$SelloutHeroItem$$JsonObjectMapper extends JsonMapper<DashboardModel.SelloutHeroItem> {
  public DashboardModel.SelloutHeroItem parse(JsonParser jsonParser) throws IOException {
    DashboardModel.SelloutHeroItem instance = new DashboardModel.SelloutHeroItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(DashboardModel.SelloutHeroItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("model".equals(fieldName)) {
      // A JSON null here leaves model null, and serialize then omits the key.
      instance.setModel(jsonParser.getValueAsString(null));
    } else if ("model_id".equals(fieldName)) {
      // Missing, null or unparsable values all end up as 0, so a 0 read back cannot show whether
      // the key was present.
      instance.setModelId(jsonParser.getValueAsInt());
    } else if ("model_name".equals(fieldName)) {
      instance.setModelName(jsonParser.getValueAsString(null));
    } else if ("store_id".equals(fieldName)) {
      instance.setStoreId(jsonParser.getValueAsInt());
    } else if ("total".equals(fieldName)) {
      instance.setTotal(jsonParser.getValueAsInt());
    }
  }

  public void serialize(DashboardModel.SelloutHeroItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getModel() != null) {
      jsonGenerator.writeStringField("model", object.getModel());
    }
    jsonGenerator.writeNumberField("model_id", object.getModelId());
    if (object.getModelName() != null) {
      jsonGenerator.writeStringField("model_name", object.getModelName());
    }
    // store_id and total are written even when they are 0. Output therefore always carries three
    // numeric keys, whatever the input held.
    jsonGenerator.writeNumberField("store_id", object.getStoreId());
    jsonGenerator.writeNumberField("total", object.getTotal());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
