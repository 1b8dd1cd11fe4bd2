/*
 * Converts between JSON objects and ResultLearningListItem with Jackson's streaming API. parse
 * checks that the parser sits on an object, then for each key advances to its value and calls
 * parseField. parseField matches the exact key name to one setter and ignores keys it does not
 * know. serialize writes the same seventeen keys, and writes string ones only when they are
 * non-null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class ResultLearningListItem$$JsonObjectMapper extends JsonMapper<ResultLearningListItem> {

  @Override
  public ResultLearningListItem parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
    ResultLearningListItem object = new ResultLearningListItem();
    // On a fresh parser there is no current token yet, so it is advanced once; a parser already on
    // the opening brace, as in a nested call, is not moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, for example JSON null or an array, is skipped in full and
    // returns null rather than a half-filled item.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name to its value, which is the token parseField reads.
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // If the value was an object or array, this skips to its end so the next loop turn starts on
      // a field name; for scalars it is a no-op.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(ResultLearningListItem object, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
    if ("code_gen".equals(fieldName)) {
      object.setCodeGen(jsonParser.getValueAsString(null));
    } else if ("created_at".equals(fieldName)) {
      object.setCreatedAt(jsonParser.getValueAsString(null));
    } else if ("detail".equals(fieldName)) {
      object.setDetail(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      // getValueAsInt converts numeric text and falls back to 0 for values it cannot convert, so
      // an unconvertible id, an absent id and a real 0 all end up as 0.
      object.setId(jsonParser.getValueAsInt());
    } else if ("img_title".equals(fieldName)) {
      object.setImgTitle(jsonParser.getValueAsString(null));
    } else if ("lc_status".equals(fieldName)) {
      object.setLcStatus(jsonParser.getValueAsString(null));
    } else if ("lc_id".equals(fieldName)) {
      // Read as text even when the JSON holds a number, so 42 becomes "42"; a JSON null or a
      // nested object gives null.
      object.setLcId(jsonParser.getValueAsString(null));
    } else if ("lc_old_date_create".equals(fieldName)) {
      object.setLcOldDateCreate(jsonParser.getValueAsString(null));
    } else if ("lc_old_id".equals(fieldName)) {
      object.setLcOldId(jsonParser.getValueAsString(null));
    } else if ("learning_enable".equals(fieldName)) {
      object.setLearningEnable(jsonParser.getValueAsString(null));
    } else if ("learning_group".equals(fieldName)) {
      object.setLearningGroup(jsonParser.getValueAsString(null));
    } else if ("learning_second_enable".equals(fieldName)) {
      object.setLearningSecondEnable(jsonParser.getValueAsString(null));
    } else if ("lg_name".equals(fieldName)) {
      object.setLgName(jsonParser.getValueAsString(null));
    } else if ("lt_name".equals(fieldName)) {
      object.setLtName(jsonParser.getValueAsString(null));
    } else if ("order_by".equals(fieldName)) {
      object.setOrderBy(jsonParser.getValueAsInt());
    } else if ("title".equals(fieldName)) {
      object.setTitle(jsonParser.getValueAsString(null));
    } else if ("updated_at".equals(fieldName)) {
      object.setUpdatedAt(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ResultLearningListItem object, com.fasterxml.jackson.core.JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each string field is written only when non-null, so a key absent on input stays absent on
    // output.
    if (object.getCodeGen() != null) {
      jsonGenerator.writeStringField("code_gen", object.getCodeGen());
    }
    if (object.getCreatedAt() != null) {
      jsonGenerator.writeStringField("created_at", object.getCreatedAt());
    }
    if (object.getDetail() != null) {
      jsonGenerator.writeStringField("detail", object.getDetail());
    }
    // id and order_by are written unconditionally, so an item parsed without them comes back out
    // with "id": 0 and "order_by": 0.
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getImgTitle() != null) {
      jsonGenerator.writeStringField("img_title", object.getImgTitle());
    }
    if (object.getLcStatus() != null) {
      jsonGenerator.writeStringField("lc_status", object.getLcStatus());
    }
    if (object.getLcId() != null) {
      jsonGenerator.writeStringField("lc_id", object.getLcId());
    }
    if (object.getLcOldDateCreate() != null) {
      jsonGenerator.writeStringField("lc_old_date_create", object.getLcOldDateCreate());
    }
    if (object.getLcOldId() != null) {
      jsonGenerator.writeStringField("lc_old_id", object.getLcOldId());
    }
    if (object.getLearningEnable() != null) {
      jsonGenerator.writeStringField("learning_enable", object.getLearningEnable());
    }
    if (object.getLearningGroup() != null) {
      jsonGenerator.writeStringField("learning_group", object.getLearningGroup());
    }
    if (object.getLearningSecondEnable() != null) {
      jsonGenerator.writeStringField("learning_second_enable", object.getLearningSecondEnable());
    }
    if (object.getLgName() != null) {
      jsonGenerator.writeStringField("lg_name", object.getLgName());
    }
    if (object.getLtName() != null) {
      jsonGenerator.writeStringField("lt_name", object.getLtName());
    }
    jsonGenerator.writeNumberField("order_by", object.getOrderBy());
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (object.getUpdatedAt() != null) {
      jsonGenerator.writeStringField("updated_at", object.getUpdatedAt());
    }
    // With writeStartAndEnd false the braces are omitted, letting a caller emit these fields
    // inside an object it opened itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
