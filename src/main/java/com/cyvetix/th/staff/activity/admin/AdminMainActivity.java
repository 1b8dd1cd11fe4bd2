/*
 * Runs the sales admin drawer: three screen entries, plus entries that fetch notifications, open
 * the push screen or log out. The LoginModel that newIntent wraps into the intent is unwrapped
 * once in initObj. getHomeFragment hands it to each new check-in and leave fragment, while history
 * gets none. navItemIndex, from 0 to 2, drives the checked menu item, the toolbar title and the
 * fragment. A fresh start loads index 0, and a recreated activity only restores the title.
 * homeTitle is protected, so a subclass can rename the first page.
 */
package com.cyvetix.th.staff.activity.admin;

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
import com.cyvetix.th.staff.fragment.sales.SalesCheckInFragment;
import com.cyvetix.th.staff.fragment.sales.SalesCheckInHistoryFragment;
import com.cyvetix.th.staff.fragment.sales.SalesLeaveFragment;
import com.cyvetix.th.staff.models.LoginModel;
import com.cyvetix.th.staff.models.NotificationModel;
import com.cyvetix.th.staff.mvp.notification.NotificationMvp;
import com.cyvetix.th.staff.mvp.notification.NotificationPresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import java.util.List;

import org.parceler.Parcels;

/**
 * Drawer host for the sales admin role (group 12): check in, leave and check-in history. The
 * sales fragments pick the ADMIN_* endpoints from the stored group id.
 */
public class AdminMainActivity extends AppCompatActivity implements NotificationMvp.NotificationView {

    /**
     * Static position of the current screen in the menu, the titles and getHomeFragment. It
     * survives recreation, so onCreate can restore the title from it.
     */
    public static int navItemIndex = 0;
    /**
     * "YES" marks drawer entries that do not swap fragments (notification, logout, push screen).
     */
    private String navOther = "NO";

    /**
     * One fragment manager tag per index from 0 to 2. "history" is also the ABM history tag, but
     * each activity has its own fragment manager, so the two do not meet.
     */
    private static final String TAG_CHECK_IN = "check_in";
    private static final String TAG_LEAVE = "leave";
    private static final String TAG_CHECK_IN_HISTORY = "history";
    public static String CURRENT_TAG = TAG_CHECK_IN;

    /**
     * Extra key shared by newIntent and initObj; being protected static, subclasses can read it
     * too.
     */
    protected static String KEY_GET_DATA_MODEL = "get_data_model";

    private DrawerLayout drawer;
    private NavigationView navigationView;
    private Handler mHandler;
    private TextView txtName, txtEmail;
    private ImageView imgNavHeaderBg, imgProfile;
    private View navHeader;
    private Toolbar toolbar;

    /**
     * While true, back from another screen returns to check-in before the exit prompt.
     */
    private boolean shouldLoadHomeFragOnBackPress = true;
    /**
     * True only during the 2000 ms after the first back press on check-in.
     */
    private boolean doubleBackToExitPressedOnce = false;

    /**
     * getIntent returns the launching intent again after recreation, so initObj unwraps the same
     * model then too.
     */
    private LoginModel loginModel;
    private NotificationPresenter notificationPresenter;

    /**
     * The model is wrapped with Parceler under KEY_GET_DATA_MODEL, and initObj unwraps it with the
     * same key for the check-in and leave fragments.
     */
    public static void newIntent(Context context, LoginModel loginModel) {
        Intent intent = new Intent(context, AdminMainActivity.class);
        intent.putExtra(KEY_GET_DATA_MODEL, Parcels.wrap(loginModel));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // initObj must come first: initView may call the presenter, getHomeFragment uses
        // loginModel, and loadHomeFragment posts to mHandler.
        initObj();
        initView();

        // A fresh start shows check-in. After recreation the fragment manager restores the
        // fragment, so only the title is reset.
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
        // The same key as newIntent; the result is kept for every later getHomeFragment call.
        loginModel = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_DATA_MODEL));
    }

    private void initView() {
        // The layout must contain drawer_layout_pcm and nav_view_pcm; the header fields come from
        // the first header view.
        drawer = findViewById(R.id.drawer_layout_pcm);
        navigationView = findViewById(R.id.nav_view_pcm);

        navHeader = navigationView.getHeaderView(0);
        txtName = navHeader.findViewById(R.id.txtName);
        txtEmail = navHeader.findViewById(R.id.txtEmail);
        imgNavHeaderBg = navHeader.findViewById(R.id.imgHeaderBg);
        imgProfile = navHeader.findViewById(R.id.imgProfile);

        loadNavHeader();
        setUpNavigationView();

        // Notifications are fetched once per stored day.
        String notificationCreateAt = new UserHelper(this).getNotificationCreateAt();
        // Null and empty are checked before equals, so a missing date never reaches equals. Any
        // stored value that differs as text from Utils.getDateNow() causes a fetch.
        if (notificationCreateAt == null || notificationCreateAt.isEmpty() || !notificationCreateAt.equals(Utils.getDateNow())) {
            notificationPresenter.getNotification();
        }
    }

    /**
     * Name and email are read from UserHelper. Glide then loads the background and a
     * circle-cropped avatar with disk caching and a cross-fade; the avatar first shows a half-size
     * thumbnail.
     */
    private void loadNavHeader() {
        txtName.setText(new UserHelper(this).getStaffName());
        txtEmail.setText(new UserHelper(this).getEmail());

        Glide.with(this).load(R.mipmap.nav_menu_header_bg)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imgNavHeaderBg);

        Glide.with(this).load(R.drawable.avatar)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL))
                .thumbnail(0.5f)
                .into(imgProfile);
    }

    private void loadHomeFragment() {
        selectNavMenu();
        setToolbarTitle();

        // If a fragment with this tag is already added, the drawer only closes. Re-tapping the
        // current screen, or the notification, push and logout entries, keep the shown fragment.
        if (getSupportFragmentManager().findFragmentByTag(CURRENT_TAG) != null) {
            drawer.closeDrawers();
            return;
        }

        // Posted to the main thread so the replace runs after the drawer callback.
        // commitAllowingStateLoss commits even after state was saved, and then the change is not
        // kept on restore.
        Runnable mPendingRunnable = new Runnable() {
            @Override
            public void run() {
                // navItemIndex is read when the runnable runs, so a later tap before it runs
                // decides the fragment.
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

    /**
     * Returns a new fragment on each call; an index outside 0 to 2 falls back to check-in.
     */
    private Fragment getHomeFragment() {
        switch (navItemIndex) {
            case 0:
                return new SalesCheckInFragment(loginModel);
            case 1:
                return new SalesLeaveFragment(loginModel);
            case 2:
                return new SalesCheckInHistoryFragment();
            default:
                return new SalesCheckInFragment(loginModel);
        }
    }

    /** The first drawer page's title, the role's name. */
    protected String homeTitle() {
        return "Sales Admin";
    }

    private void setToolbarTitle() {
        // Titles in index order, the first from homeTitle. Example: index 2 gives "History". An
        // index above 2 throws ArrayIndexOutOfBoundsException.
        String[] activityTitles = {homeTitle(), "Leave", "History"};
        getSupportActionBar().setTitle(activityTitles[navItemIndex]);
    }

    private void selectNavMenu() {
        // getItem is positional, so menu item i must be the screen for index i.
        navigationView.getMenu().getItem(navItemIndex).setChecked(true);
    }

    private void setUpNavigationView() {
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                // The screen cases set the index, the tag and navOther together, so the title, the
                // check mark and the fragment stay in step.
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
                        CURRENT_TAG = TAG_CHECK_IN_HISTORY;
                        break;
                    case R.id.nav_notification:
                        navOther = "YES";
                        // Fetches on every tap, whatever the stored date; the list comes back
                        // through setupView.
                        notificationPresenter.getNotification();
                        break;
                    case R.id.nav_push_notification:
                        navOther = "YES";
                        PushNotificationActivity.newIntent(AdminMainActivity.this);
                        break;
                    case R.id.nav_logout:
                        navOther = "YES";
                        showConfirmAction(getResources().getString(R.string.system_notification), getResources().getString(R.string.confirm_logout));
                        break;
                    default:
                        // An unknown id resets only the index and leaves CURRENT_TAG as it was.
                        navItemIndex = 0;
                }

                // Screen entries stay checked, the other entries unchecked.
                menuItem.setChecked(!navOther.equals("YES"));

                // Runs for every entry. With an unchanged tag it only rechecks the current screen
                // and closes the drawer.
                loadHomeFragment();
                return true;
            }
        });

        // The toggle links the toolbar's menu button to the drawer; syncState sets the icon to
        // match the drawer's state.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.openDrawer, R.string.closeDrawer);
        drawer.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
    }

    /**
     * Only OK has a listener. It stores "N" through statusLogin, opens LoginActivity and finishes
     * this activity; cancelling keeps the session.
     */
    void showConfirmAction(String title, String message) {
        ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance(title, message);
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                new UserHelper(AdminMainActivity.this).statusLogin("N");
                Intent intent = new Intent(AdminMainActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
        confirmActionDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating, so the toolbar has no option items.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. A second press within 2000 ms of the toast exits.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers();
            return;
        }

        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        if (shouldLoadHomeFragOnBackPress) {
            // From leave or history, back returns to check-in instead of leaving the activity.
            if (navItemIndex != 0) {
                navItemIndex = 0;
                CURRENT_TAG = TAG_CHECK_IN;
                loadHomeFragment();
                return;
            }

            // Example: the first back on check-in sets the flag and shows the toast. A second
            // press inside 2000 ms finishes the activity; after that the runnable clears the flag.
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
