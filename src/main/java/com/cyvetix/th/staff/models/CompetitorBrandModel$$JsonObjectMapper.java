/*
 * Maps CompetitorBrandModel to and from JSON with Jackson's streaming API for LoganSquare. parse
 * walks one object and gives each key to parseField, which stores success as text and builds two
 * lists. The elements of data go through the CompetitorBrandModel.DataItem mapper, and the
 * elements of history go through the ReportAllBrandHistoryModel.DataItem mapper. serialize writes
 * success, then each non-null list as an array through the same two mappers.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

public final class CompetitorBrandModel$$JsonObjectMapper extends JsonMapper<CompetitorBrandModel> {
  private static final JsonMapper<CompetitorBrandModel.DataItem> COM_CYVETIX_TH_STAFF_MODELS_COMPETITORBRANDMODEL_DATAITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(CompetitorBrandModel.DataItem.class);
  /**
   * history reuses the item mapper of ReportAllBrandHistoryModel, so a change to that class's
   * fields changes what is read and written here.
   */
  private static final JsonMapper<ReportAllBrandHistoryModel.DataItem> COM_CYVETIX_TH_STAFF_MODELS_REPORTALLBRANDHISTORYMODEL_DATAITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ReportAllBrandHistoryModel.DataItem.class);

  @Override
  public CompetitorBrandModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    CompetitorBrandModel instance = new CompetitorBrandModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Input that is not an object, such as null or an array, is skipped and gives null.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // skipChildren steps past any nested value an unknown key left behind, keeping the loop on
      // the next key.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CompetitorBrandModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("success".equals(fieldName)) {
      instance.setSuccess(jp.getValueAsString(null));
    } else if ("data".equals(fieldName)) {
      // Only an array fills data. Any other token, JSON null included, leaves it null, while []
      // yields an empty list.
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<CompetitorBrandModel.DataItem> collection1 = new java.util.ArrayList<CompetitorBrandModel.DataItem>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          collection1.add(COM_CYVETIX_TH_STAFF_MODELS_COMPETITORBRANDMODEL_DATAITEM__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setData(collection1);
      } else {
        instance.setData(null);
      }
    } else if ("history".equals(fieldName)) {
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<ReportAllBrandHistoryModel.DataItem> collection2 = new java.util.ArrayList<ReportAllBrandHistoryModel.DataItem>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          // An element that is not an object parses to null and is kept as a null entry.
          collection2.add(COM_CYVETIX_TH_STAFF_MODELS_REPORTALLBRANDHISTORYMODEL_DATAITEM__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setHistory(collection2);
      } else {
        instance.setHistory(null);
      }
    }
  }

  @Override
  public void serialize(CompetitorBrandModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    // A null list omits the key entirely rather than writing null or [].
    java.util.List<CompetitorBrandModel.DataItem> lslocaldata = object.getData();
    if (lslocaldata != null) {
      jgen.writeFieldName("data");
      jgen.writeStartArray();
      for (CompetitorBrandModel.DataItem element1 : lslocaldata) {
        if (element1 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_COMPETITORBRANDMODEL_DATAITEM__JSONOBJECTMAPPER.serialize(element1, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    java.util.List<ReportAllBrandHistoryModel.DataItem> lslocalhistory = object.getHistory();
    if (lslocalhistory != null) {
      jgen.writeFieldName("history");
      jgen.writeStartArray();
      for (ReportAllBrandHistoryModel.DataItem element2 : lslocalhistory) {
        // Null history entries are skipped, so the written array can be shorter than the list.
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
