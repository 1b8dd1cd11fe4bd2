/*
 * Converts one JSON object with org_id and org_name keys into a MultiAreaModel.ListOrg and back;
 * the MultiAreaModel mapper calls it once per list_org element.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class MultiAreaModel$ListOrg$$JsonObjectMapper extends JsonMapper<MultiAreaModel.ListOrg> {
  @Override
  public MultiAreaModel.ListOrg parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    MultiAreaModel.ListOrg instance = new MultiAreaModel.ListOrg();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A non-object token such as null gives null, which the caller adds to the list as a null
    // element.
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
  public void parseField(MultiAreaModel.ListOrg instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("org_id".equals(fieldName)) {
      // Scalars become text, so "org_id": 12 is stored as "12"; a JSON null or a nested object
      // yields null.
      instance.setOrgId(jp.getValueAsString(null));
    } else if ("org_name".equals(fieldName)) {
      instance.setOrgName(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(MultiAreaModel.ListOrg object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // Only non-null values are written, so a ListOrg with both fields null serializes as {}.
    if (object.getOrgId() != null) {
      jgen.writeStringField("org_id", object.getOrgId());
    }
    if (object.getOrgName() != null) {
      jgen.writeStringField("org_name", object.getOrgName());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
