/*
 * Carries a LoginModel.StoreList across an Android Parcel by writing and reading its location,
 * store_id and store_name strings through Parceler's reflective InjectionUtil. writeToParcel and
 * CREATOR each start a fresh IdentityCollection and hand off to the static write and read methods.
 * Those two must keep the same order: an identity key int first, then the three strings. The
 * identity table lets an instance met twice in one pass be written as just its key and read back
 * as the same object.
 */
package com.cyvetix.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LoginModel$StoreList$$Parcelable implements Parcelable, ParcelWrapper<LoginModel.StoreList> {

    private LoginModel.StoreList instance;
    public static final Creator<LoginModel$StoreList$$Parcelable> CREATOR = new Creator<LoginModel$StoreList$$Parcelable>() {
        @Override
        public LoginModel$StoreList$$Parcelable createFromParcel(Parcel parcel) {
            return new LoginModel$StoreList$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public LoginModel$StoreList$$Parcelable[] newArray(int size) {
            return new LoginModel$StoreList$$Parcelable[size];
        }
    };

    public LoginModel$StoreList$$Parcelable(LoginModel.StoreList instance) {
        this.instance = instance;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(instance, parcel, flags, new IdentityCollection());
    }

    public static void write(LoginModel.StoreList instance, Parcel parcel, int flags, IdentityCollection identity) {
        // A key other than -1 means this instance was already written in this pass, so only its
        // key is written and the strings are not repeated.
        int key = identity.getKey(instance);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put records the instance and returns its new key, written ahead of the strings so
            // read can register the rebuilt object under that key.
            parcel.writeInt(identity.put(instance));
            parcel.writeString(InjectionUtil.getField(String.class, LoginModel.StoreList.class, instance, "location"));
            parcel.writeString(InjectionUtil.getField(String.class, LoginModel.StoreList.class, instance, "store_id"));
            parcel.writeString(InjectionUtil.getField(String.class, LoginModel.StoreList.class, instance, "store_name"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LoginModel.StoreList getParcel() {
        return instance;
    }

    public static LoginModel.StoreList read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        // A known key points either at a finished instance, which is returned so shared references
        // stay shared, or at a slot still reserved mid-build, which signals a cycle.
        if (identity.containsKey(key)) {
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (LoginModel.StoreList) identity.get(key);
            }
        } else {
            // The slot is reserved before the fields are read, so a nested read meeting the same
            // key is caught as a loop; the strings must be read in the order write emitted them.
            int reserved = identity.reserve();
            LoginModel.StoreList instance = new LoginModel.StoreList();
            identity.put(reserved, instance);
            InjectionUtil.setField(LoginModel.StoreList.class, instance, "location", parcel.readString());
            InjectionUtil.setField(LoginModel.StoreList.class, instance, "store_id", parcel.readString());
            InjectionUtil.setField(LoginModel.StoreList.class, instance, "store_name", parcel.readString());
            // Registering under the stream's key lets later occurrences of that key resolve to
            // this same instance.
            identity.put(key, instance);
            return instance;
        }
    }
}
