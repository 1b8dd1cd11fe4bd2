/*
 * Contracts for the competitor-sales screen. The view is driven by the presenter, which hands
 * network work to the interactor and gets results back through SalesCompetitorListener.
 */
package com.cyvetix.th.staff.mvp.sales_competitor;

import com.cyvetix.th.staff.models.SalesCompetitorStoreModel;

public interface SalesCompetitorMvp {
    interface SalesCompetitorInteractor {
        void getStoreList(String dateStart, SalesCompetitorListener.OnServiceSalesCompetitorListener listener);
        void postCompetitor(String store_id, String unitB, String pcB, String unitH, String pcH, String unitS,
                            String pcS, String unitO, String pcO, SalesCompetitorListener.OnServiceSalesCompetitorListener listener);
    }

    interface SalesCompetitorPresenter {
        void getStoreList(String dateStart);
        void postCompetitor(String store_id, String unitB, String pcB, String unitH, String pcH, String unitS,
                            String pcS, String unitO, String pcO);
    }

    /**
     * In getStoreList the presenter calls setupView after showSuccessful or showFail rather than
     * instead of them. hideDialogLoading closes the dialog that showDialogLoading opened, on both
     * success and network failure.
     */
    interface SalesCompetitorView {
        void setupView(SalesCompetitorStoreModel salesCompetitorStoreModel);

        void showDialogLoading();
        void hideDialogLoading();
        void showFail();
        void showSuccessful();
    }
}
