/*
 * Shows one product or news article to staff, with the body chosen by a content type passed in the
 * launching intent. newIntent wraps nine strings as Parceler extras. initObj unwraps them, then
 * initView asks the presenter for the visitor count, records a first view per article and staff
 * id, and switches on the type to show a YouTube video, plain text, a picture or a remote PDF. The
 * presenter's visitorShow callback then builds the header and body HTML into wvDetail. PDF
 * downloads report back through the DownloadFile callbacks, which attach the pager and dismiss the
 * loading dialog.
 */
package com.cyvetix.th.staff.activity.pc;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.mvp.view_article.ViewArticleMvp;
import com.cyvetix.th.staff.mvp.view_article.ViewArticlePresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

import java.util.Arrays;
import java.util.Set;

import org.parceler.Parcels;

public class ProductInfoDetailActivity extends AppCompatActivity implements YouTubePlayer.OnInitializedListener,
        DownloadFile.Listener, ViewArticleMvp.ViewArticleView {
    /**
     * Key passed to each YouTube player initialization, both the first one in youTubeViewVdo and
     * the retry after a recovery dialog.
     */
    public static final String YOUTUBE_API_KEY = "";
    /**
     * Request code shared by the recovery error dialog and onActivityResult, so only that result
     * triggers a retry.
     */
    private static final int RECOVERY_REQUEST = 1;
    /**
     * Extra keys; newIntent and initObj must use the same key for each field, since every value is
     * looked up by key.
     */
    private static String KEY_GET_INFO_ID = "get_info_id";
    private static String KEY_GET_TYPE = "get_type";
    private static String KEY_GET_NAME = "get_name";
    private static String KEY_GET_DETAIL = "get_detail";
    private static String KEY_GET_FILE_LINK = "get_file_link";
    private static String KEY_GET_VDO_LINK = "get_vdo_link";
    private static String KEY_GET_CREATE_AT = "get_create_at";
    private static String KEY_GET_UPDATE_AT = "get_update_at";
    private static String KEY_GET_MODE_CODE = "get_mode_code";
    /**
     * Views assigned by the generated binding during ButterKnife.bind, so they stay null until
     * onCreate binds them.
     */
    LinearLayout layoutContent;
    RelativeLayout layoutYoutube;
    WebView webView;
    WebView wvDetail;
    private RemotePDFViewPager remotePDFViewPager;
    private PDFPagerAdapter adapter;

    private YouTubePlayerSupportFragment youTubeView;
    /**
     * Article fields copied from the intent extras in initObj; every later method reads them from
     * here.
     */
    private String info_id, type, name, detail, file_link, vdo_link, create_at, update_at, mode_code;
    private ViewArticlePresenter viewArticlePresenter;
    /**
     * Last visitor count delivered by the presenter through visitorShow.
     */
    private String visitor = "0";
    /**
     * Prefix joined with file_link to form the full address of pictures and PDF files.
     */
    private String pathFile = "http://content.example/trainer/";
    /**
     * Container the PDF pager is added to once the download succeeds; it is only looked up on the
     * newer-version PDF path of fileView.
     */
    private LinearLayout root;

    /**
     * Each argument is wrapped with Parcels.wrap under its own key, so initObj can unwrap it with
     * the matching key.
     */
    public static void newIntent(Context context, String info_id, String type, String name, String detail, String file_link, String vdo_link, String create_at, String update_at, String mode_code) {

        Intent intent = new Intent(context, ProductInfoDetailActivity.class);
        intent.putExtra(KEY_GET_INFO_ID, Parcels.wrap(info_id));
        intent.putExtra(KEY_GET_TYPE, Parcels.wrap(type));
        intent.putExtra(KEY_GET_NAME, Parcels.wrap(name));
        intent.putExtra(KEY_GET_DETAIL, Parcels.wrap(detail));
        intent.putExtra(KEY_GET_FILE_LINK, Parcels.wrap(file_link));
        intent.putExtra(KEY_GET_VDO_LINK, Parcels.wrap(vdo_link));
        intent.putExtra(KEY_GET_CREATE_AT, Parcels.wrap(create_at));
        intent.putExtra(KEY_GET_UPDATE_AT, Parcels.wrap(update_at));
        intent.putExtra(KEY_GET_MODE_CODE, Parcels.wrap(mode_code));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_info_detail);
        // Must run after setContentView so the generated binding can find layoutYoutube,
        // layoutContent, webView and wvDetail in the inflated layout.
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // initObj has to come first, because initView reads the presenter and the unwrapped
        // fields.
        initObj();
        initView();
    }

    private void initObj() {
        // The presenter gets this activity as both context and view, so its answers come back
        // through visitorShow.
        viewArticlePresenter = new ViewArticlePresenter(this, this);

        info_id = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_INFO_ID));
        type = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_TYPE));
        name = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_NAME));
        detail = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_DETAIL));
        file_link = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_FILE_LINK));
        vdo_link = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_VDO_LINK));
        create_at = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_CREATE_AT));
        update_at = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_UPDATE_AT));
        mode_code = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_MODE_CODE));

        // Strips the embed prefix so only the trailing part is passed to cueVideo; an embed
        // address ending in "/embed/abc123" becomes "abc123".
        vdo_link = vdo_link.replace("https://www.youtube.com/embed/", "");
    }

    private void initView() {
        // The visitor request is sent first; its answer arrives later in visitorShow, which
        // renders the page.
        viewArticlePresenter.getViewVisitor(info_id, mode_code);
        // Stored sets of viewed keys, each key being the article id, a dash and the staff id;
        // article 12 seen by staff 7 is "12-7".
        Set<String> mysetProducts = new UserHelper(this).getViewProduct();
        String[] viewProduct = mysetProducts.toArray(new String[mysetProducts.size()]);
        Set<String> mysetNews = new UserHelper(this).getViewNews();
        String[] viewNews = mysetNews.toArray(new String[mysetNews.size()]);
        // PRODUCT uses the product set and title; any other mode falls to the else branch and uses
        // the news set and title.
        if(mode_code.equals("PRODUCT")) {
            setTitle(getResources().getString(R.string.nav_product_info));
            // A view is saved locally and sent to the presenter only the first time this staff
            // member opens this article, so reopening it skips addViewArticle.
            if (!Arrays.asList(viewProduct).contains(info_id+"-"+new UserHelper(this).getStaffId())) {
                new UserHelper(this).createViewArticleProduct(info_id+"-"+new UserHelper(this).getStaffId());
                viewArticlePresenter.addViewArticle(info_id, mode_code);
            }
        }else{
            setTitle(getResources().getString(R.string.nav_news_info));
            if (!Arrays.asList(viewNews).contains(info_id+"-"+new UserHelper(this).getStaffId())) {
                new UserHelper(this).createViewArticleNews(info_id+"-"+new UserHelper(this).getStaffId());
                viewArticlePresenter.addViewArticle(info_id, mode_code);
            }
        }
        // The type selects how the body is shown; an unmatched type leaves the layout as inflated,
        // and only the HTML from visitorShow appears.
        if (type.equals("vdo")) {
            youTubeViewVdo();
        } else if (type.equals("text")) {
            textView();
        } else if (type.equals("picture")) {
            pictureView();
        } else if (type.equals("file")) {
            fileView();
        }
    }

    @Override
    public void visitorShow(String visitor) {
        this.visitor = visitor;
        String html =
                "<!DOCTYPE html><html><head><title></title>" +
                        "</head>";
        html += "<body style=\"color:gray; font-family: sans-serif;\">";

        // Only the picture type gets an image at the top; its source is pathFile plus file_link,
        // HTML-escaped so quotes cannot end the attribute.
        if (type.equals("picture")) {
            html += "<img src=\"" + TextUtils.htmlEncode(pathFile + file_link) + "\"/>";
        }

        // The name is escaped before insertion; a null name is concatenated as the text "null".
        html += "<p><span style=\"color:#000000\"><span style=\"font-size:18px\"><strong>" + (name == null ? null : TextUtils.htmlEncode(name)) + "</strong></span></span></br>";

        // The update date is preferred when it is present and non-empty; otherwise the create date
        // is shown, both formatted by Utils.dateDisplay with mode 1.
        if(update_at != null && !update_at.isEmpty()){
            html += "<em>Update date : " + Utils.dateDisplay(this, update_at, 1) + "</em></br>";
        }else{
            html += "<em>Create date : " + Utils.dateDisplay(this, create_at, 1) + "</em></br>";
        }

        html += "<em>Visitor : " + (visitor == null ? null : TextUtils.htmlEncode(visitor)) + "</em></p>";

        // The detail is appended as raw HTML, so its markup is rendered rather than shown as text.
        html += detail;

        html += "</body></html>";

        wvDetail.getSettings().setBuiltInZoomControls(true);
        wvDetail.getSettings().setDisplayZoomControls(false);
        // JavaScript is enabled before the load so scripts in the body HTML can run.
        wvDetail.getSettings().setJavaScriptEnabled(true);
        wvDetail.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * Shows a PDF from pathFile plus file_link and hides the video and content areas.
     */
    private void fileView() {
        setTitle(name);
        //YOUTUBE
        layoutYoutube.setVisibility(View.GONE);

        //CONTENT
        layoutContent.setVisibility(View.GONE);
        // On Lollipop and later, the file is downloaded by a RemotePDFViewPager that reports to
        // this activity's DownloadFile callbacks; the loading dialog shown here is closed in
        // onSuccess or onFailure.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            SwLoadingDialog.ShowLoadingDialog(this);
            root = (LinearLayout) findViewById(R.id.remote_pdf_root);
            remotePDFViewPager = new RemotePDFViewPager(this, pathFile + file_link, this);
            webView.setVisibility(View.GONE);
        }else{
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(pathFile + file_link));
        }
    }

    /**
     * The image itself is drawn by visitorShow; these settings make wvDetail fit the wide page to
     * the screen.
     */
    private void pictureView() {
        //YOUTUBE
        layoutYoutube.setVisibility(View.GONE);
        //CONTENT
        wvDetail.getSettings().setLoadWithOverviewMode(true);
        wvDetail.getSettings().setUseWideViewPort(true);
    }

    private void textView() {
        //YOUTUBE
        layoutYoutube.setVisibility(View.GONE);
    }

    /**
     * Finds the player fragment and starts initialization; the result arrives in
     * onInitializationSuccess or onInitializationFailure.
     */
    private void youTubeViewVdo() {
        youTubeView = (YouTubePlayerSupportFragment) getSupportFragmentManager().findFragmentById(R.id.youtube_view);
        youTubeView.initialize(YOUTUBE_API_KEY, this);
        //YOUTUBE
        layoutYoutube.setVisibility(View.VISIBLE);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean b) {
        // b is true when the player was restored, and in that case the video is not cued again.
        if (!b) {
            player.cueVideo(vdo_link);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult error) {
        // Recoverable errors show the library's dialog with RECOVERY_REQUEST, so its outcome
        // returns to onActivityResult; all other errors just show a toast.
        if (error.isUserRecoverableError()) {
            error.getErrorDialog(this, RECOVERY_REQUEST).show();
        } else {
            Toast.makeText(this, "error", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The retry runs for any result code of the recovery request, not only for success.
        if (requestCode == RECOVERY_REQUEST) {
            // Retry initialization if user performed a recovery action
            getYouTubePlayerProvider().initialize(YOUTUBE_API_KEY, this);
        }
    }

    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        return youTubeView;
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        // Opens the downloaded file by the name taken from its URL, sets it on the pager, attaches
        // the pager and then closes the dialog.
        adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        updateLayout();
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void onFailure(Exception e) {
        SwLoadingDialog.DismissLoadingDialog();
        Toast.makeText(this, "Load PDF fail.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProgressUpdate(int progress, int total) {    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter exists only after a successful PDF download on Lollipop or later, so it is
        // closed only in that case.
        if(type.equals("file")){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && adapter != null){
                adapter.close();
            }
        }
    }

    /**
     * Adds the pager to root at full width; root is set only on the PDF path, and this method is
     * called only from onSuccess.
     */
    public void updateLayout() {
        root.addView(remotePDFViewPager,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home (the up arrow) finishes the activity; the super call still runs for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
