/*
 * Converts ResultListOrgItem to and from JSON for LoganSquare, using the keys org_id and org_name,
 * which differ from the Java property names orgId and orgName.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class ResultListOrgItem$$JsonObjectMapper extends JsonMapper<ResultListOrgItem> {
  @Override
  public ResultListOrgItem parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    ResultListOrgItem instance = new ResultListOrgItem();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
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
  public void parseField(ResultListOrgItem instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("org_id".equals(fieldName)) {
      // Only the exact key org_id matches because String.equals is case-sensitive, so Org_Id would
      // be skipped.
      instance.setOrgId(jp.getValueAsInt());
    } else if ("org_name".equals(fieldName)) {
      instance.setOrgName(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ResultListOrgItem object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // The key written here must match the one parseField reads, or a serialized item would parse
    // back with orgId 0.
    jgen.writeNumberField("org_id", object.getOrgId());
    if (object.getOrgName() != null) {
      jgen.writeStringField("org_name", object.getOrgName());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
