/*
 * Converts between a JSON object and ImeiDetailModel.Issue, the value found under the issue key of
 * ImeiDetailModel. parse reads the keys one by one through parseField and returns the filled
 * model, or null when the current value is not an object. serialize writes imei, issue_type,
 * staff_id, store and timing_date in that order, leaving out null strings.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ImeiDetailModel$Issue$$JsonObjectMapper extends JsonMapper<ImeiDetailModel.Issue> {
  @Override
  public ImeiDetailModel.Issue parse(JsonParser jsonParser) throws IOException {
    ImeiDetailModel.Issue object = new ImeiDetailModel.Issue();
    // When the outer mapper calls parse, the parser is already on the nested START_OBJECT, so it
    // is not advanced again. Only a fresh parser is advanced.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop stops on this object's own END_OBJECT. That leaves the outer mapper's loop in place
    // to read its next key.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(ImeiDetailModel.Issue object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("imei".equals(fieldName)) {
      // imei is kept as text here, while ImeiDemoListModel reads its imei as a long.
      object.setImei(jsonParser.getValueAsString(null));
    } else if ("issue_type".equals(fieldName)) {
      // issue_type is a primitive int. JSON null or non-numeric text reads as 0, and the value is
      // always written back, even when it is 0.
      object.setIssueType(jsonParser.getValueAsInt());
    } else if ("staff_id".equals(fieldName)) {
      object.setStaffId(jsonParser.getValueAsString(null));
    } else if ("store".equals(fieldName)) {
      object.setStore(jsonParser.getValueAsString(null));
    } else if ("timing_date".equals(fieldName)) {
      object.setTimingDate(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ImeiDetailModel.Issue object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getImei() != null) {
      jsonGenerator.writeStringField("imei", object.getImei());
    }
    jsonGenerator.writeNumberField("issue_type", object.getIssueType());
    if (object.getStaffId() != null) {
      jsonGenerator.writeStringField("staff_id", object.getStaffId());
    }
    if (object.getStore() != null) {
      jsonGenerator.writeStringField("store", object.getStore());
    }
    if (object.getTimingDate() != null) {
      jsonGenerator.writeStringField("timing_date", object.getTimingDate());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
