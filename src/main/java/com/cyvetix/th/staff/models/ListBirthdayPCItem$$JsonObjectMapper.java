/*
 * Maps one ListBirthdayPCItem to and from a flat JSON object, using Jackson streaming under
 * LoganSquare. parse loops over the object's fields, and parseField routes each known key to a
 * setter. Unrecognized keys, and any nested value, are skipped. serialize writes the two int
 * fields unconditionally and each string field only when it is non-null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

@SuppressWarnings("unchecked")
public final class ListBirthdayPCItem$$JsonObjectMapper extends JsonMapper<ListBirthdayPCItem> {

  @Override
  public ListBirthdayPCItem parse(JsonParser jsonParser) throws IOException {
    ListBirthdayPCItem instance = new ListBirthdayPCItem();
    // Advances a fresh parser onto its first token. A non-object value returns null after its
    // children are skipped.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past an object or array value that parseField did not read, because all six handled
      // keys are scalars.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ListBirthdayPCItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("checkDOB".equals(fieldName)) {
      // getValueAsInt does not fail on odd input. A numeric string such as "7" becomes 7, while
      // JSON null, an object or unparsable text gives 0, which cannot be told apart from a real 0.
      instance.setCheckDOB(jsonParser.getValueAsInt());

    } else if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));

    } else if ("dob".equals(fieldName)) {
      instance.setDob(jsonParser.getValueAsString(null));

    } else if ("group_name".equals(fieldName)) {
      instance.setGroupName(jsonParser.getValueAsString(null));

    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());

    } else if ("staff_name".equals(fieldName)) {
      instance.setStaffname(jsonParser.getValueAsString(null));

    }
  }

  @Override
  public void serialize(ListBirthdayPCItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Primitive ints have no absent state, so checkDOB and id are always written, as 0 when the
    // input lacked them.
    jsonGenerator.writeNumberField("checkDOB", object.getCheckDOB());

    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }

    if (object.getDob() != null) {
      jsonGenerator.writeStringField("dob", object.getDob());
    }

    if (object.getGroupName() != null) {
      jsonGenerator.writeStringField("group_name", object.getGroupName());
    }

    jsonGenerator.writeNumberField("id", object.getId());

    if (object.getStaffname() != null) {
      jsonGenerator.writeStringField("staff_name", object.getStaffname());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
