/*
 * Converts a flat ListRomsItem JSON object to and from the model with Jackson streaming under
 * LoganSquare. parse walks the object, and parseField sends each recognized key to a setter,
 * reading nine keys as ints and name as a string. Other keys are skipped. serialize writes all
 * nine int keys every time and name only when non-null, so the output always carries the grades
 * and ids even if the input lacked them.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

@SuppressWarnings("unchecked")
public final class ListRomsItem$$JsonObjectMapper extends JsonMapper<ListRomsItem> {

  @Override
  public ListRomsItem parse(JsonParser jsonParser) throws IOException {
    ListRomsItem instance = new ListRomsItem();
    // Advances a parser that has not started yet. When called from the array loop in
    // ListModelsItem's mapper, the parser already sits on START_OBJECT.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A null or scalar array element ends up here and becomes a null entry in the caller's list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Discards a nested object or array under any key, since every handled key is a scalar.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ListRomsItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("grade_a".equals(fieldName)) {
      // getValueAsInt parses numeric text, turning "3" into 3. It yields 0 for JSON null or for
      // text that is not a number.
      instance.setGradeA(jsonParser.getValueAsInt());

    } else if ("grade_b".equals(fieldName)) {
      instance.setGradeB(jsonParser.getValueAsInt());

    } else if ("grade_c".equals(fieldName)) {
      instance.setGradeC(jsonParser.getValueAsInt());

    } else if ("grade_d".equals(fieldName)) {
      instance.setGradeD(jsonParser.getValueAsInt());

    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());

    } else if ("mms_id".equals(fieldName)) {
      instance.setMmsId(jsonParser.getValueAsInt());

    } else if ("model_id".equals(fieldName)) {
      instance.setModelId(jsonParser.getValueAsInt());

    } else if ("oppo_support".equals(fieldName)) {
      instance.setOppoSupport(jsonParser.getValueAsInt());

    } else if ("purchase_support".equals(fieldName)) {
      instance.setPurchaseSupport(jsonParser.getValueAsInt());

    } else if ("name".equals(fieldName)) {
      // The JSON key name is stored through setRomName.
      instance.setRomName(jsonParser.getValueAsString(null));

    }
  }

  @Override
  public void serialize(ListRomsItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Ints have no null state, so each one is written even when it was never set, for example
    // grade_a: 0.
    jsonGenerator.writeNumberField("grade_a", object.getGradeA());
    jsonGenerator.writeNumberField("grade_b", object.getGradeB());
    jsonGenerator.writeNumberField("grade_c", object.getGradeC());
    jsonGenerator.writeNumberField("grade_d", object.getGradeD());
    jsonGenerator.writeNumberField("id", object.getId());
    jsonGenerator.writeNumberField("mms_id", object.getMmsId());
    jsonGenerator.writeNumberField("model_id", object.getModelId());
    jsonGenerator.writeNumberField("oppo_support", object.getOppoSupport());
    jsonGenerator.writeNumberField("purchase_support", object.getPurchaseSupport());
    if (object.getRomName() != null) {
      jsonGenerator.writeStringField("name", object.getRomName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
