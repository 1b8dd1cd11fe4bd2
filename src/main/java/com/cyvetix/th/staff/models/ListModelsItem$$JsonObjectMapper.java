/*
 * Reads and writes ListModelsItem JSON with Jackson streaming under LoganSquare's JsonMapper.
 * parse iterates over one object and passes each key to parseField. Scalar keys go straight to
 * setters, and listRoms is built by calling the shared ListRomsItem mapper once per array element.
 * serialize mirrors this: it writes the int fields always, the strings and the list only when
 * non-null, and each non-null ListRomsItem as a full nested object.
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

@SuppressWarnings("unchecked")
public final class ListModelsItem$$JsonObjectMapper extends JsonMapper<ListModelsItem> {

  /**
   * Resolved once when the class loads, then shared by parseField and serialize for listRoms
   * elements.
   */
  private static final JsonMapper<ListRomsItem> COM_CYVETIX_TH_STAFF_MODELS_LISTROMSITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ListRomsItem.class);

  @Override
  public ListModelsItem parse(JsonParser jsonParser) throws IOException {
    ListModelsItem instance = new ListModelsItem();
    // Moves a fresh parser onto its first token. Otherwise the current token is already the start
    // of the object.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input gives null after skipChildren consumes any nested content.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested value that parseField did not read, such as an unknown key holding an
      // object. After listRoms the parser is on END_ARRAY, so nothing moves.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ListModelsItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("brand_id".equals(fieldName)) {
      instance.setBrandId(jsonParser.getValueAsInt());
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("img_model".equals(fieldName)) {
      instance.setImgModel(jsonParser.getValueAsString(null));
    } else if ("listRoms".equals(fieldName)) {
      // Non-array values, including JSON null, set listRoms to null. Each element's parse leaves
      // the parser on that element's END_OBJECT, so the next nextToken lands on the following
      // element or on END_ARRAY.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<ListRomsItem> collection1 = new ArrayList<ListRomsItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ListRomsItem item1 = COM_CYVETIX_TH_STAFF_MODELS_LISTROMSITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.setListRoms(collection1);
      } else {
        instance.setListRoms(null);
      }

    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("status_discount".equals(fieldName)) {
      // status_discount goes through getValueAsInt, so a missing or non-numeric value reads as 0.
      instance.setStatusDiscount(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(ListModelsItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    jsonGenerator.writeNumberField("brand_id", object.getBrandId());
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getImgModel() != null) {
      jsonGenerator.writeStringField("img_model", object.getImgModel());
    }

    List<ListRomsItem> lxlistRoms = object.getListRoms();
    if (lxlistRoms != null) {
      jsonGenerator.writeFieldName("listRoms");
      jsonGenerator.writeStartArray();
      for (ListRomsItem item1 : lxlistRoms) {
        // Null elements are left out, so the written array can be shorter than the list.
        if (item1 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_LISTROMSITEM__JSONOBJECTMAPPER.serialize(item1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    jsonGenerator.writeNumberField("status_discount", object.getStatusDiscount());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
