/*
 * Converts one PcList staff entry to and from JSON with Jackson's streaming API. parse checks that
 * it is on an object and feeds each key to parseField. serialize writes the three string keys,
 * leaving out any that are null. The SalesStoreListModel mapper calls both for each element of
 * pc_list.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SalesStoreListModel$PcList$$JsonObjectMapper extends JsonMapper<SalesStoreListModel.PcList> {
  @Override
  public SalesStoreListModel.PcList parse(JsonParser jsonParser) throws IOException {
    com.cyvetix.th.staff.models.SalesStoreListModel.PcList instance = new SalesStoreListModel.PcList();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value is skipped and yields null. Inside an array, that null becomes a list
    // entry.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SalesStoreListModel.PcList objectInstance, String fieldName, JsonParser jsonParser) throws IOException {
    // Only staff_code, staff_id and staff_name are read. A non-scalar value gives null through
    // getValueAsString(null), and any other key is skipped by parse.
    if ("staff_code".equals(fieldName)) {
      objectInstance.setStaff_code(jsonParser.getValueAsString(null));
    } else if ("staff_id".equals(fieldName)) {
      objectInstance.setStaff_id(jsonParser.getValueAsString(null));
    } else if ("staff_name".equals(fieldName)) {
      objectInstance.setStaff_name(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(SalesStoreListModel.PcList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are omitted rather than written as JSON null, so an entry with all three fields
    // null serialises as {}.
    if (object.getStaff_code() != null) {
      jsonGenerator.writeStringField("staff_code", object.getStaff_code());
    }
    if (object.getStaff_id() != null) {
      jsonGenerator.writeStringField("staff_id", object.getStaff_id());
    }
    if (object.getStaff_name() != null) {
      jsonGenerator.writeStringField("staff_name", object.getStaff_name());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
