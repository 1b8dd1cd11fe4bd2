/*
 * Reads and writes pcm_list entries, each a JSON object carrying staff_id and staff_name strings,
 * for LoadQuestionsModel$$JsonObjectMapper. parse skips keys other than these two, and serialize
 * writes only those that are non-null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class LoadQuestionsModel$PcmListItem$$JsonObjectMapper extends JsonMapper<LoadQuestionsModel.PcmListItem> {
  @Override
  public LoadQuestionsModel.PcmListItem parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    LoadQuestionsModel.PcmListItem instance = new LoadQuestionsModel.PcmListItem();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Non-object input returns null instead of an empty entry.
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
  public void parseField(LoadQuestionsModel.PcmListItem instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("staff_id".equals(fieldName)) {
      // staff_id is held as text, so a numeric id such as 42 becomes "42".
      instance.setStaffId(jp.getValueAsString(null));
    } else if ("staff_name".equals(fieldName)) {
      instance.setStaffName(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(LoadQuestionsModel.PcmListItem object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // An entry with both fields null serializes as {}.
    if (object.getStaffId() != null) {
      jgen.writeStringField("staff_id", object.getStaffId());
    }
    if (object.getStaffName() != null) {
      jgen.writeStringField("staff_name", object.getStaffName());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
