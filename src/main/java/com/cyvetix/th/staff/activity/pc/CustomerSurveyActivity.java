/*
 * Started with a survey topic and a URL, both wrapped by Parceler as intent extras. After
 * ButterKnife binds the web view, the topic becomes the toolbar title and initView loads the URL.
 * The Up arrow closes the screen.
 */
package com.cyvetix.th.staff.activity.pc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;

import org.parceler.Parcels;

/**
 * Shows one customer survey page: the topic as the title and the survey URL in the web view.
 */
public class CustomerSurveyActivity extends AppCompatActivity {
    /**
     * Extra keys shared by newIntent and the two readers in onCreate and initView.
     */
    private static String KEY_GET_TOPIC = "get_topic";
    private static String KEY_GET_URL = "get_url";

    /**
     * Filled by ButterKnife.bind in onCreate, and null until that runs.
     */
    @BindView(R.id.webview)
    WebView webview;

    public static void newIntent(Context context, String topic, String url) {
        Intent intent = new Intent(context, CustomerSurveyActivity.class);
        intent.putExtra(KEY_GET_TOPIC, Parcels.wrap(topic));
        intent.putExtra(KEY_GET_URL, Parcels.wrap(url));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_survey);
        // Must come after setContentView, which creates the web view, and before initView uses it.
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Parcels.unwrap is generic, so the cast to String picks the CharSequence overload of
        // setTitle rather than the int one.
        setTitle((String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_TOPIC)));
        initView();
    }

    private void initView() {
        String url = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_URL));
        // The survey form needs scripts, and links stay inside this web view.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(url);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes this screen; the event is then still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
