/*
 * Shows a title and an HTML fragment passed in the launch intent. The fragment is wrapped in a
 * minimal page with gray sans-serif body text and loaded into a WebView with pinch zoom.
 */
package com.cyvetix.th.staff.activity.pcm.new_pc_follow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;

import org.parceler.Parcels;

public class SalesSkillStandardActivity extends AppCompatActivity {

    private static String KEY_GET_TITLE = "title";
    private static String KEY_GET_CONTENT = "content";

    @BindView(R.id.wvDetail)
    WebView wvDetail;

    private String title;
    private String content;

    /**
     * Both strings are wrapped by Parcels under the title and content keys; detail is HTML and
     * goes into the page body exactly as given.
     */
    public static void newIntent(Context context, String title, String detail) {
        Intent intent = new Intent(context, SalesSkillStandardActivity.class);
        intent.putExtra(KEY_GET_TITLE, Parcels.wrap(title));
        intent.putExtra(KEY_GET_CONTENT, Parcels.wrap(detail));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_skill_standard);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // add back arrow to toolbar
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        initObj();
        initView();

        // The title is set only after initObj has read it from the intent.
        setTitle(title);
    }

    private void initObj() {
        title = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_TITLE));
        content = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_CONTENT));
    }

    private void initView() {
        // content is joined in without escaping, so its markup renders as HTML; a null content
        // puts the text "null" into the body.
        String htmlDoc = "<!DOCTYPE html>"
                + "<html>"
                + "<head>"
                + "<title></title>"
                + "</head>";
        htmlDoc += "<body style=\"color:gray; font-family: sans-serif;\">";
        htmlDoc += content;
        htmlDoc += "</body>"
                + "</html>";

        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        wvDetail.getSettings().setBuiltInZoomControls(true);
        wvDetail.getSettings().setDisplayZoomControls(false);
        // The encoding is given as UTF-8 so non-ASCII text in the content is decoded as
        // UTF-8.
        wvDetail.loadDataWithBaseURL(null, htmlDoc, "text/html", "utf-8", null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            finish(); // close this activity and return to previous activity (if there is any)
        }

        return super.onOptionsItemSelected(item);
    }
}
