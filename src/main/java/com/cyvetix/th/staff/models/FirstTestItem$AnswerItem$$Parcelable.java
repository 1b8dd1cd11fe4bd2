/*
 * Moves a FirstTestItem.AnswerItem through an Android Parcel by writing and reading its three
 * private fields by name with InjectionUtil. The static write and read are called both from this
 * wrapper's own writeToParcel and CREATOR and from FirstTestItem's wrapper for each answer. In the
 * second case they share that caller's IdentityCollection, so the same instance appearing twice is
 * written only once. Fields are read in the order they were written: identity key, answerId,
 * answer, correct.
 */
package com.cyvetix.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FirstTestItem$AnswerItem$$Parcelable
    implements Parcelable, ParcelWrapper<FirstTestItem.AnswerItem>
{

    /**
     * The answer being wrapped; getParcel returns it.
     */
    private FirstTestItem.AnswerItem answerItem$$0;
    public final static Creator<FirstTestItem$AnswerItem$$Parcelable> CREATOR = new Creator<FirstTestItem$AnswerItem$$Parcelable>() {


        public FirstTestItem$AnswerItem$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new FirstTestItem$AnswerItem$$Parcelable(FirstTestItem$AnswerItem$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }

        public FirstTestItem$AnswerItem$$Parcelable[] newArray(int size) {
            return new FirstTestItem$AnswerItem$$Parcelable[size] ;
        }

    }
    ;

    public FirstTestItem$AnswerItem$$Parcelable(FirstTestItem.AnswerItem answerItem$$2) {
        answerItem$$0 = answerItem$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(answerItem$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(FirstTestItem.AnswerItem answerItem$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // -1 means the instance has not yet been written into this parcel. Otherwise only the
        // earlier key is emitted, and a reader resolves it to the instance it already built.
        int identity$$0 = identityMap$$0 .getKey(answerItem$$1);
        if (identity$$0 != (-1)) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put assigns a new key to the instance, and that key is written ahead of the fields.
            parcel$$1 .writeInt(identityMap$$0 .put(answerItem$$1));
            parcel$$1 .writeInt(InjectionUtil.getField((Class<Integer> ) int.class, FirstTestItem.AnswerItem.class, answerItem$$1, "answerId"));
            parcel$$1 .writeString(InjectionUtil.getField((Class<String> ) String.class, FirstTestItem.AnswerItem.class, answerItem$$1, "answer"));
            parcel$$1 .writeString(InjectionUtil.getField((Class<String> ) String.class, FirstTestItem.AnswerItem.class, answerItem$$1, "correct"));
        }
    }

    public int describeContents() {
        return  0;
    }

    public FirstTestItem.AnswerItem getParcel() {
        return answerItem$$0;
    }

    public static FirstTestItem.AnswerItem read(Parcel parcel$$5, IdentityCollection identityMap$$3) {
        int identity$$3 = parcel$$5 .readInt();
        // A key that is present and fully read returns the same instance, so an answer shared by
        // two lists stays shared after reading. A key that is still reserved signals a loop and is
        // refused.
        if (identityMap$$3 .containsKey(identity$$3)) {
            if (identityMap$$3 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((FirstTestItem.AnswerItem) identityMap$$3 .get(identity$$3));
        } else {
            // The new instance is registered under a reservation before any of its fields are
            // read.
            int reservation$$1 = identityMap$$3 .reserve();
            FirstTestItem.AnswerItem answerItem$$4 = new FirstTestItem.AnswerItem();
            identityMap$$3 .put(reservation$$1, answerItem$$4);
            InjectionUtil.setField(FirstTestItem.AnswerItem.class, answerItem$$4, "answerId", parcel$$5 .readInt());
            InjectionUtil.setField(FirstTestItem.AnswerItem.class, answerItem$$4, "answer", parcel$$5 .readString());
            InjectionUtil.setField(FirstTestItem.AnswerItem.class, answerItem$$4, "correct", parcel$$5 .readString());
            // Storing the instance under the parcel's key lets later references in the same parcel
            // resolve to it.
            identityMap$$3 .put(identity$$3, answerItem$$4);
            return answerItem$$4;
        }
    }

}
