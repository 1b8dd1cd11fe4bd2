/*
 * Converts AccStockListModel to and from JSON with Jackson's streaming parser and generator, as a
 * LoganSquare JsonMapper. parse opens the object and hands each key to parseField, which fills the
 * model through its setters and passes each "data" element to the DataItem mapper. serialize
 * writes the same keys back out.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

public final class AccStockListModel$$JsonObjectMapper extends JsonMapper<AccStockListModel> {
  /**
   * Looked up once when the class loads and shared by every call that reads or writes a nested
   * item.
   */
  private static final JsonMapper<AccStockListModel.DataItem> COM_CYVETIX_TH_STAFF_MODELS_ACCSTOCKLISTMODEL_DATAITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(AccStockListModel.DataItem.class);

  @Override
  public AccStockListModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    AccStockListModel instance = new AccStockListModel();
    // A fresh parser has no current token yet, so it is moved onto the first one; a parser already
    // placed by an enclosing mapper stays where it is.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Anything but an object, such as JSON null or an array, is skipped whole and yields null.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Skips any nested value that parseField left unread, such as an object under an unknown
      // key, so the loop resumes at the next key.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AccStockListModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("data".equals(fieldName)) {
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<AccStockListModel.DataItem> collection1 = new java.util.ArrayList<AccStockListModel.DataItem>();
        // An element that isn't an object parses to null and is still added, so [null] gives a
        // one-item list holding null.
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          AccStockListModel.DataItem mapped1 = COM_CYVETIX_TH_STAFF_MODELS_ACCSTOCKLISTMODEL_DATAITEM__JSONOBJECTMAPPER.parse(jp);
          collection1.add(mapped1);
        }
        instance.setData(collection1);
      } else {
        instance.setData(null);
      }
    } else if ("stock_total".equals(fieldName)) {
      instance.setStockTotal(jp.getValueAsString(null));
    } else if ("success".equals(fieldName)) {
      instance.setSuccess(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(AccStockListModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    java.util.List<AccStockListModel.DataItem> lslocaldata = object.getData();
    if (lslocaldata != null) {
      jgen.writeFieldName("data");
      jgen.writeStartArray();

      for (AccStockListModel.DataItem element1 : lslocaldata) {
        // Null elements are dropped, so that one-item list is written back as [].
        if (element1 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_ACCSTOCKLISTMODEL_DATAITEM__JSONOBJECTMAPPER.serialize(element1, jgen, true);
        }
      }

      jgen.writeEndArray();
    }

    if (object.getStockTotal() != null) {
      jgen.writeStringField("stock_total", object.getStockTotal());
    }

    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
