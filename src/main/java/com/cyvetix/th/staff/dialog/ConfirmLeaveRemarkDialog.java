/*
 * Shows a dialog that collects a remark and, when required, a photo of a certificate before
 * confirming a leave action. newInstance puts the title and action id into the arguments, but the
 * remark goes into a static field. onCreateView uses the action id and the user's group to decide
 * whether the certificate and acceptance sections appear. Taking a photo runs in this order:
 * permission check, camera intent writing to a fixed file, onActivityResult compressing it,
 * onResume showing the preview. mCurrentPhotoPath is saved in the instance state so this chain
 * still works if the fragment is recreated. OK passes the remark and the compressed path (or null)
 * to the listener and closes.
 */
package com.cyvetix.th.staff.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.FileUtil;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class ConfirmLeaveRemarkDialog extends DialogFragment {
    /**
     * Request codes that match camera results and permission answers back to this fragment.
     */
    private static final int REQUEST_TAKE_PHOTO = 1;
    private static final int PERMISSION_ALL = 191;

    TextView txtTitle;
    EditText edtRemark;
    FancyButton btnTakePhoto;
    LinearLayout lyCertificate;
    ImageView imgCertificate;
    RadioButton radioNoCertificate;
    RadioButton radioCertificate;
    LinearLayout lyImg;
    LinearLayout lyAccept;
    CheckBox checkboxAccept;

    private File actualImage;
    private String compressedImagePath;

    private static String KEY_GET_TITLE = "get_title";
    private static String KEY_GET_ACTION_ID = "get_action_id";
    private static final String KEY_PHOTO_PATH = "photo_path";
    /**
     * Static, so it is shared by every instance: it holds the remark from the latest newInstance
     * call and is not stored in the arguments or the saved state.
     */
    private static String remark;
    private String mCurrentPhotoPath = null;

    private ConfirmLisenter confirmLisenter;
    /**
     * statusChecked is 0 for "no certificate" and 1 for "certificate"; it starts at 0 to match the
     * radio that onCreateView checks. action_id comes from the arguments.
     */
    private int statusChecked = 0, action_id;
    /**
     * "Y" or "N", following checkboxAccept; OK needs "Y" only for action 3.
     */
    private String statusAccept = "N";

    private UserHelper userHelper;

    public ConfirmLeaveRemarkDialog() {
        // Required empty public constructor
    }

    public static ConfirmLeaveRemarkDialog newInstance(String title, String remarkData, int action_id) {
        ConfirmLeaveRemarkDialog fragment = new ConfirmLeaveRemarkDialog();
        // Send data
        Bundle args = new Bundle();
        args.putParcelable(KEY_GET_TITLE, Parcels.wrap(title));
        // The int is boxed and wrapped with Parceler; onCreateView unwraps it back into action_id.
        args.putParcelable(KEY_GET_ACTION_ID, Parcels.wrap(action_id));
        remark = remarkData;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the photo path when the fragment is recreated while the camera app is open,
        // because onActivityResult needs it.
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString(KEY_PHOTO_PATH);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_PHOTO_PATH, mCurrentPhotoPath);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // No Dialog Title
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // Transparent background
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Prevent dismissing on outside touch
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.dialog_confirm_leave_remark, null);
        ButterKnife.bind(this, view);

        userHelper = new UserHelper(getActivity());

        // get data
        String dataGetTitle = Parcels.unwrap(getArguments().getParcelable(KEY_GET_TITLE));
        action_id = Parcels.unwrap(getArguments().getParcelable(KEY_GET_ACTION_ID));

        edtRemark.setText(remark);
        edtRemark.setSelection(edtRemark.getText().length()); // set cursor on last character

        txtTitle.setText(dataGetTitle);

        radioNoCertificate.setChecked(true);

        // For the SERVICE group, the certificate section shows only for action 2. For other
        // groups, action 1 hides it, action 8 makes the acceptance row invisible but keeps its
        // space, action 9 shows the certificate section, and any other id keeps the layout's
        // defaults. For example, a non-SERVICE user with action 9 sees the certificate choice.
        if(userHelper.getGroup_id().equals("SERVICE")) {
            if(action_id == 2) {
                lyCertificate.setVisibility(View.VISIBLE);
            } else {
                lyCertificate.setVisibility(View.GONE);
            }
        } else {
            switch (action_id) {
                case 1:
                    lyCertificate.setVisibility(View.GONE);
                    break;
                case 8:
                    lyAccept.setVisibility(View.INVISIBLE);
                    break;
                case 9:
                    lyCertificate.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }


        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    /**
     * Handles clicks from OK, Cancel and the take-photo button.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btOk:
                // OK is checked in order: the remark must be non-blank (otherwise a red hint
                // appears); "certificate" needs a compressed photo; action 3 needs the conditions
                // accepted.
                if (checkInputData(edtRemark.getText().toString())) {
                    if(statusChecked == 1) {
                        if(compressedImagePath != null && !compressedImagePath.isEmpty()) {
                            clickOk(edtRemark.getText().toString(), compressedImagePath);
                        } else {
                            Toast.makeText(getActivity(), "You haven't taken a picture !! ", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        if(action_id == 3) { // is Other Leave
                            if(statusAccept.equals("Y")) {
                                clickOk(edtRemark.getText().toString(), null);
                            } else {
                                Toast.makeText(getActivity(), "Other Leave, Click to accept leave conditions. !!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // No photo is sent when "no certificate" is chosen, even if one was
                            // taken before.
                            clickOk(edtRemark.getText().toString(), null);
                        }
                    }
                } else {
                    edtRemark.setHint(getResources().getString(R.string.alert_remark));
                    edtRemark.setHintTextColor(Color.parseColor("#FF0000"));
                }
                break;
            case R.id.btCancel:
                dismiss();
                break;
            case R.id.btnTakePhoto:
                actionTakePhoto();
                break;
        }
    }

    /**
     * Without a listener the dialog still closes, and the remark and photo are dropped.
     */
    void clickOk(String remark, String compressedImagePath) {
        // handle event click

        if (confirmLisenter != null)
            confirmLisenter.clickOK(remark, compressedImagePath);

        this.dismiss();
    }

    public void setComfirmLisenter(ConfirmLisenter comfirmLisenter) {
        this.confirmLisenter = comfirmLisenter;
    }

    /**
     * "No certificate" hides the photo button and preview. "Certificate" shows the button and
     * brings the preview back only if a compressed photo already exists, so switching back and
     * forth keeps an earlier photo.
     */
    public void onClickRedio(View view) {
        switch (view.getId()) {
            case R.id.radio_no_certificate:
                btnTakePhoto.setVisibility(View.GONE);
                statusChecked = 0;
                lyImg.setVisibility(View.GONE);
                break;
            case R.id.radio_certificate:
                btnTakePhoto.setVisibility(View.VISIBLE);
                statusChecked = 1;
                if(compressedImagePath != null && !compressedImagePath.isEmpty()) {
                    lyImg.setVisibility(View.VISIBLE);
                } else {
                    lyImg.setVisibility(View.GONE);
                }
                break;
        }
    }

    public void onClickAccept(View view) {
        switch (view.getId()) {
            case R.id.checkboxAccept:
                // The checkbox has already toggled when its click listener runs, so isChecked
                // gives the new state.
                if(checkboxAccept.isChecked()) {
                    statusAccept = "Y";
                } else {
                    statusAccept = "N";
                }
                break;
        }
    }

    public boolean checkInputData(String remark) {
        return remark.trim().length() > 0;
    }

    /**
     * Runs again after the camera activity returns and after onActivityResult, so a newly
     * compressed photo shows up here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(compressedImagePath != null && !compressedImagePath.isEmpty()) {
            lyImg.setVisibility(View.VISIBLE);
            // Both caches are skipped, so the image is always read from the file when it loads. A
            // file that cannot be decoded shows the nopic drawable.
            Glide.with(this).load(compressedImagePath)
                    .apply(new RequestOptions()
                            .error(R.drawable.nopic)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true))
                    .into(imgCertificate);
        } else {
            lyImg.setVisibility(View.GONE);
        }

    }

    private void actionTakePhoto() {
        // Camera and storage permissions are requested at run time only from API 23 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission();
        } else {
            dispatchTakePictureIntent();
        }
    }

    private void checkPermission() {

        String[] permissions = {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // If Utils.hasPermissions reports the pair is not held, both are requested and the answer
        // comes back through onRequestPermissionsResult with PERMISSION_ALL.
        if (!Utils.hasPermissions(getActivity(), permissions)) {
            requestPermissions(permissions, PERMISSION_ALL);
        } else {
            dispatchTakePictureIntent();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_ALL:
                // Both entries start as denied, so a permission missing from the result arrays
                // counts as denied.
                Map<String, Integer> perms = new HashMap<>(); // initial
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_DENIED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_DENIED);
                // check permission is granted all
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }
                // check for both permission
                if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) { // if all granted from perms
                    dispatchTakePictureIntent();
                } else {
                    Toast.makeText(getActivity(), "Some Permission is Denied", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // Answers to other request codes go to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can take the picture, nothing happens and the user gets no message.
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {

            File photoFile = createImageFile();
            try {
                // A failed createNewFile is only logged; the intent is still sent.
                photoFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            photoFile.deleteOnExit();
            // The authority must match the FileProvider declared in the manifest
            Uri photoURI = FileProvider.getUriForFile(getActivity(),
                    getActivity().getPackageName() + ".provider", photoFile);

            // The camera app has to write to this FileProvider URI, so every activity that can
            // handle the intent gets read and write access to it.
            List<ResolveInfo> resInfoList = getActivity().getPackageManager()
                    .queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);

            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                getActivity().grantUriPermission(packageName, photoURI,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            // With EXTRA_OUTPUT the full image goes to photoFile rather than coming back in the
            // result Intent, so onActivityResult reads mCurrentPhotoPath instead of data.
            takePictureIntent.
                    putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(takePictureIntent,
                    REQUEST_TAKE_PHOTO);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled capture changes nothing and keeps any earlier photo.
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            File imgFile = new File(mCurrentPhotoPath);
            customCompressImage(Uri.fromFile(imgFile));

        }
    }

    //  Custom compress image
    private void customCompressImage(final Uri uri) {
        try {
            // FileUtil.from turns the URI into a File; a read failure leaves actualImage null.
            actualImage = FileUtil.from(getActivity(), uri);
        } catch (IOException e) {
            actualImage = null;
            e.printStackTrace();
        }

        // actualImage is null when the image could not be read.
        if (actualImage == null) {
            Toast.makeText(getActivity(), "Please choose an image!", Toast.LENGTH_SHORT).show();
        } else {
            // Compress image in main thread using custom Compressor
            try {
                // The image is scaled to fit within 1080 by 720 and saved as JPEG at quality 80.
                // If compression fails, compressedImagePath keeps its earlier value, or stays null
                // if there was none.
                compressedImagePath = new Compressor(getActivity())
                        .setMaxWidth(1080)
                        .setMaxHeight(720)
                        .setQuality(80)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .compressToFile(actualImage).getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The file name is fixed, so each capture overwrites the previous temporary photo. The path is
     * recorded for onActivityResult and the saved state.
     */
    private File createImageFile() {
        // Create an image file name
        File tmpPhoto = new File(Environment.getExternalStorageDirectory(), "tmp_image.jpg");
        mCurrentPhotoPath = tmpPhoto.getAbsolutePath();
        return tmpPhoto;
    }

    private boolean groupPc() {
        return userHelper.getGroup_id().equals("4");
    }

    /**
     * compressedImagePath is null whenever "no certificate" was chosen or action 3 was accepted
     * without a photo.
     */
    public interface ConfirmLisenter {
        void clickOK(String remark, String compressedImagePath);
    }
}
