/*
 * Stand-in for the PdfViewPager library (es.voghdev.pdfviewpager.library; not served by any
 * registry). Holds only the members the app calls: a ViewPager that first downloads the PDF at
 * url into the cache directory, under FileUtil.extractFileNameFromURL(url), and reports to the
 * listener on the main thread; the app then sets a PDFPagerAdapter on that file.
 */
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

/**
 * The constructor starts the download on a new thread at once and posts every listener call
 * through a main-looper Handler. It reports progress once per buffer read of up to 8192 bytes,
 * then reports success with the file's absolute path, or failure for a non-200 status or any
 * exception. total is -1 when the server sends no length.
 */
public class RemotePDFViewPager extends ViewPager {

    public RemotePDFViewPager(Context context, final String url, final DownloadFile.Listener listener) {
        super(context);
        final File destination = new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(url));
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new java.io.IOException("HTTP " + connection.getResponseCode() + " for " + url);
                    }
                    final int total = connection.getContentLength();
                    InputStream in = connection.getInputStream();
                    OutputStream out = new FileOutputStream(destination);
                    try {
                        byte[] buffer = new byte[8192];
                        int read;
                        int done = 0;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            final int progress = done;
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onProgressUpdate(progress, total);
                                }
                            });
                        }
                    } finally {
                        out.close();
                        in.close();
                        connection.disconnect();
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(url, destination.getAbsolutePath());
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailure(e);
                        }
                    });
                }
            }
        }).start();
    }
}
