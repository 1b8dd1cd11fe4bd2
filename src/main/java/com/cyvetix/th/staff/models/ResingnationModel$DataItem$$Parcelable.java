/*
 * Lets a ResingnationModel.DataItem travel in an Android Parcel by wrapping it and writing its
 * eight string fields in a fixed order. write and read each take an IdentityCollection, so an
 * instance met twice in one pass is written once and afterwards referred to only by its integer
 * key. CREATOR rebuilds the wrapper through read, which must consume the fields in exactly the
 * order write produced them. Fields are reached by name through InjectionUtil, not through the
 * getters and setters.
 */
package com.cyvetix.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ResingnationModel$DataItem$$Parcelable implements Parcelable, ParcelWrapper<ResingnationModel.DataItem> {

    /**
     * The wrapped item; getParcel hands back this same object.
     */
    private ResingnationModel.DataItem instance;
    public static final Creator<ResingnationModel$DataItem$$Parcelable> CREATOR = new Creator<ResingnationModel$DataItem$$Parcelable>() {
        @Override
        public ResingnationModel$DataItem$$Parcelable createFromParcel(Parcel parcel) {
            // Each read starts a new IdentityCollection, so back-references resolve only within
            // this one parcel.
            return new ResingnationModel$DataItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ResingnationModel$DataItem$$Parcelable[] newArray(int size) {
            // Needed for Parcelable arrays; every slot starts as null.
            return new ResingnationModel$DataItem$$Parcelable[size];
        }
    };

    public ResingnationModel$DataItem$$Parcelable(ResingnationModel.DataItem instance) {
        this.instance = instance;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per call, so repeated instances are tracked only within this
        // single write.
        write(instance, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes either a back-reference or a full record made of the key followed by id, staffCode,
     * staffName, offDate, remark, rejectRemark, status and createdAt.
     */
    public static void write(ResingnationModel.DataItem instance, Parcel parcel, int flags, IdentityCollection identity) {
        // -1 means the instance has not been written yet; writing the same item twice in one pass
        // gives its key and eight strings, then that key alone.
        int key = identity.getKey(instance);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The key is written before the fields so read can register the instance under it.
            parcel.writeInt(identity.put(instance));
            // The field names are plain strings that must match the fields declared in
            // ResingnationModel.DataItem.
            parcel.writeString(InjectionUtil.getField(String.class, ResingnationModel.DataItem.class, instance, "id"));
            parcel.writeString(InjectionUtil.getField(String.class, ResingnationModel.DataItem.class, instance, "staffCode"));
            parcel.writeString(InjectionUtil.getField(String.class, ResingnationModel.DataItem.class, instance, "staffName"));
            parcel.writeString(InjectionUtil.getField(String.class, ResingnationModel.DataItem.class, instance, "offDate"));
            parcel.writeString(InjectionUtil.getField(String.class, ResingnationModel.DataItem.class, instance, "remark"));
            parcel.writeString(InjectionUtil.getField(String.class, ResingnationModel.DataItem.class, instance, "rejectRemark"));
            parcel.writeString(InjectionUtil.getField(String.class, ResingnationModel.DataItem.class, instance, "status"));
            parcel.writeString(InjectionUtil.getField(String.class, ResingnationModel.DataItem.class, instance, "createdAt"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ResingnationModel.DataItem getParcel() {
        return instance;
    }

    /**
     * Reverses write: a known key returns the instance already rebuilt in this pass; otherwise a
     * new instance is filled from the next eight strings.
     */
    public static ResingnationModel.DataItem read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        if (identity.containsKey(key)) {
            // A reserved key belongs to an instance still being built, so meeting it again is a
            // cycle, and reading stops with ParcelerRuntimeException.
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (ResingnationModel.DataItem) identity.get(key);
            }
        } else {
            // The slot is reserved and filled before any field is read, so the instance is
            // registered while it is still being filled.
            int reserved = identity.reserve();
            ResingnationModel.DataItem instance = new ResingnationModel.DataItem();
            identity.put(reserved, instance);
            // Reads follow the same field order as write; swapping two lines would put each value
            // into the wrong field.
            InjectionUtil.setField(ResingnationModel.DataItem.class, instance, "id", parcel.readString());
            InjectionUtil.setField(ResingnationModel.DataItem.class, instance, "staffCode", parcel.readString());
            InjectionUtil.setField(ResingnationModel.DataItem.class, instance, "staffName", parcel.readString());
            InjectionUtil.setField(ResingnationModel.DataItem.class, instance, "offDate", parcel.readString());
            InjectionUtil.setField(ResingnationModel.DataItem.class, instance, "remark", parcel.readString());
            InjectionUtil.setField(ResingnationModel.DataItem.class, instance, "rejectRemark", parcel.readString());
            InjectionUtil.setField(ResingnationModel.DataItem.class, instance, "status", parcel.readString());
            InjectionUtil.setField(ResingnationModel.DataItem.class, instance, "createdAt", parcel.readString());
            // Also stored under the key taken from the parcel, so a later back-reference with that
            // key returns this same object.
            identity.put(key, instance);
            return instance;
        }
    }
}
