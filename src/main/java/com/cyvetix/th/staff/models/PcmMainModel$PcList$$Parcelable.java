/*
 * Lets a PcList travel through an Android Parcel by wrapping it and writing its 22 private string
 * fields in a fixed order. write and read must keep exactly the same field order, because a Parcel
 * stores values without names: one shifted call puts every later value in the wrong field. Each
 * record starts with an identity number from an IdentityCollection, so an instance met twice in
 * one write is sent in full only once, and read returns the instance it already built.
 */
package com.cyvetix.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PcmMainModel$PcList$$Parcelable implements Parcelable, ParcelWrapper<com.cyvetix.th.staff.models.PcmMainModel.PcList> {

	/**
	 * The wrapped instance handed out by getParcel: either the object passed to the constructor or
	 * the one rebuilt by read.
	 */
	private com.cyvetix.th.staff.models.PcmMainModel.PcList pcList$$0;

	public PcmMainModel$PcList$$Parcelable(com.cyvetix.th.staff.models.PcmMainModel.PcList pcList$$2) {
		pcList$$0 = pcList$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$3, int flags) {
		// Each call starts a new IdentityCollection, so identity numbers only link repeats within
		// this one write, never across parcels.
		write(pcList$$0, parcel$$3, flags, new IdentityCollection());
	}

	public static void write(com.cyvetix.th.staff.models.PcmMainModel.PcList pcList$$2, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
		// getKey gives -1 for an instance not yet written in this pass. A known instance is
		// written as its number alone, with no fields after it.
		int identity$$0 = identityMap$$0.getKey(pcList$$2);
		if (identity$$0 != -1) {
			parcel$$3.writeInt(identity$$0);
		} else {
			// put assigns and returns the number that read will use as this record's key. It must
			// come before the fields because read consumes it first.
			parcel$$3.writeInt(identityMap$$0.put(pcList$$2));
			// Fields are read by name through InjectionUtil because PcList declares them private.
			// Each string here must match a field name in PcList, and these 22 calls must stay in
			// the same order as the setField calls in read.
			parcel$$3.writeString(InjectionUtil.getField(String.class, com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$2, "staff_name"));
			parcel$$3.writeString(InjectionUtil.getField(String.class, com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$2, "from_date"));
			parcel$$3.writeString(InjectionUtil.getField(String.class, com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$2, "filepic"));
			parcel$$3.writeString(InjectionUtil.getField(String.class, com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$2, "certificate_at"));
			parcel$$3.writeString(InjectionUtil.getField(String.class, com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$2, "new_check_in"));
			parcel$$3.writeString(InjectionUtil.getField(String.class, com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$2, "late_time"));
			parcel$$3.writeString(InjectionUtil.getField(String.class, com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$2, "staff_code"));
			parcel$$3.writeString(InjectionUtil.getField(String.class, com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$2, "work_plan"));
			parcel$$3.writeString(InjectionUtil.getField(String.class, com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$2, "created_at"));
			parcel$$3.writeString(InjectionUtil.getField(String.class, com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$2, "work_performance"));
			parcel$$3.writeString(InjectionUtil.getField(String.class, com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$2, "date_check"));
			parcel$$3.writeString(InjectionUtil.getField(String.class, com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$2, "market_name"));
			parcel$$3.writeString(InjectionUtil.getField(String.class, com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$2, "chk_id"));
			parcel$$3.writeString(InjectionUtil.getField(String.class, com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$2, "certificate_file"));
			parcel$$3.writeString(InjectionUtil.getField(String.class, com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$2, "leave_remark"));
			parcel$$3.writeString(InjectionUtil.getField(String.class, com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$2, "to_date"));
			parcel$$3.writeString(InjectionUtil.getField(String.class, com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$2, "action_id"));
			parcel$$3.writeString(InjectionUtil.getField(String.class, com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$2, "group_id"));
			parcel$$3.writeString(InjectionUtil.getField(String.class, com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$2, "fcm_token"));
			parcel$$3.writeString(InjectionUtil.getField(String.class, com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$2, "store_name"));
			parcel$$3.writeString(InjectionUtil.getField(String.class, com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$2, "mode_code"));
			parcel$$3.writeString(InjectionUtil.getField(String.class, com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$2, "status"));
		}
	}

	@Override
	public int describeContents() {
		// Returning 0 tells Android that the contents hold no special objects such as file
		// descriptors; only ints and strings are written.
		return 0;
	}

	@Override
	public com.cyvetix.th.staff.models.PcmMainModel.PcList getParcel() {
		return pcList$$0;
	}

	/**
	 * Android looks for this static CREATOR field to rebuild the wrapper from a Parcel. Like
	 * writeToParcel, each createFromParcel starts with a fresh IdentityCollection.
	 */
	public static final Parcelable.Creator<PcmMainModel$PcList$$Parcelable> CREATOR = new Parcelable.Creator<PcmMainModel$PcList$$Parcelable>() {
		@Override
		public PcmMainModel$PcList$$Parcelable createFromParcel(Parcel parcel$$5) {
			return new PcmMainModel$PcList$$Parcelable(read(parcel$$5, new IdentityCollection()));
		}

		@Override
		public PcmMainModel$PcList$$Parcelable[] newArray(int size) {
			return new PcmMainModel$PcList$$Parcelable[size];
		}
	};

	public static com.cyvetix.th.staff.models.PcmMainModel.PcList read(Parcel parcel$$6, IdentityCollection identityMap$$1) {
		// The first int is the identity written by write. For example, an instance written twice
		// yields its number and 22 strings, then the number again. The second readInt finds that
		// number already mapped and returns the same object, so both references share one PcList.
		int identity$$1 = parcel$$6.readInt();
		if (identityMap$$1.containsKey(identity$$1)) {
			// A reserved key marks an instance whose construction has started but not finished.
			// Meeting it again means a loop that cannot be resolved, so reading stops with an
			// exception.
			if (identityMap$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.cyvetix.th.staff.models.PcmMainModel.PcList) identityMap$$1.get(identity$$1);
		}
		// The new instance is registered under a freshly reserved key before its fields are read.
		// This key is separate from the identity number read from the parcel.
		int key$$2 = identityMap$$1.reserve();
		com.cyvetix.th.staff.models.PcmMainModel.PcList pcList$$1 = new com.cyvetix.th.staff.models.PcmMainModel.PcList();
		identityMap$$1.put(key$$2, pcList$$1);
		// Strings are read in the same 22-field order that write used. readString returns null
		// where write stored null, so null properties survive the trip.
		InjectionUtil.setField(com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$1, "staff_name", parcel$$6.readString());
		InjectionUtil.setField(com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$1, "from_date", parcel$$6.readString());
		InjectionUtil.setField(com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$1, "filepic", parcel$$6.readString());
		InjectionUtil.setField(com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$1, "certificate_at", parcel$$6.readString());
		InjectionUtil.setField(com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$1, "new_check_in", parcel$$6.readString());
		InjectionUtil.setField(com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$1, "late_time", parcel$$6.readString());
		InjectionUtil.setField(com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$1, "staff_code", parcel$$6.readString());
		InjectionUtil.setField(com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$1, "work_plan", parcel$$6.readString());
		InjectionUtil.setField(com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$1, "created_at", parcel$$6.readString());
		InjectionUtil.setField(com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$1, "work_performance", parcel$$6.readString());
		InjectionUtil.setField(com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$1, "date_check", parcel$$6.readString());
		InjectionUtil.setField(com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$1, "market_name", parcel$$6.readString());
		InjectionUtil.setField(com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$1, "chk_id", parcel$$6.readString());
		InjectionUtil.setField(com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$1, "certificate_file", parcel$$6.readString());
		InjectionUtil.setField(com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$1, "leave_remark", parcel$$6.readString());
		InjectionUtil.setField(com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$1, "to_date", parcel$$6.readString());
		InjectionUtil.setField(com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$1, "action_id", parcel$$6.readString());
		InjectionUtil.setField(com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$1, "group_id", parcel$$6.readString());
		InjectionUtil.setField(com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$1, "fcm_token", parcel$$6.readString());
		InjectionUtil.setField(com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$1, "store_name", parcel$$6.readString());
		InjectionUtil.setField(com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$1, "mode_code", parcel$$6.readString());
		InjectionUtil.setField(com.cyvetix.th.staff.models.PcmMainModel.PcList.class, pcList$$1, "status", parcel$$6.readString());
		// Mapping the parcel's identity number to this instance lets later references in the same
		// read resolve through the containsKey branch above.
		identityMap$$1.put(identity$$1, pcList$$1);
		return pcList$$1;
	}

}
