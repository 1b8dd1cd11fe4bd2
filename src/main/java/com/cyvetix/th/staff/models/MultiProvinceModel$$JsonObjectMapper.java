/*
 * Reads and writes the province list reply. parse visits each top-level key, and parseField keeps
 * "success" as a string while turning "list_province" into a list with one ListProvince per array
 * element, using the nested mapper. serialize emits the same two keys and skips null ones.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

public final class MultiProvinceModel$$JsonObjectMapper extends JsonMapper<MultiProvinceModel> {
  /**
   * One shared element mapper, looked up when this class is initialised.
   */
  private static final JsonMapper<MultiProvinceModel.ListProvince> COM_CYVETIX_TH_STAFF_MODELS_MULTIPROVINCEMODEL_LISTPROVINCE__JSONOBJECTMAPPER = LoganSquare.mapperFor(MultiProvinceModel.ListProvince.class);

  @Override
  public MultiProvinceModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    MultiProvinceModel instance = new MultiProvinceModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    // Each turn starts on a field name, moves to its value, stores it if known, then skips any
    // leftover object or array so the next turn again starts on a field name.
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MultiProvinceModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("success".equals(fieldName)) {
      instance.setSuccess(jp.getValueAsString(null));
    } else if ("list_province".equals(fieldName)) {
      // Only an array is read; any other value, null included, sets list_province to null.
      // Elements that are not objects come back from the nested parse as null entries.
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<MultiProvinceModel.ListProvince> collection1 = new java.util.ArrayList<MultiProvinceModel.ListProvince>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          collection1.add(COM_CYVETIX_TH_STAFF_MODELS_MULTIPROVINCEMODEL_LISTPROVINCE__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setList_province(collection1);
      } else {
        instance.setList_province(null);
      }
    }
  }

  @Override
  public void serialize(MultiProvinceModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    java.util.List<MultiProvinceModel.ListProvince> lslocallist_province = object.getList_province();
    // With a null list the key is left out entirely; an empty list is written as an empty array.
    if (lslocallist_province != null) {
      jgen.writeFieldName("list_province");
      jgen.writeStartArray();
      for (MultiProvinceModel.ListProvince element1 : lslocallist_province) {
        if (element1 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_MULTIPROVINCEMODEL_LISTPROVINCE__JSONOBJECTMAPPER.serialize(element1, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
