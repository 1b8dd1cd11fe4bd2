/*
 * Turns JSON objects with "created_at" and "status" string members into AnswerListItem instances
 * and writes them back. parse walks the object's members and hands each one to parseField, which
 * sets the matching property and ignores any other key. serialize emits only the properties that
 * are not null, optionally wrapped in braces.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SalesSkillTopicModel$TopicItem$AnswerListItem$$JsonObjectMapper extends JsonMapper<SalesSkillTopicModel.TopicItem.AnswerListItem> {
    @Override
    public SalesSkillTopicModel.TopicItem.AnswerListItem parse(JsonParser jsonParser) throws IOException {
        SalesSkillTopicModel.TopicItem.AnswerListItem instance = new SalesSkillTopicModel.TopicItem.AnswerListItem();

        // A parser that has not been advanced yet has no current token, so it is moved onto the
        // first one before the object check.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything other than an object, such as a JSON null or an array, yields null.
        // skipChildren consumes a whole array or nested object, so the parser stays in step for
        // the caller.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // After parseField, skipChildren discards the value if it was an unknown object or
            // array, so the next nextToken lands on the following key or on the closing brace.
            jsonParser.skipChildren();
        }


        return instance;
    }

    @Override
    public void parseField(SalesSkillTopicModel.TopicItem.AnswerListItem instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("created_at".equals(fieldName)) {
            // getValueAsString(null) gives null for a JSON null or a non-scalar value, so such a
            // member leaves the property null.
            instance.setCreatedAt(jsonParser.getValueAsString(null));
        } else if ("status".equals(fieldName)) {
            instance.setStatus(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(SalesSkillTopicModel.TopicItem.AnswerListItem dummyObject, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // With writeStartAndEnd false, the two fields are written into an object that the caller
        // has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        if (dummyObject.getCreatedAt() != null) {
            jsonGenerator.writeStringField("created_at", dummyObject.getCreatedAt());
        }

        if (dummyObject.getStatus() != null) {
            jsonGenerator.writeStringField("status", dummyObject.getStatus());
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
