/*
 * Converts FollowResultModel to and from JSON by streaming. parse walks the object and passes each
 * field to parseField, which sets the "topic" string or the "question" list. Each list element
 * goes through the QuestionItem mapper. serialize writes those two keys back, leaving out
 * whichever is null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

public final class FollowResultModel$$JsonObjectMapper extends JsonMapper<FollowResultModel> {
  /**
   * Element mapper for QuestionItem, fetched once and shared by parse and serialize.
   */
  private static final JsonMapper<FollowResultModel.QuestionItem> COM_CYVETIX_TH_STAFF_MODELS_FOLLOWRESULTMODEL_QUESTIONITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(FollowResultModel.QuestionItem.class);

  @Override
  public FollowResultModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    FollowResultModel instance = new FollowResultModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      // A root that is not an object, such as JSON null, gives null and not an empty model.
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Skips a nested value that parseField did not consume, such as one under an unknown key.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FollowResultModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("topic".equals(fieldName)) {
      // getValueAsString(null) gives null for JSON null or for an object or array, and converts
      // numbers and booleans to text.
      instance.setTopic(jp.getValueAsString(null));
    } else if ("question".equals(fieldName)) {
      // Only a JSON array fills the list; any other value sets it to null.
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<FollowResultModel.QuestionItem> collection1 = new java.util.ArrayList<FollowResultModel.QuestionItem>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          // An element that is not an object comes back as null and is stored as null.
          collection1.add(COM_CYVETIX_TH_STAFF_MODELS_FOLLOWRESULTMODEL_QUESTIONITEM__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setQuestion(collection1);
      } else {
        instance.setQuestion(null);
      }
    }
  }

  @Override
  public void serialize(FollowResultModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // A null topic is omitted, not written as JSON null, so parsing the output leaves it null
    // again.
    if (object.getTopic() != null) {
      jgen.writeStringField("topic", object.getTopic());
    }
    java.util.List<FollowResultModel.QuestionItem> lslocalquestion = object.getQuestion();
    if (lslocalquestion != null) {
      jgen.writeFieldName("question");
      jgen.writeStartArray();
      for (FollowResultModel.QuestionItem element1 : lslocalquestion) {
        // Null entries are skipped, so the written array can be shorter than the list.
        if (element1 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_FOLLOWRESULTMODEL_QUESTIONITEM__JSONOBJECTMAPPER.serialize(element1, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
