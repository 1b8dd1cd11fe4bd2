/*
 * Converts between JSON objects and ImeiDetailModel, including its nested Issue object and its
 * hero_product string array. parse loops over the keys of one object and hands each one to
 * parseField. The nested issue object is passed to the Issue mapper held in a static field, which
 * moves the same parser through the nested object inside this loop. serialize writes the fields in
 * a fixed order through the getters. It calls the same Issue mapper with writeStartAndEnd set, so
 * the nested value gets its own braces.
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

public final class ImeiDetailModel$$JsonObjectMapper extends JsonMapper<ImeiDetailModel> {
  /**
   * Looked up from LoganSquare once, when this class is initialized, and shared by every parse and
   * serialize call for the nested issue value.
   */
  private static final JsonMapper<ImeiDetailModel.Issue> COM_CYVETIX_TH_STAFF_MODELS_IMEIDETAILMODEL_ISSUE__JSONOBJECTMAPPER = LoganSquare.mapperFor(ImeiDetailModel.Issue.class);

  @Override
  public ImeiDetailModel parse(JsonParser jsonParser) throws IOException {
    ImeiDetailModel object = new ImeiDetailModel();
    // Advances a fresh parser to its first token. When the method is called for a nested value,
    // the parser is already on that value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any other top-level value that is not an object yields null instead of an
    // empty model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Skips the value of any key that parseField ignored, if that value is an object or array.
      // After an array or the nested issue, the parser already sits on the closing token, so this
      // does nothing.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(ImeiDetailModel object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("gc_id".equals(fieldName)) {
      object.setGcid(jsonParser.getValueAsString(null));
    } else if ("gcname".equals(fieldName)) {
      object.setGcname(jsonParser.getValueAsString(null));
    } else if ("gid".equals(fieldName)) {
      object.setGid(jsonParser.getValueAsString(null));
    } else if ("gname".equals(fieldName)) {
      object.setGname(jsonParser.getValueAsString(null));
    } else if ("hero_product".equals(fieldName)) {
      // hero_product becomes a new ArrayList only when its value is an array; a JSON null or any
      // scalar sets the list to null. For ["a", null] the list holds "a" and null, because
      // getValueAsString returns its null default for the JSON null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection = new ArrayList();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(jsonParser.getValueAsString(null));
        }
        object.setHeroProduct(collection);
      } else {
        object.setHeroProduct(null);
      }
    } else if ("imei_sn".equals(fieldName)) {
      object.setImeiSn(jsonParser.getValueAsString(null));
    } else if ("is_trade_in".equals(fieldName)) {
      // is_trade_in here and mms_id below are read as ints, so null or non-numeric text becomes 0.
      object.setIsTradeIn(jsonParser.getValueAsInt());
    } else if ("issue".equals(fieldName)) {
      // The Issue mapper starts at the current START_OBJECT and returns with the parser on its
      // END_OBJECT. A JSON null here gives a null issue.
      object.setIssue(COM_CYVETIX_TH_STAFF_MODELS_IMEIDETAILMODEL_ISSUE__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("mms_id".equals(fieldName)) {
      object.setMmsId(jsonParser.getValueAsInt());
    } else if ("msg".equals(fieldName)) {
      object.setMsg(jsonParser.getValueAsString(null));
    } else if ("pre_order_status".equals(fieldName)) {
      object.setPreOrderStatus(jsonParser.getValueAsString(null));
    } else if ("success".equals(fieldName)) {
      object.setSuccess(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ImeiDetailModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getGcid() != null) {
      jsonGenerator.writeStringField("gc_id", object.getGcid());
    }
    if (object.getGcname() != null) {
      jsonGenerator.writeStringField("gcname", object.getGcname());
    }
    if (object.getGid() != null) {
      jsonGenerator.writeStringField("gid", object.getGid());
    }
    if (object.getGname() != null) {
      jsonGenerator.writeStringField("gname", object.getGname());
    }
    List<String> lslist = object.getHeroProduct();
    // Null list entries are dropped, so the list from the ["a", null] example is written as ["a"],
    // one element shorter.
    if (lslist != null) {
      jsonGenerator.writeFieldName("hero_product");
      jsonGenerator.writeStartArray();
      for (String element : lslist) {
        if (element != null) {
          jsonGenerator.writeString(element);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getImeiSn() != null) {
      jsonGenerator.writeStringField("imei_sn", object.getImeiSn());
    }
    // The primitive ints are written every time, as 0 when unset. Object and string fields are
    // left out when null.
    jsonGenerator.writeNumberField("is_trade_in", object.getIsTradeIn());
    if (object.getIssue() != null) {
      jsonGenerator.writeFieldName("issue");
      // Passing true makes the Issue mapper write its own braces right after the field name.
      COM_CYVETIX_TH_STAFF_MODELS_IMEIDETAILMODEL_ISSUE__JSONOBJECTMAPPER.serialize(object.getIssue(), jsonGenerator, true);
    }
    jsonGenerator.writeNumberField("mms_id", object.getMmsId());
    if (object.getMsg() != null) {
      jsonGenerator.writeStringField("msg", object.getMsg());
    }
    if (object.getPreOrderStatus() != null) {
      jsonGenerator.writeStringField("pre_order_status", object.getPreOrderStatus());
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
