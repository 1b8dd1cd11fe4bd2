/*
 * Reads and writes one MarketName as a JSON object with a single market_name string. The
 * StaffDetailModel mapper calls it once per element of its market_name array.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class StaffDetailModel$MarketName$$JsonObjectMapper extends JsonMapper<StaffDetailModel.MarketName> {
  @Override
  public StaffDetailModel.MarketName parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    StaffDetailModel.MarketName instance = new StaffDetailModel.MarketName();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    // Stops on the element's own closing brace, so the parent's loop can move on to the next array
    // element.
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(StaffDetailModel.MarketName instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("market_name".equals(fieldName)) {
      // Any other key in the element is ignored. A JSON null or a nested object or array yields
      // null here.
      instance.setMarket_name(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(StaffDetailModel.MarketName object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    // With true, which the parent mapper passes, the key is wrapped in its own braces.
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getMarket_name() != null) {
      jgen.writeStringField("market_name", object.getMarket_name());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
