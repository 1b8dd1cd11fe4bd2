/*
 * Maps a staff detail response between JSON and StaffDetailModel. parse loops over the object's
 * keys and hands each to parseField. Five string keys go to setters, while market_name and
 * store_staff are arrays whose elements are parsed by the MarketName and StoreStaff mappers held
 * in static fields. serialize writes the same keys back, skipping null strings, null lists and
 * null list entries. Unknown keys are read past and ignored.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

public final class StaffDetailModel$$JsonObjectMapper extends JsonMapper<StaffDetailModel> {
  /**
   * Both nested mappers are fetched once at class load and shared by parse and serialize.
   */
  private static final JsonMapper<StaffDetailModel.MarketName> COM_CYVETIX_TH_STAFF_MODELS_STAFFDETAILMODEL_MARKETNAME__JSONOBJECTMAPPER = LoganSquare.mapperFor(StaffDetailModel.MarketName.class);
  private static final JsonMapper<StaffDetailModel.StoreStaff> COM_CYVETIX_TH_STAFF_MODELS_STAFFDETAILMODEL_STORESTAFF__JSONOBJECTMAPPER = LoganSquare.mapperFor(StaffDetailModel.StoreStaff.class);

  @Override
  public StaffDetailModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    StaffDetailModel instance = new StaffDetailModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // JSON null or an array at the top gives null, so callers must check the result before use.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Skips the contents of any unhandled nested value, so the next nextToken is a field name or
      // the closing brace.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(StaffDetailModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("success".equals(fieldName)) {
      // success is stored as text even when sent as true or 1, which come back as "true" and "1".
      instance.setSuccess(jp.getValueAsString(null));
    } else if ("staff_id".equals(fieldName)) {
      instance.setStaff_id(jp.getValueAsString(null));
    } else if ("staff_code".equals(fieldName)) {
      instance.setStaff_code(jp.getValueAsString(null));
    } else if ("staff_name".equals(fieldName)) {
      instance.setStaff_name(jp.getValueAsString(null));
    } else if ("area_name".equals(fieldName)) {
      instance.setArea_name(jp.getValueAsString(null));
    } else if ("market_name".equals(fieldName)) {
      // Only an array builds a list; JSON null, a string or an object leaves market_name null.
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<StaffDetailModel.MarketName> collection5 = new java.util.ArrayList<StaffDetailModel.MarketName>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          // Non-object elements come back from the nested parse as null and are kept, so ["x"]
          // gives a list of one null.
          collection5.add(COM_CYVETIX_TH_STAFF_MODELS_STAFFDETAILMODEL_MARKETNAME__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setMarket_name(collection5);
      } else {
        instance.setMarket_name(null);
      }
    } else if ("store_staff".equals(fieldName)) {
      // Same rule as market_name: an empty array gives an empty list, and anything other than an
      // array gives null.
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<StaffDetailModel.StoreStaff> collection6 = new java.util.ArrayList<StaffDetailModel.StoreStaff>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          collection6.add(COM_CYVETIX_TH_STAFF_MODELS_STAFFDETAILMODEL_STORESTAFF__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setStore_staff(collection6);
      } else {
        instance.setStore_staff(null);
      }
    }
  }

  @Override
  public void serialize(StaffDetailModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    if (object.getStaff_id() != null) {
      jgen.writeStringField("staff_id", object.getStaff_id());
    }
    if (object.getStaff_code() != null) {
      jgen.writeStringField("staff_code", object.getStaff_code());
    }
    if (object.getStaff_name() != null) {
      jgen.writeStringField("staff_name", object.getStaff_name());
    }
    if (object.getArea_name() != null) {
      jgen.writeStringField("area_name", object.getArea_name());
    }
    java.util.List<StaffDetailModel.MarketName> lslocalmarket_name = object.getMarket_name();
    // A null list writes no key, while an empty list writes "market_name": [].
    if (lslocalmarket_name != null) {
      jgen.writeFieldName("market_name");
      jgen.writeStartArray();
      for (StaffDetailModel.MarketName element5 : lslocalmarket_name) {
        // Null elements are skipped, so a list of [item, null] is written as a one-element array.
        if (element5 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_STAFFDETAILMODEL_MARKETNAME__JSONOBJECTMAPPER.serialize(element5, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    java.util.List<StaffDetailModel.StoreStaff> lslocalstore_staff = object.getStore_staff();
    if (lslocalstore_staff != null) {
      jgen.writeFieldName("store_staff");
      jgen.writeStartArray();
      for (StaffDetailModel.StoreStaff element6 : lslocalstore_staff) {
        if (element6 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_STAFFDETAILMODEL_STORESTAFF__JSONOBJECTMAPPER.serialize(element6, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
