/*
 * Wraps an ElevenStarMenuPcModel so Android can pass it in a Parcel, using Parceler's runtime
 * helpers. write flattens the seven fields by reflection through InjectionUtil, and read rebuilds
 * them in exactly the same order: topicId, star, productId, topicName, promoter, attach,
 * productName. An IdentityCollection, fresh for each writeToParcel or createFromParcel, maps
 * instances to int keys. A model already written in the same pass is sent again as its key alone
 * and read back as the same object.
 */
package com.cyvetix.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ElevenStarMenuPcModel$$Parcelable implements Parcelable, ParcelWrapper<com.cyvetix.th.staff.models.ElevenStarMenuPcModel> {

    /**
     * The model that getParcel hands out and that writeToParcel flattens.
     */
    private com.cyvetix.th.staff.models.ElevenStarMenuPcModel instance;
    /**
     * Android's required static factory; each parcel read starts with a new identity map, so keys
     * from different parcels never mix.
     */
    public static final Creator<ElevenStarMenuPcModel$$Parcelable> CREATOR = new Creator<ElevenStarMenuPcModel$$Parcelable>() {
        @Override
        public ElevenStarMenuPcModel$$Parcelable createFromParcel(Parcel parcel) {
            return new ElevenStarMenuPcModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ElevenStarMenuPcModel$$Parcelable[] newArray(int size) {
            return new ElevenStarMenuPcModel$$Parcelable[size];
        }
    };

    public ElevenStarMenuPcModel$$Parcelable(com.cyvetix.th.staff.models.ElevenStarMenuPcModel instance) {
        this.instance = instance;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(instance, parcel, flags, new IdentityCollection());
    }

    public static void write(com.cyvetix.th.staff.models.ElevenStarMenuPcModel instance, Parcel parcel, int flags, IdentityCollection identity) {
        // key is -1 when this instance has not yet been written in this pass; otherwise only the
        // key goes out, and read returns the object it built earlier.
        int key = identity.getKey(instance);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The new key goes before the fields because read consumes it first to decide between
            // a back-reference and a full object.
            parcel.writeInt(identity.put(instance));
            // The field order here must match the setField order in read exactly; swapping two int
            // writes would silently move values between fields with no error.
            parcel.writeInt(InjectionUtil.getField(int.class, ElevenStarMenuPcModel.class, instance, "topicId"));
            parcel.writeInt(InjectionUtil.getField(int.class, ElevenStarMenuPcModel.class, instance, "star"));
            parcel.writeInt(InjectionUtil.getField(int.class, ElevenStarMenuPcModel.class, instance, "productId"));
            parcel.writeString(InjectionUtil.getField(String.class, ElevenStarMenuPcModel.class, instance, "topicName"));
            parcel.writeInt(InjectionUtil.getField(int.class, ElevenStarMenuPcModel.class, instance, "promoter"));
            parcel.writeInt(InjectionUtil.getField(int.class, ElevenStarMenuPcModel.class, instance, "attach"));
            parcel.writeString(InjectionUtil.getField(String.class, ElevenStarMenuPcModel.class, instance, "productName"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ElevenStarMenuPcModel getParcel() {
        return instance;
    }

    public static com.cyvetix.th.staff.models.ElevenStarMenuPcModel read(Parcel parcel1, IdentityCollection identity) {
        int key = parcel1.readInt();
        // A known key points either to an object already built, which is returned as is, or to a
        // reserved slot whose object is still being built.
        if (identity.containsKey(key)) {
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.cyvetix.th.staff.models.ElevenStarMenuPcModel) identity.get(key);
            }
        } else {
            // The empty instance is registered under a freshly reserved index before its fields
            // are read, and again under the key from the parcel once all seven fields are set.
            int totalCount = identity.reserve();
            com.cyvetix.th.staff.models.ElevenStarMenuPcModel instance = new ElevenStarMenuPcModel();
            identity.put(totalCount, instance);
            InjectionUtil.setField(ElevenStarMenuPcModel.class, instance, "topicId", parcel1.readInt());
            InjectionUtil.setField(ElevenStarMenuPcModel.class, instance, "star", parcel1.readInt());
            InjectionUtil.setField(ElevenStarMenuPcModel.class, instance, "productId", parcel1.readInt());
            InjectionUtil.setField(ElevenStarMenuPcModel.class, instance, "topicName", parcel1.readString());
            InjectionUtil.setField(ElevenStarMenuPcModel.class, instance, "promoter", parcel1.readInt());
            InjectionUtil.setField(ElevenStarMenuPcModel.class, instance, "attach", parcel1.readInt());
            InjectionUtil.setField(ElevenStarMenuPcModel.class, instance, "productName", parcel1.readString());
            // Registering under the parcel's key lets a later occurrence of that key in the same
            // parcel return this very object.
            identity.put(key, instance);
            return instance;
        }
    }
}
