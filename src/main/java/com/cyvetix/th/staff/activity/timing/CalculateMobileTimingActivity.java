/*
 * Shows activity_calculate_mobile_timing and installs its toolbar as the action bar, with no title
 * or up button set and no state kept.
 */
package com.cyvetix.th.staff.activity.timing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.cyvetix.th.staff.R;

public class CalculateMobileTimingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculate_mobile_timing);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

}
