/*
 * Converts PCbirthdayModel to and from JSON with LoganSquare's streaming Jackson API. parse reads
 * one object token by token and hands each key and value to parseField. parseField fills the two
 * string arrays, the nested item array (through the ListBirthdayPCItem mapper) and the success
 * text, and ignores other keys. serialize writes the same four keys back, leaving out null fields
 * and null list entries.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class PCbirthdayModel$$JsonObjectMapper extends JsonMapper<PCbirthdayModel> {

  /**
   * The item mapper is looked up once when the class loads and is shared by parseField and
   * serialize, so nested items use whatever mapper LoganSquare returns for ListBirthdayPCItem.
   */
  private static final JsonMapper<ListBirthdayPCItem> COM_CYVETIX_TH_STAFF_MODELS_LISTBIRTHDAYPCITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ListBirthdayPCItem.class);

  @Override
  public PCbirthdayModel parse(JsonParser jsonParser) throws IOException {
    PCbirthdayModel instance = new PCbirthdayModel();
    // A fresh parser has not read any token yet, so the first one is pulled before checking for
    // the object start.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as a bare string or an array, gives null rather than an
    // empty model; skipChildren moves past an array's contents.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // skipChildren jumps over a value parseField left unread, such as an object under an unknown
      // key, so the loop resumes at the next key; on END_ARRAY after a handled list it does
      // nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PCbirthdayModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("datefinal".equals(fieldName)) {
      // A JSON null or any non-array value sets the list to null, while a missing key leaves the
      // field untouched.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // getValueAsString(null) turns numbers and booleans into text (5 becomes "5") and JSON
          // null into a null entry.
          collection1.add(jsonParser.getValueAsString(null));
        }
        instance.setDatefinal(collection1);
      } else {
        instance.setDatefinal(null);
      }
    } else if ("datestart".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(jsonParser.getValueAsString(null));
        }
        instance.setDatestart(collection1);
      } else {
        instance.setDatestart(null);
      }
    } else if ("listBirthdayPC".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ListBirthdayPCItem> collection1 = new ArrayList<ListBirthdayPCItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The parser sits on the element's first token, and the nested parse must consume the
          // element through its end before the loop reads the next token.
          collection1.add(COM_CYVETIX_TH_STAFF_MODELS_LISTBIRTHDAYPCITEM__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setListBirthdayPC(collection1);
      } else {
        instance.setListBirthdayPC(null);
      }
    } else if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PCbirthdayModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<String> lissdatefinal = object.getDatefinal();
    if (lissdatefinal != null) {
      jsonGenerator.writeFieldName("datefinal");
      jsonGenerator.writeStartArray();
      for (String lissdatefinalItem : lissdatefinal) {
        // Null entries are dropped, so a list ["a", null] is written as ["a"] and parses back one
        // element shorter.
        if (lissdatefinalItem != null) {
          jsonGenerator.writeString(lissdatefinalItem);
        }
      }
      jsonGenerator.writeEndArray();
    }

    List<String> lissdatestart = object.getDatestart();
    if (lissdatestart != null) {
      jsonGenerator.writeFieldName("datestart");
      jsonGenerator.writeStartArray();
      for (String lissdatestartItem : lissdatestart) {
        if (lissdatestartItem != null) {
          jsonGenerator.writeString(lissdatestartItem);
        }
      }
      jsonGenerator.writeEndArray();
    }

    List<ListBirthdayPCItem> lisslistBirthdayPC = object.getListBirthdayPC();
    if (lisslistBirthdayPC != null) {
      jsonGenerator.writeFieldName("listBirthdayPC");
      jsonGenerator.writeStartArray();
      for (ListBirthdayPCItem lisslistBirthdayPCItem : lisslistBirthdayPC) {
        if (lisslistBirthdayPCItem != null) {
          // Passing true makes each item write its own braces, since every array element must be a
          // complete object.
          COM_CYVETIX_TH_STAFF_MODELS_LISTBIRTHDAYPCITEM__JSONOBJECTMAPPER.serialize(lisslistBirthdayPCItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    // With writeStartAndEnd false, only the fields are written, for a caller that has already
    // opened the enclosing object.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
