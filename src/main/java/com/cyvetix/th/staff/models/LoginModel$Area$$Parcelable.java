/*
 * Writes and reads LoginModel.Area in the same identity-keyed Parcel format as LoginModel, with a
 * single area_id string after the key. LoginModel's write and read call these static methods
 * directly with their own IdentityCollection, so an Area shared between objects is stored once per
 * parcel. The CREATOR path starts a fresh collection for a standalone Area.
 */
package com.cyvetix.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LoginModel$Area$$Parcelable
    implements Parcelable, ParcelWrapper<LoginModel.Area>
{

    private LoginModel.Area area$$0;
    public final static Parcelable.Creator<LoginModel$Area$$Parcelable> CREATOR = new Parcelable.Creator<LoginModel$Area$$Parcelable>() {


        // A new IdentityCollection per parcel keeps keys from separate parcels apart.
        public LoginModel$Area$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new LoginModel$Area$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public LoginModel$Area$$Parcelable[] newArray(int size) {
            return new LoginModel$Area$$Parcelable[size] ;
        }

    }
    ;

    public LoginModel$Area$$Parcelable(LoginModel.Area area$$2) {
        area$$0 = area$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$4, int flags) {
        write(area$$0, parcel$$4, flags, new IdentityCollection());
    }

    public static void write(LoginModel.Area area$$1, Parcel parcel$$5, int flags$$1, IdentityCollection identityCollection$$1) {
        // getKey returns -1 when this Area has not yet been written in the current pass.
        int identity$$1 = identityCollection$$1 .getKey(area$$1);
        if (identity$$1 != -1) {
            parcel$$5 .writeInt(identity$$1);
        } else {
            // The key comes before area_id; read expects them in this order.
            parcel$$5 .writeInt(identityCollection$$1 .put(area$$1));
            parcel$$5 .writeString(InjectionUtil.getField(java.lang.String.class, LoginModel.Area.class, area$$1, "area_id"));
        }
    }

    public LoginModel.Area getParcel() {
        return area$$0;
    }

    public static LoginModel.Area read(Parcel parcel$$6, IdentityCollection identityCollection$$2) {
        int identity$$2 = parcel$$6 .readInt();
        // A reserved key means the Area is still under construction further up the call chain, so
        // the code throws rather than returning it.
        if (identityCollection$$2 .containsKey(identity$$2)) {
            if (identityCollection$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((LoginModel.Area) identityCollection$$2 .get(identity$$2));
            }
        } else {
            // The empty Area is reserved and registered before its string is read, the same
            // sequence LoginModel's read follows.
            int key$$2 = identityCollection$$2 .reserve();
            LoginModel.Area area$$4 = new LoginModel.Area();
            identityCollection$$2 .put(key$$2, area$$4);
            InjectionUtil.setField(LoginModel.Area.class, area$$4, "area_id", parcel$$6 .readString());
            // Stored under the parcel's key so that repeated references in this parcel resolve to
            // this instance.
            identityCollection$$2 .put(identity$$2, area$$4);
            return area$$4;
        }
    }

}
