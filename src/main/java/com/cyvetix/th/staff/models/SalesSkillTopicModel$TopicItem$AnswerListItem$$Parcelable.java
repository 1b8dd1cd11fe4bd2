/*
 * Lets an AnswerListItem travel through an Android Parcel by wrapping it and writing its createdAt
 * and status fields in a fixed order. write and read share an IdentityCollection. The first time
 * an instance is seen, its new identity number and its fields are written; later sightings write
 * only that number, and read uses the number to return the instance it has already rebuilt.
 * CREATOR and writeToParcel each start a fresh collection, while the static methods accept one so
 * that an enclosing writer can pass its own.
 */
package com.cyvetix.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SalesSkillTopicModel$TopicItem$AnswerListItem$$Parcelable implements Parcelable, ParcelWrapper<SalesSkillTopicModel.TopicItem.AnswerListItem> {

    public static final Creator<SalesSkillTopicModel$TopicItem$AnswerListItem$$Parcelable> CREATOR = new Creator<SalesSkillTopicModel$TopicItem$AnswerListItem$$Parcelable>() {
        @Override
        public SalesSkillTopicModel$TopicItem$AnswerListItem$$Parcelable createFromParcel(Parcel parcel) {
            return new SalesSkillTopicModel$TopicItem$AnswerListItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SalesSkillTopicModel$TopicItem$AnswerListItem$$Parcelable[] newArray(int size) {
            return new SalesSkillTopicModel$TopicItem$AnswerListItem$$Parcelable[size];
        }
    };

    private SalesSkillTopicModel.TopicItem.AnswerListItem answerListItem;

    public SalesSkillTopicModel$TopicItem$AnswerListItem$$Parcelable(SalesSkillTopicModel.TopicItem.AnswerListItem answerListItem) {
        this.answerListItem = answerListItem;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(answerListItem, parcel, flags, new IdentityCollection());
    }

    public static void write(SalesSkillTopicModel.TopicItem.AnswerListItem answerListItem, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey returns -1 for an instance not yet written in this pass; any other value means
        // the instance was written earlier and only its identity is needed.
        int identity = identityCollection.getKey(answerListItem);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(answerListItem));
            // Fields are looked up by name through InjectionUtil, so these strings must match the
            // model's declared field names. read must take the fields in this same order:
            // createdAt, then status.
            parcel.writeString(InjectionUtil.getField(String.class, SalesSkillTopicModel.TopicItem.AnswerListItem.class, answerListItem, "createdAt"));
            parcel.writeString(InjectionUtil.getField(String.class, SalesSkillTopicModel.TopicItem.AnswerListItem.class, answerListItem, "status"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SalesSkillTopicModel.TopicItem.AnswerListItem getParcel() {
        return answerListItem;
    }

    public static SalesSkillTopicModel.TopicItem.AnswerListItem read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A known identity means the instance was already rebuilt earlier in this parcel. An
        // identity that is still only reserved has no finished instance to return, so reading
        // stops with an exception.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SalesSkillTopicModel.TopicItem.AnswerListItem) identityCollection.get(identity);
        } else {
            // A slot is reserved and filled with the blank instance before any field is read. The
            // instance is then also stored under the identity read from the parcel, so later
            // references to that number resolve to this same object.
            int key = identityCollection.reserve();
            SalesSkillTopicModel.TopicItem.AnswerListItem answerListItem = new SalesSkillTopicModel.TopicItem.AnswerListItem();
            identityCollection.put(key, answerListItem);
            InjectionUtil.setField(SalesSkillTopicModel.TopicItem.AnswerListItem.class, answerListItem, "createdAt", parcel.readString());
            InjectionUtil.setField(SalesSkillTopicModel.TopicItem.AnswerListItem.class, answerListItem, "status", parcel.readString());
            identityCollection.put(identity, answerListItem);
            return answerListItem;
        }
    }
}
