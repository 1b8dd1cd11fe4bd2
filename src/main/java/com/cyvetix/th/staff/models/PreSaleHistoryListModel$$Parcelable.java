/*
 * Carries PreSaleHistoryListModel inside an Android Parcel using Parceler's wrapper scheme. write
 * records an identity number for the model, then its fields in a fixed order, read from the
 * private fields by name through InjectionUtil. read consumes the same values in the same order
 * and stores them back the same way. One IdentityCollection is passed down the whole call tree,
 * including the nested item writer and reader, so an object already seen is written as its number
 * only and comes back as the same instance. The writer and reader orders must match exactly:
 * changing one side alone shifts every later value onto the wrong field.
 */
package com.cyvetix.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PreSaleHistoryListModel$$Parcelable implements Parcelable, ParcelWrapper<com.cyvetix.th.staff.models.PreSaleHistoryListModel> {

  /**
   * The wrapped model. It is set by the constructor on the writing side and by CREATOR on the
   * reading side, and getParcel hands it back.
   */
  private com.cyvetix.th.staff.models.PreSaleHistoryListModel preSaleHistoryListModel$$0;

  public PreSaleHistoryListModel$$Parcelable(com.cyvetix.th.staff.models.PreSaleHistoryListModel preSaleHistoryListModel$$2) {
    preSaleHistoryListModel$$0 = preSaleHistoryListModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$3, int flags) {
    // Each top-level write starts a fresh identity map, so back references only span one parcelled
    // graph.
    write(preSaleHistoryListModel$$0, parcel$$3, flags, new IdentityCollection());
  }

  /**
   * Public and static so callers can pass their own identity map, keeping identities shared across
   * everything written into one parcel.
   */
  public static void write(com.cyvetix.th.staff.models.PreSaleHistoryListModel preSaleHistoryListModel$$2, Parcel parcel$$4, int flags, IdentityCollection identityMap$$5) {
    // getKey gives -1 for an object not yet written with this map.
    int identity$$6 = identityMap$$5.getKey(preSaleHistoryListModel$$2);
    if (identity$$6 != -1) {
      // An object already written costs one int; the reader resolves it to the instance it has
      // already built.
      parcel$$4.writeInt(identity$$6);
    } else {
      // put assigns the identity number, and it is written first because read takes this int
      // before anything else to decide between a back reference and a full object.
      parcel$$4.writeInt(identityMap$$5.put(preSaleHistoryListModel$$2));
      // Fields are read reflectively by their Java names, so renaming a model field without
      // changing these strings breaks parcelling at run time rather than at compile time.
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$2, "orderType"));
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$2, "presalesSn"));
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$2, "totalQty"));
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$2, "unames"));
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$2, "distributorName"));
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$2, "shippingId"));
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$2, "deliveryAddress"));
      // The list is written with a length prefix: -1 for null, otherwise its size followed by each
      // item. An empty list writes 0 and reads back as an empty list, not null.
      if (InjectionUtil.getField(new org.parceler.InjectionUtil.GenericType<java.util.List<com.cyvetix.th.staff.models.PreSaleHistoryListModel.PresalesListItemItem>>(), com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$2, "presalesListItem") == null) {
        parcel$$4.writeInt(-1);
      } else {
        parcel$$4.writeInt(InjectionUtil.getField(new org.parceler.InjectionUtil.GenericType<java.util.List<com.cyvetix.th.staff.models.PreSaleHistoryListModel.PresalesListItemItem>>(), com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$2, "presalesListItem").size());
        for (com.cyvetix.th.staff.models.PreSaleHistoryListModel.PresalesListItemItem presalesListItemItem$$7 : InjectionUtil.getField(new org.parceler.InjectionUtil.GenericType<java.util.List<com.cyvetix.th.staff.models.PreSaleHistoryListModel.PresalesListItemItem>>(), com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$2, "presalesListItem")) {
          // Items share the identity map, so the same item object listed twice is written in full
          // once and then as its number.
          PreSaleHistoryListModel$PresalesListItemItem$$Parcelable.write(presalesListItemItem$$7, parcel$$4, flags, identityMap$$5);
        }
      }
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$2, "financeGroup"));
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$2, "urlOrder"));
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$2, "requestDate"));
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$2, "amphureId"));
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$2, "adminConfirmDate"));
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$2, "adminRemark"));
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$2, "salesOrderNo"));
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$2, "proviceId"));
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$2, "sellName"));
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$2, "contactName"));
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$2, "distributorId"));
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$2, "totalQtyReal"));
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$2, "presalesNo"));
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$2, "adminName"));
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$2, "useCn"));
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$2, "zipId"));
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$2, "warehouseId"));
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$2, "district"));
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$2, "sellRemark"));
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$2, "storeCode"));
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$2, "mstSn"));
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$2, "status"));
    }
  }

  @Override
  public com.cyvetix.th.staff.models.PreSaleHistoryListModel getParcel() {
    return preSaleHistoryListModel$$0;
  }

  public static final Parcelable.Creator<PreSaleHistoryListModel$$Parcelable> CREATOR = new Parcelable.Creator<PreSaleHistoryListModel$$Parcelable>() {
    @Override
    public PreSaleHistoryListModel$$Parcelable createFromParcel(Parcel parcel$$8) {
      // Reading also starts from a fresh identity map, matching the fresh map used by
      // writeToParcel.
      return new PreSaleHistoryListModel$$Parcelable(read(parcel$$8, new IdentityCollection()));
    }

    @Override
    public PreSaleHistoryListModel$$Parcelable[] newArray(int size) {
      // Part of the Parcelable.Creator contract, used when the platform needs an array of this
      // wrapper.
      return new PreSaleHistoryListModel$$Parcelable[size];
    }
  };

  /**
   * Mirrors write step by step. The first int is either the identity of an object already built
   * from this parcel or the identity of a new one whose fields follow.
   */
  public static com.cyvetix.th.staff.models.PreSaleHistoryListModel read(Parcel parcel$$9, IdentityCollection identityMap$$10) {
    int identity$$11 = parcel$$9.readInt();
    if (identityMap$$10.containsKey(identity$$11)) {
      // An identity that is known but only reserved, with no finished instance, cannot be
      // returned, so reading stops with an exception.
      if (identityMap$$10.isReserved(identity$$11)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.cyvetix.th.staff.models.PreSaleHistoryListModel) identityMap$$10.get(identity$$11);
    }
    // A slot is reserved and the new instance stored in it before any field is read, so a nested
    // reference back to this object can already resolve to it.
    int reserve$$12 = identityMap$$10.reserve();
    com.cyvetix.th.staff.models.PreSaleHistoryListModel preSaleHistoryListModel$$13 = new com.cyvetix.th.staff.models.PreSaleHistoryListModel();
    identityMap$$10.put(reserve$$12, preSaleHistoryListModel$$13);
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$13, "orderType", parcel$$9.readString());
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$13, "presalesSn", parcel$$9.readString());
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$13, "totalQty", parcel$$9.readString());
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$13, "unames", parcel$$9.readString());
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$13, "distributorName", parcel$$9.readString());
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$13, "shippingId", parcel$$9.readString());
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$13, "deliveryAddress", parcel$$9.readString());
    // Any negative length means null, matching the -1 written for a null list. A length of 3 reads
    // exactly three items, each with the shared map.
    int int$$14 = parcel$$9.readInt();
    java.util.List<com.cyvetix.th.staff.models.PreSaleHistoryListModel.PresalesListItemItem> list$$15;
    if (int$$14 < 0) {
      list$$15 = null;
    } else {
      // The list is sized up front from the length read.
      list$$15 = new ArrayList<com.cyvetix.th.staff.models.PreSaleHistoryListModel.PresalesListItemItem>(int$$14);
      for (int i$$16 = 0; i$$16 < int$$14; i$$16++) {
        com.cyvetix.th.staff.models.PreSaleHistoryListModel.PresalesListItemItem com$cyvetix$th$staff$models$PreSaleHistoryListModel$PresalesListItemItem$$0 = PreSaleHistoryListModel$PresalesListItemItem$$Parcelable.read(parcel$$9, identityMap$$10);
        list$$15.add(com$cyvetix$th$staff$models$PreSaleHistoryListModel$PresalesListItemItem$$0);
      }
    }
    // Stored even when null, so the field ends up as it was on the writing side.
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$13, "presalesListItem", list$$15);
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$13, "financeGroup", parcel$$9.readString());
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$13, "urlOrder", parcel$$9.readString());
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$13, "requestDate", parcel$$9.readString());
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$13, "amphureId", parcel$$9.readString());
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$13, "adminConfirmDate", parcel$$9.readString());
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$13, "adminRemark", parcel$$9.readString());
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$13, "salesOrderNo", parcel$$9.readString());
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$13, "proviceId", parcel$$9.readString());
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$13, "sellName", parcel$$9.readString());
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$13, "contactName", parcel$$9.readString());
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$13, "distributorId", parcel$$9.readString());
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$13, "totalQtyReal", parcel$$9.readString());
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$13, "presalesNo", parcel$$9.readString());
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$13, "adminName", parcel$$9.readString());
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$13, "useCn", parcel$$9.readString());
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$13, "zipId", parcel$$9.readString());
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$13, "warehouseId", parcel$$9.readString());
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$13, "district", parcel$$9.readString());
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$13, "sellRemark", parcel$$9.readString());
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$13, "storeCode", parcel$$9.readString());
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$13, "mstSn", parcel$$9.readString());
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.class, preSaleHistoryListModel$$13, "status", parcel$$9.readString());
    // Files the finished instance under the identity read from the parcel, so later back
    // references to that number return this object.
    identityMap$$10.put(identity$$11, preSaleHistoryListModel$$13);
    return preSaleHistoryListModel$$13;
  }

  @Override
  public int describeContents() {
    // No special objects such as file descriptors are written, so no content flags are reported.
    return 0;
  }
}
