/*
 * Runs the ABM staff drawer with fixed ids: five screen entries, plus entries that fetch
 * notifications, open the push screen or log out. The drawer, header, fragment swap and back
 * handling follow the same steps as RoleDrawerActivity. A NotificationPresenter is also created:
 * notifications are requested on start when the stored date differs from today and again from the
 * drawer entry, and this activity's setupView shows a list in a dialog. navigationView,
 * navItemIndex and CURRENT_TAG are public static, so other classes can read and change them while
 * an instance lives. onDestroy clears the view reference only if it still belongs to this
 * instance.
 */
package com.cyvetix.th.staff.activity.abm;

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
import com.cyvetix.th.staff.dialog.NotificationDialog;
import com.cyvetix.th.staff.fragment.abm.AbmCheckInFragment;
import com.cyvetix.th.staff.fragment.abm.BmListCheckInFragment;
import com.cyvetix.th.staff.fragment.bm.BmHistoryFragment;
import com.cyvetix.th.staff.fragment.bm.BmLeaveFragment;
import com.cyvetix.th.staff.fragment.bm.ReportCheckInFragment;
import com.cyvetix.th.staff.models.NotificationModel;
import com.cyvetix.th.staff.mvp.notification.NotificationMvp;
import com.cyvetix.th.staff.mvp.notification.NotificationPresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import java.util.List;

/**
 * Drawer host for the ABM role (group 32). Each menu entry maps to a navItemIndex (0 to 4) and a
 * fragment tag, and loadHomeFragment puts the matching fragment into R.id.frame. The menu order
 * must match: AbmCheckInFragment checks item 2 (history) after a check-out.
 */
public class AbmMainActivity extends AppCompatActivity implements NotificationMvp.NotificationView {

    /**
     * Main-thread Handler that loadHomeFragment posts its fragment swaps to. It must exist before
     * the first loadHomeFragment call in onCreate.
     */
    private Handler mHandler;
    /**
     * "YES" marks drawer entries that do not swap fragments (notification, logout, push screen).
     */
    private String navOther = "NO";
    /**
     * Static reference to this instance's drawer menu view, public so other classes can check
     * items in it. It is set in initView and cleared in onDestroy.
     */
    public static NavigationView navigationView;
    private DrawerLayout drawer;
    private Toolbar toolbar;
    private View navHeader;
    private ImageView imgNavHeaderBg, imgProfile;
    private TextView txtName, txtEmail;

    /**
     * Receives this activity twice when it is created in initObj; setupView is this activity's
     * NotificationView callback.
     */
    private NotificationPresenter notificationPresenter;

    /**
     * Tags for the fragment manager, one per index from 0 to 4 in this order. loadHomeFragment
     * skips the swap when a fragment with the current tag is already added.
     */
    private static final String TAG_CHECK_IN = "checkin";
    private static final String TAG_LEAVE = "leave";
    private static final String TAG_HISTORY = "history";
    private static final String TAG_REPORT_CHECK_IN = "report_check_in";
    private static final String TAG_BM_CHECK_IN_LIST = "bm_check_in_list";

    /**
     * Static, so the last entry survives recreation and setToolbarTitle can restore its title.
     */
    public static String CURRENT_TAG = TAG_CHECK_IN;
    public static int navItemIndex = 0;

    /**
     * True only during the 2000 ms after the first back press on check-in.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * While true, back from another screen returns to check-in before the exit prompt.
     */
    private boolean shouldLoadHomeFragOnBackPress = true;

    /**
     * Starts the activity with no extras or flags.
     */
    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, AbmMainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abm_main);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // initObj runs before initView, because initView may call the presenter and
        // loadHomeFragment needs the Handler.
        initObj();
        initView();

        // A fresh start shows check-in. After recreation the fragment manager restores the
        // fragment, so only the title is set again.
        if (savedInstanceState == null) {
            navItemIndex = 0;
            CURRENT_TAG = TAG_CHECK_IN;
            loadHomeFragment();
        } else {
            setToolbarTitle();
        }
    }

    private void initObj() {
        mHandler = new Handler();
        notificationPresenter = new NotificationPresenter(this, this);
    }

    private void initView() {
        // The layout must contain drawer_layout_abm and nav_view_abm; the header is read from the
        // navigation view's first header.
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout_abm);
        navigationView = (NavigationView) findViewById(R.id.nav_view_abm);

        navHeader = navigationView.getHeaderView(0);
        txtName = (TextView) navHeader.findViewById(R.id.txtName);
        txtEmail = (TextView) navHeader.findViewById(R.id.txtEmail);
        imgNavHeaderBg = (ImageView) navHeader.findViewById(R.id.imgHeaderBg);
        imgProfile = (ImageView) navHeader.findViewById(R.id.imgProfile);

        loadNavHeader();

        setUpNavigationView();

        // Notifications are fetched once per day, as on the BM screen.
        String dateTimeCreate = new UserHelper(this).getNotificationCreateAt();
        // Null and empty are tested before equals, so a missing date never reaches equals. The
        // date is compared as text with Utils.getDateNow(), so any other stored value, including
        // one in another format, causes a fetch.
        if (dateTimeCreate == null || dateTimeCreate.isEmpty() || !dateTimeCreate.equals(Utils.getDateNow())) {
            notificationPresenter.getNotification();
        }
    }

    /**
     * Name and email come from UserHelper. The background and the circle-cropped avatar load
     * through Glide with disk caching and a cross-fade, and the avatar first shows a half-size
     * thumbnail.
     */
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

        // With a fragment of this tag already added, only the drawer closes. Re-tapping the
        // current screen, or the notification, push and logout entries, keep the shown fragment.
        if (getSupportFragmentManager().findFragmentByTag(CURRENT_TAG) != null) {
            drawer.closeDrawers();
            return;
        }

        // Posted so the replace runs after the drawer callback returns. commitAllowingStateLoss
        // commits even after state was saved, and then the change is lost if the activity is
        // restored.
        Runnable mPendingRunnable = new Runnable() {
            @Override
            public void run() {
                // Reads navItemIndex when the runnable runs, not when it was posted.
                Fragment fragment = getHomeFragment();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                fragmentTransaction.replace(R.id.frame, fragment, CURRENT_TAG);
                fragmentTransaction.commitAllowingStateLoss();
            }
        };

        mHandler.post(mPendingRunnable);

        drawer.closeDrawers();

        invalidateOptionsMenu();
    }

    /**
     * Builds a new fragment for navItemIndex on each call. Example: index 3 gives
     * ReportCheckInFragment; any value outside 0 to 4 falls back to check-in.
     */
    private Fragment getHomeFragment() {
        switch (navItemIndex) {
            case 0:
                return new AbmCheckInFragment();

            case 1:
                return new BmLeaveFragment();

            case 2:
                return new BmHistoryFragment();

            case 3:
                return new ReportCheckInFragment();

            case 4:
                return new BmListCheckInFragment();

            default:
                return new AbmCheckInFragment();
        }
    }

    private void setToolbarTitle() {
        // Titles in index order; index 4 gives "BM Check In List". An index outside 0 to 4 throws
        // ArrayIndexOutOfBoundsException here.
        String[] activityTitles = {"OPPO ABM", "Leave", "History", "Report Check In", "BM Check In List"};
        getSupportActionBar().setTitle(activityTitles[navItemIndex]);
    }

    private void selectNavMenu() {
        // getItem is positional, so menu item i must be the screen for index i.
        navigationView.getMenu().getItem(navItemIndex).setChecked(true);
    }

    private void setUpNavigationView() {
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Each screen case sets the index, the tag and navOther together, so the title,
                // the check mark and the fragment agree.
                switch (item.getItemId()) {
                    case R.id.nav_abm_check_in:
                        navItemIndex = 0;
                        navOther = "NO";
                        CURRENT_TAG = TAG_CHECK_IN;
                        break;

                    case R.id.nav_abm_leave:
                        navItemIndex = 1;
                        navOther = "NO";
                        CURRENT_TAG = TAG_LEAVE;
                        break;

                    case R.id.nav_abm_history:
                        navItemIndex = 2;
                        navOther = "NO";
                        CURRENT_TAG = TAG_HISTORY;
                        break;

                    case R.id.nav_report_check_in:
                        navItemIndex = 3;
                        navOther = "NO";
                        CURRENT_TAG = TAG_REPORT_CHECK_IN;
                        break;

                    case R.id.nav_bm_check_in_list:
                        navItemIndex = 4;
                        navOther = "NO";
                        CURRENT_TAG = TAG_BM_CHECK_IN_LIST;
                        break;

                    case R.id.nav_notification:
                        navOther = "YES";
                        // Fetches on every tap, whatever the stored date; the list comes back
                        // through setupView.
                        notificationPresenter.getNotification();
                        break;

                    case R.id.nav_push_notification:
                        navOther = "YES";
                        PushNotificationActivity.newIntent(AbmMainActivity.this);
                        break;

                    case R.id.nav_logout:
                        navOther = "YES";
                        showConfirmAction(getResources().getString(R.string.system_notification), getResources().getString(R.string.confirm_logout));
                        break;

                    default:
                        // An unknown id resets only the index; CURRENT_TAG keeps its previous
                        // value.
                        navItemIndex = 0;
                }

                // Screen entries stay checked, the other entries unchecked.
                item.setChecked(!navOther.equals("YES"));

                // Runs for every entry. For the "YES" entries the tag is unchanged, so it only
                // rechecks the current screen and closes the drawer.
                loadHomeFragment();

                return true;
            }
        });

        // The toggle ties the toolbar's menu button to the drawer; syncState sets the icon to the
        // drawer's current state.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.openDrawer, R.string.closeDrawer);

        drawer.addDrawerListener(actionBarDrawerToggle);

        actionBarDrawerToggle.syncState();
    }

    /**
     * On OK the stored login status is set to "N", then login opens and this activity finishes.
     */
    void showConfirmAction(String title, String message) {
        // Only OK has a listener; cancelling leaves the session as it is.
        ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance(title, message);
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                new UserHelper(AbmMainActivity.this).statusLogin("N");
                Intent intent = new Intent(AbmMainActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
        confirmActionDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // navigationView is static, so a newer instance may already have replaced it. It is
        // cleared only when it still points at this instance's view, which keeps the newer one's
        // reference.
        if (navigationView == findViewById(R.id.nav_view_abm)) {
            navigationView = null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu, so the toolbar carries no option items.
        return true;
    }

    /**
     * Back order: an open drawer is closed first. A second press within 2000 ms exits. From any
     * other screen, back returns to check-in.
     */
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

            // Example: the first back on check-in shows the toast, and a second press within 2000
            // ms reaches super.onBackPressed and finishes. Later, the posted runnable clears the
            // flag.
            doubleBackToExitPressedOnce = true;
            Toast.makeText(this, getResources().getString(R.string.toast_exit_app), Toast.LENGTH_SHORT).show();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }
    }

    @Override
    public void setupView(List<NotificationModel> list) {
        // Shows the received list in a NotificationDialog. Its OK listener does nothing here.
        NotificationDialog notificationDialog = NotificationDialog.newInstance(list);
        notificationDialog.setNotificationLisenter(new NotificationDialog.CheckLisenter() {
            @Override
            public void clickOK() {
            }
        });
        notificationDialog.show(getSupportFragmentManager(), null);
    }
}
