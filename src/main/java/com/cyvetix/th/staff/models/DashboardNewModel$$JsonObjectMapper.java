/*
 * Maps DashboardNewModel to and from JSON through LoganSquare's streaming contract over a Jackson
 * parser and generator. parse places the parser on an object and walks its fields. It hands each
 * key and value token to parseField, which fills the model through its setters and passes every
 * element of the data array to the DataItem mapper. serialize writes the same keys back in the
 * same order and delegates list elements to that mapper, which in turn uses the TopicItem mapper,
 * so one call covers the whole nested tree.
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

public final class DashboardNewModel$$JsonObjectMapper extends JsonMapper<DashboardNewModel> {
  /**
   * Fetched once at class initialisation and reused for every element of the data list, both when
   * reading and when writing.
   */
  private static final JsonMapper<DashboardNewModel.DataItem> COM_CYVETIX_TH_STAFF_MODELS_DASHBOARDNEWMODEL_DATAITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(DashboardNewModel.DataItem.class);

  @Override
  public DashboardNewModel parse(JsonParser jsonParser) throws IOException {
    DashboardNewModel instance = new DashboardNewModel();
    // A fresh parser has no current token, so it is advanced once; a parser already placed by an
    // outer mapper stays where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, such as JSON null, gives null instead of a model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the rest of an unread object or array value, for example under an unknown key, so
      // the next advance reaches the following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DashboardNewModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("commission".equals(fieldName)) {
      // getValueAsString(null) keeps strings as they are and turns numbers and booleans into text,
      // so 1500 becomes "1500"; JSON null gives null.
      instance.setCommission(jsonParser.getValueAsString(null));
    } else if ("commission_info".equals(fieldName)) {
      instance.setCommissionInfo(jsonParser.getValueAsString(null));
    } else if ("data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<DashboardNewModel.DataItem> collection1 = new ArrayList<DashboardNewModel.DataItem>();
        // An element that is not an object comes back as null and is still added to the list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          DashboardNewModel.DataItem mapped1 = COM_CYVETIX_TH_STAFF_MODELS_DASHBOARDNEWMODEL_DATAITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(mapped1);
        }
        instance.setData(collection1);
      } else {
        instance.setData(null);
      }
    } else if ("last_update".equals(fieldName)) {
      instance.setLastUpdate(jsonParser.getValueAsString(null));
    } else if ("score_data".equals(fieldName)) {
      instance.setScoreData(jsonParser.getValueAsString(null));
    } else if ("shop_level".equals(fieldName)) {
      instance.setShopLevel(jsonParser.getValueAsString(null));
    } else if ("success".equals(fieldName)) {
      instance.setSuccess(jsonParser.getValueAsString(null));
    } else if ("target_value".equals(fieldName)) {
      instance.setTargetValue(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(DashboardNewModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out rather than written as JSON null.
    if (object.getCommission() != null) {
      jsonGenerator.writeStringField("commission", object.getCommission());
    }
    if (object.getCommissionInfo() != null) {
      jsonGenerator.writeStringField("commission_info", object.getCommissionInfo());
    }
    List<DashboardNewModel.DataItem> list1 = object.getData();
    if (list1 != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (DashboardNewModel.DataItem object1 : list1) {
        if (object1 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_DASHBOARDNEWMODEL_DATAITEM__JSONOBJECTMAPPER.serialize(object1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getLastUpdate() != null) {
      jsonGenerator.writeStringField("last_update", object.getLastUpdate());
    }
    if (object.getScoreData() != null) {
      jsonGenerator.writeStringField("score_data", object.getScoreData());
    }
    if (object.getShopLevel() != null) {
      jsonGenerator.writeStringField("shop_level", object.getShopLevel());
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    if (object.getTargetValue() != null) {
      jsonGenerator.writeStringField("target_value", object.getTargetValue());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
