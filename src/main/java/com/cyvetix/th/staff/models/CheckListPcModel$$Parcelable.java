/*
 * Wraps a CheckListPcModel so it can pass through an Android Parcel. write stores the success
 * string and then the pc_list entries in a fixed order, and read consumes them in that same order.
 * Object identity is tracked in an IdentityCollection shared with the PcListItem writer and
 * reader. An instance met a second time is written as its key alone and read back as the same
 * object. write and read must change together, field for field.
 */
package com.cyvetix.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CheckListPcModel$$Parcelable implements Parcelable, ParcelWrapper<CheckListPcModel> {

  /**
   * The wrapped model, as passed to the constructor or rebuilt by CREATOR.
   */
  private CheckListPcModel checkListPcModel$$0;

  public CheckListPcModel$$Parcelable(CheckListPcModel checkListPcModel$$2) {
    checkListPcModel$$0 = checkListPcModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write starts a new identity map, and nested items share it through the static
    // write.
    write(checkListPcModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(CheckListPcModel checkListPcModel$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an instance not yet written in this parcel. A known instance is recorded
    // by its key only.
    int identity$$0 = identityMap$$0.getKey(checkListPcModel$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // Registers the instance and writes the key that put returns ahead of the fields, so read
      // always meets the key first.
      parcel$$1.writeInt(identityMap$$0.put(checkListPcModel$$1));
      // Fields are read by name through reflection, so these strings must match the private field
      // names in CheckListPcModel.
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, CheckListPcModel.class, checkListPcModel$$1, "success"));
      if (InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.cyvetix.th.staff.models.CheckListPcModel.PcListItem>>(), CheckListPcModel.class, checkListPcModel$$1, "pcList") == null) {
        // -1 marks a null list so read can tell it from an empty one, which writes 0. For example,
        // two items write 2 and then each item in list order.
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.cyvetix.th.staff.models.CheckListPcModel.PcListItem>>(), CheckListPcModel.class, checkListPcModel$$1, "pcList").size());
        for (CheckListPcModel.PcListItem pcListItem$$1 : InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<com.cyvetix.th.staff.models.CheckListPcModel.PcListItem>>(), CheckListPcModel.class, checkListPcModel$$1, "pcList")) {
          CheckListPcModel$PcListItem$$Parcelable.write(pcListItem$$1, parcel$$1, flags, identityMap$$0);
        }
      }
    }
  }

  @Override
  public CheckListPcModel getParcel() {
    return checkListPcModel$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static CheckListPcModel read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    // A key already seen in this parcel means a shared reference, so the stored object is returned
    // instead of building a new one.
    if (identityMap$$1.containsKey(identity$$1)) {
      // A key that is still only reserved belongs to an object whose fields are still being read,
      // so the parcel refers back into its own construction and reading stops.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CheckListPcModel) identityMap$$1.get(identity$$1);
    }
    CheckListPcModel checkListPcModel$$4;
    // The slot is reserved and holds the empty object before any field is read, so nested reads
    // that meet the same key find it.
    int reservation$$0 = identityMap$$1.reserve();
    checkListPcModel$$4 = new CheckListPcModel();
    identityMap$$1.put(reservation$$0, checkListPcModel$$4);
    // Reads happen in write order: success first, then the list count.
    InjectionUtil.setField(CheckListPcModel.class, checkListPcModel$$4, "success", parcel$$3.readString());
    int int$$1 = parcel$$3.readInt();
    java.util.List<com.cyvetix.th.staff.models.CheckListPcModel.PcListItem> list$$4;
    // A negative count, matching the -1 written for a null list, restores null.
    if (int$$1 < 0) {
      list$$4 = null;
    } else {
      // A count of 0 gives an empty list, and a count of 2 reads exactly two items.
      list$$4 = new java.util.ArrayList<CheckListPcModel.PcListItem>(int$$1);
      for (int int$$3 = 0; int$$3 < int$$1; int$$3++) {
        CheckListPcModel.PcListItem pcListItem$$3;
        pcListItem$$3 = CheckListPcModel$PcListItem$$Parcelable.read(parcel$$3, identityMap$$1);
        list$$4.add(pcListItem$$3);
      }
    }
    InjectionUtil.setField(CheckListPcModel.class, checkListPcModel$$4, "pcList", list$$4);
    // Records the finished object under the key read from the parcel, so later references in the
    // same parcel resolve to it.
    identityMap$$1.put(identity$$1, checkListPcModel$$4);
    return checkListPcModel$$4;
  }

  /**
   * Android uses this to rebuild the wrapper, and each parcel read starts with a fresh identity
   * map.
   */
  public static final Parcelable.Creator<CheckListPcModel$$Parcelable> CREATOR = new Parcelable.Creator<CheckListPcModel$$Parcelable>() {
    @Override
    public CheckListPcModel$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new CheckListPcModel$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public CheckListPcModel$$Parcelable[] newArray(int size) {
      return new CheckListPcModel$$Parcelable[size];
    }
  };
}
