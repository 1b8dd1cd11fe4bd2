/*
 * Maps JSON to and from OrderListModel for the LoganSquare library with Jackson's streaming parser
 * and generator. parse checks that the input is an object, then for each key steps onto its value
 * and calls parseField, which routes by exact key name to one setter; serialize does the reverse
 * through the getters. Strings are read with getValueAsString, ints with getValueAsInt, and
 * Object-typed fields through one shared mapper that accepts any JSON value. Strings and Object
 * fields are written only when non-null, while ints are always written.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OrderListModel$$JsonObjectMapper extends JsonMapper<OrderListModel> {
  /**
   * Shared by every Object-typed field in both directions; as the library's mapper for plain
   * Object, it does not fix the JSON value's shape in advance. Being static, it is looked up once
   * when the class is initialized.
   */
  private static final JsonMapper<Object> OBJECT_MAPPER = LoganSquare.mapperFor(Object.class);

  @Override
  public OrderListModel parse(JsonParser p) throws IOException {
    OrderListModel object = new OrderListModel();
    // Advances a fresh parser onto its first token; a parser already on START_OBJECT is left where
    // it is.
    if (p.getCurrentToken() == null) {
      p.nextToken();
    }
    // A non-object value returns null after skipChildren consumes an array, if there is one, so
    // the stream stays aligned for the caller.
    if (p.getCurrentToken() != JsonToken.START_OBJECT) {
      p.skipChildren();
      return null;
    }
    // Each turn lands on a key, steps onto its value, dispatches it, then skips any nested
    // structure parseField did not consume; the loop ends at the object's closing brace.
    while (p.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = p.getCurrentName();
      p.nextToken();
      parseField(object, fieldName, p);
      p.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(OrderListModel object, String fieldName, JsonParser p) throws IOException {
    // Key matching is exact and case-sensitive. A key with no branch is ignored and its value
    // skipped afterward, so keys such as recioient_name and checkuot_date only fill their fields
    // when the JSON spells them exactly like this.
    if ("address".equals(fieldName)) {
      object.setAddress(p.getValueAsString(null));
    } else if ("amphures".equals(fieldName)) {
      // getValueAsInt parses numeric strings and gives 0 for JSON null or text it cannot convert:
      // "amphures":"12" sets 12, while "amphures":null sets 0.
      object.setAmphures(p.getValueAsInt());
    } else if ("area_id".equals(fieldName)) {
      // The shared mapper reads the whole value, including any nested object or array, so the
      // loop's later skipChildren finds nothing left to skip.
      object.setAreaId(OBJECT_MAPPER.parse(p));
    } else if ("area_name".equals(fieldName)) {
      object.setAreaName(p.getValueAsString(null));
    } else if ("asm_confirm_by".equals(fieldName)) {
      object.setAsmConfirmBy(OBJECT_MAPPER.parse(p));
    } else if ("asm_confirm_date".equals(fieldName)) {
      object.setAsmConfirmDate(OBJECT_MAPPER.parse(p));
    } else if ("canceled_by".equals(fieldName)) {
      object.setCanceledBy(OBJECT_MAPPER.parse(p));
    } else if ("canceled_date".equals(fieldName)) {
      object.setCanceledDate(OBJECT_MAPPER.parse(p));
    } else if ("checkuot_date".equals(fieldName)) {
      object.setCheckuotDate(p.getValueAsString(null));
    } else if ("completed_date".equals(fieldName)) {
      object.setCompletedDate(OBJECT_MAPPER.parse(p));
    } else if ("create_date".equals(fieldName)) {
      object.setCreateDate(p.getValueAsString(null));
    } else if ("created_by".equals(fieldName)) {
      object.setCreatedBy(p.getValueAsInt());
    } else if ("districts".equals(fieldName)) {
      object.setDistricts(p.getValueAsInt());
    } else if ("id".equals(fieldName)) {
      object.setId(p.getValueAsInt());
    } else if ("province".equals(fieldName)) {
      object.setProvince(p.getValueAsInt());
    } else if ("recioient_name".equals(fieldName)) {
      object.setRecioientName(p.getValueAsString(null));
    } else if ("recioient_phone".equals(fieldName)) {
      object.setRecioientPhone(p.getValueAsString(null));
    } else if ("rejected_by".equals(fieldName)) {
      object.setRejectedBy(OBJECT_MAPPER.parse(p));
    } else if ("rejected_date".equals(fieldName)) {
      object.setRejectedDate(OBJECT_MAPPER.parse(p));
    } else if ("rejected_remark".equals(fieldName)) {
      object.setRejectedRemark(OBJECT_MAPPER.parse(p));
    } else if ("remark".equals(fieldName)) {
      object.setRemark(p.getValueAsString(null));
    } else if ("sn".equals(fieldName)) {
      object.setSn(p.getValueAsString(null));
    } else if ("so_number".equals(fieldName)) {
      object.setSoNumber(p.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      object.setStatus(p.getValueAsInt());
    } else if ("store_id".equals(fieldName)) {
      object.setStoreId(p.getValueAsInt());
    } else if ("store_name".equals(fieldName)) {
      object.setStoreName(p.getValueAsString(null));
    } else if ("tms_phone".equals(fieldName)) {
      object.setTmsPhone(p.getValueAsString(null));
    } else if ("updated_by".equals(fieldName)) {
      object.setUpdatedBy(OBJECT_MAPPER.parse(p));
    } else if ("updated_date".equals(fieldName)) {
      object.setUpdatedDate(OBJECT_MAPPER.parse(p));
    } else if ("warehouse_by".equals(fieldName)) {
      object.setWarehouseBy(p.getValueAsInt());
    } else if ("warehouse_date".equals(fieldName)) {
      object.setWarehouseDate(p.getValueAsString(null));
    } else if ("zipcode".equals(fieldName)) {
      object.setZipcode(p.getValueAsInt());
    }
  }

  @Override
  public void serialize(OrderListModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields inside an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAddress() != null) {
      jsonGenerator.writeStringField("address", object.getAddress());
    }
    // Int fields have no null state, so they are always written. An int key that was absent on
    // input stayed 0 and comes out as 0: a missing amphures serializes as "amphures":0.
    jsonGenerator.writeNumberField("amphures", object.getAmphures());
    if (object.getAreaId() != null) {
      // The key goes out first on its own; the shared mapper then writes whatever value the Object
      // holds.
      jsonGenerator.writeFieldName("area_id");
      OBJECT_MAPPER.serialize(object.getAreaId(), jsonGenerator, true);
    }
    if (object.getAreaName() != null) {
      jsonGenerator.writeStringField("area_name", object.getAreaName());
    }
    if (object.getAsmConfirmBy() != null) {
      jsonGenerator.writeFieldName("asm_confirm_by");
      OBJECT_MAPPER.serialize(object.getAsmConfirmBy(), jsonGenerator, true);
    }
    if (object.getAsmConfirmDate() != null) {
      jsonGenerator.writeFieldName("asm_confirm_date");
      OBJECT_MAPPER.serialize(object.getAsmConfirmDate(), jsonGenerator, true);
    }
    if (object.getCanceledBy() != null) {
      jsonGenerator.writeFieldName("canceled_by");
      OBJECT_MAPPER.serialize(object.getCanceledBy(), jsonGenerator, true);
    }
    if (object.getCanceledDate() != null) {
      jsonGenerator.writeFieldName("canceled_date");
      OBJECT_MAPPER.serialize(object.getCanceledDate(), jsonGenerator, true);
    }
    if (object.getCheckuotDate() != null) {
      jsonGenerator.writeStringField("checkuot_date", object.getCheckuotDate());
    }
    if (object.getCompletedDate() != null) {
      jsonGenerator.writeFieldName("completed_date");
      OBJECT_MAPPER.serialize(object.getCompletedDate(), jsonGenerator, true);
    }
    if (object.getCreateDate() != null) {
      jsonGenerator.writeStringField("create_date", object.getCreateDate());
    }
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
      jsonGenerator.writeFieldName("rejected_by");
      OBJECT_MAPPER.serialize(object.getRejectedBy(), jsonGenerator, true);
    }
    if (object.getRejectedDate() != null) {
      jsonGenerator.writeFieldName("rejected_date");
      OBJECT_MAPPER.serialize(object.getRejectedDate(), jsonGenerator, true);
    }
    if (object.getRejectedRemark() != null) {
      jsonGenerator.writeFieldName("rejected_remark");
      OBJECT_MAPPER.serialize(object.getRejectedRemark(), jsonGenerator, true);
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
      jsonGenerator.writeFieldName("updated_by");
      OBJECT_MAPPER.serialize(object.getUpdatedBy(), jsonGenerator, true);
    }
    if (object.getUpdatedDate() != null) {
      jsonGenerator.writeFieldName("updated_date");
      OBJECT_MAPPER.serialize(object.getUpdatedDate(), jsonGenerator, true);
    }
    jsonGenerator.writeNumberField("warehouse_by", object.getWarehouseBy());
    if (object.getWarehouseDate() != null) {
      jsonGenerator.writeStringField("warehouse_date", object.getWarehouseDate());
    }
    jsonGenerator.writeNumberField("zipcode", object.getZipcode());
    // Closes the object only if this call opened it, keeping start and end paired.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
