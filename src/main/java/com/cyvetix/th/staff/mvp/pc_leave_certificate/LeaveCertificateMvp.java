/*
 * Contracts for the leave certificate screen: the view gives the presenter a check id and file
 * path, the presenter calls the interactor, and the outcome returns as view callbacks.
 */
package com.cyvetix.th.staff.mvp.pc_leave_certificate;

public interface LeaveCertificateMvp {
    interface LeaveCertificatePresenter{
        void sendCertificate(String chk_id,String path);
    }

    interface LeaveCertificateInteractor{
        void sendCertificate(String chk_id,String path, final LeaveCertificateListener leaveCertificateListener);
    }

    interface LeaveCertificateView{
        void intentComplete();
        void showImageError();
        void showToastError();
        void showDialogLoading();
        void hideDialogLoading();
    }
}
