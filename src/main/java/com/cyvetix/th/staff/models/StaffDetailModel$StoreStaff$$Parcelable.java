/*
 * Wraps a StaffDetailModel.StoreStaff for an Android Parcel. write records the object in an
 * IdentityCollection and emits its key, followed by store_name read by reflection unless that
 * object was already written. read mirrors this: it returns the earlier instance for a known key,
 * or builds a new one, sets store_name and registers it under the key.
 */
package com.cyvetix.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StaffDetailModel$StoreStaff$$Parcelable implements Parcelable, ParcelWrapper<StaffDetailModel.StoreStaff> {

    private StaffDetailModel.StoreStaff instance;
    /**
     * Android requires this public static CREATOR; each createFromParcel starts with an empty
     * identity table.
     */
    public static final Creator<StaffDetailModel$StoreStaff$$Parcelable> CREATOR = new Creator<StaffDetailModel$StoreStaff$$Parcelable>() {
        @Override
        public StaffDetailModel$StoreStaff$$Parcelable createFromParcel(Parcel parcel) {
            return new StaffDetailModel$StoreStaff$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public StaffDetailModel$StoreStaff$$Parcelable[] newArray(int size) {
            return new StaffDetailModel$StoreStaff$$Parcelable[size];
        }
    };

    public StaffDetailModel$StoreStaff$$Parcelable(StaffDetailModel.StoreStaff instance) {
        this.instance = instance;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Starts a fresh IdentityCollection, so this parcel never refers back to objects from
        // another write.
        write(instance, parcel, flags, new IdentityCollection());
    }

    public static void write(StaffDetailModel.StoreStaff instance, Parcel parcel, int flags, IdentityCollection identity) {
        int key = identity.getKey(instance);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identity.put(instance));
            // InjectionUtil reads the private field directly, so no getter is involved; the value
            // written may be null.
            parcel.writeString(InjectionUtil.getField(String.class, StaffDetailModel.StoreStaff.class, instance, "store_name"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public StaffDetailModel.StoreStaff getParcel() {
        return instance;
    }

    public static StaffDetailModel.StoreStaff read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        if (identity.containsKey(key)) {
            // A reserved key means the instance for it is still being filled, so a reference back
            // to it cannot be resolved.
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (StaffDetailModel.StoreStaff) identity.get(key);
            }
        } else {
            int reserved = identity.reserve();
            StaffDetailModel.StoreStaff instance = new StaffDetailModel.StoreStaff();
            identity.put(reserved, instance);
            // Must read exactly the one string write emitted, or later reads from a shared parcel
            // would be shifted.
            InjectionUtil.setField(StaffDetailModel.StoreStaff.class, instance, "store_name", parcel.readString());
            identity.put(key, instance);
            return instance;
        }
    }
}
