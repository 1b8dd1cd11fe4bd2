/*
 * Converts between JSON and CheckListPcModel.PcListItem. It handles nine scalar keys and a
 * check_list array whose elements go to the CheckListItems mapper. parse steps through the object
 * and hands each key's value to parseField. serialize writes the same keys, skipping null strings
 * and null list elements, but staff_id is written every time. The CheckListPcModel mapper calls
 * this one once for each pc_list element.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CheckListPcModel$PcListItem$$JsonObjectMapper extends JsonMapper<CheckListPcModel.PcListItem> {
  /**
   * Shared mapper used both to read and to write every check_list element.
   */
  private static final JsonMapper<CheckListPcModel.PcListItem.CheckListItems> CHECK_LIST_ITEMS_MAPPER = LoganSquare.mapperFor(CheckListPcModel.PcListItem.CheckListItems.class);

  @Override
  public CheckListPcModel.PcListItem parse(JsonParser jsonParser) throws IOException {
    CheckListPcModel.PcListItem instance = new CheckListPcModel.PcListItem();
    // When called from the outer mapper the parser already sits on START_OBJECT, so no advance
    // happens there.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A non-object element yields null, and the outer mapper adds that null to its list.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key to its value, so parseField always sees the value token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array value under an unknown key so the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CheckListPcModel.PcListItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys not matched here are ignored, and parse skips their values.
    if ("area_name".equals(fieldName)) {
      // getValueAsString(null) returns the text of a string or other scalar, so a JSON 12 becomes
      // "12". JSON null, an object or an array gives null.
      instance.setAreaName(jsonParser.getValueAsString(null));
    }
    else if ("check_list".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CheckListPcModel.PcListItem.CheckListItems> collection1 = new ArrayList<CheckListPcModel.PcListItem.CheckListItems>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CheckListPcModel.PcListItem.CheckListItems item1 = CHECK_LIST_ITEMS_MAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.setCheckListItems(collection1);
      } else {
        // A non-array check_list, JSON null included, leaves the list null.
        instance.setCheckListItems(null);
      }
    }
    else if ("grade".equals(fieldName)) {
      instance.setGrade(jsonParser.getValueAsString(null));
    }
    else if ("market_name".equals(fieldName)) {
      instance.setMarketName(jsonParser.getValueAsString(null));
    }
    else if ("pc_active_id".equals(fieldName)) {
      instance.setPcActiveId(jsonParser.getValueAsString(null));
    }
    else if ("staff_code".equals(fieldName)) {
      instance.setStaffCode(jsonParser.getValueAsString(null));
    }
    else if ("staff_id".equals(fieldName)) {
      // getValueAsInt converts numeric text, so "7" gives 7. JSON null or text it cannot convert
      // gives 0.
      instance.setStaffId(jsonParser.getValueAsInt());
    }
    else if ("staff_name".equals(fieldName)) {
      instance.setStaffName(jsonParser.getValueAsString(null));
    }
    else if ("store_id".equals(fieldName)) {
      instance.setStoreId(jsonParser.getValueAsString(null));
    }
    else if ("store_name".equals(fieldName)) {
      instance.setStoreName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CheckListPcModel.PcListItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAreaName() != null) {
      jsonGenerator.writeStringField("area_name", object.getAreaName());
    }
    List<CheckListPcModel.PcListItem.CheckListItems> lslist = object.getCheckListItems();
    if (lslist != null) {
      jsonGenerator.writeFieldName("check_list");
      jsonGenerator.writeStartArray();
      for (CheckListPcModel.PcListItem.CheckListItems lsItem : lslist) {
        // Null elements are skipped, so they are absent from the written array.
        if (lsItem != null) {
          CHECK_LIST_ITEMS_MAPPER.serialize(lsItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getGrade() != null) {
      jsonGenerator.writeStringField("grade", object.getGrade());
    }
    if (object.getMarketName() != null) {
      jsonGenerator.writeStringField("market_name", object.getMarketName());
    }
    if (object.getPcActiveId() != null) {
      jsonGenerator.writeStringField("pc_active_id", object.getPcActiveId());
    }
    if (object.getStaffCode() != null) {
      jsonGenerator.writeStringField("staff_code", object.getStaffCode());
    }
    // staff_id is a primitive and has no null check. An item that never had staff_id is written
    // with staff_id 0.
    jsonGenerator.writeNumberField("staff_id", object.getStaffId());
    if (object.getStaffName() != null) {
      jsonGenerator.writeStringField("staff_name", object.getStaffName());
    }
    if (object.getStoreId() != null) {
      jsonGenerator.writeStringField("store_id", object.getStoreId());
    }
    if (object.getStoreName() != null) {
      jsonGenerator.writeStringField("store_name", object.getStoreName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
