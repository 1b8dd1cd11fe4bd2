/*
 * Shows a leave certificate image at full width in a WebView. newIntent wraps the file name, date
 * and group id as Parceler extras. initView unwraps them, builds the image address with
 * Utils.getPathStaffCheckIn and loads a small HTML page holding only that image, then hides the
 * progress bar when the page finishes.
 */
package com.cyvetix.th.staff.activity.pc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.utils.Utils;

import org.parceler.Parcels;

public class ViewLeaveCertificateActivity extends AppCompatActivity {
    /**
     * Extra keys shared by newIntent and initView; each value is matched by its key.
     */
    private static String KEYw_GET_IMAGE_DATE = "get_certificate_at";
    private static String KEYw_GET_IMAGE = "get_certificate_file";
    private static String KEYw_GET_GROUP_ID = "get_group_id";
    /**
     * Bound by ButterKnife in onCreate.
     */
    ProgressBar progressBar;
    WebView webview;

    public static void newIntent(Context context, String certificate_file, String certificate_at, String group_id) {
        Intent intent = new Intent(context, ViewLeaveCertificateActivity.class);
        intent.putExtra(KEYw_GET_IMAGE, Parcels.wrap(certificate_file));
        intent.putExtra(KEYw_GET_IMAGE_DATE, Parcels.wrap(certificate_at));
        intent.putExtra(KEYw_GET_GROUP_ID, Parcels.wrap(group_id));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_leave_certificate);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle(getResources().getString(R.string.document));
        initView();
    }

    private void initView() {
        String certificate_file = Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_IMAGE));
        String certificate_at = Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_IMAGE_DATE));
        String group_id = Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_GROUP_ID));
        // The address is built from the group id, date and file name; Utils decides its format.
        String path = Utils.getPathStaffCheckIn(group_id, certificate_at, certificate_file);

        String htmlAsString =
                "<!DOCTYPE html><html><head><title></title>" +
                        "<meta name=\"viewport\"\"" +
                        "content=\"width=\"100\", initial-scale=0.65 \"" +
                        "/></head>";

        htmlAsString += "<body>";

        // The path is inserted into the src attribute unescaped, and the image is scaled to the
        // page's full width and height.
        htmlAsString += "<p><img src=\"" + path + "\" style=\"height:100%; width:100%\" /></p>";

        htmlAsString += "</body></html>";

        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setDisplayZoomControls(false);

        // Overview mode with a wide viewport fits the page to the screen; pinch zoom still works,
        // because built-in controls are on while their buttons stay hidden.
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.loadDataWithBaseURL(null, htmlAsString, "text/html", "utf-8", null);
        // The client is set after the load call; onPageFinished hides the progress bar, which
        // stays visible if that callback never comes.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
