/*
 * Parcels one area entry using Parceler's identity scheme. write emits a key and then the fields;
 * read either rebuilds the entry or returns an instance already read under the same key. The
 * report wrapper calls the static write and read directly with its own identity map, while
 * writeToParcel and CREATOR handle a standalone entry. Fields are accessed by name through
 * InjectionUtil, so renaming a field in AreaItem breaks both directions.
 */
package com.cyvetix.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CheckListHistoryReportModel$AreaItem$$Parcelable
    implements android.os.Parcelable,
    ParcelWrapper<com.cyvetix.th.staff.models.CheckListHistoryReportModel.AreaItem>
{

  private CheckListHistoryReportModel.AreaItem areaItem;

  public CheckListHistoryReportModel$AreaItem$$Parcelable(CheckListHistoryReportModel.AreaItem item) {
    areaItem = item;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(areaItem, parcel, flags, new IdentityCollection());
  }

  public static void write(CheckListHistoryReportModel.AreaItem item, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means the entry has not been written yet in this pass. An entry that appears twice in a
    // list is written once and then referenced by its key.
    int identity = identityMap .getKey(item);
    if (identity != ((-1))) {
      parcel .writeInt(identity);
    } else {
      parcel .writeInt((identityMap .put(item)));
      // The field order area, cntTwo, cntC, cntA, cntB, cnt, cntZero, cntOne must match read
      // exactly. It differs from the JSON key order, which does not matter here.
      parcel .writeString(InjectionUtil.getField(java.lang.String.class, CheckListHistoryReportModel.AreaItem.class, item, "area"));
      // Integer.TYPE selects the primitive int field. The value comes back boxed and is unboxed
      // for the parcel.
      parcel .writeInt(InjectionUtil.getField(java.lang.Integer.TYPE, CheckListHistoryReportModel.AreaItem.class, item, "cntTwo").intValue());
      parcel .writeInt(InjectionUtil.getField(java.lang.Integer.TYPE, CheckListHistoryReportModel.AreaItem.class, item, "cntC").intValue());
      parcel .writeInt(InjectionUtil.getField(java.lang.Integer.TYPE, CheckListHistoryReportModel.AreaItem.class, item, "cntA").intValue());
      parcel .writeInt(InjectionUtil.getField(java.lang.Integer.TYPE, CheckListHistoryReportModel.AreaItem.class, item, "cntB").intValue());
      parcel .writeInt(InjectionUtil.getField(java.lang.Integer.TYPE, CheckListHistoryReportModel.AreaItem.class, item, "cnt").intValue());
      parcel .writeInt(InjectionUtil.getField(java.lang.Integer.TYPE, CheckListHistoryReportModel.AreaItem.class, item, "cntZero").intValue());
      parcel .writeInt(InjectionUtil.getField(java.lang.Integer.TYPE, CheckListHistoryReportModel.AreaItem.class, item, "cntOne").intValue());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public CheckListHistoryReportModel.AreaItem getParcel() {
    return areaItem;
  }

  public final static Parcelable.Creator<CheckListHistoryReportModel$AreaItem$$Parcelable> CREATOR = new Parcelable.Creator<CheckListHistoryReportModel$AreaItem$$Parcelable>() {


    @Override
    public CheckListHistoryReportModel$AreaItem$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // A standalone entry gets its own identity map.
      return new CheckListHistoryReportModel$AreaItem$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public CheckListHistoryReportModel$AreaItem$$Parcelable[] newArray(int size) {
      return new CheckListHistoryReportModel$AreaItem$$Parcelable[size];
    }

  }
  ;

  public static CheckListHistoryReportModel.AreaItem read(android.os.Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    // A reserved key points to an entry that is still being built. This is raised as an error
    // instead of returning a half-filled object.
    if (identityMap .containsKey(identity)) {
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((CheckListHistoryReportModel.AreaItem)identityMap .get(identity));
    } else {
      int reservedKey = identityMap .reserve();
      CheckListHistoryReportModel.AreaItem item = new CheckListHistoryReportModel.AreaItem();
      // The entry is stored under the reserved key before its fields are read.
      identityMap .put(reservedKey, item);
      InjectionUtil.setField(CheckListHistoryReportModel.AreaItem.class, item, "area", parcel .readString());
      InjectionUtil.setField(CheckListHistoryReportModel.AreaItem.class, item, "cntTwo", parcel .readInt());
      InjectionUtil.setField(CheckListHistoryReportModel.AreaItem.class, item, "cntC", parcel .readInt());
      InjectionUtil.setField(CheckListHistoryReportModel.AreaItem.class, item, "cntA", parcel .readInt());
      InjectionUtil.setField(CheckListHistoryReportModel.AreaItem.class, item, "cntB", parcel .readInt());
      InjectionUtil.setField(CheckListHistoryReportModel.AreaItem.class, item, "cnt", parcel .readInt());
      InjectionUtil.setField(CheckListHistoryReportModel.AreaItem.class, item, "cntZero", parcel .readInt());
      InjectionUtil.setField(CheckListHistoryReportModel.AreaItem.class, item, "cntOne", parcel .readInt());
      // Registering the entry under the parcel's key makes later references to that key return
      // this same object.
      identityMap .put(identity, item);
      return item;
    }
  }

}
