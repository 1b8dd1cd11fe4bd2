/*
 * Converts between JSON objects and AsmSalesCheckInModel with a streaming Jackson parser and
 * generator. parse walks the object's keys and hands each value to parseField, which fills the
 * model through its setters and passes each element of the check_in array to the CheckIn mapper
 * held in a static field. serialize writes the same keys back and leaves out any that are null.
 * Both directions share that one CheckIn mapper, which is looked up once when the class loads.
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

public final class AsmSalesCheckInModel$$JsonObjectMapper extends JsonMapper<AsmSalesCheckInModel> {
  /**
   * Resolved through LoganSquare once, when the class is initialised, and reused for every
   * check_in element that is parsed or written.
   */
  private static final JsonMapper<AsmSalesCheckInModel.CheckIn> COM_CYVETIX_TH_STAFF_MODELS_ASMSALESCHECKINMODEL_CHECKIN__JSONOBJECTMAPPER = LoganSquare.mapperFor(AsmSalesCheckInModel.CheckIn.class);

  @Override
  public AsmSalesCheckInModel parse(JsonParser jsonParser) throws IOException {
    AsmSalesCheckInModel instance = new AsmSalesCheckInModel();
    // On a fresh parser no token has been read yet, so it advances once; when called mid-stream
    // for a nested value, the current token is already the object's start.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or an array, is skipped whole and yields
    // null instead of a model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For a key parseField does not know whose value is an object or array, this skips the whole
      // nested value so the loop resumes at the next key. For scalars, and for the check_in array
      // already consumed up to its END_ARRAY, it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AsmSalesCheckInModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("check_in".equals(fieldName)) {
      // Any non-array value, including JSON null, sets the list to null; an object value is then
      // skipped by parse.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AsmSalesCheckInModel.CheckIn> collection1 = new ArrayList<AsmSalesCheckInModel.CheckIn>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // An element that is not an object, such as null, comes back as null from the nested
          // parse and is still added, so [null, {...}] gives a two-entry list.
          AsmSalesCheckInModel.CheckIn object = COM_CYVETIX_TH_STAFF_MODELS_ASMSALESCHECKINMODEL_CHECKIN__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(object);
        }
        instance.setCheck_in(collection1);
      } else {
        instance.setCheck_in(null);
      }
    } else if ("count_approve".equals(fieldName)) {
      // getValueAsString turns numbers and booleans into their text, so "count_approve": 3 is
      // stored as "3"; JSON null, objects and arrays give null.
      instance.setCount_approve(jsonParser.getValueAsString(null));
    } else if ("count_check_out".equals(fieldName)) {
      instance.setCount_check_out(jsonParser.getValueAsString(null));
    } else if ("count_reject".equals(fieldName)) {
      instance.setCount_reject(jsonParser.getValueAsString(null));
    } else if ("count_wait".equals(fieldName)) {
      instance.setCount_wait(jsonParser.getValueAsString(null));
    } else if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    } else if ("total".equals(fieldName)) {
      instance.setTotal(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(AsmSalesCheckInModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<AsmSalesCheckInModel.CheckIn> lslocalcheck_in = object.getCheck_in();
    // A null list leaves the key out, while an empty list writes "check_in":[].
    if (lslocalcheck_in != null) {
      jsonGenerator.writeFieldName("check_in");
      jsonGenerator.writeStartArray();
      for (AsmSalesCheckInModel.CheckIn element : lslocalcheck_in) {
        // Null entries are dropped, so a list parsed from [null, {...}] is written back with one
        // element.
        if (element != null) {
          COM_CYVETIX_TH_STAFF_MODELS_ASMSALESCHECKINMODEL_CHECKIN__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getCount_approve() != null) {
      jsonGenerator.writeStringField("count_approve", object.getCount_approve());
    }
    if (object.getCount_check_out() != null) {
      jsonGenerator.writeStringField("count_check_out", object.getCount_check_out());
    }
    if (object.getCount_reject() != null) {
      jsonGenerator.writeStringField("count_reject", object.getCount_reject());
    }
    if (object.getCount_wait() != null) {
      jsonGenerator.writeStringField("count_wait", object.getCount_wait());
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    if (object.getTotal() != null) {
      jsonGenerator.writeStringField("total", object.getTotal());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
