/*
 * Converts AsmPcmProvinceMarketModel to and from JSON. parse walks the object's keys in any order,
 * and parseField turns each of the two arrays into an ArrayList by parsing every element with the
 * mapper for its item type; it stores "success" as text. serialize writes the market list, then
 * the province list, then success, leaving out whatever is null.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

public final class AsmPcmProvinceMarketModel$$JsonObjectMapper extends JsonMapper<AsmPcmProvinceMarketModel> {
  /**
   * Both item mappers are fetched from LoganSquare once at class load and reused by every call;
   * each one handles a single element type.
   */
  private static final JsonMapper<ResultAsmPcmListProvinceItem> COM_CYVETIX_TH_STAFF_MODELS_RESULTASMPCMLISTPROVINCEITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResultAsmPcmListProvinceItem.class);
  private static final JsonMapper<ResultAsmPcmListMarketItem> COM_CYVETIX_TH_STAFF_MODELS_RESULTASMPCMLISTMARKETITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResultAsmPcmListMarketItem.class);

  @Override
  public AsmPcmProvinceMarketModel parse(com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    AsmPcmProvinceMarketModel instance = new AsmPcmProvinceMarketModel();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    if (jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // Skips a nested value left unread, such as an object under an unknown key, so the next
      // nextToken lands on a key or on the closing brace.
      jp.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AsmPcmProvinceMarketModel instance, String fieldName, com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException {
    if ("resultAsmPcmListMarket".equals(fieldName)) {
      // A value that isn't an array, including JSON null, sets the list to null rather than
      // leaving it unset.
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<ResultAsmPcmListMarketItem> collection1 = new java.util.ArrayList<ResultAsmPcmListMarketItem>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          // Each call consumes one element; a non-object element such as null parses to null and
          // is still added, so [{}, null] yields two entries.
          ResultAsmPcmListMarketItem mapped1 = COM_CYVETIX_TH_STAFF_MODELS_RESULTASMPCMLISTMARKETITEM__JSONOBJECTMAPPER.parse(jp);
          collection1.add(mapped1);
        }
        instance.setResultAsmPcmListMarket(collection1);
      } else {
        instance.setResultAsmPcmListMarket(null);
      }
    } else if ("resultAsmPcmListProvince".equals(fieldName)) {
      if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        java.util.List<ResultAsmPcmListProvinceItem> collection2 = new java.util.ArrayList<ResultAsmPcmListProvinceItem>();
        while (jp.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          ResultAsmPcmListProvinceItem mapped2 = COM_CYVETIX_TH_STAFF_MODELS_RESULTASMPCMLISTPROVINCEITEM__JSONOBJECTMAPPER.parse(jp);
          collection2.add(mapped2);
        }
        // Replaces any list set earlier, so a repeated key keeps only the last array.
        instance.setResultAsmPcmListProvince(collection2);
      } else {
        instance.setResultAsmPcmListProvince(null);
      }
    } else if ("success".equals(fieldName)) {
      // A numeric or boolean value is converted to text, so true becomes "true"; null or a nested
      // value gives null.
      instance.setSuccess(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(AsmPcmProvinceMarketModel object, com.fasterxml.jackson.core.JsonGenerator jgen, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    java.util.List<ResultAsmPcmListMarketItem> lslocalresultAsmPcmListMarket = object.getResultAsmPcmListMarket();
    // A null list is left out entirely rather than written as null, so an absent key round-trips
    // as absent.
    if (lslocalresultAsmPcmListMarket != null) {
      jgen.writeFieldName("resultAsmPcmListMarket");
      jgen.writeStartArray();

      for (ResultAsmPcmListMarketItem element1 : lslocalresultAsmPcmListMarket) {
        // Null entries are skipped, so the [{}, null] list above is written back with one element.
        if (element1 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_RESULTASMPCMLISTMARKETITEM__JSONOBJECTMAPPER.serialize(element1, jgen, true);
        }
      }

      jgen.writeEndArray();
    }

    java.util.List<ResultAsmPcmListProvinceItem> lslocalresultAsmPcmListProvince = object.getResultAsmPcmListProvince();
    if (lslocalresultAsmPcmListProvince != null) {
      jgen.writeFieldName("resultAsmPcmListProvince");
      jgen.writeStartArray();

      for (ResultAsmPcmListProvinceItem element2 : lslocalresultAsmPcmListProvince) {
        if (element2 != null) {
          COM_CYVETIX_TH_STAFF_MODELS_RESULTASMPCMLISTPROVINCEITEM__JSONOBJECTMAPPER.serialize(element2, jgen, true);
        }
      }

      jgen.writeEndArray();
    }

    if (object.getSuccess() != null) {
      jgen.writeStringField("success", object.getSuccess());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
