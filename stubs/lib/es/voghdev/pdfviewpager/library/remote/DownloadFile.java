/*
 * Stand-in for the PdfViewPager library (es.voghdev.pdfviewpager.library; not served by any
 * registry). Holds only the members the app calls: what a download reports.
 */
package es.voghdev.pdfviewpager.library.remote;

public interface DownloadFile {

    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
