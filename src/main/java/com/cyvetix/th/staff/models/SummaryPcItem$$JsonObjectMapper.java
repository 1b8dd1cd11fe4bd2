/*
 * Converts SummaryPcItem to and from JSON for LoganSquare. parse reads one JSON object and passes
 * each key and value to parseField, which fills twelve string counters, cnt_staff and store_grade
 * and ignores any other key. serialize writes them back under the same keys. The string fields are
 * written only when not null, while cnt_staff is always written.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SummaryPcItem$$JsonObjectMapper extends JsonMapper<SummaryPcItem> {
  @Override
  public SummaryPcItem parse(JsonParser jsonParser) throws IOException {
    SummaryPcItem instance = new SummaryPcItem();
    // A parser that has not been advanced has no current token yet, so it is advanced once before
    // the type check.
    if (jsonParser.getCurrentToken() == null) jsonParser.nextToken();
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A value that is not an object is skipped and null is returned, instead of a half-filled
      // item.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key onto its value before dispatch.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested value left unread, so unknown keys with object or array values do not
      // leave the loop on a wrong token.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SummaryPcItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cnt_0".equals(fieldName)) {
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
    } else if ("cnt_staff".equals(fieldName)) {
      // cnt_staff is the only number read here; getValueAsInt turns "12" into 12 and gives 0 for
      // null or non-numeric text.
      instance.setCntStaff(jsonParser.getValueAsInt());
    } else if ("store_grade".equals(fieldName)) {
      instance.setStoreGrade(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(SummaryPcItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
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
    // Always written, so an item parsed without cnt_staff comes back out as "cnt_staff":0.
    jsonGenerator.writeNumberField("cnt_staff", object.getCntStaff());
    if (object.getStoreGrade() != null) {
      jsonGenerator.writeStringField("store_grade", object.getStoreGrade());
    }
    // Paired with the opening check above, so the object is closed only when this call also opened
    // it.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
