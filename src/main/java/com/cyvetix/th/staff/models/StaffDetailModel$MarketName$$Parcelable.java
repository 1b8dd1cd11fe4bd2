/*
 * Lets a StaffDetailModel.MarketName travel in an Android Parcel. write puts an integer identity
 * key first, then the market_name string read by reflection. If the same object was already
 * written in this pass, it writes only the key. read takes the key and either returns the instance
 * already built for it, or creates a new one, fills market_name and registers it.
 */
package com.cyvetix.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StaffDetailModel$MarketName$$Parcelable implements Parcelable, ParcelWrapper<StaffDetailModel.MarketName> {

    private StaffDetailModel.MarketName instance;
    /**
     * Each rebuild from a Parcel uses a new IdentityCollection, so keys only mean something within
     * that single read.
     */
    public static final Creator<StaffDetailModel$MarketName$$Parcelable> CREATOR = new Creator<StaffDetailModel$MarketName$$Parcelable>() {
        @Override
        public StaffDetailModel$MarketName$$Parcelable createFromParcel(Parcel parcel) {
            return new StaffDetailModel$MarketName$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public StaffDetailModel$MarketName$$Parcelable[] newArray(int size) {
            return new StaffDetailModel$MarketName$$Parcelable[size];
        }
    };

    public StaffDetailModel$MarketName$$Parcelable(StaffDetailModel.MarketName instance) {
        this.instance = instance;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(instance, parcel, flags, new IdentityCollection());
    }

    public static void write(StaffDetailModel.MarketName instance, Parcel parcel, int flags, IdentityCollection identity) {
        int key = identity.getKey(instance);
        // A repeated object costs one int instead of a second copy of its string.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identity.put(instance));
            parcel.writeString(InjectionUtil.getField(String.class, StaffDetailModel.MarketName.class, instance, "market_name"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public StaffDetailModel.MarketName getParcel() {
        return instance;
    }

    public static StaffDetailModel.MarketName read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        if (identity.containsKey(key)) {
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (StaffDetailModel.MarketName) identity.get(key);
            }
        } else {
            // Reserving first marks the key as in progress, which is what the isReserved check
            // above detects.
            int reserved = identity.reserve();
            StaffDetailModel.MarketName instance = new StaffDetailModel.MarketName();
            identity.put(reserved, instance);
            // Reads exactly the one string write emitted, keeping later reads from the same parcel
            // aligned.
            InjectionUtil.setField(StaffDetailModel.MarketName.class, instance, "market_name", parcel.readString());
            // From here on, later reads of the same key get this same object back.
            identity.put(key, instance);
            return instance;
        }
    }
}
