/*
 * Runs the main staff screen: a navigation drawer whose items swap fragments into one content
 * frame, with a header built from stored user data. newIntent passes in a LoginModel. onCreate
 * calls initObj before initView, because initView uses the presenter and the header views. A
 * drawer click sets the static navItemIndex and CURRENT_TAG, then loadHomeFragment checks the menu
 * item, sets the title and posts a fragment replacement chosen by index. Notifications are fetched
 * through a presenter, which calls back into setupView to show them in a dialog.
 */
package com.cyvetix.th.staff.activity.pc;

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
import android.widget.RatingBar;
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
import com.cyvetix.th.staff.fragment.bm.ReportCheckInFragment;
import com.cyvetix.th.staff.fragment.pc.ActiveStoreFragment;
import com.cyvetix.th.staff.fragment.pc.CompetitorStoreFragment;
import com.cyvetix.th.staff.fragment.pc.CustomerSurveyFragment;
import com.cyvetix.th.staff.fragment.pc.ImeiLiveDemoFragment;
import com.cyvetix.th.staff.fragment.pc.NewsInfoFragment;
import com.cyvetix.th.staff.fragment.pc.PcCheckInFragment;
import com.cyvetix.th.staff.fragment.pc.PcDashboardFragment;
import com.cyvetix.th.staff.fragment.pc.PcHistoryFragment;
import com.cyvetix.th.staff.fragment.pc.PcLeaveFragment;
import com.cyvetix.th.staff.fragment.pc.PcLevelFragment;
import com.cyvetix.th.staff.fragment.pc.PcProductInfoFragment;
import com.cyvetix.th.staff.fragment.pc.PcResingnationFragment;
import com.cyvetix.th.staff.fragment.pc.QuestionsFragment;
import com.cyvetix.th.staff.fragment.pcm.ElevenStarFragment;
import com.cyvetix.th.staff.fragment.sales.SalesCompetitorFragment;
import com.cyvetix.th.staff.fragment.sales.SalesHistoryFragment;
import com.cyvetix.th.staff.fragment.sales.SalesScanFragment;
import com.cyvetix.th.staff.fragment.sales.SalesStoreListFragment;
import com.cyvetix.th.staff.fragment.timing.TimingCreateFragment;
import com.cyvetix.th.staff.fragment.timing.TimingListFragment;
import com.cyvetix.th.staff.models.LoginModel;
import com.cyvetix.th.staff.models.NotificationModel;
import com.cyvetix.th.staff.mvp.notification.NotificationMvp;
import com.cyvetix.th.staff.mvp.notification.NotificationPresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import java.util.List;

import org.parceler.Parcels;

public class PcMainActivity extends AppCompatActivity implements NotificationMvp.NotificationView {
    /**
     * Fragment tag of the screen being shown. loadHomeFragment looks it up to skip reloading a
     * screen that is already present. It is static, so it is shared across instances and outlives
     * activity recreation.
     */
    public static String CURRENT_TAG = "dashboard";
    /**
     * One index drives three lookups that must stay aligned: the switch in getHomeFragment, the
     * title_pc_array entry in setToolbarTitle, and the menu item position in selectNavMenu.
     */
    public static int navItemIndex;

    /**
     * Static so other code can reach the drawer. onDestroy clears it only when it still points at
     * this instance's view.
     */
    public static NavigationView navigationView;
    private DrawerLayout drawer;
    private View navHeader;
    private ImageView imgNavHeaderBg, imgProfile, imgCheck;
    private TextView txtName, txtEmail, txtStaffLevel, txtAbstain;
    private Handler mHandler;
    /**
     * "YES" marks drawer items that open something other than a content fragment (notifications,
     * push screen, logout). Such items are left unchecked after the click.
     */
    private String navOther = "NO";
    private LoginModel loginModel;
    private RatingBar ratingPcLevel;
    private NotificationPresenter notificationPresenter;

    private static final String TAG_DASHBOARD = "dashboard";
    private static final String TAG_CHECK_IN = "checkin";
    private static final String TAG_LEAVE = "leave";
    private static final String TAG_PC_LEVEL = "pc_level";
    private static final String TAG_HISTORY = "history";
    private static final String TAG_REPORT_PC_CHECK_IN = "report_pc";
    private static final String TAG_TIMING_CREATE = "timing_create";
    private static final String TAG_TIMING_LIST = "timing_list";
    private static final String TAG_VIVO_RECORD = "vivo_record";
    private static final String TAG_COMPETITOR_NEW = "competitor_new";
    private static final String TAG_PRODUCT_INFO = "product_info";
    private static final String TAG_NEWS_INFO = "news_info";
    private static final String TAG_QUESTIONS = "questions";
    private static final String TAG_ACTIVE_STORE = "active_store";

    private static final String TAG_RESIGNATION = "resignation";
    private static final String TAG_ELEVEN_STAR = "eleven_star";

    private static final String TAG_SALES_STORE = "imei_sales_store";
    private static final String TAG_SALES_LIST_SCAN = "imei_sales_list_scan";
    private static final String TAG_SALES_HISTORY = "imei_sales_history";

    private static final String TAG_CUSTOMER_SURVEY = "customer_survey";
    private static final String TAG_IMEI_LIVE_DEMO = "imei_live_demo";

    private Toolbar toolbar;
    private UserHelper userHelper;


    /**
     * Extra key shared by newIntent, which writes the wrapped LoginModel, and initObj, which reads
     * it back.
     */
    private static String KEY_GET_DATA_MODEL = "get_data_model";

    /**
     * Wraps the model with Parceler so it can travel as a Parcelable extra. Starting the activity
     * without this extra leaves loginModel null, and selectNavMenu would then fail on first load.
     */
    public static void newIntent(Context context, LoginModel models) {
        Intent intent = new Intent(context, PcMainActivity.class);
        intent.putExtra(KEY_GET_DATA_MODEL, Parcels.wrap(models));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pc_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        initObj();
        initView();
        // On a fresh start the dashboard is forced. On recreation the fragment manager restores
        // the shown fragment by itself, so only the title is rebuilt from the static navItemIndex.
        if (savedInstanceState == null) {
            navItemIndex = 0;
            CURRENT_TAG = TAG_DASHBOARD;
            loadHomeFragment();
        } else {
            setToolbarTitle();
        }
    }

    private void initObj() {
        // Unwraps the LoginModel stored by newIntent. The check-in, leave and live-demo fragments
        // and selectNavMenu all depend on it.
        loginModel = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_DATA_MODEL));
        // Created on the UI thread in onCreate, so runnables posted to it run on the main looper
        // after the current work finishes.
        mHandler = new Handler();
        // The activity is both the context and the view. Fetched notifications return through
        // setupView.
        notificationPresenter = new NotificationPresenter(this, this);
    }

    private void initView() {


        drawer = (DrawerLayout) findViewById(R.id.drawer_layout_pc);
        navigationView = (NavigationView) findViewById(R.id.nav_view_pc);
        // The drawer header is the first header view. All header widgets below are looked up
        // inside it.
        navHeader = navigationView.getHeaderView(0);

        txtAbstain = (TextView) navHeader.findViewById(R.id.txtAbstain);
        imgCheck = (ImageView) navHeader.findViewById(R.id.imgCheck);
        ratingPcLevel = (RatingBar) navHeader.findViewById(R.id.ratingPcLevel);
        txtStaffLevel = (TextView) navHeader.findViewById(R.id.txtStaffLevel);
        txtName = (TextView) navHeader.findViewById(R.id.txtName);
        txtEmail = (TextView) navHeader.findViewById(R.id.txtEmail);
        imgNavHeaderBg = (ImageView) navHeader.findViewById(R.id.imgHeaderBg);
        imgProfile = (ImageView) navHeader.findViewById(R.id.imgProfile);

        // Needs the header views found above before it can fill them.
        loadNavHeader();

        setUpNavigationView();

        // Fetches at most once per day on startup. A missing or empty stored date always fetches.
        // A date equal to Utils.getDateNow() skips the fetch. The comparison is plain string
        // equality, so both sides must use the same format.
        String dateNotify = new UserHelper(this).getNotificationCreateAt();
        if (dateNotify == null || dateNotify.isEmpty()) {
            notificationPresenter.getNotification();
        } else {
            if (!dateNotify.equals(Utils.getDateNow())) {
                notificationPresenter.getNotification();
            }
        }

    }

    private void loadNavHeader() {
        userHelper = new UserHelper(this);

        // Staff level is a string code. "0" and "1" both read "Trainee" and differ only in showing
        // the abstain text or the check image. "2" to "4" show the rating bar with 1, 2 or 3
        // stars. Any other value leaves the header widgets as the layout defines them.
        if (userHelper.getStaff_level().equals("0")) {
            txtAbstain.setVisibility(View.VISIBLE);
            imgCheck.setVisibility(View.GONE);
            ratingPcLevel.setVisibility(View.GONE);
            txtStaffLevel.setText("Trainee");
        } else if (userHelper.getStaff_level().equals("1")) {
            txtAbstain.setVisibility(View.GONE);
            imgCheck.setVisibility(View.VISIBLE);
            ratingPcLevel.setVisibility(View.GONE);
            txtStaffLevel.setText("Trainee");
        } else if (userHelper.getStaff_level().equals("2")) {
            txtAbstain.setVisibility(View.GONE);
            imgCheck.setVisibility(View.GONE);
            ratingPcLevel.setVisibility(View.VISIBLE);
            ratingPcLevel.setRating(1);
            txtStaffLevel.setText("Senior");
        } else if (userHelper.getStaff_level().equals("3")) {
            txtAbstain.setVisibility(View.GONE);
            imgCheck.setVisibility(View.GONE);
            ratingPcLevel.setVisibility(View.VISIBLE);
            ratingPcLevel.setRating(2);
            txtStaffLevel.setText("Advance");
        } else if (userHelper.getStaff_level().equals("4")) {
            txtAbstain.setVisibility(View.GONE);
            imgCheck.setVisibility(View.GONE);
            ratingPcLevel.setVisibility(View.VISIBLE);
            ratingPcLevel.setRating(3);
            txtStaffLevel.setText("Master");
        }

        txtName.setText(userHelper.getStaffName());
        txtEmail.setText(userHelper.getEmail());

        // The static header background is cached on disk with every strategy, so later openings do
        // not decode it again.
        Glide.with(this).load(R.mipmap.nav_menu_header_bg)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imgNavHeaderBg);


        // Without a public id the bundled avatar is shown. Otherwise the photo path is built from
        // the creating user and the id plus ".jpg"; for example, id "a1" asks for "a1.jpg". Both
        // branches crop the image to a circle and load a half-size thumbnail first.
        if (userHelper.getPublic_id() == null || userHelper.getPublic_id().isEmpty()) {
            Glide.with(this).load(R.drawable.avatar)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(RequestOptions.circleCropTransform())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .thumbnail(0.5f)
                    .into(imgProfile);
        } else {
            String path = Utils.getPathImageTraining(userHelper.getUser_created(), userHelper.getPublic_id() + ".jpg");

            Glide.with(this).load(path)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(RequestOptions.circleCropTransform())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .thumbnail(0.5f)
                    .into(imgProfile);
        }
    }

    /**
     * Checks the menu item and sets the title before the early return, so both stay correct even
     * when the fragment is not replaced.
     */
    private void loadHomeFragment() {

        // set toolbar title
        selectNavMenu();
        setToolbarTitle();

        // if user select the current navigation menu again, don't do anything
        // just close the navigation drawer
        if (getSupportFragmentManager().findFragmentByTag(CURRENT_TAG) != null) {
            drawer.closeDrawers();
            return;
        }

        // The replacement is posted rather than run inline, so the drawer starts closing first and
        // the transaction runs on a later pass of the main loop.
        Runnable mPendingRunnable = new Runnable() {
            @Override
            public void run() {
                // update the main content by replacing fragments
                Fragment fragment = getHomeFragment();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                // Registering the fragment under CURRENT_TAG is what lets the lookup above find it
                // on the next click.
                fragmentTransaction.replace(R.id.frame, fragment, CURRENT_TAG);
                // The posted runnable can run after onSaveInstanceState. A plain commit would
                // throw IllegalStateException there, while this variant accepts losing the
                // transaction on restore.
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
     * Maps navItemIndex 0 to 20 to new fragment instances, matching the indices set in the drawer
     * listener. Any other index falls back to the check-in fragment. A fresh instance is built on
     * every call, and the caller only calls this when no fragment with the tag exists.
     */
    private Fragment getHomeFragment() {
        switch (navItemIndex) {
            case 0:
                return new PcDashboardFragment();
            case 1:
                // Fragments that need the logged-in user's data receive loginModel through their
                // constructor.
                return new PcCheckInFragment(loginModel);
            case 2:
                return new PcLeaveFragment(loginModel);
            case 3:
                return new PcHistoryFragment();
            case 4:
                return new ReportCheckInFragment();
            case 5:
                return new TimingCreateFragment();
            case 6:
                return new TimingListFragment();
            case 7:
                return new CompetitorStoreFragment();
            case 8:
                return new SalesCompetitorFragment();
            case 9:
                return new ImeiLiveDemoFragment(loginModel);

            case 10:
                return new ElevenStarFragment();
            case 11:
                return new PcProductInfoFragment();
            case 12:
                return new NewsInfoFragment();

            case 13:
                return new ActiveStoreFragment();

            case 14:
                return new PcLevelFragment();
            case 15:
                return new QuestionsFragment();
            case 16:
                return new PcResingnationFragment();
            case 17:
                return new CustomerSurveyFragment();

            case 18:
                return new SalesStoreListFragment();
            case 19:
                return new SalesScanFragment();
            case 20:
                return new SalesHistoryFragment();
            default:
                return new PcCheckInFragment(loginModel);

        }
    }


    /**
     * The title array is read by navItemIndex, so it needs an entry for every index up to 20, in
     * the same order.
     */
    private void setToolbarTitle() {
        String[] activityTitles = getResources().getStringArray(R.array.title_pc_array);
        getSupportActionBar().setTitle(activityTitles[navItemIndex]);
    }

    private void selectNavMenu() {
        // Selects the item by position, not by id, so the menu's item order must match the index
        // numbering.
        navigationView.getMenu().getItem(navItemIndex).setChecked(true);

        Menu nav_Menu = navigationView.getMenu();
        // When the brand-shop count is 0, the three sales items are hidden. This runs on every
        // loadHomeFragment call, so they stay hidden.
        if (loginModel.getIscountBrandshop() == 0) {
            nav_Menu.findItem(R.id.nav_sales_store).setVisible(false);
            nav_Menu.findItem(R.id.nav_sales_list_scan).setVisible(false);
            nav_Menu.findItem(R.id.nav_sales_history).setVisible(false);
        }
    }

    private void setUpNavigationView() {
        //Setting Navigation View Item Selected Listener to handle the item click of the navigation menu
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {


            // This method will trigger on item Click of navigation menu
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                //Check to see which item was being clicked and perform appropriate action
                switch (menuItem.getItemId()) {
                    // Each content item sets its index, clears navOther and sets its tag. Together
                    // these decide which fragment loadHomeFragment builds and whether it is
                    // already shown.
                    case R.id.nav_dashboard:
                        navItemIndex = 0;
                        navOther = "NO";
                        CURRENT_TAG = TAG_DASHBOARD;
                        break;
                    case R.id.nav_pc_check_in:
                        navItemIndex = 1;
                        navOther = "NO";
                        CURRENT_TAG = TAG_CHECK_IN;
                        break;
                    case R.id.nav_pc_leave:
                        navItemIndex = 2;
                        navOther = "NO";
                        CURRENT_TAG = TAG_LEAVE;
                        break;
                    case R.id.nav_pc_history:
                        navItemIndex = 3;
                        navOther = "NO";
                        CURRENT_TAG = TAG_HISTORY;
                        break;

                    case R.id.nav_report_check_in:
                        navItemIndex = 4;
                        navOther = "NO";
                        CURRENT_TAG = TAG_REPORT_PC_CHECK_IN;
                        break;
                    case R.id.nav_timing_create:
                        navItemIndex = 5;
                        navOther = "NO";
                        CURRENT_TAG = TAG_TIMING_CREATE;
                        break;
                    case R.id.nav_timing_list:
                        navItemIndex = 6;
                        navOther = "NO";
                        CURRENT_TAG = TAG_TIMING_LIST;
                        break;

                    case R.id.nav_vivo_record:
                        navItemIndex = 7;
                        navOther = "NO";
                        CURRENT_TAG = TAG_VIVO_RECORD;
                        break;

                    case R.id.nav_competitor_new:
                        navItemIndex = 8;
                        navOther = "NO";
                        CURRENT_TAG = TAG_COMPETITOR_NEW;
                        break;

                    case R.id.nav_imei_demo:
                        navItemIndex = 9;
                        navOther = "NO";
                        CURRENT_TAG = TAG_IMEI_LIVE_DEMO;
                        break;

                    case R.id.nav_eleven_star:
                        navItemIndex = 10;
                        navOther = "NO";
                        CURRENT_TAG = TAG_ELEVEN_STAR;
                        break;

                    case R.id.nav_product_info:
                        navItemIndex = 11;
                        navOther = "NO";
                        CURRENT_TAG = TAG_PRODUCT_INFO;
                        break;

                    case R.id.nav_news_info:
                        navItemIndex = 12;
                        navOther = "NO";
                        CURRENT_TAG = TAG_NEWS_INFO;
                        break;

                    case R.id.nav_active_store:
                        navItemIndex = 13;
                        navOther = "NO";
                        CURRENT_TAG = TAG_ACTIVE_STORE;
                        break;

                    case R.id.nav_pc_level:
                        navItemIndex = 14;
                        navOther = "NO";
                        CURRENT_TAG = TAG_PC_LEVEL;
                        break;

                    case R.id.nav_questions:
                        navItemIndex = 15;
                        navOther = "NO";
                        CURRENT_TAG = TAG_QUESTIONS;
                        break;
                    case R.id.nav_resignation:
                        navItemIndex = 16;
                        navOther = "NO";
                        CURRENT_TAG = TAG_RESIGNATION;
                        break;

                    case R.id.nav_customer_survey:
                        navItemIndex = 17;
                        navOther = "NO";
                        CURRENT_TAG = TAG_CUSTOMER_SURVEY;
                        break;


                    case R.id.nav_sales_store:
                        navItemIndex = 18;
                        navOther = "NO";
                        CURRENT_TAG = TAG_SALES_STORE;
                        break;

                    case R.id.nav_sales_list_scan:
                        navItemIndex = 19;
                        navOther = "NO";
                        CURRENT_TAG = TAG_SALES_LIST_SCAN;
                        break;

                    case R.id.nav_sales_history:
                        navItemIndex = 20;
                        navOther = "NO";
                        CURRENT_TAG = TAG_SALES_HISTORY;
                        break;

                    // Fetches notifications on demand, ignoring the once-per-day date check used
                    // at startup. The dialog appears when the presenter calls setupView.
                    case R.id.nav_notification:
                        navOther = "YES";
                        notificationPresenter.getNotification();
                        break;

                    case R.id.nav_push_notification:
                        navOther = "YES";
                        PushNotificationActivity.newIntent(PcMainActivity.this);
                        break;

                    case R.id.nav_logout:
                        navOther = "YES";
                        // Logout only asks for confirmation here. The actual sign-out happens in
                        // the dialog's OK handler.
                        showConfirmAction(getResources().getString(R.string.system_notification), getResources().getString(R.string.confirm_logout));
                        break;
                    default:
                        // Unknown ids reset the index to 0 but leave CURRENT_TAG and navOther as
                        // they were.
                        navItemIndex = 0;
                }

                //Toggle the checked state of the item
                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                } else {
                    menuItem.setChecked(true);
                }

                if (navOther.equals("YES")) {
                    menuItem.setChecked(false);
                } else {
                    menuItem.setChecked(true);
                }

                // Called for every item. For non-content items the tag lookup finds the current
                // fragment, so the call only refreshes the check state and title and closes the
                // drawer.
                loadHomeFragment();

                return true;
            }
        });


        // Ties the drawer to the toolbar's home button so tapping it opens and closes the drawer.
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items, so the toolbar shows no options menu entries from
        // this method.
        if (navItemIndex == 0) {

        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Opens login and finishes this screen directly, without the statusLogin("N") write that
        // the drawer logout performs.
        if (item.getItemId() == R.id.action_logout) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }


    /**
     * Armed by the first back press on the dashboard and cleared 2000 ms later. A second press
     * inside that window exits.
     */
    private boolean doubleBackToExitPressedOnce;
    /**
     * When false, back presses with the drawer closed do nothing unless the exit flag is already
     * armed.
     */
    private boolean shouldLoadHomeFragOnBackPress = true;

    @Override
    public void onBackPressed() {
        // Order of checks: an open drawer closes first, then an armed flag exits, then a
        // non-dashboard screen returns to the dashboard, and only then is the exit flag armed. For
        // example, from the leave screen: the first press shows the dashboard, the second shows
        // the toast, and a third within 2 s exits.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers();
            return;
        }

        // a second back press within the delay exits the app
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        if (this.shouldLoadHomeFragOnBackPress) {
            // checking if user is on other navigation menu
            // rather than home
            if (navItemIndex != 0) {
                navItemIndex = 0;
                CURRENT_TAG = TAG_DASHBOARD;
                loadHomeFragment();
                return;
            }
            else{
                this.doubleBackToExitPressedOnce = true;
                Toast.makeText(this, getResources().getString(R.string.toast_exit_app), Toast.LENGTH_SHORT).show();

                // A new Handler on the UI thread resets the flag after the 2000 ms window, so a
                // late second press only re-shows the toast.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doubleBackToExitPressedOnce = false;
                    }
                }, 2000);
            }


        }
    }


    /**
     * Shows a confirmation dialog. On OK it stores login status "N", opens the login screen and
     * finishes this activity. Dismissing it changes nothing.
     */
    void showConfirmAction(String titleValue, String message) {
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance(titleValue, message);
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {

                new UserHelper(PcMainActivity.this).statusLogin("N");
                Intent intent = new Intent(PcMainActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // Shown without a tag, so repeated clicks can stack several dialogs.
        dialog.show(getSupportFragmentManager(), null);
    }


    @Override
    public void setupView(List<NotificationModel> data) {
        showNotificationDialog(data);
    }

    @Override
    protected void onDestroy() {
        // After recreation a newer instance may already have set the static field. Comparing with
        // this instance's own view keeps an older instance's onDestroy from clearing it.
        if (navigationView == findViewById(R.id.nav_view_pc)) {
            navigationView = null;
        }
        super.onDestroy();
    }

    /**
     * Shows the notification list in a dialog. Its OK listener does nothing, so closing it has no
     * further effect here.
     */
    void showNotificationDialog(List<NotificationModel> data) {
        NotificationDialog dialog = NotificationDialog.newInstance(data);
        dialog.setNotificationLisenter(new NotificationDialog.CheckLisenter() {
            @Override
            public void clickOK() {

            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

}
