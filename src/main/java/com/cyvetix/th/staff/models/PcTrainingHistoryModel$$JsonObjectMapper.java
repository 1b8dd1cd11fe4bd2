/*
 * Reads and writes PcTrainingHistoryModel as JSON through the LoganSquare mapper contract. parse
 * walks one object, and parseField keeps success as text and fills list_history by passing each
 * array element to the shared ListHistory mapper. serialize writes success when it is non-null and
 * list_history as an array of its non-null entries.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

public final class PcTrainingHistoryModel$$JsonObjectMapper extends JsonMapper<PcTrainingHistoryModel> {
  /**
   * The ListHistory mapper is fetched once, when this class loads, and shared by every parse and
   * serialize call.
   */
  private static final JsonMapper<PcTrainingHistoryModel.ListHistory> COM_CYVETIX_TH_STAFF_MODELS_PCTRAININGHISTORYMODEL_LISTHISTORY__JSONOBJECTMAPPER = LoganSquare.mapperFor(PcTrainingHistoryModel.ListHistory.class);

  @Override
  public PcTrainingHistoryModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    PcTrainingHistoryModel instance = new PcTrainingHistoryModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // After each key the parser is moved past any nested structure parseField left unread,
      // keeping the loop on key boundaries.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PcTrainingHistoryModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("success".equals(fieldName)) {
      instance.setSuccess(jp.getValueAsString(null));
    } else if ("list_history".equals(fieldName)) {
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<PcTrainingHistoryModel.ListHistory> collection1 = new java.util.ArrayList<PcTrainingHistoryModel.ListHistory>();
        // Each element is handed to the element mapper with the parser on its first token. An
        // element that is not an object becomes a null entry in the list.
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          collection1.add(COM_CYVETIX_TH_STAFF_MODELS_PCTRAININGHISTORYMODEL_LISTHISTORY__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setList_history(collection1);
      } else {
        // A list_history given as anything other than an array, including JSON null, sets the list
        // to null. An empty array gives an empty list.
        instance.setList_history(null);
      }
    }
  }

  @Override
  public void serialize(PcTrainingHistoryModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    java.util.List<PcTrainingHistoryModel.ListHistory> lslocallist_history = object.getList_history();
    if (lslocallist_history != null) {
      jgen.writeFieldName("list_history");
      jgen.writeStartArray();
      for (PcTrainingHistoryModel.ListHistory element1 : lslocallist_history) {
        // Null entries are skipped on output, so the written array can be shorter than the list.
        if (element1 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_PCTRAININGHISTORYMODEL_LISTHISTORY__JSONOBJECTMAPPER.serialize(element1, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
