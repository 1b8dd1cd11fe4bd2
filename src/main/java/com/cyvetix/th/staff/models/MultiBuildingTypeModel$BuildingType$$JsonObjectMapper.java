/*
 * Converts one JSON object to and from a MultiBuildingTypeModel.BuildingType using Jackson's
 * streaming parser and generator, and handles only the string keys "id" and "name". parse walks
 * the object key by key and passes each value to parseField, then skips whatever that value left
 * unread. serialize writes back only the fields that are not null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class MultiBuildingTypeModel$BuildingType$$JsonObjectMapper extends JsonMapper<MultiBuildingTypeModel.BuildingType> {
  @Override
  public MultiBuildingTypeModel.BuildingType parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    MultiBuildingTypeModel.BuildingType instance = new MultiBuildingTypeModel.BuildingType();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A value that is not an object, such as a null entry inside a list, yields null rather than
    // an empty instance; skipChildren steps over a nested array so the caller's parser stays
    // aligned.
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
  public void parseField(MultiBuildingTypeModel.BuildingType instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jp.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(MultiBuildingTypeModel.BuildingType object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getId() != null) {
      jgen.writeStringField("id", object.getId());
    }
    if (object.getName() != null) {
      jgen.writeStringField("name", object.getName());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
