/*
 * Lets an AsmSalesCheckInModel.CheckIn travel through an Android Parcel by wrapping it and
 * flattening its fields in a fixed sequence. writeToParcel calls the static write, which records
 * each instance in an IdentityCollection so that a repeated reference is written as its id alone.
 * CREATOR calls the static read, which consumes the same sequence, rebuilds the instance and
 * returns an already-built one when it meets a known id. Fields are read and set by name through
 * InjectionUtil rather than through the getters and setters, so write, read and the field names in
 * CheckIn must stay in step. getParcel hands back the wrapped instance.
 */
package com.cyvetix.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class AsmSalesCheckInModel$CheckIn$$Parcelable implements Parcelable, ParcelWrapper<AsmSalesCheckInModel.CheckIn> {

  /**
   * The wrapped instance, set by the constructor and returned by getParcel.
   */
  private AsmSalesCheckInModel.CheckIn checkIn$$0;

  public AsmSalesCheckInModel$CheckIn$$Parcelable(AsmSalesCheckInModel.CheckIn checkIn) {
    checkIn$$0 = checkIn;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new IdentityCollection per call scopes the ids to this one parcel write.
    write(checkIn$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(AsmSalesCheckInModel.CheckIn checkIn, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A result of -1 means this instance has not yet been written in this pass.
    int identity = identityMap.getKey(checkIn);
    if (identity != -1) {
      // Back-reference: only the id goes out, with no fields, so the reader must already have
      // built that instance earlier in the same parcel.
      parcel.writeInt(identity);
    } else {
      // Registered before its fields are written, so any later reference to the same instance in
      // this pass is written as an id.
      identity = identityMap.put(checkIn);
      parcel.writeInt(identity);
      // The order of these writes is the wire format, and read consumes fields in exactly this
      // sequence. Adding, removing or reordering a field here without the same change in read
      // shifts every later value into the wrong field.
      parcel.writeString(InjectionUtil.getField(String.class, AsmSalesCheckInModel.CheckIn.class, checkIn, "area_name"));
      parcel.writeString(InjectionUtil.getField(String.class, AsmSalesCheckInModel.CheckIn.class, checkIn, "staff_name"));
      parcel.writeString(InjectionUtil.getField(String.class, AsmSalesCheckInModel.CheckIn.class, checkIn, "filepic"));
      parcel.writeString(InjectionUtil.getField(String.class, AsmSalesCheckInModel.CheckIn.class, checkIn, "new_check_in"));
      parcel.writeString(InjectionUtil.getField(String.class, AsmSalesCheckInModel.CheckIn.class, checkIn, "certificate_at"));
      parcel.writeString(InjectionUtil.getField(String.class, AsmSalesCheckInModel.CheckIn.class, checkIn, "late_time"));
      parcel.writeString(InjectionUtil.getField(String.class, AsmSalesCheckInModel.CheckIn.class, checkIn, "created_at"));
      parcel.writeString(InjectionUtil.getField(String.class, AsmSalesCheckInModel.CheckIn.class, checkIn, "remark"));
      parcel.writeString(InjectionUtil.getField(String.class, AsmSalesCheckInModel.CheckIn.class, checkIn, "date_check"));
      parcel.writeString(InjectionUtil.getField(String.class, AsmSalesCheckInModel.CheckIn.class, checkIn, "branch"));
      parcel.writeString(InjectionUtil.getField(String.class, AsmSalesCheckInModel.CheckIn.class, checkIn, "chk_id"));
      parcel.writeString(InjectionUtil.getField(String.class, AsmSalesCheckInModel.CheckIn.class, checkIn, "check_out"));
      parcel.writeString(InjectionUtil.getField(String.class, AsmSalesCheckInModel.CheckIn.class, checkIn, "leave_remark"));
      parcel.writeString(InjectionUtil.getField(String.class, AsmSalesCheckInModel.CheckIn.class, checkIn, "to_date"));
      parcel.writeString(InjectionUtil.getField(String.class, AsmSalesCheckInModel.CheckIn.class, checkIn, "action_id"));
      parcel.writeString(InjectionUtil.getField(String.class, AsmSalesCheckInModel.CheckIn.class, checkIn, "fcm_token"));
      // The boolean travels as an int, 1 for true and 0 for false; read turns it back with == 1,
      // so any other value becomes false.
      parcel.writeInt((((boolean) InjectionUtil.getField(boolean.class, AsmSalesCheckInModel.CheckIn.class, checkIn, "isSelected")) ? 1 : 0));
      parcel.writeString(InjectionUtil.getField(String.class, AsmSalesCheckInModel.CheckIn.class, checkIn, "store_name"));
      parcel.writeString(InjectionUtil.getField(String.class, AsmSalesCheckInModel.CheckIn.class, checkIn, "location_chkout"));
      parcel.writeString(InjectionUtil.getField(String.class, AsmSalesCheckInModel.CheckIn.class, checkIn, "time_diff"));
      parcel.writeString(InjectionUtil.getField(String.class, AsmSalesCheckInModel.CheckIn.class, checkIn, "date_approve"));
      parcel.writeString(InjectionUtil.getField(String.class, AsmSalesCheckInModel.CheckIn.class, checkIn, "filepic_chkout"));
      parcel.writeString(InjectionUtil.getField(String.class, AsmSalesCheckInModel.CheckIn.class, checkIn, "from_date"));
      parcel.writeString(InjectionUtil.getField(String.class, AsmSalesCheckInModel.CheckIn.class, checkIn, "position_name"));
      parcel.writeString(InjectionUtil.getField(String.class, AsmSalesCheckInModel.CheckIn.class, checkIn, "staff_code"));
      parcel.writeString(InjectionUtil.getField(String.class, AsmSalesCheckInModel.CheckIn.class, checkIn, "work_plan"));
      parcel.writeString(InjectionUtil.getField(String.class, AsmSalesCheckInModel.CheckIn.class, checkIn, "work_performance"));
      parcel.writeString(InjectionUtil.getField(String.class, AsmSalesCheckInModel.CheckIn.class, checkIn, "allowance"));
      parcel.writeString(InjectionUtil.getField(String.class, AsmSalesCheckInModel.CheckIn.class, checkIn, "market_name"));
      parcel.writeString(InjectionUtil.getField(String.class, AsmSalesCheckInModel.CheckIn.class, checkIn, "approve_by"));
      parcel.writeString(InjectionUtil.getField(String.class, AsmSalesCheckInModel.CheckIn.class, checkIn, "certificate_file"));
      parcel.writeString(InjectionUtil.getField(String.class, AsmSalesCheckInModel.CheckIn.class, checkIn, "group_id"));
      parcel.writeString(InjectionUtil.getField(String.class, AsmSalesCheckInModel.CheckIn.class, checkIn, "location"));
      parcel.writeString(InjectionUtil.getField(String.class, AsmSalesCheckInModel.CheckIn.class, checkIn, "mode_code"));
      parcel.writeString(InjectionUtil.getField(String.class, AsmSalesCheckInModel.CheckIn.class, checkIn, "status"));
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so there are no special contents to report.
    return 0;
  }

  @Override
  public AsmSalesCheckInModel.CheckIn getParcel() {
    return checkIn$$0;
  }

  /**
   * Android looks up this static field by name to rebuild the wrapper from a parcel.
   */
  public static final Creator<AsmSalesCheckInModel$CheckIn$$Parcelable> CREATOR = new Creator<AsmSalesCheckInModel$CheckIn$$Parcelable>() {
    @Override
    public AsmSalesCheckInModel$CheckIn$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh IdentityCollection per parcel matches the fresh one used by writeToParcel, so ids
      // from one parcel never resolve against another.
      return new AsmSalesCheckInModel$CheckIn$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public AsmSalesCheckInModel$CheckIn$$Parcelable[] newArray(int size) {
      // Only allocates the array; its slots stay null.
      return new AsmSalesCheckInModel$CheckIn$$Parcelable[size];
    }
  };

  /**
   * Returns the CheckIn whose data starts at the parcel's current position, reading either a lone
   * back-reference id or an id followed by the full field sequence.
   */
  public static AsmSalesCheckInModel.CheckIn read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known id means the instance was already read earlier in this parcel, so the shared object
    // is returned and no fields are consumed, matching the id-only form that write produces.
    if (identityMap.containsKey(identity)) {
      // A reserved but unfilled id means the object refers back to itself while it is still being
      // built; that cannot be resolved, so reading stops with an exception.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (AsmSalesCheckInModel.CheckIn) identityMap.get(identity);
    } else {
      // The slot is reserved and the empty instance placed in it before any fields are read, so
      // construction in progress is visible to the loop check above.
      int reservedKey = identityMap.reserve();
      // Relies on CheckIn's no-argument constructor; all state is then filled in by reflection.
      AsmSalesCheckInModel.CheckIn checkIn = new AsmSalesCheckInModel.CheckIn();
      identityMap.put(reservedKey, checkIn);
      InjectionUtil.setField(AsmSalesCheckInModel.CheckIn.class, checkIn, "area_name", parcel.readString());
      InjectionUtil.setField(AsmSalesCheckInModel.CheckIn.class, checkIn, "staff_name", parcel.readString());
      InjectionUtil.setField(AsmSalesCheckInModel.CheckIn.class, checkIn, "filepic", parcel.readString());
      InjectionUtil.setField(AsmSalesCheckInModel.CheckIn.class, checkIn, "new_check_in", parcel.readString());
      InjectionUtil.setField(AsmSalesCheckInModel.CheckIn.class, checkIn, "certificate_at", parcel.readString());
      InjectionUtil.setField(AsmSalesCheckInModel.CheckIn.class, checkIn, "late_time", parcel.readString());
      InjectionUtil.setField(AsmSalesCheckInModel.CheckIn.class, checkIn, "created_at", parcel.readString());
      InjectionUtil.setField(AsmSalesCheckInModel.CheckIn.class, checkIn, "remark", parcel.readString());
      InjectionUtil.setField(AsmSalesCheckInModel.CheckIn.class, checkIn, "date_check", parcel.readString());
      InjectionUtil.setField(AsmSalesCheckInModel.CheckIn.class, checkIn, "branch", parcel.readString());
      InjectionUtil.setField(AsmSalesCheckInModel.CheckIn.class, checkIn, "chk_id", parcel.readString());
      InjectionUtil.setField(AsmSalesCheckInModel.CheckIn.class, checkIn, "check_out", parcel.readString());
      InjectionUtil.setField(AsmSalesCheckInModel.CheckIn.class, checkIn, "leave_remark", parcel.readString());
      InjectionUtil.setField(AsmSalesCheckInModel.CheckIn.class, checkIn, "to_date", parcel.readString());
      InjectionUtil.setField(AsmSalesCheckInModel.CheckIn.class, checkIn, "action_id", parcel.readString());
      InjectionUtil.setField(AsmSalesCheckInModel.CheckIn.class, checkIn, "fcm_token", parcel.readString());
      // Compares with 1 so the int written by write, 1 or 0, becomes true or false.
      boolean selected = parcel.readInt() == 1;
      InjectionUtil.setField(AsmSalesCheckInModel.CheckIn.class, checkIn, "isSelected", selected);
      InjectionUtil.setField(AsmSalesCheckInModel.CheckIn.class, checkIn, "store_name", parcel.readString());
      InjectionUtil.setField(AsmSalesCheckInModel.CheckIn.class, checkIn, "location_chkout", parcel.readString());
      InjectionUtil.setField(AsmSalesCheckInModel.CheckIn.class, checkIn, "time_diff", parcel.readString());
      InjectionUtil.setField(AsmSalesCheckInModel.CheckIn.class, checkIn, "date_approve", parcel.readString());
      InjectionUtil.setField(AsmSalesCheckInModel.CheckIn.class, checkIn, "filepic_chkout", parcel.readString());
      InjectionUtil.setField(AsmSalesCheckInModel.CheckIn.class, checkIn, "from_date", parcel.readString());
      InjectionUtil.setField(AsmSalesCheckInModel.CheckIn.class, checkIn, "position_name", parcel.readString());
      InjectionUtil.setField(AsmSalesCheckInModel.CheckIn.class, checkIn, "staff_code", parcel.readString());
      InjectionUtil.setField(AsmSalesCheckInModel.CheckIn.class, checkIn, "work_plan", parcel.readString());
      InjectionUtil.setField(AsmSalesCheckInModel.CheckIn.class, checkIn, "work_performance", parcel.readString());
      InjectionUtil.setField(AsmSalesCheckInModel.CheckIn.class, checkIn, "allowance", parcel.readString());
      InjectionUtil.setField(AsmSalesCheckInModel.CheckIn.class, checkIn, "market_name", parcel.readString());
      InjectionUtil.setField(AsmSalesCheckInModel.CheckIn.class, checkIn, "approve_by", parcel.readString());
      InjectionUtil.setField(AsmSalesCheckInModel.CheckIn.class, checkIn, "certificate_file", parcel.readString());
      InjectionUtil.setField(AsmSalesCheckInModel.CheckIn.class, checkIn, "group_id", parcel.readString());
      InjectionUtil.setField(AsmSalesCheckInModel.CheckIn.class, checkIn, "location", parcel.readString());
      InjectionUtil.setField(AsmSalesCheckInModel.CheckIn.class, checkIn, "mode_code", parcel.readString());
      InjectionUtil.setField(AsmSalesCheckInModel.CheckIn.class, checkIn, "status", parcel.readString());
      // Registers the finished instance under the id read from the parcel, so a later
      // back-reference with that id in the same parcel returns this same object. For example, if
      // one CheckIn is written twice, the second write puts only its id, and reading returns the
      // first object both times.
      identityMap.put(identity, checkIn);
      return checkIn;
    }
  }
}
