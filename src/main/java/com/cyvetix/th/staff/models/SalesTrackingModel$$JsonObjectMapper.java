/*
 * Maps a tracking response between JSON and SalesTrackingModel. Five string keys go straight to
 * setters, while list_history is an array whose elements are parsed and written by the ListHistory
 * mapper held in a static field. parse drives the token loop and calls parseField once per key;
 * serialize mirrors it and writes only non-null values. Unknown keys are skipped.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

public final class SalesTrackingModel$$JsonObjectMapper extends JsonMapper<SalesTrackingModel> {
  /**
   * Looked up once when this class loads and reused for every element in both directions.
   */
  private static final JsonMapper<SalesTrackingModel.ListHistory> COM_CYVETIX_TH_STAFF_MODELS_SALESTRACKINGMODEL_LISTHISTORY__JSONOBJECTMAPPER = LoganSquare.mapperFor(SalesTrackingModel.ListHistory.class);

  @Override
  public SalesTrackingModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    SalesTrackingModel instance = new SalesTrackingModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    // Each pass stops on a field name; the nextToken below moves onto the value that parseField
    // reads.
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SalesTrackingModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("success".equals(fieldName)) {
      instance.setSuccess(jp.getValueAsString(null));
    } else if ("imei_sn".equals(fieldName)) {
      instance.setImei_sn(jp.getValueAsString(null));
    } else if ("sn_ref".equals(fieldName)) {
      instance.setSn_ref(jp.getValueAsString(null));
    } else if ("history_status".equals(fieldName)) {
      instance.setHistory_status(jp.getValueAsString(null));
    } else if ("history_code".equals(fieldName)) {
      instance.setHistory_code(jp.getValueAsString(null));
    } else if ("list_history".equals(fieldName)) {
      // An empty array gives an empty list, not null. Any non-array value, including JSON null or
      // an object, sets the list to null, and an object is then passed over by the caller's
      // skipChildren.
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<SalesTrackingModel.ListHistory> collection5 = new java.util.ArrayList<SalesTrackingModel.ListHistory>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          // Each call leaves the parser on the element's closing token, so the loop's nextToken
          // lands on the next element. A non-object element such as a string is added as null.
          collection5.add(COM_CYVETIX_TH_STAFF_MODELS_SALESTRACKINGMODEL_LISTHISTORY__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setList_history(collection5);
      } else {
        instance.setList_history(null);
      }
    }
  }

  @Override
  public void serialize(SalesTrackingModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    if (object.getImei_sn() != null) {
      jgen.writeStringField("imei_sn", object.getImei_sn());
    }
    if (object.getSn_ref() != null) {
      jgen.writeStringField("sn_ref", object.getSn_ref());
    }
    if (object.getHistory_status() != null) {
      jgen.writeStringField("history_status", object.getHistory_status());
    }
    if (object.getHistory_code() != null) {
      jgen.writeStringField("history_code", object.getHistory_code());
    }
    java.util.List<SalesTrackingModel.ListHistory> lslocallist_history = object.getList_history();
    // A null list omits the key entirely, while an empty list writes "list_history": [].
    if (lslocallist_history != null) {
      jgen.writeFieldName("list_history");
      jgen.writeStartArray();
      for (SalesTrackingModel.ListHistory element5 : lslocallist_history) {
        // Null entries are dropped, so parsing ["x", {…}] gives a two-entry list [null, item] but
        // serializing it writes one object.
        if (element5 != null) {
          // Passing true makes each element its own braced object inside the array.
          COM_CYVETIX_TH_STAFF_MODELS_SALESTRACKINGMODEL_LISTHISTORY__JSONOBJECTMAPPER.serialize(element5, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
