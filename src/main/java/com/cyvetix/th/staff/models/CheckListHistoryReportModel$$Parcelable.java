/*
 * Writes the report model into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection so that an instance already written in the same pass is sent as just its key.
 * write and read must handle fields in exactly the same order: identity key, area list, areasa
 * list, then eight strings. Fields are read and set by name through InjectionUtil rather than
 * through setters, so the model's private field names must match the strings here. Nested items go
 * through the AreaItem and AreaSaItem wrappers, and one identity map is shared across the whole
 * graph.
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

public class CheckListHistoryReportModel$$Parcelable
    implements Parcelable,
    ParcelWrapper<com.cyvetix.th.staff.models.CheckListHistoryReportModel>
{

  /**
   * The model given to the constructor for writing, or the one rebuilt by CREATOR.
   */
  private CheckListHistoryReportModel checkListHistoryReportModel;

  public CheckListHistoryReportModel$$Parcelable(CheckListHistoryReportModel model) {
    checkListHistoryReportModel = model;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // Each top-level write starts a new identity map, so shared instances are only detected within
    // one parcel.
    write(checkListHistoryReportModel, parcel, flags, new IdentityCollection());
  }

  public static void write(CheckListHistoryReportModel model, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for an object not yet written. Otherwise only the earlier key is written,
    // and read resolves it to the same instance.
    int identity = identityMap .getKey(model);
    if (identity != ((-1))) {
      parcel .writeInt(identity);
    } else {
      // put registers the model and returns its new key. The key goes ahead of the field data so
      // that read can register the instance under the same key.
      parcel .writeInt((identityMap .put(model)));
      // A null list is written as length -1 and an empty list as 0, and read tells the two apart
      // by sign. For example, an area list of two items writes 2 and then each item's key and
      // fields.
      if (InjectionUtil.getField(new InjectionUtil.GenericType<List<CheckListHistoryReportModel.AreaItem>>(), CheckListHistoryReportModel.class, model, "area") == null) {
        parcel .writeInt((-1));
      } else {
        parcel .writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<CheckListHistoryReportModel.AreaItem>>(), CheckListHistoryReportModel.class, model, "area").size());
        for (CheckListHistoryReportModel.AreaItem areaItem : InjectionUtil.getField(new InjectionUtil.GenericType<List<CheckListHistoryReportModel.AreaItem>>(), CheckListHistoryReportModel.class, model, "area")) {
          CheckListHistoryReportModel$AreaItem$$Parcelable.write(areaItem, parcel , flags, identityMap);
        }
      }
      if (InjectionUtil.getField(new InjectionUtil.GenericType<List<CheckListHistoryReportModel.AreaSaItem>>(), CheckListHistoryReportModel.class, model, "areasa") == null) {
        parcel .writeInt((-1));
      } else {
        parcel .writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<CheckListHistoryReportModel.AreaSaItem>>(), CheckListHistoryReportModel.class, model, "areasa").size());
        for (CheckListHistoryReportModel.AreaSaItem areaSaItem : InjectionUtil.getField(new InjectionUtil.GenericType<List<CheckListHistoryReportModel.AreaSaItem>>(), CheckListHistoryReportModel.class, model, "areasa")) {
          CheckListHistoryReportModel$AreaSaItem$$Parcelable.write(areaSaItem, parcel , flags, identityMap);
        }
      }
      // This string order is fixed by read below. Swapping two lines on one side only puts values
      // into the wrong fields without any error.
      parcel .writeString(InjectionUtil.getField(java.lang.String.class, CheckListHistoryReportModel.class, model, "cntTwo"));
      parcel .writeString(InjectionUtil.getField(java.lang.String.class, CheckListHistoryReportModel.class, model, "cntsaTwo"));
      parcel .writeString(InjectionUtil.getField(java.lang.String.class, CheckListHistoryReportModel.class, model, "topicId"));
      parcel .writeString(InjectionUtil.getField(java.lang.String.class, CheckListHistoryReportModel.class, model, "success"));
      parcel .writeString(InjectionUtil.getField(java.lang.String.class, CheckListHistoryReportModel.class, model, "cntsaZero"));
      parcel .writeString(InjectionUtil.getField(java.lang.String.class, CheckListHistoryReportModel.class, model, "cntZero"));
      parcel .writeString(InjectionUtil.getField(java.lang.String.class, CheckListHistoryReportModel.class, model, "cntsaOne"));
      parcel .writeString(InjectionUtil.getField(java.lang.String.class, CheckListHistoryReportModel.class, model, "cntOne"));
    }
  }

  @Override
  public int describeContents() {
    // 0 means the contents hold no file descriptors.
    return 0;
  }

  @Override
  public CheckListHistoryReportModel getParcel() {
    return checkListHistoryReportModel;
  }

  public final static Parcelable.Creator<CheckListHistoryReportModel$$Parcelable> CREATOR = new Parcelable.Creator<CheckListHistoryReportModel$$Parcelable>() {


    @Override
    public CheckListHistoryReportModel$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // Each incoming parcel gets its own identity map, mirroring writeToParcel.
      return new CheckListHistoryReportModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public CheckListHistoryReportModel$$Parcelable[] newArray(int size) {
      return new CheckListHistoryReportModel$$Parcelable[size];
    }

  }
  ;

  public static CheckListHistoryReportModel read(android.os.Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    // A key seen before returns the shared instance. A key that is still reserved means the data
    // refers back to an object that is still being built.
    if (identityMap .containsKey(identity)) {
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((CheckListHistoryReportModel)identityMap .get(identity));
    } else {
      // Reserve a slot first so a reference back to this instance is detected as a loop
      int reservedKey = identityMap .reserve();
      CheckListHistoryReportModel model = new CheckListHistoryReportModel();
      // The empty model is stored under the reserved key before any nested item is read.
      identityMap .put(reservedKey, model);
      ArrayList<CheckListHistoryReportModel.AreaItem> areaList;
      int areaLength = parcel .readInt();
      // Any negative length, as written for a null list, restores null. Zero gives an empty list.
      if ((areaLength < 0)) {
        areaList = null;
      } else {
        areaList = new ArrayList<>(areaLength);
        for (int i = 0; (i < areaLength); i++) {
          CheckListHistoryReportModel.AreaItem areaItem = CheckListHistoryReportModel$AreaItem$$Parcelable.read(parcel , identityMap);
          areaList .add(areaItem);
        }
      }
      InjectionUtil.setField(CheckListHistoryReportModel.class, model, "area", areaList);
      ArrayList<CheckListHistoryReportModel.AreaSaItem> areaSaList;
      int areaSaLength = parcel .readInt();
      if ((areaSaLength < 0)) {
        areaSaList = null;
      } else {
        areaSaList = new ArrayList<>(areaSaLength);
        for (int i = 0; (i < areaSaLength); i++) {
          CheckListHistoryReportModel.AreaSaItem areaSaItem = CheckListHistoryReportModel$AreaSaItem$$Parcelable.read(parcel , identityMap);
          areaSaList .add(areaSaItem);
        }
      }
      InjectionUtil.setField(CheckListHistoryReportModel.class, model, "areasa", areaSaList);
      // The eight strings are read in the same order write emitted them.
      InjectionUtil.setField(CheckListHistoryReportModel.class, model, "cntTwo", parcel .readString());
      InjectionUtil.setField(CheckListHistoryReportModel.class, model, "cntsaTwo", parcel .readString());
      InjectionUtil.setField(CheckListHistoryReportModel.class, model, "topicId", parcel .readString());
      InjectionUtil.setField(CheckListHistoryReportModel.class, model, "success", parcel .readString());
      InjectionUtil.setField(CheckListHistoryReportModel.class, model, "cntsaZero", parcel .readString());
      InjectionUtil.setField(CheckListHistoryReportModel.class, model, "cntZero", parcel .readString());
      InjectionUtil.setField(CheckListHistoryReportModel.class, model, "cntsaOne", parcel .readString());
      InjectionUtil.setField(CheckListHistoryReportModel.class, model, "cntOne", parcel .readString());
      // Storing the model under the key taken from the parcel makes later references to that key
      // return this instance.
      identityMap .put(identity, model);
      return model;
    }
  }

}
