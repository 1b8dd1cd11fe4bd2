/*
 * Converts ActiveStoreModel to and from JSON with the Jackson streaming API, as a LoganSquare
 * mapper. parse walks the tokens of one object and passes each field to parseField. parseField
 * copies known keys as strings into setters, reads store_photos as an array through the
 * StorePhotos mapper, and skips unknown keys. serialize writes each non-null string field and then
 * the photo array, in a fixed order, using the same key names.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

public final class ActiveStoreModel$$JsonObjectMapper extends JsonMapper<ActiveStoreModel> {
  /**
   * Looked up once when the class loads, then shared by parse and serialize for every photo entry.
   */
  private static final JsonMapper<ActiveStoreModel.StorePhotos> COM_CYVETIX_TH_STAFF_MODELS_ACTIVESTOREMODEL_STOREPHOTOS__JSONOBJECTMAPPER = LoganSquare.mapperFor(ActiveStoreModel.StorePhotos.class);

  @Override
  public ActiveStoreModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    ActiveStoreModel instance = new ActiveStoreModel();
    // At the start of a stream no token has been read yet, so the parser is moved to the first
    // one.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Anything other than an object, such as JSON null or an array, gives null. skipChildren moves
    // past an array's contents so the stream stays in step.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    // Each pass reads a field name, moves to its value, and lets parseField consume it.
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Jumps over any object or array value that parseField left unread, such as an unknown key
      // holding an object, so the next token is a field name or the end.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ActiveStoreModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("success".equals(fieldName)) {
      // getValueAsString(null) keeps numbers and booleans as text and gives null for JSON null,
      // objects and arrays. For example, "store_id": 42 is stored as "42".
      instance.setSuccess(jp.getValueAsString(null));
    } else if ("store_id".equals(fieldName)) {
      instance.setStore_id(jp.getValueAsString(null));
    } else if ("store_name".equals(fieldName)) {
      instance.setStore_name(jp.getValueAsString(null));
    } else if ("agency_name".equals(fieldName)) {
      instance.setAgency_name(jp.getValueAsString(null));
    } else if ("contact_email".equals(fieldName)) {
      instance.setContact_email(jp.getValueAsString(null));
    } else if ("phone_number".equals(fieldName)) {
      instance.setPhone_number(jp.getValueAsString(null));
    } else if ("company_address".equals(fieldName)) {
      instance.setCompany_address(jp.getValueAsString(null));
    } else if ("shipping_address".equals(fieldName)) {
      instance.setShipping_address(jp.getValueAsString(null));
    } else if ("active_status".equals(fieldName)) {
      instance.setActive_status(jp.getValueAsString(null));
    } else if ("active_remark".equals(fieldName)) {
      instance.setActive_remark(jp.getValueAsString(null));
    } else if ("active_by".equals(fieldName)) {
      instance.setActive_by(jp.getValueAsString(null));
    } else if ("active_at".equals(fieldName)) {
      instance.setActive_at(jp.getValueAsString(null));
    } else if ("store_photos".equals(fieldName)) {
      // Anything other than an array, including JSON null, sets the list to null; an empty array
      // gives an empty list.
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<ActiveStoreModel.StorePhotos> collection12 = new java.util.ArrayList<ActiveStoreModel.StorePhotos>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          // The element mapper starts on the current START_OBJECT and reads through its
          // END_OBJECT. A null element comes back as null and is added as it is.
          collection12.add(COM_CYVETIX_TH_STAFF_MODELS_ACTIVESTOREMODEL_STOREPHOTOS__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setStore_photos(collection12);
      } else {
        instance.setStore_photos(null);
      }
    }
  }

  @Override
  public void serialize(ActiveStoreModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    // writeStartAndEnd is false when this object's fields go into an object the caller has already
    // opened.
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // Null fields are left out instead of being written as JSON null.
    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    if (object.getStore_id() != null) {
      jgen.writeStringField("store_id", object.getStore_id());
    }
    if (object.getStore_name() != null) {
      jgen.writeStringField("store_name", object.getStore_name());
    }
    if (object.getAgency_name() != null) {
      jgen.writeStringField("agency_name", object.getAgency_name());
    }
    if (object.getContact_email() != null) {
      jgen.writeStringField("contact_email", object.getContact_email());
    }
    if (object.getPhone_number() != null) {
      jgen.writeStringField("phone_number", object.getPhone_number());
    }
    if (object.getCompany_address() != null) {
      jgen.writeStringField("company_address", object.getCompany_address());
    }
    if (object.getShipping_address() != null) {
      jgen.writeStringField("shipping_address", object.getShipping_address());
    }
    if (object.getActive_status() != null) {
      jgen.writeStringField("active_status", object.getActive_status());
    }
    if (object.getActive_remark() != null) {
      jgen.writeStringField("active_remark", object.getActive_remark());
    }
    if (object.getActive_by() != null) {
      jgen.writeStringField("active_by", object.getActive_by());
    }
    if (object.getActive_at() != null) {
      jgen.writeStringField("active_at", object.getActive_at());
    }
    java.util.List<ActiveStoreModel.StorePhotos> lslocalstore_photos = object.getStore_photos();
    if (lslocalstore_photos != null) {
      jgen.writeFieldName("store_photos");
      jgen.writeStartArray();
      for (ActiveStoreModel.StorePhotos element12 : lslocalstore_photos) {
        // Null entries are dropped, so a list containing nulls is written shorter; each other
        // entry is written as a full object.
        if (element12 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_ACTIVESTOREMODEL_STOREPHOTOS__JSONOBJECTMAPPER.serialize(element12, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
