/*
 * Reads and writes a MultiBuildingTypeModel for LoganSquare: a success string and a building_type
 * array whose elements go one by one to the mapper for MultiBuildingTypeModel.BuildingType. parse
 * steps through the object key by key via parseField. serialize writes the same keys back and
 * leaves out null values.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

public final class MultiBuildingTypeModel$$JsonObjectMapper extends JsonMapper<MultiBuildingTypeModel> {
  /**
   * Fetched once from LoganSquare's registry and reused for every element.
   */
  private static final JsonMapper<MultiBuildingTypeModel.BuildingType> COM_CYVETIX_TH_STAFF_MODELS_MULTIBUILDINGTYPEMODEL_BUILDINGTYPE__JSONOBJECTMAPPER = LoganSquare.mapperFor(MultiBuildingTypeModel.BuildingType.class);

  @Override
  public MultiBuildingTypeModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    MultiBuildingTypeModel instance = new MultiBuildingTypeModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Anything other than an opening object is skipped and gives null.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Skips the rest of a nested value under a key that parseField did not handle.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MultiBuildingTypeModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("success".equals(fieldName)) {
      instance.setSuccess(jp.getValueAsString(null));
    } else if ("building_type".equals(fieldName)) {
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<MultiBuildingTypeModel.BuildingType> collection1 = new java.util.ArrayList<MultiBuildingTypeModel.BuildingType>();
        // The loop reads until END_ARRAY, so [] yields an empty list, while a non-array value such
        // as null yields a null list.
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          collection1.add(COM_CYVETIX_TH_STAFF_MODELS_MULTIBUILDINGTYPEMODEL_BUILDINGTYPE__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setBuilding_type(collection1);
      } else {
        instance.setBuilding_type(null);
      }
    }
  }

  @Override
  public void serialize(MultiBuildingTypeModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    java.util.List<MultiBuildingTypeModel.BuildingType> lslocalbuilding_type = object.getBuilding_type();
    if (lslocalbuilding_type != null) {
      jgen.writeFieldName("building_type");
      jgen.writeStartArray();
      for (MultiBuildingTypeModel.BuildingType element1 : lslocalbuilding_type) {
        // Null entries are skipped, so the written array can be shorter than the list.
        if (element1 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_MULTIBUILDINGTYPEMODEL_BUILDINGTYPE__JSONOBJECTMAPPER.serialize(element1, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
