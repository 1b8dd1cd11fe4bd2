/*
 * Moves one PcList across an Android Parcel by reading and writing its three private string fields
 * by name through InjectionUtil. write emits an identity int and then staff_name, staff_id and
 * staff_code, and read must consume them in that same order. The SalesStoreListModel parcel code
 * calls write and read with its own identity map, so a repeated PcList is written once and then
 * referenced by its identity. CREATOR and writeToParcel handle a PcList parcelled on its own, each
 * with a fresh map.
 */
package com.cyvetix.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SalesStoreListModel$PcList$$Parcelable implements Parcelable, ParcelWrapper<com.cyvetix.th.staff.models.SalesStoreListModel.PcList> {

	private SalesStoreListModel.PcList pcList$$0;

	public SalesStoreListModel$PcList$$Parcelable(com.cyvetix.th.staff.models.SalesStoreListModel.PcList pcList$$2) {
		pcList$$0 = pcList$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$2, int flags) {
		write(pcList$$0, parcel$$2, flags, new IdentityCollection());
	}

	public static void write(com.cyvetix.th.staff.models.SalesStoreListModel.PcList pcList$$1, Parcel parcel$$3, final int flags$$1, IdentityCollection identityMap$$3) {
		// A PcList already written in this parcel is emitted as its identity int alone. read then
		// returns the instance it already built.
		int identity$$5 = identityMap$$3.getKey(pcList$$1);
		if (identity$$5 != -1) {
			parcel$$3.writeInt(identity$$5);
		} else {
			parcel$$3.writeInt(identityMap$$3.put(pcList$$1));
			// This field order is the parcel format, and the name strings must match the field
			// names declared in PcList.
			parcel$$3.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.SalesStoreListModel.PcList.class, pcList$$1, "staff_name"));
			parcel$$3.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.SalesStoreListModel.PcList.class, pcList$$1, "staff_id"));
			parcel$$3.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.SalesStoreListModel.PcList.class, pcList$$1, "staff_code"));
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public com.cyvetix.th.staff.models.SalesStoreListModel.PcList getParcel() {
		return pcList$$0;
	}

	/**
	 * A known identity returns the cached PcList without reading any strings. A known identity
	 * that is still only reserved means a PcList is referenced while it is being built, and read
	 * throws instead.
	 */
	public static SalesStoreListModel.PcList read(Parcel parcel$$4, IdentityCollection identityMap$$4) {
		int identity$$6 = parcel$$4.readInt();
		if (identityMap$$4.containsKey(identity$$6)) {
			if (identityMap$$4.isReserved(identity$$6)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (SalesStoreListModel.PcList) identityMap$$4.get(identity$$6);
		}
		// Registering under a reserved key before the strings are read follows the same protocol
		// as the model reader. Only after all three fields are set is the instance stored under
		// its parcel identity.
		int key = identityMap$$4.reserve();
		SalesStoreListModel.PcList pcList = new SalesStoreListModel.PcList();
		identityMap$$4.put(key, pcList);
		
		InjectionUtil.setField(SalesStoreListModel.PcList.class, pcList, "staff_name", parcel$$4.readString());
		InjectionUtil.setField(SalesStoreListModel.PcList.class, pcList, "staff_id", parcel$$4.readString());
		InjectionUtil.setField(SalesStoreListModel.PcList.class, pcList, "staff_code", parcel$$4.readString());
		identityMap$$4.put(identity$$6, pcList);
		return pcList;
	}

	public static final Creator<com.cyvetix.th.staff.models.SalesStoreListModel$PcList$$Parcelable> CREATOR = new Creator<com.cyvetix.th.staff.models.SalesStoreListModel$PcList$$Parcelable>() {


		@Override
		public com.cyvetix.th.staff.models.SalesStoreListModel$PcList$$Parcelable createFromParcel(Parcel parcel$$1) {
			// A fresh identity map pairs with the fresh map used in writeToParcel, so identities
			// never carry over between parcels.
			return new com.cyvetix.th.staff.models.SalesStoreListModel$PcList$$Parcelable(read(parcel$$1, new IdentityCollection()));
		}

		@Override
		public com.cyvetix.th.staff.models.SalesStoreListModel$PcList$$Parcelable[] newArray(int size) {
			return new com.cyvetix.th.staff.models.SalesStoreListModel$PcList$$Parcelable[size];
		}
	};
}
