/*
 * Carries a FirstTestItem across an Android Parcel by writing and reading its private fields by
 * name through InjectionUtil rather than through its setters. writeToParcel and CREATOR each start
 * a new IdentityCollection and call the static write or read. That collection is passed on to the
 * AnswerItem wrapper for every answer, so an instance met twice in one parcel is written once and
 * afterwards referred to by its key. read must take values in exactly the order write emits them:
 * identity key, questionId, question, answer count, each answer record, topicName.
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

public class FirstTestItem$$Parcelable
    implements Parcelable, ParcelWrapper<FirstTestItem>
{

    /**
     * The item being wrapped; getParcel returns it, and writeToParcel serialises it.
     */
    private FirstTestItem firstTestItem$$0;
    public final static Creator<FirstTestItem$$Parcelable> CREATOR = new Creator<FirstTestItem$$Parcelable>() {


        public FirstTestItem$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new FirstTestItem$$Parcelable(FirstTestItem$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }

        public FirstTestItem$$Parcelable[] newArray(int size) {
            return new FirstTestItem$$Parcelable[size] ;
        }

    }
    ;

    public FirstTestItem$$Parcelable(FirstTestItem firstTestItem$$2) {
        firstTestItem$$0 = firstTestItem$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(firstTestItem$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(FirstTestItem firstTestItem$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey returns -1 for an instance not yet in this collection. Any other value means the
        // instance was already written, so only its key goes out and its fields are not repeated.
        int identity$$0 = identityMap$$0 .getKey(firstTestItem$$1);
        if (identity$$0 != (-1)) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // The key that put assigns is written ahead of the fields, so read can tell a first
            // occurrence from a repeat by that number.
            parcel$$1 .writeInt(identityMap$$0 .put(firstTestItem$$1));
            parcel$$1 .writeInt(InjectionUtil.getField((Class<Integer> ) int.class, FirstTestItem.class, firstTestItem$$1, "questionId"));
            parcel$$1 .writeString(InjectionUtil.getField((Class<String> ) String.class, FirstTestItem.class, firstTestItem$$1, "question"));
            // A null list is written as count -1 so that read restores null rather than an empty
            // list. For example, two answers are written as 2 followed by two AnswerItem records.
            if (InjectionUtil.getField((InjectionUtil.GenericType<List< FirstTestItem.AnswerItem>> ) new InjectionUtil.GenericType<List< FirstTestItem.AnswerItem>>(), FirstTestItem.class, firstTestItem$$1, "answer")== null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(InjectionUtil.getField((InjectionUtil.GenericType<List< FirstTestItem.AnswerItem>> ) new InjectionUtil.GenericType<List< FirstTestItem.AnswerItem>>(), FirstTestItem.class, firstTestItem$$1, "answer").size());
                for (FirstTestItem.AnswerItem answerItem$$1 : InjectionUtil.getField((InjectionUtil.GenericType<List< FirstTestItem.AnswerItem>> ) new InjectionUtil.GenericType<List< FirstTestItem.AnswerItem>>(), FirstTestItem.class, firstTestItem$$1, "answer")) {
                    FirstTestItem$AnswerItem$$Parcelable.write(answerItem$$1, parcel$$1, flags, identityMap$$0);
                }
            }
            parcel$$1 .writeString(InjectionUtil.getField((Class<String> ) String.class, FirstTestItem.class, firstTestItem$$1, "topicName"));
        }
    }

    public int describeContents() {
        return  0;
    }

    public FirstTestItem getParcel() {
        return firstTestItem$$0;
    }

    public static FirstTestItem read(Parcel parcel$$5, IdentityCollection identityMap$$3) {
        int identity$$3 = parcel$$5 .readInt();
        // A key already present means this instance was read earlier in the same parcel, and the
        // same object is returned. A key that is only reserved means its fields are still being
        // read; that self-reference is refused by throwing.
        if (identityMap$$3 .containsKey(identity$$3)) {
            if (identityMap$$3 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((FirstTestItem) identityMap$$3 .get(identity$$3));
        } else {
            // The empty instance is put under a reserved slot before any field is read, which is
            // how a nested read can see that this object is still being built.
            int reservation$$1 = identityMap$$3 .reserve();
            FirstTestItem firstTestItem$$4 = new FirstTestItem();
            identityMap$$3 .put(reservation$$1, firstTestItem$$4);
            InjectionUtil.setField(FirstTestItem.class, firstTestItem$$4, "questionId", parcel$$5 .readInt());
            InjectionUtil.setField(FirstTestItem.class, firstTestItem$$4, "question", parcel$$5 .readString());
            int answer_size =parcel$$5 .readInt();
            List<FirstTestItem.AnswerItem> answerItem$$3;
            // Any negative size, normally the -1 written for a null list, yields null. Otherwise
            // the size presizes the list and fixes how many AnswerItem records are read next.
            if (answer_size <0) {
                answerItem$$3 = null;
            } else {
                answerItem$$3 = new ArrayList<FirstTestItem.AnswerItem>(answer_size);
                for (int i$$1 = 0; (i$$1 <answer_size); i$$1 ++) {
                    answerItem$$3 .add(FirstTestItem$AnswerItem$$Parcelable.read(parcel$$5, identityMap$$3));
                }
            }
            InjectionUtil.setField(FirstTestItem.class, firstTestItem$$4, "answer", answerItem$$3);
            InjectionUtil.setField(FirstTestItem.class, firstTestItem$$4, "topicName", parcel$$5 .readString());
            // Recording the instance under the key read from the parcel lets a later occurrence of
            // that key return this same object.
            identityMap$$3 .put(identity$$3, firstTestItem$$4);
            return firstTestItem$$4;
        }
    }

}
