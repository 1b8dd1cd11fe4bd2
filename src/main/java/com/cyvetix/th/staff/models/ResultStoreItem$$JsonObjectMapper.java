/*
 * Converts ResultStoreItem objects to and from JSON objects with Jackson's streaming parser and
 * generator, following LoganSquare's JsonMapper contract. parse first makes sure the parser sits
 * on an object start. It then walks each field name, moves to the value, and hands both to
 * parseField, which compares the name with fixed snake_case keys and calls the matching setter.
 * serialize writes the same keys back in alphabetical order, so JSON read here can be written out
 * with the same key names.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResultStoreItem$$JsonObjectMapper extends JsonMapper<ResultStoreItem> {
  
  /**
   * Returns null, with no object built, when the current value is not a JSON object, for example
   * an array or a bare string; skipChildren then steps past an array or object so the caller's
   * parser stays lined up with the next value.
   */
  @Override
  public ResultStoreItem parse(JsonParser jsonParser) throws IOException {
    ResultStoreItem instance = new ResultStoreItem();
    // A fresh parser has no current token yet, so one advance is needed before the START_OBJECT
    // check; a parser already positioned by an outer mapper is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token and ends once the matching END_OBJECT is reached.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name to its value so parseField reads the value token, not the name.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value was an object or array that parseField did not consume, for example an
      // unknown key holding nested data, this jumps to its closing token so the next nextToken
      // lands on the following field name; for scalar values it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Keys that match no branch fall through and are ignored. getValueAsInt converts numeric text,
   * so "store_id": "12" still sets 12, and yields 0 for null or non-numeric values.
   * getValueAsString(null) gives null for a JSON null and the text form for numbers.
   */
  @Override
  public void parseField(ResultStoreItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("active_status".equals(fieldName)) {
      instance.setActiveStatus(jsonParser.getValueAsString(null));
    }
    else if ("competitor_b_pc".equals(fieldName)) {
      instance.setCompetitorBPc(jsonParser.getValueAsInt());
    }
    else if ("competitor_b_unit".equals(fieldName)) {
      instance.setCompetitorBUnit(jsonParser.getValueAsInt());
    }
    else if ("competitor_date".equals(fieldName)) {
      instance.setCompetitorDate(jsonParser.getValueAsString(null));
    }
    else if ("competitor_date_update".equals(fieldName)) {
      instance.setCompetitorDateUpdate(jsonParser.getValueAsString(null));
    }
    else if ("competitor_h_pc".equals(fieldName)) {
      instance.setCompetitorHPc(jsonParser.getValueAsInt());
    }
    else if ("competitor_h_unit".equals(fieldName)) {
      instance.setCompetitorHUnit(jsonParser.getValueAsInt());
    }
    else if ("competitor_o_pc".equals(fieldName)) {
      instance.setCompetitorOPc(jsonParser.getValueAsInt());
    }
    else if ("competitor_o_unit".equals(fieldName)) {
      instance.setCompetitorOUnit(jsonParser.getValueAsInt());
    }
    else if ("competitor_s_pc".equals(fieldName)) {
      instance.setCompetitorSPc(jsonParser.getValueAsInt());
    }
    else if ("competitor_s_unit".equals(fieldName)) {
      instance.setCompetitorSUnit(jsonParser.getValueAsInt());
    }
    else if ("competitorstatus".equals(fieldName)) {
      instance.setCompetitorStatus(jsonParser.getValueAsInt());
    }
    else if ("cp_id".equals(fieldName)) {
      instance.setCpId(jsonParser.getValueAsInt());
    }
    else if ("date_check".equals(fieldName)) {
      instance.setDateCheck(jsonParser.getValueAsString(null));
    }
    else if ("org_id".equals(fieldName)) {
      instance.setOrgId(jsonParser.getValueAsInt());
    }
    else if ("org_name".equals(fieldName)) {
      instance.setOrgName(jsonParser.getValueAsString(null));
    }
    else if ("store_id".equals(fieldName)) {
      instance.setStoreId(jsonParser.getValueAsInt());
    }
    else if ("store_name".equals(fieldName)) {
      instance.setStoreName(jsonParser.getValueAsString(null));
    }
    else if ("store_type_id".equals(fieldName)) {
      instance.setStoreTypeId(jsonParser.getValueAsInt());
    }
    else if ("trade_flag".equals(fieldName)) {
      instance.setTradeFlag(jsonParser.getValueAsInt());
    }
  }

  /**
   * Passing writeStartAndEnd as false writes only the fields, into an object the caller has
   * already opened and will close.
   */
  @Override
  public void serialize(ResultStoreItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // String fields are written only when non-null, while int fields are always written, so an
    // object parsed from JSON that lacked "org_id" serializes "org_id": 0.
    if (object.getActiveStatus() != null) {
      jsonGenerator.writeStringField("active_status", object.getActiveStatus());
    }
    jsonGenerator.writeNumberField("competitor_b_pc", object.getCompetitorBPc());
    jsonGenerator.writeNumberField("competitor_b_unit", object.getCompetitorBUnit());
    if (object.getCompetitorDate() != null) {
      jsonGenerator.writeStringField("competitor_date", object.getCompetitorDate());
    }
    if (object.getCompetitorDateUpdate() != null) {
      jsonGenerator.writeStringField("competitor_date_update", object.getCompetitorDateUpdate());
    }
    jsonGenerator.writeNumberField("competitor_h_pc", object.getCompetitorHPc());
    jsonGenerator.writeNumberField("competitor_h_unit", object.getCompetitorHUnit());
    jsonGenerator.writeNumberField("competitor_o_pc", object.getCompetitorOPc());
    jsonGenerator.writeNumberField("competitor_o_unit", object.getCompetitorOUnit());
    jsonGenerator.writeNumberField("competitor_s_pc", object.getCompetitorSPc());
    jsonGenerator.writeNumberField("competitor_s_unit", object.getCompetitorSUnit());
    jsonGenerator.writeNumberField("competitorstatus", object.getCompetitorStatus());
    jsonGenerator.writeNumberField("cp_id", object.getCpId());
    if (object.getDateCheck() != null) {
      jsonGenerator.writeStringField("date_check", object.getDateCheck());
    }
    jsonGenerator.writeNumberField("org_id", object.getOrgId());
    if (object.getOrgName() != null) {
      jsonGenerator.writeStringField("org_name", object.getOrgName());
    }
    jsonGenerator.writeNumberField("store_id", object.getStoreId());
    if (object.getStoreName() != null) {
      jsonGenerator.writeStringField("store_name", object.getStoreName());
    }
    jsonGenerator.writeNumberField("store_type_id", object.getStoreTypeId());
    jsonGenerator.writeNumberField("trade_flag", object.getTradeFlag());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
