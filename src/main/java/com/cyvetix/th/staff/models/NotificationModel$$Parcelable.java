/*
 * Lets a NotificationModel travel in an Android Parcel through Parceler. write puts an identity
 * key followed by the title, content and created_at strings, and read takes them back in that same
 * order. An IdentityCollection means an instance seen twice in one pass is written once and read
 * back as the same object.
 */
package com.cyvetix.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NotificationModel$$Parcelable implements Parcelable, ParcelWrapper<NotificationModel> {

    private NotificationModel instance;
    public static final Creator<NotificationModel$$Parcelable> CREATOR = new Creator<NotificationModel$$Parcelable>() {
        @Override
        public NotificationModel$$Parcelable createFromParcel(Parcel parcel) {
            return new NotificationModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public NotificationModel$$Parcelable[] newArray(int size) {
            return new NotificationModel$$Parcelable[size];
        }
    };

    public NotificationModel$$Parcelable(NotificationModel instance) {
        this.instance = instance;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(instance, parcel, flags, new IdentityCollection());
    }

    public static void write(NotificationModel instance, Parcel parcel, int flags, IdentityCollection identity) {
        // A key other than -1 means this instance was already written in this pass, so only the
        // key is stored as a back-reference.
        int key = identity.getKey(instance);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identity.put(instance));
            // Fields are accessed by name through InjectionUtil, so these strings must match
            // NotificationModel's field names, and this order must equal the order in read.
            parcel.writeString(InjectionUtil.getField(String.class, NotificationModel.class, instance, "title"));
            parcel.writeString(InjectionUtil.getField(String.class, NotificationModel.class, instance, "content"));
            parcel.writeString(InjectionUtil.getField(String.class, NotificationModel.class, instance, "created_at"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public NotificationModel getParcel() {
        return instance;
    }

    public static NotificationModel read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        // A known key is either a finished instance, which is returned as is, or a reserved slot
        // still being built, which means a reference loop.
        if (identity.containsKey(key)) {
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (NotificationModel) identity.get(key);
            }
        } else {
            // The new instance is registered in a reserved slot before its fields are read, then
            // stored under the key taken from the parcel so later back-references resolve to it.
            int reserved = identity.reserve();
            NotificationModel instance = new NotificationModel();
            identity.put(reserved, instance);
            InjectionUtil.setField(NotificationModel.class, instance, "title", parcel.readString());
            InjectionUtil.setField(NotificationModel.class, instance, "content", parcel.readString());
            InjectionUtil.setField(NotificationModel.class, instance, "created_at", parcel.readString());
            identity.put(key, instance);
            return instance;
        }
    }
}
