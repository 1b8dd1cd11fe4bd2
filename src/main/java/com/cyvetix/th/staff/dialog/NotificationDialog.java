/*
 * Shows a list of notifications in a borderless modal dialog. It builds one HTML page from the
 * models and loads it into a WebView. newInstance stores the list in the arguments as a Parceler
 * wrapper. onCreateView unwraps it, builds the markup and starts the load, and a WebViewClient
 * hides the progress bar once the page finishes. The close button, wired by
 * NotificationDialog_ViewBinding, calls the optional CheckLisenter and then dismisses, and pausing
 * the fragment also dismisses it.
 */
package com.cyvetix.th.staff.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.NotificationModel;
import com.cyvetix.th.staff.utils.Utils;

import java.util.List;

import org.parceler.Parcels;

public class NotificationDialog extends DialogFragment {

    /**
     * Optional. When null, closing only dismisses and no callback is made.
     */
    private CheckLisenter checkLisenter;
    /**
     * Bundle key under which newInstance stores the wrapped list and onCreateView reads it back.
     */
    private static String KEY_GET_NOTIFICATION = "get_content";

    /**
     * The list goes into the arguments Bundle through Parcels.wrap, so it is restored when the
     * fragment is re-created. The fragment must be built here, because onCreateView expects this
     * argument.
     */
    public static NotificationDialog newInstance(List<NotificationModel> models) {
        NotificationDialog dialog = new NotificationDialog();
        Bundle b = new Bundle();
        b.putParcelable(KEY_GET_NOTIFICATION, Parcels.wrap(models));
        dialog.setArguments(b);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so the title bar is removed
        // here, before the inflated view is attached. The transparent background lets the layout
        // draw its own frame.
        Dialog d = super.onCreateDialog(savedInstanceState);
        d.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        d.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        d.setCanceledOnTouchOutside(false);
        return d;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.dialog_notification, null);
        ButterKnife.bind(this, view);

        // Unchecked cast of the unwrapped list. An empty list yields a page with only the head and
        // an empty body.
        List<NotificationModel> models = (List<NotificationModel>) Parcels.unwrap(getArguments().getParcelable(KEY_GET_NOTIFICATION));

        String text = "<html><head><title></title>" + "<meta name=\"viewport\""
                + "\"content=\"width=\"100%\", initial-scale=0.65 \"/></head>";
        text = text + "<body style=\"color:gray; font-size: 50px;\">\n";


        // Each model adds a title paragraph, then its content inserted as raw HTML, then a
        // creation-time line from Utils.dateTimeDisplay, then a horizontal rule. For example, two
        // models give two blocks, each ending in <hr />.
        for (NotificationModel model : models){
            text += "<p>"+model.getTitle()+"</p>\n";
            text += model.getContent()+"\n";
            text += "<p>" + "<em>Created at : "+ Utils.dateTimeDisplay(getActivity(),model.getCreated_at(), 1,2)+"</em>" + "</p>\n";
            text += "<hr />";
        }

        text += "</body></html>";

        // Pinch zoom stays on while the on-screen zoom buttons are hidden. Overview mode with a
        // wide viewport fits the page width to the screen.
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setDisplayZoomControls(false);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs once the page has loaded and removes the spinner from the layout.
                progressBar.setVisibility(View.GONE);
            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Only btnClose is handled. Any other id does nothing.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btnClose:
                clickOk();
                break;
        }
    }

    /***
     * Click btOk
     */
    void clickOk() {
        // The listener runs before dismiss, while the fragment is still attached.
        if (checkLisenter != null) {
            checkLisenter.clickOK();
        }
        dismiss();
    }

    public void setNotificationLisenter(CheckLisenter lisenter){
        this.checkLisenter = lisenter;
    }

    /**
     * Dismissing on pause means the dialog does not reappear when the host comes back.
     */
    @Override
    public void onPause() {
        super.onPause();
        dismiss();
    }

    public interface CheckLisenter{
        void clickOK();
    }

    /**
     * Assigned by NotificationDialog_ViewBinding. They are null before ButterKnife.bind and after
     * unbind.
     */
    WebView webview;
    ProgressBar progressBar;
}
