/*
 * Reads and writes PrefixListItem as a JSON object with the keys gender, prefix_id and
 * prefix_name, all as strings. parse loops over the object's fields, letting parseField fill the
 * matching property and ignore other keys, and serialize writes back each property that is not
 * null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PrefixListItem$$JsonObjectMapper extends JsonMapper<PrefixListItem> {

  @Override
  public PrefixListItem parse(JsonParser jp) throws IOException {
    PrefixListItem object = new PrefixListItem();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Returns null for a top-level value that is not an object, after skipping it so the parser
    // ends up past it.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      // Needed for unmatched keys whose value is an object or array; without it the loop would
      // read their inner tokens as field names.
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(PrefixListItem object, String fieldName, JsonParser jp) throws IOException {
    if ("gender".equals(fieldName)) {
      object.setGender(jp.getValueAsString(null));
    } else if ("prefix_id".equals(fieldName)) {
      object.setPrefixId(jp.getValueAsString(null));
    } else if ("prefix_name".equals(fieldName)) {
      object.setPrefixName(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PrefixListItem object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getGender() != null) {
      jgen.writeStringField("gender", object.getGender());
    }
    if (object.getPrefixId() != null) {
      jgen.writeStringField("prefix_id", object.getPrefixId());
    }
    if (object.getPrefixName() != null) {
      jgen.writeStringField("prefix_name", object.getPrefixName());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
