/*
 * Converts the PCM list reply between JSON and MultiPcmModel. parse consumes the top-level object
 * key by key. parseField stores "success" as text and, for "list_pcm", collects one ListPcm per
 * array element through the nested mapper until END_ARRAY. serialize writes "success" and the list
 * only when they are not null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

public final class MultiPcmModel$$JsonObjectMapper extends JsonMapper<MultiPcmModel> {
  /**
   * Fetched from LoganSquare once at class initialisation; each element of list_pcm goes through
   * it when reading and writing.
   */
  private static final JsonMapper<MultiPcmModel.ListPcm> COM_CYVETIX_TH_STAFF_MODELS_MULTIPCMMODEL_LISTPCM__JSONOBJECTMAPPER = LoganSquare.mapperFor(MultiPcmModel.ListPcm.class);

  @Override
  public MultiPcmModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    MultiPcmModel instance = new MultiPcmModel();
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
      // Skips the remainder of an unread object or array value; after the list field it has
      // nothing left to skip.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MultiPcmModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("success".equals(fieldName)) {
      instance.setSuccess(jp.getValueAsString(null));
    } else if ("list_pcm".equals(fieldName)) {
      // A missing key leaves the list unset, while a present key whose value is not an array sets
      // it to null explicitly.
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<MultiPcmModel.ListPcm> collection1 = new java.util.ArrayList<MultiPcmModel.ListPcm>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          collection1.add(COM_CYVETIX_TH_STAFF_MODELS_MULTIPCMMODEL_LISTPCM__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setList_pcm(collection1);
      } else {
        instance.setList_pcm(null);
      }
    }
  }

  @Override
  public void serialize(MultiPcmModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    java.util.List<MultiPcmModel.ListPcm> lslocallist_pcm = object.getList_pcm();
    if (lslocallist_pcm != null) {
      jgen.writeFieldName("list_pcm");
      jgen.writeStartArray();
      for (MultiPcmModel.ListPcm element1 : lslocallist_pcm) {
        // Null entries are left out, so a list parsed from [{"name":"a"},null] holds two entries
        // but is written back with one.
        if (element1 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_MULTIPCMMODEL_LISTPCM__JSONOBJECTMAPPER.serialize(element1, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
