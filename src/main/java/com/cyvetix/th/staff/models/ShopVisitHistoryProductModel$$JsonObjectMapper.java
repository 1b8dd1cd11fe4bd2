/*
 * Converts ShopVisitHistoryProductModel to and from JSON with LoganSquare's JsonMapper API, which
 * runs over a Jackson streaming parser and generator. parse walks the fields of one JSON object
 * and hands each key to parseField. parseField compares the key with the known names and calls the
 * matching setter. The resultProduct array elements go to the item mapper, and date_approve goes
 * to the generic Object mapper. serialize writes the same keys back and leaves out null
 * references, but always writes the two int fields.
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

public final class ShopVisitHistoryProductModel$$JsonObjectMapper extends JsonMapper<ShopVisitHistoryProductModel> {
  /**
   * date_approve is declared as Object in the model, so its value goes through this generic mapper
   * instead of being read as a string.
   */
  private static final JsonMapper<Object> COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER = LoganSquare.mapperFor(Object.class);
  private static final JsonMapper<ShopVisitHistoryProductItem> COM_CYVETIX_TH_STAFF_MODELS_SHOPVISITHISTORYPRODUCTITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ShopVisitHistoryProductItem.class);

  /**
   * Returns null instead of an empty model when the current value is not a JSON object.
   */
  @Override
  public ShopVisitHistoryProductModel parse(JsonParser jsonParser) throws IOException {
    ShopVisitHistoryProductModel instance = new ShopVisitHistoryProductModel();
    // A parser that has not been advanced yet has no current token, so step onto the first one.
    // After this, a fresh parser and one already placed on a value are handled the same way.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level JSON null or array ends up here. skipChildren consumes the contents of an array,
    // so a caller's parser stays aligned on the following token.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token and then advances to its value before dispatching.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For an ignored key whose value is an object or array, this skips the nested content so the
      // next nextToken lands on the next field name. It does nothing for scalars, and it does
      // nothing for resultProduct, which parseField has already left on END_ARRAY.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ShopVisitHistoryProductModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched exactly and case-sensitively. Keys that are not matched are ignored, so
    // their fields keep their defaults of null or 0.
    if ("date_approve".equals(fieldName)) {
      instance.setDateApprove(COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.parse(jsonParser));
    } else if ("date_create".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null, object or array, and gives the text of
      // other scalars. For example, a number 5 becomes "5".
      instance.setDateCreate(jsonParser.getValueAsString(null));
    } else if ("date_reject".equals(fieldName)) {
      instance.setDateReject(jsonParser.getValueAsString(null));
    } else if ("img_left".equals(fieldName)) {
      instance.setImgLeft(jsonParser.getValueAsString(null));
    } else if ("img_mid".equals(fieldName)) {
      instance.setImgMid(jsonParser.getValueAsString(null));
    } else if ("img_right".equals(fieldName)) {
      instance.setImgRight(jsonParser.getValueAsString(null));
    } else if ("img_table1".equals(fieldName)) {
      instance.setImgTable1(jsonParser.getValueAsString(null));
    } else if ("img_table2".equals(fieldName)) {
      instance.setImgTable2(jsonParser.getValueAsString(null));
    } else if ("img_table3".equals(fieldName)) {
      instance.setImgTable3(jsonParser.getValueAsString(null));
    } else if ("img_table4".equals(fieldName)) {
      instance.setImgTable4(jsonParser.getValueAsString(null));
    } else if ("img_table5".equals(fieldName)) {
      instance.setImgTable5(jsonParser.getValueAsString(null));
    } else if ("img_table6".equals(fieldName)) {
      instance.setImgTable6(jsonParser.getValueAsString(null));
    } else if ("resultProduct".equals(fieldName)) {
      // A JSON null or any other non-array value sets the list to null. [] gives an empty list,
      // which lets callers tell "absent" apart from "empty".
      ArrayList<ShopVisitHistoryProductItem> collection = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection = new ArrayList<ShopVisitHistoryProductItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // An element that is not an object, such as null, parses to null and is still added. The
          // list can therefore contain null entries.
          ShopVisitHistoryProductItem value = COM_CYVETIX_TH_STAFF_MODELS_SHOPVISITHISTORYPRODUCTITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
      } else {
        collection = null;
      }
      instance.setResultProduct(collection);
    } else if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    } else if ("sv_id".equals(fieldName)) {
      // getValueAsInt gives 0 for null or a value that cannot be converted. A numeric string such
      // as "12" gives 12.
      instance.setSvId(jsonParser.getValueAsInt());
    } else if ("sv_remark".equals(fieldName)) {
      instance.setSvRemark(jsonParser.getValueAsString(null));
    } else if ("sv_remark_reject".equals(fieldName)) {
      instance.setSvRemarkReject(jsonParser.getValueAsString(null));
    } else if ("sv_status".equals(fieldName)) {
      instance.setSvStatus(jsonParser.getValueAsInt());
    }
  }

  /**
   * When writeStartAndEnd is false, only the fields are written, so a caller can place them inside
   * an object it has already opened.
   */
  @Override
  public void serialize(ShopVisitHistoryProductModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out entirely, so on a round trip the missing key parses back to null.
    if (object.getDateApprove() != null) {
      jsonGenerator.writeFieldName("date_approve");
      COM_BLUELINELABS_LOGANSQUARE_INTERNAL_OBJECTMAPPERS_OBJECTMAPPER.serialize(object.getDateApprove(), jsonGenerator, true);
    }
    if (object.getDateCreate() != null) {
      jsonGenerator.writeStringField("date_create", object.getDateCreate());
    }
    if (object.getDateReject() != null) {
      jsonGenerator.writeStringField("date_reject", object.getDateReject());
    }
    if (object.getImgLeft() != null) {
      jsonGenerator.writeStringField("img_left", object.getImgLeft());
    }
    if (object.getImgMid() != null) {
      jsonGenerator.writeStringField("img_mid", object.getImgMid());
    }
    if (object.getImgRight() != null) {
      jsonGenerator.writeStringField("img_right", object.getImgRight());
    }
    if (object.getImgTable1() != null) {
      jsonGenerator.writeStringField("img_table1", object.getImgTable1());
    }
    if (object.getImgTable2() != null) {
      jsonGenerator.writeStringField("img_table2", object.getImgTable2());
    }
    if (object.getImgTable3() != null) {
      jsonGenerator.writeStringField("img_table3", object.getImgTable3());
    }
    if (object.getImgTable4() != null) {
      jsonGenerator.writeStringField("img_table4", object.getImgTable4());
    }
    if (object.getImgTable5() != null) {
      jsonGenerator.writeStringField("img_table5", object.getImgTable5());
    }
    if (object.getImgTable6() != null) {
      jsonGenerator.writeStringField("img_table6", object.getImgTable6());
    }
    List<ShopVisitHistoryProductItem> resultProduct = object.getResultProduct();
    if (resultProduct != null) {
      jsonGenerator.writeFieldName("resultProduct");
      jsonGenerator.writeStartArray();
      // Null items are dropped. A list [a, null, b] is written with two elements, so the size can
      // change across a round trip.
      for (ShopVisitHistoryProductItem item : resultProduct) {
        if (item != null) {
          COM_CYVETIX_TH_STAFF_MODELS_SHOPVISITHISTORYPRODUCTITEM__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    // The int fields have no null state and are always written. A model parsed without sv_id still
    // writes "sv_id":0.
    jsonGenerator.writeNumberField("sv_id", object.getSvId());
    if (object.getSvRemark() != null) {
      jsonGenerator.writeStringField("sv_remark", object.getSvRemark());
    }
    if (object.getSvRemarkReject() != null) {
      jsonGenerator.writeStringField("sv_remark_reject", object.getSvRemarkReject());
    }
    jsonGenerator.writeNumberField("sv_status", object.getSvStatus());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
