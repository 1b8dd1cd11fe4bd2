/*
 * Converts an ElevenStarDashboardModel to and from JSON for LoganSquare. It reads five string
 * fields directly and passes each element of the data array to the DataItem mapper. parse drives
 * the loop over the top-level keys and parseField decides what to read for each one. The
 * skipChildren after each call moves past any object or array value that parseField did not
 * consume, so unknown nested values do not derail the loop. serialize writes the string fields
 * first and the data array last, leaving out any that are null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

public final class ElevenStarDashboardModel$$JsonObjectMapper extends JsonMapper<ElevenStarDashboardModel> {
  /**
   * Fetched once when this class initializes and shared by parse and serialize.
   */
  private static final JsonMapper<ElevenStarDashboardModel.DataItem> COM_CYVETIX_TH_STAFF_MODELS_ELEVENSTARDASHBOARDMODEL_DATAITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ElevenStarDashboardModel.DataItem.class);

  @Override
  public ElevenStarDashboardModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    ElevenStarDashboardModel instance = new ElevenStarDashboardModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      // A top-level value that is not an object produces null, not an empty model.
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // After a data array has been read, the current token is END_ARRAY, so this skip does
      // nothing. It only matters for objects or arrays under keys that parseField ignores.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ElevenStarDashboardModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("success".equals(fieldName)) {
      instance.setSuccess(jp.getValueAsString(null));
    } else if ("msg".equals(fieldName)) {
      instance.setMsg(jp.getValueAsString(null));
    } else if ("staff_name".equals(fieldName)) {
      instance.setStaffName(jp.getValueAsString(null));
    } else if ("store".equals(fieldName)) {
      instance.setStore(jp.getValueAsString(null));
    } else if ("cnt_star".equals(fieldName)) {
      // cnt_star is kept as text at this level, so a JSON 12 is stored as "12". The field of the
      // same name in DataItem is an int.
      instance.setCntStar(jp.getValueAsString(null));
    } else if ("data".equals(fieldName)) {
      // The current token is already the value, because parse advanced to it before calling
      // parseField.
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<ElevenStarDashboardModel.DataItem> collection5 = new java.util.ArrayList<ElevenStarDashboardModel.DataItem>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          // Each element is parsed in place. After an object element the parser sits on its
          // END_OBJECT, so the next nextToken reaches the following element or END_ARRAY.
          collection5.add(COM_CYVETIX_TH_STAFF_MODELS_ELEVENSTARDASHBOARDMODEL_DATAITEM__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setData(collection5);
      } else {
        // A value that is not an array, such as JSON null, sets data to null rather than to an
        // empty list.
        instance.setData(null);
      }
    }
  }

  @Override
  public void serialize(ElevenStarDashboardModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    if (object.getMsg() != null) {
      jgen.writeStringField("msg", object.getMsg());
    }
    if (object.getStaffName() != null) {
      jgen.writeStringField("staff_name", object.getStaffName());
    }
    if (object.getStore() != null) {
      jgen.writeStringField("store", object.getStore());
    }
    if (object.getCntStar() != null) {
      jgen.writeStringField("cnt_star", object.getCntStar());
    }
    java.util.List<ElevenStarDashboardModel.DataItem> lslocaldata = object.getData();
    if (lslocaldata != null) {
      jgen.writeFieldName("data");
      jgen.writeStartArray();
      for (ElevenStarDashboardModel.DataItem element5 : lslocaldata) {
        // Null entries are dropped, so a list of three items with one null is written as an array
        // of two.
        if (element5 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_ELEVENSTARDASHBOARDMODEL_DATAITEM__JSONOBJECTMAPPER.serialize(element5, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
