package com.cyvetix.th.staff.activity.driver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.LoginActivity;
import com.cyvetix.th.staff.activity.PushNotificationActivity;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.fragment.check_in_ot.CheckInOverTimeFragment;
import com.cyvetix.th.staff.fragment.oppo_serviec.ServiceCheckInFragment;
import com.cyvetix.th.staff.fragment.oppo_serviec.ServiceHistoryFragment;
import com.cyvetix.th.staff.fragment.oppo_serviec.ServiceLeaveFragment;
import com.cyvetix.th.staff.utils.UserHelper;

/**
 * Drawer host for the drivers (group DRIVER): check in, leave, history and OT. The check-in
 * fragment picks the DRIVER_* endpoints from the stored group id; the history lets a driver edit
 * today's allowance.
 */
public class DriverMainActivity extends AppCompatActivity {
    public static int navItemIndex = 0;

    private static final String TAG_CHECK_IN = "check_in";
    private static final String TAG_LEAVE = "leave";
    private static final String TAG_HISTORY = "history";
    private static final String TAG_OT = "ot";

    public static String CURRENT_TAG = TAG_CHECK_IN;

    private String navOther = "NO";
    private Handler mHandler;
    private Toolbar toolbar;
    private DrawerLayout drawer;
    private NavigationView navigationView;
    private View navHeader;
    private ImageView imgNavHeaderBg, imgProfile;
    private TextView txtName, txtEmail;

    private boolean doubleBackToExitPressedOnce = false;
    private boolean shouldLoadHomeFragOnBackPress = true;

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, DriverMainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mHandler = new Handler();
        initView();

        if (savedInstanceState == null) {
            navItemIndex = 0;
            CURRENT_TAG = TAG_CHECK_IN;
            loadHomeFragment();
        }
    }

    private void initView() {
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout_service);
        navigationView = (NavigationView) findViewById(R.id.nav_view_service);

        navHeader = navigationView.getHeaderView(0);
        txtName = (TextView) navHeader.findViewById(R.id.txtName);
        txtEmail = (TextView) navHeader.findViewById(R.id.txtEmail);
        imgNavHeaderBg = (ImageView) navHeader.findViewById(R.id.imgHeaderBg);
        imgProfile = (ImageView) navHeader.findViewById(R.id.imgProfile);

        loadNavHeader();
        setUpNavigationView();
    }

    private void loadNavHeader() {
        txtName.setText(new UserHelper(this).getStaffName());
        txtEmail.setText(new UserHelper(this).getEmail());

        Glide.with(this)
                .load(R.mipmap.nav_menu_header_bg)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imgNavHeaderBg);

        Glide.with(this)
                .load(R.drawable.avatar)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL))
                .thumbnail(0.5f)
                .into(imgProfile);
    }

    private void loadHomeFragment() {
        selectNavMenu();
        setToolbarTitle();

        if (getSupportFragmentManager().findFragmentByTag(CURRENT_TAG) != null) {
            drawer.closeDrawers();
            return;
        }

        Runnable mPendingRunnable = new Runnable() {
            @Override
            public void run() {
                Fragment fragment = getHomeFragment();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                fragmentTransaction.replace(R.id.frame, fragment, CURRENT_TAG);
                fragmentTransaction.commitAllowingStateLoss();
            }
        };

        mHandler.post(mPendingRunnable);
        drawer.closeDrawers();
        invalidateOptionsMenu();
    }

    private void selectNavMenu() {
        navigationView.getMenu().getItem(navItemIndex).setChecked(true);
    }

    /**
     * The case numbers follow the menu order and the titles array.
     */
    private Fragment getHomeFragment() {
        switch (navItemIndex) {
            case 1:
                return new ServiceLeaveFragment();
            case 2:
                return new ServiceHistoryFragment();
            case 3:
                return new CheckInOverTimeFragment();
            default:
                return new ServiceCheckInFragment();
        }
    }

    private void setToolbarTitle() {
        String[] activityTitles = {"OPPO Driver", "Leave", "History", "OT"};
        getSupportActionBar().setTitle(activityTitles[navItemIndex]);
    }

    private void setUpNavigationView() {
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.nav_check_in:
                        navItemIndex = 0;
                        navOther = "NO";
                        CURRENT_TAG = TAG_CHECK_IN;
                        break;
                    case R.id.nav_leave:
                        navItemIndex = 1;
                        navOther = "NO";
                        CURRENT_TAG = TAG_LEAVE;
                        break;
                    case R.id.nav_check_in_history:
                        navItemIndex = 2;
                        navOther = "NO";
                        CURRENT_TAG = TAG_HISTORY;
                        break;
                    case R.id.nav_check_in_ot:
                        navItemIndex = 3;
                        navOther = "NO";
                        CURRENT_TAG = TAG_OT;
                        break;
                    case R.id.nav_push_notification:
                        navOther = "YES";
                        PushNotificationActivity.newIntent(DriverMainActivity.this);
                        break;
                    case R.id.nav_logout:
                        navOther = "YES";
                        showConfirmAction("Confirm Logout", "Logout or Not ?");
                        break;
                    default:
                        navItemIndex = 0;
                }

                // Logout and push notification do not switch fragments, so their items stay
                // unchecked.
                menuItem.setChecked(!navOther.equals("YES"));

                loadHomeFragment();
                return true;
            }
        });

        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.openDrawer, R.string.closeDrawer);
        drawer.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
    }

    void showConfirmAction(String title, String message) {
        final ConfirmActionDialog dialog = ConfirmActionDialog.newInstance(title, message);
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                new UserHelper(DriverMainActivity.this).statusLogin("N");
                startActivity(new Intent(DriverMainActivity.this, LoginActivity.class));
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Passes every result to the fragments, so the OT form gets the photos its camera was started
     * for through this activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers();
            return;
        }

        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        if (shouldLoadHomeFragOnBackPress) {
            if (navItemIndex != 0) {
                navItemIndex = 0;
                CURRENT_TAG = TAG_CHECK_IN;
                loadHomeFragment();
                return;
            }

            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }
    }
}
