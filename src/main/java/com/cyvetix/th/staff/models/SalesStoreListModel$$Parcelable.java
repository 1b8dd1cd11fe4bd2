/*
 * Moves a SalesStoreListModel, with its nested PcList entries, across an Android Parcel by reading
 * and writing its private fields by name through Parceler's InjectionUtil. write emits an identity
 * int, then each field in a fixed order. read consumes them in exactly the same order, so the two
 * sequences must change together. An IdentityCollection shared through one write or read call lets
 * an object that appears twice be written once and later referenced by its identity. CREATOR
 * rebuilds the wrapper from a parcel by starting read with a fresh collection.
 */
package com.cyvetix.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SalesStoreListModel$$Parcelable implements Parcelable, ParcelWrapper<com.cyvetix.th.staff.models.SalesStoreListModel> {

	/**
	 * Holds the wrapped model. It is written by writeToParcel and returned unchanged by getParcel.
	 */
	private com.cyvetix.th.staff.models.SalesStoreListModel salesStoreListModel$$0;

	public SalesStoreListModel$$Parcelable(com.cyvetix.th.staff.models.SalesStoreListModel salesStoreListModel$$2) {
		salesStoreListModel$$0 = salesStoreListModel$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$2, int flags) {
		// Each top-level write starts with an empty identity map, so identities are only shared
		// within this one parcel write.
		write(salesStoreListModel$$0, parcel$$2, flags, new IdentityCollection());
	}

	public static void write(com.cyvetix.th.staff.models.SalesStoreListModel salesStoreListModel$$1, Parcel parcel$$3, final int flags$$1, IdentityCollection identityMap$$3) {
		// A model already seen during this write gets only its identity int and no fields. read
		// resolves that int back to the same instance.
		int identity$$5 = identityMap$$3.getKey(salesStoreListModel$$1);
		if (identity$$5 != -1) {
			parcel$$3.writeInt(identity$$5);
		} else {
			// put registers the model and returns its new identity, which is written first so that
			// read can register the instance before its fields arrive.
			parcel$$3.writeInt(identityMap$$3.put(salesStoreListModel$$1));
			// Field order: store_id, trade_flag, active_status, org_id, svId, store_name,
			// org_name, svStatus, store_type_id, cnt_pc, pc_list, isChecked. The name strings must
			// match the declared field names in SalesStoreListModel, so renaming a field requires
			// changing these strings too.
			parcel$$3.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.SalesStoreListModel.class, salesStoreListModel$$1, "store_id"));
			parcel$$3.writeInt(InjectionUtil.getField(int.class, com.cyvetix.th.staff.models.SalesStoreListModel.class, salesStoreListModel$$1, "trade_flag"));
			parcel$$3.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.SalesStoreListModel.class, salesStoreListModel$$1, "active_status"));
			parcel$$3.writeInt(InjectionUtil.getField(int.class, com.cyvetix.th.staff.models.SalesStoreListModel.class, salesStoreListModel$$1, "org_id"));
			parcel$$3.writeInt(InjectionUtil.getField(int.class, com.cyvetix.th.staff.models.SalesStoreListModel.class, salesStoreListModel$$1, "svId"));
			parcel$$3.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.SalesStoreListModel.class, salesStoreListModel$$1, "store_name"));
			parcel$$3.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.SalesStoreListModel.class, salesStoreListModel$$1, "org_name"));
			parcel$$3.writeInt(InjectionUtil.getField(int.class, com.cyvetix.th.staff.models.SalesStoreListModel.class, salesStoreListModel$$1, "svStatus"));
			parcel$$3.writeInt(InjectionUtil.getField(int.class, com.cyvetix.th.staff.models.SalesStoreListModel.class, salesStoreListModel$$1, "store_type_id"));
			parcel$$3.writeString(InjectionUtil.getField(java.lang.String.class, com.cyvetix.th.staff.models.SalesStoreListModel.class, salesStoreListModel$$1, "cnt_pc"));
			// The list is written as a count followed by that many PcList records, with -1 for
			// null. For example, two entries write 2 followed by two PcList records, and an empty
			// list writes 0.
			if (InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<SalesStoreListModel.PcList>>(), com.cyvetix.th.staff.models.SalesStoreListModel.class, salesStoreListModel$$1, "pc_list") == null) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<SalesStoreListModel.PcList>>(), com.cyvetix.th.staff.models.SalesStoreListModel.class, salesStoreListModel$$1, "pc_list").size());
				for (com.cyvetix.th.staff.models.SalesStoreListModel.PcList pcList$$1 : InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<SalesStoreListModel.PcList>>(), com.cyvetix.th.staff.models.SalesStoreListModel.class, salesStoreListModel$$1, "pc_list")) {
					// Entries go through the PcList writer with the same identity map, so a PcList
					// repeated in the list is written once and referenced afterwards.
					SalesStoreListModel$PcList$$Parcelable.write(pcList$$1, parcel$$3, flags$$1, identityMap$$3);
				}
			}
			// The boolean travels as an int, 1 for true and 0 for false, and read turns it back by
			// comparing with 1.
			parcel$$3.writeInt(InjectionUtil.getField(boolean.class, com.cyvetix.th.staff.models.SalesStoreListModel.class, salesStoreListModel$$1, "isChecked") ? 1 : 0);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public com.cyvetix.th.staff.models.SalesStoreListModel getParcel() {
		return salesStoreListModel$$0;
	}

	/**
	 * The first int is the identity written by write. An identity already known means this model
	 * was fully read earlier in the same parcel, and the cached instance is returned without
	 * consuming any field data.
	 */
	public static com.cyvetix.th.staff.models.SalesStoreListModel read(Parcel parcel$$4, IdentityCollection identityMap$$4) {
		int identity$$6 = parcel$$4.readInt();
		if (identityMap$$4.containsKey(identity$$6)) {
			// An identity that is only reserved belongs to a model that is still being filled in,
			// so returning it would hand out a half-built object. read stops with an exception
			// instead.
			if (identityMap$$4.isReserved(identity$$6)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.cyvetix.th.staff.models.SalesStoreListModel) identityMap$$4.get(identity$$6);
		}
		// The new instance is registered under a reserved key before its fields are read, so
		// nested reads during list parsing can detect a reference back to it.
		int key = identityMap$$4.reserve();
		com.cyvetix.th.staff.models.SalesStoreListModel salesStoreListModel = new com.cyvetix.th.staff.models.SalesStoreListModel();
		identityMap$$4.put(key, salesStoreListModel);
		
		InjectionUtil.setField(com.cyvetix.th.staff.models.SalesStoreListModel.class, salesStoreListModel, "store_id", parcel$$4.readString());
		InjectionUtil.setField(com.cyvetix.th.staff.models.SalesStoreListModel.class, salesStoreListModel, "trade_flag", parcel$$4.readInt());
		InjectionUtil.setField(com.cyvetix.th.staff.models.SalesStoreListModel.class, salesStoreListModel, "active_status", parcel$$4.readString());
		InjectionUtil.setField(com.cyvetix.th.staff.models.SalesStoreListModel.class, salesStoreListModel, "org_id", parcel$$4.readInt());
		InjectionUtil.setField(com.cyvetix.th.staff.models.SalesStoreListModel.class, salesStoreListModel, "svId", parcel$$4.readInt());
		InjectionUtil.setField(com.cyvetix.th.staff.models.SalesStoreListModel.class, salesStoreListModel, "store_name", parcel$$4.readString());
		InjectionUtil.setField(com.cyvetix.th.staff.models.SalesStoreListModel.class, salesStoreListModel, "org_name", parcel$$4.readString());
		InjectionUtil.setField(com.cyvetix.th.staff.models.SalesStoreListModel.class, salesStoreListModel, "svStatus", parcel$$4.readInt());
		InjectionUtil.setField(com.cyvetix.th.staff.models.SalesStoreListModel.class, salesStoreListModel, "store_type_id", parcel$$4.readInt());
		InjectionUtil.setField(com.cyvetix.th.staff.models.SalesStoreListModel.class, salesStoreListModel, "cnt_pc", parcel$$4.readString());
		List<com.cyvetix.th.staff.models.SalesStoreListModel.PcList> list$$1;
		int int$$4 = parcel$$4.readInt();
		// Any negative count, not only -1, is read as a null list. A count of 0 gives an empty
		// ArrayList.
		if (int$$4 < 0) {
			list$$1 = null;
		} else {
			list$$1 = new ArrayList<com.cyvetix.th.staff.models.SalesStoreListModel.PcList>();
			for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
				com.cyvetix.th.staff.models.SalesStoreListModel.PcList PcList$$1 = SalesStoreListModel$PcList$$Parcelable.read(parcel$$4, identityMap$$4);
				list$$1.add(PcList$$1);
			}
		}
		InjectionUtil.setField(com.cyvetix.th.staff.models.SalesStoreListModel.class, salesStoreListModel, "pc_list", list$$1);
		InjectionUtil.setField(com.cyvetix.th.staff.models.SalesStoreListModel.class, salesStoreListModel, "isChecked", parcel$$4.readInt() == 1);
		// Once every field is set, the finished instance is stored under the identity from the
		// parcel, so later references to that identity return it.
		identityMap$$4.put(identity$$6, salesStoreListModel);
		return salesStoreListModel;
	}

	public static final Creator<com.cyvetix.th.staff.models.SalesStoreListModel$$Parcelable> CREATOR = new Creator<com.cyvetix.th.staff.models.SalesStoreListModel$$Parcelable>() {


		@Override
		public com.cyvetix.th.staff.models.SalesStoreListModel$$Parcelable createFromParcel(Parcel parcel$$1) {
			// Each parcel is read with a fresh identity map, matching the fresh map that
			// writeToParcel uses.
			return new com.cyvetix.th.staff.models.SalesStoreListModel$$Parcelable(read(parcel$$1, new IdentityCollection()));
		}

		@Override
		public com.cyvetix.th.staff.models.SalesStoreListModel$$Parcelable[] newArray(int size) {
			return new com.cyvetix.th.staff.models.SalesStoreListModel$$Parcelable[size];
		}
	};
}
