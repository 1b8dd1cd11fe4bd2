/*
 * Carries a SubListItem through an Android Parcel as an identity number followed by its createdAt
 * and status strings. The static write and read take an IdentityCollection from the caller. This
 * lets the ChildsItem wrapper write a whole sub-list with one collection, so a repeated item is
 * stored once. The instance methods and CREATOR start a new collection for a standalone item.
 */
package com.cyvetix.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SalesSkillTopicModel$TopicItem$ChildsItem$SubListItem$$Parcelable implements Parcelable, ParcelWrapper<SalesSkillTopicModel.TopicItem.ChildsItem.SubListItem> {

    public static final Creator<SalesSkillTopicModel$TopicItem$ChildsItem$SubListItem$$Parcelable> CREATOR = new Creator<SalesSkillTopicModel$TopicItem$ChildsItem$SubListItem$$Parcelable>() {
        @Override
        public SalesSkillTopicModel$TopicItem$ChildsItem$SubListItem$$Parcelable createFromParcel(Parcel parcel) {
            return new SalesSkillTopicModel$TopicItem$ChildsItem$SubListItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SalesSkillTopicModel$TopicItem$ChildsItem$SubListItem$$Parcelable[] newArray(int size) {
            return new SalesSkillTopicModel$TopicItem$ChildsItem$SubListItem$$Parcelable[size];
        }
    };

    private SalesSkillTopicModel.TopicItem.ChildsItem.SubListItem subListItem;

    public SalesSkillTopicModel$TopicItem$ChildsItem$SubListItem$$Parcelable(SalesSkillTopicModel.TopicItem.ChildsItem.SubListItem subListItem) {
        this.subListItem = subListItem;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(subListItem, parcel, flags, new IdentityCollection());
    }

    public static void write(SalesSkillTopicModel.TopicItem.ChildsItem.SubListItem subListItem, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A value other than -1 means this item was already written in the current pass, so only
        // its identity goes out and read resolves it to the earlier object.
        int identity = identityCollection.getKey(subListItem);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns and returns a new identity, which must come before the fields because
            // read takes the number first.
            parcel.writeInt(identityCollection.put(subListItem));
            // The two strings go out in the order createdAt, then status. Parcel carries null
            // strings, so a null field comes back as null.
            parcel.writeString(InjectionUtil.getField(String.class, SalesSkillTopicModel.TopicItem.ChildsItem.SubListItem.class, subListItem, "createdAt"));
            parcel.writeString(InjectionUtil.getField(String.class, SalesSkillTopicModel.TopicItem.ChildsItem.SubListItem.class, subListItem, "status"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SalesSkillTopicModel.TopicItem.ChildsItem.SubListItem getParcel() {
        return subListItem;
    }

    public static SalesSkillTopicModel.TopicItem.ChildsItem.SubListItem read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A known identity returns the instance built earlier from this parcel, which keeps shared
        // items shared. A still-reserved identity has no built instance yet, so an exception ends
        // the read.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SalesSkillTopicModel.TopicItem.ChildsItem.SubListItem) identityCollection.get(identity);
        } else {
            // The key is reserved and the empty instance stored before its fields are read. The
            // instance is then stored again under the parcel's identity, which makes later
            // occurrences of that identity return this object.
            int key = identityCollection.reserve();
            SalesSkillTopicModel.TopicItem.ChildsItem.SubListItem subListItem = new SalesSkillTopicModel.TopicItem.ChildsItem.SubListItem();
            identityCollection.put(key, subListItem);
            InjectionUtil.setField(SalesSkillTopicModel.TopicItem.ChildsItem.SubListItem.class, subListItem, "createdAt", parcel.readString());
            InjectionUtil.setField(SalesSkillTopicModel.TopicItem.ChildsItem.SubListItem.class, subListItem, "status", parcel.readString());
            identityCollection.put(identity, subListItem);
            return subListItem;
        }
    }
}
