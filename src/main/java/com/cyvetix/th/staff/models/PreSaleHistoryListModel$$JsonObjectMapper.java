/*
 * Converts PreSaleHistoryListModel to and from JSON through LoganSquare's streaming Jackson API.
 * parse walks the tokens of one JSON object and hands each key, with the parser on its value, to
 * parseField. parseField matches the key against fixed snake_case names and calls the matching
 * setter; keys it does not recognise are left alone and then skipped. The presales_list_item array
 * is passed element by element to the shared item mapper held in a static field. serialize writes
 * the same keys back and leaves out every null value.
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

public final class PreSaleHistoryListModel$$JsonObjectMapper extends JsonMapper<PreSaleHistoryListModel> {
  /**
   * Looked up once when the class is initialised and reused for every nested item in both parse
   * and serialize, so items always use exactly the key set defined by the item mapper.
   */
  private static final JsonMapper<PreSaleHistoryListModel.PresalesListItemItem> COM_CYVETIX_TH_STAFF_MODELS_PRESALEHISTORYLISTMODEL_PRESALESLISTITEMITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(PreSaleHistoryListModel.PresalesListItemItem.class);

  @Override
  public PreSaleHistoryListModel parse(JsonParser jsonParser) throws IOException {
    // The model is created before the token check, but it is discarded when the input is not an
    // object.
    PreSaleHistoryListModel object = new PreSaleHistoryListModel();
    // A freshly created parser sits before the first token, so it is advanced once. When called
    // for an array element, the parser already points at the element's START_OBJECT and is left
    // there.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null, a string or an array, yields null.
    // skipChildren steps over an array or object so the caller's parser ends on its closing token,
    // and it does nothing for scalars.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token: the name is read, the parser moves onto the value,
    // and parseField consumes it. The following skipChildren jumps past the nested object or array
    // of an unrecognised key. After a recognised key the parser rests on a scalar or END_ARRAY,
    // where skipChildren has no effect. For {"status":"1","extra":{"a":1}}, status is set and the
    // extra object is skipped whole.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(PreSaleHistoryListModel object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("admin_confirm_date".equals(fieldName)) {
      object.setAdminConfirmDate(jsonParser.getValueAsString(null));
    } else if ("admin_name".equals(fieldName)) {
      object.setAdminName(jsonParser.getValueAsString(null));
    } else if ("admin_remark".equals(fieldName)) {
      object.setAdminRemark(jsonParser.getValueAsString(null));
    } else if ("amphure_id".equals(fieldName)) {
      object.setAmphureId(jsonParser.getValueAsString(null));
    } else if ("contact_name".equals(fieldName)) {
      object.setContactName(jsonParser.getValueAsString(null));
    } else if ("delivery_address".equals(fieldName)) {
      object.setDeliveryAddress(jsonParser.getValueAsString(null));
    } else if ("distributor_id".equals(fieldName)) {
      object.setDistributorId(jsonParser.getValueAsString(null));
    } else if ("distributor_name".equals(fieldName)) {
      object.setDistributorName(jsonParser.getValueAsString(null));
    } else if ("district".equals(fieldName)) {
      object.setDistrict(jsonParser.getValueAsString(null));
    } else if ("finance_group".equals(fieldName)) {
      object.setFinanceGroup(jsonParser.getValueAsString(null));
    } else if ("mst_sn".equals(fieldName)) {
      object.setMstSn(jsonParser.getValueAsString(null));
    } else if ("order_type".equals(fieldName)) {
      object.setOrderType(jsonParser.getValueAsString(null));
    } else if ("presales_list_item".equals(fieldName)) {
      // Only a real array builds a list. A null or any other value for this key sets the list to
      // null rather than keeping an earlier value.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<PreSaleHistoryListModel.PresalesListItemItem> collection = new ArrayList<PreSaleHistoryListModel.PresalesListItemItem>();
        // The loop advances to each element and stops at END_ARRAY, which the item parser does not
        // consume. An element that is not an object makes the item parser return null, and that
        // null is added as is, so [{"qty":"2"},null] gives a list of size 2.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          PreSaleHistoryListModel.PresalesListItemItem mapped = COM_CYVETIX_TH_STAFF_MODELS_PRESALEHISTORYLISTMODEL_PRESALESLISTITEMITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(mapped);
        }
        object.setPresalesListItem(collection);
      } else {
        object.setPresalesListItem((List<PreSaleHistoryListModel.PresalesListItemItem>) null);
      }
    } else if ("presales_no".equals(fieldName)) {
      object.setPresalesNo(jsonParser.getValueAsString(null));
    } else if ("presales_sn".equals(fieldName)) {
      object.setPresalesSn(jsonParser.getValueAsString(null));
    } else if ("provice_id".equals(fieldName)) {
      object.setProviceId(jsonParser.getValueAsString(null));
    } else if ("request_date".equals(fieldName)) {
      object.setRequestDate(jsonParser.getValueAsString(null));
    } else if ("sales_order_no".equals(fieldName)) {
      object.setSalesOrderNo(jsonParser.getValueAsString(null));
    } else if ("sell_name".equals(fieldName)) {
      object.setSellName(jsonParser.getValueAsString(null));
    } else if ("sell_remark".equals(fieldName)) {
      object.setSellRemark(jsonParser.getValueAsString(null));
    } else if ("shipping_id".equals(fieldName)) {
      object.setShippingId(jsonParser.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      object.setStatus(jsonParser.getValueAsString(null));
    } else if ("store_code".equals(fieldName)) {
      object.setStoreCode(jsonParser.getValueAsString(null));
    } else if ("total_qty".equals(fieldName)) {
      object.setTotalQty(jsonParser.getValueAsString(null));
    } else if ("total_qty_real".equals(fieldName)) {
      object.setTotalQtyReal(jsonParser.getValueAsString(null));
    } else if ("unames".equals(fieldName)) {
      object.setUnames(jsonParser.getValueAsString(null));
    } else if ("url_order".equals(fieldName)) {
      object.setUrlOrder(jsonParser.getValueAsString(null));
    } else if ("use_cn".equals(fieldName)) {
      object.setUseCn(jsonParser.getValueAsString(null));
    } else if ("warehouse_id".equals(fieldName)) {
      object.setWarehouseId(jsonParser.getValueAsString(null));
    } else if ("zip_id".equals(fieldName)) {
      object.setZipId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PreSaleHistoryListModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, the caller has already opened an object and only the fields are
    // written into it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are skipped rather than written as JSON null, so parsing the output leaves those
    // properties at null just the same.
    if (object.getAdminConfirmDate() != null) {
      jsonGenerator.writeStringField("admin_confirm_date", object.getAdminConfirmDate());
    }
    if (object.getAdminName() != null) {
      jsonGenerator.writeStringField("admin_name", object.getAdminName());
    }
    if (object.getAdminRemark() != null) {
      jsonGenerator.writeStringField("admin_remark", object.getAdminRemark());
    }
    if (object.getAmphureId() != null) {
      jsonGenerator.writeStringField("amphure_id", object.getAmphureId());
    }
    if (object.getContactName() != null) {
      jsonGenerator.writeStringField("contact_name", object.getContactName());
    }
    if (object.getDeliveryAddress() != null) {
      jsonGenerator.writeStringField("delivery_address", object.getDeliveryAddress());
    }
    if (object.getDistributorId() != null) {
      jsonGenerator.writeStringField("distributor_id", object.getDistributorId());
    }
    if (object.getDistributorName() != null) {
      jsonGenerator.writeStringField("distributor_name", object.getDistributorName());
    }
    if (object.getDistrict() != null) {
      jsonGenerator.writeStringField("district", object.getDistrict());
    }
    if (object.getFinanceGroup() != null) {
      jsonGenerator.writeStringField("finance_group", object.getFinanceGroup());
    }
    if (object.getMstSn() != null) {
      jsonGenerator.writeStringField("mst_sn", object.getMstSn());
    }
    if (object.getOrderType() != null) {
      jsonGenerator.writeStringField("order_type", object.getOrderType());
    }
    // An empty list still writes "presales_list_item":[] while a null list omits the key entirely,
    // so the two stay distinct on a round trip.
    List<PreSaleHistoryListModel.PresalesListItemItem> lislist = object.getPresalesListItem();
    if (lislist != null) {
      jsonGenerator.writeFieldName("presales_list_item");
      jsonGenerator.writeStartArray();
      for (PreSaleHistoryListModel.PresalesListItemItem lisnode : lislist) {
        // Null elements are dropped here, so a parsed list such as [{"qty":"2"},null] comes back
        // from serialize with one element.
        if (lisnode != null) {
          // Passing true makes each item open and close its own object inside the array.
          COM_CYVETIX_TH_STAFF_MODELS_PRESALEHISTORYLISTMODEL_PRESALESLISTITEMITEM__JSONOBJECTMAPPER.serialize(lisnode, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getPresalesNo() != null) {
      jsonGenerator.writeStringField("presales_no", object.getPresalesNo());
    }
    if (object.getPresalesSn() != null) {
      jsonGenerator.writeStringField("presales_sn", object.getPresalesSn());
    }
    if (object.getProviceId() != null) {
      jsonGenerator.writeStringField("provice_id", object.getProviceId());
    }
    if (object.getRequestDate() != null) {
      jsonGenerator.writeStringField("request_date", object.getRequestDate());
    }
    if (object.getSalesOrderNo() != null) {
      jsonGenerator.writeStringField("sales_order_no", object.getSalesOrderNo());
    }
    if (object.getSellName() != null) {
      jsonGenerator.writeStringField("sell_name", object.getSellName());
    }
    if (object.getSellRemark() != null) {
      jsonGenerator.writeStringField("sell_remark", object.getSellRemark());
    }
    if (object.getShippingId() != null) {
      jsonGenerator.writeStringField("shipping_id", object.getShippingId());
    }
    if (object.getStatus() != null) {
      jsonGenerator.writeStringField("status", object.getStatus());
    }
    if (object.getStoreCode() != null) {
      jsonGenerator.writeStringField("store_code", object.getStoreCode());
    }
    if (object.getTotalQty() != null) {
      jsonGenerator.writeStringField("total_qty", object.getTotalQty());
    }
    if (object.getTotalQtyReal() != null) {
      jsonGenerator.writeStringField("total_qty_real", object.getTotalQtyReal());
    }
    if (object.getUnames() != null) {
      jsonGenerator.writeStringField("unames", object.getUnames());
    }
    if (object.getUrlOrder() != null) {
      jsonGenerator.writeStringField("url_order", object.getUrlOrder());
    }
    if (object.getUseCn() != null) {
      jsonGenerator.writeStringField("use_cn", object.getUseCn());
    }
    if (object.getWarehouseId() != null) {
      jsonGenerator.writeStringField("warehouse_id", object.getWarehouseId());
    }
    if (object.getZipId() != null) {
      jsonGenerator.writeStringField("zip_id", object.getZipId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
