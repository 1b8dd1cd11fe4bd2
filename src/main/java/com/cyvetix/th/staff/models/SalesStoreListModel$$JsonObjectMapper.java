/*
 * Converts SalesStoreListModel to and from JSON through a streaming Jackson parser and generator,
 * matching each JSON key to one setter or getter of the model. parse walks one JSON object and
 * passes each key and its value token to parseField. parseField hands pc_list arrays to the PcList
 * mapper element by element. serialize writes the same keys back. String keys are left out when
 * null, while numeric and boolean keys are always written. An unknown key is ignored and its value
 * is skipped, so extra server fields do not break parsing.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SalesStoreListModel$$JsonObjectMapper extends JsonMapper<SalesStoreListModel> {
  /**
   * The PcList mapper is looked up once and shared by parse and serialize for every pc_list
   * element, so nested entries follow the PcList mapper's own key rules.
   */
  private static final JsonMapper<SalesStoreListModel.PcList> PC_LIST_MAPPER = LoganSquare.mapperFor(SalesStoreListModel.PcList.class);

  @Override
  public SalesStoreListModel parse(JsonParser jsonParser) throws IOException {
    com.cyvetix.th.staff.models.SalesStoreListModel instance = new com.cyvetix.th.staff.models.SalesStoreListModel();
    // A parser that has not been advanced yet has no current token, so it is moved onto the first
    // token before the object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as JSON null or an array, is skipped as a whole, and
    // the caller receives null instead of an empty model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each iteration reads a key, moves onto its value, and lets parseField consume what it
    // understands. skipChildren then jumps past any object or array value left unread, so an
    // unknown key with a nested value does not desynchronise the loop.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SalesStoreListModel objectInstance, String fieldName, JsonParser jsonParser) throws IOException {
    // Jackson's getValueAs* calls fall back instead of throwing when the value type does not
    // match. The string keys become null, the int keys become 0 and isChecked becomes false, so
    // for example "org_id": "abc" yields 0.
    if ("active_status".equals(fieldName)) {
      objectInstance.setActive_status(jsonParser.getValueAsString(null));
    } else if ("cnt_pc".equals(fieldName)) {
      objectInstance.setCnt_pc(jsonParser.getValueAsString(null));
    } else if ("isChecked".equals(fieldName)) {
      objectInstance.setIsChecked(jsonParser.getValueAsBoolean());
    } else if ("org_id".equals(fieldName)) {
      objectInstance.setOrg_id(jsonParser.getValueAsInt());
    } else if ("org_name".equals(fieldName)) {
      objectInstance.setOrg_name(jsonParser.getValueAsString(null));
    } else if ("pc_list".equals(fieldName)) {
       // Only a real JSON array builds a list. Any other value, including null or an object,
       // clears pc_list to null, so an empty array ([]) and a missing list stay distinguishable.
       if(jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<SalesStoreListModel.PcList> collection;
        collection = new java.util.ArrayList<com.cyvetix.th.staff.models.SalesStoreListModel.PcList>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A non-object element, for example a null inside the array, makes the PcList parse
          // return null, and that null is still added to the list.
          collection.add(PC_LIST_MAPPER.parse(jsonParser));
        }
        objectInstance.setPc_list(collection);
      } else {
        objectInstance.setPc_list(null);
      }
    } else if ("store_id".equals(fieldName)) {
      objectInstance.setStore_id(jsonParser.getValueAsString(null));
    } else if ("store_name".equals(fieldName)) {
      objectInstance.setStore_name(jsonParser.getValueAsString(null));
    } else if ("store_type_id".equals(fieldName)) {
      objectInstance.setStore_type_id(jsonParser.getValueAsInt());
    } else if ("sv_id".equals(fieldName)) {
      objectInstance.setSvid(jsonParser.getValueAsInt());
    } else if ("sv_status".equals(fieldName)) {
      objectInstance.setSvStatus(jsonParser.getValueAsInt());
    } else if ("trade_flag".equals(fieldName)) {
      objectInstance.setTrade_flag(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(SalesStoreListModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, only the fields are written, so a caller can place them
    // inside an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getActive_status() != null) {
      jsonGenerator.writeStringField("active_status", object.getActive_status());
    }
    if (object.getCnt_pc() != null) {
      jsonGenerator.writeStringField("cnt_pc", object.getCnt_pc());
    }
    // Primitive fields have no null state, so they are always emitted, even when they hold their
    // default 0 or false.
    jsonGenerator.writeBooleanField("isChecked", object.getIsChecked());
    jsonGenerator.writeNumberField("org_id", object.getOrg_id());
    if (object.getOrg_name() != null) {
      jsonGenerator.writeStringField("org_name", object.getOrg_name());
    }
    java.util.List<SalesStoreListModel.PcList> lists = object.getPc_list();
    if (lists != null) {
      jsonGenerator.writeFieldName("pc_list");
      jsonGenerator.writeStartArray();
      for (SalesStoreListModel.PcList pc_list : lists) {
        // Null list entries are dropped on output, so a list holding [a, null] is written as one
        // element and reads back with size 1.
        if (pc_list != null) {
          PC_LIST_MAPPER.serialize(pc_list, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getStore_id() != null) {
      jsonGenerator.writeStringField("store_id", object.getStore_id());
    }
    if (object.getStore_name() != null) {
      jsonGenerator.writeStringField("store_name", object.getStore_name());
    }
    jsonGenerator.writeNumberField("store_type_id", object.getStore_type_id());
    jsonGenerator.writeNumberField("sv_id", object.getSvid());
    jsonGenerator.writeNumberField("sv_status", object.getSvStatus());
    jsonGenerator.writeNumberField("trade_flag", object.getTrade_flag());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
