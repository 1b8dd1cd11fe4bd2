/*
 * Lets a PcmHistoryModel.PcList travel through an Android Parcel by wrapping it in a Parcelable.
 * write stores an identity key, then the object's 27 string fields taken by field name. read takes
 * the key, then the same 27 strings in the same order, to build a new instance. One
 * IdentityCollection is shared across a single write or read pass, so an object met earlier in
 * that pass is written as its key alone and restored as the same instance. The write and read
 * field lists must stay in step, because any change in order or count shifts every later string.
 */
package com.cyvetix.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PcmHistoryModel$PcList$$Parcelable implements Parcelable, ParcelWrapper<PcmHistoryModel.PcList> {

  /**
   * The wrapped instance. getParcel hands back this same reference, and writeToParcel flattens it.
   */
  private PcmHistoryModel.PcList pcList;

  /**
   * Android looks up this static CREATOR to rebuild the wrapper. Each call starts a fresh
   * IdentityCollection, so shared references are only resolved within one read.
   */
  public static final Parcelable.Creator<PcmHistoryModel$PcList$$Parcelable> CREATOR = new Parcelable.Creator<PcmHistoryModel$PcList$$Parcelable>() {
    @Override
    public PcmHistoryModel$PcList$$Parcelable createFromParcel(Parcel parcel) {
      return new PcmHistoryModel$PcList$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PcmHistoryModel$PcList$$Parcelable[] newArray(int size) {
      // Only allocates the array, whose slots stay null until the caller fills them.
      return new PcmHistoryModel$PcList$$Parcelable[size];
    }
  };

  public PcmHistoryModel$PcList$$Parcelable(PcmHistoryModel.PcList pcList) {
    this.pcList = pcList;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Starts a fresh identity collection for every parcel write, so back-references only link
    // objects written within this one call.
    write(pcList, parcel, flags, new IdentityCollection());
  }

  public static void write(PcmHistoryModel.PcList pcList, Parcel parcel, int flags, IdentityCollection identityCollection) {
    // The -1 check separates an object not yet written in this pass from one that already has a
    // key from its first write.
    int key = identityCollection.getKey(pcList);
    if (key != -1) {
      // A repeat costs one int. Writing the same PcList twice in one pass produces its key plus 27
      // strings the first time and only the key the second time.
      parcel.writeInt(key);
    } else {
      // The key goes into the parcel before the fields, matching read, which always takes an int
      // first.
      parcel.writeInt(identityCollection.put(pcList));
      // Fields are taken by their declared names through reflection, so renaming a PcList field
      // without changing this string fails at run time. A null field is written as a null string
      // and reads back as null.
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, PcmHistoryModel.PcList.class, pcList, "staff_name"));
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, PcmHistoryModel.PcList.class, pcList, "filepic"));
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, PcmHistoryModel.PcList.class, pcList, "certificate_at"));
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, PcmHistoryModel.PcList.class, pcList, "new_check_in"));
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, PcmHistoryModel.PcList.class, pcList, "late_time"));
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, PcmHistoryModel.PcList.class, pcList, "created_at"));
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, PcmHistoryModel.PcList.class, pcList, "remark"));
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, PcmHistoryModel.PcList.class, pcList, "date_check"));
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, PcmHistoryModel.PcList.class, pcList, "chk_id"));
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, PcmHistoryModel.PcList.class, pcList, "check_out"));
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, PcmHistoryModel.PcList.class, pcList, "leave_remark"));
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, PcmHistoryModel.PcList.class, pcList, "to_date"));
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, PcmHistoryModel.PcList.class, pcList, "action_id"));
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, PcmHistoryModel.PcList.class, pcList, "fcm_token"));
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, PcmHistoryModel.PcList.class, pcList, "store_name"));
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, PcmHistoryModel.PcList.class, pcList, "location_chkout"));
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, PcmHistoryModel.PcList.class, pcList, "date_approve"));
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, PcmHistoryModel.PcList.class, pcList, "filepic_chkout"));
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, PcmHistoryModel.PcList.class, pcList, "from_date"));
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, PcmHistoryModel.PcList.class, pcList, "staff_code"));
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, PcmHistoryModel.PcList.class, pcList, "work_plan"));
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, PcmHistoryModel.PcList.class, pcList, "work_performance"));
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, PcmHistoryModel.PcList.class, pcList, "market_name"));
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, PcmHistoryModel.PcList.class, pcList, "approve_by"));
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, PcmHistoryModel.PcList.class, pcList, "certificate_file"));
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, PcmHistoryModel.PcList.class, pcList, "group_id"));
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, PcmHistoryModel.PcList.class, pcList, "status"));
    }
  }

  @Override
  public PcmHistoryModel.PcList getParcel() {
    return pcList;
  }

  public static PcmHistoryModel.PcList read(Parcel parcel, IdentityCollection identityCollection) {
    // Every record starts with the key that write stored, whether it is a back-reference or a full
    // object.
    int key = parcel.readInt();
    if (identityCollection.containsKey(key)) {
      // A key that is reserved but not yet filled means this object is still being built higher up
      // in the same read. The code cannot resolve that and stops with an error.
      if (identityCollection.isReserved(key)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // A key seen before in this read returns the instance already built, so shared references
      // are restored instead of copied.
      return (PcmHistoryModel.PcList) identityCollection.get(key);
    }
    // The new instance is stored in a reserved slot before its fields are read, which marks it as
    // in progress while the strings are taken.
    int index = identityCollection.reserve();
    PcmHistoryModel.PcList pcList = new PcmHistoryModel.PcList();
    identityCollection.put(index, pcList);
    // These 27 reads must follow the exact order of the writes in write. Swapping the first two,
    // for example, would put the filepic string into staff_name and the staff_name string into
    // filepic.
    InjectionUtil.setField(PcmHistoryModel.PcList.class, pcList, "staff_name", parcel.readString());
    InjectionUtil.setField(PcmHistoryModel.PcList.class, pcList, "filepic", parcel.readString());
    InjectionUtil.setField(PcmHistoryModel.PcList.class, pcList, "certificate_at", parcel.readString());
    InjectionUtil.setField(PcmHistoryModel.PcList.class, pcList, "new_check_in", parcel.readString());
    InjectionUtil.setField(PcmHistoryModel.PcList.class, pcList, "late_time", parcel.readString());
    InjectionUtil.setField(PcmHistoryModel.PcList.class, pcList, "created_at", parcel.readString());
    InjectionUtil.setField(PcmHistoryModel.PcList.class, pcList, "remark", parcel.readString());
    InjectionUtil.setField(PcmHistoryModel.PcList.class, pcList, "date_check", parcel.readString());
    InjectionUtil.setField(PcmHistoryModel.PcList.class, pcList, "chk_id", parcel.readString());
    InjectionUtil.setField(PcmHistoryModel.PcList.class, pcList, "check_out", parcel.readString());
    InjectionUtil.setField(PcmHistoryModel.PcList.class, pcList, "leave_remark", parcel.readString());
    InjectionUtil.setField(PcmHistoryModel.PcList.class, pcList, "to_date", parcel.readString());
    InjectionUtil.setField(PcmHistoryModel.PcList.class, pcList, "action_id", parcel.readString());
    InjectionUtil.setField(PcmHistoryModel.PcList.class, pcList, "fcm_token", parcel.readString());
    InjectionUtil.setField(PcmHistoryModel.PcList.class, pcList, "store_name", parcel.readString());
    InjectionUtil.setField(PcmHistoryModel.PcList.class, pcList, "location_chkout", parcel.readString());
    InjectionUtil.setField(PcmHistoryModel.PcList.class, pcList, "date_approve", parcel.readString());
    InjectionUtil.setField(PcmHistoryModel.PcList.class, pcList, "filepic_chkout", parcel.readString());
    InjectionUtil.setField(PcmHistoryModel.PcList.class, pcList, "from_date", parcel.readString());
    InjectionUtil.setField(PcmHistoryModel.PcList.class, pcList, "staff_code", parcel.readString());
    InjectionUtil.setField(PcmHistoryModel.PcList.class, pcList, "work_plan", parcel.readString());
    InjectionUtil.setField(PcmHistoryModel.PcList.class, pcList, "work_performance", parcel.readString());
    InjectionUtil.setField(PcmHistoryModel.PcList.class, pcList, "market_name", parcel.readString());
    InjectionUtil.setField(PcmHistoryModel.PcList.class, pcList, "approve_by", parcel.readString());
    InjectionUtil.setField(PcmHistoryModel.PcList.class, pcList, "certificate_file", parcel.readString());
    InjectionUtil.setField(PcmHistoryModel.PcList.class, pcList, "group_id", parcel.readString());
    InjectionUtil.setField(PcmHistoryModel.PcList.class, pcList, "status", parcel.readString());
    // Records the finished instance under the key taken from the parcel, so later back-references
    // to that key find it.
    identityCollection.put(key, pcList);
    return pcList;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }
}
