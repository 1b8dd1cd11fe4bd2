/*
 * Maps a survey DataItem to and from a JSON object with the string keys topic and url, for
 * LoganSquare. parse advances to the object, feeds each key to parseField and skips any nested
 * value left over. serialize writes the fields that are not null and adds braces only when
 * writeStartAndEnd is true, so a caller that has already opened an object can write into it
 * instead.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class CustomerSurveyModel$DataItem$$JsonObjectMapper extends JsonMapper<CustomerSurveyModel.DataItem> {
  @Override
  public CustomerSurveyModel.DataItem parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    CustomerSurveyModel.DataItem instance = new CustomerSurveyModel.DataItem();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Returns null for a value that is not an object. This is how a null array element becomes a
    // null entry in the outer mapper's list.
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
  public void parseField(CustomerSurveyModel.DataItem instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("topic".equals(fieldName)) {
      // Keys other than topic and url are ignored here; their nested values are then skipped by
      // parse.
      instance.setTopic(jp.getValueAsString(null));
    } else if ("url".equals(fieldName)) {
      instance.setUrl(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CustomerSurveyModel.DataItem object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getTopic() != null) {
      jgen.writeStringField("topic", object.getTopic());
    }
    if (object.getUrl() != null) {
      jgen.writeStringField("url", object.getUrl());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
