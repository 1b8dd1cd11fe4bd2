/*
 * Realm model for one barcode scan, recording who scanned, at which shop and when. DBManager
 * creates these rows and later reads or deletes them in bulk.
 */
package com.cyvetix.th.staff.database;

import io.realm.RealmObject;
import io.realm.annotations.Index;

public class ScanTable extends RealmObject {
   /**
    * Indexed but not a primary key; DBManager assigns max-plus-one within the write transaction.
    */
   @Index
   private int id;
   private String userId;
   private String shopId;
   private String barcode;
   /**
    * Stored as the caller's text unchanged; no date parsing or format check happens here.
    */
   private String scanDate;

   public ScanTable() {
      super();
   }

   public int getId() {
      return id;
   }

   public void setId(int id) {
      this.id = id;
   }

   public String getUserId() {
      return userId;
   }

   public void setUserId(String userId) {
      this.userId = userId;
   }

   public String getShopId() {
      return shopId;
   }

   public void setShopId(String shopId) {
      this.shopId = shopId;
   }

   public String getBarcode() {
      return barcode;
   }

   public void setBarcode(String barcode) {
      this.barcode = barcode;
   }

   public String getScanDate() {
      return scanDate;
   }

   public void setScanDate(String scanDate) {
      this.scanDate = scanDate;
   }
}
