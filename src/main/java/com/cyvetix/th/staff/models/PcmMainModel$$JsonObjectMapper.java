/*
 * Converts between JSON objects and PcmMainModel using Jackson's streaming parser and generator.
 * parse checks that the input starts with an object, then passes each key and its value to
 * parseField. parseField stores approve_wait and success as text and builds pc_list by handing
 * each array element to the PcList mapper. serialize writes the same three fields back, leaving
 * out any that are null.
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

public final class PcmMainModel$$JsonObjectMapper extends JsonMapper<PcmMainModel> {
  /**
   * Looked up once when the class loads, then shared by parse and serialize for every pc_list
   * element.
   */
  private static final JsonMapper<PcmMainModel.PcList> PC_LIST__JSONOBJECTMAPPER = LoganSquare.mapperFor(PcmMainModel.PcList.class);

  @Override
  public PcmMainModel parse(JsonParser jsonParser) throws IOException {
    PcmMainModel object = new PcmMainModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // After parseField returns, skipChildren jumps over any object or array value that the key did
    // not consume, such as an unknown key holding an object, so the next nextToken lands on the
    // following key.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(PcmMainModel object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("approve_wait".equals(fieldName)) {
      object.setApprove_wait(jsonParser.getValueAsString(null));
    } else if ("pc_list".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<PcmMainModel.PcList> collection1 = new ArrayList<PcmMainModel.PcList>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A JSON null element makes the PcList mapper return null, and that null is added to the
          // list as is. serialize later skips such entries, so a list containing nulls comes back
          // shorter after a round trip.
          collection1.add(PC_LIST__JSONOBJECTMAPPER.parse(jsonParser));
        }
        object.setPc_list(collection1);
      } else {
        object.setPc_list(null);
      }
    } else if ("success".equals(fieldName)) {
      object.setSuccess(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PcmMainModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getApprove_wait() != null) {
      jsonGenerator.writeStringField("approve_wait", object.getApprove_wait());
    }
    List<PcmMainModel.PcList> lslistpc_list = object.getPc_list();
    if (lslistpc_list != null) {
      jsonGenerator.writeFieldName("pc_list");
      jsonGenerator.writeStartArray();
      for (PcmMainModel.PcList element1 : lslistpc_list) {
        if (element1 != null) {
          PC_LIST__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
