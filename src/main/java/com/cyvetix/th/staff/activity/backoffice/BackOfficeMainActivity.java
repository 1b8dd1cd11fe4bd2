/*
 * Hosts the back-office navigation drawer and swaps fragments into the main frame according to the
 * drawer item chosen. The login model arrives as a Parceler-wrapped intent extra and is passed on
 * to the check-in and leave screens. initMenu hides every listed item, then shows only those for
 * the stored group id and sets INDEX_DEFAULT for that group. The index picks the fragment, the
 * toolbar title and the checked menu position, while CURRENT_TAG names the fragment. Notifications
 * are fetched at most once per day, and the presenter's setupView callback opens the notification
 * dialog.
 */
package com.cyvetix.th.staff.activity.backoffice;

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
import com.cyvetix.th.staff.fragment.backoffice.ApproveBmFragment;
import com.cyvetix.th.staff.fragment.backoffice.ApproveCheckInFragment;
import com.cyvetix.th.staff.fragment.backoffice.DashboardFragment;
import com.cyvetix.th.staff.fragment.sales.SalesCheckInFragment;
import com.cyvetix.th.staff.fragment.sales.SalesCheckInHistoryFragment;
import com.cyvetix.th.staff.fragment.sales.SalesLeaveFragment;
import com.cyvetix.th.staff.fragment.sales.TabPcCheckInFragment;
import com.cyvetix.th.staff.models.LoginModel;
import com.cyvetix.th.staff.models.NotificationModel;
import com.cyvetix.th.staff.mvp.notification.NotificationMvp;
import com.cyvetix.th.staff.mvp.notification.NotificationPresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class BackOfficeMainActivity extends AppCompatActivity implements NotificationMvp.NotificationView  {
    private static final String TAG_DASHBOARD = "dashboard";
    private static final String TAG_APPROVE_BM = "approve_bm";
    private static final String TAG_AM_CHECK_IN = "am_check_in";
    private static final String TAG_AM_LEAVE = "am_leave";
    private static final String TAG_AM_CHECK_IN_HISTORY = "am_check_in_history";
    private static final String TAG_PC_CHECK_IN = "pc_check_in";
    /**
     * Static, so it is shared by every instance and outlives a single activity; loadHomeFragment
     * uses it both to look up an existing fragment and as the tag of a new one, and
     * onSaveInstanceState stores it across recreation.
     */
    public static String CURRENT_TAG = TAG_DASHBOARD;
    /**
     * Static so other code can reach the drawer menu; onDestroy resets it only while it still
     * holds this instance's view, so a newer instance's reference is left alone.
     */
    public static NavigationView navigationView;
    private TextView txtName, txtEmail;
    private Toolbar toolbar;
    private ImageView imgNavHeaderBg, imgProfile;
    private DrawerLayout drawer;
    private View navHeader;
    private LoginModel loginModel;
    private static String KEY_GET_DATA_MODEL = "get_data_model";
    /**
     * Parcels.wrap makes the model parcelable for the extra; initObj reads it back under the same
     * key, so this is the entry point that supplies loginModel.
     */
    public static void newIntent(Context context, LoginModel loginModel){
        Intent i = new Intent(context, BackOfficeMainActivity.class);
        i.putExtra(KEY_GET_DATA_MODEL, Parcels.wrap(loginModel));
        context.startActivity(i);
    }
    /**
     * Starts at 0 but is overwritten by initMenu for the user's group; it is the landing screen on
     * first start, the screen Back returns to, and the index taken by drawer items without their
     * own case.
     */
    private int INDEX_DEFAULT = 0;
    private int navItemIndex = 0;
    private Handler mHandler;
    /**
     * "YES" marks a drawer action that opens something other than a fragment (push screen,
     * notification fetch, logout), so the item is left unchecked and no new fragment is chosen.
     */
    private String navOther = "NO";
    private NotificationPresenter notificationPresenter;
    private UserHelper userHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_office_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The order matters: initView calls the presenter created in initObj, and initMenu needs
        // both userHelper and the navigationView found in initView.
        initObj();
        initView();
        initMenu();
        // Only a fresh start loads a fragment, using the group's INDEX_DEFAULT set just above; the
        // fragment is tagged "dashboard" whichever index that is.
        if (savedInstanceState == null) {
            navItemIndex = INDEX_DEFAULT;
            CURRENT_TAG = TAG_DASHBOARD;
            loadHomeFragment();
        } else {
            // On recreation the fragment manager restores the shown fragment itself, so only the
            // index, tag, checked item and title are put back.
            navItemIndex = savedInstanceState.getInt(KEY_NAV_ITEM_INDEX, INDEX_DEFAULT);
            String savedTag = savedInstanceState.getString(KEY_CURRENT_TAG);
            if (savedTag != null) {
                CURRENT_TAG = savedTag;
            }
            selectNavMenu();
            setToolbarTitle();
        }
    }

    private static final String KEY_NAV_ITEM_INDEX = "nav_item_index";
    private static final String KEY_CURRENT_TAG = "current_tag";

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_NAV_ITEM_INDEX, navItemIndex);
        outState.putString(KEY_CURRENT_TAG, CURRENT_TAG);
    }

    @Override
    protected void onDestroy() {
        // findViewById returns this instance's drawer view, so the static field is cleared only
        // when no later instance has replaced it.
        if (navigationView == findViewById(R.id.nav_view_abm)) {
            navigationView = null;
        }
        super.onDestroy();
    }

    private void initObj(){
        // loginModel is given to the check-in and leave fragments in getHomeFragment.
        loginModel = (LoginModel) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_DATA_MODEL));

        mHandler = new Handler();
        notificationPresenter = new NotificationPresenter(this, this);
        userHelper = new UserHelper(this);

    }

    private void initView(){
        //Nav header
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout_abm);
        navigationView = (NavigationView) findViewById(R.id.nav_view_abm);
        navHeader = navigationView.getHeaderView(0);
        txtName = (TextView) navHeader.findViewById(R.id.txtName);
        txtEmail = (TextView) navHeader.findViewById(R.id.txtEmail);
        imgNavHeaderBg = (ImageView) navHeader.findViewById(R.id.imgHeaderBg);
        imgProfile = (ImageView) navHeader.findViewById(R.id.imgProfile);
        loadNavHeader();

        //Left Main Menu
        setUpNavigationView();

        //Notification
        String notificationCreateAt = new UserHelper(BackOfficeMainActivity.this).getNotificationCreateAt();
        // The stored date is compared with Utils.getDateNow(): no stored value fetches, a stored
        // value equal to today skips, and any other value fetches again, so the dialog appears
        // once per day.
        if (notificationCreateAt == null || notificationCreateAt.isEmpty()) {
            notificationPresenter.getNotification();
        } else {
            if (!notificationCreateAt.equals(Utils.getDateNow())) {
                notificationPresenter.getNotification();
            }
        }
    }

    /**
     * Set only for the APPROVE_AM and "20" groups; approvePermission goes to
     * ApproveCheckInFragment and viewGroup prefixes the index-5 title, e.g. "TMS" gives "TMS Check
     * In List".
     */
    private String approvePermission, viewGroup;
    private void initMenu(){
        Menu nav_Menu = navigationView.getMenu();

        final ArrayList<Integer> menuList = new ArrayList<>();
        menuList.add(R.id.nav_dashboard);
        menuList.add(R.id.nav_approve_bm);
        menuList.add(R.id.nav_am_check_in);
        menuList.add(R.id.nav_am_leave);
        menuList.add(R.id.nav_am_check_in_history);
        menuList.add(R.id.nav_am_check_in_list);
        menuList.add(R.id.nav_sales_view_pc_check_in);

        // Every listed item is hidden first, so only the items the group switch below re-enables
        // are visible.
        for(int i=0; i < menuList.size(); i++){
            nav_Menu.findItem(menuList.get(i)).setVisible(false);
        }

        // Each case picks the landing index and the visible items; "APPROVE_ABM" and "11" fall
        // through to the same case, and the two check-in-list groups differ only in permission and
        // title prefix.
        switch (userHelper.getGroup_id()){
            case "APPROVE_ABM":
            case "11":
                INDEX_DEFAULT = 1;
                nav_Menu.findItem(R.id.nav_approve_bm).setVisible(true);
                break;
            case "APPROVE_AM":
                approvePermission = "27";
                viewGroup = "AM";
                INDEX_DEFAULT = 5;
                nav_Menu.findItem(R.id.nav_am_check_in_list).setVisible(true);
                break;
            case "20":
                approvePermission = "37";
                viewGroup = "TMS";
                INDEX_DEFAULT = 5;
                nav_Menu.findItem(R.id.nav_am_check_in_list).setVisible(true);
                break;
            case "27":
                INDEX_DEFAULT = 2;
                nav_Menu.findItem(R.id.nav_am_check_in).setVisible(true);
                nav_Menu.findItem(R.id.nav_am_leave).setVisible(true);
                nav_Menu.findItem(R.id.nav_am_check_in_history).setVisible(true);
                nav_Menu.findItem(R.id.nav_sales_view_pc_check_in).setVisible(true);
                break;
            default:
                INDEX_DEFAULT = 0;
                nav_Menu.findItem(R.id.nav_dashboard).setVisible(true);
                // Unknown groups see only the dashboard, and the push-notification item, which is
                // not in the hide list above, is hidden here as well.
                nav_Menu.findItem(R.id.nav_push_notification).setVisible(false);
                break;
        }
    }

    private void loadNavHeader() {
        // name, email
        txtName.setText(new UserHelper(BackOfficeMainActivity.this).getStaffName());
        txtEmail.setText(new UserHelper(BackOfficeMainActivity.this).getEmail());

        // Both header images are local resources; the avatar is cropped to a circle and a
        // half-size thumbnail is shown while the full image loads.
        Glide.with(this).load(R.mipmap.nav_menu_header_bg)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgNavHeaderBg);
        Glide.with(this).load(R.drawable.avatar)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL))
                .thumbnail(0.5f)
                .into(imgProfile);
    }


    private void loadHomeFragment() {
        selectNavMenu();
        setToolbarTitle();

        // If a fragment with this tag is already attached, nothing is replaced; this is also the
        // path for drawer actions that do not change navItemIndex or CURRENT_TAG.
        if (getSupportFragmentManager().findFragmentByTag(CURRENT_TAG) != null) {
            drawer.closeDrawers();
            return;
        }
        // Posting the transaction lets the drawer start closing in the current pass and moves the
        // replace to a later message on the main thread.
        Runnable mPendingRunnable = new Runnable() {
            @Override
            public void run() {
                // update the main content by replacing fragments
                Fragment fragment = getHomeFragment();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                fragmentTransaction.replace(R.id.frame, fragment, CURRENT_TAG);
                // commitAllowingStateLoss avoids the exception a plain commit throws when the
                // posted runnable runs after the state has been saved.
                fragmentTransaction.commitAllowingStateLoss();
            }
        };
        mHandler.post(mPendingRunnable);
        drawer.closeDrawers();
        invalidateOptionsMenu();
    }


    private Fragment getHomeFragment() {
        // The index meanings must match the drawer listener and the title array: 0 dashboard, 1 BM
        // approval, 2 check-in, 3 leave, 4 check-in history, 5 check-in list, 6 PC check-in.
        switch (navItemIndex) {
            case 0:
                DashboardFragment dashboardFragment = new DashboardFragment(
                );
                return dashboardFragment;
            case 1:
                ApproveBmFragment approveBmFragment = new ApproveBmFragment();
                return approveBmFragment;

            case 2:
                SalesCheckInFragment salesCheckInFragment = new SalesCheckInFragment(loginModel);
                return salesCheckInFragment;

            case 3:
                SalesLeaveFragment salesLeaveFragment = new SalesLeaveFragment(loginModel);
                return salesLeaveFragment;

            case 4:
                SalesCheckInHistoryFragment salesCheckInHistoryFragment = new SalesCheckInHistoryFragment();
                return salesCheckInHistoryFragment;
            case 5:
                ApproveCheckInFragment approveCheckInFragment = new ApproveCheckInFragment(approvePermission);
                return approveCheckInFragment;
            case 6:
                TabPcCheckInFragment tabPcCheckInFragment = new TabPcCheckInFragment();
                return tabPcCheckInFragment;
            default:
                return null;
        }
    }

    private void setToolbarTitle() {
        // Indexed by navItemIndex in the same order as getHomeFragment; index 5 is built from
        // viewGroup at call time.
        String[] activityTitles = {"Dashboard", "BM List Approve",
                getString(R.string.nav_am_check_in),
                getString(R.string.nav_am_leave),
                getString(R.string.nav_am_check_in_history),
                viewGroup +" Check In List",
                "PC Check In"
        };
        getSupportActionBar().setTitle(activityTitles[navItemIndex]);
    }

    private void selectNavMenu() {
        // Selects by position in the menu, not by id, so navItemIndex also serves as the item's
        // position.
        navigationView.getMenu().getItem(navItemIndex).setChecked(true);
    }


    private void setUpNavigationView() {
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                // Each fragment item sets the index and matching tag; the push, notification and
                // logout items only set navOther to "YES" and act, leaving index and tag as they
                // were.
                switch (menuItem.getItemId()) {
                    case R.id.nav_dashboard:
                        navItemIndex = 0; navOther = "NO";
                        CURRENT_TAG = TAG_DASHBOARD;
                        break;
                    case R.id.nav_approve_bm:
                        navItemIndex = 1; navOther = "NO";
                        CURRENT_TAG = TAG_APPROVE_BM;
                        break;
                    case R.id.nav_am_check_in:
                        navItemIndex = 2; navOther = "NO";
                        CURRENT_TAG = TAG_AM_CHECK_IN;
                        break;

                    case R.id.nav_am_leave:
                        navItemIndex = 3; navOther = "NO";
                        CURRENT_TAG = TAG_AM_LEAVE;
                        break;
                    case R.id.nav_am_check_in_history:
                        navItemIndex = 4; navOther = "NO";
                        CURRENT_TAG = TAG_AM_CHECK_IN_HISTORY;
                        break;
                    case R.id.nav_sales_view_pc_check_in:
                        navItemIndex = 6; navOther = "NO";
                        CURRENT_TAG = TAG_PC_CHECK_IN;
                        break;
                    case R.id.nav_push_notification:
                        navOther = "YES";
                        PushNotificationActivity.newIntent(BackOfficeMainActivity.this);
                        break;

                    case R.id.nav_notification:
                        navOther = "YES";
                        notificationPresenter.getNotification();
                        break;

                    case R.id.nav_logout:
                        navOther = "YES";
                        showConfirmAction(getResources().getString(R.string.system_notification), getResources().getString(R.string.confirm_logout));
                        break;
                    // Also reached by the check-in-list item, which has no case of its own: it
                    // maps to INDEX_DEFAULT, which is 5 for the two groups that show it, while
                    // CURRENT_TAG and navOther keep their previous values.
                    default:
                        navItemIndex = INDEX_DEFAULT;
                        break;
                }

                //Checking if the item is in checked state or not, if not make it in checked state
                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                } else {
                    menuItem.setChecked(true);
                }

                // This overrides the toggle just above, so the final state is checked for fragment
                // items and unchecked for "YES" actions.
                if(!navOther.equals("YES")){
                    menuItem.setChecked(true);
                } else {
                    menuItem.setChecked(false);
                }

                // Runs for every item; for "YES" actions the index and tag are unchanged, so it
                // normally finds the current fragment and only closes the drawer.
                loadHomeFragment();

                return true;
            }
        });

        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.openDrawer, R.string.closeDrawer) {
            @Override
            public void onDrawerClosed(View drawerView) {
                // Code here will be triggered once the drawer closes as we dont want anything to happen so we leave this blank
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Code here will be triggered once the drawer open as we dont want anything to happen so we leave this blank
                super.onDrawerOpened(drawerView);
            }
        };

        //Setting the actionbarToggle to drawer layout
        drawer.addDrawerListener(actionBarDrawerToggle);

        //calling sync state is necessary or else your hamburger icon wont show up
        actionBarDrawerToggle.syncState();
    }

    void showConfirmAction(String title, String message) {
        ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance(title, message);
        // The listener covers only OK; on it the stored login status becomes "N", the login screen
        // is started and this activity is finished so Back cannot return here.
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                //onLogoutSystem
                UserHelper userHelper = new UserHelper(BackOfficeMainActivity.this);
                userHelper.statusLogin("N");

                Intent endLogin = new Intent(BackOfficeMainActivity.this, LoginActivity.class);
                startActivity(endLogin);
                finish();
            }
        });
        confirmActionDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated here; returning true still lets the options menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the login screen and finishes without changing the stored login status, unlike the
        // drawer logout.
        if (item.getItemId() == R.id.action_logout) {
            Intent intent = new Intent(BackOfficeMainActivity.this, LoginActivity.class);
            startActivity(intent);finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private boolean doubleBackToExitPressedOnce = false;
    private boolean shouldLoadHomeFragOnBackPress = true;
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers();
            return;
        }

        // Set by the previous Back press and cleared 2 seconds later, so a second press within
        // that window performs the default back action.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        if (shouldLoadHomeFragOnBackPress) {
            // Away from the group's landing screen, Back returns there instead of starting the
            // exit countdown; the tag is set to "dashboard" whatever the index.
            if (navItemIndex != INDEX_DEFAULT) {
                navItemIndex = INDEX_DEFAULT;
                CURRENT_TAG = TAG_DASHBOARD;
                loadHomeFragment();
                return;
            }
            doubleBackToExitPressedOnce = true;
            Toast.makeText(this, getResources().getString(R.string.toast_exit_app), Toast.LENGTH_SHORT).show();
            // A new Handler on the main thread clears the flag after 2000 ms, so a press after
            // that restarts the two-press sequence.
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
        showNotificationDialog(list);
    }

    void showNotificationDialog(List<NotificationModel> list) {
        NotificationDialog notificationDialog = NotificationDialog.newInstance(list);
        // The OK callback is empty; the listener is set but the activity takes no action when the
        // dialog is confirmed.
        notificationDialog.setNotificationLisenter(new NotificationDialog.CheckLisenter() {
            @Override
            public void clickOK() {
            }
        });
        notificationDialog.show(getSupportFragmentManager(), null);
    }
}
