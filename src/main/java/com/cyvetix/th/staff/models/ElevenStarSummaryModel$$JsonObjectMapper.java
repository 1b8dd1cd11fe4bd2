/*
 * Converts ElevenStarSummaryModel to and from JSON, where both fields are arrays whose elements
 * are read and written by the SummaryPcItem and SummaryGroupItem mappers fetched from LoganSquare
 * at class load. parse visits each key of the outer object. parseField builds a new ArrayList for
 * summary_group or summary_pc when the value is an array. serialize emits each non-null list as an
 * array of objects, summary_group first.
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

public final class ElevenStarSummaryModel$$JsonObjectMapper extends JsonMapper<ElevenStarSummaryModel> {
  /**
   * Resolved once per class and reused for every element of every parse and serialize call.
   */
  private static final JsonMapper<SummaryPcItem> summaryPcItemMapper = LoganSquare.mapperFor(SummaryPcItem.class);
  private static final JsonMapper<SummaryGroupItem> summaryGroupItemMapper = LoganSquare.mapperFor(SummaryGroupItem.class);

  @Override
  public ElevenStarSummaryModel parse(JsonParser jsonParser) throws IOException {
    ElevenStarSummaryModel instance = new ElevenStarSummaryModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level JSON null or array returns null rather than a model with empty lists.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Leaves nothing half-read: for an unknown key whose value is an object or array, the whole
      // value is skipped here.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ElevenStarSummaryModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("summary_group".equals(fieldName)) {
      // Only an array yields a list, and a null or scalar value sets the field to null. For
      // example, {"summary_group": null} makes getSummaryGroup() return null, while [] gives an
      // empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<SummaryGroupItem> collection1 = new ArrayList<SummaryGroupItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each call reads one element starting at its first token; the loop relies on it ending
          // on that element's last token, so that nextToken reaches the next element or END_ARRAY.
          collection1.add(summaryGroupItemMapper.parse(jsonParser));
        }
        instance.setSummaryGroup(collection1);
      } else {
        instance.setSummaryGroup(null);
      }
    } else if ("summary_pc".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<SummaryPcItem> collection2 = new ArrayList<SummaryPcItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection2.add(summaryPcItemMapper.parse(jsonParser));
        }
        instance.setSummaryPc(collection2);
      } else {
        instance.setSummaryPc(null);
      }
    }
  }

  @Override
  public void serialize(ElevenStarSummaryModel object, JsonGenerator jsonGenerator,
                        boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<SummaryGroupItem> list1 = object.getSummaryGroup();
    // A null list is left out entirely, and an empty one is written as [].
    if (list1 != null) {
      jsonGenerator.writeFieldName("summary_group");
      jsonGenerator.writeStartArray();
      for (SummaryGroupItem value : list1) {
        // Null elements are skipped, so the written array can be shorter than the list.
        if (value != null) {
          summaryGroupItemMapper.serialize(value, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<SummaryPcItem> list2 = object.getSummaryPc();
    if (list2 != null) {
      jsonGenerator.writeFieldName("summary_pc");
      jsonGenerator.writeStartArray();
      for (SummaryPcItem value : list2) {
        if (value != null) {
          summaryPcItemMapper.serialize(value, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
