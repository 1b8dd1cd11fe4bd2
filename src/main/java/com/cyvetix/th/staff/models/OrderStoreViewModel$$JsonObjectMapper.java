/*
 * Converts OrderStoreViewModel to and from JSON by streaming tokens through a Jackson parser and
 * generator. parse checks that the input starts an object, then hands each key and its value token
 * to parseField, which calls the matching setter. The three array keys are read element by element
 * through a shared ListItem mapper. serialize walks the getters in a fixed key order and writes
 * the same keys that parseField reads, passing each list element to that same ListItem mapper. Int
 * values are always written, while String and List values are left out when null.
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

public final class OrderStoreViewModel$$JsonObjectMapper extends JsonMapper<OrderStoreViewModel> {
  /**
   * Looked up once when the class loads and shared by parseField and serialize for the list, photo
   * and photoAff arrays, so every element of all three goes through the same ListItem rules.
   */
  private static final JsonMapper<OrderStoreViewModel.ListItem> COM_CYVETIX_TH_STAFF_MODELS_ORDERSTOREVIEWMODEL_LISTITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderStoreViewModel.ListItem.class);

  @Override
  public OrderStoreViewModel parse(JsonParser jsonParser) throws IOException {
    // The instance is created before the input is checked, and it is discarded whenever the null
    // branch below returns.
    OrderStoreViewModel instance = new OrderStoreViewModel();
    // A fresh parser has no current token yet, so it is advanced once. A parser already on a
    // value, as when this mapper is called for a nested element, is read from where it stands.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a JSON null, a number or an array, yields null.
    // skipChildren moves past the whole value when it is an array, so the caller's parser stays in
    // step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the key onto its value, so parseField sees the value token as current.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField did not consume a nested value, for instance an object under an unknown key,
      // this skips to the matching end token. After an array handled in parseField, the parser
      // already sits on END_ARRAY and nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OrderStoreViewModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys match no branch and leave the instance unchanged. getValueAsInt turns a numeric
    // string like "7" into 7, and gives 0 for null or for text that is not a number.
    if ("app".equals(fieldName)) {
      instance.setApp(jsonParser.getValueAsInt());
    } else if ("checkuot_date".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null, an object or an array, and the text
      // form of a number, so 12 arrives as "12".
      instance.setCheckuotDate(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("list".equals(fieldName)) {
      // Any non-array value, including a JSON null, sets the list to null rather than leaving it
      // unset. An empty array gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<OrderStoreViewModel.ListItem> collection1001 = new ArrayList<OrderStoreViewModel.ListItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The element mapper returns null for any element that is not an object, and that null
          // is still added, so [{...}, 5] yields a two-entry list whose second entry is null.
          OrderStoreViewModel.ListItem collection1001Item = COM_CYVETIX_TH_STAFF_MODELS_ORDERSTOREVIEWMODEL_LISTITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection1001.add(collection1001Item);
        }
        instance.setList(collection1001);
      } else {
        instance.setList(null);
      }
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("photo".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<OrderStoreViewModel.ListItem> collection1002 = new ArrayList<OrderStoreViewModel.ListItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          OrderStoreViewModel.ListItem collection1002Item = COM_CYVETIX_TH_STAFF_MODELS_ORDERSTOREVIEWMODEL_LISTITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection1002.add(collection1002Item);
        }
        instance.setPhoto(collection1002);
      } else {
        instance.setPhoto(null);
      }
    } else if ("photoAff".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<OrderStoreViewModel.ListItem> collection1003 = new ArrayList<OrderStoreViewModel.ListItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          OrderStoreViewModel.ListItem collection1003Item = COM_CYVETIX_TH_STAFF_MODELS_ORDERSTOREVIEWMODEL_LISTITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection1003.add(collection1003Item);
        }
        instance.setPhotoAff(collection1003);
      } else {
        instance.setPhotoAff(null);
      }
    } else if ("remark".equals(fieldName)) {
      instance.setRemark(jsonParser.getValueAsString(null));
    } else if ("sn".equals(fieldName)) {
      instance.setSn(jsonParser.getValueAsString(null));
    } else if ("so_number".equals(fieldName)) {
      instance.setSoNumber(jsonParser.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.getValueAsInt());
    } else if ("store_id".equals(fieldName)) {
      instance.setStoreId(jsonParser.getValueAsInt());
    } else if ("tms_phone".equals(fieldName)) {
      instance.setTmsPhone(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(OrderStoreViewModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, the caller must already have opened an object, and only the
    // fields are written into it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Int fields have no absent state, so a value never set is written as 0.
    jsonGenerator.writeNumberField("app", object.getApp());
    if (object.getCheckuotDate() != null) {
      jsonGenerator.writeStringField("checkuot_date", object.getCheckuotDate());
    }
    jsonGenerator.writeNumberField("id", object.getId());
    List<OrderStoreViewModel.ListItem> lslist = object.getList();
    if (lslist != null) {
      jsonGenerator.writeFieldName("list");
      jsonGenerator.writeStartArray();
      for (OrderStoreViewModel.ListItem lslistItem : lslist) {
        // Null entries are skipped, so a list read from [{...}, 5] is written back with one
        // element.
        if (lslistItem != null) {
          COM_CYVETIX_TH_STAFF_MODELS_ORDERSTOREVIEWMODEL_LISTITEM__JSONOBJECTMAPPER.serialize(lslistItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    List<OrderStoreViewModel.ListItem> lsphoto = object.getPhoto();
    if (lsphoto != null) {
      jsonGenerator.writeFieldName("photo");
      jsonGenerator.writeStartArray();
      for (OrderStoreViewModel.ListItem lsphotoItem : lsphoto) {
        if (lsphotoItem != null) {
          COM_CYVETIX_TH_STAFF_MODELS_ORDERSTOREVIEWMODEL_LISTITEM__JSONOBJECTMAPPER.serialize(lsphotoItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<OrderStoreViewModel.ListItem> lsphotoAff = object.getPhotoAff();
    if (lsphotoAff != null) {
      jsonGenerator.writeFieldName("photoAff");
      jsonGenerator.writeStartArray();
      for (OrderStoreViewModel.ListItem lsphotoAffItem : lsphotoAff) {
        if (lsphotoAffItem != null) {
          COM_CYVETIX_TH_STAFF_MODELS_ORDERSTOREVIEWMODEL_LISTITEM__JSONOBJECTMAPPER.serialize(lsphotoAffItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getRemark() != null) {
      jsonGenerator.writeStringField("remark", object.getRemark());
    }
    if (object.getSn() != null) {
      jsonGenerator.writeStringField("sn", object.getSn());
    }
    if (object.getSoNumber() != null) {
      jsonGenerator.writeStringField("so_number", object.getSoNumber());
    }
    jsonGenerator.writeNumberField("status", object.getStatus());
    jsonGenerator.writeNumberField("store_id", object.getStoreId());
    if (object.getTmsPhone() != null) {
      jsonGenerator.writeStringField("tms_phone", object.getTmsPhone());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
