/*
 * Converts a SalesStoreVisitListModel.PcList to and from JSON for the enclosing model's mapper,
 * which calls parse once per pc_list element and serialize once per non-null element. All three
 * fields are strings; parse returns null for a non-object value, and serialize omits any field
 * that is null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SalesStoreVisitListModel$PcList$$JsonObjectMapper extends JsonMapper<SalesStoreVisitListModel.PcList> {
  @Override
  public SalesStoreVisitListModel.PcList parse(JsonParser jp) throws IOException {
    SalesStoreVisitListModel.PcList instance = new SalesStoreVisitListModel.PcList();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    // skipChildren after each field steps over an object or array value that parseField did not
    // read, keeping the parser on the next key.
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SalesStoreVisitListModel.PcList instance, String fieldName, JsonParser jp) throws IOException {
    // Keys other than the three staff fields are ignored; a JSON number here is kept as its text,
    // such as 42 becoming "42".
    if ("staff_code".equals(fieldName)) {
      instance.setStaff_code(jp.getValueAsString(null));
    } else if ("staff_id".equals(fieldName)) {
      instance.setStaff_id(jp.getValueAsString(null));
    } else if ("staff_name".equals(fieldName)) {
      instance.setStaff_name(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(SalesStoreVisitListModel.PcList object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    // Only false when a caller is writing these fields into an object it opened itself.
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getStaff_code() != null) {
      jgen.writeStringField("staff_code", object.getStaff_code());
    }
    if (object.getStaff_id() != null) {
      jgen.writeStringField("staff_id", object.getStaff_id());
    }
    if (object.getStaff_name() != null) {
      jgen.writeStringField("staff_name", object.getStaff_name());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
