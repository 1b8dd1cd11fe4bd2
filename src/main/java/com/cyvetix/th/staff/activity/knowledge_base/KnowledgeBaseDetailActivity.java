/*
 * Shows one knowledge-base article in a WebView and, for learning-enabled articles, counts reading
 * time toward a required number of seconds. The launcher passes a string map of article fields,
 * and onCreate loads it before anything reads it. The presenter fetches the visitor count first,
 * and the page is only built once visitorShow receives it. onResume starts a one-second Timer that
 * saves progress to SharedPreferences every 20 ticks and reports completion once the target is
 * reached; onPause and onStop cancel it. A separate handler loop keeps an HH:MM:SS string that
 * onDestroy sends as a statistic.
 */
package com.cyvetix.th.staff.activity.knowledge_base;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.custom.videoenabledwebview.VideoEnabledWebChromeClient;
import com.cyvetix.th.staff.custom.videoenabledwebview.VideoEnabledWebView;
import com.cyvetix.th.staff.models.KnowledgeBaseModel;
import com.cyvetix.th.staff.mvp.knowleage_base_statistic.KnowleageBaseStatisticMvp;
import com.cyvetix.th.staff.mvp.knowleage_base_statistic.KnowleageBaseStatisticPresenter;
import com.cyvetix.th.staff.utils.Utils;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.parceler.Parcels;

public class KnowledgeBaseDetailActivity extends AppCompatActivity implements KnowleageBaseStatisticMvp.KnowleageBaseStatisticView {

    private static final String KEYw_GET_PARAMS = "get_params";
    private static String KEY_GET_DATA_ITEMS = "get_data_items";
    private VideoEnabledWebView webView;
    private VideoEnabledWebChromeClient webChromeClient;
    private Gson gson = new Gson();
    /**
     * Article fields from the launching Intent, such as id, title, detail, dates and learning
     * settings; every value is read as a String.
     */
    private HashMap<String, String> params;
    private String visitor = "0";
    private KnowleageBaseStatisticMvp.KnowleageBaseStatisticPresenter knowleageBaseStatisticPresenter;
    /**
     * Holds the seconds already read per article under the key "mytime" plus the article id, so a
     * later visit resumes from that count.
     */
    private SharedPreferences sharedPerfs;
    private SharedPreferences.Editor editor;
    static String perfsName = "UserHelper";
    static int perfsMode = Context.MODE_PRIVATE;
    private Handler handler;
    private Runnable handlerTask;
    /**
     * Ticks since the last save; it wraps back to 0 at 20.
     */
    private int count = 0;
    /**
     * Total seconds read for this article, loaded from preferences in onResume and compared with
     * max_time.
     */
    private int count_time = 0;
    private Timer timer = new Timer();
    private KnowledgeBaseModel.DataItem dataItems;
    private String jsonData;
    TextView txtTime;
    private Handler customHandler = new Handler();
    /**
     * The starting value is replaced in onCreate with the uptime clock, so elapsed time is
     * measured from activity creation.
     */
    private long startTime = 3000L;
    private long timeInMilliseconds = 0L;
    private long timeSwapBuff = 0L;
    private long updatedTime = 0L;
    private int secs;
    private int mins;
    private int hours;
    private int max_time;
    private String elapsedTime;

    /**
     * Parcels.wrap lets the HashMap travel as a Parcelable extra; initObj unwraps it under the
     * same key.
     */
    public static void newIntent(Context context, HashMap<String, String> params) {
        Intent intent = new Intent(context, KnowledgeBaseDetailActivity.class);
        intent.putExtra(KEYw_GET_PARAMS, Parcels.wrap(params));
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowledge_base_detail);
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The preferences and editor must exist before onResume, because the Timer task writes
        // through editor.
        sharedPerfs = getApplicationContext().getSharedPreferences(perfsName, perfsMode);
        editor = sharedPerfs.edit();
        // initObj fills params, and initView reads params.get("id"), so this order is required.
        initObj();
        initView();
        startTime = SystemClock.uptimeMillis();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Timing runs only when learning_enable is "1" or "2" and old_id is absent; String.valueOf
        // turns a missing value into the text "null", which is what the check matches.
        if ((String.valueOf(params.get("learning_enable")).equals("2") && (String.valueOf(params.get("old_id")).equals("null"))) || (String.valueOf(params.get("learning_enable")).equals("1") && (String.valueOf(params.get("old_id")).equals("null")))) {
            txtTime.setVisibility(View.VISIBLE);
            customHandler.postDelayed(updateTimerThread, 0);
            // learning_second_enable must be numeric text or parseInt throws; it is the target in
            // seconds.
            max_time = Integer.parseInt(params.get("learning_second_enable"));
            count_time = Integer.parseInt(sharedPerfs.getString("mytime" + params.get("id"), "0"));
            Log.d("inside_time_count", String.valueOf(count_time));
            Log.d("inside_time_max", String.valueOf(max_time));
            // a cancelled Timer cannot be rescheduled, so start a fresh one
            timer = new Timer();
            // Fires every 1000 ms after a one-second delay; the body hops to the UI thread because
            // it touches views and shared counters.
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            count++;
                            count_time++;
                            // Saving every 20 seconds limits disk writes; seconds counted since
                            // the last save are not written when the activity is paused.
                            if (count == 20) {
                                editor.putString("mytime" + params.get("id"), String.valueOf(count_time));
                                editor.commit();
                                Log.d("inside_time_save", String.valueOf(sharedPerfs.getString("mytime" + params.get("id"), "0")));
                                count = 0;
                            }

                            // Once the target is met the completion is posted, the saved progress
                            // key is removed so the next visit starts at zero, and the Timer
                            // stops.
                            if (count_time >= max_time) {
                                knowleageBaseStatisticPresenter.postCodeCreate(String.valueOf(params.get("id")), String.valueOf(params.get("order_by")), String.valueOf(params.get("learning_group")));
                                editor.remove("mytime" + params.get("id")).commit();
                                timer.cancel();
                            }

                            convest_time(count_time);

                            Log.d("inside_time", String.valueOf(count));
                        }
                    });

                }
            }, 1000, 1000);
        }
    }


    /**
     * Shows the count as minutes and seconds separated by a dot without padding, e.g. 125 gives
     * "Time : 2.5"; the hour part is dropped by the modulo 3600.
     */
    private void convest_time(int count_time) {
        long seconds = count_time % 60;
        long minutes = (count_time % 3600) / 60;
        txtTime.setText("Time : " + minutes + "." + seconds);
    }


    private void initObj() {
        knowleageBaseStatisticPresenter = new KnowleageBaseStatisticPresenter(this, this);
        // The cast is unchecked; the extra must be the map wrapped by newIntent.
        params = (HashMap<String, String>) Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_PARAMS));
        setTitle(String.valueOf(params.get("title")));

    }

    private void initView() {
        webView = (VideoEnabledWebView) findViewById(R.id.webView);
        // The result comes back through visitorShow, which builds the page.
        knowleageBaseStatisticPresenter.getStatistic(String.valueOf(params.get("id")));
    }


    @Override
    protected void onStop() {
        super.onStop();
        timer.cancel();
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    /**
     * Called by the presenter with the visitor count; each call rebuilds and reloads the whole
     * page.
     */
    @Override
    public void visitorShow(String visitors) {
        visitor = visitors;
        setWebView();
    }

    /**
     * Builds the page as an HTML string: a bold title, the updated date or else the created date,
     * the visitor count, then the raw detail HTML.
     */
    private void setWebView() {
        String htmlData = "<!DOCTYPE html><html><head><title></title>" +
                "</head>";
        htmlData += "<body style=\"color:gray; font-family: sans-serif;\">";
        htmlData += "<p><span style=\"color:#000000\"><span style=\"font-size:18px\"><strong>" + params.get("title") + "</strong></span></span></br>";

        // An empty or missing updated_at falls back to created_at.
        if (params.get("updated_at") != null && !params.get("updated_at").isEmpty()) {
            htmlData += "<em>Update date : " + Utils.dateDisplay(this, params.get("updated_at"), 1) + "</em></br>";
        } else {
            htmlData += "<em>Create date : " + Utils.dateDisplay(this, params.get("created_at"), 1) + "</em></br>";
        }

        htmlData += "<em>Visitor : " + visitor + "</em></p>";
        htmlData += params.get("detail");
        htmlData += "</body></html>";
        View nonVideoLayout = findViewById(R.id.nonVideoLayout);
        ViewGroup videoLayout = (ViewGroup) findViewById(R.id.videoLayout);
        // This view is shown by the chrome client while fullscreen video loads.
        View loadingView = getLayoutInflater().inflate(R.layout.view_loading_video, null);
        webChromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, loadingView, webView) {
            @Override
            public void onProgressChanged(WebView view, int progress) {
            }
        };


        // While video is fullscreen the window hides the status bar and keeps the screen on;
        // leaving fullscreen clears both flags again.
        webChromeClient.setOnToggledFullscreen(new VideoEnabledWebChromeClient.ToggledFullscreenCallback() {
            @Override
            public void toggledFullscreen(boolean fullscreen) {
                if (fullscreen) {
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                    }
                } else {
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }

                }

            }
        });
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(new InsideWebViewClient());
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // The base URL is null, so relative links in the detail HTML have no origin to resolve
        // against.
        webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
    }


    private class InsideWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // force links to be opened inside WebView (and not in Default Browser)
            view.loadUrl(url);
            // Returning true tells the WebView the load was handled here rather than by an
            // external app.
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        customHandler.removeCallbacks(updateTimerThread);
        timer.cancel();
        // Sends the HH:MM:SS reading time; it stays null when the timing branch in onResume never
        // ran.
        knowleageBaseStatisticPresenter.addStatistic(String.valueOf(params.get("id")), elapsedTime);
    }

    @Override
    protected void onPause() {
        super.onPause();
        customHandler.removeCallbacks(updateTimerThread);
        timer.cancel();
    }

    /**
     * Recomputes elapsed time from the uptime clock and reposts itself with no delay, so it runs
     * on every loop pass until removed in onPause or onDestroy. Because startTime is only set in
     * onCreate, the figure includes paused time; e.g. 3725000 ms gives 3725 s, which is 1 hour, 2
     * minutes, 5 seconds, so "01:02:05".
     */
    private Runnable updateTimerThread = new Runnable() {
        public void run() {
            timeInMilliseconds = SystemClock.uptimeMillis() - startTime;
            updatedTime = timeSwapBuff + timeInMilliseconds;
            secs = (int) (updatedTime / 1000);
            mins = secs % 3600 / 60;
            hours = secs / 3600;
            secs = secs % 60;
            elapsedTime = "" + String.format("%02d", hours) + ":" + String.format("%02d", mins) + ":" + String.format("%02d", secs);
            customHandler.postDelayed(this, 0);
        }

    };

    @Override
    public void onBackPressed() {
        // Notify the VideoEnabledWebChromeClient, and handle it ourselves if it doesn't handle it
        if (!webChromeClient.onBackPressed()) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                // Standard back button implementation (for example this could close the app)
                super.onBackPressed();
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow closes the activity instead of going to a parent screen.
            case android.R.id.home:
                this.finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
