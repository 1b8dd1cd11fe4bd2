/*
 * Declares the training screen's three contracts: the view that receives parsed lists and results,
 * the presenter the screen calls, and the interactor that makes the requests. Presenter methods
 * take only user inputs. The matching interactor methods take the same inputs plus a
 * PcTrainingListener for the raw result, and the three hospital variants share a single interactor
 * method.
 */
package com.cyvetix.th.staff.mvp.pc_training;

import com.cyvetix.th.staff.models.AreaListItem;
import com.cyvetix.th.staff.models.AreaListModel;
import com.cyvetix.th.staff.models.MaritalStatusItem;
import com.cyvetix.th.staff.models.PcTrainingHistoryModel;
import com.cyvetix.th.staff.models.PrefixListItem;
import com.cyvetix.th.staff.models.SsoHospitalModal;
import com.cyvetix.th.staff.models.SsoProvinceListItem;

import java.util.HashMap;
import java.util.List;

public interface PcTrainingMvp {
    public interface PcTrainingView{
        public void showDialog();
        public void dismissDialog();
        /**
         * showProvinceList takes AreaListModel items from the area-filtered request, whereas
         * showSsoProvinceList takes the province list delivered with the form data.
         */
        public void showProvinceList(List<AreaListModel> areaListModels);
        public void showSsoProvinceList(List<SsoProvinceListItem> ssoProvinceListItems);
        public void showAreaList(List<AreaListItem> areaListItems);
        /**
         * The three hospital-list methods receive the same kind of list from the same request.
         * Which one is called depends only on which presenter variant made the request.
         */
        public void showSsoHospitalList1(List<SsoHospitalModal> ssoHospitalModals);
        public void showSsoHospitalList2(List<SsoHospitalModal> ssoHospitalModals);
        public void showSsoHospitalList3(List<SsoHospitalModal> ssoHospitalModals);
        public void showPrefixList(List<PrefixListItem> prefixListItems);
        public void showMaritalStatusList(List<MaritalStatusItem> maritalStatusItems);
        public void showSuccess();
        public void showToastError();
        /**
         * setupView gets history entries only when the history reply reports COMPLETE.
         */
        public void setupView(List<PcTrainingHistoryModel.ListHistory> listHistories);
    }
    public interface PcTrainingPresenter{
        public void getFromData();
        public void getProvinceList(Integer areaId);
        /**
         * All three variants call the single getSsoHospitalList on the interactor.
         */
        public void getSsoHospitalList1(String provinceId);
        public void getSsoHospitalList2(String provinceId);
        public void getSsoHospitalList3(String provinceId);
        public void sendInfo(HashMap<String, String> fields, String picPath);
        public void getHistoryNewPc(String date);
    }
    public interface PcTrainingInteractor{
        void getFromData(PcTrainingListener pcTrainingListener);
        void getProvinceList(Integer areaId,PcTrainingListener pcTrainingListener);
        public void getSsoHospitalList(String provinceId,final PcTrainingListener pcTrainingListener);
        public void sendInfo(HashMap<String, String> fields, String picPath, final PcTrainingListener pcTrainingListener);
        public void getHistoryNewPc(String date,final PcTrainingListener pcTrainingListener);
    }

}
