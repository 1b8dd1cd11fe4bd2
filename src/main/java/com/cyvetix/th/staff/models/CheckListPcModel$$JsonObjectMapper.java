/*
 * Converts between JSON and CheckListPcModel with a streaming Jackson parser and generator. parse
 * walks the top-level object key by key and hands each value to parseField. parseField fills the
 * model and passes each pc_list element to the shared PcListItem mapper. serialize writes the same
 * two keys back and omits any whose value is null.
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

public final class CheckListPcModel$$JsonObjectMapper extends JsonMapper<CheckListPcModel> {
  /**
   * Looked up once and shared by parsing and writing of every pc_list element.
   */
  private static final JsonMapper<CheckListPcModel.PcListItem> PC_LIST_ITEM_MAPPER = LoganSquare.mapperFor(CheckListPcModel.PcListItem.class);

  @Override
  public CheckListPcModel parse(JsonParser jsonParser) throws IOException {
    CheckListPcModel instance = new CheckListPcModel();
    // A fresh parser has no current token yet, so it is advanced once. A parser already on a
    // value, as for an array element, is left in place.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Any non-object value, such as JSON null or a string, yields null. A nested array is
      // skipped so the caller's stream stays aligned.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array value under an unrecognised key. After pc_list the parser already
      // sits on END_ARRAY, where this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CheckListPcModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("pc_list".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CheckListPcModel.PcListItem> collection1 = new ArrayList<CheckListPcModel.PcListItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CheckListPcModel.PcListItem item1 = PC_LIST_ITEM_MAPPER.parse(jsonParser);
          // An element that is not an object comes back null from the item mapper and is still
          // added, so the list can hold nulls.
          collection1.add(item1);
        }
        instance.setPcList(collection1);
      } else {
        // Any non-array value, JSON null included, leaves pc_list null rather than empty.
        instance.setPcList(null);
      }
    }
    else if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CheckListPcModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<CheckListPcModel.PcListItem> lslist = object.getPcList();
    if (lslist != null) {
      jsonGenerator.writeFieldName("pc_list");
      jsonGenerator.writeStartArray();
      for (CheckListPcModel.PcListItem lsItem : lslist) {
        // Null elements are dropped, so a list of [a, null] is written as a one-element array.
        if (lsItem != null) {
          PC_LIST_ITEM_MAPPER.serialize(lsItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
