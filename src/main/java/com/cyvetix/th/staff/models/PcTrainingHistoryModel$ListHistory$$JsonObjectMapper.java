/*
 * Converts one training-history entry between JSON and PcTrainingHistoryModel.ListHistory. The
 * outer training-history mapper calls parse per array element and serialize per non-null entry.
 * All six keys are read with getValueAsString and written only when non-null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class PcTrainingHistoryModel$ListHistory$$JsonObjectMapper extends JsonMapper<PcTrainingHistoryModel.ListHistory> {
  @Override
  public PcTrainingHistoryModel.ListHistory parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    PcTrainingHistoryModel.ListHistory instance = new PcTrainingHistoryModel.ListHistory();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // An element that is not an object, such as a JSON null inside the array, is skipped, and null
    // is returned to the outer list.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Nested objects or arrays under unknown keys are skipped here, so only the six named keys
      // affect the entry.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PcTrainingHistoryModel.ListHistory instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("staff_code".equals(fieldName)) {
      // getValueAsString(null) stores numbers and booleans as text, so a staff_code of 1001
      // becomes "1001". JSON null, objects and arrays leave the field null.
      instance.setStaff_code(jp.getValueAsString(null));
    } else if ("staff_name".equals(fieldName)) {
      instance.setStaff_name(jp.getValueAsString(null));
    } else if ("area_name".equals(fieldName)) {
      instance.setArea_name(jp.getValueAsString(null));
    } else if ("created_at".equals(fieldName)) {
      instance.setCreated_at(jp.getValueAsString(null));
    } else if ("created_by".equals(fieldName)) {
      instance.setCreated_by(jp.getValueAsString(null));
    } else if ("filepic".equals(fieldName)) {
      // Any other key is ignored here without error.
      instance.setFilepic(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PcTrainingHistoryModel.ListHistory object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // Null fields are left out of the object instead of being written as JSON null, so reading the
    // output back leaves them null.
    if (object.getStaff_code() != null) {
      jgen.writeStringField("staff_code", object.getStaff_code());
    }
    if (object.getStaff_name() != null) {
      jgen.writeStringField("staff_name", object.getStaff_name());
    }
    if (object.getArea_name() != null) {
      jgen.writeStringField("area_name", object.getArea_name());
    }
    if (object.getCreated_at() != null) {
      jgen.writeStringField("created_at", object.getCreated_at());
    }
    if (object.getCreated_by() != null) {
      jgen.writeStringField("created_by", object.getCreated_by());
    }
    if (object.getFilepic() != null) {
      jgen.writeStringField("filepic", object.getFilepic());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
