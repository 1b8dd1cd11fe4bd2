/*
 * ButterKnife binder that assigns four view fields of ProductInfoDetailActivity from a source view
 * and clears them again on unbind. The one-argument constructor uses the activity's decor view as
 * the source.
 */
package com.cyvetix.th.staff.activity.pc;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvetix.th.staff.R;

public class ProductInfoDetailActivity_ViewBinding implements Unbinder {
    private ProductInfoDetailActivity target;

    public ProductInfoDetailActivity_ViewBinding(ProductInfoDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProductInfoDetailActivity_ViewBinding(ProductInfoDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and names the
        // quoted field in the message.
        target.layoutYoutube = Utils.findRequiredViewAsType(source, R.id.layoutYoutube, "field 'layoutYoutube'", RelativeLayout.class);
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", LinearLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        target.wvDetail = Utils.findRequiredViewAsType(source, R.id.wvDetail, "field 'wvDetail'", WebView.class);
    }

    @Override
    public void unbind() {
        ProductInfoDetailActivity target = this.target;
        // unbind may run only once; a second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutYoutube = null;
        target.layoutContent = null;
        target.webView = null;
        target.wvDetail = null;
    }
}
