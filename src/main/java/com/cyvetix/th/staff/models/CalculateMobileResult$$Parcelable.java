/*
 * Lets a CalculateMobileResult travel inside an Android Parcel by wrapping it in a Parcelable.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and call the static write and
 * read. These two must handle the same 22 fields in the same order, because a Parcel carries no
 * field names. InjectionUtil reaches the fields by reflection using their names as strings, so the
 * private fields need no accessors but must keep exactly these names. Each record starts with an
 * identity number, so an instance already written in the same pass is sent only as a reference.
 */
package com.cyvetix.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CalculateMobileResult$$Parcelable
    implements Parcelable, ParcelWrapper<CalculateMobileResult>
{

    /**
     * Holds the wrapped object, set by the constructor and returned unchanged by getParcel.
     */
    private CalculateMobileResult calculateMobileResult$$0;

    /**
     * Android rebuilds the wrapper through this field, which must be public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<CalculateMobileResult$$Parcelable> CREATOR = new Creator<CalculateMobileResult$$Parcelable>() {


        @Override
        public CalculateMobileResult$$Parcelable createFromParcel(Parcel parcel)
        {
            // A new IdentityCollection for each top-level read means identity numbers only have
            // meaning within the one parcel being read.
            return new CalculateMobileResult$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CalculateMobileResult$$Parcelable[] newArray(int size)
        {
            return new CalculateMobileResult$$Parcelable[size] ;
        }

    }
    ;

    public CalculateMobileResult$$Parcelable(CalculateMobileResult calculateMobileResult) {
        calculateMobileResult$$0 = calculateMobileResult;
    }

    @Override
    public int describeContents() {
        // Returns 0, reporting no file descriptors among the contents; only ints and strings are
        // written.
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        write(calculateMobileResult$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Because the identity map is a parameter, a caller can share one map across several objects,
     * and any instance repeated within that pass is written only once.
     */
    public static void write(CalculateMobileResult calculateMobileResult, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // getKey gives -1 for an object not yet in the map. For a repeat, only its earlier key is
        // written; for example, a second occurrence stored under key 0 writes just the int 0.
        int identity = identityMap .getKey(calculateMobileResult);
        if (identity != -1 ) {
            parcel .writeInt(identity);
        } else {
            // put assigns the next key and records the object before its fields are written. That
            // key is the first int of the record.
            parcel .writeInt(identityMap .put(calculateMobileResult));
            // getField returns int fields boxed, and intValue unboxes them. String fields may be
            // null; Parcel.writeString accepts null and readString returns it as null.
            parcel .writeInt(InjectionUtil.getField(int.class, CalculateMobileResult.class, calculateMobileResult, "logout_id").intValue());
            parcel .writeInt(InjectionUtil.getField(int.class, CalculateMobileResult.class, calculateMobileResult, "oppoSupport").intValue());
            parcel .writeInt(InjectionUtil.getField(int.class, CalculateMobileResult.class, calculateMobileResult, "turnon_id").intValue());
            parcel .writeString(InjectionUtil.getField(String.class, CalculateMobileResult.class, calculateMobileResult, "brand_name"));
            parcel .writeInt(InjectionUtil.getField(int.class, CalculateMobileResult.class, calculateMobileResult, "model_id").intValue());
            parcel .writeInt(InjectionUtil.getField(int.class, CalculateMobileResult.class, calculateMobileResult, "purchaseSupport").intValue());
            parcel .writeString(InjectionUtil.getField(String.class, CalculateMobileResult.class, calculateMobileResult, "remarkEn"));
            parcel .writeInt(InjectionUtil.getField(int.class, CalculateMobileResult.class, calculateMobileResult, "brand_id").intValue());
            parcel .writeInt(InjectionUtil.getField(int.class, CalculateMobileResult.class, calculateMobileResult, "buy_id").intValue());
            parcel .writeString(InjectionUtil.getField(String.class, CalculateMobileResult.class, calculateMobileResult, "rom_name"));
            parcel .writeInt(InjectionUtil.getField(int.class, CalculateMobileResult.class, calculateMobileResult, "total").intValue());
            parcel .writeString(InjectionUtil.getField(String.class, CalculateMobileResult.class, calculateMobileResult, "problem"));
            parcel .writeString(InjectionUtil.getField(String.class, CalculateMobileResult.class, calculateMobileResult, "remarkTh"));
            parcel .writeString(InjectionUtil.getField(String.class, CalculateMobileResult.class, calculateMobileResult, "model_name"));
            parcel .writeInt(InjectionUtil.getField(int.class, CalculateMobileResult.class, calculateMobileResult, "cond_id").intValue());
            parcel .writeString(InjectionUtil.getField(String.class, CalculateMobileResult.class, calculateMobileResult, "grade"));
            parcel .writeInt(InjectionUtil.getField(int.class, CalculateMobileResult.class, calculateMobileResult, "id").intValue());
            parcel .writeInt(InjectionUtil.getField(int.class, CalculateMobileResult.class, calculateMobileResult, "scratch_size").intValue());
            parcel .writeInt(InjectionUtil.getField(int.class, CalculateMobileResult.class, calculateMobileResult, "rom_id").intValue());
            parcel .writeString(InjectionUtil.getField(String.class, CalculateMobileResult.class, calculateMobileResult, "accessory"));
            parcel .writeInt(InjectionUtil.getField(int.class, CalculateMobileResult.class, calculateMobileResult, "value").intValue());
            parcel .writeInt(InjectionUtil.getField(int.class, CalculateMobileResult.class, calculateMobileResult, "scratch_number").intValue());
        }
    }

    @Override
    public CalculateMobileResult getParcel() {
        return calculateMobileResult$$0;
    }

    /**
     * Mirrors write: the first int is the identity, then the fields follow in exactly the order
     * write used. Moving or adding a field on only one side shifts every later value.
     */
    public static CalculateMobileResult read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel .readInt();
        // A known identity returns the instance already built in this read. A key that is still
        // reserved means the object refers back to itself while being built, and reading stops
        // with an exception.
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((CalculateMobileResult) identityMap .get(identity));
        }
        // The new instance is registered under a reserved key before its fields are set, matching
        // write, which calls put before writing fields.
        int key = identityMap .reserve();
        // Relies on a no-argument constructor; every field, private or not, is then set by
        // reflection.
        CalculateMobileResult calculateMobileResult = new CalculateMobileResult();
        identityMap .put(key, calculateMobileResult);
        InjectionUtil.setField(CalculateMobileResult.class, calculateMobileResult, "logout_id", parcel .readInt());
        InjectionUtil.setField(CalculateMobileResult.class, calculateMobileResult, "oppoSupport", parcel .readInt());
        InjectionUtil.setField(CalculateMobileResult.class, calculateMobileResult, "turnon_id", parcel .readInt());
        InjectionUtil.setField(CalculateMobileResult.class, calculateMobileResult, "brand_name", parcel .readString());
        InjectionUtil.setField(CalculateMobileResult.class, calculateMobileResult, "model_id", parcel .readInt());
        InjectionUtil.setField(CalculateMobileResult.class, calculateMobileResult, "purchaseSupport", parcel .readInt());
        InjectionUtil.setField(CalculateMobileResult.class, calculateMobileResult, "remarkEn", parcel .readString());
        InjectionUtil.setField(CalculateMobileResult.class, calculateMobileResult, "brand_id", parcel .readInt());
        InjectionUtil.setField(CalculateMobileResult.class, calculateMobileResult, "buy_id", parcel .readInt());
        InjectionUtil.setField(CalculateMobileResult.class, calculateMobileResult, "rom_name", parcel .readString());
        InjectionUtil.setField(CalculateMobileResult.class, calculateMobileResult, "total", parcel .readInt());
        InjectionUtil.setField(CalculateMobileResult.class, calculateMobileResult, "problem", parcel .readString());
        InjectionUtil.setField(CalculateMobileResult.class, calculateMobileResult, "remarkTh", parcel .readString());
        InjectionUtil.setField(CalculateMobileResult.class, calculateMobileResult, "model_name", parcel .readString());
        InjectionUtil.setField(CalculateMobileResult.class, calculateMobileResult, "cond_id", parcel .readInt());
        InjectionUtil.setField(CalculateMobileResult.class, calculateMobileResult, "grade", parcel .readString());
        InjectionUtil.setField(CalculateMobileResult.class, calculateMobileResult, "id", parcel .readInt());
        InjectionUtil.setField(CalculateMobileResult.class, calculateMobileResult, "scratch_size", parcel .readInt());
        InjectionUtil.setField(CalculateMobileResult.class, calculateMobileResult, "rom_id", parcel .readInt());
        InjectionUtil.setField(CalculateMobileResult.class, calculateMobileResult, "accessory", parcel .readString());
        InjectionUtil.setField(CalculateMobileResult.class, calculateMobileResult, "value", parcel .readInt());
        InjectionUtil.setField(CalculateMobileResult.class, calculateMobileResult, "scratch_number", parcel .readInt());
        // The finished object is also recorded under the identity read from the parcel, which is
        // the number later references in the same parcel carry.
        identityMap .put(identity, calculateMobileResult);
        return calculateMobileResult;
    }

}
