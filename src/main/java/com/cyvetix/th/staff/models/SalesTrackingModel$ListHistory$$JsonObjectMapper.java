/*
 * Reads and writes a single tracking history entry as a flat JSON object of three string keys:
 * description, shipment_date and status_code. The SalesTrackingModel mapper also calls it once per
 * element while walking a list_history array.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class SalesTrackingModel$ListHistory$$JsonObjectMapper extends JsonMapper<SalesTrackingModel.ListHistory> {
  @Override
  public SalesTrackingModel.ListHistory parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    SalesTrackingModel.ListHistory instance = new SalesTrackingModel.ListHistory();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Returning null here is what makes the parent mapper store null for a non-object array
    // element; skipChildren keeps the stream in step either way.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SalesTrackingModel.ListHistory instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("description".equals(fieldName)) {
      instance.setDescription(jp.getValueAsString(null));
    } else if ("shipment_date".equals(fieldName)) {
      // shipment_date is kept as the raw text received; no date parsing happens here.
      instance.setShipment_date(jp.getValueAsString(null));
    } else if ("status_code".equals(fieldName)) {
      instance.setStatus_code(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(SalesTrackingModel.ListHistory object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getDescription() != null) {
      jgen.writeStringField("description", object.getDescription());
    }
    // Null values are left out, so a round trip through parse and serialize keeps absent keys
    // absent rather than writing explicit nulls.
    if (object.getShipment_date() != null) {
      jgen.writeStringField("shipment_date", object.getShipment_date());
    }
    if (object.getStatus_code() != null) {
      jgen.writeStringField("status_code", object.getStatus_code());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
