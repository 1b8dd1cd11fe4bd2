/*
 * Converts the report model to and from JSON with the Jackson streaming API under LoganSquare.
 * parse walks one JSON object and hands each key, with the parser on its value, to parseField,
 * which fills the model through its setters; unknown keys are ignored. The two array keys are
 * handed element by element to the item mappers held in the static fields. serialize writes the
 * same keys back and leaves out any null list or string.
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

public final class CheckListHistoryReportModel$$JsonObjectMapper extends JsonMapper<CheckListHistoryReportModel> {
  /**
   * Looked up once when the class loads and reused for every array element in both parse and
   * serialize.
   */
  private static final JsonMapper<CheckListHistoryReportModel.AreaItem> AREA_ITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(CheckListHistoryReportModel.AreaItem.class);
  private static final JsonMapper<CheckListHistoryReportModel.AreaSaItem> AREA_SA_ITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(CheckListHistoryReportModel.AreaSaItem.class);

  @Override
  public CheckListHistoryReportModel parse(JsonParser jsonParser) throws IOException {
    CheckListHistoryReportModel object = new CheckListHistoryReportModel();
    // A fresh parser has no current token yet. A parser handed over by an enclosing mapper already
    // sits on the value, so it is only advanced in the first case.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as JSON null or a number, yields null instead of a
    // model. skipChildren steps past an array so the caller's position stays consistent.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a field name and moves to its value. skipChildren afterwards jumps over
    // any object or array that parseField ignored, such as an unknown key with a nested value, so
    // the next nextToken lands on a field name.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(CheckListHistoryReportModel object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("area".equals(fieldName)) {
      // A non-array value, including JSON null, sets the list to null rather than to an empty
      // list. Elements that are not objects come back as null from the item mapper and are still
      // added, so [{...}, null] gives a list of two with a null second entry.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CheckListHistoryReportModel.AreaItem> collection1 = new ArrayList<CheckListHistoryReportModel.AreaItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CheckListHistoryReportModel.AreaItem collection1Item = AREA_ITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(collection1Item);
        }
        object.setArea(collection1);
      } else {
        object.setArea(null);
      }
    } else if ("areasa".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CheckListHistoryReportModel.AreaSaItem> collection2 = new ArrayList<CheckListHistoryReportModel.AreaSaItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CheckListHistoryReportModel.AreaSaItem collection2Item = AREA_SA_ITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection2.add(collection2Item);
        }
        object.setAreaSa(collection2);
      } else {
        object.setAreaSa(null);
      }
    } else if ("cnt_one".equals(fieldName)) {
      // getValueAsString returns numbers as text, so "cnt_one": 3 is stored as "3". JSON null
      // falls back to the null default.
      object.setCntOne(jsonParser.getValueAsString(null));
    } else if ("cnt_two".equals(fieldName)) {
      object.setCntTwo(jsonParser.getValueAsString(null));
    } else if ("cnt_zero".equals(fieldName)) {
      object.setCntZero(jsonParser.getValueAsString(null));
    } else if ("cntsa_one".equals(fieldName)) {
      object.setCntsaOne(jsonParser.getValueAsString(null));
    } else if ("cntsa_two".equals(fieldName)) {
      object.setCntsaTwo(jsonParser.getValueAsString(null));
    } else if ("cntsa_zero".equals(fieldName)) {
      object.setCntsaZero(jsonParser.getValueAsString(null));
    } else if ("success".equals(fieldName)) {
      object.setSuccess(jsonParser.getValueAsString(null));
    } else if ("topic_id".equals(fieldName)) {
      object.setTopicId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CheckListHistoryReportModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null elements are skipped, so a list of three with one null is written as a two-element
    // array.
    List<CheckListHistoryReportModel.AreaItem> lslocalarea = object.getArea();
    if (lslocalarea != null) {
      jsonGenerator.writeFieldName("area");
      jsonGenerator.writeStartArray();
      for (CheckListHistoryReportModel.AreaItem item : lslocalarea) {
        if (item != null) {
          AREA_ITEM__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<CheckListHistoryReportModel.AreaSaItem> lslocalareasa = object.getAreaSa();
    if (lslocalareasa != null) {
      jsonGenerator.writeFieldName("areasa");
      jsonGenerator.writeStartArray();
      for (CheckListHistoryReportModel.AreaSaItem item1 : lslocalareasa) {
        if (item1 != null) {
          AREA_SA_ITEM__JSONOBJECTMAPPER.serialize(item1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // A null string is omitted rather than written as JSON null. Parsing leaves absent keys
    // untouched, so it still reads back as null.
    if (object.getCntOne() != null) {
      jsonGenerator.writeStringField("cnt_one", object.getCntOne());
    }
    if (object.getCntTwo() != null) {
      jsonGenerator.writeStringField("cnt_two", object.getCntTwo());
    }
    if (object.getCntZero() != null) {
      jsonGenerator.writeStringField("cnt_zero", object.getCntZero());
    }
    if (object.getCntsaOne() != null) {
      jsonGenerator.writeStringField("cntsa_one", object.getCntsaOne());
    }
    if (object.getCntsaTwo() != null) {
      jsonGenerator.writeStringField("cntsa_two", object.getCntsaTwo());
    }
    if (object.getCntsaZero() != null) {
      jsonGenerator.writeStringField("cntsa_zero", object.getCntsaZero());
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    if (object.getTopicId() != null) {
      jsonGenerator.writeStringField("topic_id", object.getTopicId());
    }
    // With writeStartAndEnd false, a caller can embed these fields in an object it opened itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
