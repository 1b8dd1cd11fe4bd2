/*
 * Hosts a navigation drawer whose entries swap fragments inside one frame container. Drawer clicks
 * set the static navItemIndex and CURRENT_TAG (and navOther), then loadHomeFragment checks the
 * menu item, sets the toolbar title from the same index and posts the fragment replacement through
 * a Handler. Two presenters report back through the view callbacks: a notification list arrives in
 * setupView and opens a dialog, and check-in counts arrive in countCheckIn and are written into
 * drawer menu badges through the static navigationView. Logout stores login status "N" and returns
 * to the login screen.
 */
package com.cyvetix.th.staff.activity.rm;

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
import com.cyvetix.th.staff.fragment.pc.NewsInfoFragment;
import com.cyvetix.th.staff.fragment.pc.PcProductInfoFragment;
import com.cyvetix.th.staff.fragment.pcm.ElearningCourseFragment;
import com.cyvetix.th.staff.fragment.pcm.ListBirthdayFragment;
import com.cyvetix.th.staff.fragment.pcm.PcmAsmVisitHistoryFragment;
import com.cyvetix.th.staff.fragment.pcm.PcmHistoryFragment;
import com.cyvetix.th.staff.fragment.pcm.PcmPcLeaveFragment;
import com.cyvetix.th.staff.fragment.rm.AsmCheckInFragment;
import com.cyvetix.th.staff.fragment.rm.CheckInHistoryStatusFragment;
import com.cyvetix.th.staff.fragment.rm.CheckInWaitingAllFragment;
import com.cyvetix.th.staff.fragment.rm.ReportVivoFragment;
import com.cyvetix.th.staff.fragment.rm.RmReportMainFragment;
import com.cyvetix.th.staff.models.CountCheckInModel;
import com.cyvetix.th.staff.models.NotificationModel;
import com.cyvetix.th.staff.mvp.count_sales_check_in.CountSalesCheckInMvp;
import com.cyvetix.th.staff.mvp.count_sales_check_in.CountSalesCheckInPresenter;
import com.cyvetix.th.staff.mvp.notification.NotificationMvp;
import com.cyvetix.th.staff.mvp.notification.NotificationPresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import java.util.List;

public class RmMainActivity extends AppCompatActivity
        implements NotificationMvp.NotificationView,
        CountSalesCheckInMvp.CountSalesCheckInView {
    /**
     * Passed unchanged to CheckInWaitingAllFragment when navItemIndex is 1; it is a
     * comma-separated list and nothing here splits or checks it.
     */
    private String groupSelect = "5,16,33,34,9,31,12,17,36,37,38";

    private static final String TAG_RM_REPORT = "rm_report";
    /**
     * Both are static, so they keep their values across instances of this activity; onCreate
     * resets them on a fresh start. navItemIndex picks the fragment in getHomeFragment, the title
     * in setToolbarTitle and the checked menu position in selectNavMenu, so it must stay within
     * 0..10 to index the 11-entry title array.
     */
    public static String CURRENT_TAG = TAG_RM_REPORT;
    public static int navItemIndex = 0;

    private static final String TAG_TRAINING_KNOWLEDGE = "nav_training_knowledge";
    private static final String TAG_CHECK_IN_WAITING = "check_in_waiting";
    private static final String TAG_CHECK_IN_HISTORY = "check_in_history";
    private static final String TAG_PC_CHECK_IN = "pc_check_in";
    private static final String TAG_PC_LEAVE = "pc_leave";
    private static final String TAG_NEWS_INFO = "news_info";
    private static final String TAG_PRODUCT_INFO = "product_info";
    private static final String TAG_HISTORY_SHOPVISIT = "shop_history_visit";
    private static final String TAG_BIRTH_DAY = "birth_day";
    private static final String TAG_REPORT_VIVO = "report_vivo";

    /**
     * Rebuilt on every setToolbarTitle call; entry order must match the navItemIndex cases in
     * getHomeFragment.
     */
    private String[] activityTitles;

    private Toolbar toolbar;
    /**
     * Static so setMenuCounter can reach it without an instance. It holds the view of the most
     * recently created activity until that activity is destroyed.
     */
    private static NavigationView navigationView;
    private DrawerLayout drawer;
    private ImageView imgNavHeaderBg, imgProfile;
    private TextView txtName, txtEmail;

    /**
     * Created in initObj during onCreate, so posted runnables run on the main thread's queue.
     */
    private Handler mHandler;

    private View navHeader;
    private NotificationPresenter notificationPresenter;
    private CountSalesCheckInPresenter countSalesCheckInPresenter;
    /**
     * "YES" marks drawer entries that open another screen or dialog instead of a fragment; it
     * decides whether the clicked item ends checked.
     */
    private String navOther = "NO";

    /**
     * Starts the activity with no extras, so it always opens on the report fragment through the
     * fresh-start branch of onCreate.
     */
    public static void newIntent(Context context) {
        Intent mainIntent = new Intent(context, RmMainActivity.class);
        context.startActivity(mainIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rm_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // initObj must run before initView, because initView may call
        // notificationPresenter.getNotification.
        initObj();
        initView();

        // On a fresh start the statics are reset and the first fragment is loaded; on recreation
        // the fragment manager restores the shown fragment, so only the title is rebuilt from the
        // static navItemIndex.
        if (savedInstanceState == null) {
            navItemIndex = 0;
            CURRENT_TAG = TAG_RM_REPORT;
            loadHomeFragment();
        } else {
            setToolbarTitle();
        }
    }

    private void initObj() {
        mHandler = new Handler();
        notificationPresenter = new NotificationPresenter(this, this);
        countSalesCheckInPresenter = new CountSalesCheckInPresenter(this, this);
    }

    private void initView() {
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout_rm);
        navigationView = (NavigationView) findViewById(R.id.nav_view_pcm);

        // Navigation view header
        navHeader = navigationView.getHeaderView(0);
        txtName = (TextView) navHeader.findViewById(R.id.txtName);
        txtEmail = (TextView) navHeader.findViewById(R.id.txtEmail);
        imgNavHeaderBg = (ImageView) navHeader.findViewById(R.id.imgHeaderBg);
        imgProfile = (ImageView) navHeader.findViewById(R.id.imgProfile);

        // load nav menu header data
        loadNavHeader();

        // initializing navigation menu
        setUpNavigationView();

        // fetch notifications at most once per day
        String dateNoti = new UserHelper(this).getNotificationCreateAt();
        // Fetches when no date is stored or the stored date differs from Utils.getDateNow(); if
        // the stored date equals today's, no request is made.
        if (dateNoti == null || dateNoti.isEmpty()) {
            notificationPresenter.getNotification();
        } else {
            if (!dateNoti.equals(Utils.getDateNow())) {
                notificationPresenter.getNotification();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the badges refresh each time the user comes back from another
        // screen.
        countSalesCheckInPresenter.getCount(Utils.today());
    }

    @Override
    protected void onDestroy() {
        // Clears the static only if it still holds this activity's own view, so destroying an
        // older instance does not wipe the view of a newer one.
        if (navigationView == findViewById(R.id.nav_view_pcm)) {
            navigationView = null;
        }
        super.onDestroy();
    }

    private void loadNavHeader() {
        txtName.setText(new UserHelper(this).getStaffName());
        txtEmail.setText(new UserHelper(this).getEmail());

        // Loading header background image
        Glide.with(this).load(R.mipmap.nav_menu_header_bg)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imgNavHeaderBg);

        // Loading profile image
        Glide.with(this).load(R.drawable.avatar)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL))
                .thumbnail(0.5f)
                .into(imgProfile);
    }

    /**
     * index is a menu position, not an item id. Any count of zero or below shows "0": count 5
     * shows "5", count -2 shows "0". Does nothing when no activity currently holds navigationView.
     */
    public static void setMenuCounter(int index, int count) {
        if (navigationView == null) {
            return;
        }
        TextView view = null;
        view = (TextView) navigationView.getMenu().getItem(index).getActionView();
        view.setText(count > 0 ? String.valueOf(count) : "0");
    }

    /**
     * Menu check and title are updated before the early return, so reselecting the current entry
     * still refreshes them.
     */
    private void loadHomeFragment() {
        // selecting appropriate nav menu item
        selectNavMenu();

        // set toolbar title
        setToolbarTitle();

        // if user select the current navigation menu again, don't do anything
        // just close the navigation drawer
        if (getSupportFragmentManager().findFragmentByTag(CURRENT_TAG) != null) {
            drawer.closeDrawers();
            return;
        }

        // Sometimes, when fragment has huge data, screen seems hanging
        // when switching between navigation menus
        // So using runnable, the fragment is loaded with cross fade effect
        Runnable mPendingRunnable = new Runnable() {
            @Override
            public void run() {
                // update the main content by replacing fragments
                Fragment fragment = getHomeFragment();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                fragmentTransaction.replace(R.id.frame, fragment, CURRENT_TAG);
                // commitAllowingStateLoss avoids the IllegalStateException a plain commit throws
                // if the runnable runs after the state was saved.
                fragmentTransaction.commitAllowingStateLoss();
            }
        };

        // add to the message queue
        mHandler.post(mPendingRunnable);

        //Closing drawer on item click
        drawer.closeDrawers();

        // refresh toolbar menu
        invalidateOptionsMenu();
    }

    /**
     * Indices 0 to 10 map to fixed fragments; any other value, negative included, falls to
     * AsmCheckInFragment.
     */
    private Fragment getHomeFragment() {
        switch (navItemIndex) {
            case 0:
                return new RmReportMainFragment();
            case 1:
                return CheckInWaitingAllFragment.newInstance(groupSelect);
            case 2:
                return new CheckInHistoryStatusFragment();
            case 3:
                return new PcmHistoryFragment();
            case 4:
                return new PcmPcLeaveFragment();
            case 5:
                return new PcProductInfoFragment();
            case 6:
                return new NewsInfoFragment();
            case 7:
                return new ElearningCourseFragment();
            case 8:
                return new ReportVivoFragment();
            case 9:
                return new PcmAsmVisitHistoryFragment();
            case 10:
                return new ListBirthdayFragment();
            default:
                return new AsmCheckInFragment();
        }
    }

    private void setToolbarTitle() {
        // The first title depends on whether the stored group id equals "28"; entries 9 and 10
        // come from string resources.
        activityTitles = new String[]{(new UserHelper(this).getGroup_id().equals("28")) ? "OPPO RD" : "OPPO RD Stand By", "Check In Waiting", "Check In History", "PC Check In", "PC Leave History",
                "OPPO Product Info", "OPPO News Info", "OPPO Sales Knowledge Base", "Report VIVO", getString(R.string.shob_visit_history_name), getString(R.string.nav_birthday_name)};
        getSupportActionBar().setTitle(activityTitles[navItemIndex]);
    }

    private void selectNavMenu() {
        // Checks by position, so positions in the menu must follow navItemIndex; hidden items
        // still occupy positions.
        navigationView.getMenu().getItem(navItemIndex).setChecked(true);
        Menu nav_AsmMenu = navigationView.getMenu();

        // These two items are hidden on every load, so the drawer cannot select index 1 or 8 while
        // they stay hidden.
        nav_AsmMenu.findItem(R.id.nav_check_in_waiting).setVisible(false);
        nav_AsmMenu.findItem(R.id.nav_report_vivo).setVisible(false);
    }

    private void setUpNavigationView() {
        //Setting Navigation View Item Selected Listener to handle the item click of the navigation menu
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {

            // This method will trigger on item Click of navigation menu
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                //Check to see which item was being clicked and perform appropriate action
                switch (menuItem.getItemId()) {
                    // Fragment entries set index, tag and navOther "NO"; loadHomeFragment then
                    // builds the matching fragment.
                    case R.id.nav_rm_report:
                        navItemIndex = 0;
                        navOther = "NO";
                        CURRENT_TAG = TAG_RM_REPORT;
                        break;
                    case R.id.nav_training_knowledge:
                        navItemIndex = 7;
                        navOther = "NO";
                        CURRENT_TAG = TAG_TRAINING_KNOWLEDGE;
                        break;
                    case R.id.nav_check_in_waiting:
                        navItemIndex = 1;
                        navOther = "NO";
                        CURRENT_TAG = TAG_CHECK_IN_WAITING;
                        break;
                    case R.id.nav_check_in_history:
                        navItemIndex = 2;
                        navOther = "NO";
                        CURRENT_TAG = TAG_CHECK_IN_HISTORY;
                        break;
                    case R.id.nav_pc_check_in_history:
                        navItemIndex = 3;
                        navOther = "NO";
                        CURRENT_TAG = TAG_PC_CHECK_IN;
                        break;
                    case R.id.nav_pc_leave_history:
                        navItemIndex = 4;
                        navOther = "NO";
                        CURRENT_TAG = TAG_PC_LEAVE;
                        break;
                    case R.id.nav_news_info:
                        navItemIndex = 6;
                        navOther = "NO";
                        CURRENT_TAG = TAG_NEWS_INFO;
                        break;
                    case R.id.nav_product_info:
                        navItemIndex = 5;
                        navOther = "NO";
                        CURRENT_TAG = TAG_PRODUCT_INFO;
                        break;
                    case R.id.nav_history_shopvisit:
                        navItemIndex = 9;
                        navOther = "NO";
                        CURRENT_TAG = TAG_HISTORY_SHOPVISIT;
                        break;
                    case R.id.nav_report_vivo:
                        navItemIndex = 8;
                        navOther = "NO";
                        CURRENT_TAG = TAG_REPORT_VIVO;
                        break;
                    case R.id.nav_birthday:
                        navItemIndex = 10;
                        navOther = "NO";
                        CURRENT_TAG = TAG_BIRTH_DAY;
                        break;
                    // The three "YES" entries leave navItemIndex and CURRENT_TAG as they were, so
                    // the following loadHomeFragment finds the current fragment by tag and only
                    // closes the drawer.
                    case R.id.nav_push_notification:
                        navOther = "YES";
                        PushNotificationActivity.newIntent(RmMainActivity.this);
                        break;
                    case R.id.nav_notification:
                        navOther = "YES";
                        notificationPresenter.getNotification();
                        break;
                    case R.id.nav_logout:
                        navOther = "YES";
                        showConfirmAction("Confirm Logout", "Logout or Not ?");
                        break;
                    default:
                        // Resets the index only; CURRENT_TAG keeps its previous value.
                        navItemIndex = 0;
                }

                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                } else {
                    menuItem.setChecked(true);
                }

                // Whatever the toggle above did, the item ends checked for fragment entries and
                // unchecked for "YES" entries.
                if (!navOther.equals("YES")) {
                    menuItem.setChecked(true);
                } else {
                    menuItem.setChecked(false);
                }

                loadHomeFragment();

                return true;
            }
        });

        //Setting the actionbarToggle to drawer layout
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawer,
                toolbar, R.string.openDrawer, R.string.closeDrawer) {

            //Called when a drawer has settled in a completely closed state
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            //Called when a drawer has settled in a completely open state.
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };

        //Setting drawer toggle
        drawer.addDrawerListener(actionBarDrawerToggle);

        //calling sync state is necessary or else your hamburger icon wont show up
        actionBarDrawerToggle.syncState();

    }

    /**
     * Cancelling changes nothing; OK stores login status "N", opens LoginActivity and finishes
     * this activity.
     */
    void showConfirmAction(String title, String massage) {
        ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance(title, massage);
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                new UserHelper(RmMainActivity.this).statusLogin("N");
                Intent intent = new Intent(RmMainActivity.this, LoginActivity.class);
                startActivity(intent);
                RmMainActivity.this.finish();
            }
        });
        confirmActionDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Armed by the first back press on the first fragment and cleared by the 2000 ms timer in
     * onBackPressed.
     */
    private boolean doubleBackToExitPressedOnce = false;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_logout) {
            // Unlike the drawer logout, this path does not change the stored login status.
            startActivity(new Intent(RmMainActivity.this, LoginActivity.class));
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Order of checks: an open drawer is closed first; a second press within the window exits;
        // from any other fragment back returns to index 0; on index 0 it arms the exit flag.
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
                CURRENT_TAG = TAG_RM_REPORT;
                loadHomeFragment();
                return;
            } else {
                doubleBackToExitPressedOnce = true;
                Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            }

            // Reached only when the flag was just armed. Example: first press on index 0 sets the
            // flag and shows the toast; a press within 2000 ms calls super.onBackPressed, a later
            // press arms it again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }
    }

    /**
     * Nothing in this class changes it, so back always returns to index 0 before the exit prompt.
     */
    private boolean shouldLoadHomeFragOnBackPress = true;

    @Override
    public void setupView(List<NotificationModel> notificationViewModels) {
        // Each notification result, from onCreate or from the drawer entry, opens a new dialog.
        showNotificationDialog(notificationViewModels);
    }

    void showNotificationDialog(List<NotificationModel> notificationViewModels) {
        NotificationDialog notificationDialog = NotificationDialog.newInstance(notificationViewModels);
        // The OK callback is empty, so closing the dialog triggers no further action here.
        notificationDialog.setNotificationLisenter(new NotificationDialog.CheckLisenter() {
            @Override
            public void clickOK() {

            }
        });
        notificationDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void countCheckIn(CountCheckInModel countCheckInModel) {
        // Badges go to menu positions 3 and 4. The counts arrive as strings, so "7" shows "7"
        // while a non-numeric value makes parseInt throw NumberFormatException.
        RmMainActivity.setMenuCounter(3, Integer.parseInt(countCheckInModel.getPc_check_in()));
        RmMainActivity.setMenuCounter(4, Integer.parseInt(countCheckInModel.getPc_leave()));
    }

    @Override
    public void countCheckInWait(String count) {

    }
}
