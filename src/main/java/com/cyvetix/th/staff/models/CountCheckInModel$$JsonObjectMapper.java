/*
 * Maps between JSON objects and CountCheckInModel through the LoganSquare JsonMapper contract,
 * using Jackson's streaming parser and generator. parse checks that the input starts an object,
 * then walks it one field at a time and hands each name and value to parseField, which fills the
 * matching setter. serialize goes the other way, reading each getter and writing only the values
 * that are set. Both methods use the same 17 key names, so output from serialize parses back into
 * an equal set of values.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CountCheckInModel$$JsonObjectMapper extends JsonMapper<CountCheckInModel> {
  @Override
  public CountCheckInModel parse(JsonParser jsonParser) throws IOException {
    // The instance is created before the token check, so on the null-return path below it is
    // simply dropped.
    CountCheckInModel instance = new CountCheckInModel();
    // A fresh parser has no current token yet, so it is advanced once; a parser already placed on
    // a token, as in a nested call, is used where it stands.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any input that is not an object, such as an array or a bare string, is skipped as a whole
    // and yields null rather than an empty model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a field-name token, reads the name, then steps onto that field's value
    // before dispatching.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value was an object or array, the parser still sits at its start; skipChildren
      // moves it to the matching end so the next nextToken lands on the following field name. For
      // scalar values it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CountCheckInModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("asm_check_in".equals(fieldName)) {
      instance.setAsm_check_in(jsonParser.getValueAsString(null));
    } else if ("asm_leave".equals(fieldName)) {
      instance.setAsm_leave(jsonParser.getValueAsString(null));
    } else if ("pc_check_in".equals(fieldName)) {
      instance.setPc_check_in(jsonParser.getValueAsString(null));
    } else if ("pc_leave".equals(fieldName)) {
      instance.setPc_leave(jsonParser.getValueAsString(null));
    } else if ("pcm_check_in".equals(fieldName)) {
      instance.setPcm_check_in(jsonParser.getValueAsString(null));
    } else if ("pcm_leader_check_in".equals(fieldName)) {
      instance.setPcm_leader_check_in(jsonParser.getValueAsString(null));
    } else if ("pcm_leader_leave".equals(fieldName)) {
      instance.setPcm_leader_leave(jsonParser.getValueAsString(null));
    } else if ("pcm_leave".equals(fieldName)) {
      instance.setPcm_leave(jsonParser.getValueAsString(null));
    } else if ("sales_check_in".equals(fieldName)) {
      instance.setSales_check_in(jsonParser.getValueAsString(null));
    } else if ("sales_leave".equals(fieldName)) {
      instance.setSales_leave(jsonParser.getValueAsString(null));
    } else if ("sales_wait".equals(fieldName)) {
      instance.setSales_wait(jsonParser.getValueAsString(null));
    } else if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    } else if ("tms_check_in".equals(fieldName)) {
      instance.setTms_check_in(jsonParser.getValueAsString(null));
    } else if ("tms_leader_check_in".equals(fieldName)) {
      instance.setTms_leader_check_in(jsonParser.getValueAsString(null));
    } else if ("tms_leader_leave".equals(fieldName)) {
      instance.setTms_leader_leave(jsonParser.getValueAsString(null));
    } else if ("tms_leave".equals(fieldName)) {
      instance.setTms_leave(jsonParser.getValueAsString(null));
    } else if ("visitor".equals(fieldName)) {
      instance.setVisitor(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CountCheckInModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAsm_check_in() != null) {
      jsonGenerator.writeStringField("asm_check_in", object.getAsm_check_in());
    }
    if (object.getAsm_leave() != null) {
      jsonGenerator.writeStringField("asm_leave", object.getAsm_leave());
    }
    if (object.getPc_check_in() != null) {
      jsonGenerator.writeStringField("pc_check_in", object.getPc_check_in());
    }
    if (object.getPc_leave() != null) {
      jsonGenerator.writeStringField("pc_leave", object.getPc_leave());
    }
    if (object.getPcm_check_in() != null) {
      jsonGenerator.writeStringField("pcm_check_in", object.getPcm_check_in());
    }
    if (object.getPcm_leader_check_in() != null) {
      jsonGenerator.writeStringField("pcm_leader_check_in", object.getPcm_leader_check_in());
    }
    if (object.getPcm_leader_leave() != null) {
      jsonGenerator.writeStringField("pcm_leader_leave", object.getPcm_leader_leave());
    }
    if (object.getPcm_leave() != null) {
      jsonGenerator.writeStringField("pcm_leave", object.getPcm_leave());
    }
    if (object.getSales_check_in() != null) {
      jsonGenerator.writeStringField("sales_check_in", object.getSales_check_in());
    }
    if (object.getSales_leave() != null) {
      jsonGenerator.writeStringField("sales_leave", object.getSales_leave());
    }
    if (object.getSales_wait() != null) {
      jsonGenerator.writeStringField("sales_wait", object.getSales_wait());
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    if (object.getTms_check_in() != null) {
      jsonGenerator.writeStringField("tms_check_in", object.getTms_check_in());
    }
    if (object.getTms_leader_check_in() != null) {
      jsonGenerator.writeStringField("tms_leader_check_in", object.getTms_leader_check_in());
    }
    if (object.getTms_leader_leave() != null) {
      jsonGenerator.writeStringField("tms_leader_leave", object.getTms_leader_leave());
    }
    if (object.getTms_leave() != null) {
      jsonGenerator.writeStringField("tms_leave", object.getTms_leave());
    }
    if (object.getVisitor() != null) {
      jsonGenerator.writeStringField("visitor", object.getVisitor());
    }
    // The object is closed only when this call also opened it, keeping start and end balanced.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
