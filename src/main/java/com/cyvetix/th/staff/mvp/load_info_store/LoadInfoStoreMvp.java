/*
 * Contract for the store lookup screen. The view shows loading state and receives parsed lists,
 * the presenter takes the user's filters, and the interactor sends each request and answers
 * through OnServicePcmListener.
 */
package com.cyvetix.th.staff.mvp.load_info_store;

import com.cyvetix.th.staff.models.MultiAreaModel;
import com.cyvetix.th.staff.models.MultiBuildingModel;
import com.cyvetix.th.staff.models.MultiBuildingTypeModel;
import com.cyvetix.th.staff.models.MultiStoreModel;

import java.util.List;

public interface LoadInfoStoreMvp {
    interface LoadInfoStoreView {
        void showDialogLoading();
        void hideDialogLoading();
        void showSuccessful();
        void showFail();
        /**
         * Each list callback gets the matching list from a parsed response whose success field was
         * exactly COMPLETE.
         */
        void listArea(List<MultiAreaModel.ListArea> listArea);
        void listBuildingType(List<MultiBuildingTypeModel.BuildingType> listBuildingType);
        void listBuilding(List<MultiBuildingModel.Building> listBuilding);
        void listStore(List<MultiStoreModel.Store_list> listStore);
    }
    interface LoadInfoStorePresenter {
        void getArea();
        void getBuildingType();
        /**
         * Filters arrive as strings and are passed down without conversion.
         */
        void getBuilding(String areaId, String buildingType);
        void getStore(String storeMarket);
    }
    interface LoadInfoStoreInteractor {
        void getArea(LoadInfoStoreListener.OnServicePcmListener listener);
        void getBuildingType(LoadInfoStoreListener.OnServicePcmListener listener);
        /**
         * Arguments mirror the presenter's getBuilding, with the listener added last.
         */
        void getBuilding(String areaId, String buildingType, LoadInfoStoreListener.OnServicePcmListener listener);
        void getStore(String storeMarket, LoadInfoStoreListener.OnServicePcmListener listener);
    }
}
