/*
 * Converts a dashboard JSON object to a DashboardModel and back. parse walks the top-level object
 * key by key and passes each value to parseField. parseField stores the three string fields
 * directly and sends each element of the three arrays to the item mappers held in the static
 * fields. serialize writes the same keys, leaves out any null field, and calls the item mappers
 * with writeStartAndEnd true so that each element becomes its own object. When parse is called,
 * the parser must sit on the object's START_OBJECT or before its first token.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class DashboardModel$$JsonObjectMapper extends JsonMapper<DashboardModel> {
  /**
   * The item mappers are looked up once, when the class is initialised, and every parse and
   * serialize call shares them.
   */
  private static final JsonMapper<com.cyvetix.th.staff.models.DashboardModel.TargetItem> COM_CYVETIX_TH_STAFF_MODELS_DASHBOARDMODEL_TARGETITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.cyvetix.th.staff.models.DashboardModel.TargetItem.class);
  private static final JsonMapper<com.cyvetix.th.staff.models.DashboardModel.SelloutAllItem> COM_CYVETIX_TH_STAFF_MODELS_DASHBOARDMODEL_SELLOUTALLITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.cyvetix.th.staff.models.DashboardModel.SelloutAllItem.class);
  private static final JsonMapper<com.cyvetix.th.staff.models.DashboardModel.SelloutHeroItem> COM_CYVETIX_TH_STAFF_MODELS_DASHBOARDMODEL_SELLOUTHEROITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.cyvetix.th.staff.models.DashboardModel.SelloutHeroItem.class);

  public DashboardModel parse(JsonParser jsonParser) throws IOException {
    DashboardModel instance = new DashboardModel();
    // A fresh parser has no current token yet, so one step moves it onto the first token. A parser
    // already positioned inside a stream is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, including JSON null or a bare string, is skipped whole and
    // gives null instead of a half-filled instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      // Each loop turn starts on a FIELD_NAME. The name is read before advancing so that
      // parseField receives the parser on the value token.
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Unknown keys whose values are objects or arrays are skipped to their closing token, so the
      // loop resumes at the next key. After an array that parseField consumed, the parser is
      // already on END_ARRAY and this call does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(DashboardModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("date_now".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null, an object or an array, and gives the
      // text form of a number or boolean, so 5 becomes "5".
      instance.setDateNow(jsonParser.getValueAsString(null));
    } else if ("month_data".equals(fieldName)) {
      instance.setMonthData(jsonParser.getValueAsString(null));
    } else if ("sellout_all".equals(fieldName)) {
      // Only a real array is read. Any other value, including null, sets the list to null, while
      // an empty array [] gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<DashboardModel.SelloutAllItem> collection1 = new ArrayList<DashboardModel.SelloutAllItem>();
        // Each element goes through the item mapper's parse, which starts from the current token.
        // A null element comes back as null and is still added, so [null, {...}] gives a two-entry
        // list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          DashboardModel.SelloutAllItem mapped1 = COM_CYVETIX_TH_STAFF_MODELS_DASHBOARDMODEL_SELLOUTALLITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(mapped1);
        }
        instance.setSelloutAll(collection1);
      } else {
        instance.setSelloutAll(null);
      }
    } else if ("sellout_hero".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<DashboardModel.SelloutHeroItem> collection1 = new ArrayList<DashboardModel.SelloutHeroItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          DashboardModel.SelloutHeroItem mapped1 = COM_CYVETIX_TH_STAFF_MODELS_DASHBOARDMODEL_SELLOUTHEROITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(mapped1);
        }
        instance.setSelloutHero(collection1);
      } else {
        instance.setSelloutHero(null);
      }
    } else if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    } else if ("target".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<DashboardModel.TargetItem> collection1 = new ArrayList<DashboardModel.TargetItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          DashboardModel.TargetItem mapped1 = COM_CYVETIX_TH_STAFF_MODELS_DASHBOARDMODEL_TARGETITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(mapped1);
        }
        instance.setTarget(collection1);
      } else {
        instance.setTarget(null);
      }
    }
  }

  public void serialize(DashboardModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out instead of being written as JSON null. Parsing the output again
    // leaves those fields null as well.
    if (object.getDateNow() != null) {
      jsonGenerator.writeStringField("date_now", object.getDateNow());
    }
    if (object.getMonthData() != null) {
      jsonGenerator.writeStringField("month_data", object.getMonthData());
    }
    // A null list leaves out the key entirely. An empty list writes "sellout_all":[].
    java.util.List<com.cyvetix.th.staff.models.DashboardModel.SelloutAllItem> lslistSelloutAll = object.getSelloutAll();
    if (lslistSelloutAll != null) {
      jsonGenerator.writeFieldName("sellout_all");
      jsonGenerator.writeStartArray();
      for (com.cyvetix.th.staff.models.DashboardModel.SelloutAllItem lslistSelloutAllItem : lslistSelloutAll) {
        // Null elements are dropped on output, so the two-entry list parsed from [null, {...}] is
        // written as a one-entry array.
        if (lslistSelloutAllItem != null) {
          COM_CYVETIX_TH_STAFF_MODELS_DASHBOARDMODEL_SELLOUTALLITEM__JSONOBJECTMAPPER.serialize(lslistSelloutAllItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    java.util.List<com.cyvetix.th.staff.models.DashboardModel.SelloutHeroItem> lslistSelloutHero = object.getSelloutHero();
    if (lslistSelloutHero != null) {
      jsonGenerator.writeFieldName("sellout_hero");
      jsonGenerator.writeStartArray();
      for (com.cyvetix.th.staff.models.DashboardModel.SelloutHeroItem lslistSelloutHeroItem : lslistSelloutHero) {
        if (lslistSelloutHeroItem != null) {
          COM_CYVETIX_TH_STAFF_MODELS_DASHBOARDMODEL_SELLOUTHEROITEM__JSONOBJECTMAPPER.serialize(lslistSelloutHeroItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    java.util.List<com.cyvetix.th.staff.models.DashboardModel.TargetItem> lslistTarget = object.getTarget();
    if (lslistTarget != null) {
      jsonGenerator.writeFieldName("target");
      jsonGenerator.writeStartArray();
      for (com.cyvetix.th.staff.models.DashboardModel.TargetItem lslistTargetItem : lslistTarget) {
        if (lslistTargetItem != null) {
          COM_CYVETIX_TH_STAFF_MODELS_DASHBOARDMODEL_TARGETITEM__JSONOBJECTMAPPER.serialize(lslistTargetItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
