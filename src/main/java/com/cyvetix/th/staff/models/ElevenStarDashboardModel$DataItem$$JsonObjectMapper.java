/*
 * Maps a dashboard DataItem to and from a JSON object with two integer keys, topic_id and
 * cnt_star, for LoganSquare. parse moves to the object and sends each key to parseField, and
 * serialize writes both numbers.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class ElevenStarDashboardModel$DataItem$$JsonObjectMapper extends JsonMapper<ElevenStarDashboardModel.DataItem> {
  @Override
  public ElevenStarDashboardModel.DataItem parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    ElevenStarDashboardModel.DataItem instance = new ElevenStarDashboardModel.DataItem();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A value that is not an object, such as a null array element, returns null.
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
  public void parseField(ElevenStarDashboardModel.DataItem instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("topic_id".equals(fieldName)) {
      // getValueAsInt also parses numeric strings, so "7" becomes 7. JSON null or text that is not
      // a number gives 0.
      instance.setTopicId(jp.getValueAsInt());
    } else if ("cnt_star".equals(fieldName)) {
      instance.setCntStar(jp.getValueAsInt());
    }
  }

  @Override
  public void serialize(ElevenStarDashboardModel.DataItem object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // The int fields are written unconditionally, so an item whose keys were missing serializes as
    // topic_id 0 and cnt_star 0.
    jgen.writeNumberField("topic_id", object.getTopicId());
    jgen.writeNumberField("cnt_star", object.getCntStar());
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
