/*
 * Reads and writes ShopVisitHistoryItem JSON for LoganSquare through Jackson's streaming API.
 * parse checks that the current token opens an object; then, for each key, it steps onto the value
 * and calls parseField, which maps nineteen known keys to setters and ignores the rest. serialize
 * emits the same keys in alphabetical order. ShopVisitHistoryModel's mapper gets a mapper for this
 * type from LoganSquare.mapperFor and calls parse once for each resultStore element, with the
 * parser already on that element's first token.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ShopVisitHistoryItem$$JsonObjectMapper extends JsonMapper<ShopVisitHistoryItem> {
  public ShopVisitHistoryItem parse(JsonParser jsonParser) throws IOException {
    ShopVisitHistoryItem object = new ShopVisitHistoryItem();
    // A top-level call may start before the first token, so the parser is advanced once. The array
    // loop in ShopVisitHistoryModel's mapper has already advanced it, so this step is skipped
    // there.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null element in resultStore lands here and becomes null, which the model mapper adds
    // to its list unchanged.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME, and the extra nextToken moves onto the value so that
    // parseField reads the value rather than the key.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Passes over a nested object or array under an unrecognised key. It is a no-op after a
      // scalar, so the next loop step starts at the following key.
      jsonParser.skipChildren();
    }
    return object;
  }

  public void parseField(ShopVisitHistoryItem object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("active_status".equals(fieldName)) {
      // getValueAsString(null) returns null for a JSON null, an object or an array, and returns
      // the text of a number, so "remark": 5 is stored as "5".
      object.setActiveStatus(jsonParser.getValueAsString(null));
    } else if ("area_id".equals(fieldName)) {
      object.setAreaId(jsonParser.getValueAsInt());
    } else if ("area_name".equals(fieldName)) {
      object.setAreaName(jsonParser.getValueAsString(null));
    } else if ("firstname".equals(fieldName)) {
      object.setFirstname(jsonParser.getValueAsString(null));
    } else if ("lastname".equals(fieldName)) {
      object.setLastname(jsonParser.getValueAsString(null));
    } else if ("org_id".equals(fieldName)) {
      object.setOrgId(jsonParser.getValueAsInt());
    } else if ("org_name".equals(fieldName)) {
      object.setOrgName(jsonParser.getValueAsString(null));
    } else if ("remark".equals(fieldName)) {
      object.setRemark(jsonParser.getValueAsString(null));
    } else if ("remark_reject".equals(fieldName)) {
      object.setRemarkReject(jsonParser.getValueAsString(null));
    } else if ("staff_code".equals(fieldName)) {
      object.setStaffCode(jsonParser.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      // getValueAsInt gives 0 for JSON null or non-numeric text, and a missing key also leaves 0,
      // so a status of 0 cannot be told apart from an absent one; a numeric string such as "2"
      // becomes 2.
      object.setStatus(jsonParser.getValueAsInt());
    } else if ("store_id".equals(fieldName)) {
      object.setStoreId(jsonParser.getValueAsInt());
    } else if ("store_name".equals(fieldName)) {
      object.setStoreName(jsonParser.getValueAsString(null));
    } else if ("store_type_id".equals(fieldName)) {
      object.setStoreTypeId(jsonParser.getValueAsInt());
    } else if ("sv_date_approve".equals(fieldName)) {
      object.setSvDateApprove(jsonParser.getValueAsString(null));
    } else if ("sv_date_create".equals(fieldName)) {
      object.setSvDateCreate(jsonParser.getValueAsString(null));
    } else if ("sv_date_reject".equals(fieldName)) {
      object.setSvDateReject(jsonParser.getValueAsString(null));
    } else if ("sv_id".equals(fieldName)) {
      object.setSvId(jsonParser.getValueAsInt());
    } else if ("trade_flag".equals(fieldName)) {
      object.setTradeFlag(jsonParser.getValueAsInt());
    }
  }

  public void serialize(ShopVisitHistoryItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, no braces are written, so a caller can merge these fields into
    // an object it has opened itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out, but all seven int fields are always written, so an item parsed
    // from {} serializes back as seven numeric keys, all 0, and no string keys.
    if (object.getActiveStatus() != null) {
      jsonGenerator.writeStringField("active_status", object.getActiveStatus());
    }
    jsonGenerator.writeNumberField("area_id", object.getAreaId());
    if (object.getAreaName() != null) {
      jsonGenerator.writeStringField("area_name", object.getAreaName());
    }
    if (object.getFirstname() != null) {
      jsonGenerator.writeStringField("firstname", object.getFirstname());
    }
    if (object.getLastname() != null) {
      jsonGenerator.writeStringField("lastname", object.getLastname());
    }
    jsonGenerator.writeNumberField("org_id", object.getOrgId());
    if (object.getOrgName() != null) {
      jsonGenerator.writeStringField("org_name", object.getOrgName());
    }
    if (object.getRemark() != null) {
      jsonGenerator.writeStringField("remark", object.getRemark());
    }
    if (object.getRemarkReject() != null) {
      jsonGenerator.writeStringField("remark_reject", object.getRemarkReject());
    }
    if (object.getStaffCode() != null) {
      jsonGenerator.writeStringField("staff_code", object.getStaffCode());
    }
    jsonGenerator.writeNumberField("status", object.getStatus());
    jsonGenerator.writeNumberField("store_id", object.getStoreId());
    if (object.getStoreName() != null) {
      jsonGenerator.writeStringField("store_name", object.getStoreName());
    }
    jsonGenerator.writeNumberField("store_type_id", object.getStoreTypeId());
    if (object.getSvDateApprove() != null) {
      jsonGenerator.writeStringField("sv_date_approve", object.getSvDateApprove());
    }
    if (object.getSvDateCreate() != null) {
      jsonGenerator.writeStringField("sv_date_create", object.getSvDateCreate());
    }
    if (object.getSvDateReject() != null) {
      jsonGenerator.writeStringField("sv_date_reject", object.getSvDateReject());
    }
    jsonGenerator.writeNumberField("sv_id", object.getSvId());
    jsonGenerator.writeNumberField("trade_flag", object.getTradeFlag());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
