/*
 * Lets a PcFollowHistoryModel.DataItem travel in an Android Parcel using Parceler's identity
 * tracking. write emits an integer key and, the first time an instance is seen, its five String
 * fields in a fixed order, each read by field name through reflection. read consumes the same key
 * and, for a new key, builds an instance and fills the fields in the same order. The two halves
 * must stay in step, because Parcel values carry no names.
 */
package com.cyvetix.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PcFollowHistoryModel$DataItem$$Parcelable implements Parcelable, ParcelWrapper<PcFollowHistoryModel.DataItem> {

    private PcFollowHistoryModel.DataItem instance;
    public static final Creator<PcFollowHistoryModel$DataItem$$Parcelable> CREATOR = new Creator<PcFollowHistoryModel$DataItem$$Parcelable>() {
        @Override
        public PcFollowHistoryModel$DataItem$$Parcelable createFromParcel(Parcel parcel) {
            // Every unparcel through CREATOR starts a fresh IdentityCollection, so shared
            // references are matched up only within that one read.
            return new PcFollowHistoryModel$DataItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PcFollowHistoryModel$DataItem$$Parcelable[] newArray(int size) {
            return new PcFollowHistoryModel$DataItem$$Parcelable[size];
        }
    };

    public PcFollowHistoryModel$DataItem$$Parcelable(PcFollowHistoryModel.DataItem instance) {
        this.instance = instance;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeToParcel likewise starts a new IdentityCollection, so repeat detection covers only
        // objects written during this call.
        write(instance, parcel, flags, new IdentityCollection());
    }

    public static void write(PcFollowHistoryModel.DataItem instance, Parcel parcel, int flags, IdentityCollection identity) {
        // getKey gives -1 for an instance not yet written. A repeat occurrence writes only its
        // earlier key, so the same object's fields are never written twice.
        int key = identity.getKey(instance);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put registers the instance and returns its new key, which precedes the fields so
            // read can tell a new entry from a back-reference.
            parcel.writeInt(identity.put(instance));
            // The strings passed here are private field names resolved by reflection, so renaming
            // a field in DataItem without updating them fails at run time, not at compile time.
            parcel.writeString(InjectionUtil.getField(String.class, PcFollowHistoryModel.DataItem.class, instance, "id"));
            parcel.writeString(InjectionUtil.getField(String.class, PcFollowHistoryModel.DataItem.class, instance, "status"));
            parcel.writeString(InjectionUtil.getField(String.class, PcFollowHistoryModel.DataItem.class, instance, "createdAt"));
            parcel.writeString(InjectionUtil.getField(String.class, PcFollowHistoryModel.DataItem.class, instance, "createdBy"));
            parcel.writeString(InjectionUtil.getField(String.class, PcFollowHistoryModel.DataItem.class, instance, "filePic"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PcFollowHistoryModel.DataItem getParcel() {
        return instance;
    }

    public static PcFollowHistoryModel.DataItem read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        // A known key means either a finished instance, which is returned as a shared reference,
        // or a slot still reserved for an object under construction. The second case cannot be
        // resolved, so read throws.
        if (identity.containsKey(key)) {
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (PcFollowHistoryModel.DataItem) identity.get(key);
            }
        } else {
            // The new instance is registered under a reserved slot before its fields are read, and
            // under the key from the parcel once they are filled.
            int reserved = identity.reserve();
            PcFollowHistoryModel.DataItem instance = new PcFollowHistoryModel.DataItem();
            identity.put(reserved, instance);
            // Reads must follow write's order exactly: id, status, createdAt, createdBy, filePic.
            // A swap would silently put one string into another field.
            InjectionUtil.setField(PcFollowHistoryModel.DataItem.class, instance, "id", parcel.readString());
            InjectionUtil.setField(PcFollowHistoryModel.DataItem.class, instance, "status", parcel.readString());
            InjectionUtil.setField(PcFollowHistoryModel.DataItem.class, instance, "createdAt", parcel.readString());
            InjectionUtil.setField(PcFollowHistoryModel.DataItem.class, instance, "createdBy", parcel.readString());
            InjectionUtil.setField(PcFollowHistoryModel.DataItem.class, instance, "filePic", parcel.readString());
            identity.put(key, instance);
            return instance;
        }
    }
}
