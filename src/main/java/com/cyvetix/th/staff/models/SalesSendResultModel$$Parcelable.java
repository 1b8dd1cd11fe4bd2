/*
 * Wraps a SalesSendResultModel so Android can pass it in a Parcel, reading and writing its result
 * and message fields by name through Parceler's InjectionUtil. write and read must handle the same
 * values in the same order: an identity key, the result string, then the list size followed by its
 * items. An IdentityCollection per write or read pass lets an instance met twice be written once
 * and referred to by key afterwards.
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

public class SalesSendResultModel$$Parcelable implements Parcelable, ParcelWrapper<SalesSendResultModel> {

    private SalesSendResultModel instance;
    /**
     * Each createFromParcel starts a new IdentityCollection, so keys are resolved only against
     * objects read from that same parcel.
     */
    public static final Creator<SalesSendResultModel$$Parcelable> CREATOR = new Creator<SalesSendResultModel$$Parcelable>() {
        @Override
        public SalesSendResultModel$$Parcelable createFromParcel(Parcel parcel) {
            return new SalesSendResultModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SalesSendResultModel$$Parcelable[] newArray(int size) {
            return new SalesSendResultModel$$Parcelable[size];
        }
    };

    public SalesSendResultModel$$Parcelable(SalesSendResultModel instance) {
        this.instance = instance;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(instance, parcel, flags, new IdentityCollection());
    }

    public static void write(SalesSendResultModel instance, Parcel parcel, int flags, IdentityCollection identity) {
        // -1 means the instance has not been written in this pass; any other key means it was, and
        // only that int is written again.
        int key = identity.getKey(instance);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identity.put(instance));
            parcel.writeString(InjectionUtil.getField(String.class, SalesSendResultModel.class, instance, "result"));
            List<String> list1 = InjectionUtil.getField(new InjectionUtil.GenericType<List<String>>(), SalesSendResultModel.class, instance, "message");
            if (list1 == null) {
                // -1 marks a null list so read can tell it apart from an empty one, which is
                // written as size 0 with no items.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(list1.size());
                for (String item : list1) {
                    parcel.writeString(item);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SalesSendResultModel getParcel() {
        return instance;
    }

    public static SalesSendResultModel read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        if (identity.containsKey(key)) {
            // A reserved key belongs to an instance still being built, so meeting it again signals
            // a cycle that cannot be resolved.
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (SalesSendResultModel) identity.get(key);
            }
        } else {
            // The new instance is recorded under a reserved slot before its fields are read from
            // the parcel.
            int reserved = identity.reserve();
            SalesSendResultModel instance = new SalesSendResultModel();
            identity.put(reserved, instance);
            InjectionUtil.setField(SalesSendResultModel.class, instance, "result", parcel.readString());
            int size1 = parcel.readInt();
            ArrayList<String> list1 = null;
            if (size1 >= 0) {
                list1 = new ArrayList<String>(size1);
                for (int i = 0; i < size1; i++) {
                    list1.add(parcel.readString());
                }
            }
            InjectionUtil.setField(SalesSendResultModel.class, instance, "message", list1);
            // Storing it under the key read from the parcel lets a later occurrence of that key
            // return this same object.
            identity.put(key, instance);
            return instance;
        }
    }
}
