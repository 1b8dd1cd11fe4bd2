/*
 * Converts ElevenStarMenuPcModel to and from JSON through a streaming Jackson parser and
 * generator, under LoganSquare's JsonMapper contract. parse walks one JSON object key by key and
 * hands each value to parseField, which matches the key to a setter; it then skips any nested
 * value left unread. serialize writes the same seven keys back. The five int fields are always
 * written and the two string fields only when they are non-null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ElevenStarMenuPcModel$$JsonObjectMapper extends JsonMapper<ElevenStarMenuPcModel> {
  @Override
  public ElevenStarMenuPcModel parse(JsonParser jsonParser) throws IOException {
    ElevenStarMenuPcModel instance = new ElevenStarMenuPcModel();
    // A parser that has not been advanced has no current token, so stepping once puts it on the
    // first token and the START_OBJECT check sees real input.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a JSON null or an array, is skipped whole and yields
    // null instead of an empty model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField the parser sits on the value; skipChildren steps past an object or array
      // value that no key consumed, such as an unknown key holding {...}, so the next nextToken
      // lands on a field name or END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ElevenStarMenuPcModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys fall through every branch and leave the instance untouched, and int fields stay
    // 0 when their key is absent.
    if ("attach".equals(fieldName)) {
      instance.setAttach(jsonParser.getValueAsInt());
    } else if ("product_id".equals(fieldName)) {
      instance.setProductId(jsonParser.getValueAsInt());
    } else if ("product_name".equals(fieldName)) {
      instance.setProductName(jsonParser.getValueAsString(null));
    } else if ("promoter".equals(fieldName)) {
      instance.setPromoter(jsonParser.getValueAsInt());
    } else if ("star".equals(fieldName)) {
      instance.setStar(jsonParser.getValueAsInt());
    } else if ("topic_id".equals(fieldName)) {
      instance.setTopicId(jsonParser.getValueAsInt());
    } else if ("topic_name".equals(fieldName)) {
      instance.setTopicName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ElevenStarMenuPcModel object, JsonGenerator jsonGenerator,
                        boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
      // The int fields are written unconditionally, so a model parsed from JSON without attach is
      // written back with "attach": 0.
      jsonGenerator.writeNumberField("attach", object.getAttach());
    jsonGenerator.writeNumberField("product_id", object.getProductId());
    if (object.getProductName() != null) {
      jsonGenerator.writeStringField("product_name", object.getProductName());
    }
    jsonGenerator.writeNumberField("promoter", object.getPromoter());
    jsonGenerator.writeNumberField("star", object.getStar());
    jsonGenerator.writeNumberField("topic_id", object.getTopicId());
    if (object.getTopicName() != null) {
      jsonGenerator.writeStringField("topic_name", object.getTopicName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
