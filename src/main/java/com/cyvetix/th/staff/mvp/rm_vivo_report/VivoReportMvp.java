/*
 * Contract linking the vivo report view, presenter and interactor for a four-level location
 * drill-down (area, province, district, store) and a dated report at any one of those levels. The
 * presenter methods mirror the interactor methods one for one without the listener argument,
 * because the presenter supplies the listener itself. The view receives parsed lists for each
 * level, the report rows with totals, and status signals.
 */
package com.cyvetix.th.staff.mvp.rm_vivo_report;

import com.cyvetix.th.staff.models.MultiAreaModel;
import com.cyvetix.th.staff.models.MultiDistrictModel;
import com.cyvetix.th.staff.models.MultiProvinceModel;
import com.cyvetix.th.staff.models.MultiStoreModel;
import com.cyvetix.th.staff.models.RmVivoReportModel;

import java.util.List;

public interface VivoReportMvp {

    /**
     * A presenter built on this view is expected to pair showDialogLoading with hideDialogLoading
     * and to call one of the list methods or showSuccessful/showFail once a response is handled.
     */
    interface VivoReportView{
        void showDialogLoading();
        void hideDialogLoading();
        /**
         * Quantity and amount arrive as ready-to-display strings, so any number formatting happens
         * before this call.
         */
        void sumTotal(String qty, String amount);
        void listReport(List<RmVivoReportModel.Report_list> list);
        void listArea(List<MultiAreaModel.ListArea> list);
        void listProvince(List<MultiProvinceModel.ListProvince> list);
        void listDistrict(List<MultiDistrictModel.ListDistrict> list);
        void listStore(List<MultiStoreModel.Store_list> list);
        void showSuccessful();
        void showFail();
    }

    /**
     * Each list method takes the id selected at the level above; only getListArea starts without
     * one. The report methods take a date range and exactly one location id.
     */
    interface VivoReportPresenter{
        void getListArea();
        void getListProvince(String area_id);
        void getListDistrict(String province_id);
        void getListStore(String district_id);
        void getReportByArea(String from_date, String to_date, String area_id);
        void getReportByProvince(String from_date, String to_date, String province_id);
        void getReportByDistrict(String from_date, String to_date, String district_id);
        void getReportByStore(String from_date, String to_date, String store_id);
    }

    /**
     * Each method delivers its result only through the given listener, so callers must handle both
     * callSuccess and callFailure.
     */
    interface VivoReportInteractor{
        void getListArea(final VivoReportListener listener);
        void getListProvince(String area_id, final VivoReportListener listener);
        void getListDistrict(String province_id, final VivoReportListener listener);
        void getListStore(String district_id, final VivoReportListener listener);
        void getReportByArea(String from_date, String to_date, String area_id, final VivoReportListener listener);
        void getReportByProvince(String from_date, String to_date, String province_id, final VivoReportListener listener);
        void getReportByDistrict(String from_date, String to_date, String district_id, final VivoReportListener listener);
        void getReportByStore(String from_date, String to_date, String store_id, final VivoReportListener listener);
    }
}
