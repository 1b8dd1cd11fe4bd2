/*
 * Converts SalesStockDetailModel to and from JSON through LoganSquare and a Jackson streaming
 * parser. parse walks one object and lets parseField assign the five known string keys, ignoring
 * any others. serialize writes back only the non-null fields.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class SalesStockDetailModel$$JsonObjectMapper extends JsonMapper<SalesStockDetailModel> {
  @Override
  public SalesStockDetailModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    SalesStockDetailModel instance = new SalesStockDetailModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Any value that is not an object, including a JSON null, is skipped whole and gives null
    // rather than an empty model.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Moves past a nested array or object left under an unknown key, so the loop's next token is
      // a field name or END_OBJECT.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SalesStockDetailModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    // getValueAsString(null) returns numbers and booleans as text and gives null for a JSON null
    // or a nested value.
    if ("model".equals(fieldName)) {
      instance.setModel(jp.getValueAsString(null));
    } else if ("color".equals(fieldName)) {
      instance.setColor(jp.getValueAsString(null));
    } else if ("imei_sn".equals(fieldName)) {
      instance.setImei_sn(jp.getValueAsString(null));
    } else if ("last_scan".equals(fieldName)) {
      instance.setLast_scan(jp.getValueAsString(null));
    } else if ("timing_date".equals(fieldName)) {
      instance.setTiming_date(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(SalesStockDetailModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // Null fields are omitted rather than written as JSON null, so parsing the output leaves those
    // fields null again.
    if (object.getModel() != null) {
      jgen.writeStringField("model", object.getModel());
    }
    if (object.getColor() != null) {
      jgen.writeStringField("color", object.getColor());
    }
    if (object.getImei_sn() != null) {
      jgen.writeStringField("imei_sn", object.getImei_sn());
    }
    if (object.getLast_scan() != null) {
      jgen.writeStringField("last_scan", object.getLast_scan());
    }
    if (object.getTiming_date() != null) {
      jgen.writeStringField("timing_date", object.getTiming_date());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
