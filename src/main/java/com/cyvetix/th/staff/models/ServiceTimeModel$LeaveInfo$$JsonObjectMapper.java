/*
 * Maps LeaveInfo, the leave summary attached to a ServiceTimeModel, to and from JSON. parse walks
 * the object's keys, and parseField stores each recognised one as a string, except
 * anual_day_leave, which is read as an int. serialize writes the fields back in alphabetical key
 * order. It skips null strings but always writes the int.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ServiceTimeModel$LeaveInfo$$JsonObjectMapper extends JsonMapper<ServiceTimeModel.LeaveInfo> {

  @Override
  public ServiceTimeModel.LeaveInfo parse(JsonParser jsonParser) throws IOException {
    // Every String field starts null and anualDayLeave starts at 0, so keys absent from the JSON
    // keep those values.
    ServiceTimeModel.LeaveInfo instance = new ServiceTimeModel.LeaveInfo();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A leave_info that is null, a string or an array gives null here, so
    // ServiceTimeModel.getLeaveInfo must be checked before use.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Unknown keys are ignored, and a repeated key overwrites the earlier value because its setter
    // runs again.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ServiceTimeModel.LeaveInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("anual_day".equals(fieldName)) {
      // Numbers are stored as text: 6 becomes "6" and 1.5 becomes "1.5"; JSON null stays null.
      instance.setAnualDay(jsonParser.getValueAsString(null));
    } else if ("anual_day_leave".equals(fieldName)) {
      // getValueAsInt reads integers directly, truncates decimals (2.5 gives 2) and parses numeric
      // strings ("4" gives 4). JSON null or non-numeric text gives 0, so such input cannot be told
      // apart from a real 0 or a missing key.
      instance.setAnualDayLeave(jsonParser.getValueAsInt());
    } else if ("anual_hour".equals(fieldName)) {
      instance.setAnualHour(jsonParser.getValueAsString(null));
    } else if ("anual_hour_leave".equals(fieldName)) {
      instance.setAnualHourLeave(jsonParser.getValueAsString(null));
    } else if ("burial_day".equals(fieldName)) {
      instance.setBurialDay(jsonParser.getValueAsString(null));
    } else if ("burial_hour".equals(fieldName)) {
      instance.setBurialHour(jsonParser.getValueAsString(null));
    } else if ("business_day".equals(fieldName)) {
      instance.setBusinessDay(jsonParser.getValueAsString(null));
    } else if ("business_hour".equals(fieldName)) {
      instance.setBusinessHour(jsonParser.getValueAsString(null));
    } else if ("married_day".equals(fieldName)) {
      instance.setMarriedDay(jsonParser.getValueAsString(null));
    } else if ("married_hour".equals(fieldName)) {
      instance.setMarriedHour(jsonParser.getValueAsString(null));
    } else if ("maternity_day".equals(fieldName)) {
      instance.setMaternityDay(jsonParser.getValueAsString(null));
    } else if ("maternity_hour".equals(fieldName)) {
      instance.setMaternityHour(jsonParser.getValueAsString(null));
    } else if ("military_day".equals(fieldName)) {
      instance.setMilitaryDay(jsonParser.getValueAsString(null));
    } else if ("military_hour".equals(fieldName)) {
      instance.setMilitaryHour(jsonParser.getValueAsString(null));
    } else if ("ordination_day".equals(fieldName)) {
      instance.setOrdinationDay(jsonParser.getValueAsString(null));
    } else if ("ordination_hour".equals(fieldName)) {
      instance.setOrdinationHour(jsonParser.getValueAsString(null));
    } else if ("other_day".equals(fieldName)) {
      instance.setOtherDay(jsonParser.getValueAsString(null));
    } else if ("other_hour".equals(fieldName)) {
      instance.setOtherHour(jsonParser.getValueAsString(null));
    } else if ("sick_day".equals(fieldName)) {
      instance.setSickDay(jsonParser.getValueAsString(null));
    } else if ("sick_hour".equals(fieldName)) {
      instance.setSickHour(jsonParser.getValueAsString(null));
    } else if ("special_day".equals(fieldName)) {
      // special_day is the only leave kind handled here without a matching hour key.
      instance.setSpecialDay(jsonParser.getValueAsString(null));
    } else if ("sterile_day".equals(fieldName)) {
      instance.setSterileDay(jsonParser.getValueAsString(null));
    } else if ("sterile_hour".equals(fieldName)) {
      instance.setSterileHour(jsonParser.getValueAsString(null));
    } else if ("training_day".equals(fieldName)) {
      instance.setTrainingDay(jsonParser.getValueAsString(null));
    } else if ("training_hour".equals(fieldName)) {
      instance.setTrainingHour(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ServiceTimeModel.LeaveInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, the caller must already have an object open and must close it itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // String fields follow the omit-if-null rule, so parsing the output restores null for each
    // skipped key.
    if (object.getAnualDay() != null) {
      jsonGenerator.writeStringField("anual_day", object.getAnualDay());
    }
    // Written unconditionally because an int cannot be null. Input without anual_day_leave
    // therefore serializes as "anual_day_leave":0, and input "anual_day_leave":"x" also comes back
    // as 0.
    jsonGenerator.writeNumberField("anual_day_leave", object.getAnualDayLeave());
    if (object.getAnualHour() != null) {
      jsonGenerator.writeStringField("anual_hour", object.getAnualHour());
    }
    if (object.getAnualHourLeave() != null) {
      jsonGenerator.writeStringField("anual_hour_leave", object.getAnualHourLeave());
    }
    if (object.getBurialDay() != null) {
      jsonGenerator.writeStringField("burial_day", object.getBurialDay());
    }
    if (object.getBurialHour() != null) {
      jsonGenerator.writeStringField("burial_hour", object.getBurialHour());
    }
    if (object.getBusinessDay() != null) {
      jsonGenerator.writeStringField("business_day", object.getBusinessDay());
    }
    if (object.getBusinessHour() != null) {
      jsonGenerator.writeStringField("business_hour", object.getBusinessHour());
    }
    if (object.getMarriedDay() != null) {
      jsonGenerator.writeStringField("married_day", object.getMarriedDay());
    }
    if (object.getMarriedHour() != null) {
      jsonGenerator.writeStringField("married_hour", object.getMarriedHour());
    }
    if (object.getMaternityDay() != null) {
      jsonGenerator.writeStringField("maternity_day", object.getMaternityDay());
    }
    if (object.getMaternityHour() != null) {
      jsonGenerator.writeStringField("maternity_hour", object.getMaternityHour());
    }
    if (object.getMilitaryDay() != null) {
      jsonGenerator.writeStringField("military_day", object.getMilitaryDay());
    }
    if (object.getMilitaryHour() != null) {
      jsonGenerator.writeStringField("military_hour", object.getMilitaryHour());
    }
    if (object.getOrdinationDay() != null) {
      jsonGenerator.writeStringField("ordination_day", object.getOrdinationDay());
    }
    if (object.getOrdinationHour() != null) {
      jsonGenerator.writeStringField("ordination_hour", object.getOrdinationHour());
    }
    if (object.getOtherDay() != null) {
      jsonGenerator.writeStringField("other_day", object.getOtherDay());
    }
    if (object.getOtherHour() != null) {
      jsonGenerator.writeStringField("other_hour", object.getOtherHour());
    }
    if (object.getSickDay() != null) {
      jsonGenerator.writeStringField("sick_day", object.getSickDay());
    }
    if (object.getSickHour() != null) {
      jsonGenerator.writeStringField("sick_hour", object.getSickHour());
    }
    if (object.getSpecialDay() != null) {
      jsonGenerator.writeStringField("special_day", object.getSpecialDay());
    }
    if (object.getSterileDay() != null) {
      jsonGenerator.writeStringField("sterile_day", object.getSterileDay());
    }
    if (object.getSterileHour() != null) {
      jsonGenerator.writeStringField("sterile_hour", object.getSterileHour());
    }
    if (object.getTrainingDay() != null) {
      jsonGenerator.writeStringField("training_day", object.getTrainingDay());
    }
    if (object.getTrainingHour() != null) {
      jsonGenerator.writeStringField("training_hour", object.getTrainingHour());
    }
    if (writeStartAndEnd) {
      // Paired with the writeStartObject above; both depend on the same flag.
      jsonGenerator.writeEndObject();
    }
  }
}
