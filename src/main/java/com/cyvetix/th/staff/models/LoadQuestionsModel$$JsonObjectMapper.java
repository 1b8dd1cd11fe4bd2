/*
 * Converts a LoadQuestionsModel response to and from JSON with Jackson streaming calls. parse
 * walks the top-level object, and parseField copies the scalar keys and builds the lists
 * list_questions, answer_history and pcm_list, handing each array element to the matching nested
 * mapper held in a static field. serialize mirrors this: it writes the scalars first, then each
 * non-null list through the same nested mappers.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

public final class LoadQuestionsModel$$JsonObjectMapper extends JsonMapper<LoadQuestionsModel> {
  /**
   * Nested mappers are looked up once from LoganSquare when this class loads, then reused for
   * every element of every list.
   */
  private static final JsonMapper<LoadQuestionsModel.ListQuestionsItem> COM_CYVETIX_TH_STAFF_MODELS_LOADQUESTIONSMODEL_LISTQUESTIONSITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(LoadQuestionsModel.ListQuestionsItem.class);
  private static final JsonMapper<LoadQuestionsModel.AnswerHistoryItem> COM_CYVETIX_TH_STAFF_MODELS_LOADQUESTIONSMODEL_ANSWERHISTORYITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(LoadQuestionsModel.AnswerHistoryItem.class);
  private static final JsonMapper<LoadQuestionsModel.PcmListItem> COM_CYVETIX_TH_STAFF_MODELS_LOADQUESTIONSMODEL_PCMLISTITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(LoadQuestionsModel.PcmListItem.class);

  @Override
  public LoadQuestionsModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    LoadQuestionsModel instance = new LoadQuestionsModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A top-level value that is not an object returns null, so callers must be ready for a null
    // model.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LoadQuestionsModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("success".equals(fieldName)) {
      // success, status and total_score are kept as strings, so a numeric JSON value such as 1 is
      // stored as the text "1".
      instance.setSuccess(jp.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jp.getValueAsString(null));
    } else if ("message".equals(fieldName)) {
      instance.setMessage(jp.getValueAsString(null));
    } else if ("is_between".equals(fieldName)) {
      // When this key is missing the flag keeps its default false.
      instance.setIsBetween(jp.getValueAsBoolean());
    } else if ("is_last_date".equals(fieldName)) {
      instance.setIsLastDate(jp.getValueAsBoolean());
    } else if ("total_score".equals(fieldName)) {
      instance.setTotalScore(jp.getValueAsString(null));
    } else if ("list_questions".equals(fieldName)) {
      // Only an array builds a list; a JSON null or any other value sets the list to null, and an
      // empty array [] gives an empty list.
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<LoadQuestionsModel.ListQuestionsItem> collection6 = new java.util.ArrayList<LoadQuestionsModel.ListQuestionsItem>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          // The nested parse starts from the current element token; an element that is not an
          // object, such as null, comes back as null and is still added, so the list can hold null
          // entries.
          collection6.add(COM_CYVETIX_TH_STAFF_MODELS_LOADQUESTIONSMODEL_LISTQUESTIONSITEM__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setListQuestions(collection6);
      } else {
        instance.setListQuestions(null);
      }
    } else if ("answer_history".equals(fieldName)) {
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<LoadQuestionsModel.AnswerHistoryItem> collection7 = new java.util.ArrayList<LoadQuestionsModel.AnswerHistoryItem>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          collection7.add(COM_CYVETIX_TH_STAFF_MODELS_LOADQUESTIONSMODEL_ANSWERHISTORYITEM__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setAnswerHistory(collection7);
      } else {
        instance.setAnswerHistory(null);
      }
    } else if ("pcm_list".equals(fieldName)) {
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<LoadQuestionsModel.PcmListItem> collection8 = new java.util.ArrayList<LoadQuestionsModel.PcmListItem>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          collection8.add(COM_CYVETIX_TH_STAFF_MODELS_LOADQUESTIONSMODEL_PCMLISTITEM__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setPcmList(collection8);
      } else {
        instance.setPcmList(null);
      }
    }
  }

  @Override
  public void serialize(LoadQuestionsModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    if (object.getStatus() != null) {
      jgen.writeStringField("status", object.getStatus());
    }
    if (object.getMessage() != null) {
      jgen.writeStringField("message", object.getMessage());
    }
    // Both flags are primitives and are always written, as false when unset.
    jgen.writeBooleanField("is_between", object.getIsBetween());
    jgen.writeBooleanField("is_last_date", object.getIsLastDate());
    if (object.getTotalScore() != null) {
      jgen.writeStringField("total_score", object.getTotalScore());
    }
    java.util.List<LoadQuestionsModel.ListQuestionsItem> lslocallistQuestions = object.getListQuestions();
    // A null list omits the key entirely, while an empty list is written as [].
    if (lslocallistQuestions != null) {
      jgen.writeFieldName("list_questions");
      jgen.writeStartArray();
      for (LoadQuestionsModel.ListQuestionsItem element6 : lslocallistQuestions) {
        // Null entries are dropped, so a parsed list [item, null, item] is written back with two
        // objects.
        if (element6 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_LOADQUESTIONSMODEL_LISTQUESTIONSITEM__JSONOBJECTMAPPER.serialize(element6, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    java.util.List<LoadQuestionsModel.AnswerHistoryItem> lslocalanswerHistory = object.getAnswerHistory();
    if (lslocalanswerHistory != null) {
      jgen.writeFieldName("answer_history");
      jgen.writeStartArray();
      for (LoadQuestionsModel.AnswerHistoryItem element7 : lslocalanswerHistory) {
        if (element7 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_LOADQUESTIONSMODEL_ANSWERHISTORYITEM__JSONOBJECTMAPPER.serialize(element7, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    java.util.List<LoadQuestionsModel.PcmListItem> lslocalpcmList = object.getPcmList();
    if (lslocalpcmList != null) {
      jgen.writeFieldName("pcm_list");
      jgen.writeStartArray();
      for (LoadQuestionsModel.PcmListItem element8 : lslocalpcmList) {
        if (element8 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_LOADQUESTIONSMODEL_PCMLISTITEM__JSONOBJECTMAPPER.serialize(element8, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
