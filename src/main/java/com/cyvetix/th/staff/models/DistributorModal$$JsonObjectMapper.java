/*
 * Maps DistributorModal to and from JSON through LoganSquare's streaming contract. parse checks
 * that the parser is on an object and feeds each key with its value token to parseField.
 * parseField stores the eight known keys as text through the model's setters. serialize writes the
 * non-null ones back under the same keys, in the same alphabetical order.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DistributorModal$$JsonObjectMapper extends JsonMapper<DistributorModal> {
  @Override
  public DistributorModal parse(JsonParser jsonParser) throws IOException {
    DistributorModal instance = new DistributorModal();
    // Advances only when the parser has no token yet, so a parser positioned by a caller is not
    // moved past its value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any other non-object value returns null, and an array is skipped over so the
    // caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over the rest of an object or array value, for example under an unknown key, so the
      // next advance lands on the following key. Unknown keys are otherwise ignored, and a
      // repeated key keeps its last value.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DistributorModal instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("add_tax".equals(fieldName)) {
      // A numeric id such as 42 becomes "42"; JSON null or a nested value stores null.
      instance.setAddTax(jsonParser.getValueAsString(null));
    } else if ("distributor_id".equals(fieldName)) {
      instance.setDistributorId(jsonParser.getValueAsString(null));
    } else if ("distributor_name".equals(fieldName)) {
      instance.setDistributorName(jsonParser.getValueAsString(null));
    } else if ("finance_group".equals(fieldName)) {
      instance.setFinanceGroup(jsonParser.getValueAsString(null));
    } else if ("rank_id".equals(fieldName)) {
      instance.setRankId(jsonParser.getValueAsString(null));
    } else if ("shipping_add_default".equals(fieldName)) {
      instance.setShippingAddDefault(jsonParser.getValueAsString(null));
    } else if ("store_code".equals(fieldName)) {
      instance.setStoreCode(jsonParser.getValueAsString(null));
    } else if ("warehouse_id".equals(fieldName)) {
      instance.setWarehouseId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(DistributorModal object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false writes bare fields into an object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAddTax() != null) {
      jsonGenerator.writeStringField("add_tax", object.getAddTax());
    }
    if (object.getDistributorId() != null) {
      jsonGenerator.writeStringField("distributor_id", object.getDistributorId());
    }
    if (object.getDistributorName() != null) {
      jsonGenerator.writeStringField("distributor_name", object.getDistributorName());
    }
    if (object.getFinanceGroup() != null) {
      jsonGenerator.writeStringField("finance_group", object.getFinanceGroup());
    }
    if (object.getRankId() != null) {
      jsonGenerator.writeStringField("rank_id", object.getRankId());
    }
    if (object.getShippingAddDefault() != null) {
      jsonGenerator.writeStringField("shipping_add_default", object.getShippingAddDefault());
    }
    if (object.getStoreCode() != null) {
      jsonGenerator.writeStringField("store_code", object.getStoreCode());
    }
    if (object.getWarehouseId() != null) {
      jsonGenerator.writeStringField("warehouse_id", object.getWarehouseId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
