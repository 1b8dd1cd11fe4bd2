/*
 * Converts ListBrandItem to and from JSON. parse walks the object and passes each field to
 * parseField, which sets the id, the name and the "listModels" list. Each list element goes
 * through the ListModelsItem mapper. serialize writes the id every time and writes the name and
 * list only when they are non-null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

public final class ListBrandItem$$JsonObjectMapper extends JsonMapper<ListBrandItem> {
  /**
   * ListModelsItem mapper, fetched once and shared by parse and serialize for every list element.
   */
  private static final JsonMapper<ListModelsItem> COM_CYVETIX_TH_STAFF_MODELS_LISTMODELSITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ListModelsItem.class);

  @Override
  public ListBrandItem parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    ListBrandItem instance = new ListBrandItem();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      // A non-object root, such as JSON null, gives null instead of an empty brand.
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Skips a nested object or array that parseField left unread, so the loop restarts at the
      // next field name.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ListBrandItem instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("id".equals(fieldName)) {
      // JSON null or non-numeric text becomes 0.
      instance.setId(jp.getValueAsInt());
    } else if ("name".equals(fieldName)) {
      instance.setName(jp.getValueAsString(null));
    } else if ("listModels".equals(fieldName)) {
      // Only a JSON array builds the list; JSON null or any other value sets it to null, not to an
      // empty list.
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<ListModelsItem> collection2 = new java.util.ArrayList<ListModelsItem>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          // A non-object element comes back from the element mapper as null and is stored as null.
          collection2.add(COM_CYVETIX_TH_STAFF_MODELS_LISTMODELSITEM__JSONOBJECTMAPPER.parse(jp));
        }
        instance.setListModels(collection2);
      } else {
        instance.setListModels(null);
      }
    }
  }

  @Override
  public void serialize(ListBrandItem object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // id is written even when it is 0. A null name is left out.
    jgen.writeNumberField("id", object.getId());
    if (object.getName() != null) {
      jgen.writeStringField("name", object.getName());
    }
    java.util.List<ListModelsItem> lslocallistModels = object.getListModels();
    if (lslocallistModels != null) {
      jgen.writeFieldName("listModels");
      jgen.writeStartArray();
      for (ListModelsItem element2 : lslocallistModels) {
        // Null entries are dropped, so a list of three with one null writes a two-item array.
        if (element2 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_LISTMODELSITEM__JSONOBJECTMAPPER.serialize(element2, jgen, true);
        }
      }
      jgen.writeEndArray();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
