/*
 * Converts FormNewPcModel, which holds four lists of lookup items plus a success string, to and
 * from JSON. parse positions itself on the object and passes each field to parseField, which
 * builds one list per array field by handing every element to that item type's mapper. serialize
 * writes each non-null list and the success string under the same names. The four element mappers
 * are fetched from LoganSquare once and kept in static fields for every call.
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

public final class FormNewPcModel$$JsonObjectMapper extends JsonMapper<FormNewPcModel> {

  private static final JsonMapper<PrefixListItem> PREFIX_LIST_ITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(PrefixListItem.class);

  private static final JsonMapper<MaritalStatusItem> MARITAL_STATUS_ITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(MaritalStatusItem.class);

  private static final JsonMapper<SsoProvinceListItem> SSO_PROVINCE_LIST_ITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(SsoProvinceListItem.class);

  private static final JsonMapper<AreaListItem> AREA_LIST_ITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(AreaListItem.class);

  public FormNewPcModel parse(JsonParser jsonParser) throws IOException {
    FormNewPcModel instance = new FormNewPcModel();
    // A new parser is advanced to its first token; one that a caller has already positioned stays
    // where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any other non-object value yields null after the value is skipped.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over the objects or arrays of ignored fields, so the next token is a field name or
      // END_OBJECT. For the list fields the parser already sits on END_ARRAY, so nothing is
      // skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(FormNewPcModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // All four list fields follow the same rule. An array becomes a new ArrayList with one entry
    // per element, each produced by the element type's mapper, and any other value sets the list
    // to null. For example, "area_list": [] gives an empty list, and "area_list": null gives null.
    if ("area_list".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AreaListItem> collection1 = new ArrayList<AreaListItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(AREA_LIST_ITEM__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setAreaList(collection1);
      } else {
        instance.setAreaList(null);
      }
    } else if ("marital_status".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<MaritalStatusItem> collection2 = new ArrayList<MaritalStatusItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection2.add(MARITAL_STATUS_ITEM__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setMaritalStatus(collection2);
      } else {
        instance.setMaritalStatus(null);
      }
    } else if ("prefix_list".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<PrefixListItem> collection3 = new ArrayList<PrefixListItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection3.add(PREFIX_LIST_ITEM__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setPrefixList(collection3);
      } else {
        instance.setPrefixList(null);
      }
    } else if ("province_list".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<SsoProvinceListItem> collection4 = new ArrayList<SsoProvinceListItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection4.add(SSO_PROVINCE_LIST_ITEM__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setProvinceList(collection4);
      } else {
        instance.setProvinceList(null);
      }
    } else if ("success".equals(fieldName)) {
      // A JSON null gives null, and a missing key leaves the field unchanged.
      instance.setSuccess(jsonParser.getValueAsString(null));
    }
  }

  /**
   * When writeStartAndEnd is false, only the fields are written, for a caller that has already
   * opened the enclosing object.
   */
  public void serialize(FormNewPcModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<AreaListItem> lservice = object.getAreaList();
    // A null list is left out entirely rather than written as null, so parsing the output leaves
    // that list null in either case. An empty list is written as [].
    if (lservice != null) {
      jsonGenerator.writeFieldName("area_list");
      jsonGenerator.writeStartArray();
      for (AreaListItem element : lservice) {
        // Null entries are skipped, so the written array can be shorter than the list.
        if (element != null) {
          AREA_LIST_ITEM__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<MaritalStatusItem> lservice1 = object.getMaritalStatus();
    if (lservice1 != null) {
      jsonGenerator.writeFieldName("marital_status");
      jsonGenerator.writeStartArray();
      for (MaritalStatusItem element : lservice1) {
        if (element != null) {
          MARITAL_STATUS_ITEM__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<PrefixListItem> lservice2 = object.getPrefixList();
    if (lservice2 != null) {
      jsonGenerator.writeFieldName("prefix_list");
      jsonGenerator.writeStartArray();
      for (PrefixListItem element : lservice2) {
        if (element != null) {
          PREFIX_LIST_ITEM__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<SsoProvinceListItem> lservice3 = object.getProvinceList();
    if (lservice3 != null) {
      jsonGenerator.writeFieldName("province_list");
      jsonGenerator.writeStartArray();
      for (SsoProvinceListItem element : lservice3) {
        if (element != null) {
          SSO_PROVINCE_LIST_ITEM__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // A null success is left out, not written as a JSON null.
    if (object.getSuccess() != null) {
      jsonGenerator.writeStringField("success", object.getSuccess());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
