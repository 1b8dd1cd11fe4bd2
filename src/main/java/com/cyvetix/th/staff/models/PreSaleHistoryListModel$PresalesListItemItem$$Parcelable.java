/*
 * Parcels a single PresalesListItemItem through Parceler's identity scheme. write puts an identity
 * number and then eight strings in a fixed order, read by field name, and read takes them back in
 * exactly that order. The outer model's wrapper calls the static write and read with its own
 * identity map, so an item shared between entries comes back as one instance. writeToParcel and
 * CREATOR start their own map when an item is parcelled alone.
 */
package com.cyvetix.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PreSaleHistoryListModel$PresalesListItemItem$$Parcelable implements Parcelable, ParcelWrapper<com.cyvetix.th.staff.models.PreSaleHistoryListModel.PresalesListItemItem> {

  private com.cyvetix.th.staff.models.PreSaleHistoryListModel.PresalesListItemItem presalesListItemItem$$0;

  public PreSaleHistoryListModel$PresalesListItemItem$$Parcelable(com.cyvetix.th.staff.models.PreSaleHistoryListModel.PresalesListItemItem presalesListItemItem$$2) {
    presalesListItemItem$$0 = presalesListItemItem$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$3, int flags) {
    write(presalesListItemItem$$0, parcel$$3, flags, new IdentityCollection());
  }

  public static void write(com.cyvetix.th.staff.models.PreSaleHistoryListModel.PresalesListItemItem presalesListItemItem$$2, Parcel parcel$$4, int flags, IdentityCollection identityMap$$5) {
    // -1 means this item is new to the map; otherwise only its existing number is written.
    int identity$$6 = identityMap$$5.getKey(presalesListItemItem$$2);
    if (identity$$6 != -1) {
      parcel$$4.writeInt(identity$$6);
    } else {
      // The identity goes first because read decides from it whether any strings follow.
      parcel$$4.writeInt(identityMap$$5.put(presalesListItemItem$$2));
      // This order, not the declaration order or the JSON order, is the parcel layout. read must
      // list the same names in the same sequence, and each name must match a field of the item
      // class because it is looked up at run time.
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.PresalesListItemItem.class, presalesListItemItem$$2, "goodColor"));
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.PresalesListItemItem.class, presalesListItemItem$$2, "catId"));
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.PresalesListItemItem.class, presalesListItemItem$$2, "goodName"));
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.PresalesListItemItem.class, presalesListItemItem$$2, "qtyReal"));
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.PresalesListItemItem.class, presalesListItemItem$$2, "goodDesc"));
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.PresalesListItemItem.class, presalesListItemItem$$2, "qty"));
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.PresalesListItemItem.class, presalesListItemItem$$2, "goodColorName"));
      parcel$$4.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.PreSaleHistoryListModel.PresalesListItemItem.class, presalesListItemItem$$2, "goodId"));
    }
  }

  @Override
  public com.cyvetix.th.staff.models.PreSaleHistoryListModel.PresalesListItemItem getParcel() {
    // Returns the item held by this wrapper: either the one given to the constructor or the one
    // rebuilt by CREATOR.
    return presalesListItemItem$$0;
  }

  public static final Parcelable.Creator<PreSaleHistoryListModel$PresalesListItemItem$$Parcelable> CREATOR = new Parcelable.Creator<PreSaleHistoryListModel$PresalesListItemItem$$Parcelable>() {
    @Override
    public PreSaleHistoryListModel$PresalesListItemItem$$Parcelable createFromParcel(Parcel parcel$$8) {
      return new PreSaleHistoryListModel$PresalesListItemItem$$Parcelable(read(parcel$$8, new IdentityCollection()));
    }

    @Override
    public PreSaleHistoryListModel$PresalesListItemItem$$Parcelable[] newArray(int size) {
      return new PreSaleHistoryListModel$PresalesListItemItem$$Parcelable[size];
    }
  };

  public static com.cyvetix.th.staff.models.PreSaleHistoryListModel.PresalesListItemItem read(Parcel parcel$$9, IdentityCollection identityMap$$10) {
    int identity$$11 = parcel$$9.readInt();
    // A known identity is a back reference. If its slot is still only reserved, no finished item
    // exists to return, and reading stops with an exception.
    if (identityMap$$10.containsKey(identity$$11)) {
      if (identityMap$$10.isReserved(identity$$11)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.cyvetix.th.staff.models.PreSaleHistoryListModel.PresalesListItemItem) identityMap$$10.get(identity$$11);
    }
    // The item is registered under a reserved slot before its strings are read, the same order of
    // steps the outer reader follows.
    int reserve$$12 = identityMap$$10.reserve();
    com.cyvetix.th.staff.models.PreSaleHistoryListModel.PresalesListItemItem presalesListItemItem$$13 = new com.cyvetix.th.staff.models.PreSaleHistoryListModel.PresalesListItemItem();
    identityMap$$10.put(reserve$$12, presalesListItemItem$$13);
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.PresalesListItemItem.class, presalesListItemItem$$13, "goodColor", parcel$$9.readString());
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.PresalesListItemItem.class, presalesListItemItem$$13, "catId", parcel$$9.readString());
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.PresalesListItemItem.class, presalesListItemItem$$13, "goodName", parcel$$9.readString());
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.PresalesListItemItem.class, presalesListItemItem$$13, "qtyReal", parcel$$9.readString());
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.PresalesListItemItem.class, presalesListItemItem$$13, "goodDesc", parcel$$9.readString());
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.PresalesListItemItem.class, presalesListItemItem$$13, "qty", parcel$$9.readString());
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.PresalesListItemItem.class, presalesListItemItem$$13, "goodColorName", parcel$$9.readString());
    InjectionUtil.setField(com.cyvetix.th.staff.models.PreSaleHistoryListModel.PresalesListItemItem.class, presalesListItemItem$$13, "goodId", parcel$$9.readString());
    // Filing the item under the identity from the parcel lets later back references in the same
    // read resolve to it.
    identityMap$$10.put(identity$$11, presalesListItemItem$$13);
    return presalesListItemItem$$13;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
