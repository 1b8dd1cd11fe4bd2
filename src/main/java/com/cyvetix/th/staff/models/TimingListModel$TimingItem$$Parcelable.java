/*
 * Carries a TimingListModel.TimingItem through an Android Parcel as a Parceler ParcelWrapper.
 * writeToParcel calls the static write, which emits an identity key and then the item's 28 private
 * fields, read by reflection in a fixed order. CREATOR calls the private Parcel constructor, whose
 * static read consumes the same values in the same order and sets them back by reflection. The
 * IdentityCollection passed through one pass lets a repeated item be written once and rebuilt as a
 * single instance.
 */
package com.cyvetix.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TimingListModel$TimingItem$$Parcelable implements Parcelable, ParcelWrapper<TimingListModel.TimingItem> {

    /**
     * The wrapped item that writeToParcel writes and getParcel returns.
     */
    private TimingListModel.TimingItem timingItem;

    public TimingListModel$TimingItem$$Parcelable(TimingListModel.TimingItem timingItem) {
        this.timingItem = timingItem;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild the wrapper. Each
     * createFromParcel starts a fresh IdentityCollection through the private constructor.
     */
    public static final Creator<TimingListModel$TimingItem$$Parcelable> CREATOR = new Creator<TimingListModel$TimingItem$$Parcelable>() {
        public TimingListModel$TimingItem$$Parcelable createFromParcel(Parcel in) {
            return new TimingListModel$TimingItem$$Parcelable(in);
        }

        public TimingListModel$TimingItem$$Parcelable[] newArray(int size) {
            return new TimingListModel$TimingItem$$Parcelable[size];
        }
    };

    /**
     * 0 means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(timingItem, parcel, flags, new IdentityCollection());
    }

    /**
     * Static so that callers which parcel several items can pass one IdentityCollection, letting
     * repeated references to the same item collapse to a key.
     */
    public static void write(TimingListModel.TimingItem timingItem, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(timingItem);
        // An item already put into this collection is written as its key alone: 4 bytes instead of
        // the key plus 28 fields. read recognises the key and returns the instance it built
        // earlier.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put registers the item and returns its new key. The key is written before the fields
            // so read can record the instance under it.
            parcel.writeInt(identityCollection.put(timingItem));
            // Field order is the wire format. read below must consume the same 23 strings and 5
            // ints in exactly this sequence, and moving, adding or removing one line on either
            // side shifts every later value into the wrong field.
            parcel.writeString(InjectionUtil.<String>getField(String.class, TimingListModel.TimingItem.class, timingItem, "color"));
            parcel.writeString(InjectionUtil.<String>getField(String.class, TimingListModel.TimingItem.class, timingItem, "cusName"));
            // Integer.TYPE asks for the primitive int field, and the boxed value returned is
            // unboxed by writeInt.
            parcel.writeInt(InjectionUtil.<Integer>getField(Integer.TYPE, TimingListModel.TimingItem.class, timingItem, "oppoSupport"));
            parcel.writeString(InjectionUtil.<String>getField(String.class, TimingListModel.TimingItem.class, timingItem, "cusTel"));
            parcel.writeString(InjectionUtil.<String>getField(String.class, TimingListModel.TimingItem.class, timingItem, "imgSignature"));
            parcel.writeString(InjectionUtil.<String>getField(String.class, TimingListModel.TimingItem.class, timingItem, "cusEmail"));
            parcel.writeString(InjectionUtil.<String>getField(String.class, TimingListModel.TimingItem.class, timingItem, "createdAt"));
            parcel.writeInt(InjectionUtil.<Integer>getField(Integer.TYPE, TimingListModel.TimingItem.class, timingItem, "total"));
            parcel.writeString(InjectionUtil.<String>getField(String.class, TimingListModel.TimingItem.class, timingItem, "imgFront"));
            parcel.writeString(InjectionUtil.<String>getField(String.class, TimingListModel.TimingItem.class, timingItem, "cusAddress"));
            parcel.writeString(InjectionUtil.<String>getField(String.class, TimingListModel.TimingItem.class, timingItem, "imgPublicId"));
            parcel.writeString(InjectionUtil.<String>getField(String.class, TimingListModel.TimingItem.class, timingItem, "storeName"));
            parcel.writeString(InjectionUtil.<String>getField(String.class, TimingListModel.TimingItem.class, timingItem, "model"));
            parcel.writeInt(InjectionUtil.<Integer>getField(Integer.TYPE, TimingListModel.TimingItem.class, timingItem, "id"));
            parcel.writeString(InjectionUtil.<String>getField(String.class, TimingListModel.TimingItem.class, timingItem, "reamrk"));
            parcel.writeInt(InjectionUtil.<Integer>getField(Integer.TYPE, TimingListModel.TimingItem.class, timingItem, "value"));
            parcel.writeString(InjectionUtil.<String>getField(String.class, TimingListModel.TimingItem.class, timingItem, "brandName"));
            parcel.writeString(InjectionUtil.<String>getField(String.class, TimingListModel.TimingItem.class, timingItem, "photo"));
            parcel.writeString(InjectionUtil.<String>getField(String.class, TimingListModel.TimingItem.class, timingItem, "capasityName"));
            parcel.writeString(InjectionUtil.<String>getField(String.class, TimingListModel.TimingItem.class, timingItem, "tradeDate"));
            parcel.writeInt(InjectionUtil.<Integer>getField(Integer.TYPE, TimingListModel.TimingItem.class, timingItem, "poSupport"));
            parcel.writeString(InjectionUtil.<String>getField(String.class, TimingListModel.TimingItem.class, timingItem, "modelName"));
            parcel.writeString(InjectionUtil.<String>getField(String.class, TimingListModel.TimingItem.class, timingItem, "imgBack"));
            parcel.writeString(InjectionUtil.<String>getField(String.class, TimingListModel.TimingItem.class, timingItem, "tradeStatus"));
            parcel.writeString(InjectionUtil.<String>getField(String.class, TimingListModel.TimingItem.class, timingItem, "grade"));
            parcel.writeString(InjectionUtil.<String>getField(String.class, TimingListModel.TimingItem.class, timingItem, "imei"));
            parcel.writeString(InjectionUtil.<String>getField(String.class, TimingListModel.TimingItem.class, timingItem, "tradeInDate"));
            parcel.writeString(InjectionUtil.<String>getField(String.class, TimingListModel.TimingItem.class, timingItem, "sellDate"));
        }
    }

    @Override
    public TimingListModel.TimingItem getParcel() {
        return timingItem;
    }

    /**
     * Used only by CREATOR. It reads with a new IdentityCollection, so identities from other
     * parcels never match.
     */
    private TimingListModel$TimingItem$$Parcelable(Parcel parcel) {
        this(read(parcel, new IdentityCollection()));
    }

    /**
     * Returns the item for the identity written first. On a first sighting it builds a new item
     * and fills it from the parcel.
     */
    public static TimingListModel.TimingItem read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A key seen before means the writer emitted only the key, so no field values follow and
        // the cached instance is returned.
        if (identityCollection.containsKey(identity)) {
            // A reserved but unfilled identity would mean the item refers to itself while still
            // being built. The exception stops that instead of returning a half-built object.
            if (identityCollection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (TimingListModel.TimingItem) identityCollection.get(identity);
        }
        // The new item is stored under a reserved slot before its fields are read, so the
        // collection can hold it during construction.
        int reservation = identityCollection.reserve();
        TimingListModel.TimingItem entity = new TimingListModel.TimingItem();
        identityCollection.put(reservation, entity);
        // Each setField writes the private field by name. The names here must match
        // TimingListModel.TimingItem's field names as well as the write order above.
        InjectionUtil.setField(TimingListModel.TimingItem.class, entity, "color", parcel.readString());
        InjectionUtil.setField(TimingListModel.TimingItem.class, entity, "cusName", parcel.readString());
        InjectionUtil.setField(TimingListModel.TimingItem.class, entity, "oppoSupport", (parcel.readInt()));
        InjectionUtil.setField(TimingListModel.TimingItem.class, entity, "cusTel", parcel.readString());
        InjectionUtil.setField(TimingListModel.TimingItem.class, entity, "imgSignature", parcel.readString());
        InjectionUtil.setField(TimingListModel.TimingItem.class, entity, "cusEmail", parcel.readString());
        InjectionUtil.setField(TimingListModel.TimingItem.class, entity, "createdAt", parcel.readString());
        InjectionUtil.setField(TimingListModel.TimingItem.class, entity, "total", (parcel.readInt()));
        InjectionUtil.setField(TimingListModel.TimingItem.class, entity, "imgFront", parcel.readString());
        InjectionUtil.setField(TimingListModel.TimingItem.class, entity, "cusAddress", parcel.readString());
        InjectionUtil.setField(TimingListModel.TimingItem.class, entity, "imgPublicId", parcel.readString());
        InjectionUtil.setField(TimingListModel.TimingItem.class, entity, "storeName", parcel.readString());
        InjectionUtil.setField(TimingListModel.TimingItem.class, entity, "model", parcel.readString());
        InjectionUtil.setField(TimingListModel.TimingItem.class, entity, "id", (parcel.readInt()));
        InjectionUtil.setField(TimingListModel.TimingItem.class, entity, "reamrk", parcel.readString());
        InjectionUtil.setField(TimingListModel.TimingItem.class, entity, "value", (parcel.readInt()));
        InjectionUtil.setField(TimingListModel.TimingItem.class, entity, "brandName", parcel.readString());
        InjectionUtil.setField(TimingListModel.TimingItem.class, entity, "photo", parcel.readString());
        InjectionUtil.setField(TimingListModel.TimingItem.class, entity, "capasityName", parcel.readString());
        InjectionUtil.setField(TimingListModel.TimingItem.class, entity, "tradeDate", parcel.readString());
        InjectionUtil.setField(TimingListModel.TimingItem.class, entity, "poSupport", (parcel.readInt()));
        InjectionUtil.setField(TimingListModel.TimingItem.class, entity, "modelName", parcel.readString());
        InjectionUtil.setField(TimingListModel.TimingItem.class, entity, "imgBack", parcel.readString());
        InjectionUtil.setField(TimingListModel.TimingItem.class, entity, "tradeStatus", parcel.readString());
        InjectionUtil.setField(TimingListModel.TimingItem.class, entity, "grade", parcel.readString());
        InjectionUtil.setField(TimingListModel.TimingItem.class, entity, "imei", parcel.readString());
        InjectionUtil.setField(TimingListModel.TimingItem.class, entity, "tradeInDate", parcel.readString());
        InjectionUtil.setField(TimingListModel.TimingItem.class, entity, "sellDate", parcel.readString());
        // Maps the writer's identity to the finished item, so later occurrences of that key in the
        // same read return this instance.
        identityCollection.put(identity, entity);
        return entity;
    }
}
