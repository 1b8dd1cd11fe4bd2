/*
 * Callback contract through which the interactor reports each request's raw response, its failure
 * or its upload progress.
 */
package com.cyvetix.th.staff.mvp.timing_create;

public interface ScanImeiListener {

    interface OnServiceListener {
        void callSuccess(String jsonFormatString);

        void callFailure();

        void onProgress(long bytesWritten, long totalSize);
    }

}
