/*
 * Reads and writes PcSendCheckInModel as a flat JSON object through the LoganSquare mapper
 * contract. parse loops over the object's keys, and parseField sets status as an int and the five
 * other fields as text. serialize writes status unconditionally and the text fields only when they
 * are non-null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class PcSendCheckInModel$$JsonObjectMapper extends JsonMapper<PcSendCheckInModel> {
  @Override
  public PcSendCheckInModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    PcSendCheckInModel instance = new PcSendCheckInModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Any non-object input, a JSON null included, is skipped and yields null rather than an empty
    // model.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // This moves the parser past any object or array left under an unknown key, so nested
      // content is never read as top-level keys.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PcSendCheckInModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("status".equals(fieldName)) {
      // getValueAsInt coerces the value. For example "status": "1" becomes 1, while "status":
      // null, a non-numeric string or an object becomes 0. An absent key leaves the field at its
      // default of 0.
      instance.setStatus(jp.getValueAsInt());
    } else if ("store_name".equals(fieldName)) {
      instance.setStore_name(jp.getValueAsString(null));
    } else if ("staff_code".equals(fieldName)) {
      instance.setStaff_code(jp.getValueAsString(null));
    } else if ("staff_name".equals(fieldName)) {
      instance.setStaff_name(jp.getValueAsString(null));
    } else if ("date_check".equals(fieldName)) {
      instance.setDate_check(jp.getValueAsString(null));
    } else if ("filepic".equals(fieldName)) {
      // Unlisted keys do nothing here and are skipped by parse.
      instance.setFilepic(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PcSendCheckInModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // status is always written, because an int cannot be null, so a model that never received one
    // serializes "status": 0.
    jgen.writeNumberField("status", object.getStatus());
    if (object.getStore_name() != null) {
      jgen.writeStringField("store_name", object.getStore_name());
    }
    if (object.getStaff_code() != null) {
      jgen.writeStringField("staff_code", object.getStaff_code());
    }
    if (object.getStaff_name() != null) {
      jgen.writeStringField("staff_name", object.getStaff_name());
    }
    if (object.getDate_check() != null) {
      jgen.writeStringField("date_check", object.getDate_check());
    }
    if (object.getFilepic() != null) {
      jgen.writeStringField("filepic", object.getFilepic());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
