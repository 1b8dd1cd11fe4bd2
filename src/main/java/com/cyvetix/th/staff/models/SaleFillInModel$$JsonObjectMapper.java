/*
 * Converts SaleFillInModel to and from JSON for LoganSquare, with five string properties under the
 * keys st_id, st_name, st_stock, st_scan and st_sellout. Parsing fills only the keys present, and
 * serializing omits any that are null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class SaleFillInModel$$JsonObjectMapper extends JsonMapper<SaleFillInModel> {
  @Override
  public SaleFillInModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    SaleFillInModel instance = new SaleFillInModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // For a scalar value skipChildren does nothing. For an array it moves past the matching close
    // so the stream stays aligned for the caller.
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
  public void parseField(SaleFillInModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("st_id".equals(fieldName)) {
      // st_id is kept as text, so an id sent as 42 is stored as "42".
      instance.setSt_id(jp.getValueAsString(null));
    } else if ("st_name".equals(fieldName)) {
      instance.setSt_name(jp.getValueAsString(null));
    } else if ("st_stock".equals(fieldName)) {
      instance.setSt_stock(jp.getValueAsString(null));
    } else if ("st_scan".equals(fieldName)) {
      instance.setSt_scan(jp.getValueAsString(null));
    } else if ("st_sellout".equals(fieldName)) {
      instance.setSt_sellout(jp.getValueAsString(null));
    }
  }

  /**
   * When writeStartAndEnd is true the fields are wrapped in their own braces. When false the
   * caller owns the enclosing object and must open and close it.
   */
  @Override
  public void serialize(SaleFillInModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getSt_id() != null) {
      jgen.writeStringField("st_id", object.getSt_id());
    }
    if (object.getSt_name() != null) {
      jgen.writeStringField("st_name", object.getSt_name());
    }
    if (object.getSt_stock() != null) {
      jgen.writeStringField("st_stock", object.getSt_stock());
    }
    if (object.getSt_scan() != null) {
      jgen.writeStringField("st_scan", object.getSt_scan());
    }
    if (object.getSt_sellout() != null) {
      jgen.writeStringField("st_sellout", object.getSt_sellout());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
