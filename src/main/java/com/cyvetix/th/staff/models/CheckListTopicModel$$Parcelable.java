/*
 * Lets a CheckListTopicModel travel through an Android Parcel by way of the Parceler runtime.
 * write emits a key, then each field in a fixed order, reading the fields by name through
 * InjectionUtil. The data list goes out as a length followed by each DataItem, written through its
 * own Parcelable with the same IdentityCollection. read consumes the same sequence in the same
 * order, and the shared IdentityCollection lets an object reached twice be written once and
 * restored as one object.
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

public class CheckListTopicModel$$Parcelable implements Parcelable, ParcelWrapper<CheckListTopicModel> {

    private CheckListTopicModel instance;
    /**
     * Each createFromParcel starts a fresh IdentityCollection, so identity sharing spans one
     * parcelled tree only.
     */
    public static final Creator<CheckListTopicModel$$Parcelable> CREATOR = new Creator<CheckListTopicModel$$Parcelable>() {
        @Override
        public CheckListTopicModel$$Parcelable createFromParcel(Parcel parcel) {
            return new CheckListTopicModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CheckListTopicModel$$Parcelable[] newArray(int size) {
            return new CheckListTopicModel$$Parcelable[size];
        }
    };

    public CheckListTopicModel$$Parcelable(CheckListTopicModel instance) {
        this.instance = instance;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(instance, parcel, flags, new IdentityCollection());
    }

    public static void write(CheckListTopicModel instance, Parcel parcel, int flags, IdentityCollection identity) {
        // An instance already written in this pass gets only its key, so the reader returns the
        // same object instead of a copy.
        int key = identity.getKey(instance);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put assigns the next key, which is written before the fields so read can register
            // the instance under it.
            parcel.writeInt(identity.put(instance));
            // This field order must match the setField calls in read exactly, because a Parcel
            // carries no names.
            parcel.writeString(InjectionUtil.getField(String.class, CheckListTopicModel.class, instance, "success"));
            parcel.writeString(InjectionUtil.getField(String.class, CheckListTopicModel.class, instance, "msg"));
            parcel.writeInt(InjectionUtil.getField(int.class, CheckListTopicModel.class, instance, "id"));
            parcel.writeString(InjectionUtil.getField(String.class, CheckListTopicModel.class, instance, "name"));
            parcel.writeString(InjectionUtil.getField(String.class, CheckListTopicModel.class, instance, "description"));
            List<CheckListTopicModel.DataItem> list5 = InjectionUtil.getField(new InjectionUtil.GenericType<List<CheckListTopicModel.DataItem>>(), CheckListTopicModel.class, instance, "data");
            if (list5 == null) {
                // -1 marks a null list so that read can tell it apart from an empty one, which
                // writes 0.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(list5.size());
                for (CheckListTopicModel.DataItem item : list5) {
                    CheckListTopicModel$DataItem$$Parcelable.write(item, parcel, flags, identity);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CheckListTopicModel getParcel() {
        return instance;
    }

    public static CheckListTopicModel read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        if (identity.containsKey(key)) {
            // A reserved key means that object is still being built, so a reference back to it
            // cannot be resolved.
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (CheckListTopicModel) identity.get(key);
            }
        } else {
            // A slot is reserved and filled with the still-empty instance before its fields are
            // read, so nested reads that run meanwhile take the following keys.
            int reserved = identity.reserve();
            CheckListTopicModel instance = new CheckListTopicModel();
            identity.put(reserved, instance);
            InjectionUtil.setField(CheckListTopicModel.class, instance, "success", parcel.readString());
            InjectionUtil.setField(CheckListTopicModel.class, instance, "msg", parcel.readString());
            InjectionUtil.setField(CheckListTopicModel.class, instance, "id", parcel.readInt());
            InjectionUtil.setField(CheckListTopicModel.class, instance, "name", parcel.readString());
            InjectionUtil.setField(CheckListTopicModel.class, instance, "description", parcel.readString());
            int size5 = parcel.readInt();
            ArrayList<CheckListTopicModel.DataItem> list5 = null;
            // A negative size, as written for a null list, leaves data null.
            if (size5 >= 0) {
                list5 = new ArrayList<CheckListTopicModel.DataItem>(size5);
                for (int i = 0; i < size5; i++) {
                    list5.add(CheckListTopicModel$DataItem$$Parcelable.read(parcel, identity));
                }
            }
            InjectionUtil.setField(CheckListTopicModel.class, instance, "data", list5);
            identity.put(key, instance);
            return instance;
        }
    }
}
