/*
 * Reads a MultiAreaModel from a Jackson token stream and writes it back for LoganSquare. parse
 * checks for an opening object, then hands each key to parseField. parseField sets success as a
 * string and builds the list_area and list_org arrays by calling the ListArea and ListOrg mappers
 * on each element. serialize mirrors this and leaves out null fields and null list elements.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

public final class MultiAreaModel$$JsonObjectMapper extends JsonMapper<MultiAreaModel> {
  /**
   * The child mappers are looked up once when the class loads and reused for every element.
   */
  private static final JsonMapper<MultiAreaModel.ListArea> COM_CYVETIX_TH_STAFF_MODELS_MULTIAREAMODEL_LISTAREA__JSONOBJECTMAPPER = LoganSquare.mapperFor(MultiAreaModel.ListArea.class);
  private static final JsonMapper<MultiAreaModel.ListOrg> COM_CYVETIX_TH_STAFF_MODELS_MULTIAREAMODEL_LISTORG__JSONOBJECTMAPPER = LoganSquare.mapperFor(MultiAreaModel.ListOrg.class);

  @Override
  public MultiAreaModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    MultiAreaModel instance = new MultiAreaModel();
    // A parser that has not been advanced has no current token, so one step reaches the first
    // token.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Anything other than an object, such as a JSON null or an array, is skipped whole and yields
    // null instead of an empty model.
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // After parseField the parser sits on the value. skipChildren jumps over an object or array
      // under an unknown key, and does nothing when parseField already consumed an array and left
      // the parser at END_ARRAY.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MultiAreaModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("success".equals(fieldName)) {
      instance.setSuccess(jp.getValueAsString(null));
    } else if ("list_area".equals(fieldName)) {
      // A non-array value such as null sets the list to null rather than to an empty list.
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<MultiAreaModel.ListArea> collection1 = new java.util.ArrayList<MultiAreaModel.ListArea>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          // The ListArea mapper returns null for non-objects, so [{"id":"1"}, null] yields a
          // two-item list whose second item is null.
          collection1.add(COM_CYVETIX_TH_STAFF_MODELS_MULTIAREAMODEL_LISTAREA__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setList_area(collection1);
      } else {
        instance.setList_area(null);
      }
    } else if ("list_org".equals(fieldName)) {
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<MultiAreaModel.ListOrg> collection2 = new java.util.ArrayList<MultiAreaModel.ListOrg>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          collection2.add(COM_CYVETIX_TH_STAFF_MODELS_MULTIAREAMODEL_LISTORG__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setListOrg(collection2);
      } else {
        instance.setListOrg(null);
      }
    }
  }

  @Override
  public void serialize(MultiAreaModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // Null fields are left out entirely, so parsing the output gives null for them again.
    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    java.util.List<MultiAreaModel.ListArea> lslocallist_area = object.getList_area();
    if (lslocallist_area != null) {
      jgen.writeFieldName("list_area");
      jgen.writeStartArray();
      for (MultiAreaModel.ListArea element1 : lslocallist_area) {
        // Null elements are dropped, so a list [area, null] is written as a one-item array.
        if (element1 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_MULTIAREAMODEL_LISTAREA__JSONOBJECTMAPPER.serialize(element1, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    java.util.List<MultiAreaModel.ListOrg> lslocallistOrg = object.getListOrg();
    if (lslocallistOrg != null) {
      jgen.writeFieldName("list_org");
      jgen.writeStartArray();
      for (MultiAreaModel.ListOrg element2 : lslocallistOrg) {
        if (element2 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_MULTIAREAMODEL_LISTORG__JSONOBJECTMAPPER.serialize(element2, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
