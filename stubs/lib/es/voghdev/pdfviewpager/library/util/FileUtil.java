/*
 * Stand-in for the PdfViewPager library (es.voghdev.pdfviewpager.library; not served by any
 * registry). Holds only the members the app calls.
 */
package es.voghdev.pdfviewpager.library.util;

public class FileUtil {

    /** The last path segment of url, without a query: "http://h/a/b.pdf?x=1" gives "b.pdf". */
    public static String extractFileNameFromURL(String url) {
        String path = url.split("[?#]", 2)[0];
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
