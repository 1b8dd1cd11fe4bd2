/*
 * Lets a Report_list travel inside an Android Parcel by wrapping it in a Parcelable built on
 * Parceler's runtime helpers. write stores an identity key followed by the thirteen string fields,
 * which it reads reflectively by name. read rebuilds the object from the same sequence. An
 * IdentityCollection shared across one write or read pass means a repeated instance is written
 * once and restored as the same object.
 */
package com.cyvetix.th.staff.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyvetix.th.staff.models.ReportPcCheckInModel.Report_list;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ReportPcCheckInModel$Report_list$$Parcelable implements Parcelable, ParcelWrapper<Report_list> {

  private Report_list reportList$$0;

  public static final Parcelable.Creator<ReportPcCheckInModel$Report_list$$Parcelable> CREATOR = new Creator<ReportPcCheckInModel$Report_list$$Parcelable>() {
    @Override
    public ReportPcCheckInModel$Report_list$$Parcelable createFromParcel(Parcel parcel$$2) {
      // Each top-level unparcel starts with a fresh IdentityCollection, so identity keys refer
      // only to objects within this one parcel read.
      return new ReportPcCheckInModel$Report_list$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public ReportPcCheckInModel$Report_list$$Parcelable[] newArray(int size) {
      return new ReportPcCheckInModel$Report_list$$Parcelable[size];
    }
  };

  public ReportPcCheckInModel$Report_list$$Parcelable(Report_list reportList$$2) {
    reportList$$0 = reportList$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(reportList$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(Report_list reportList$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
    // A result of -1 means this instance has not yet been written in the current pass.
    int identity$$3 = identityCollection$$0.getKey(reportList$$1);
    if (identity$$3 != -1) {
      // A repeat occurrence writes only its key, which read resolves to the object it has already
      // built.
      parcel$$1.writeInt(identity$$3);
    } else {
      // put assigns the key that is written first, and read checks that key before any field data.
      parcel$$1.writeInt(identityCollection$$0.put(reportList$$1));
      // Fields are fetched by name through reflection, so renaming a field in Report_list breaks
      // this without a compile error. Parcel values carry no names, so the order of these thirteen
      // writes must match the reads in read exactly.
      parcel$$1.writeString(InjectionUtil.getField(String.class, Report_list.class, reportList$$1, "store_id"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, Report_list.class, reportList$$1, "t_check_in"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, Report_list.class, reportList$$1, "work_start"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, Report_list.class, reportList$$1, "t_check_out"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, Report_list.class, reportList$$1, "status_ap"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, Report_list.class, reportList$$1, "day_week"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, Report_list.class, reportList$$1, "remark"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, Report_list.class, reportList$$1, "joined_at"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, Report_list.class, reportList$$1, "day_month"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, Report_list.class, reportList$$1, "leave_remark"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, Report_list.class, reportList$$1, "action_id"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, Report_list.class, reportList$$1, "id_check_in"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, Report_list.class, reportList$$1, "mode_code"));
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Report_list getParcel() {
    return reportList$$0;
  }

  public static Report_list read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    int identity$$0 = parcel$$3.readInt();
    // A key that is already present means this object was seen earlier in the pass. A reserved
    // entry is one still under construction, which read treats as a loop.
    if (identityCollection$$1.containsKey(identity$$0)) {
      if (identityCollection$$1.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Report_list) identityCollection$$1.get(identity$$0);
    } else {
      // A slot is reserved and filled with the new empty instance before any field is read, so the
      // object is registered while its fields are still being set.
      int key$$3 = identityCollection$$1.reserve();
      Report_list report_list$$2 = new Report_list();
      identityCollection$$1.put(key$$3, report_list$$2);
      InjectionUtil.setField(Report_list.class, report_list$$2, "store_id", parcel$$3.readString());
      InjectionUtil.setField(Report_list.class, report_list$$2, "t_check_in", parcel$$3.readString());
      InjectionUtil.setField(Report_list.class, report_list$$2, "work_start", parcel$$3.readString());
      InjectionUtil.setField(Report_list.class, report_list$$2, "t_check_out", parcel$$3.readString());
      InjectionUtil.setField(Report_list.class, report_list$$2, "status_ap", parcel$$3.readString());
      InjectionUtil.setField(Report_list.class, report_list$$2, "day_week", parcel$$3.readString());
      InjectionUtil.setField(Report_list.class, report_list$$2, "remark", parcel$$3.readString());
      InjectionUtil.setField(Report_list.class, report_list$$2, "joined_at", parcel$$3.readString());
      InjectionUtil.setField(Report_list.class, report_list$$2, "day_month", parcel$$3.readString());
      InjectionUtil.setField(Report_list.class, report_list$$2, "leave_remark", parcel$$3.readString());
      InjectionUtil.setField(Report_list.class, report_list$$2, "action_id", parcel$$3.readString());
      InjectionUtil.setField(Report_list.class, report_list$$2, "id_check_in", parcel$$3.readString());
      InjectionUtil.setField(Report_list.class, report_list$$2, "mode_code", parcel$$3.readString());
      // Registers the finished object under the key read from the parcel, so later references
      // carrying that key return this same instance.
      identityCollection$$1.put(identity$$0, report_list$$2);
      return report_list$$2;
    }
  }
}
