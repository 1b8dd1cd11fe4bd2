/*
 * Shows a piece of HTML in a WebView. The caller hands in a fragment of markup, and onCreateView
 * wraps it in a full page with gray sans-serif body text, then loads it with pinch zoom and
 * JavaScript enabled.
 */
package com.cyvetix.th.staff.fragment.knowledge_base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;

public class ProductInfoViewFragment extends Fragment {
    @BindView(R.id.wvDetail)
    WebView wvDetail;
    private Unbinder unbinder;
    /**
     * Must be set before onCreateView runs; if it is still null, Java string concatenation puts
     * the literal text null into the page.
     */
    private String htmlContent;

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_product_info_view, container, false);
        unbinder = ButterKnife.bind(this, view);

        String headerContent = "<!DOCTYPE html>" + "<html>";
        String bodyContent = headerContent + "<body style=\"color:gray; font-family: sans-serif;\">";
        // For example, content "<p>Hi</p>" becomes a page whose body holds that paragraph between
        // the opening and closing tags built above.
        String result = bodyContent + htmlContent + "</body></html>";

        wvDetail.getSettings().setBuiltInZoomControls(true);
        // Keeps the pinch zoom enabled on the line above while hiding the on-screen zoom buttons.
        wvDetail.getSettings().setDisplayZoomControls(false);
        wvDetail.getSettings().setJavaScriptEnabled(true);
        // The charset is given as the encoding argument.
        wvDetail.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
