/*
 * Lets the user draw a signature and returns it to the caller as a file path. ButterKnife.bind
 * wires the pad and both buttons through SignaturePadActivity_ViewBinding, which routes both
 * button clicks to onViewClicked. The pad's signed and clear events switch those buttons on and
 * off. Saving writes the bitmap with Utils.writeBitmap, then finishes with RESULT_OK and the path
 * under "signature_bitmap".
 */
package com.cyvetix.th.staff.activity.timing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.utils.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

public class SignaturePadActivity extends AppCompatActivity {

    SignaturePad signaturePad;
    FancyButton btnClear;
    FancyButton btnSaveSignature;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature_pad);
        // Has to run before initView, which uses signaturePad and both buttons that this call
        // assigns.
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle("Signature");
        initObj();
        initView();
    }

    private void initView() {
        // Both buttons follow the pad: a stroke enables them and clearing disables them. Until the
        // first such event, their state is whatever the layout gives them.
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {
                btnSaveSignature.setEnabled(true);
                btnClear.setEnabled(true);
            }

            @Override
            public void onClear() {
                btnSaveSignature.setEnabled(false);
                btnClear.setEnabled(false);
            }
        });
    }

    private void initObj() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == android.R.id.home){
            finish();
        }
        // Every item is reported as handled. Home finishes without calling setResult, so the
        // caller gets RESULT_CANCELED and no path.
        return true;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnClear:
                signaturePad.clear();
                break;
            case R.id.btnSaveSignature:
                backToMainActivity(signaturePad.getSignatureBitmap());
                break;
        }
    }

    private void backToMainActivity(Bitmap bitmap) {
        Intent resultIntent = new Intent();
        // Only the absolute path of the file returned by Utils.writeBitmap goes into the intent,
        // not the bitmap itself, so the caller has to load the image from that file.
        resultIntent.putExtra("signature_bitmap", Utils.writeBitmap(this, bitmap).getAbsolutePath());
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

}
