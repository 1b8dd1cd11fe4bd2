/*
 * Converts between a JSON object with snake_case keys and an OrderStoreModel, using Jackson's
 * streaming parser and generator inside a LoganSquare JsonMapper. Reading goes parse → parseField,
 * once per key, and each value is passed to the model setter that matches its key. Writing goes
 * serialize → model getters, one JSON field per getter. Each key literal appears twice, once in
 * parseField and once in serialize, so renaming or adding a field means editing both places and
 * the model's @SerializedName.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OrderStoreModel$$JsonObjectMapper extends JsonMapper<OrderStoreModel> {
  /**
   * Returns a filled model, or null when the current value is not a JSON object.
   */
  @Override
  public OrderStoreModel parse(JsonParser jsonParser) throws IOException {
    // Created before the shape check, so it is thrown away when the method returns null.
    OrderStoreModel instance = new OrderStoreModel();
    // A parser that has not read anything yet has no current token, so it is advanced once. This
    // lets callers pass either a fresh parser or one already on the object's start.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // For an array, skipChildren moves past the whole array so the caller's parser ends on its
    // closing token. For a scalar or JSON null it does nothing, and null is returned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token, and the loop stops at this object's own END_OBJECT.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key to its value, because parseField reads the current token as the value.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value was an object or array (an unknown key, or a known key holding nested data),
      // this skips to its end so the next nextToken lands on the following key. For scalars it
      // does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Keys are matched exactly and case-sensitively. Unknown keys fall through untouched, and when a
   * key repeats, the last value wins.
   */
  @Override
  public void parseField(OrderStoreModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("address".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null, object or array. Numbers and booleans
      // come back as their text, so 5 becomes "5".
      instance.setAddress(jsonParser.getValueAsString(null));
    } else if ("amphures".equals(fieldName)) {
      // getValueAsInt parses numeric strings ("12" gives 12), truncates decimals (3.7 gives 3),
      // and gives 0 for null or non-numeric text.
      instance.setAmphures(jsonParser.getValueAsInt());
    } else if ("area_id".equals(fieldName)) {
      instance.setAreaId(jsonParser.getValueAsString(null));
    } else if ("area_name".equals(fieldName)) {
      instance.setAreaName(jsonParser.getValueAsString(null));
    } else if ("asm_confirm_by".equals(fieldName)) {
      instance.setAsmConfirmBy(jsonParser.getValueAsString(null));
    } else if ("asm_confirm_date".equals(fieldName)) {
      instance.setAsmConfirmDate(jsonParser.getValueAsString(null));
    } else if ("canceled_by".equals(fieldName)) {
      instance.setCanceledBy(jsonParser.getValueAsString(null));
    } else if ("canceled_date".equals(fieldName)) {
      instance.setCanceledDate(jsonParser.getValueAsString(null));
    } else if ("canceled_remark".equals(fieldName)) {
      instance.setCanceledRemark(jsonParser.getValueAsString(null));
    } else if ("checkuot_date".equals(fieldName)) {
      instance.setCheckuotDate(jsonParser.getValueAsString(null));
    } else if ("completed_date".equals(fieldName)) {
      instance.setCompletedDate(jsonParser.getValueAsString(null));
    } else if ("create_date".equals(fieldName)) {
      instance.setCreateDate(jsonParser.getValueAsString(null));
    } else if ("created_by".equals(fieldName)) {
      instance.setCreatedBy(jsonParser.getValueAsInt());
    } else if ("districts".equals(fieldName)) {
      instance.setDistricts(jsonParser.getValueAsInt());
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("province".equals(fieldName)) {
      instance.setProvince(jsonParser.getValueAsInt());
    } else if ("recioient_name".equals(fieldName)) {
      instance.setRecioientName(jsonParser.getValueAsString(null));
    } else if ("recioient_phone".equals(fieldName)) {
      instance.setRecioientPhone(jsonParser.getValueAsString(null));
    } else if ("rejected_by".equals(fieldName)) {
      instance.setRejectedBy(jsonParser.getValueAsString(null));
    } else if ("rejected_date".equals(fieldName)) {
      instance.setRejectedDate(jsonParser.getValueAsString(null));
    } else if ("rejected_remark".equals(fieldName)) {
      instance.setRejectedRemark(jsonParser.getValueAsString(null));
    } else if ("remark".equals(fieldName)) {
      instance.setRemark(jsonParser.getValueAsString(null));
    } else if ("sn".equals(fieldName)) {
      instance.setSn(jsonParser.getValueAsString(null));
    } else if ("so_number".equals(fieldName)) {
      instance.setSoNumber(jsonParser.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.getValueAsInt());
    } else if ("store_id".equals(fieldName)) {
      instance.setStoreId(jsonParser.getValueAsInt());
    } else if ("store_name".equals(fieldName)) {
      instance.setStoreName(jsonParser.getValueAsString(null));
    } else if ("tms_phone".equals(fieldName)) {
      instance.setTmsPhone(jsonParser.getValueAsString(null));
    } else if ("updated_by".equals(fieldName)) {
      instance.setUpdatedBy(jsonParser.getValueAsString(null));
    } else if ("updated_date".equals(fieldName)) {
      instance.setUpdatedDate(jsonParser.getValueAsString(null));
    } else if ("warehouse_by".equals(fieldName)) {
      instance.setWarehouseBy(jsonParser.getValueAsInt());
    } else if ("warehouse_date".equals(fieldName)) {
      instance.setWarehouseDate(jsonParser.getValueAsString(null));
    } else if ("zipcode".equals(fieldName)) {
      instance.setZipcode(jsonParser.getValueAsInt());
    }
  }

  /**
   * With writeStartAndEnd false, only the fields are written, so the caller must already have
   * opened the enclosing object and must close it.
   */
  @Override
  public void serialize(OrderStoreModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // String fields are left out when null. A missing or null string key therefore stays missing
    // after a parse-then-serialize round trip.
    if (object.getAddress() != null) {
      jsonGenerator.writeStringField("address", object.getAddress());
    }
    // Int fields are always written, so a key that was missing when parsed comes back out as 0.
    jsonGenerator.writeNumberField("amphures", object.getAmphures());
    if (object.getAreaId() != null) {
      jsonGenerator.writeStringField("area_id", object.getAreaId());
    }
    if (object.getAreaName() != null) {
      jsonGenerator.writeStringField("area_name", object.getAreaName());
    }
    if (object.getAsmConfirmBy() != null) {
      jsonGenerator.writeStringField("asm_confirm_by", object.getAsmConfirmBy());
    }
    if (object.getAsmConfirmDate() != null) {
      jsonGenerator.writeStringField("asm_confirm_date", object.getAsmConfirmDate());
    }
    if (object.getCanceledBy() != null) {
      jsonGenerator.writeStringField("canceled_by", object.getCanceledBy());
    }
    if (object.getCanceledDate() != null) {
      jsonGenerator.writeStringField("canceled_date", object.getCanceledDate());
    }
    if (object.getCanceledRemark() != null) {
      jsonGenerator.writeStringField("canceled_remark", object.getCanceledRemark());
    }
    if (object.getCheckuotDate() != null) {
      jsonGenerator.writeStringField("checkuot_date", object.getCheckuotDate());
    }
    if (object.getCompletedDate() != null) {
      jsonGenerator.writeStringField("completed_date", object.getCompletedDate());
    }
    if (object.getCreateDate() != null) {
      jsonGenerator.writeStringField("create_date", object.getCreateDate());
    }
    // Keys are written in the same alphabetical order as the parseField chain, which keeps the two
    // lists easy to compare.
    jsonGenerator.writeNumberField("created_by", object.getCreatedBy());
    jsonGenerator.writeNumberField("districts", object.getDistricts());
    jsonGenerator.writeNumberField("id", object.getId());
    jsonGenerator.writeNumberField("province", object.getProvince());
    if (object.getRecioientName() != null) {
      jsonGenerator.writeStringField("recioient_name", object.getRecioientName());
    }
    if (object.getRecioientPhone() != null) {
      jsonGenerator.writeStringField("recioient_phone", object.getRecioientPhone());
    }
    if (object.getRejectedBy() != null) {
      jsonGenerator.writeStringField("rejected_by", object.getRejectedBy());
    }
    if (object.getRejectedDate() != null) {
      jsonGenerator.writeStringField("rejected_date", object.getRejectedDate());
    }
    if (object.getRejectedRemark() != null) {
      jsonGenerator.writeStringField("rejected_remark", object.getRejectedRemark());
    }
    if (object.getRemark() != null) {
      jsonGenerator.writeStringField("remark", object.getRemark());
    }
    if (object.getSn() != null) {
      jsonGenerator.writeStringField("sn", object.getSn());
    }
    if (object.getSoNumber() != null) {
      jsonGenerator.writeStringField("so_number", object.getSoNumber());
    }
    jsonGenerator.writeNumberField("status", object.getStatus());
    jsonGenerator.writeNumberField("store_id", object.getStoreId());
    if (object.getStoreName() != null) {
      jsonGenerator.writeStringField("store_name", object.getStoreName());
    }
    if (object.getTmsPhone() != null) {
      jsonGenerator.writeStringField("tms_phone", object.getTmsPhone());
    }
    if (object.getUpdatedBy() != null) {
      jsonGenerator.writeStringField("updated_by", object.getUpdatedBy());
    }
    if (object.getUpdatedDate() != null) {
      jsonGenerator.writeStringField("updated_date", object.getUpdatedDate());
    }
    // warehouse_by is written as a number, while the matching updated_by is a string field,
    // following the model's types.
    jsonGenerator.writeNumberField("warehouse_by", object.getWarehouseBy());
    if (object.getWarehouseDate() != null) {
      jsonGenerator.writeStringField("warehouse_date", object.getWarehouseDate());
    }
    jsonGenerator.writeNumberField("zipcode", object.getZipcode());
    // Closes only what was opened above, so the flag must have the same value at both checks.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
