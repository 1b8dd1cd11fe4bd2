/*
 * Reads and writes a ReportAllBrandHistoryModel with Jackson's streaming API. parse goes through
 * one object's fields via parseField, which keeps success and msg as text and builds the data
 * list. serialize writes the same three keys back, skipping nulls. Each data element is read and
 * written by the DataItem mapper held in a static field.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

public final class ReportAllBrandHistoryModel$$JsonObjectMapper extends JsonMapper<ReportAllBrandHistoryModel> {
  /**
   * Obtained once from LoganSquare at class load and shared by parse and serialize.
   */
  private static final JsonMapper<ReportAllBrandHistoryModel.DataItem> COM_CYVETIX_TH_STAFF_MODELS_REPORTALLBRANDHISTORYMODEL_DATAITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ReportAllBrandHistoryModel.DataItem.class);

  @Override
  public ReportAllBrandHistoryModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    ReportAllBrandHistoryModel instance = new ReportAllBrandHistoryModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A top-level JSON null or array is skipped and returns null, so callers get null rather than
    // an empty report.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Jumps past a nested value left unread, such as an object under msg, which getValueAsString
      // turned into null.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ReportAllBrandHistoryModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("success".equals(fieldName)) {
      instance.setSuccess(jp.getValueAsString(null));
    } else if ("msg".equals(fieldName)) {
      instance.setMsg(jp.getValueAsString(null));
    } else if ("data".equals(fieldName)) {
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<ReportAllBrandHistoryModel.DataItem> collection2 = new java.util.ArrayList<ReportAllBrandHistoryModel.DataItem>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          collection2.add(COM_CYVETIX_TH_STAFF_MODELS_REPORTALLBRANDHISTORYMODEL_DATAITEM__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setData(collection2);
      } else {
        // A data value that is not an array leaves the list null, not empty; an empty array []
        // gives an empty list.
        instance.setData(null);
      }
    }
  }

  @Override
  public void serialize(ReportAllBrandHistoryModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    if (object.getMsg() != null) {
      jgen.writeStringField("msg", object.getMsg());
    }
    java.util.List<ReportAllBrandHistoryModel.DataItem> lslocaldata = object.getData();
    if (lslocaldata != null) {
      jgen.writeFieldName("data");
      jgen.writeStartArray();
      for (ReportAllBrandHistoryModel.DataItem element2 : lslocaldata) {
        // Null entries, which parsing keeps for JSON null elements, are not written.
        if (element2 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_REPORTALLBRANDHISTORYMODEL_DATAITEM__JSONOBJECTMAPPER.serialize(element2, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
