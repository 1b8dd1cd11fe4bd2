/*
 * LoganSquare mapper for VivoRecordLoadValueModel that reads and writes the success, vivo_all and
 * vivo_hero keys as strings. It walks the object key by key, dispatches each key to parseField and
 * skips any structured value left unread.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class VivoRecordLoadValueModel$$JsonObjectMapper extends JsonMapper<VivoRecordLoadValueModel> {
  @Override
  public VivoRecordLoadValueModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    VivoRecordLoadValueModel instance = new VivoRecordLoadValueModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      // A reply whose body is a JSON array, for example, returns null here, so the caller gets
      // null instead of an exception.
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
  public void parseField(VivoRecordLoadValueModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    // Key matching is exact and case-sensitive, so a key "Success" would be ignored and leave
    // success null.
    if ("success".equals(fieldName)) {
      instance.setSuccess(jp.getValueAsString(null));
    } else if ("vivo_all".equals(fieldName)) {
      instance.setVivo_all(jp.getValueAsString(null));
    } else if ("vivo_hero".equals(fieldName)) {
      instance.setVivo_hero(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(VivoRecordLoadValueModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // Each field is written only when set; a model holding only success "done" serializes as
    // {"success":"done"}.
    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    if (object.getVivo_all() != null) {
      jgen.writeStringField("vivo_all", object.getVivo_all());
    }
    if (object.getVivo_hero() != null) {
      jgen.writeStringField("vivo_hero", object.getVivo_hero());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
