/*
 * Converts a ShippingAddressModel to and from JSON through the LoganSquare JsonMapper contract and
 * a Jackson streaming parser. parse checks that the current value is an object and feeds each key
 * to parseField, which maps the eight keys to setters; serialize writes them back, skipping null
 * strings but always writing distributor_id. The JSON keys match the Gson names on the model's
 * fields, "provice_name" included.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ShippingAddressModel$$JsonObjectMapper extends JsonMapper<ShippingAddressModel> {
  @Override
  public ShippingAddressModel parse(JsonParser jp) throws IOException {
    ShippingAddressModel instance = new ShippingAddressModel();
    // A fresh parser has no current token, so it is advanced once; a parser already on an
    // element's start token, as happens inside an array, is left there.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    // skipChildren steps over any object or array value under an unknown key, so the loop stays on
    // key tokens.
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ShippingAddressModel instance, String fieldName, JsonParser jp) throws IOException {
    // Unknown keys are ignored; a JSON null, object or array for a string field gives null, and a
    // number such as 10110 for zipcode is kept as the text "10110".
    if ("address".equals(fieldName)) {
      instance.setAddress(jp.getValueAsString(null));
    } else if ("amphure_name".equals(fieldName)) {
      instance.setAmphureName(jp.getValueAsString(null));
    } else if ("contact_name".equals(fieldName)) {
      instance.setContactName(jp.getValueAsString(null));
    } else if ("distributor_id".equals(fieldName)) {
      // getValueAsInt returns 0 for null or non-numeric text, and a numeric string such as "7"
      // becomes 7.
      instance.setDistributorId(jp.getValueAsInt());
    } else if ("district_name".equals(fieldName)) {
      instance.setDistrictName(jp.getValueAsString(null));
    } else if ("provice_name".equals(fieldName)) {
      // The key is spelled "provice_name" and must match the server's spelling exactly, or the
      // value is silently ignored.
      instance.setProviceName(jp.getValueAsString(null));
    } else if ("shipping_id".equals(fieldName)) {
      instance.setShippingId(jp.getValueAsString(null));
    } else if ("zipcode".equals(fieldName)) {
      instance.setZipcode(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ShippingAddressModel object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getAddress() != null) {
      jgen.writeStringField("address", object.getAddress());
    }
    if (object.getAmphureName() != null) {
      jgen.writeStringField("amphure_name", object.getAmphureName());
    }
    if (object.getContactName() != null) {
      jgen.writeStringField("contact_name", object.getContactName());
    }
    // An int with no null state, so it is always written, as 0 when it was never set.
    jgen.writeNumberField("distributor_id", object.getDistributorId());
    if (object.getDistrictName() != null) {
      jgen.writeStringField("district_name", object.getDistrictName());
    }
    if (object.getProviceName() != null) {
      jgen.writeStringField("provice_name", object.getProviceName());
    }
    if (object.getShippingId() != null) {
      jgen.writeStringField("shipping_id", object.getShippingId());
    }
    if (object.getZipcode() != null) {
      jgen.writeStringField("zipcode", object.getZipcode());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
