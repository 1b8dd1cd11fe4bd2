/*
 * Moves a CheckListTopicModel.DataItem through an Android Parcel with the Parceler runtime. write
 * is called directly with a fresh IdentityCollection, or by the parent topic's Parcelable with the
 * shared one. It emits a key followed by title, question, type and choice. read takes them back in
 * the same order and restores the fields by name through InjectionUtil.
 */
package com.cyvetix.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CheckListTopicModel$DataItem$$Parcelable implements Parcelable, ParcelWrapper<CheckListTopicModel.DataItem> {

    private CheckListTopicModel.DataItem instance;
    public static final Creator<CheckListTopicModel$DataItem$$Parcelable> CREATOR = new Creator<CheckListTopicModel$DataItem$$Parcelable>() {
        @Override
        public CheckListTopicModel$DataItem$$Parcelable createFromParcel(Parcel parcel) {
            // read starts with a fresh IdentityCollection when a DataItem is unparcelled on its
            // own.
            return new CheckListTopicModel$DataItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CheckListTopicModel$DataItem$$Parcelable[] newArray(int size) {
            return new CheckListTopicModel$DataItem$$Parcelable[size];
        }
    };

    public CheckListTopicModel$DataItem$$Parcelable(CheckListTopicModel.DataItem instance) {
        this.instance = instance;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(instance, parcel, flags, new IdentityCollection());
    }

    public static void write(CheckListTopicModel.DataItem instance, Parcel parcel, int flags, IdentityCollection identity) {
        // An item already seen in the same pass, such as one object listed twice in a topic's
        // data, is written as its key only.
        int key = identity.getKey(instance);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identity.put(instance));
            // The four values go out in a fixed order that read must follow. Renaming a model
            // field breaks the name lookup here and in read.
            parcel.writeString(InjectionUtil.getField(String.class, CheckListTopicModel.DataItem.class, instance, "title"));
            parcel.writeString(InjectionUtil.getField(String.class, CheckListTopicModel.DataItem.class, instance, "question"));
            parcel.writeInt(InjectionUtil.getField(int.class, CheckListTopicModel.DataItem.class, instance, "type"));
            parcel.writeString(InjectionUtil.getField(String.class, CheckListTopicModel.DataItem.class, instance, "choice"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CheckListTopicModel.DataItem getParcel() {
        return instance;
    }

    public static CheckListTopicModel.DataItem read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        if (identity.containsKey(key)) {
            // A reserved key marks an object that is still being built, so a back-reference to it
            // cannot be resolved.
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (CheckListTopicModel.DataItem) identity.get(key);
            }
        } else {
            // The bare instance is registered before its fields are read, which keeps its key in
            // step with the one write assigned.
            int reserved = identity.reserve();
            CheckListTopicModel.DataItem instance = new CheckListTopicModel.DataItem();
            identity.put(reserved, instance);
            InjectionUtil.setField(CheckListTopicModel.DataItem.class, instance, "title", parcel.readString());
            InjectionUtil.setField(CheckListTopicModel.DataItem.class, instance, "question", parcel.readString());
            InjectionUtil.setField(CheckListTopicModel.DataItem.class, instance, "type", parcel.readInt());
            InjectionUtil.setField(CheckListTopicModel.DataItem.class, instance, "choice", parcel.readString());
            // The instance is also stored under the key read from the parcel, so a later key-only
            // entry returns this object.
            identity.put(key, instance);
            return instance;
        }
    }
}
