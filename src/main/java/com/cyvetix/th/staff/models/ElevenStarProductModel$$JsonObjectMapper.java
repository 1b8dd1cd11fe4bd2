/*
 * Converts an ElevenStarProductModel to and from JSON for LoganSquare. It reads the success string
 * itself and passes each element of the data array to the DataItem mapper, which in turn handles
 * each item's topic list. parse loops over the top-level keys through parseField and skips any
 * nested value left unread. serialize writes success and then data, each only when it is not null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

public final class ElevenStarProductModel$$JsonObjectMapper extends JsonMapper<ElevenStarProductModel> {
  /**
   * Fetched once when this class initializes and reused for every element.
   */
  private static final JsonMapper<ElevenStarProductModel.DataItem> COM_CYVETIX_TH_STAFF_MODELS_ELEVENSTARPRODUCTMODEL_DATAITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ElevenStarProductModel.DataItem.class);

  @Override
  public ElevenStarProductModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    ElevenStarProductModel instance = new ElevenStarProductModel();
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
  public void parseField(ElevenStarProductModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("success".equals(fieldName)) {
      instance.setSuccess(jp.getValueAsString(null));
    } else if ("data".equals(fieldName)) {
      // The current token is the value itself; parse moved to it before this call.
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<ElevenStarProductModel.DataItem> collection1 = new java.util.ArrayList<ElevenStarProductModel.DataItem>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          // A null element is parsed to null and kept, so [null, {"id":1}] gives a list of size 2.
          collection1.add(COM_CYVETIX_TH_STAFF_MODELS_ELEVENSTARPRODUCTMODEL_DATAITEM__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setData(collection1);
      } else {
        // Anything other than an array, including JSON null, sets data to null, not to an empty
        // list.
        instance.setData(null);
      }
    }
  }

  @Override
  public void serialize(ElevenStarProductModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    java.util.List<ElevenStarProductModel.DataItem> lslocaldata = object.getData();
    if (lslocaldata != null) {
      // An empty list is still written as "data": []; only a null list omits the key.
      jgen.writeFieldName("data");
      jgen.writeStartArray();
      for (ElevenStarProductModel.DataItem element1 : lslocaldata) {
        // Null elements are skipped, so the list above is written back with one element.
        if (element1 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_ELEVENSTARPRODUCTMODEL_DATAITEM__JSONOBJECTMAPPER.serialize(element1, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
