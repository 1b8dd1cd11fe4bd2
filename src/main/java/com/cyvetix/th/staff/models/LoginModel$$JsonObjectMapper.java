/*
 * Converts LoginModel to and from JSON with Jackson streaming calls for LoganSquare. parse walks
 * one object, and parseField fills strings, int and boolean fields, a list of plain strings and
 * four object lists; those lists are handed element by element to the static nested mappers for
 * Area, FirstTestItem, StoreList and RegionalMarket, and unmatched keys are skipped. serialize
 * writes the same keys in a fixed order, always emitting the primitive fields and leaving out null
 * strings and null lists.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

public final class LoginModel$$JsonObjectMapper extends JsonMapper<LoginModel> {
  /**
   * Each nested mapper is fetched once through LoganSquare.mapperFor when this class loads, then
   * shared by parse and serialize.
   */
  private static final JsonMapper<LoginModel.Area> COM_CYVETIX_TH_STAFF_MODELS_LOGINMODEL_AREA__JSONOBJECTMAPPER = LoganSquare.mapperFor(LoginModel.Area.class);
  private static final JsonMapper<FirstTestItem> COM_CYVETIX_TH_STAFF_MODELS_FIRSTTESTITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(FirstTestItem.class);
  private static final JsonMapper<LoginModel.StoreList> COM_CYVETIX_TH_STAFF_MODELS_LOGINMODEL_STORELIST__JSONOBJECTMAPPER = LoganSquare.mapperFor(LoginModel.StoreList.class);
  private static final JsonMapper<LoginModel.RegionalMarket> COM_CYVETIX_TH_STAFF_MODELS_LOGINMODEL_REGIONALMARKET__JSONOBJECTMAPPER = LoganSquare.mapperFor(LoginModel.RegionalMarket.class);

  @Override
  public LoginModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    LoginModel instance = new LoginModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // A login response that is not a JSON object produces null, not an empty model.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Steps over nested content of unknown keys; after a list key the parser already sits on
      // END_ARRAY, so this call then has nothing to skip.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LoginModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("staff_name".equals(fieldName)) {
      // Strings are read with getValueAsString(null), so numbers become their text and JSON null
      // yields null.
      instance.setStaff_name(jp.getValueAsString(null));
    } else if ("area_name".equals(fieldName)) {
      instance.setArea_name(jp.getValueAsString(null));
    } else if ("area".equals(fieldName)) {
      // Only a JSON array builds the list; null or any other value sets it to null, and [] yields
      // an empty list.
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<LoginModel.Area> collection2 = new java.util.ArrayList<LoginModel.Area>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          // Each element is parsed by the Area mapper; a null element returns null and is added as
          // it is.
          collection2.add(COM_CYVETIX_TH_STAFF_MODELS_LOGINMODEL_AREA__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setArea(collection2);
      } else {
        instance.setArea(null);
      }
    } else if ("staff_name_en".equals(fieldName)) {
      instance.setStaff_name_en(jp.getValueAsString(null));
    } else if ("staff_level".equals(fieldName)) {
      instance.setStaff_level(jp.getValueAsString(null));
    } else if ("staff_code".equals(fieldName)) {
      instance.setStaff_code(jp.getValueAsString(null));
    } else if ("created_at".equals(fieldName)) {
      instance.setCreated_at(jp.getValueAsString(null));
    } else if ("training".equals(fieldName)) {
      instance.setTraining(jp.getValueAsString(null));
    } else if ("public_id".equals(fieldName)) {
      instance.setPublic_id(jp.getValueAsString(null));
    } else if ("firstTest".equals(fieldName)) {
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<FirstTestItem> collection9 = new java.util.ArrayList<FirstTestItem>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          collection9.add(COM_CYVETIX_TH_STAFF_MODELS_FIRSTTESTITEM__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setFirstTest(collection9);
      } else {
        instance.setFirstTest(null);
      }
    } else if ("iscountBrandshop".equals(fieldName)) {
      // Read as an int, so a JSON number or a numeric string such as "2" gives 2, and anything
      // unparsable gives 0.
      instance.setIscountBrandshop(jp.getValueAsInt());
    } else if ("store_list".equals(fieldName)) {
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<LoginModel.StoreList> collection11 = new java.util.ArrayList<LoginModel.StoreList>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          collection11.add(COM_CYVETIX_TH_STAFF_MODELS_LOGINMODEL_STORELIST__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setStore_list(collection11);
      } else {
        instance.setStore_list(null);
      }
    } else if ("group_id".equals(fieldName)) {
      instance.setGroup_id(jp.getValueAsString(null));
    } else if ("dob".equals(fieldName)) {
      instance.setDob(jp.getValueAsString(null));
    } else if ("staff_id".equals(fieldName)) {
      // staff_id is a string here, so 15 in the JSON becomes "15".
      instance.setStaff_id(jp.getValueAsString(null));
    } else if ("regional_market".equals(fieldName)) {
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<LoginModel.RegionalMarket> collection15 = new java.util.ArrayList<LoginModel.RegionalMarket>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          collection15.add(COM_CYVETIX_TH_STAFF_MODELS_LOGINMODEL_REGIONALMARKET__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setRegional_market(collection15);
      } else {
        instance.setRegional_market(null);
      }
    } else if ("fcm_token".equals(fieldName)) {
      instance.setFcm_token(jp.getValueAsString(null));
    } else if ("is_update_bod".equals(fieldName)) {
      // The setter's casing, setIs_Update_Bod, differs from the key is_update_bod; the key string
      // is what the JSON must use.
      instance.setIs_Update_Bod(jp.getValueAsInt());
    } else if ("isbirthday".equals(fieldName)) {
      // When this key is absent, the field keeps its default false.
      instance.setIsbirthday(jp.getValueAsBoolean());
    } else if ("email".equals(fieldName)) {
      instance.setEmail(jp.getValueAsString(null));
    } else if ("firstTestGroup".equals(fieldName)) {
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<String> collection20 = new java.util.ArrayList<String>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          // String array elements use getValueAsString(null), so a null element is added as a null
          // entry.
          collection20.add(jp.getValueAsString(null));
        }
        instance.setFirstTestGroup(collection20);
      } else {
        instance.setFirstTestGroup(null);
      }
    } else if ("status".equals(fieldName)) {
      // status is an int in this model, so a string "1" is coerced to 1 and non-numeric text to 0.
      instance.setStatus(jp.getValueAsInt());
    }
  }

  @Override
  public void serialize(LoginModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getStaff_name() != null) {
      jgen.writeStringField("staff_name", object.getStaff_name());
    }
    if (object.getArea_name() != null) {
      jgen.writeStringField("area_name", object.getArea_name());
    }
    java.util.List<LoginModel.Area> lslocalarea = object.getArea();
    // Lists are written only when non-null, and an empty list still produces "area": [].
    if (lslocalarea != null) {
      jgen.writeFieldName("area");
      jgen.writeStartArray();
      for (LoginModel.Area element2 : lslocalarea) {
        // Null elements are skipped, so a list of three with one null writes two objects.
        if (element2 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_LOGINMODEL_AREA__JSONOBJECTMAPPER.serialize(element2, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (object.getStaff_name_en() != null) {
      jgen.writeStringField("staff_name_en", object.getStaff_name_en());
    }
    if (object.getStaff_level() != null) {
      jgen.writeStringField("staff_level", object.getStaff_level());
    }
    if (object.getStaff_code() != null) {
      jgen.writeStringField("staff_code", object.getStaff_code());
    }
    if (object.getCreated_at() != null) {
      jgen.writeStringField("created_at", object.getCreated_at());
    }
    if (object.getTraining() != null) {
      jgen.writeStringField("training", object.getTraining());
    }
    if (object.getPublic_id() != null) {
      jgen.writeStringField("public_id", object.getPublic_id());
    }
    java.util.List<FirstTestItem> lslocalfirstTest = object.getFirstTest();
    if (lslocalfirstTest != null) {
      jgen.writeFieldName("firstTest");
      jgen.writeStartArray();
      for (FirstTestItem element9 : lslocalfirstTest) {
        if (element9 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_FIRSTTESTITEM__JSONOBJECTMAPPER.serialize(element9, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    // Primitive fields such as iscountBrandshop are always emitted, so a model parsed without this
    // key writes it back as 0.
    jgen.writeNumberField("iscountBrandshop", object.getIscountBrandshop());
    java.util.List<LoginModel.StoreList> lslocalstore_list = object.getStore_list();
    if (lslocalstore_list != null) {
      jgen.writeFieldName("store_list");
      jgen.writeStartArray();
      for (LoginModel.StoreList element11 : lslocalstore_list) {
        if (element11 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_LOGINMODEL_STORELIST__JSONOBJECTMAPPER.serialize(element11, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (object.getGroup_id() != null) {
      jgen.writeStringField("group_id", object.getGroup_id());
    }
    if (object.getDob() != null) {
      jgen.writeStringField("dob", object.getDob());
    }
    if (object.getStaff_id() != null) {
      jgen.writeStringField("staff_id", object.getStaff_id());
    }
    java.util.List<LoginModel.RegionalMarket> lslocalregional_market = object.getRegional_market();
    if (lslocalregional_market != null) {
      jgen.writeFieldName("regional_market");
      jgen.writeStartArray();
      for (LoginModel.RegionalMarket element15 : lslocalregional_market) {
        if (element15 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_LOGINMODEL_REGIONALMARKET__JSONOBJECTMAPPER.serialize(element15, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (object.getFcm_token() != null) {
      jgen.writeStringField("fcm_token", object.getFcm_token());
    }
    jgen.writeNumberField("is_update_bod", object.getIs_Update_Bod());
    // isbirthday is always written, as false when unset.
    jgen.writeBooleanField("isbirthday", object.getIsbirthday());
    if (object.getEmail() != null) {
      jgen.writeStringField("email", object.getEmail());
    }
    java.util.List<String> lslocalfirstTestGroup = object.getFirstTestGroup();
    if (lslocalfirstTestGroup != null) {
      jgen.writeFieldName("firstTestGroup");
      jgen.writeStartArray();
      for (String element20 : lslocalfirstTestGroup) {
        // Null strings in firstTestGroup are dropped, so ["a", null] is written as ["a"].
        if (element20 != null) {
          jgen.writeString(element20);
        }
      }
      jgen.writeEndArray();
    }
    // status is written last as a number, 0 if it was never set.
    jgen.writeNumberField("status", object.getStatus());
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
