/*
 * Converts ListProblemItem to and from JSON with Jackson streaming calls for LoganSquare. parse
 * visits each key of one object and parseField sets id, name, name_en or isChecked, ignoring the
 * rest. serialize writes the four keys back, skipping only null strings.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;

public final class ListProblemItem$$JsonObjectMapper extends JsonMapper<ListProblemItem> {
  @Override
  public ListProblemItem parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    ListProblemItem instance = new ListProblemItem();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Input that is not an object returns null instead of an item.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Steps over nested content under unknown keys so parsing continues at the next key.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ListProblemItem instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jp.getValueAsInt());
    } else if ("name".equals(fieldName)) {
      instance.setName(jp.getValueAsString(null));
    } else if ("name_en".equals(fieldName)) {
      instance.setNameEn(jp.getValueAsString(null));
    } else if ("isChecked".equals(fieldName)) {
      // isChecked is read with getValueAsBoolean; when the key is absent, parseField is never
      // called for it and the field stays at its default false.
      instance.setIsChecked(jp.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(ListProblemItem object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    jgen.writeNumberField("id", object.getId());
    if (object.getName() != null) {
      jgen.writeStringField("name", object.getName());
    }
    if (object.getNameEn() != null) {
      jgen.writeStringField("name_en", object.getNameEn());
    }
    // id and isChecked are primitives, so both are always written even when they were never set.
    jgen.writeBooleanField("isChecked", object.getIsChecked());
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
