/*
 * Flattens a LoginModel into an Android Parcel and rebuilds it from one, using the Parceler
 * runtime. writeToParcel and the CREATOR's createFromParcel each start a fresh IdentityCollection
 * and pass it to the static write and read. Those methods hand the same collection to the Area,
 * FirstTestItem, StoreList and RegionalMarket writers and readers, so an object met twice in one
 * pass is stored once and afterwards referenced only by its key. Fields are accessed by name
 * through InjectionUtil reflection. read must consume values in exactly the order write emits
 * them, or every later field is misread.
 */
package com.cyvetix.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Holds one LoginModel for parcelling; getParcel returns the instance passed to the constructor or
 * rebuilt by the CREATOR.
 */
public class LoginModel$$Parcelable
    implements Parcelable, ParcelWrapper<LoginModel>
{

    private LoginModel loginModel$$0;
    /**
     * Android looks up this static CREATOR field when unparcelling. Each createFromParcel call
     * uses a new IdentityCollection, so identity keys from one parcel are never matched against
     * another.
     */
    public final static Parcelable.Creator<LoginModel$$Parcelable> CREATOR = new Parcelable.Creator<LoginModel$$Parcelable>() {


        public LoginModel$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new LoginModel$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public LoginModel$$Parcelable[] newArray(int size) {
            return new LoginModel$$Parcelable[size] ;
        }

    }
    ;

    public LoginModel$$Parcelable(LoginModel loginModel$$2) {
        loginModel$$0 = loginModel$$2;
    }

    public int describeContents() {
        return  0;
    }

    /**
     * flags is passed unchanged to every nested writer, and a new identity collection is started
     * for this top-level write.
     */
    public void writeToParcel(Parcel parcel$$4, int flags) {
        write(loginModel$$0, parcel$$4, flags, new IdentityCollection());
    }

    /**
     * Writes an identity key first. If getKey finds the model already in this collection from
     * earlier in the same pass, only that key is written and the fields are skipped. Otherwise put
     * assigns a new key, which is written before all the fields. For example, the same model
     * written twice produces key plus fields the first time and just the key the second time.
     */
    public static void write(LoginModel loginModel$$1, Parcel parcel$$5, int flags$$1, IdentityCollection identityCollection$$1) {
        int identity$$1 = identityCollection$$1 .getKey(loginModel$$1);
        if (identity$$1 != -1) {
            parcel$$5 .writeInt(identity$$1);
        } else {
            parcel$$5 .writeInt(identityCollection$$1 .put(loginModel$$1));
            parcel$$5 .writeString(InjectionUtil.getField(java.lang.String.class, LoginModel.class, loginModel$$1, "staff_name"));
            parcel$$5 .writeString(InjectionUtil.getField(java.lang.String.class, LoginModel.class, loginModel$$1, "area_name"));
            // Each list is encoded as its size followed by its elements, with -1 standing for a
            // null list, so read can restore null rather than an empty list. An empty list writes
            // 0 and no elements.
            if (InjectionUtil.getField(new org.parceler.InjectionUtil.GenericType<List<LoginModel.Area>>()
            , LoginModel.class, loginModel$$1, "area") == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(InjectionUtil.getField(new org.parceler.InjectionUtil.GenericType<List<LoginModel.Area>>()
                , LoginModel.class, loginModel$$1, "area").size());
                Iterator iterator$$1 = InjectionUtil.getField(new org.parceler.InjectionUtil.GenericType<List<LoginModel.Area>>()
                , LoginModel.class, loginModel$$1, "area").iterator();
                while (iterator$$1 .hasNext()) {
                    LoginModel.Area area$$1 = ((LoginModel.Area) iterator$$1 .next());
                    // Elements go through the nested writer with the shared identity collection,
                    // so an Area that appears more than once is written in full only the first
                    // time.
                    LoginModel$Area$$Parcelable.write(area$$1, parcel$$5, flags$$1, identityCollection$$1);
                }
            }
            parcel$$5 .writeString(InjectionUtil.getField(java.lang.String.class, LoginModel.class, loginModel$$1, "staff_name_en"));
            parcel$$5 .writeString(InjectionUtil.getField(java.lang.String.class, LoginModel.class, loginModel$$1, "staff_level"));
            parcel$$5 .writeString(InjectionUtil.getField(java.lang.String.class, LoginModel.class, loginModel$$1, "staff_code"));
            parcel$$5 .writeString(InjectionUtil.getField(java.lang.String.class, LoginModel.class, loginModel$$1, "created_at"));
            parcel$$5 .writeString(InjectionUtil.getField(java.lang.String.class, LoginModel.class, loginModel$$1, "training"));
            parcel$$5 .writeString(InjectionUtil.getField(java.lang.String.class, LoginModel.class, loginModel$$1, "public_id"));
            if (InjectionUtil.getField(new org.parceler.InjectionUtil.GenericType<List<FirstTestItem>>()
            , LoginModel.class, loginModel$$1, "firstTest") == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(InjectionUtil.getField(new org.parceler.InjectionUtil.GenericType<List<FirstTestItem>>()
                , LoginModel.class, loginModel$$1, "firstTest").size());
                Iterator iterator$$2 = InjectionUtil.getField(new org.parceler.InjectionUtil.GenericType<List<FirstTestItem>>()
                , LoginModel.class, loginModel$$1, "firstTest").iterator();
                while (iterator$$2 .hasNext()) {
                    FirstTestItem firstTestItem = ((FirstTestItem) iterator$$2 .next());
                    FirstTestItem$$Parcelable.write(firstTestItem, parcel$$5, flags$$1, identityCollection$$1);
                }
            }
            // Fetched as a primitive int via Integer.TYPE and written directly, with no null
            // marker.
            parcel$$5 .writeInt(InjectionUtil.getField(java.lang.Integer.TYPE, LoginModel.class, loginModel$$1, "iscountBrandshop"));
            if (InjectionUtil.getField(new org.parceler.InjectionUtil.GenericType<List<LoginModel.StoreList>>()
            , LoginModel.class, loginModel$$1, "store_list") == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(InjectionUtil.getField(new org.parceler.InjectionUtil.GenericType<List<LoginModel.StoreList>>()
                , LoginModel.class, loginModel$$1, "store_list").size());
                Iterator iterator$$3 = InjectionUtil.getField(new org.parceler.InjectionUtil.GenericType<List<LoginModel.StoreList>>()
                , LoginModel.class, loginModel$$1, "store_list").iterator();
                while (iterator$$3 .hasNext()) {
                    LoginModel.StoreList storeList = ((LoginModel.StoreList) iterator$$3 .next());
                    LoginModel$StoreList$$Parcelable.write(storeList, parcel$$5, flags$$1, identityCollection$$1);
                }
            }
            parcel$$5 .writeString(InjectionUtil.getField(java.lang.String.class, LoginModel.class, loginModel$$1, "group_id"));
            parcel$$5 .writeString(InjectionUtil.getField(java.lang.String.class, LoginModel.class, loginModel$$1, "dob"));
            parcel$$5 .writeString(InjectionUtil.getField(java.lang.String.class, LoginModel.class, loginModel$$1, "staff_id"));
            if (InjectionUtil.getField(new org.parceler.InjectionUtil.GenericType<List<LoginModel.RegionalMarket>>()
            , LoginModel.class, loginModel$$1, "regional_market") == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(InjectionUtil.getField(new org.parceler.InjectionUtil.GenericType<List<LoginModel.RegionalMarket>>()
                , LoginModel.class, loginModel$$1, "regional_market").size());
                Iterator iterator$$4 = InjectionUtil.getField(new org.parceler.InjectionUtil.GenericType<List<LoginModel.RegionalMarket>>()
                , LoginModel.class, loginModel$$1, "regional_market").iterator();
                while (iterator$$4 .hasNext()) {
                    LoginModel.RegionalMarket regionalMarket = ((LoginModel.RegionalMarket) iterator$$4 .next());
                    LoginModel$RegionalMarket$$Parcelable.write(regionalMarket, parcel$$5, flags$$1, identityCollection$$1);
                }
            }
            parcel$$5 .writeString(InjectionUtil.getField(java.lang.String.class, LoginModel.class, loginModel$$1, "fcm_token"));
            parcel$$5 .writeInt(InjectionUtil.getField(java.lang.Integer.TYPE, LoginModel.class, loginModel$$1, "is_update_bod"));
            // The boolean is stored as an int, 1 for true and 0 for false; read treats only 1 as
            // true.
            parcel$$5 .writeInt(((InjectionUtil.getField(java.lang.Boolean.TYPE, LoginModel.class, loginModel$$1, "isbirthday"))? 1 :  0));
            parcel$$5 .writeString(InjectionUtil.getField(java.lang.String.class, LoginModel.class, loginModel$$1, "email"));
            if (InjectionUtil.getField(new org.parceler.InjectionUtil.GenericType<List<String>>()
            , LoginModel.class, loginModel$$1, "firstTestGroup") == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(InjectionUtil.getField(new org.parceler.InjectionUtil.GenericType<List<String>>()
                , LoginModel.class, loginModel$$1, "firstTestGroup").size());
                Iterator iterator$$5 = InjectionUtil.getField(new org.parceler.InjectionUtil.GenericType<List<String>>()
                , LoginModel.class, loginModel$$1, "firstTestGroup").iterator();
                while (iterator$$5 .hasNext()) {
                    String string$$3 = ((String) iterator$$5 .next());
                    // Strings in firstTestGroup are written inline, not through the identity
                    // collection, so equal strings are each stored in full.
                    parcel$$5 .writeString(string$$3);
                }
            }
            parcel$$5 .writeInt(InjectionUtil.getField(java.lang.Integer.TYPE, LoginModel.class, loginModel$$1, "status"));
        }
    }

    public LoginModel getParcel() {
        return loginModel$$0;
    }

    /**
     * Reads the identity key first. A key already in the collection and finished returns the same
     * instance, which preserves shared references within one parcel. A key that is only reserved
     * means this object is still being built further up the call chain, and the code throws
     * instead of returning a half-built object.
     */
    public static LoginModel read(Parcel parcel$$6, IdentityCollection identityCollection$$2) {
        int identity$$2 = parcel$$6 .readInt();
        if (identityCollection$$2 .containsKey(identity$$2)) {
            if (identityCollection$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((LoginModel) identityCollection$$2 .get(identity$$2));
            }
        } else {
            // Reserves a slot and registers the empty model under it before any nested read runs,
            // so the nested readers see this reservation while the fields are still being filled.
            int key$$2 = identityCollection$$2 .reserve();
            LoginModel loginModel$$4 = new LoginModel();
            identityCollection$$2 .put(key$$2, loginModel$$4);
            // These locals collect list elements before they are set on the model; a negative size
            // leaves them null.
            java.util.ArrayList arrayList$$1 = null;
            ArrayList<FirstTestItem> arrayList$$0 = null;
            java.util.ArrayList arrayList$$2 = null;
            ArrayList<LoginModel.StoreList> arrayList$$3 = null;
            java.util.ArrayList arrayList$$4 = null;
            // The read order here mirrors write field for field: staff_name, area_name, area,
            // staff_name_en and so on through status.
            InjectionUtil.setField(LoginModel.class, loginModel$$4, "staff_name", parcel$$6 .readString());
            InjectionUtil.setField(LoginModel.class, loginModel$$4, "area_name", parcel$$6 .readString());
            int size$$0 = parcel$$6 .readInt();
            // A negative size is the -1 null marker from write; a size of 0 gives an empty list.
            if (size$$0 < 0) {
                arrayList$$1 = null;
            } else {
                // Capacity is preset to the element count that was read.
                arrayList$$1 = new ArrayList<LoginModel.Area>(size$$0);
                for (int i$$1 = 0; i$$1 < size$$0; i$$1++) {
                    arrayList$$1 .add(LoginModel$Area$$Parcelable.read(parcel$$6, identityCollection$$2));
                }
            }
            InjectionUtil.setField(LoginModel.class, loginModel$$4, "area", arrayList$$1);
            InjectionUtil.setField(LoginModel.class, loginModel$$4, "staff_name_en", parcel$$6 .readString());
            InjectionUtil.setField(LoginModel.class, loginModel$$4, "staff_level", parcel$$6 .readString());
            InjectionUtil.setField(LoginModel.class, loginModel$$4, "staff_code", parcel$$6 .readString());
            InjectionUtil.setField(LoginModel.class, loginModel$$4, "created_at", parcel$$6 .readString());
            InjectionUtil.setField(LoginModel.class, loginModel$$4, "training", parcel$$6 .readString());
            InjectionUtil.setField(LoginModel.class, loginModel$$4, "public_id", parcel$$6 .readString());
            int size$$1 = parcel$$6 .readInt();
            if (size$$1 < 0) {
                arrayList$$0 = null;
            } else {
                arrayList$$0 = new ArrayList<FirstTestItem>(size$$1);
                for (int i$$2 = 0; i$$2 < size$$1; i$$2++) {
                    arrayList$$0 .add(FirstTestItem$$Parcelable.read(parcel$$6, identityCollection$$2));
                }
            }
            InjectionUtil.setField(LoginModel.class, loginModel$$4, "firstTest", arrayList$$0);
            // Read as a plain int to match the unmarked writeInt on the write side.
            InjectionUtil.setField(LoginModel.class, loginModel$$4, "iscountBrandshop", parcel$$6 .readInt());
            int size$$2 = parcel$$6 .readInt();
            if (size$$2 < 0) {
                arrayList$$3 = null;
            } else {
                arrayList$$3 = new ArrayList<LoginModel.StoreList>(size$$2);
                for (int i$$3 = 0; i$$3 < size$$2; i$$3++) {
                    arrayList$$3 .add(LoginModel$StoreList$$Parcelable.read(parcel$$6, identityCollection$$2));
                }
            }
            InjectionUtil.setField(LoginModel.class, loginModel$$4, "store_list", arrayList$$3);
            InjectionUtil.setField(LoginModel.class, loginModel$$4, "group_id", parcel$$6 .readString());
            InjectionUtil.setField(LoginModel.class, loginModel$$4, "dob", parcel$$6 .readString());
            InjectionUtil.setField(LoginModel.class, loginModel$$4, "staff_id", parcel$$6 .readString());
            int size$$3 = parcel$$6 .readInt();
            if (size$$3 < 0) {
                arrayList$$2 = null;
            } else {
                arrayList$$2 = new ArrayList<LoginModel.RegionalMarket>(size$$3);
                for (int i$$4 = 0; i$$4 < size$$3; i$$4++) {
                    arrayList$$2 .add(LoginModel$RegionalMarket$$Parcelable.read(parcel$$6, identityCollection$$2));
                }
            }
            InjectionUtil.setField(LoginModel.class, loginModel$$4, "regional_market", arrayList$$2);
            InjectionUtil.setField(LoginModel.class, loginModel$$4, "fcm_token", parcel$$6 .readString());
            InjectionUtil.setField(LoginModel.class, loginModel$$4, "is_update_bod", parcel$$6 .readInt());
            // Any stored value other than 1 becomes false.
            InjectionUtil.setField(LoginModel.class, loginModel$$4, "isbirthday", (parcel$$6 .readInt()==1));
            InjectionUtil.setField(LoginModel.class, loginModel$$4, "email", parcel$$6 .readString());
            int size$$4 = parcel$$6 .readInt();
            if (size$$4 < 0) {
                arrayList$$4 = null;
            } else {
                arrayList$$4 = new ArrayList<String>(size$$4);
                for (int i$$5 = 0; i$$5 < size$$4; i$$5++) {
                    arrayList$$4 .add(((String) parcel$$6 .readString()));
                }
            }
            InjectionUtil.setField(LoginModel.class, loginModel$$4, "firstTestGroup", arrayList$$4);
            InjectionUtil.setField(LoginModel.class, loginModel$$4, "status", parcel$$6 .readInt());
            // Records the finished model under the key read from the parcel, so a later occurrence
            // of that key in the same parcel returns this instance.
            identityCollection$$2 .put(identity$$2, loginModel$$4);
            return loginModel$$4;
        }
    }

}
