/*
 * Converts between JSON objects and PcmHistoryModel for LoganSquare, reading through a Jackson
 * streaming parser and writing through a generator. parse walks the object's keys and passes each
 * one to parseField. parseField stores the plain values as strings and hands each element of the
 * pc_list array to the PcList mapper. serialize writes the same keys back and leaves out any that
 * are null.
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

public final class PcmHistoryModel$$JsonObjectMapper extends JsonMapper<PcmHistoryModel> {
  /**
   * Looked up once when the class loads, then reused for every pc_list element in both directions.
   */
  private static final JsonMapper<PcmHistoryModel.PcList> PC_LIST__JSONOBJECTMAPPER = LoganSquare.mapperFor(PcmHistoryModel.PcList.class);

  @Override
  public PcmHistoryModel parse(JsonParser jsonParser) throws IOException {
    PcmHistoryModel instance = new PcmHistoryModel();
    // A fresh parser has no current token, so it is advanced once. A parser already sitting on a
    // value is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or a bare string, is skipped whole and
    // gives null rather than an empty model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested object or array that parseField left unread, such as the value of an
      // unknown key, so the next nextToken lands on the following field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PcmHistoryModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("count_all_pc".equals(fieldName)) {
      // getValueAsString turns numbers and booleans into their text, so "count_all_pc": 12 is
      // stored as "12". A JSON null, object or array gives null.
      instance.setCount_all_pc(jsonParser.getValueAsString(null));
    } else if ("count_approve".equals(fieldName)) {
      instance.setCount_approve(jsonParser.getValueAsString(null));
    } else if ("count_reject".equals(fieldName)) {
      instance.setCount_reject(jsonParser.getValueAsString(null));
    } else if ("count_wait".equals(fieldName)) {
      instance.setCount_wait(jsonParser.getValueAsString(null));
    } else if ("list_total".equals(fieldName)) {
      instance.setList_total(jsonParser.getValueAsString(null));
    } else if ("pc_list".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<PcmHistoryModel.PcList> collection1 = new ArrayList<PcmHistoryModel.PcList>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // An element that is not an object comes back as null and is still added, so [{}, null]
          // gives a two-item list whose second item is null.
          PcmHistoryModel.PcList item1 = PC_LIST__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.setPc_list(collection1);
      } else {
        instance.setPc_list(null);
      }
    } else if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PcmHistoryModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, only the fields are written, so a caller can place them inside
    // an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCount_all_pc() != null) {
      jsonGenerator.writeStringField("count_all_pc", object.getCount_all_pc());
    }
    if (object.getCount_approve() != null) {
      jsonGenerator.writeStringField("count_approve", object.getCount_approve());
    }
    if (object.getCount_reject() != null) {
      jsonGenerator.writeStringField("count_reject", object.getCount_reject());
    }
    if (object.getCount_wait() != null) {
      jsonGenerator.writeStringField("count_wait", object.getCount_wait());
    }
    if (object.getList_total() != null) {
      jsonGenerator.writeStringField("list_total", object.getList_total());
    }
    List<PcmHistoryModel.PcList> lista = object.getPc_list();
    if (lista != null) {
      jsonGenerator.writeFieldName("pc_list");
      jsonGenerator.writeStartArray();
      for (PcmHistoryModel.PcList pcList1 : lista) {
        // Null elements are dropped, so a list parsed from [{}, null] is written back as a
        // one-item array.
        if (pcList1 != null) {
          PC_LIST__JSONOBJECTMAPPER.serialize(pcList1, jsonGenerator, true);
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
