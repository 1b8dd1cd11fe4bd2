/*
 * Parcels one areasa entry using Parceler's identity scheme. Each entry is written as an identity
 * key followed by its fields, or as just the key if it was already written in the same pass. read
 * mirrors that layout and hands back the shared instance for a repeated key. Field access goes by
 * name through InjectionUtil, so the names here must match the private fields of AreaSaItem. The
 * report wrapper calls write and read with its own map, while writeToParcel and CREATOR cover a
 * standalone entry.
 */
package com.cyvetix.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CheckListHistoryReportModel$AreaSaItem$$Parcelable
    implements android.os.Parcelable,
    ParcelWrapper<com.cyvetix.th.staff.models.CheckListHistoryReportModel.AreaSaItem>
{

  private CheckListHistoryReportModel.AreaSaItem areaSaItem;

  public CheckListHistoryReportModel$AreaSaItem$$Parcelable(CheckListHistoryReportModel.AreaSaItem item) {
    areaSaItem = item;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // A fresh identity map means sharing is tracked only within this one parcel.
    write(areaSaItem, parcel, flags, new IdentityCollection());
  }

  public static void write(CheckListHistoryReportModel.AreaSaItem item, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap .getKey(item);
    // Any key other than -1 means the item was already written, so only the key is sent.
    if (identity != ((-1))) {
      parcel .writeInt(identity);
    } else {
      parcel .writeInt((identityMap .put(item)));
      // The order area, cntTwo, cntC, cntA, cntB, cnt, cntZero, cntOne is what read expects.
      // Changing it on only one side shifts every later value into the wrong field.
      parcel .writeString(InjectionUtil.getField(java.lang.String.class, CheckListHistoryReportModel.AreaSaItem.class, item, "area"));
      // The primitive int field comes back boxed and is unboxed with intValue.
      parcel .writeInt(InjectionUtil.getField(java.lang.Integer.TYPE, CheckListHistoryReportModel.AreaSaItem.class, item, "cntTwo").intValue());
      parcel .writeInt(InjectionUtil.getField(java.lang.Integer.TYPE, CheckListHistoryReportModel.AreaSaItem.class, item, "cntC").intValue());
      parcel .writeInt(InjectionUtil.getField(java.lang.Integer.TYPE, CheckListHistoryReportModel.AreaSaItem.class, item, "cntA").intValue());
      parcel .writeInt(InjectionUtil.getField(java.lang.Integer.TYPE, CheckListHistoryReportModel.AreaSaItem.class, item, "cntB").intValue());
      parcel .writeInt(InjectionUtil.getField(java.lang.Integer.TYPE, CheckListHistoryReportModel.AreaSaItem.class, item, "cnt").intValue());
      parcel .writeInt(InjectionUtil.getField(java.lang.Integer.TYPE, CheckListHistoryReportModel.AreaSaItem.class, item, "cntZero").intValue());
      parcel .writeInt(InjectionUtil.getField(java.lang.Integer.TYPE, CheckListHistoryReportModel.AreaSaItem.class, item, "cntOne").intValue());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public CheckListHistoryReportModel.AreaSaItem getParcel() {
    return areaSaItem;
  }

  public final static Parcelable.Creator<CheckListHistoryReportModel$AreaSaItem$$Parcelable> CREATOR = new Parcelable.Creator<CheckListHistoryReportModel$AreaSaItem$$Parcelable>() {


    @Override
    public CheckListHistoryReportModel$AreaSaItem$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // Each standalone parcel is read with its own identity map.
      return new CheckListHistoryReportModel$AreaSaItem$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public CheckListHistoryReportModel$AreaSaItem$$Parcelable[] newArray(int size) {
      return new CheckListHistoryReportModel$AreaSaItem$$Parcelable[size];
    }

  }
  ;

  public static CheckListHistoryReportModel.AreaSaItem read(android.os.Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    // A known key returns the earlier instance, unless the key is still reserved, which means the
    // entry refers back to itself while being built.
    if (identityMap .containsKey(identity)) {
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((CheckListHistoryReportModel.AreaSaItem)identityMap .get(identity));
    } else {
      int reservedKey = identityMap .reserve();
      CheckListHistoryReportModel.AreaSaItem item = new CheckListHistoryReportModel.AreaSaItem();
      // The new item takes the reserved key before its fields are filled.
      identityMap .put(reservedKey, item);
      InjectionUtil.setField(CheckListHistoryReportModel.AreaSaItem.class, item, "area", parcel .readString());
      InjectionUtil.setField(CheckListHistoryReportModel.AreaSaItem.class, item, "cntTwo", parcel .readInt());
      InjectionUtil.setField(CheckListHistoryReportModel.AreaSaItem.class, item, "cntC", parcel .readInt());
      InjectionUtil.setField(CheckListHistoryReportModel.AreaSaItem.class, item, "cntA", parcel .readInt());
      InjectionUtil.setField(CheckListHistoryReportModel.AreaSaItem.class, item, "cntB", parcel .readInt());
      InjectionUtil.setField(CheckListHistoryReportModel.AreaSaItem.class, item, "cnt", parcel .readInt());
      InjectionUtil.setField(CheckListHistoryReportModel.AreaSaItem.class, item, "cntZero", parcel .readInt());
      InjectionUtil.setField(CheckListHistoryReportModel.AreaSaItem.class, item, "cntOne", parcel .readInt());
      // The item is stored under the key read from the parcel, so repeated keys later in the same
      // parcel return it.
      identityMap .put(identity, item);
      return item;
    }
  }

}
