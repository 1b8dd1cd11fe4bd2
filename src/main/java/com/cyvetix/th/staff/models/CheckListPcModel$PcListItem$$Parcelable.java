/*
 * Wraps a CheckListPcModel.PcListItem for an Android Parcel. write puts nine string fields, the
 * check list and the int staffId in one fixed order, and read takes them back in exactly that
 * order. Both share an IdentityCollection with the CheckListPcModel and CheckListItems code, so a
 * repeated instance is stored once as a key. Any field added, removed or reordered must change in
 * write and read together.
 */
package com.cyvetix.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CheckListPcModel$PcListItem$$Parcelable implements Parcelable, ParcelWrapper<CheckListPcModel.PcListItem> {

  /**
   * The wrapped item, as given to the constructor or rebuilt by CREATOR.
   */
  private CheckListPcModel.PcListItem pcListItem$$0;

  public CheckListPcModel$PcListItem$$Parcelable(CheckListPcModel.PcListItem pcListItem$$2) {
    pcListItem$$0 = pcListItem$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Starts a new identity map when this item is the top-level object being written.
    write(pcListItem$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(CheckListPcModel.PcListItem pcListItem$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    // -1 means this instance has not been written yet in this parcel.
    int identity$$0 = identityMap$$0.getKey(pcListItem$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The key goes first so read can decide between a back-reference and a new object before
      // reading any field.
      parcel$$1.writeInt(identityMap$$0.put(pcListItem$$1));
      // Reflective read by field name, so each string must match a private field of PcListItem.
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, CheckListPcModel.PcListItem.class, pcListItem$$1, "marketName"));
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, CheckListPcModel.PcListItem.class, pcListItem$$1, "staffCode"));
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, CheckListPcModel.PcListItem.class, pcListItem$$1, "areaName"));
      // Writes -1 for a null list, and a count otherwise, where 0 stands for an empty list.
      if (InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.cyvetix.th.staff.models.CheckListPcModel.PcListItem.CheckListItems>>(), CheckListPcModel.PcListItem.class, pcListItem$$1, "checkListItems") == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.cyvetix.th.staff.models.CheckListPcModel.PcListItem.CheckListItems>>(), CheckListPcModel.PcListItem.class, pcListItem$$1, "checkListItems").size());
        for (CheckListPcModel.PcListItem.CheckListItems checkListItems$$1 : InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.cyvetix.th.staff.models.CheckListPcModel.PcListItem.CheckListItems>>(), CheckListPcModel.PcListItem.class, pcListItem$$1, "checkListItems")) {
          // Nested items share the identity map. If both entries of a two-item list are the same
          // instance, the second is written as its key only. read then returns one object for both
          // entries.
          CheckListPcModel$PcListItem$CheckListItems$$Parcelable.write(checkListItems$$1, parcel$$1, flags, identityMap$$0);
        }
      }
      // After the list come grade, staffName, storeName, pcActiveId and storeId, and staffId
      // closes the record.
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, CheckListPcModel.PcListItem.class, pcListItem$$1, "grade"));
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, CheckListPcModel.PcListItem.class, pcListItem$$1, "staffName"));
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, CheckListPcModel.PcListItem.class, pcListItem$$1, "storeName"));
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, CheckListPcModel.PcListItem.class, pcListItem$$1, "pcActiveId"));
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, CheckListPcModel.PcListItem.class, pcListItem$$1, "storeId"));
      // staffId is an int, so it is written with writeInt and has no null marker.
      parcel$$1.writeInt(InjectionUtil.getField(int.class, CheckListPcModel.PcListItem.class, pcListItem$$1, "staffId"));
    }
  }

  @Override
  public CheckListPcModel.PcListItem getParcel() {
    return pcListItem$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static CheckListPcModel.PcListItem read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    // A key already seen in this parcel means a shared reference, so the stored object is
    // returned.
    if (identityMap$$1.containsKey(identity$$1)) {
      // A key that is still only reserved points back at an item whose fields are still being
      // read, so reading stops.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CheckListPcModel.PcListItem) identityMap$$1.get(identity$$1);
    }
    CheckListPcModel.PcListItem pcListItem$$4;
    // Reserves a slot and stores the empty item in it before any field is read, so nested reads
    // meeting this key can find it.
    int reservation$$0 = identityMap$$1.reserve();
    pcListItem$$4 = new CheckListPcModel.PcListItem();
    identityMap$$1.put(reservation$$0, pcListItem$$4);
    // Order mirrors write: marketName, staffCode and areaName come before the list count.
    InjectionUtil.setField(CheckListPcModel.PcListItem.class, pcListItem$$4, "marketName", parcel$$3.readString());
    InjectionUtil.setField(CheckListPcModel.PcListItem.class, pcListItem$$4, "staffCode", parcel$$3.readString());
    InjectionUtil.setField(CheckListPcModel.PcListItem.class, pcListItem$$4, "areaName", parcel$$3.readString());
    int int$$1 = parcel$$3.readInt();
    java.util.List<com.cyvetix.th.staff.models.CheckListPcModel.PcListItem.CheckListItems> list$$4;
    // A negative count, as written for a null list, restores null.
    if (int$$1 < 0) {
      list$$4 = null;
    } else {
      list$$4 = new java.util.ArrayList<CheckListPcModel.PcListItem.CheckListItems>(int$$1);
      for (int int$$3 = 0; int$$3 < int$$1; int$$3++) {
        CheckListPcModel.PcListItem.CheckListItems checkListItems$$3;
        // Each element is read with the same identity map as the item that holds it.
        checkListItems$$3 = CheckListPcModel$PcListItem$CheckListItems$$Parcelable.read(parcel$$3, identityMap$$1);
        list$$4.add(checkListItems$$3);
      }
    }
    InjectionUtil.setField(CheckListPcModel.PcListItem.class, pcListItem$$4, "checkListItems", list$$4);
    InjectionUtil.setField(CheckListPcModel.PcListItem.class, pcListItem$$4, "grade", parcel$$3.readString());
    InjectionUtil.setField(CheckListPcModel.PcListItem.class, pcListItem$$4, "staffName", parcel$$3.readString());
    InjectionUtil.setField(CheckListPcModel.PcListItem.class, pcListItem$$4, "storeName", parcel$$3.readString());
    InjectionUtil.setField(CheckListPcModel.PcListItem.class, pcListItem$$4, "pcActiveId", parcel$$3.readString());
    InjectionUtil.setField(CheckListPcModel.PcListItem.class, pcListItem$$4, "storeId", parcel$$3.readString());
    // staffId is read with readInt to match the writeInt in write, and it is the last value of the
    // record.
    InjectionUtil.setField(CheckListPcModel.PcListItem.class, pcListItem$$4, "staffId", parcel$$3.readInt());
    // Records the finished item under the key from the parcel, so later back-references resolve to
    // this object.
    identityMap$$1.put(identity$$1, pcListItem$$4);
    return pcListItem$$4;
  }

  /**
   * Android uses this to rebuild the wrapper from a parcel, and each parcel read starts with a
   * fresh identity map.
   */
  public static final Parcelable.Creator<CheckListPcModel$PcListItem$$Parcelable> CREATOR = new Parcelable.Creator<CheckListPcModel$PcListItem$$Parcelable>() {
    @Override
    public CheckListPcModel$PcListItem$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new CheckListPcModel$PcListItem$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public CheckListPcModel$PcListItem$$Parcelable[] newArray(int size) {
      return new CheckListPcModel$PcListItem$$Parcelable[size];
    }
  };
}
