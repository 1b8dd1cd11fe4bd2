/*
 * Converts an ElevenStarAttachModel to and from JSON for LoganSquare. success and msg are strings
 * handled here, while the single data object is handed to the ResultFacebookListItem mapper. parse
 * walks the top-level keys through parseField and skips any nested value left unread. serialize
 * writes each field that is not null, in the order success, msg, data.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

public final class ElevenStarAttachModel$$JsonObjectMapper extends JsonMapper<ElevenStarAttachModel> {
  /**
   * Fetched once when this class initializes and reused for every data value.
   */
  private static final JsonMapper<ResultFacebookListItem> COM_CYVETIX_TH_STAFF_MODELS_RESULTFACEBOOKLISTITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResultFacebookListItem.class);

  @Override
  public ElevenStarAttachModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    ElevenStarAttachModel instance = new ElevenStarAttachModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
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
  public void parseField(ElevenStarAttachModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("success".equals(fieldName)) {
      instance.setSuccess(jp.getValueAsString(null));
    } else if ("msg".equals(fieldName)) {
      instance.setMsg(jp.getValueAsString(null));
    } else if ("data".equals(fieldName)) {
      // data is a single object, not an array. Whatever the nested mapper returns is stored, and
      // the parser is left where that mapper stopped.
      instance.setData(COM_CYVETIX_TH_STAFF_MODELS_RESULTFACEBOOKLISTITEM__JSONOBJECTMAPPER.parse(jp));
    }
  }

  @Override
  public void serialize(ElevenStarAttachModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    if (object.getMsg() != null) {
      jgen.writeStringField("msg", object.getMsg());
    }
    // A null data leaves the key out entirely instead of writing "data": null.
    if (object.getData() != null) {
      jgen.writeFieldName("data");
      // writeFieldName writes only the key, so the nested call is passed true to write its own
      // braces.
      COM_CYVETIX_TH_STAFF_MODELS_RESULTFACEBOOKLISTITEM__JSONOBJECTMAPPER.serialize(object.getData(), jgen, true);
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
