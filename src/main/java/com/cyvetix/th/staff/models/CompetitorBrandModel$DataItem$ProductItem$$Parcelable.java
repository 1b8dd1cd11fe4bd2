/*
 * Wraps a ProductItem so Android can carry it in a Parcel, using Parceler's IdentityCollection so
 * that each distinct instance is written once. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and delegate to the static write and read, which can also be called with a
 * shared collection when a ProductItem sits inside a larger graph. The two string fields are
 * reached by reflection through InjectionUtil, and read must consume them in the order write emits
 * them: id, then name.
 */
package com.cyvetix.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CompetitorBrandModel$DataItem$ProductItem$$Parcelable implements Parcelable, ParcelWrapper<CompetitorBrandModel.DataItem.ProductItem> {

    /**
     * The wrapped object, returned by getParcel and written by writeToParcel.
     */
    private CompetitorBrandModel.DataItem.ProductItem instance;
    /**
     * Android calls this to rebuild the wrapper from a parcel, and to get typed arrays through
     * newArray.
     */
    public static final Creator<CompetitorBrandModel$DataItem$ProductItem$$Parcelable> CREATOR = new Creator<CompetitorBrandModel$DataItem$ProductItem$$Parcelable>() {
        @Override
        public CompetitorBrandModel$DataItem$ProductItem$$Parcelable createFromParcel(Parcel parcel) {
            return new CompetitorBrandModel$DataItem$ProductItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CompetitorBrandModel$DataItem$ProductItem$$Parcelable[] newArray(int size) {
            return new CompetitorBrandModel$DataItem$ProductItem$$Parcelable[size];
        }
    };

    public CompetitorBrandModel$DataItem$ProductItem$$Parcelable(CompetitorBrandModel.DataItem.ProductItem instance) {
        this.instance = instance;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(instance, parcel, flags, new IdentityCollection());
    }

    public static void write(CompetitorBrandModel.DataItem.ProductItem instance, Parcel parcel, int flags, IdentityCollection identity) {
        // An instance already written in this pass is written as its key alone. The reader
        // resolves that key to the object it built earlier.
        int key = identity.getKey(instance);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // First time this instance is seen: it is registered, its new key is written, and then
            // its fields follow.
            parcel.writeInt(identity.put(instance));
            parcel.writeString(InjectionUtil.getField(String.class, CompetitorBrandModel.DataItem.ProductItem.class, instance, "id"));
            parcel.writeString(InjectionUtil.getField(String.class, CompetitorBrandModel.DataItem.ProductItem.class, instance, "name"));
        }
    }

    @Override
    public int describeContents() {
        // 0 means the written data contains no file descriptors.
        return 0;
    }

    @Override
    public CompetitorBrandModel.DataItem.ProductItem getParcel() {
        return instance;
    }

    public static CompetitorBrandModel.DataItem.ProductItem read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        // A key already present in the collection is a back-reference to an object read earlier in
        // this pass.
        if (identity.containsKey(key)) {
            // A key that is reserved but not yet filled means the object is still being built and
            // refers to itself, which this path cannot resolve.
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (CompetitorBrandModel.DataItem.ProductItem) identity.get(key);
            }
        } else {
            // A fresh slot is reserved and filled with the empty instance before the fields are
            // read.
            int reserved = identity.reserve();
            CompetitorBrandModel.DataItem.ProductItem instance = new CompetitorBrandModel.DataItem.ProductItem();
            identity.put(reserved, instance);
            // Reads must match write's order of id, then name. Swapping these two lines would swap
            // the values.
            InjectionUtil.setField(CompetitorBrandModel.DataItem.ProductItem.class, instance, "id", parcel.readString());
            InjectionUtil.setField(CompetitorBrandModel.DataItem.ProductItem.class, instance, "name", parcel.readString());
            // Storing the instance under the key taken from the parcel lets later back-references
            // with that key return this same object.
            identity.put(key, instance);
            return instance;
        }
    }
}
