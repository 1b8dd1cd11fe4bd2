/*
 * Reads and writes SalesLeaveHistoryModel as JSON with Jackson streaming calls under LoganSquare.
 * parse loops over the top-level keys and passes each value to parseField, which sets the three
 * counts, total and success as strings and builds list_leave by handing each element to the
 * ListLeave mapper. serialize emits the same keys in a fixed alphabetical order, skipping nulls,
 * and gives each list entry back to that mapper.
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

public final class SalesLeaveHistoryModel$$JsonObjectMapper extends JsonMapper<SalesLeaveHistoryModel> {
  /**
   * Resolved once when the class loads and shared by every parse and serialize call for list
   * entries.
   */
  private static final JsonMapper<SalesLeaveHistoryModel.ListLeave> LIST_LEAVE__JSONOBJECTMAPPER = LoganSquare.mapperFor(SalesLeaveHistoryModel.ListLeave.class);

  public SalesLeaveHistoryModel parse(JsonParser jsonParser) throws IOException {
    SalesLeaveHistoryModel instance = new SalesLeaveHistoryModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Returning null rather than an empty model tells the caller the value was not an object;
      // skipChildren first steps over it if it was an array.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value, which parseField expects to be the current
      // token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(SalesLeaveHistoryModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("count_approve".equals(fieldName)) {
      // Counts arrive as text whatever their JSON type: a value of 5 is stored as "5", and JSON
      // null leaves the field null.
      instance.setCount_approve(jsonParser.getValueAsString(null));
    } else if ("count_reject".equals(fieldName)) {
      instance.setCount_reject(jsonParser.getValueAsString(null));
    } else if ("count_wait".equals(fieldName)) {
      instance.setCount_wait(jsonParser.getValueAsString(null));
    } else if ("list_leave".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<SalesLeaveHistoryModel.ListLeave> collection3;
        collection3 = new ArrayList<SalesLeaveHistoryModel.ListLeave>();
        // A non-object element such as null makes the ListLeave mapper return null, and that null
        // is still added to the list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          SalesLeaveHistoryModel.ListLeave object = LIST_LEAVE__JSONOBJECTMAPPER.parse(jsonParser);
          collection3.add(object);
        }
        instance.setList_leave(collection3);
      } else {
        instance.setList_leave(null);
      }
    } else if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    } else if ("total".equals(fieldName)) {
      instance.setTotal(jsonParser.getValueAsString(null));
    }
  }

  public void serialize(SalesLeaveHistoryModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCount_approve() != null) {
      jsonGenerator.writeStringField("count_approve", object.getCount_approve());
    }
    if (object.getCount_reject() != null) {
      jsonGenerator.writeStringField("count_reject", object.getCount_reject());
    }
    if (object.getCount_wait() != null) {
      jsonGenerator.writeStringField("count_wait", object.getCount_wait());
    }
    List<SalesLeaveHistoryModel.ListLeave> llistLeave = object.getList_leave();
    // A null list writes no key at all, while an empty list writes "list_leave":[].
    if (llistLeave != null) {
      jsonGenerator.writeFieldName("list_leave");
      jsonGenerator.writeStartArray();
      for (SalesLeaveHistoryModel.ListLeave listLeave : llistLeave) {
        if (listLeave != null) {
          LIST_LEAVE__JSONOBJECTMAPPER.serialize(listLeave, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    if (object.getTotal() != null) {
      jsonGenerator.writeStringField("total", object.getTotal());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
