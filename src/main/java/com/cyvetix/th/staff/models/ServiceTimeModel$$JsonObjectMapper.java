/*
 * Reads and writes ServiceTimeModel as JSON through Jackson's streaming API, under LoganSquare's
 * JsonMapper contract. parse steps through one object's keys and passes each value to parseField,
 * which fills the model and hands the data elements and the leave_info object to the DataItem and
 * LeaveInfo mappers. serialize writes the same keys back through those mappers. The key strings
 * here must match the model's @SerializedName values, because this class uses its own literal
 * copies of them.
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

public final class ServiceTimeModel$$JsonObjectMapper extends JsonMapper<ServiceTimeModel> {
  /**
   * Looked up once when the class loads, then shared by every parse and serialize call.
   */
  private static final JsonMapper<ServiceTimeModel.DataItem> DATA_ITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ServiceTimeModel.DataItem.class);
  private static final JsonMapper<ServiceTimeModel.LeaveInfo> LEAVE_INFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ServiceTimeModel.LeaveInfo.class);

  @Override
  public ServiceTimeModel parse(JsonParser jsonParser) throws IOException {
    ServiceTimeModel instance = new ServiceTimeModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as null or an array, yields null; skipChildren moves past
    // an array so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array that parseField left unread, such as one under an unknown key;
      // after a value that was read fully, this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ServiceTimeModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ServiceTimeModel.DataItem> collection1 = new ArrayList<ServiceTimeModel.DataItem>();
        // An element that is not an object becomes null, so [{...}, 5] gives a list of two entries
        // whose second entry is null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ServiceTimeModel.DataItem item1 = DATA_ITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.setData(collection1);
      } else {
        // Any value that is not an array, JSON null included, leaves data null, while [] gives an
        // empty list.
        instance.setData(null);
      }
    } else if ("leave_info".equals(fieldName)) {
      instance.setLeaveInfo(LEAVE_INFO__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("msg".equals(fieldName)) {
      instance.setMsg(jsonParser.getValueAsString(null));
    } else if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ServiceTimeModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // False lets a caller write these keys into an object it has already opened and will close.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ServiceTimeModel.DataItem> lslist = object.getData();
    if (lslist != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (ServiceTimeModel.DataItem lslistItem : lslist) {
        // Null entries are dropped, so the two-entry list above is written back as a one-element
        // array.
        if (lslistItem != null) {
          DATA_ITEM__JSONOBJECTMAPPER.serialize(lslistItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getLeaveInfo() != null) {
      jsonGenerator.writeFieldName("leave_info");
      LEAVE_INFO__JSONOBJECTMAPPER.serialize(object.getLeaveInfo(), jsonGenerator, true);
    }
    if (object.getMsg() != null) {
      jsonGenerator.writeStringField("msg", object.getMsg());
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
