/*
 * Reads JSON objects into SubListItem instances and writes them back, using the "created_at" and
 * "status" string keys. parse loops over the members and passes each one to parseField, which
 * fills the matching property and ignores other keys. serialize writes each property that is not
 * null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SalesSkillTopicModel$TopicItem$ChildsItem$SubListItem$$JsonObjectMapper extends JsonMapper<SalesSkillTopicModel.TopicItem.ChildsItem.SubListItem> {
    @Override
    public SalesSkillTopicModel.TopicItem.ChildsItem.SubListItem parse(JsonParser jsonParser) throws IOException {
        SalesSkillTopicModel.TopicItem.ChildsItem.SubListItem instance = new SalesSkillTopicModel.TopicItem.ChildsItem.SubListItem();
        // With no current token, the parser has not started, so it steps onto the first token
        // before checking for an object.
        if (jsonParser.getCurrentToken() == null)
            jsonParser.nextToken();
        // A JSON null or an array returns null instead of an instance; the "sub_list" loop in the
        // ChildsItem mapper stores that null as a list entry.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // skipChildren moves past an object or array value that parseField did not read, so
            // the loop's nextToken reaches the next key.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(SalesSkillTopicModel.TopicItem.ChildsItem.SubListItem instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("created_at".equals(fieldName)) {
            instance.setCreatedAt(jsonParser.getValueAsString(null));
        } else if ("status".equals(fieldName)) {
            instance.setStatus(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(SalesSkillTopicModel.TopicItem.ChildsItem.SubListItem dummyObject, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // Passing false omits the braces, so these fields can be added to an object that is
        // already open.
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
