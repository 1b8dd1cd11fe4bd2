/*
 * Fragment dialog that hands the image path from its arguments to a Glide request targeting the
 * layout's ImageView. A failed load shows the default placeholder.
 */
package com.cyvetix.th.staff.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyvetix.th.staff.R;

/**
 * Shows one timing photo, loaded from its URL, in the zoomable image layout.
 */
public class TimingImageDialog extends DialogFragment {

    private static final String KEY_GET_IMAGE = "get_image";

    public static TimingImageDialog newInstance(String imagePath) {
        TimingImageDialog dialog = new TimingImageDialog();
        Bundle b = new Bundle();
        // Kept in the arguments so that the path survives recreation of the fragment.
        b.putString(KEY_GET_IMAGE, imagePath);
        dialog.setArguments(b);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_image, null);
        ImageView imageView = view.findViewById(R.id.imageView);
        // Glide.with(this) ties the request to the fragment's lifecycle, so the load is stopped
        // when the dialog is destroyed.
        Glide.with(this).load(getArguments().getString(KEY_GET_IMAGE))
                .apply(new RequestOptions().error(R.mipmap.default_placeholder))
                .into(imageView);
        return view;
    }
}
