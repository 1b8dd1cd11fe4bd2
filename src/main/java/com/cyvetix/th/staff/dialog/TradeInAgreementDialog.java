/*
 * Reuses NotificationDialog's layout and bound views but fills the WebView from an HTML string
 * passed as an argument. The progress bar is hidden once the page has finished loading.
 */
package com.cyvetix.th.staff.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;

/**
 * Shows the trade-in agreement HTML in the notification dialog's WebView; closing it tells the
 * listener set with setNotificationLisenter.
 */
public class TradeInAgreementDialog extends NotificationDialog {

    private static final String KEY_GET_AGREEMENT = "get_agreement";

    public static TradeInAgreementDialog newInstance(String agreementHtml) {
        TradeInAgreementDialog dialog = new TradeInAgreementDialog();
        Bundle b = new Bundle();
        b.putString(KEY_GET_AGREEMENT, agreementHtml);
        dialog.setArguments(b);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates and binds here rather than through super, so the webview and progressBar fields
        // come from this binding.
        View view = inflater.inflate(R.layout.dialog_notification, null);
        ButterKnife.bind(this, view);
        // Set before loading so that onPageFinished is not missed.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        // With a null base URL, relative links in the agreement have no real page to resolve
        // against; the string is read as UTF-8 HTML.
        webview.loadDataWithBaseURL(null, getArguments().getString(KEY_GET_AGREEMENT), "text/html", "utf-8", null);
        return view;
    }
}
