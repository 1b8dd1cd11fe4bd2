/*
 * Converts a SalesStoreVisitListModel to and from JSON with a Jackson streaming parser and
 * generator, following the LoganSquare JsonMapper contract. parse walks the object's keys and
 * hands each value to parseField, which maps known keys to setters and builds the four lists by
 * calling a nested mapper once per array element. serialize writes the fields in the reverse
 * direction, leaving out null strings and null lists. The four nested mappers are static, so they
 * are looked up once and shared by every call.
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

public final class SalesStoreVisitListModel$$JsonObjectMapper extends JsonMapper<SalesStoreVisitListModel> {
  /**
   * Looked up once when the class loads and reused for each array element; parseField and
   * serialize reach ResultApproveItem data only through this mapper.
   */
  private static final JsonMapper<ResultApproveItem> COM_CYVETIX_TH_STAFF_MODELS_RESULTAPPROVEITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResultApproveItem.class);
  private static final JsonMapper<ResultWaitItem> COM_CYVETIX_TH_STAFF_MODELS_RESULTWAITITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResultWaitItem.class);
  private static final JsonMapper<SalesStoreVisitListModel.PcList> COM_CYVETIX_TH_STAFF_MODELS_SALESSTOREVISITLISTMODEL_PCLIST__JSONOBJECTMAPPER = LoganSquare.mapperFor(SalesStoreVisitListModel.PcList.class);
  private static final JsonMapper<ResultRejectItem> COM_CYVETIX_TH_STAFF_MODELS_RESULTREJECTITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResultRejectItem.class);

  @Override
  public SalesStoreVisitListModel parse(JsonParser jp) throws IOException {
    // The instance is created before the token check, so input that is not an object throws it
    // away and returns null.
    SalesStoreVisitListModel instance = new SalesStoreVisitListModel();
    // A fresh parser has no current token yet; a parser positioned by an outer mapper is already
    // on the element's first token, so it must not be advanced again.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A scalar or array in place of the object is skipped as a whole, and null is returned rather
    // than an empty model.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    // Each pass reads a key, moves to its value, and lets parseField consume it; skipChildren then
    // steps over an object or array value that parseField ignored, so the next nextToken lands on
    // the following key and not inside that value.
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SalesStoreVisitListModel instance, String fieldName, JsonParser jp) throws IOException {
    // Unknown keys match no branch and are ignored. For string fields a JSON null, object or array
    // yields null, and a number or boolean yields its text.
    if ("active_status".equals(fieldName)) {
      instance.setActive_status(jp.getValueAsString(null));
    } else if ("cnt_pc".equals(fieldName)) {
      instance.setCnt_pc(jp.getValueAsString(null));
    } else if ("dateEnd".equals(fieldName)) {
      instance.setDateEnd(jp.getValueAsString(null));
    } else if ("dateStart".equals(fieldName)) {
      instance.setDateStart(jp.getValueAsString(null));
    } else if ("isChecked".equals(fieldName)) {
      // A missing or non-boolean value leaves or sets false, because getValueAsBoolean falls back
      // to false.
      instance.setIsChecked(jp.getValueAsBoolean());
    } else if ("org_id".equals(fieldName)) {
      // getValueAsInt gives 0 for null or text that is not a number, so 0 here cannot be told
      // apart from an absent id.
      instance.setOrg_id(jp.getValueAsInt());
    } else if ("org_name".equals(fieldName)) {
      instance.setOrg_name(jp.getValueAsString(null));
    } else if ("pc_list".equals(fieldName)) {
      // Any non-array value, including JSON null, clears the list to null instead of leaving it
      // empty.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<SalesStoreVisitListModel.PcList> collection = new ArrayList<SalesStoreVisitListModel.PcList>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          // The element mapper returns null for an element that is not an object, so the list can
          // hold null entries; the loop ends on the closing bracket because each parse call
          // consumes its whole element.
          collection.add(COM_CYVETIX_TH_STAFF_MODELS_SALESSTOREVISITLISTMODEL_PCLIST__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setPc_list(collection);
      } else {
        instance.setPc_list(null);
      }
    } else if ("resultApprove".equals(fieldName)) {
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ResultApproveItem> collection = new ArrayList<ResultApproveItem>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_CYVETIX_TH_STAFF_MODELS_RESULTAPPROVEITEM__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setResultApprove(collection);
      } else {
        instance.setResultApprove(null);
      }
    } else if ("resultReject".equals(fieldName)) {
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ResultRejectItem> collection = new ArrayList<ResultRejectItem>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_CYVETIX_TH_STAFF_MODELS_RESULTREJECTITEM__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setResultReject(collection);
      } else {
        instance.setResultReject(null);
      }
    } else if ("resultWait".equals(fieldName)) {
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ResultWaitItem> collection = new ArrayList<ResultWaitItem>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_CYVETIX_TH_STAFF_MODELS_RESULTWAITITEM__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setResultWait(collection);
      } else {
        instance.setResultWait(null);
      }
    } else if ("store_id".equals(fieldName)) {
      instance.setStore_id(jp.getValueAsString(null));
    } else if ("store_name".equals(fieldName)) {
      instance.setStore_name(jp.getValueAsString(null));
    } else if ("store_type_id".equals(fieldName)) {
      instance.setStore_type_id(jp.getValueAsInt());
    } else if ("sv_id".equals(fieldName)) {
      // The JSON key "sv_id" maps to setSvid.
      instance.setSvid(jp.getValueAsInt());
    } else if ("trade_flag".equals(fieldName)) {
      instance.setTrade_flag(jp.getValueAsInt());
    }
  }

  @Override
  public void serialize(SalesStoreVisitListModel object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // Null strings are left out entirely rather than written as JSON null, so a parse of the
    // output leaves them null as well.
    if (object.getActive_status() != null) {
      jgen.writeStringField("active_status", object.getActive_status());
    }
    if (object.getCnt_pc() != null) {
      jgen.writeStringField("cnt_pc", object.getCnt_pc());
    }
    if (object.getDateEnd() != null) {
      jgen.writeStringField("dateEnd", object.getDateEnd());
    }
    if (object.getDateStart() != null) {
      jgen.writeStringField("dateStart", object.getDateStart());
    }
    // Primitive fields have no null state and are always written, so a model that never had
    // isChecked set still emits false.
    jgen.writeBooleanField("isChecked", object.getIsChecked());
    jgen.writeNumberField("org_id", object.getOrg_id());
    if (object.getOrg_name() != null) {
      jgen.writeStringField("org_name", object.getOrg_name());
    }
    List<SalesStoreVisitListModel.PcList> lists = object.getPc_list();
    if (lists != null) {
      jgen.writeFieldName("pc_list");
      jgen.writeStartArray();
      for (SalesStoreVisitListModel.PcList element : lists) {
        // Null entries are dropped, so a list read as [{...}, 5] holds a null second item and is
        // written back with one element.
        if (element != null) {
          COM_CYVETIX_TH_STAFF_MODELS_SALESSTOREVISITLISTMODEL_PCLIST__JSONOBJECTMAPPER.serialize(element, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    List<ResultApproveItem> lists2 = object.getResultApprove();
    if (lists2 != null) {
      jgen.writeFieldName("resultApprove");
      jgen.writeStartArray();
      for (ResultApproveItem element : lists2) {
        if (element != null) {
          COM_CYVETIX_TH_STAFF_MODELS_RESULTAPPROVEITEM__JSONOBJECTMAPPER.serialize(element, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    List<ResultRejectItem> lists3 = object.getResultReject();
    if (lists3 != null) {
      jgen.writeFieldName("resultReject");
      jgen.writeStartArray();
      for (ResultRejectItem element : lists3) {
        if (element != null) {
          COM_CYVETIX_TH_STAFF_MODELS_RESULTREJECTITEM__JSONOBJECTMAPPER.serialize(element, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    List<ResultWaitItem> lists4 = object.getResultWait();
    if (lists4 != null) {
      jgen.writeFieldName("resultWait");
      jgen.writeStartArray();
      for (ResultWaitItem element : lists4) {
        if (element != null) {
          COM_CYVETIX_TH_STAFF_MODELS_RESULTWAITITEM__JSONOBJECTMAPPER.serialize(element, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (object.getStore_id() != null) {
      jgen.writeStringField("store_id", object.getStore_id());
    }
    if (object.getStore_name() != null) {
      jgen.writeStringField("store_name", object.getStore_name());
    }
    // Like org_id, these ints are always written, as 0 when they were never set.
    jgen.writeNumberField("store_type_id", object.getStore_type_id());
    jgen.writeNumberField("sv_id", object.getSvid());
    jgen.writeNumberField("trade_flag", object.getTrade_flag());
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
