/*
 * Collects shop-visit photos as the second page of a StepStone stepper and hands their file paths
 * to the host activity. A take button records which of nine slots the next photo belongs to and
 * opens CustomCamera. onActivityResult decodes the captured file, rewrites it through
 * Utils.writeBitmap, stores the absolute path in that slot's field and shows it with Glide.
 * verifyStep requires the first six slots, and onNextClicked passes all nine paths to the host's
 * ShopVisitInterface. onSelected keeps or clears the paths depending on whether the host's store
 * id changed, and the plus buttons reveal extra rows and report their flags to the host.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.juliomarcos.ImageViewPopUpHelper;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.sales.SalesShopVisitActivity;
import com.cyvetix.th.staff.activity.sales.ShopVisitInterface;
import com.cyvetix.th.staff.custom.CustomCamera;
import com.cyvetix.th.staff.models.SalesStoreVisitListModel;
import com.cyvetix.th.staff.mvp.shop_visit.ShopVisitMvp;
import com.cyvetix.th.staff.mvp.shop_visit.ShopVisitPresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopVisitStep2Fragment extends Fragment implements BlockingStep, ShopVisitMvp.ShopVisitView {

    /**
     * Request code given to requestPermissions and matched in onRequestPermissionsResult; any
     * other code is passed to super.
     */
    private static final int PERMISSION_ALL = 193;
    /**
     * Slot (1–9) that the next camera result is stored into. It stays 0 until a take button is
     * tapped, and with 0 the result switch matches no case, so a returned photo is decoded but
     * kept nowhere.
     */
    private int camera_type = 0;
    private String pathFile = null;

    TextView txtMenu1, txtMenu2, txtStorename, txtTake1, txtTake2, txtTake3, txtTake4, txtTake5, txtTake6, txtTake7, txtTake8, txtTake9,
            txtmainname1, txtmainname2, txtmainname3, txtmainname4, txtmainname5, txtmainname6, txtmainname7, txtmainname8, txtmainname9;
    LinearLayout linear6, linear7, linear8, linear9, linearPlus2, linearPlus3, linearPlus4;
    ImageView iv1, iv2, iv3, iv4, iv5, iv6, iv7, iv8, iv9,
            ivPlus2, ivPlus3, ivPlus4;


    private ShopVisitPresenter shopVisitPresenter;
    private ShopVisitInterface shopVisitInterface;
    private CustomCamera customCamera;
    private String store_id;

    @Override
    public void showDialogLoading() {

    }

    @Override
    public void hideDialogLoading() {

    }

    @Override
    public void showSuccessful() {

    }

    @Override
    public void setupView(List<SalesStoreVisitListModel> listViewModel) {

    }

    @Override
    public void showFail() {

    }

    Unbinder unbinder;
    private Context context;
    /**
     * Context given here is kept by onAttach, which only adopts the attach context when this field
     * is still null, as after the no-arg constructor.
     */
    @SuppressLint("ValidFragment")
    public ShopVisitStep2Fragment(Context context){
        this.context = context;
    }

    public ShopVisitStep2Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_shop_visit_step2, container, false);
        // Unbinder is kept so onDestroyView can release the bindings made against this view.
        unbinder = ButterKnife.bind(this, view);
        // Runs from onCreateView, after onAttach, so the context field is already set when the
        // camera helper is built from it.
        initObj();
        initTakephoto();
        return view;
    }

    /**
     * 0/1 flags for the extra photo rows, set by the plus buttons and sent to the host as a group
     * on every plus click; nothing in this class sets them back to 0.
     */
    private int checkc1 = 0, checkc2 = 0, checkc3 = 0, checkc4 = 0;
    private void initObj() {
        // The camera helper exists only after onCreateView, so the take buttons' openCamera calls
        // depend on the view having been created.
        customCamera = new CustomCamera(context, 600, 600, 30);
        checkPermission();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    @SuppressWarnings("deprecation")
    private void initTakephoto() {
        // Screen width is read with the deprecated getWidth below API 18 and with getSize into a
        // Point from API 18 on; the value stays local to this method.
        int width = 0;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            width = display.getWidth();
        } else {
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            width = size.x;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_ALL: {
                // The map starts with both permissions marked granted and is then overwritten by
                // the returned results, so a permission missing from the results counts as
                // granted. Example: results holding only CAMERA as denied leave CAMERA at
                // PERMISSION_DENIED and storage at GRANTED, which shows the toast.
                Map<String, Integer> perms = new HashMap<>();
                // Initial
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                // Fill with results
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);
                // Check for CAMERA and WRITE_EXTERNAL_STORAGE
                if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                } else {
                    // Permission Denied
                    Toast.makeText(context, "Some Permission is Denied", Toast.LENGTH_SHORT)
                            .show();
                }
            }
            break;
            default:
                // Request codes other than PERMISSION_ALL are not handled here.
                super.onRequestPermissionsResult(requestCode, permissions,
                        grantResults);
        }
    }


    @OnClick({R.id.txtTake_1, R.id.txtTake_2, R.id.txtTake_3, R.id.txtTake_4, R.id.txtTake_5, R.id.txtTake_6, R.id.txtTake_7, R.id.txtTake_8, R.id.txtTake_9})
    public void onViewClicked(View view) {
            // Each case sets camera_type before opening the camera, because onActivityResult uses
            // it to pick the field and view. Example: tapping txtTake_3 sets 3, and the result
            // goes to pathPhotoShopLocationRight and iv3.
            switch (view.getId()) {
                case R.id.txtTake_1:
                    camera_type = 1;
                    customCamera.openCamera();
                    break;
                case R.id.txtTake_2:
                    camera_type = 2;
                    customCamera.openCamera();
                    break;
                case R.id.txtTake_3:
                    camera_type = 3;
                    customCamera.openCamera();
                    break;
                case R.id.txtTake_4:
                    camera_type = 4;
                    customCamera.openCamera();
                    break;
                case R.id.txtTake_5:
                    camera_type = 5;
                    customCamera.openCamera();
                    break;
                case R.id.txtTake_6:
                    camera_type = 6;
                    customCamera.openCamera();
                    break;
                case R.id.txtTake_7:
                    camera_type = 7;
                    customCamera.openCamera();
                    break;
                case R.id.txtTake_8:
                    camera_type = 8;
                    customCamera.openCamera();
                    break;
                case R.id.txtTake_9:
                    camera_type = 9;
                    customCamera.openCamera();
                    break;
            }
    }

    /**
     * Nine photo paths; null means no photo yet for that slot. onActivityResult sets them,
     * onSelected clears them when the store changes, verifyStep checks the first six and
     * onNextClicked sends all nine.
     */
    private String pathPhotoShopLocationLeft = null;
    private String pathPhotoShopLocationMid = null;
    private String pathPhotoShopLocationRight = null;
    private String pathPhotoShopTable1 = null;
    private String pathPhotoShopTable2 = null;
    private String pathPhotoShopTable3 = null;
    private String pathPhotoShopTable4 = null;
    private String pathPhotoShopTable5 = null;
    private String pathPhotoShopTable6 = null;

    private static final int REQUEST_SHOPVISIT = 777;
    private static final int REQUEST_MAIN = 781;

    private void checkPermission() {
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Requested only when not already held, through this fragment, so the result is
        // delivered to this fragment's callback with this request code.
        if (!Utils.hasPermissions(context, permissions)) {
            requestPermissions(permissions, PERMISSION_ALL);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("in side","Fragment2 2");

        // 100 is the camera request code
        if (requestCode == CustomCamera.REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            // The camera helper is given the result before its image path is read, so the decoded
            // file is the one the helper holds after processing this result.
            customCamera.resultPhoto(requestCode, resultCode, data);
            Bitmap bitmap = BitmapFactory.decodeFile(customCamera.getImageFilePath());
            // When decoding fails, nothing is written and the slot keeps whatever path it had
            // before.
            if (bitmap != null) {
                // Slots 1–3 map to the left, mid and right location photos in iv1–iv3; slots 4–9
                // map to table photos 1–6 in iv4–iv9.
                switch (camera_type) {
                    case 1:
                        // get Absolute Path
                        pathPhotoShopLocationLeft = Utils.writeBitmap(context, bitmap).getAbsolutePath();
                        imageView(pathPhotoShopLocationLeft, iv1, true);
                        break;
                    case 2:

                        pathPhotoShopLocationMid = Utils.writeBitmap(context, bitmap).getAbsolutePath();
                        imageView(pathPhotoShopLocationMid, iv2, true);
                        break;
                    case 3:

                        pathPhotoShopLocationRight = Utils.writeBitmap(context, bitmap).getAbsolutePath();

                        imageView(pathPhotoShopLocationRight, iv3, true);
                        break;
                    case 4:

                        pathPhotoShopTable1 = Utils.writeBitmap(context, bitmap).getAbsolutePath();

                        imageView(pathPhotoShopTable1, iv4, true);
                        break;
                    case 5:

                        pathPhotoShopTable2 = Utils.writeBitmap(context, bitmap).getAbsolutePath();

                        imageView(pathPhotoShopTable2, iv5, true);
                        break;
                    case 6:

                        pathPhotoShopTable3 = Utils.writeBitmap(context, bitmap).getAbsolutePath();
                        imageView(pathPhotoShopTable3, iv6, true);
                        break;
                    case 7:

                        pathPhotoShopTable4 = Utils.writeBitmap(context, bitmap).getAbsolutePath();
                        imageView(pathPhotoShopTable4, iv7, true);
                        break;
                    case 8:

                        pathPhotoShopTable5 = Utils.writeBitmap(context, bitmap).getAbsolutePath();
                        imageView(pathPhotoShopTable5, iv8, true);
                        break;
                    case 9:

                        pathPhotoShopTable6 = Utils.writeBitmap(context, bitmap).getAbsolutePath();
                        imageView(pathPhotoShopTable6, iv9, true);
                        break;
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context passed to the constructor takes priority over the one given on attach.
        if (this.context == null) {
            this.context = context;
        }
        try {
            // The host activity must implement ShopVisitInterface; onNextClicked and
            // onViewClickedPlus call it without a null check.
            shopVisitInterface = (ShopVisitInterface) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    private void imageView(String path, ImageView imageView, boolean can_poppup) {

        // Disk and memory caching are both skipped, so a slot whose path now points at a new photo
        // is reloaded from the file. The error placeholder covers a path that cannot be loaded,
        // and the image is requested at 768×1024.
        Glide.with(this).load(path).apply(new RequestOptions()
                .error(R.mipmap.default_placeholder)
                .override(768, 1024)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)).into(imageView);
        // add event Click for Popup
        if (can_poppup){
            // Tapping the thumbnail opens it in a popup; every call in this class passes true.
            ImageViewPopUpHelper.enablePopUpOnClick(getActivity(), imageView);
        }
    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        // Paths go to the host in a fixed order: left, mid, right, then table 1 to 6. Slots that
        // were never taken are passed as null.
        shopVisitInterface.saveDataStep2(pathPhotoShopLocationLeft, pathPhotoShopLocationMid, pathPhotoShopLocationRight,
                pathPhotoShopTable1, pathPhotoShopTable2, pathPhotoShopTable3, pathPhotoShopTable4, pathPhotoShopTable5,
                pathPhotoShopTable6);
        callback.goToNextStep();
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        // Going back does not send the paths to the host; they stay in this fragment's fields.
        callback.goToPrevStep();
    }

    @Override
    public VerificationError verifyStep() {
        //return null if the user can go to the next step, create a new VerificationError instance otherwise
        if (pathPhotoShopLocationLeft == null) {
            return new VerificationError(getString(R.string.shob_visit_tp_alert_left));
        }
        if (pathPhotoShopLocationMid == null) {
            return new VerificationError(getString(R.string.shob_visit_tp_alert_mid));
        }
        if (pathPhotoShopLocationRight == null) {
            return new VerificationError(getString(R.string.shob_visit_tp_alert_right));
        }
        if (pathPhotoShopTable1 == null) {
            return new VerificationError(getString(R.string.shob_visit_tp_alert_selfie));
        }
        if (pathPhotoShopTable2 == null) {
            return new VerificationError(getString(R.string.shob_visit_tp_alert_img1));
        }
        if (pathPhotoShopTable3 == null) {
            return new VerificationError(getString(R.string.shob_visit_tp_alert_img2));
        }
        return null;
    }

    @Override
    public void onSelected() {
        // On the first selection store_id is null, so a non-null host id fails this test and the
        // else branch clears the paths and caches the id. Later selections for the same store keep
        // the photos.
        if (((SalesShopVisitActivity) getActivity()).getStore_id().equals(store_id)) {
            // C4 is tested before C3 and C3 before C2, so the highest flag decides. C4 shows rows
            // 6–9 with no plus button; C3 shows rows 6–8 and plus 4; C2 shows rows 6–7 and plus 3.
            // Otherwise only plus 2 is shown, and that branch leaves linear6 unchanged.
            if (((SalesShopVisitActivity) getActivity()).getC4() == 1) {
                Log.d("inside2","c4");
                linear6.setVisibility(View.VISIBLE);
                linear7.setVisibility(View.VISIBLE);
                linear8.setVisibility(View.VISIBLE);
                linear9.setVisibility(View.VISIBLE);
                linearPlus2.setVisibility(View.GONE);
                linearPlus3.setVisibility(View.GONE);
                linearPlus4.setVisibility(View.GONE);
            } else if (((SalesShopVisitActivity) getActivity()).getC3() == 1) {
                Log.d("inside2","c3");
                linear6.setVisibility(View.VISIBLE);
                linear7.setVisibility(View.VISIBLE);
                linear8.setVisibility(View.VISIBLE);
                linear9.setVisibility(View.GONE);
                linearPlus2.setVisibility(View.GONE);
                linearPlus3.setVisibility(View.GONE);
                linearPlus4.setVisibility(View.VISIBLE);
            } else if (((SalesShopVisitActivity) getActivity()).getC2() == 1) {
                Log.d("inside2","c2");
                linear6.setVisibility(View.VISIBLE);
                linear7.setVisibility(View.VISIBLE);
                linear8.setVisibility(View.INVISIBLE);
                linear9.setVisibility(View.GONE);
                linearPlus2.setVisibility(View.GONE);
                linearPlus3.setVisibility(View.VISIBLE);
                linearPlus4.setVisibility(View.GONE);
            } else {
                Log.d("inside2","c0");
                linear7.setVisibility(View.GONE);
                linear8.setVisibility(View.INVISIBLE);
                linear9.setVisibility(View.INVISIBLE);
                linearPlus2.setVisibility(View.VISIBLE);
                linearPlus3.setVisibility(View.GONE);
                linearPlus4.setVisibility(View.GONE);
            }
        } else {
            // A different store clears every path so the last store's photos are neither shown nor
            // sent. Row visibility is left as it was in this branch.
            pathPhotoShopLocationLeft = null;
            pathPhotoShopLocationMid = null;
            pathPhotoShopLocationRight = null;
            pathPhotoShopTable1 = null;
            pathPhotoShopTable2 = null;
            pathPhotoShopTable3 = null;
            pathPhotoShopTable4 = null;
            pathPhotoShopTable5 = null;
            pathPhotoShopTable6 = null;
            store_id = ((SalesShopVisitActivity)getActivity()).getStore_id();
        }
        // All nine views are reloaded from the current paths. After a store change every path is
        // null.
        imageView(pathPhotoShopLocationLeft, iv1, true);
        imageView(pathPhotoShopLocationMid, iv2, true);
        imageView(pathPhotoShopLocationRight, iv3, true);
        imageView(pathPhotoShopTable1, iv4, true);
        imageView(pathPhotoShopTable2, iv5, true);
        imageView(pathPhotoShopTable3, iv6, true);
        imageView(pathPhotoShopTable4, iv7, true);
        imageView(pathPhotoShopTable5, iv8, true);
        imageView(pathPhotoShopTable6, iv9, true);
        // String.valueOf turns a null store name into the text "null" instead of failing.
        txtStorename.setText(String.valueOf(((SalesShopVisitActivity)getActivity()).getStorename()));
    }

    @Override
    public void onError(@NonNull VerificationError error) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView when the view is destroyed.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_plus2, R.id.iv_plus3, R.id.iv_plus4})
    public void onViewClickedPlus(View view) {
        // Each plus button reveals its row and the next plus button in a chain: plus 2 shows row 7
        // and plus 3, plus 3 shows row 8 and plus 4, and plus 4 shows row 9 with the
        // maximum-reached toast.
        switch (view.getId()) {
            case R.id.iv_plus2:
                checkc2 = 1;
                linearPlus2.setVisibility(View.GONE);
                linear7.setVisibility(View.VISIBLE);
                linearPlus3.setVisibility(View.VISIBLE);
                linear8.setVisibility(View.GONE);
                break;
            case R.id.iv_plus3:
                checkc3 = 1;
                linearPlus3.setVisibility(View.GONE);
                linear8.setVisibility(View.VISIBLE);
                linearPlus4.setVisibility(View.VISIBLE);
                linear9.setVisibility(View.GONE);
                break;
            case R.id.iv_plus4:
                checkc4 = 1;
                Toast.makeText(context, getString(R.string.shob_visit_tp_alert_maximum), Toast.LENGTH_LONG).show();

                linearPlus4.setVisibility(View.GONE);
                linear9.setVisibility(View.VISIBLE);
                break;
        }
        // All three flags are sent on every click, so the host always receives the full current
        // set. onSelected later reads the host's getC2–getC4 to rebuild row visibility.
        shopVisitInterface.saveIMGPlus(checkc2, checkc3, checkc4);
    }
}
