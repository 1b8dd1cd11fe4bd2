/*
 * Converts ResponseModel to and from JSON through Jackson's streaming API for LoganSquare. parse
 * walks one object key by key, parseField sets the matching property, and serialize writes the
 * non-null properties back under the same keys. The nested params object goes through the Params
 * mapper in both directions.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

public final class ResponseModel$$JsonObjectMapper extends JsonMapper<ResponseModel> {
  /**
   * Resolved once when the class loads and reused by every parse and serialize call for the params
   * value.
   */
  private static final JsonMapper<ResponseModel.Params> COM_CYVETIX_TH_STAFF_MODELS_RESPONSEMODEL_PARAMS__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResponseModel.Params.class);

  @Override
  public ResponseModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    ResponseModel instance = new ResponseModel();
    // A parser that has not been advanced yet has no current token, so one step moves it onto the
    // first token.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Input that is not an object, such as JSON null or an array, yields null instead of an empty
    // model.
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
  public void parseField(ResponseModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("success".equals(fieldName)) {
      instance.setSuccess(jp.getValueAsString(null));
    } else if ("msg".equals(fieldName)) {
      instance.setMsg(jp.getValueAsString(null));
    } else if ("current_date".equals(fieldName)) {
      instance.setCurrentDate(jp.getValueAsString(null));
    } else if ("params".equals(fieldName)) {
      // The nested parse consumes up to the closing brace of params, so the skipChildren that
      // follows in the loop does nothing.
      instance.setParams(COM_CYVETIX_TH_STAFF_MODELS_RESPONSEMODEL_PARAMS__JSONOBJECTMAPPER.parse(jp));
    }
  }

  @Override
  public void serialize(ResponseModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    if (object.getMsg() != null) {
      jgen.writeStringField("msg", object.getMsg());
    }
    if (object.getCurrentDate() != null) {
      jgen.writeStringField("current_date", object.getCurrentDate());
    }
    if (object.getParams() != null) {
      jgen.writeFieldName("params");
      COM_CYVETIX_TH_STAFF_MODELS_RESPONSEMODEL_PARAMS__JSONOBJECTMAPPER.serialize(object.getParams(), jgen, true);
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
