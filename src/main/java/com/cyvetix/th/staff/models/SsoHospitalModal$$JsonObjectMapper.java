/*
 * Streams one JSON object into an SsoHospitalModal and back. parse loops over the keys and passes
 * each to parseField, which sets hospital_id and hospital_name through the model's camel-case
 * setters. serialize writes whichever of the two is not null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class SsoHospitalModal$$JsonObjectMapper extends JsonMapper<SsoHospitalModal> {
  @Override
  public SsoHospitalModal parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    SsoHospitalModal instance = new SsoHospitalModal();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A non-object input, such as JSON null, produces null rather than an empty model.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SsoHospitalModal instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("hospital_id".equals(fieldName)) {
      // A numeric id such as 42 is stored as "42"; JSON null stores null.
      instance.setHospitalId(jp.getValueAsString(null));
    } else if ("hospital_name".equals(fieldName)) {
      instance.setHospitalName(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(SsoHospitalModal object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    // false lets a caller write these two keys into an object it has already opened.
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getHospitalId() != null) {
      jgen.writeStringField("hospital_id", object.getHospitalId());
    }
    if (object.getHospitalName() != null) {
      jgen.writeStringField("hospital_name", object.getHospitalName());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
