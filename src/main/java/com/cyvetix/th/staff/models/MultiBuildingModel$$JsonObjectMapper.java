/*
 * Turns a JSON object with success and building keys into a MultiBuildingModel and back, for
 * LoganSquare over Jackson's streaming API. parse loops over the object's keys and hands each one
 * to parseField. Elements of the building array go one by one to the Building mapper. serialize
 * reverses this and skips nulls.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

public final class MultiBuildingModel$$JsonObjectMapper extends JsonMapper<MultiBuildingModel> {
  private static final JsonMapper<MultiBuildingModel.Building> COM_CYVETIX_TH_STAFF_MODELS_MULTIBUILDINGMODEL_BUILDING__JSONOBJECTMAPPER = LoganSquare.mapperFor(MultiBuildingModel.Building.class);

  @Override
  public MultiBuildingModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    MultiBuildingModel instance = new MultiBuildingModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A top-level null or array is skipped and the method returns null, not an empty model.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Skips the value of any key parseField ignored, so an unknown nested object does not derail
      // the loop.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MultiBuildingModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("success".equals(fieldName)) {
      instance.setSuccess(jp.getValueAsString(null));
    } else if ("building".equals(fieldName)) {
      // A non-array value such as "building": null sets the list to null, while [] gives an empty
      // list.
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<MultiBuildingModel.Building> collection1 = new java.util.ArrayList<MultiBuildingModel.Building>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          collection1.add(COM_CYVETIX_TH_STAFF_MODELS_MULTIBUILDINGMODEL_BUILDING__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setBuilding(collection1);
      } else {
        instance.setBuilding(null);
      }
    }
  }

  @Override
  public void serialize(MultiBuildingModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // success is written only when it is non-null, and null Building entries are dropped inside
    // the array.
    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    java.util.List<MultiBuildingModel.Building> lslocalbuilding = object.getBuilding();
    if (lslocalbuilding != null) {
      jgen.writeFieldName("building");
      jgen.writeStartArray();
      for (MultiBuildingModel.Building element1 : lslocalbuilding) {
        if (element1 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_MULTIBUILDINGMODEL_BUILDING__JSONOBJECTMAPPER.serialize(element1, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
