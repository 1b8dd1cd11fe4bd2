/*
 * Maps one JSON object of a timing entry to and from TimingListModel.TimingItem with a Jackson
 * streaming parser and generator. parse builds an empty item, then for each key advances to its
 * value and calls parseField. parseField compares the key against 28 fixed names and calls the
 * matching setter; other keys are ignored. serialize writes the same names back, so an item
 * survives a round trip except that absent or unreadable numbers become 0. TimingListModel's
 * mapper calls parse with the parser already on the element's opening brace.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TimingListModel$TimingItem$$JsonObjectMapper extends JsonMapper<TimingListModel.TimingItem> {

  @Override
  public TimingListModel.TimingItem parse(JsonParser jsonParser) throws IOException {
    // The item is created before the token check, so a non-object input simply discards it.
    TimingListModel.TimingItem instance = new TimingListModel.TimingItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as JSON null inside the timing array, is skipped and returns null
    // to the caller.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key name to its value so parseField reads the value token.
      jsonParser.nextToken();

      parseField(instance, fieldName, jsonParser);
      // Discards the contents of an object or array value that parseField did not read, keeping
      // the loop on this object's own keys.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(TimingListModel.TimingItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys must match exactly, case included. Each value is read as a string or an int whatever
    // its JSON type.
    if ("brand_name".equals(fieldName)) {
      // getValueAsString(null) returns the text of any scalar, so a number 5 becomes "5". It
      // returns null for JSON null, objects and arrays.
      instance.setBrandName(jsonParser.getValueAsString(null));
    } else if ("capasity_name".equals(fieldName)) {
      instance.setCapasityName(jsonParser.getValueAsString(null));
    } else if ("color".equals(fieldName)) {
      instance.setColor(jsonParser.getValueAsString(null));
    } else if ("created_at".equals(fieldName)) {
      instance.setCreatedAt(jsonParser.getValueAsString(null));
    } else if ("cus_address".equals(fieldName)) {
      instance.setCusAddress(jsonParser.getValueAsString(null));
    } else if ("cus_email".equals(fieldName)) {
      instance.setCusEmail(jsonParser.getValueAsString(null));
    } else if ("cus_name".equals(fieldName)) {
      instance.setCusName(jsonParser.getValueAsString(null));
    } else if ("cus_tel".equals(fieldName)) {
      instance.setCusTel(jsonParser.getValueAsString(null));
    } else if ("grade".equals(fieldName)) {
      instance.setGrade(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      // getValueAsInt yields 0 for JSON null, objects and strings that do not parse as an int, so
      // "12" gives 12 but "abc" gives 0.
      instance.setId(jsonParser.getValueAsInt());
    } else if ("imei".equals(fieldName)) {
      instance.setImei(jsonParser.getValueAsString(null));
    } else if ("img_back".equals(fieldName)) {
      instance.setImgBack(jsonParser.getValueAsString(null));
    } else if ("img_front".equals(fieldName)) {
      instance.setImgFront(jsonParser.getValueAsString(null));
    } else if ("img_public_id".equals(fieldName)) {
      instance.setImgPublicId(jsonParser.getValueAsString(null));
    } else if ("img_signature".equals(fieldName)) {
      instance.setImgSignature(jsonParser.getValueAsString(null));
    } else if ("model".equals(fieldName)) {
      instance.setModel(jsonParser.getValueAsString(null));
    } else if ("model_name".equals(fieldName)) {
      instance.setModelName(jsonParser.getValueAsString(null));
    } else if ("oppo_support".equals(fieldName)) {
      instance.setOppoSupport(jsonParser.getValueAsInt());
    } else if ("photo".equals(fieldName)) {
      instance.setPhoto(jsonParser.getValueAsString(null));
    } else if ("po_support".equals(fieldName)) {
      instance.setPoSupport(jsonParser.getValueAsInt());
    } else if ("reamrk".equals(fieldName)) {
      instance.setReamrk(jsonParser.getValueAsString(null));
    } else if ("sell_date".equals(fieldName)) {
      instance.setSellDate(jsonParser.getValueAsString(null));
    } else if ("store_name".equals(fieldName)) {
      instance.setStoreName(jsonParser.getValueAsString(null));
    } else if ("total".equals(fieldName)) {
      instance.setTotal(jsonParser.getValueAsInt());
    } else if ("trade_date".equals(fieldName)) {
      instance.setTradeDate(jsonParser.getValueAsString(null));
    } else if ("tradein_date".equals(fieldName)) {
      // The key here is "tradein_date" while the setter is setTradeInDate. serialize uses the same
      // key, so both directions agree.
      instance.setTradeInDate(jsonParser.getValueAsString(null));
    } else if ("trade_status".equals(fieldName)) {
      instance.setTradeStatus(jsonParser.getValueAsString(null));
    } else if ("value".equals(fieldName)) {
      instance.setValue(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(TimingListModel.TimingItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // writeStartAndEnd is false when a caller has already opened the enclosing object and wants
    // these fields written into it. TimingListModel's mapper passes true.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // String fields are written only when non-null, so a null value is omitted rather than written
    // as JSON null, and parse then leaves it null again.
    if (object.getBrandName() != null) {
      jsonGenerator.writeStringField("brand_name", object.getBrandName());
    }
    if (object.getCapasityName() != null) {
      jsonGenerator.writeStringField("capasity_name", object.getCapasityName());
    }
    if (object.getColor() != null) {
      jsonGenerator.writeStringField("color", object.getColor());
    }
    if (object.getCreatedAt() != null) {
      jsonGenerator.writeStringField("created_at", object.getCreatedAt());
    }
    if (object.getCusAddress() != null) {
      jsonGenerator.writeStringField("cus_address", object.getCusAddress());
    }
    if (object.getCusEmail() != null) {
      jsonGenerator.writeStringField("cus_email", object.getCusEmail());
    }
    if (object.getCusName() != null) {
      jsonGenerator.writeStringField("cus_name", object.getCusName());
    }
    if (object.getCusTel() != null) {
      jsonGenerator.writeStringField("cus_tel", object.getCusTel());
    }
    if (object.getGrade() != null) {
      jsonGenerator.writeStringField("grade", object.getGrade());
    }
    // int fields have no null state and are always written, so an item parsed without an id
    // serializes as "id": 0.
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getImei() != null) {
      jsonGenerator.writeStringField("imei", object.getImei());
    }
    if (object.getImgBack() != null) {
      jsonGenerator.writeStringField("img_back", object.getImgBack());
    }
    if (object.getImgFront() != null) {
      jsonGenerator.writeStringField("img_front", object.getImgFront());
    }
    if (object.getImgPublicId() != null) {
      jsonGenerator.writeStringField("img_public_id", object.getImgPublicId());
    }
    if (object.getImgSignature() != null) {
      jsonGenerator.writeStringField("img_signature", object.getImgSignature());
    }
    if (object.getModel() != null) {
      jsonGenerator.writeStringField("model", object.getModel());
    }
    if (object.getModelName() != null) {
      jsonGenerator.writeStringField("model_name", object.getModelName());
    }
    jsonGenerator.writeNumberField("oppo_support", object.getOppoSupport());
    if (object.getPhoto() != null) {
      jsonGenerator.writeStringField("photo", object.getPhoto());
    }
    jsonGenerator.writeNumberField("po_support", object.getPoSupport());
    if (object.getReamrk() != null) {
      jsonGenerator.writeStringField("reamrk", object.getReamrk());
    }
    if (object.getSellDate() != null) {
      jsonGenerator.writeStringField("sell_date", object.getSellDate());
    }
    if (object.getStoreName() != null) {
      jsonGenerator.writeStringField("store_name", object.getStoreName());
    }
    jsonGenerator.writeNumberField("total", object.getTotal());
    if (object.getTradeDate() != null) {
      jsonGenerator.writeStringField("trade_date", object.getTradeDate());
    }
    if (object.getTradeInDate() != null) {
      jsonGenerator.writeStringField("tradein_date", object.getTradeInDate());
    }
    if (object.getTradeStatus() != null) {
      jsonGenerator.writeStringField("trade_status", object.getTradeStatus());
    }
    // Output key order follows this method, not the order the keys were read in.
    jsonGenerator.writeNumberField("value", object.getValue());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
