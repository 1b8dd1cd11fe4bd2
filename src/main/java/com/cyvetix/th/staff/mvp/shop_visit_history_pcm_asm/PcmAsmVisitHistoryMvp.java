/*
 * Contracts linking the PCM/ASM visit-history presenter, view and interactor. The presenter takes
 * screen requests, the interactor performs each one with a listener, and the view receives parsed
 * models together with loading and status signals.
 */
package com.cyvetix.th.staff.mvp.shop_visit_history_pcm_asm;

import com.cyvetix.th.staff.models.AsmPcmProvinceMarketModel;
import com.cyvetix.th.staff.models.ShopVisitHistoryModel;
import com.cyvetix.th.staff.models.ShopVisitHistoryProductModel;
import com.cyvetix.th.staff.models.StoreOrgAreaModel;

public interface PcmAsmVisitHistoryMvp {
    /**
     * Each method here has an interactor method of the same name that takes the same arguments
     * plus a listener as the last argument.
     */
    interface PcmAsmVisitHistoryPresenter {
        void getAreaStoreType();
        void getProvinceBuilding(String area_id);
        void getStoreList(String province_id, String market_id, String store_type_id);
        void getVisitList(String date_start, String date_end, String store_id, String sv_status_id);
        void postDelete(int visitId);
        void postApprove(int visitId);
        void postReject(int visitId, String remark);
    }

    /**
     * The results arrive as parsed models rather than raw text, and the loading dialog is driven
     * through showDialogLoading and hideDialogLoading.
     */
    interface PcmAsmVisitHistoryView {
        void showDialogLoading();
        void hideDialogLoading();
        /**
         * This method and listStoreList both take StoreOrgAreaModel, so one model class carries
         * both the area and store-type reply and the store list reply.
         */
        void listAreaStoreTypeList(StoreOrgAreaModel storeOrgAreaModel);
        void listProvinceBuilding(AsmPcmProvinceMarketModel asmPcmProvinceMarketModel);
        void listStoreList(StoreOrgAreaModel storeOrgAreaModel);
        void listVisitList(ShopVisitHistoryModel shopVisitHistoryModel);
        void showSuccessful();
        void showFail();
        void setupProductView(ShopVisitHistoryProductModel shopVisitHistoryProductModel);
    }

    /**
     * Every method ends with the listener through which the reply text or a failure is delivered.
     */
    interface PcmAsmVisitHistoryInteractor {
        void getAreaStoreType(PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener listener);
        void getProvinceBuilding(String area_id, PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener listener);
        void getStoreList(String province_id, String market_id, String store_type_id, PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener listener);
        void getVisitList(String date_start, String date_end, String store_id, String sv_status_id, PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener listener);
        void postDelete(int visitId, PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener listener);
        void postApprove(int visitId, PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener listener);
        void postReject(int visitId, String remark, PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener listener);
    }
}
