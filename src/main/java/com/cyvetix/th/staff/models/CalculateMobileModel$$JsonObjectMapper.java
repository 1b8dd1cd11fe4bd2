/*
 * Converts the JSON form of CalculateMobileModel to and from the object using Jackson streaming
 * tokens. parse checks for an opening object, walks its fields, and passes each name and value
 * token to parseField, which fills one of five item lists or the success string. serialize writes
 * the same six keys back. List elements go through the nested item mapper held in a static field,
 * so each item type decides how its own elements are read and written. Keys that parseField does
 * not match are skipped, not rejected.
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

public final class CalculateMobileModel$$JsonObjectMapper extends JsonMapper<CalculateMobileModel> {
  /**
   * The nested mappers are looked up once, when this class is initialized, and every parse and
   * serialize call reuses them for elements of the matching list.
   */
  private static final JsonMapper<ListAccessoryItem> COM_CYVETIX_TH_STAFF_MODELS_LISTACCESSORYITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ListAccessoryItem.class);
  private static final JsonMapper<ListBrandItem> COM_CYVETIX_TH_STAFF_MODELS_LISTBRANDITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ListBrandItem.class);
  private static final JsonMapper<ListProblemItem> COM_CYVETIX_TH_STAFF_MODELS_LISTPROBLEMITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ListProblemItem.class);
  private static final JsonMapper<ListBuyItem> COM_CYVETIX_TH_STAFF_MODELS_LISTBUYITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ListBuyItem.class);
  private static final JsonMapper<ListConditionItem> COM_CYVETIX_TH_STAFF_MODELS_LISTCONDITIONITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ListConditionItem.class);

 @Override
 public CalculateMobileModel parse(JsonParser jsonParser) throws IOException {
  CalculateMobileModel instance = new CalculateMobileModel();
  // A fresh parser has no current token yet, so it is advanced once. A parser already positioned
  // by an enclosing mapper keeps its place.
  if (jsonParser.getCurrentToken() == null) {
   jsonParser.nextToken();
  }
  // For a value such as an array or a bare string, skipChildren moves past the whole value so the
  // caller's parser stays in step, and null means nothing was read.
  if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
   jsonParser.skipChildren();
   return null;
  }
  // Each pass starts on a field name: the name is read, the parser steps onto its value, and
  // parseField consumes it. skipChildren then jumps over any object or array left unread, for
  // example an unknown key holding {"a":[1,2]}, so the next token is again a name or the closing
  // brace.
  while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
   String fieldName = jsonParser.getCurrentName();
   jsonParser.nextToken();
   parseField(instance, fieldName, jsonParser);
   jsonParser.skipChildren();
  }
  return instance;
 }

 @Override
 public void parseField(CalculateMobileModel instance, String fieldName, JsonParser jsonParser) throws IOException {
   // Each list key follows one pattern: only a JSON array produces a list, and any other value,
   // including null or a single object, stores null rather than an empty list. A later duplicate
   // key overwrites the earlier one.
   if ("listAccessory".equals(fieldName)) {
   if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
    ArrayList<ListAccessoryItem> collection1 = new ArrayList<ListAccessoryItem>();
    // The loop ends on the array's closing bracket. Each element goes to the item mapper, which
    // returns null for a non-object element, and that null is still added, so [{...}, 5] gives two
    // entries with the second null.
    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
     ListAccessoryItem item1;
          item1 = COM_CYVETIX_TH_STAFF_MODELS_LISTACCESSORYITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
    }
    instance.setListAccessory(collection1);
   } else {
    instance.setListAccessory(null);
   }
  } else if ("listBrandItem".equals(fieldName)) {
   if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
    ArrayList<ListBrandItem> collection2 = new ArrayList<ListBrandItem>();
    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
     ListBrandItem item2;
          item2 = COM_CYVETIX_TH_STAFF_MODELS_LISTBRANDITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection2.add(item2);
    }
    instance.setListBrandItem(collection2);
   } else {
    instance.setListBrandItem(null);
   }
  } else if ("listBuy".equals(fieldName)) {
   if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
    ArrayList<ListBuyItem> collection3 = new ArrayList<ListBuyItem>();
    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
     ListBuyItem item3;
          item3 = COM_CYVETIX_TH_STAFF_MODELS_LISTBUYITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection3.add(item3);
    }
    instance.setListBuy(collection3);
   } else {
    instance.setListBuy(null);
   }
  } else if ("listCondition".equals(fieldName)) {
   if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
    ArrayList<ListConditionItem> collection4 = new ArrayList<ListConditionItem>();
    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
     ListConditionItem item4;
          item4 = COM_CYVETIX_TH_STAFF_MODELS_LISTCONDITIONITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection4.add(item4);
    }
    instance.setListCondition(collection4);
   } else {
    instance.setListCondition(null);
   }
  } else if ("listProblem".equals(fieldName)) {
   if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
    ArrayList<ListProblemItem> collection5 = new ArrayList<ListProblemItem>();
    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
     ListProblemItem item5;
          item5 = COM_CYVETIX_TH_STAFF_MODELS_LISTPROBLEMITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection5.add(item5);
    }
    instance.setListProblem(collection5);
   } else {
    instance.setListProblem(null);
   }
  } else if ("success".equals(fieldName)) {
   // A JSON null or an object or array gives null here, while a number such as 1 becomes the text
   // "1".
   instance.setSuccess(jsonParser.getValueAsString(null));
  }
 }

 @Override
 public void serialize(CalculateMobileModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
  // When writeStartAndEnd is false, the caller has already opened an object, so only the fields
  // are written into it.
  if (writeStartAndEnd) {
   jsonGenerator.writeStartObject();
  }
  // A null list writes no key at all, while an empty list writes an empty array, so null and empty
  // stay distinct across a round trip.
  List<ListAccessoryItem> lval1 = object.getListAccessory();
  if (lval1 != null) {
   jsonGenerator.writeFieldName("listAccessory");
   jsonGenerator.writeStartArray();
      for (ListAccessoryItem element1 : lval1) {
    // Null elements are dropped rather than written as JSON null, so a list [a, null, b] is
    // written as a two-element array.
    if (element1 != null) {
     COM_CYVETIX_TH_STAFF_MODELS_LISTACCESSORYITEM__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
    }
   }
   jsonGenerator.writeEndArray();
  }
  List<ListBrandItem> lval2 = object.getListBrandItem();
  if (lval2 != null) {
   jsonGenerator.writeFieldName("listBrandItem");
   jsonGenerator.writeStartArray();
      for (ListBrandItem element2 : lval2) {
    if (element2 != null) {
     COM_CYVETIX_TH_STAFF_MODELS_LISTBRANDITEM__JSONOBJECTMAPPER.serialize(element2, jsonGenerator, true);
    }
   }
   jsonGenerator.writeEndArray();
  }
  List<ListBuyItem> lval3 = object.getListBuy();
  if (lval3 != null) {
   jsonGenerator.writeFieldName("listBuy");
   jsonGenerator.writeStartArray();
      for (ListBuyItem element3 : lval3) {
    if (element3 != null) {
     COM_CYVETIX_TH_STAFF_MODELS_LISTBUYITEM__JSONOBJECTMAPPER.serialize(element3, jsonGenerator, true);
    }
   }
   jsonGenerator.writeEndArray();
  }
  List<ListConditionItem> lval4 = object.getListCondition();
  if (lval4 != null) {
   jsonGenerator.writeFieldName("listCondition");
   jsonGenerator.writeStartArray();
      for (ListConditionItem element4 : lval4) {
    if (element4 != null) {
     COM_CYVETIX_TH_STAFF_MODELS_LISTCONDITIONITEM__JSONOBJECTMAPPER.serialize(element4, jsonGenerator, true);
    }
   }
   jsonGenerator.writeEndArray();
  }
  List<ListProblemItem> lval5 = object.getListProblem();
  if (lval5 != null) {
   jsonGenerator.writeFieldName("listProblem");
   jsonGenerator.writeStartArray();
      for (ListProblemItem element5 : lval5) {
    if (element5 != null) {
     COM_CYVETIX_TH_STAFF_MODELS_LISTPROBLEMITEM__JSONOBJECTMAPPER.serialize(element5, jsonGenerator, true);
    }
   }
   jsonGenerator.writeEndArray();
  }
  // With every value null and writeStartAndEnd true, the output is just {}.
  if (object.getSuccess() != null) {
   jsonGenerator.writeStringField("success", object.getSuccess());
  }
  if (writeStartAndEnd) {
   jsonGenerator.writeEndObject();
  }
 }
}
