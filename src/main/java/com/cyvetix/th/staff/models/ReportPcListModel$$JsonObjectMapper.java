/*
 * Reads and writes ReportPcListModel as JSON through the Jackson streaming parser and generator,
 * following LoganSquare's JsonMapper contract. parse walks the keys of one object and passes each
 * value to parseField, which sets success and hands each pc_list element to the PcList mapper kept
 * in a static field. serialize runs the other way: it writes the non-null fields and sends each
 * list element back through that same PcList mapper.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

public final class ReportPcListModel$$JsonObjectMapper extends JsonMapper<ReportPcListModel> {
  /**
   * Fetched once when the class loads and shared by parsing and serializing of every pc_list
   * element.
   */
  private static final JsonMapper<ReportPcListModel.PcList> COM_CYVETIX_TH_STAFF_MODELS_REPORTPCLISTMODEL_PCLIST__JSONOBJECTMAPPER = LoganSquare.mapperFor(ReportPcListModel.PcList.class);

  @Override
  public ReportPcListModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    ReportPcListModel instance = new ReportPcListModel();
    // A fresh parser has no current token yet, so step onto the first one; a parser already placed
    // by an enclosing mapper is left as is.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Any value that is not an object, such as a JSON null or an array, is skipped whole and
    // yields null instead of an instance.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      // Moves from the key to its value, so parseField sees the value token.
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Skips any object or array value that parseField left unread, such as one under an unknown
      // key; after the pc_list loop the parser sits on END_ARRAY, so nothing more is skipped.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ReportPcListModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("success".equals(fieldName)) {
      instance.setSuccess(jp.getValueAsString(null));
    } else if ("pc_list".equals(fieldName)) {
      // Only a JSON array fills the list; any other value, null or an object included, sets
      // pc_list to null.
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<ReportPcListModel.PcList> collection1 = new java.util.ArrayList<ReportPcListModel.PcList>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          // A non-object element comes back from the PcList mapper as null and is still added, so
          // [null, {}] gives a list of two entries.
          collection1.add(COM_CYVETIX_TH_STAFF_MODELS_REPORTPCLISTMODEL_PCLIST__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setPc_list(collection1);
      } else {
        instance.setPc_list(null);
      }
    }
  }

  @Override
  public void serialize(ReportPcListModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    // Passing false lets a caller write these keys into an object it has already opened.
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    java.util.List<ReportPcListModel.PcList> lslocalpc_list = object.getPc_list();
    // A null list writes no pc_list key at all, while an empty list writes [].
    if (lslocalpc_list != null) {
      jgen.writeFieldName("pc_list");
      jgen.writeStartArray();
      for (ReportPcListModel.PcList element1 : lslocalpc_list) {
        // Null entries are dropped, so a parsed list of two with one null entry is written back as
        // an array holding one object.
        if (element1 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_REPORTPCLISTMODEL_PCLIST__JSONOBJECTMAPPER.serialize(element1, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
