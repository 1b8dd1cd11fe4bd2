/*
 * Moves a CompetitorBrandModel.DataItem through an Android Parcel using the Parceler runtime.
 * write emits an identity key, then id and name, then the product list as a size followed by each
 * ProductItem. Each product is written through its own Parcelable with the same
 * IdentityCollection. read consumes that exact sequence and sets the fields back by name through
 * InjectionUtil. Sharing one IdentityCollection across the nested writes keeps a product reached
 * twice as a single restored object.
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

public class CompetitorBrandModel$DataItem$$Parcelable implements Parcelable, ParcelWrapper<CompetitorBrandModel.DataItem> {

    private CompetitorBrandModel.DataItem instance;
    public static final Creator<CompetitorBrandModel$DataItem$$Parcelable> CREATOR = new Creator<CompetitorBrandModel$DataItem$$Parcelable>() {
        @Override
        public CompetitorBrandModel$DataItem$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel begins with an empty IdentityCollection.
            return new CompetitorBrandModel$DataItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CompetitorBrandModel$DataItem$$Parcelable[] newArray(int size) {
            return new CompetitorBrandModel$DataItem$$Parcelable[size];
        }
    };

    public CompetitorBrandModel$DataItem$$Parcelable(CompetitorBrandModel.DataItem instance) {
        this.instance = instance;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(instance, parcel, flags, new IdentityCollection());
    }

    public static void write(CompetitorBrandModel.DataItem instance, Parcel parcel, int flags, IdentityCollection identity) {
        // -1 means this instance has not been written in the current pass. Any other key is
        // written alone as a back-reference.
        int key = identity.getKey(instance);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The new key goes out before the fields so that read can register the object under
            // it.
            parcel.writeInt(identity.put(instance));
            parcel.writeString(InjectionUtil.getField(String.class, CompetitorBrandModel.DataItem.class, instance, "id"));
            parcel.writeString(InjectionUtil.getField(String.class, CompetitorBrandModel.DataItem.class, instance, "name"));
            List<CompetitorBrandModel.DataItem.ProductItem> list2 = InjectionUtil.getField(new InjectionUtil.GenericType<List<CompetitorBrandModel.DataItem.ProductItem>>(), CompetitorBrandModel.DataItem.class, instance, "product");
            if (list2 == null) {
                // -1 stands for a null product list, which keeps it apart from an empty list,
                // which writes 0.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(list2.size());
                for (CompetitorBrandModel.DataItem.ProductItem item : list2) {
                    // Products are written inline, so their bytes sit between this item's size
                    // entry and whatever the caller writes next.
                    CompetitorBrandModel$DataItem$ProductItem$$Parcelable.write(item, parcel, flags, identity);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CompetitorBrandModel.DataItem getParcel() {
        return instance;
    }

    public static CompetitorBrandModel.DataItem read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        if (identity.containsKey(key)) {
            // A reserved key points at an object still under construction, which cannot be
            // returned.
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (CompetitorBrandModel.DataItem) identity.get(key);
            }
        } else {
            // The empty instance is registered before any field or product is read, so nested
            // reads take the following keys.
            int reserved = identity.reserve();
            CompetitorBrandModel.DataItem instance = new CompetitorBrandModel.DataItem();
            identity.put(reserved, instance);
            InjectionUtil.setField(CompetitorBrandModel.DataItem.class, instance, "id", parcel.readString());
            InjectionUtil.setField(CompetitorBrandModel.DataItem.class, instance, "name", parcel.readString());
            int size2 = parcel.readInt();
            ArrayList<CompetitorBrandModel.DataItem.ProductItem> list2 = null;
            // A size of -1 restores product as null, and 0 restores an empty list.
            if (size2 >= 0) {
                list2 = new ArrayList<CompetitorBrandModel.DataItem.ProductItem>(size2);
                for (int i = 0; i < size2; i++) {
                    list2.add(CompetitorBrandModel$DataItem$ProductItem$$Parcelable.read(parcel, identity));
                }
            }
            InjectionUtil.setField(CompetitorBrandModel.DataItem.class, instance, "product", list2);
            identity.put(key, instance);
            return instance;
        }
    }
}
