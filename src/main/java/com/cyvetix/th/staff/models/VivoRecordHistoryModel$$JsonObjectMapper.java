/*
 * LoganSquare mapper for VivoRecordHistoryModel that streams four string keys, store_name,
 * vivo_all, vivo_hero and updated_at, between JSON and the model. Reading starts a fresh model,
 * fills only the keys present and ignores the rest; writing omits each field that is null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class VivoRecordHistoryModel$$JsonObjectMapper extends JsonMapper<VivoRecordHistoryModel> {
  @Override
  public VivoRecordHistoryModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    VivoRecordHistoryModel instance = new VivoRecordHistoryModel();
    // Advances onto the first token when the parser has not been started, so the mapper works both
    // on a fresh parser and on one already positioned at an object.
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
  public void parseField(VivoRecordHistoryModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    // vivo_all and vivo_hero are kept as strings even when the reply sends numbers; a value of 3
    // is stored as "3".
    if ("store_name".equals(fieldName)) {
      instance.setStore_name(jp.getValueAsString(null));
    } else if ("vivo_all".equals(fieldName)) {
      instance.setVivo_all(jp.getValueAsString(null));
    } else if ("vivo_hero".equals(fieldName)) {
      instance.setVivo_hero(jp.getValueAsString(null));
    } else if ("updated_at".equals(fieldName)) {
      instance.setUpdated_at(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(VivoRecordHistoryModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getStore_name() != null) {
      jgen.writeStringField("store_name", object.getStore_name());
    }
    if (object.getVivo_all() != null) {
      jgen.writeStringField("vivo_all", object.getVivo_all());
    }
    if (object.getVivo_hero() != null) {
      jgen.writeStringField("vivo_hero", object.getVivo_hero());
    }
    if (object.getUpdated_at() != null) {
      // updated_at is passed through as text and is never parsed into a date.
      jgen.writeStringField("updated_at", object.getUpdated_at());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
