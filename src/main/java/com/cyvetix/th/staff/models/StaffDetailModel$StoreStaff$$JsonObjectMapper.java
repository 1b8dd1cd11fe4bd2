/*
 * Handles one StoreStaff entry as a JSON object holding only store_name, in both directions. The
 * StaffDetailModel mapper uses it for each element of store_staff.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class StaffDetailModel$StoreStaff$$JsonObjectMapper extends JsonMapper<StaffDetailModel.StoreStaff> {
  @Override
  public StaffDetailModel.StoreStaff parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    StaffDetailModel.StoreStaff instance = new StaffDetailModel.StoreStaff();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A non-object element yields null, which the parent mapper stores in its list as is.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // An unknown key with a nested value is skipped whole here.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(StaffDetailModel.StoreStaff instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("store_name".equals(fieldName)) {
      instance.setStore_name(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(StaffDetailModel.StoreStaff object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // A null store_name gives an empty object {} when the braces are written.
    if (object.getStore_name() != null) {
      jgen.writeStringField("store_name", object.getStore_name());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
