/*
 * Lets a PcSendCheckInModel travel in an Android Parcel via Parceler. write emits an identity key
 * and, for an instance not seen before in the same IdentityCollection, the int status followed by
 * five Strings, each read by field name through reflection. read mirrors that sequence to rebuild
 * the model, or returns the instance already rebuilt under a repeated key.
 */
package com.cyvetix.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PcSendCheckInModel$$Parcelable implements Parcelable, ParcelWrapper<PcSendCheckInModel> {

    private PcSendCheckInModel instance;
    public static final Creator<PcSendCheckInModel$$Parcelable> CREATOR = new Creator<PcSendCheckInModel$$Parcelable>() {
        @Override
        public PcSendCheckInModel$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection per unparcel means back-references resolve only within
            // this one Parcel read.
            return new PcSendCheckInModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PcSendCheckInModel$$Parcelable[] newArray(int size) {
            return new PcSendCheckInModel$$Parcelable[size];
        }
    };

    public PcSendCheckInModel$$Parcelable(PcSendCheckInModel instance) {
        this.instance = instance;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(instance, parcel, flags, new IdentityCollection());
    }

    public static void write(PcSendCheckInModel instance, Parcel parcel, int flags, IdentityCollection identity) {
        // -1 marks an instance not yet written. Any other key means it was written earlier with
        // the same collection, and only that key is emitted.
        int key = identity.getKey(instance);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The key from put comes first, so read can look it up before deciding whether field
            // data follows.
            parcel.writeInt(identity.put(instance));
            // status goes out with writeInt and the rest with writeString. read must use readInt,
            // then readString five times, in this same order, or every later value shifts.
            parcel.writeInt(InjectionUtil.getField(int.class, PcSendCheckInModel.class, instance, "status"));
            // Field names here are strings resolved by reflection against PcSendCheckInModel's
            // private fields, so they must match those declarations exactly.
            parcel.writeString(InjectionUtil.getField(String.class, PcSendCheckInModel.class, instance, "store_name"));
            parcel.writeString(InjectionUtil.getField(String.class, PcSendCheckInModel.class, instance, "staff_code"));
            parcel.writeString(InjectionUtil.getField(String.class, PcSendCheckInModel.class, instance, "staff_name"));
            parcel.writeString(InjectionUtil.getField(String.class, PcSendCheckInModel.class, instance, "date_check"));
            parcel.writeString(InjectionUtil.getField(String.class, PcSendCheckInModel.class, instance, "filepic"));
        }
    }

    @Override
    public int describeContents() {
        // Returning 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public PcSendCheckInModel getParcel() {
        return instance;
    }

    public static PcSendCheckInModel read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        if (identity.containsKey(key)) {
            // A key that is only reserved belongs to an object still being built, so the stream
            // points back into itself and reading cannot continue.
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (PcSendCheckInModel) identity.get(key);
            }
        } else {
            // The empty model is placed under a reserved slot before any field is read, then
            // stored under the parcel's key once all six fields are set.
            int reserved = identity.reserve();
            PcSendCheckInModel instance = new PcSendCheckInModel();
            identity.put(reserved, instance);
            // Read order must match write: status, store_name, staff_code, staff_name, date_check,
            // filepic.
            InjectionUtil.setField(PcSendCheckInModel.class, instance, "status", parcel.readInt());
            InjectionUtil.setField(PcSendCheckInModel.class, instance, "store_name", parcel.readString());
            InjectionUtil.setField(PcSendCheckInModel.class, instance, "staff_code", parcel.readString());
            InjectionUtil.setField(PcSendCheckInModel.class, instance, "staff_name", parcel.readString());
            InjectionUtil.setField(PcSendCheckInModel.class, instance, "date_check", parcel.readString());
            InjectionUtil.setField(PcSendCheckInModel.class, instance, "filepic", parcel.readString());
            identity.put(key, instance);
            return instance;
        }
    }
}
