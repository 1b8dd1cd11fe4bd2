/*
 * Takes a single photo through CustomCamera and returns its file path to the calling activity. A
 * capture tap first checks the camera and storage permissions and asks for them if needed.
 * onRequestPermissionsResult opens the camera once both are held. onActivityResult then lets
 * CustomCamera handle the returned photo, after which the path is sent back and the screen closes.
 */
package com.cyvetix.th.staff.activity.pcm.eleven_star;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.CustomCamera;
import com.cyvetix.th.staff.utils.Utils;

/**
 * Takes one Eleven Star photo. The capture button opens the camera; the taken file's path goes
 * back to the caller as the result extra "image_path".
 */
public class ElevenStarTakePhotoActivity extends AppCompatActivity {
    /**
     * Public so that callers can read the path from the result intent under the same key.
     */
    public static final String KEY_IMAGE_PATH = "image_path";
    /**
     * Request code that ties onRequestPermissionsResult to the request made in onViewClicked.
     */
    private static final int PERMISSION_ALL = 1;
    private static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private CustomCamera customCamera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eleven_star_take_photo);
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle("Eleven Star Photo");
        // The camera helper is built once per onCreate and reused for every capture tap.
        customCamera = new CustomCamera(this, 360, 480, 60);
    }

    @OnClick(R.id.btnCapture)
    public void onViewClicked() {
        // Without the permissions the camera opens from onRequestPermissionsResult once granted.
        if (!Utils.hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        } else {
            customCamera.openCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_ALL) {
            // The permissions are checked again rather than read from grantResults, so the camera
            // opens only when both are granted.
            if (Utils.hasPermissions(this, PERMISSIONS)) {
                customCamera.openCamera();
            } else {
                Toast.makeText(this, "Some Permission is Denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture keeps this screen open for another try.
        if (resultCode == RESULT_OK) {
            // resultPhoto runs before getImageFilePath is read, so the path is taken only after
            // CustomCamera has handled the result.
            customCamera.resultPhoto(requestCode, resultCode, data);
            setResult(RESULT_OK, new Intent().putExtra(KEY_IMAGE_PATH, customCamera.getImageFilePath()));
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow finishes without calling setResult, so the caller receives
            // RESULT_CANCELED and no path.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
