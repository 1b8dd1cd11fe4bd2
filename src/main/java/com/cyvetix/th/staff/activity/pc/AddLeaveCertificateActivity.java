/*
 * Captures a photo as a certificate image and submits it together with the chk_id passed in by the
 * launcher. CustomCamera owns the capture. It opens once camera and storage permissions are
 * granted, receives the activity result, saves and restores its state across recreation, and
 * reports the image path. onResume reloads that path into imgPhoto each time the screen returns,
 * and this is how the captured photo appears and how pathFile gets set for submit. Submitting asks
 * for confirmation before the presenter sends the file, and the presenter reports back through the
 * loading, error and completion methods.
 */
package com.cyvetix.th.staff.activity.pc;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.CustomCamera;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.mvp.pc_leave_certificate.LeaveCertificateMvp;
import com.cyvetix.th.staff.mvp.pc_leave_certificate.LeaveCertificatePresenter;
import com.cyvetix.th.staff.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.parceler.Parcels;

public class AddLeaveCertificateActivity extends AppCompatActivity implements LeaveCertificateMvp.LeaveCertificateView {

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int PERMISSION_ALL = 1912;

    /**
     * Extra key for the wrapped chk_id; newIntent and intiView must use the same key.
     */
    private static final String KEY_GET_LEAVE_ID = "get_leave_id";

    @BindView(R.id.imgPhoto)
    ImageView imgPhoto;

    private CustomCamera customCamera;
    private LeaveCertificatePresenter leaveCertificatePresenter;

    /**
     * Path read from CustomCamera on each resume. Submit refuses to go on while it is null or
     * empty.
     */
    private String pathFile;
    private String chk_id;

    public static void newIntent(Context context, String chk_id) {
        Intent intent = new Intent(context, AddLeaveCertificateActivity.class);
        // The String is wrapped with Parceler so it can travel as a Parcelable extra, and intiView
        // unwraps it the same way.
        intent.putExtra(KEY_GET_LEAVE_ID, Parcels.wrap(chk_id));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_leave_certificate);
        ButterKnife.bind(this);
        setTitle("Add Medical certificate");
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        initObj(savedInstanceState);
        intiView();
    }

    private void initObj(Bundle savedInstanceState) {
        leaveCertificatePresenter = new LeaveCertificatePresenter(this, this);
        customCamera = new CustomCamera(this, 1080, 720, 80);

        // The camera flow starts as soon as the screen is first created, without waiting for the
        // menu item. A recreated screen keeps the photo it had and does not open it again.
        if (savedInstanceState == null) actionTakePhoto();
        else customCamera.restoreState(savedInstanceState);
    }

    private void intiView() {
        chk_id = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_LEAVE_ID));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the camera state lets initObj restore it after recreation instead of opening the
        // camera again.
        customCamera.saveState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after returning from the camera too, so the newest path is loaded. Disk and memory
        // caching are both off, so an image rewritten at the same path is not shown stale. A
        // failed load shows the nopic drawable.
        pathFile = customCamera.getImageFilePath();
        Glide.with(this)
                .load(pathFile)
                .apply(new RequestOptions()
                        .error(R.drawable.nopic)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true))
                .into(imgPhoto);
    }

    private void actionTakePhoto() {
        // Runtime permission requests exist from API 23 on. On older versions the camera opens
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            checkPermission();
        else
            customCamera.openCamera();
    }

    private void checkPermission() {
        final String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Asks only when at least one of the two permissions is missing. In that case the camera
        // opens later, from the permission callback.
        if (!Utils.hasPermissions(AddLeaveCertificateActivity.this, permissions)) {
            ActivityCompat.requestPermissions(AddLeaveCertificateActivity.this, permissions, PERMISSION_ALL);
        } else {
            customCamera.openCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_ALL:
                // Both permissions start as granted in the map and are then overwritten by the
                // results actually returned, so a permission absent from the result arrays counts
                // as granted.
                Map<String, Integer> perm = new HashMap<>();
                perm.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                perm.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

                for (int i = 0; i < permissions.length; i++) {
                    perm.put(permissions[i], grantResults[i]);
                }

                if (perm.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && perm.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    customCamera.openCamera();
                } else {
                    Toast.makeText(AddLeaveCertificateActivity.this, "Some Permission is Denied", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Captures that do not end with RESULT_OK are ignored, which leaves any earlier photo path
        // untouched.
        if (resultCode == RESULT_OK)
            customCamera.resultPhoto(requestCode, resultCode, data);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // The menu is cleared before inflating, so the take-photo item is not added again each
        // time the menu is prepared.
        menu.clear();
        menuInflater.inflate(R.menu.menu_take_photo, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_take_photo:
                actionTakePhoto();
                break;
        }

        // Returns true for every item, so the event is always treated as handled here.
        return true;
    }

    @OnClick(R.id.submit)
    public void onClick() {
        // A photo path is needed first; the confirmation dialog appears only once one exists.
        if (pathFile == null || pathFile.isEmpty()) {
            Toast.makeText(AddLeaveCertificateActivity.this, "Please take a picture !!", Toast.LENGTH_SHORT).show();
        } else {
            showConfirmAction("Confirm", "You want to attach an image Yes or No ?");
        }
    }

    void showConfirmAction(String title, String message) {
        ConfirmActionDialog confirmActionDialog =
                ConfirmActionDialog.newInstance(
                        title,
                        message
                );
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // chk_id and pathFile are read when OK is pressed, not when the dialog is built.
                leaveCertificatePresenter.sendCertificate(chk_id, pathFile);
            }
        });
        confirmActionDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showToastError() {
        Toast.makeText(this, "Process Failed!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showImageError() {
        Toast.makeText(this, "Please take a picture !!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void intentComplete() {
        finish();
        Toast.makeText(this, "Successful", Toast.LENGTH_SHORT).show();
    }
}
