/*
 * Reads and writes a single store photo entry with two string fields, photo_name and created_at.
 * ActiveStoreModel's mapper uses it for each store_photos element. parse returns null for anything
 * that is not a JSON object, and serialize omits null fields.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class ActiveStoreModel$StorePhotos$$JsonObjectMapper extends JsonMapper<ActiveStoreModel.StorePhotos> {
  @Override
  public ActiveStoreModel.StorePhotos parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    ActiveStoreModel.StorePhotos instance = new ActiveStoreModel.StorePhotos();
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
      // Skips any nested value under an unknown key, so the loop stays on field names.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ActiveStoreModel.StorePhotos instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("photo_name".equals(fieldName)) {
      // Non-string scalars are kept as their text; a nested object or array gives null.
      instance.setPhoto_name(jp.getValueAsString(null));
    } else if ("created_at".equals(fieldName)) {
      instance.setCreated_at(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ActiveStoreModel.StorePhotos object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getPhoto_name() != null) {
      jgen.writeStringField("photo_name", object.getPhoto_name());
    }
    // Keys are written only when set, so a photo with both fields null becomes {}.
    if (object.getCreated_at() != null) {
      jgen.writeStringField("created_at", object.getCreated_at());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
