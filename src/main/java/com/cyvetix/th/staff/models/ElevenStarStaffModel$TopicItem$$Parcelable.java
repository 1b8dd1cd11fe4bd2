/*
 * Writes a TopicItem into an Android Parcel and rebuilds it from one: the CREATOR hands reads to
 * read, and writeToParcel hands writes to write. Both sides share an IdentityCollection, so an
 * object met twice in one pass is written once and afterwards only by its key. Fields are reached
 * by name through InjectionUtil. Write and read must keep the same order: topicName as a string,
 * then attach, topicId and promoter as ints.
 */
package com.cyvetix.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ElevenStarStaffModel$TopicItem$$Parcelable implements Parcelable, ParcelWrapper<ElevenStarStaffModel.TopicItem> {

    /**
     * The wrapped TopicItem; getParcel returns this same object.
     */
    private ElevenStarStaffModel.TopicItem instance;
    public static final Creator<ElevenStarStaffModel$TopicItem$$Parcelable> CREATOR = new Creator<ElevenStarStaffModel$TopicItem$$Parcelable>() {
        @Override
        public ElevenStarStaffModel$TopicItem$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts a fresh IdentityCollection, so keys never carry over
            // between parcels.
            return new ElevenStarStaffModel$TopicItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ElevenStarStaffModel$TopicItem$$Parcelable[] newArray(int size) {
            return new ElevenStarStaffModel$TopicItem$$Parcelable[size];
        }
    };

    public ElevenStarStaffModel$TopicItem$$Parcelable(ElevenStarStaffModel.TopicItem instance) {
        this.instance = instance;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(instance, parcel, flags, new IdentityCollection());
    }

    public static void write(ElevenStarStaffModel.TopicItem instance, Parcel parcel, int flags, IdentityCollection identity) {
        // A key other than -1 means this instance was already written in this pass, so only that
        // key goes out and read returns the object it built the first time.
        int key = identity.getKey(instance);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The new key is written before the fields so read can register the instance under it
            // before reading them.
            parcel.writeInt(identity.put(instance));
            parcel.writeString(InjectionUtil.getField(String.class, ElevenStarStaffModel.TopicItem.class, instance, "topicName"));
            parcel.writeInt(InjectionUtil.getField(int.class, ElevenStarStaffModel.TopicItem.class, instance, "attach"));
            parcel.writeInt(InjectionUtil.getField(int.class, ElevenStarStaffModel.TopicItem.class, instance, "topicId"));
            parcel.writeInt(InjectionUtil.getField(int.class, ElevenStarStaffModel.TopicItem.class, instance, "promoter"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ElevenStarStaffModel.TopicItem getParcel() {
        return instance;
    }

    public static ElevenStarStaffModel.TopicItem read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        if (identity.containsKey(key)) {
            // A reserved key means the stream refers back to an object whose slot is still being
            // filled, and this path rejects that.
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (ElevenStarStaffModel.TopicItem) identity.get(key);
            }
        } else {
            // The slot is reserved and filled before the fields are read. The object is then also
            // stored under the parcel's key, so later references to that key return it.
            int reserved = identity.reserve();
            ElevenStarStaffModel.TopicItem instance = new ElevenStarStaffModel.TopicItem();
            identity.put(reserved, instance);
            InjectionUtil.setField(ElevenStarStaffModel.TopicItem.class, instance, "topicName", parcel.readString());
            InjectionUtil.setField(ElevenStarStaffModel.TopicItem.class, instance, "attach", parcel.readInt());
            InjectionUtil.setField(ElevenStarStaffModel.TopicItem.class, instance, "topicId", parcel.readInt());
            InjectionUtil.setField(ElevenStarStaffModel.TopicItem.class, instance, "promoter", parcel.readInt());
            identity.put(key, instance);
            return instance;
        }
    }
}
