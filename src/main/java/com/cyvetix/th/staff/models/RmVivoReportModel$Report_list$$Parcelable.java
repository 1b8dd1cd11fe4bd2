/*
 * Lets a RmVivoReportModel.Report_list travel through an Android Parcel using Parceler. The
 * wrapper holds one instance, and writeToParcel and CREATOR route through the static write and
 * read methods, which must agree on order: an identity number, then vivo_all, vivo_hero and
 * store_name as strings. The IdentityCollection passed along maps instances to numbers, so an
 * object already written is sent again as its number alone.
 */
package com.cyvetix.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RmVivoReportModel$Report_list$$Parcelable implements Parcelable, ParcelWrapper<RmVivoReportModel.Report_list> {

  private RmVivoReportModel.Report_list report_list$$0;

  public RmVivoReportModel$Report_list$$Parcelable(RmVivoReportModel.Report_list report_list$$2) {
    report_list$$0 = report_list$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new IdentityCollection per call means numbering starts afresh for each top-level write.
    write(report_list$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(RmVivoReportModel.Report_list report_list$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // -1 means this instance has not yet been written with this collection.
    int identity$$0 = identityMap$$0.getKey(report_list$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(report_list$$1));
      // Fields are read by name, not through getters, so renaming a field in Report_list must be
      // matched here and in read.
      parcel$$1.writeString(InjectionUtil.getField(String.class, RmVivoReportModel.Report_list.class, report_list$$1, "vivo_all"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, RmVivoReportModel.Report_list.class, report_list$$1, "vivo_hero"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, RmVivoReportModel.Report_list.class, report_list$$1, "store_name"));
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public RmVivoReportModel.Report_list getParcel() {
    return report_list$$0;
  }

  public static final Parcelable.Creator<RmVivoReportModel$Report_list$$Parcelable> CREATOR = new Parcelable.Creator<RmVivoReportModel$Report_list$$Parcelable>() {
    @Override
    public RmVivoReportModel$Report_list$$Parcelable createFromParcel(Parcel p$$2) {
      return new RmVivoReportModel$Report_list$$Parcelable(read(p$$2, new IdentityCollection()));
    }

    @Override
    public RmVivoReportModel$Report_list$$Parcelable[] newArray(int size$$0) {
      return new RmVivoReportModel$Report_list$$Parcelable[size$$0];
    }
  };

  public static RmVivoReportModel.Report_list read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    // A known number refers to an instance built earlier in the same read, and that shared object
    // is returned.
    if (identityMap$$1.containsKey(identity$$1)) {
      // A number that is only reserved marks an object still under construction, so reading stops
      // with an exception.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (RmVivoReportModel.Report_list) identityMap$$1.get(identity$$1);
    } else {
      // The new instance is registered under a reserved slot before its strings are read, then
      // under the parcel's number once filled.
      int reservation$$0 = identityMap$$1.reserve();
      RmVivoReportModel.Report_list report_list$$3 = new RmVivoReportModel.Report_list();
      identityMap$$1.put(reservation$$0, report_list$$3);
      InjectionUtil.setField(RmVivoReportModel.Report_list.class, report_list$$3, "vivo_all", parcel$$3.readString());
      InjectionUtil.setField(RmVivoReportModel.Report_list.class, report_list$$3, "vivo_hero", parcel$$3.readString());
      InjectionUtil.setField(RmVivoReportModel.Report_list.class, report_list$$3, "store_name", parcel$$3.readString());
      identityMap$$1.put(identity$$1, report_list$$3);
      return report_list$$3;
    }
  }

}
