/*
 * Writes and reads LoginModel.RegionalMarket in the same identity-keyed Parcel layout as
 * LoginModel: an int key, then the rm_id string when the object is new to the pass. LoginModel's
 * write and read call these static methods with their shared IdentityCollection. writeToParcel and
 * the CREATOR each begin a fresh collection when a RegionalMarket is parcelled on its own.
 */
package com.cyvetix.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LoginModel$RegionalMarket$$Parcelable
    implements Parcelable, ParcelWrapper<LoginModel.RegionalMarket>
{

    private LoginModel.RegionalMarket regionalMarket$$0;
    public final static Parcelable.Creator<LoginModel$RegionalMarket$$Parcelable> CREATOR = new Parcelable.Creator<LoginModel$RegionalMarket$$Parcelable>() {


        // A fresh IdentityCollection keeps this parcel's keys separate from any other.
        public LoginModel$RegionalMarket$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new LoginModel$RegionalMarket$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public LoginModel$RegionalMarket$$Parcelable[] newArray(int size) {
            return new LoginModel$RegionalMarket$$Parcelable[size] ;
        }

    }
    ;

    public LoginModel$RegionalMarket$$Parcelable(LoginModel.RegionalMarket regionalMarket$$2) {
        regionalMarket$$0 = regionalMarket$$2;
    }

    public int describeContents() {
        return  0;
    }

    /**
     * Top-level writes start their own identity collection; nested writes come in through the
     * static write instead.
     */
    public void writeToParcel(Parcel parcel$$4, int flags) {
        write(regionalMarket$$0, parcel$$4, flags, new IdentityCollection());
    }

    public static void write(LoginModel.RegionalMarket regionalMarket$$1, Parcel parcel$$5, int flags$$1, IdentityCollection identityCollection$$1) {
        // -1 means this object has not yet been written in the current pass.
        int identity$$1 = identityCollection$$1 .getKey(regionalMarket$$1);
        if (identity$$1 != -1) {
            parcel$$5 .writeInt(identity$$1);
        } else {
            // put assigns the key that is written here; a later occurrence of the same object
            // writes only this key.
            parcel$$5 .writeInt(identityCollection$$1 .put(regionalMarket$$1));
            parcel$$5 .writeString(InjectionUtil.getField(java.lang.String.class, LoginModel.RegionalMarket.class, regionalMarket$$1, "rm_id"));
        }
    }

    public LoginModel.RegionalMarket getParcel() {
        return regionalMarket$$0;
    }

    public static LoginModel.RegionalMarket read(Parcel parcel$$6, IdentityCollection identityCollection$$2) {
        // The key is read before anything else, matching the order in which write emits it.
        int identity$$2 = parcel$$6 .readInt();
        if (identityCollection$$2 .containsKey(identity$$2)) {
            // A reserved but unfinished key signals a reference back to an object still being
            // built, which read cannot resolve, so it throws.
            if (identityCollection$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((LoginModel.RegionalMarket) identityCollection$$2 .get(identity$$2));
            }
        } else {
            // Reserve the slot and register the empty object before reading rm_id, mirroring the
            // other readers.
            int key$$2 = identityCollection$$2 .reserve();
            LoginModel.RegionalMarket regionalMarket$$4 = new LoginModel.RegionalMarket();
            identityCollection$$2 .put(key$$2, regionalMarket$$4);
            InjectionUtil.setField(LoginModel.RegionalMarket.class, regionalMarket$$4, "rm_id", parcel$$6 .readString());
            // Registering under the parcel's key lets later references in the same parcel return
            // this instance.
            identityCollection$$2 .put(identity$$2, regionalMarket$$4);
            return regionalMarket$$4;
        }
    }

}
