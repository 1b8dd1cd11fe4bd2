/*
 * Wraps a CheckListPcModel.PcListItem.CheckListItems for an Android Parcel. An identity key comes
 * first, then five strings in a fixed order. read checks the key against an IdentityCollection
 * shared with the PcListItem code before it builds anything. A repeated instance is therefore
 * stored once and read back as the same object. write and read must keep the same field order.
 */
package com.cyvetix.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CheckListPcModel$PcListItem$CheckListItems$$Parcelable implements Parcelable, ParcelWrapper<CheckListPcModel.PcListItem.CheckListItems> {

  /**
   * The wrapped item, as given to the constructor or rebuilt by CREATOR.
   */
  private CheckListPcModel.PcListItem.CheckListItems checkListItems$$0;

  public CheckListPcModel$PcListItem$CheckListItems$$Parcelable(CheckListPcModel.PcListItem.CheckListItems checkListItems$$2) {
    checkListItems$$0 = checkListItems$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Starts a new identity map when this item is the top-level object being written.
    write(checkListItems$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(CheckListPcModel.PcListItem.CheckListItems checkListItems$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    // -1 means the item is new to this parcel, and any other value is its existing key.
    int identity$$0 = identityMap$$0.getKey(checkListItems$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The key precedes the fields so read can return a back-reference without reading any
      // string.
      parcel$$1.writeInt(identityMap$$0.put(checkListItems$$1));
      // Order is createdAt, filepic, solve, topic, status, which differs from the JSON key order
      // and is kept only by read below. The strings must match the private field names.
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, CheckListPcModel.PcListItem.CheckListItems.class, checkListItems$$1, "createdAt"));
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, CheckListPcModel.PcListItem.CheckListItems.class, checkListItems$$1, "filepic"));
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, CheckListPcModel.PcListItem.CheckListItems.class, checkListItems$$1, "solve"));
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, CheckListPcModel.PcListItem.CheckListItems.class, checkListItems$$1, "topic"));
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, CheckListPcModel.PcListItem.CheckListItems.class, checkListItems$$1, "status"));
    }
  }

  @Override
  public CheckListPcModel.PcListItem.CheckListItems getParcel() {
    return checkListItems$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static CheckListPcModel.PcListItem.CheckListItems read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    // A key already seen in this parcel returns the stored object, and the five strings are not
    // read again.
    if (identityMap$$1.containsKey(identity$$1)) {
      // A key that is still only reserved refers back to an item whose fields are still being
      // read, so reading stops.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CheckListPcModel.PcListItem.CheckListItems) identityMap$$1.get(identity$$1);
    }
    CheckListPcModel.PcListItem.CheckListItems checkListItems$$4;
    // The empty item is stored in the reserved slot before its fields are read.
    int reservation$$0 = identityMap$$1.reserve();
    checkListItems$$4 = new CheckListPcModel.PcListItem.CheckListItems();
    identityMap$$1.put(reservation$$0, checkListItems$$4);
    // Reads in the same order write used, and a null written string reads back as null.
    InjectionUtil.setField(CheckListPcModel.PcListItem.CheckListItems.class, checkListItems$$4, "createdAt", parcel$$3.readString());
    InjectionUtil.setField(CheckListPcModel.PcListItem.CheckListItems.class, checkListItems$$4, "filepic", parcel$$3.readString());
    InjectionUtil.setField(CheckListPcModel.PcListItem.CheckListItems.class, checkListItems$$4, "solve", parcel$$3.readString());
    InjectionUtil.setField(CheckListPcModel.PcListItem.CheckListItems.class, checkListItems$$4, "topic", parcel$$3.readString());
    InjectionUtil.setField(CheckListPcModel.PcListItem.CheckListItems.class, checkListItems$$4, "status", parcel$$3.readString());
    // Records the finished item under the key from the parcel for later back-references.
    identityMap$$1.put(identity$$1, checkListItems$$4);
    return checkListItems$$4;
  }

  /**
   * Android uses this to rebuild the wrapper, and each parcel read starts with a fresh identity
   * map.
   */
  public static final Parcelable.Creator<CheckListPcModel$PcListItem$CheckListItems$$Parcelable> CREATOR = new Parcelable.Creator<CheckListPcModel$PcListItem$CheckListItems$$Parcelable>() {
    @Override
    public CheckListPcModel$PcListItem$CheckListItems$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new CheckListPcModel$PcListItem$CheckListItems$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public CheckListPcModel$PcListItem$CheckListItems$$Parcelable[] newArray(int size) {
      return new CheckListPcModel$PcListItem$CheckListItems$$Parcelable[size];
    }
  };
}
