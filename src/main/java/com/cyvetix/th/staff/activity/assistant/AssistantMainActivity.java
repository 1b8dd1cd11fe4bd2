package com.cyvetix.th.staff.activity.assistant;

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
import com.cyvetix.th.staff.fragment.pc.QuestionsFragment;
import com.cyvetix.th.staff.fragment.pcm.ElearningCourseFragment;
import com.cyvetix.th.staff.fragment.pcm.ElevenStarFragment;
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
 * Drawer host for assistant staff, switching content fragments by navItemIndex and receiving
 * notification results as the presenter's view.
 */
public class AssistantMainActivity extends AppCompatActivity implements NotificationMvp.NotificationView {

    private static String KEY_GET_DATA_MODEL = "get_data_model";

    private static final String TAG_CHECK_IN = "check_in";
    /**
     * Static, so it outlives this activity instance; onCreate resets it on a fresh start and every
     * menu selection overwrites it.
     */
    public static String CURRENT_TAG = TAG_CHECK_IN;

    // index to identify current nav menu item
    public static int navItemIndex = 0;

    // flag to load home fragment when user presses back key
    private boolean shouldLoadHomeFragOnBackPress = true;
    private Handler mHandler;

    // toolbar titles respected to selected nav menu item
    private String[] activityTitles;

    // nav drawer header's elements
    private static NavigationView navigationView;
    private DrawerLayout drawer;
    private View navHeader;
    private TextView txtName, txtEmail;
    private ImageView imgNavHeaderBg, imgProfile;

    // toolbar
    private Toolbar toolbar;

    // notifications
    private NotificationPresenter notificationPresenter;

    // "YES" when the selected menu item does not open a fragment
    private String navOther = "NO";

    private LoginModel loginModel;

    private static final String TAG_ELEVEN_STAR = "eleven_star";
    private static final String TAG_PRODUCT_INFO = "product_info";
    private static final String TAG_NEWS_INFO = "news_info";
    private static final String TAG_KNOWLEDGE_BASE = "knowleage_base";
    private static final String TAG_QUESTIONS = "questions";
    private static final String TAG_CHECK_IN_HISTORY = "history";
    private static final String TAG_LEAVE = "leave";

    /**
     * The login model travels as a Parceler-wrapped extra; initObj unwraps it for the check-in and
     * leave fragments.
     */
    public static void newIntent(Context context, LoginModel loginModel) {
        Intent intent = new Intent(context, AssistantMainActivity.class);
        intent.putExtra(KEY_GET_DATA_MODEL, Parcels.wrap(loginModel));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assistant_main);
        toolbar = findViewById(R.id.toolbar);
        // Must precede initView, because the drawer toggle there is built from the toolbar field.
        setSupportActionBar(toolbar);
        // Must precede initView, which calls notificationPresenter.
        initObj();
        initView();

        // On recreation the fragment manager restores the shown fragment, and the static index and
        // tag keep their last values, so the home fragment is only loaded on a fresh start.
        if (savedInstanceState == null) {
            navItemIndex = 0;
            CURRENT_TAG = TAG_CHECK_IN;
            loadHomeFragment();
        } else {
            setToolbarTitle();
        }
    }

    @Override
    protected void onDestroy() {
        if (navigationView == findViewById(R.id.nav_view_pcm)) {
            navigationView = null;
        }
        super.onDestroy();
    }

    private void initObj() {
        mHandler = new Handler();
        notificationPresenter = new NotificationPresenter(this, this);
        loginModel = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_DATA_MODEL));
    }

    private void initView() {
        drawer = findViewById(R.id.drawer_layout_pcm);
        navigationView = findViewById(R.id.nav_view_pcm);

        navHeader = navigationView.getHeaderView(0);
        txtName = navHeader.findViewById(R.id.txtName);
        txtEmail = navHeader.findViewById(R.id.txtEmail);
        imgNavHeaderBg = navHeader.findViewById(R.id.imgHeaderBg);
        imgProfile = navHeader.findViewById(R.id.imgProfile);

        loadNavHeader();
        setUpNavigationView();

        String getNotificationCreateAt = new UserHelper(this).getNotificationCreateAt();
        // Notifications are fetched when no date is stored or the stored date differs from
        // Utils.getDateNow(), which limits the automatic dialog to once per stored day.
        if (getNotificationCreateAt == null || getNotificationCreateAt.isEmpty()) {
            notificationPresenter.getNotification();
        } else {
            if (!getNotificationCreateAt.equals(Utils.getDateNow())) {
                notificationPresenter.getNotification();
            }
        }
    }

    /**
     * load nav menu header information like background image,
     * profile image etc..
     */
    private void loadNavHeader() {
        // name, email
        txtName.setText(new UserHelper(this).getStaffName());
        txtEmail.setText(new UserHelper(this).getEmail());

        // loading header background image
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
     * Static and reached through the static navigationView, so it works only while an instance that
     * has run initView is not yet destroyed. i is a menu position, not an item id, and any count of zero or below shows
     * "0".
     */
    public static void setMenuCounter(int i, int count) {
        if (navigationView == null) {
            return;
        }
        String quantity = count > 0 ? String.valueOf(count) : "0";
        ((TextView) navigationView.getMenu().getItem(i).getActionView()).setText(quantity);
    }

    /***
     * Loads the fragment for the selected
     * navigation menu item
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
                fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                fragmentTransaction.replace(R.id.frame, fragment, CURRENT_TAG);
                // The replace runs from a posted Runnable, so it can land after
                // onSaveInstanceState; a plain commit() would throw IllegalStateException there,
                // which is why state loss is allowed.
                fragmentTransaction.commitAllowingStateLoss();
            }
        };
        // add to the message queue
        mHandler.post(mPendingRunnable);
        // Closing drawer on item click
        drawer.closeDrawers();
        // refresh toolbar menu
        invalidateOptionsMenu();
    }

    /***
     * Highlight the selected nav menu
     */
    private void selectNavMenu() {
        // navItemIndex is used as a menu position here, as the activityTitles index and as the
        // getHomeFragment case, so menu order, titles and fragments must stay aligned.
        navigationView.getMenu().getItem(navItemIndex).setChecked(true);
        /** Question Menu */
        Menu nav_Menu = navigationView.getMenu();
        String group_id = new UserHelper(AssistantMainActivity.this).getGroup_id();
        // Only group "31" keeps the questions item; nothing here makes it visible again once
        // hidden.
        if (!group_id.equals("31")) {
            nav_Menu.findItem(R.id.nav_questions).setVisible(false);
        }
    }

    /***
     * Returns respected fragment that user
     * selected from navigation menu
     */
    private Fragment getHomeFragment() {
        // Unknown indexes fall back to the check-in screen.
        switch (navItemIndex) {
            case 0:
                return new SalesCheckInFragment(loginModel);
            case 1:
                return new SalesLeaveFragment(loginModel);
            case 2:
                return new SalesCheckInHistoryFragment();
            case 3:
                return new ElevenStarFragment();
            case 4:
                return new PcProductInfoFragment();
            case 5:
                return new NewsInfoFragment();
            case 6:
                return new ElearningCourseFragment();
            case 7:
                return new QuestionsFragment();
            default:
                return new SalesCheckInFragment(loginModel);
        }
    }

    private void setToolbarTitle() {
        String title = "";
        String group_id = new UserHelper(AssistantMainActivity.this).getGroup_id();
        // Any other group gets the bare title "OPPO " for the home entry.
        if (group_id.equals("31")) {
            title = "Sales Event";
        } else if (group_id.equals("33")) {
            title = "RD Assistant";
        } else if (group_id.equals("34")) {
            title = "ASM Assistant";
        }
        // Eight entries, for navItemIndex 0 to 7.
        activityTitles = new String[]{
                "OPPO " + title, "Check Leave", "Check In History",
                getString(R.string.nav_eleven_star),
                "OPPO Product Info", "OPPO News Info",
                "OPPO Sales Knowledge Base",
                getString(R.string.nav_questions)
        };
        // Relies on setSupportActionBar having run in onCreate.
        getSupportActionBar().setTitle(activityTitles[navItemIndex]);
    }

    private void setUpNavigationView() {
        // Navigation view item click listener
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {

            // This method will trigger on item click of navigation menu
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                //Check to see which item was being clicked and perform appropriate action
                switch (menuItem.getItemId()) {
                    case R.id.nav_check_in:
                        navItemIndex = 0;
                        navOther = "NO";
                        CURRENT_TAG = TAG_CHECK_IN;
                        break;
                    case R.id.nav_check_in_history:
                        navItemIndex = 2;
                        navOther = "NO";
                        CURRENT_TAG = TAG_CHECK_IN_HISTORY;
                        break;
                    case R.id.nav_leave:
                        navItemIndex = 1;
                        navOther = "NO";
                        CURRENT_TAG = TAG_LEAVE;
                        break;
                    case R.id.nav_eleven_star:
                        navItemIndex = 3;
                        navOther = "NO";
                        CURRENT_TAG = TAG_ELEVEN_STAR;
                        break;
                    case R.id.nav_product_info:
                        navItemIndex = 4;
                        navOther = "NO";
                        CURRENT_TAG = TAG_PRODUCT_INFO;
                        break;
                    case R.id.nav_news_info:
                        navItemIndex = 5;
                        navOther = "NO";
                        CURRENT_TAG = TAG_NEWS_INFO;
                        break;
                    case R.id.nav_training_knowledge:
                        navItemIndex = 6;
                        navOther = "NO";
                        CURRENT_TAG = TAG_KNOWLEDGE_BASE;
                        break;
                    case R.id.nav_questions:
                        navItemIndex = 7;
                        navOther = "NO";
                        CURRENT_TAG = TAG_QUESTIONS;
                        break;
                    // These items leave navItemIndex and CURRENT_TAG unchanged, so
                    // loadHomeFragment finds the current fragment by tag and only closes the
                    // drawer.
                    case R.id.nav_notification:
                        navOther = "YES";
                        notificationPresenter.getNotification();
                        break;
                    case R.id.nav_push_notification:
                        navOther = "YES";
                        PushNotificationActivity.newIntent(AssistantMainActivity.this);
                        break;
                    case R.id.nav_logout:
                        navOther = "YES";
                        showConfirmAction("Confirm Logout", "Logout or Not ?");
                        break;
                    default:
                        navItemIndex = 0;
                        break;
                }
                //Checking if the item is in checked state or not, if not make it in checked state
                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                } else {
                    menuItem.setChecked(true);
                }
                if (!navOther.equals("YES")) {
                    menuItem.setChecked(true);
                } else {
                    menuItem.setChecked(false);
                }
                loadHomeFragment();
                return true;
            }
        });

        //Creating the actionbarToggle for the drawer layout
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
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // The login status is set to "N" before going to the login screen, and finish()
                // keeps Back from returning here.
                new UserHelper(AssistantMainActivity.this).statusLogin("N");
                Intent intent = new Intent(AssistantMainActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
        confirmActionDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Check for menu action
        if (item.getItemId() == R.id.action_logout) {
            // Launching the login activity
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back first closes an open drawer, then returns from any other screen to check-in, and only
     * then needs a second press to exit.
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
        // This code loads home fragment when back key is pressed
        // when user is in other fragment than home
        if (shouldLoadHomeFragOnBackPress) {
            // checking if user is on other navigation menu
            // rather than home
            if (navItemIndex != 0) {
                navItemIndex = 0;
                CURRENT_TAG = TAG_CHECK_IN;
                loadHomeFragment();
                return;
            } else  {
                // The flag stays set for 2000 ms; a second Back within that window reaches
                // super.onBackPressed and exits.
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

    private boolean doubleBackToExitPressedOnce = false;

    /**
     * Called by the presenter with the fetched list; each delivery opens a new dialog.
     */
    @Override
    public void setupView(List<NotificationModel> notificationModelList) {
        showNotificationDialog(notificationModelList);
    }

    void showNotificationDialog(List<NotificationModel> notificationModelList) {
        NotificationDialog notificationDialog = NotificationDialog.newInstance(notificationModelList);
        notificationDialog.setNotificationLisenter(new NotificationDialog.CheckLisenter() {
            @Override
            public void clickOK() {

            }
        });
        getSupportFragmentManager().beginTransaction().add(notificationDialog, null).commitAllowingStateLoss();
    }

}
