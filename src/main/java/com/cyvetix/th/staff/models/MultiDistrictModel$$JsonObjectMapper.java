/*
 * Reads and writes the district list reply. parse loops over the top-level keys, and parseField
 * keeps "success" as a string and rebuilds "list_district" element by element through the
 * ListDistrict mapper. serialize does the reverse, writing only non-null fields and handing each
 * list entry to that same mapper.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

public final class MultiDistrictModel$$JsonObjectMapper extends JsonMapper<MultiDistrictModel> {
  /**
   * Resolved once when this class is initialised and shared by every parse and serialize call.
   */
  private static final JsonMapper<MultiDistrictModel.ListDistrict> COM_CYVETIX_TH_STAFF_MODELS_MULTIDISTRICTMODEL_LISTDISTRICT__JSONOBJECTMAPPER = LoganSquare.mapperFor(MultiDistrictModel.ListDistrict.class);

  @Override
  public MultiDistrictModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    MultiDistrictModel instance = new MultiDistrictModel();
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
      // Once parseField has read a whole array, the parser sits on END_ARRAY and this does
      // nothing; for an unknown key holding an object or array, it skips the full value so the
      // next turn starts on a key.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MultiDistrictModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("success".equals(fieldName)) {
      instance.setSuccess(jp.getValueAsString(null));
    } else if ("list_district".equals(fieldName)) {
      // Any other token, JSON null included, leaves the list null; a null or non-object element
      // inside the array is added as a null entry.
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<MultiDistrictModel.ListDistrict> collection1 = new java.util.ArrayList<MultiDistrictModel.ListDistrict>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          collection1.add(COM_CYVETIX_TH_STAFF_MODELS_MULTIDISTRICTMODEL_LISTDISTRICT__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setList_district(collection1);
      } else {
        instance.setList_district(null);
      }
    }
  }

  @Override
  public void serialize(MultiDistrictModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    java.util.List<MultiDistrictModel.ListDistrict> lslocallist_district = object.getList_district();
    if (lslocallist_district != null) {
      jgen.writeFieldName("list_district");
      jgen.writeStartArray();
      for (MultiDistrictModel.ListDistrict element1 : lslocallist_district) {
        if (element1 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_MULTIDISTRICTMODEL_LISTDISTRICT__JSONOBJECTMAPPER.serialize(element1, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
