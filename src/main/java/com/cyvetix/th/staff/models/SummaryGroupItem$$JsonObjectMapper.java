/*
 * Converts SummaryGroupItem to and from JSON for LoganSquare. parse reads one JSON object token by
 * token. It hands each key and value to parseField, which copies cnt_0 to cnt_11, group_id and
 * group_name into setters and drops other keys. serialize writes each non-null field back under
 * the same key. Every field is text, so numeric JSON values are kept as their string form and are
 * never parsed here.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SummaryGroupItem$$JsonObjectMapper extends JsonMapper<SummaryGroupItem> {
  @Override
  public SummaryGroupItem parse(JsonParser jsonParser) throws IOException {
    SummaryGroupItem instance = new SummaryGroupItem();
    // A parser that has not been advanced has no current token, so one step reaches the first
    // token.
    if (jsonParser.getCurrentToken() == null) jsonParser.nextToken();
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A non-object value is skipped and null is returned, so callers must expect null for input
      // such as [] or null.
      jsonParser.skipChildren();
      return null;
    }
    // Runs once per key until the object's END_OBJECT is reached, and handles an empty {} with no
    // iterations.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array value that parseField did not read, keeping the parser aligned on
      // the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SummaryGroupItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are compared in sorted string order, so cnt_10 and cnt_11 come between cnt_1 and cnt_2.
    // A repeated key simply overwrites the earlier value.
    if ("cnt_0".equals(fieldName)) {
      // getValueAsString turns scalars into text, so a number 7 is stored as "7", and it returns
      // null for a JSON null, object or array.
      instance.setCnt0(jsonParser.getValueAsString(null));
    } else if ("cnt_1".equals(fieldName)) {
      instance.setCnt1(jsonParser.getValueAsString(null));
    } else if ("cnt_10".equals(fieldName)) {
      instance.setCnt10(jsonParser.getValueAsString(null));
    } else if ("cnt_11".equals(fieldName)) {
      instance.setCnt11(jsonParser.getValueAsString(null));
    } else if ("cnt_2".equals(fieldName)) {
      instance.setCnt2(jsonParser.getValueAsString(null));
    } else if ("cnt_3".equals(fieldName)) {
      instance.setCnt3(jsonParser.getValueAsString(null));
    } else if ("cnt_4".equals(fieldName)) {
      instance.setCnt4(jsonParser.getValueAsString(null));
    } else if ("cnt_5".equals(fieldName)) {
      instance.setCnt5(jsonParser.getValueAsString(null));
    } else if ("cnt_6".equals(fieldName)) {
      instance.setCnt6(jsonParser.getValueAsString(null));
    } else if ("cnt_7".equals(fieldName)) {
      instance.setCnt7(jsonParser.getValueAsString(null));
    } else if ("cnt_8".equals(fieldName)) {
      instance.setCnt8(jsonParser.getValueAsString(null));
    } else if ("cnt_9".equals(fieldName)) {
      instance.setCnt9(jsonParser.getValueAsString(null));
    } else if ("group_id".equals(fieldName)) {
      instance.setGroupId(jsonParser.getValueAsString(null));
    } else if ("group_name".equals(fieldName)) {
      instance.setGroupName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(SummaryGroupItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each null field is left out. A fully empty item writes nothing, or just {} when
    // writeStartAndEnd is true.
    if (object.getCnt0() != null) {
      jsonGenerator.writeStringField("cnt_0", object.getCnt0());
    }
    if (object.getCnt1() != null) {
      jsonGenerator.writeStringField("cnt_1", object.getCnt1());
    }
    if (object.getCnt10() != null) {
      jsonGenerator.writeStringField("cnt_10", object.getCnt10());
    }
    if (object.getCnt11() != null) {
      jsonGenerator.writeStringField("cnt_11", object.getCnt11());
    }
    if (object.getCnt2() != null) {
      jsonGenerator.writeStringField("cnt_2", object.getCnt2());
    }
    if (object.getCnt3() != null) {
      jsonGenerator.writeStringField("cnt_3", object.getCnt3());
    }
    if (object.getCnt4() != null) {
      jsonGenerator.writeStringField("cnt_4", object.getCnt4());
    }
    if (object.getCnt5() != null) {
      jsonGenerator.writeStringField("cnt_5", object.getCnt5());
    }
    if (object.getCnt6() != null) {
      jsonGenerator.writeStringField("cnt_6", object.getCnt6());
    }
    if (object.getCnt7() != null) {
      jsonGenerator.writeStringField("cnt_7", object.getCnt7());
    }
    if (object.getCnt8() != null) {
      jsonGenerator.writeStringField("cnt_8", object.getCnt8());
    }
    if (object.getCnt9() != null) {
      jsonGenerator.writeStringField("cnt_9", object.getCnt9());
    }
    if (object.getGroupId() != null) {
      jsonGenerator.writeStringField("group_id", object.getGroupId());
    }
    if (object.getGroupName() != null) {
      jsonGenerator.writeStringField("group_name", object.getGroupName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
