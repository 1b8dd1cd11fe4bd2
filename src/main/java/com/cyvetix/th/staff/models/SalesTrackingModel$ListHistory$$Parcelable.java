/*
 * Wraps a SalesTrackingModel.ListHistory so Android can pass it through a Parcel, using Parceler's
 * IdentityCollection to give each object an integer key. write sends a back-reference key for an
 * object already written in this pass. Otherwise it sends a new key followed by the three string
 * fields, read by reflection. read reverses this: it rebuilds the object and registers it under
 * the same key. The field order in write and read must stay the same.
 */
package com.cyvetix.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SalesTrackingModel$ListHistory$$Parcelable implements Parcelable, ParcelWrapper<SalesTrackingModel.ListHistory> {

    private SalesTrackingModel.ListHistory instance;
    /**
     * Android requires this public static CREATOR to rebuild wrappers from a Parcel. Each
     * createFromParcel starts a fresh identity table, so keys only relate objects within one read.
     */
    public static final Creator<SalesTrackingModel$ListHistory$$Parcelable> CREATOR = new Creator<SalesTrackingModel$ListHistory$$Parcelable>() {
        @Override
        public SalesTrackingModel$ListHistory$$Parcelable createFromParcel(Parcel parcel) {
            return new SalesTrackingModel$ListHistory$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SalesTrackingModel$ListHistory$$Parcelable[] newArray(int size) {
            return new SalesTrackingModel$ListHistory$$Parcelable[size];
        }
    };

    public SalesTrackingModel$ListHistory$$Parcelable(SalesTrackingModel.ListHistory instance) {
        this.instance = instance;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(instance, parcel, flags, new IdentityCollection());
    }

    public static void write(SalesTrackingModel.ListHistory instance, Parcel parcel, int flags, IdentityCollection identity) {
        // -1 means this instance has not been written in the current pass. Any other value is a
        // key already sent, and only that int is written.
        int key = identity.getKey(instance);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put records the instance and returns its new key, which is written ahead of the
            // fields so read can match it.
            parcel.writeInt(identity.put(instance));
            parcel.writeString(InjectionUtil.getField(String.class, SalesTrackingModel.ListHistory.class, instance, "description"));
            parcel.writeString(InjectionUtil.getField(String.class, SalesTrackingModel.ListHistory.class, instance, "shipment_date"));
            parcel.writeString(InjectionUtil.getField(String.class, SalesTrackingModel.ListHistory.class, instance, "status_code"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SalesTrackingModel.ListHistory getParcel() {
        return instance;
    }

    public static SalesTrackingModel.ListHistory read(Parcel parcel, IdentityCollection identity) {
        // Reads the key that write put first. A known key means the object was already built, so
        // the same instance is returned instead of a copy.
        int key = parcel.readInt();
        if (identity.containsKey(key)) {
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (SalesTrackingModel.ListHistory) identity.get(key);
            }
        } else {
            // The slot is reserved before the fields are read. A reference back to this object
            // while it is still being built is then seen as reserved and stops with the exception
            // above.
            int reserved = identity.reserve();
            SalesTrackingModel.ListHistory instance = new SalesTrackingModel.ListHistory();
            identity.put(reserved, instance);
            // Strings are read in the order write emitted them: description, shipment_date,
            // status_code. Changing the order on one side only would put values in the wrong
            // fields.
            InjectionUtil.setField(SalesTrackingModel.ListHistory.class, instance, "description", parcel.readString());
            InjectionUtil.setField(SalesTrackingModel.ListHistory.class, instance, "shipment_date", parcel.readString());
            InjectionUtil.setField(SalesTrackingModel.ListHistory.class, instance, "status_code", parcel.readString());
            identity.put(key, instance);
            return instance;
        }
    }
}
