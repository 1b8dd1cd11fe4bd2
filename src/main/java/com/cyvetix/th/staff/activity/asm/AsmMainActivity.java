/*
 * Hosts a drawer screen that shows one content fragment at a time in the frame container, picked
 * by the static navItemIndex and tagged with the static CURRENT_TAG. A drawer click sets those two
 * statics. loadHomeFragment then checks the menu item, sets the toolbar title from the same index
 * and posts the fragment swap on a Handler. The LoginModel passed through newIntent is unwrapped
 * once and handed to the check-in and leave fragments. A static NavigationView reference lets
 * setMenuCounter write badge numbers, which countCheckIn fills from a CountCheckInModel after
 * onResume asks the count presenter for today's figures. Back presses first return to index 0,
 * then need a second press within two seconds to exit.
 */
package com.cyvetix.th.staff.activity.asm;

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
import com.cyvetix.th.staff.fragment.pc.ActiveStoreFragment;
import com.cyvetix.th.staff.fragment.pc.NewsInfoFragment;
import com.cyvetix.th.staff.fragment.pc.PcProductInfoFragment;
import com.cyvetix.th.staff.fragment.pc.QuestionsFragment;
import com.cyvetix.th.staff.fragment.pcm.ElearningCourseFragment;
import com.cyvetix.th.staff.fragment.pcm.ElevenStarFragment;
import com.cyvetix.th.staff.fragment.pcm.ListBirthdayFragment;
import com.cyvetix.th.staff.fragment.pcm.PcmAsmVisitHistoryFragment;
import com.cyvetix.th.staff.fragment.pcm.PcmHistoryFragment;
import com.cyvetix.th.staff.fragment.pcm.PcmPcLeaveFragment;
import com.cyvetix.th.staff.fragment.rm.CheckInHistoryStatusFragment;
import com.cyvetix.th.staff.fragment.rm.CheckInWaitingAllFragment;
import com.cyvetix.th.staff.fragment.sales.SalesCheckInFragment;
import com.cyvetix.th.staff.fragment.sales.SalesCheckInHistoryFragment;
import com.cyvetix.th.staff.fragment.sales.SalesLeaveFragment;
import com.cyvetix.th.staff.models.CountCheckInModel;
import com.cyvetix.th.staff.models.LoginModel;
import com.cyvetix.th.staff.models.NotificationModel;
import com.cyvetix.th.staff.mvp.count_sales_check_in.CountSalesCheckInMvp;
import com.cyvetix.th.staff.mvp.count_sales_check_in.CountSalesCheckInPresenter;
import com.cyvetix.th.staff.mvp.notification.NotificationMvp;
import com.cyvetix.th.staff.mvp.notification.NotificationPresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import java.util.List;

import org.parceler.Parcels;

/**
 * Implements both presenter view interfaces, and each presenter is built with this activity, so
 * setupView, countCheckIn and countCheckInWait are the methods those presenters can call back
 * into.
 */
public class AsmMainActivity extends AppCompatActivity implements NotificationMvp.NotificationView, CountSalesCheckInMvp.CountSalesCheckInView {

    // index to identify current nav menu item
    public static int navItemIndex = 0;
    /**
     * Holds "YES" after drawer items that do something other than show a content fragment (logout,
     * notification, push notification) and "NO" after the rest; the selection listener reads it to
     * decide whether the clicked item ends up checked.
     */
    private String navOther = "NO";

    // tags used to attach the fragments
    private static final String TAG_ASM_CHECK_IN = "asm_check_in";
    private static final String TAG_ASM_LEAVE = "asm_leave";
    private static final String TAG_CHECK_IN_WAITING = "check_in_waiting";
    /**
     * Public and static like navItemIndex, and it must name the same screen as the index, because
     * loadHomeFragment uses it both to find an already attached fragment and to tag the
     * replacement.
     */
    public static String CURRENT_TAG = TAG_ASM_CHECK_IN;

    private static final String TAG_ASM_CHECK_IN_HISTORY = "asm_check_in_history";
    private static final String TAG_CHECK_IN_HISTORY = "check_in_history";
    private static final String TAG_PC_CHECK_IN = "pc_check_in";
    private static final String TAG_PC_LEAVE = "pc_leave";
    private static final String TAG_BIRTH_DAY = "birth_day";
    private static final String TAG_NEWS_INFO = "news_info";
    private static final String TAG_PRODUCT_INFO = "product_info";
    private static final String TAG_ACTIVE_STORE = "active_store";
    private static final String TAG_KNOWLEDGE_BASE = "knowleage_base";
    private static final String TAG_QUESTIONS = "questions";
    private static final String TAG_ELEVEN_STAR = "eleven_star";
    private static final String TAG_HISTORY_SHOPVISIT = "shop_history_visit";

    /**
     * Extra key shared by newIntent, which writes the wrapped LoginModel, and initObj, which reads
     * it back.
     */
    private static String KEY_GET_DATA_MODEL = "get_data_model";

    private DrawerLayout drawer;
    /**
     * Static so the static setMenuCounter can reach it; onDestroy clears it when it still belongs
     * to this activity, and countCheckIn skips the badges while it is null.
     */
    private static NavigationView navigationView;
    /**
     * Created in initObj on the main thread, so posted fragment swaps run on that thread's queue
     * after the current click handling has returned.
     */
    private Handler mHandler;
    private TextView txtName, txtEmail;
    private ImageView imgProfile;
    private Toolbar toolbar;

    // toolbar titles respected to selected nav menu item
    private String[] activityTitles;

    // flag to load home fragment when user presses back key
    private boolean shouldLoadHomeFragOnBackPress = true;

    /**
     * Unwrapped from the launch intent in initObj and passed only to the fragments for index 0,
     * index 1 and the default case.
     */
    private LoginModel loginModel;
    private ImageView imgNavHeaderBg;
    private View navHeader;

    private NotificationPresenter notificationPresenter;
    private CountSalesCheckInPresenter countSalesCheckInPresenter;
    /**
     * Handed unchanged to CheckInWaitingAllFragment.newInstance when index 3 is shown.
     */
    public String groupSelect = "33,34,9,31,17,37";

    /**
     * Parcels.wrap turns the model into a Parcelable so it can travel as an intent extra; initObj
     * reverses this with Parcels.unwrap under the same key.
     */
    public static void newIntent(Context context, LoginModel loginModel) {
        Intent intent = new Intent(context, AsmMainActivity.class);
        intent.putExtra(KEY_GET_DATA_MODEL, Parcels.wrap(loginModel));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asm_main);

        // Initializing toolbar
        toolbar = findViewById(R.id.toolbar);
        // Must come before setToolbarTitle, which calls getSupportActionBar and relies on this
        // toolbar being installed.
        setSupportActionBar(toolbar);
        // initObj runs first because loadHomeFragment posts through mHandler and the drawer
        // listener set up in initView calls the presenters.
        initObj();
        initView();
        // On a fresh start the shared statics are reset and index 0 is loaded; after recreation
        // the fragment manager restores the previous fragment on its own, so only the title is
        // reapplied from the static index.
        if (savedInstanceState == null) {
            navItemIndex = 0;
            CURRENT_TAG = TAG_ASM_CHECK_IN;
            loadHomeFragment();
        } else {
            setToolbarTitle();
        }

    }

    private void initObj() {
        // Reads back the extra that newIntent wrote.
        loginModel = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_DATA_MODEL));
        mHandler = new Handler();
        // Both presenters receive this activity for both constructor arguments.
        notificationPresenter = new NotificationPresenter(this,this);
        countSalesCheckInPresenter = new CountSalesCheckInPresenter(this,this);
    }

    private void initView() {
        drawer = findViewById(R.id.drawer_layout_pcm);
        navigationView = findViewById(R.id.nav_view_pcm);
        // Navigation view header
        navHeader = navigationView.getHeaderView(0);
        txtName = navHeader.findViewById(R.id.txtName);
        txtEmail = navHeader.findViewById(R.id.txtEmail);
        imgNavHeaderBg = navHeader.findViewById(R.id.imgHeaderBg);
        imgProfile = navHeader.findViewById(R.id.imgProfile);

        // load nav menu header data
        loadNavHeader();
        // initializing navigation menu
        setUpNavigationView();
        UserHelper userHelper = new UserHelper(this);
        userHelper.getNotificationCreateAt();
    }

    /**
     * Name and email come from UserHelper rather than from loginModel; both images are bundled
     * resources loaded through Glide with a cross-fade and full disk caching.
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
     * index is a position in the top-level drawer menu, not an item id, and that item's action
     * view must be a TextView. Negative counts also show "0": count 3 shows "3", count -2 shows
     * "0".
     */
    public static void setMenuCounter(int index, int count) {
        TextView view = (TextView) navigationView.getMenu().getItem(index).getActionView();
        view.setText(count > 0 ? String.valueOf(count) : "0");
    }


    /**
     * Menu selection, title and drawer closing happen at once; only the fragment replacement is
     * deferred to mHandler, so the drawer can start closing before the new screen is built.
     */
    private void loadHomeFragment() {
        // selecting appropriate nav menu item
        selectNavMenu();

        // set toolbar title
        setToolbarTitle();

        // if user select the current navigation menu again, don't do anything
        // just close the navigation drawer
        if (getSupportFragmentManager().findFragmentByTag(CURRENT_TAG) != null) {
            // Logout, notification and push notification leave navItemIndex and CURRENT_TAG
            // unchanged, so while the current screen's fragment is attached they end here, after
            // selectNavMenu has re-checked the current item.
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
                // getHomeFragment and CURRENT_TAG are read when the runnable runs, not when it is
                // posted, so a second click before it runs decides which fragment is built.
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                // replace removes whatever fragment sits in R.id.frame and tags the new one, which
                // is the tag the findFragmentByTag check above looks for on the next click.
                fragmentTransaction.replace(R.id.frame, fragment, CURRENT_TAG);
                // Lets the commit go through even if the activity state was saved before the
                // posted runnable ran; the price is that this change may not survive a later
                // restore.
                fragmentTransaction.commitAllowingStateLoss();
            }
        };

        // add the fragment switch to the message queue
        mHandler.post(mPendingRunnable);


        //Closing drawer on item click
        drawer.closeDrawers();
        // refresh toolbar menu
        invalidateOptionsMenu();
    }

    /**
     * getItem works by position, so the order of the drawer menu items must match navItemIndex
     * values 0 to 14. The check-in waiting item is hidden on every call.
     */
    private void selectNavMenu() {
        navigationView.getMenu().getItem(navItemIndex).setChecked(true);
        navigationView.getMenu().findItem(R.id.nav_check_in_waiting).setVisible(false);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the PC badges are requested again each time,
        // with today's date taken from Utils.today().
        countSalesCheckInPresenter.getCount(Utils.today());
    }

    @Override
    protected void onDestroy() {
        // Drop the static reference only if it still points at this screen's view.
        if (navigationView == findViewById(R.id.nav_view_pcm)) {
            // When another instance has already put its own view into the static field, the field
            // is left as it is.
            navigationView = null;
        }
        super.onDestroy();
    }

    /**
     * Builds a new fragment on each call. Indexes 0 to 14 line up with the listener cases and the
     * title array, and any other value falls back to the same check-in fragment as index 0. Only
     * index 0, index 1 and the fallback receive loginModel, and index 3 gets groupSelect through
     * newInstance.
     */
    private Fragment getHomeFragment() {
        switch (navItemIndex) {
            case 0:
                // home
                SalesCheckInFragment salesCheckInFragment = new SalesCheckInFragment(loginModel);
                return salesCheckInFragment;

            case 1:
                SalesLeaveFragment salesLeaveFragment = new SalesLeaveFragment(loginModel);
                return salesLeaveFragment;
            case 2:
                SalesCheckInHistoryFragment salesCheckInHistoryFragment = new SalesCheckInHistoryFragment();
                return salesCheckInHistoryFragment;
            case 3:
                new CheckInWaitingAllFragment();
                return CheckInWaitingAllFragment.newInstance(groupSelect);
            case 4:
                CheckInHistoryStatusFragment checkInHistoryStatusFragment = new CheckInHistoryStatusFragment();
                return checkInHistoryStatusFragment;
            case 5:
                PcmHistoryFragment pcmHistoryFragment = new PcmHistoryFragment();
                return pcmHistoryFragment;

            case 6:
                PcmPcLeaveFragment pcmPcLeaveFragment = new PcmPcLeaveFragment();
                return pcmPcLeaveFragment;

            case 7:
                ElevenStarFragment elevenStarFragment = new ElevenStarFragment();
                return elevenStarFragment;
            case 8:
                PcProductInfoFragment pcProductInfoFragment = new PcProductInfoFragment();
                return pcProductInfoFragment;
            case 9:
                NewsInfoFragment newsInfoFragment = new NewsInfoFragment();
                return newsInfoFragment;
            case 10:
                ActiveStoreFragment activeStoreFragment = new ActiveStoreFragment();
                return activeStoreFragment;
            case 11:
                ElearningCourseFragment elearningCourseFragment = new ElearningCourseFragment();
                return elearningCourseFragment;

            case 12:
                QuestionsFragment questionsFragment = new QuestionsFragment();
                return questionsFragment;

            case 13:
                // ASM Visit Shop
                PcmAsmVisitHistoryFragment pcmAsmVisitHistoryFragment = new PcmAsmVisitHistoryFragment();
                return pcmAsmVisitHistoryFragment;

            case 14:
                // Sales Birth day
                ListBirthdayFragment listBirthdayFragment = new ListBirthdayFragment();
                return listBirthdayFragment;
            default:
                SalesCheckInFragment fragment = new SalesCheckInFragment(loginModel);
                return fragment;
        }
    }

    /**
     * Rebuilds the 15-entry title array on every call, so string resources and the stored group id
     * are read fresh; entry i is the title for navItemIndex i. For example, group id "5" at index
     * 0 gives the first string, and any other group id gives the second one. navItemIndex must be
     * within 0 to 14 when this runs.
     */
    private void setToolbarTitle() {
        activityTitles = new String[]{new UserHelper(this).getGroup_id().equals("5") ? "OPPO ASM" : "OPPO ASM Stand By",
                "ASM Leave",
                "ASM Check In History",
                "Check In Waiting",
                "Check In History",
                "PC Check In",
                "PC Leave History",
                getString(R.string.nav_eleven_star),

                "OPPO Product Info",
                "OPPO News Info",
                "OPPO Active Store",
                "OPPO Sales Knowledge Base",
                getString(R.string.nav_questions),
                getString(R.string.shob_visit_history_name),
                getString(R.string.nav_birthday_name)};

        // getSupportActionBar is non-null here because onCreate installed the toolbar with
        // setSupportActionBar before any call to this method.
        getSupportActionBar().setTitle(activityTitles[navItemIndex]);
    }

    /**
     * The item listener only updates navItemIndex, CURRENT_TAG and navOther and leaves every
     * screen change to loadHomeFragment; the toggle built after it links the toolbar's drawer icon
     * to the drawer.
     */
    private void setUpNavigationView() {
        //Setting Navigation View Item Selected Listener to handle the item click of the navigation menu
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {

            // This method will trigger on item Click of navigation menu
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {

                //Check to see which item was being clicked and perform appropriate action
                switch (menuItem.getItemId()) {
                    // Each content case sets the menu position as the index, resets navOther to
                    // "NO" and sets the matching tag; the index and tag must stay paired with
                    // getHomeFragment and setToolbarTitle.
                    case R.id.nav_asm_check_in:
                        navItemIndex = 0;
                        navOther = "NO";
                        CURRENT_TAG = TAG_ASM_CHECK_IN;
                        break;
                    case R.id.nav_asm_leave:
                        navItemIndex = 1;
                        navOther = "NO";

                        CURRENT_TAG = TAG_ASM_LEAVE;
                        break;
                    case R.id.nav_asm_check_in_history:
                        navItemIndex = 2;
                        navOther = "NO";

                        CURRENT_TAG = TAG_ASM_CHECK_IN_HISTORY;
                        break;
                    case R.id.nav_check_in_waiting:
                        navItemIndex = 3;
                        navOther = "NO";

                        CURRENT_TAG = TAG_CHECK_IN_WAITING;
                        break;

                    case R.id.nav_check_in_history:
                        navItemIndex = 4;
                        navOther = "NO";

                        CURRENT_TAG = TAG_CHECK_IN_HISTORY;
                        break;
                    case R.id.nav_pc_check_in_history:
                        navItemIndex = 5;
                        navOther = "NO";

                        CURRENT_TAG = TAG_PC_CHECK_IN;
                        break;
                    case R.id.nav_pc_leave_history:
                        navItemIndex = 6;
                        navOther = "NO";

                        CURRENT_TAG = TAG_PC_LEAVE;
                        break;
                    case R.id.nav_eleven_star:
                        navItemIndex = 7;
                        navOther = "NO";


                        CURRENT_TAG = TAG_ELEVEN_STAR;
                        break;
                    case R.id.nav_product_info:
                        navItemIndex = 8;
                        navOther = "NO";


                        CURRENT_TAG = TAG_PRODUCT_INFO;
                        break;
                    case R.id.nav_news_info:
                        navItemIndex = 9;
                        navOther = "NO";


                        CURRENT_TAG = TAG_NEWS_INFO;
                        break;

                    case R.id.nav_active_store:
                        navItemIndex = 10;
                        navOther = "NO";


                        CURRENT_TAG = TAG_ACTIVE_STORE;
                        break;
                    case R.id.nav_training_knowledge:
                        navItemIndex = 11;
                        navOther = "NO";


                        CURRENT_TAG = TAG_KNOWLEDGE_BASE;
                        break;
                    case R.id.nav_questions:
                        navItemIndex = 12;
                        navOther = "NO";


                        CURRENT_TAG = TAG_QUESTIONS;
                        break;

                    case R.id.nav_history_shopvisit:
                        navItemIndex = 13;
                        navOther = "NO";


                        CURRENT_TAG = TAG_HISTORY_SHOPVISIT;
                        break;
                   case R.id.nav_birthday:
                        navItemIndex = 14;
                        navOther = "NO";


                        CURRENT_TAG = TAG_BIRTH_DAY;
                        break;

                    // Action items set navOther to "YES" and keep the previous navItemIndex and
                    // CURRENT_TAG, so the loadHomeFragment call below leaves the current screen in
                    // place.
                    case R.id.nav_logout:
                        navOther = "YES";
                        showConfirmAction("Confirm Logout", "Logout or Not ?");
                        break;


                    case R.id.nav_notification:
                        navOther = "YES";
                        // Asks the notification presenter for data; setupView is the view method
                        // that shows a received list in a dialog.
                        notificationPresenter.getNotification();
                        break;
                    case R.id.nav_push_notification:
                        navOther = "YES";
                        // Opens a separate activity without finishing this one.
                        PushNotificationActivity.newIntent(AsmMainActivity.this);
                        break;

                    default:
                        // An unknown id only resets the index; navOther and CURRENT_TAG keep the
                        // values from the previous click.
                        navItemIndex = 0;
                }

                //Checking if the item is in checked state or not, if not make it in checked state
                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                } else {
                    menuItem.setChecked(true);
                }
                // This check decides the final checked state whatever the toggle above did:
                // content items end checked and action items end unchecked.
                if (!navOther.equals("YES")) {
                    menuItem.setChecked(true);
                } else {
                    menuItem.setChecked(false);
                }


                // Called for every item, after the statics have been updated for the click.
                loadHomeFragment();

                return true;
            }
        });


        // Both overrides only call super; the toggle switches the toolbar icon as the drawer opens
        // and closes.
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

    /**
     * Whatever title and message are passed, OK always logs out: it sets the stored login status
     * to "N", opens LoginActivity and finishes this activity. No listener is set for the other way
     * to close the dialog.
     */
    void showConfirmAction(String title, String message) {
        ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance(title, message);
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                new UserHelper(AsmMainActivity.this).statusLogin("N");
                Intent intent = new Intent(AsmMainActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // Shown with no fragment tag, so repeated logout clicks can each add a new dialog.
        confirmActionDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu, so the toolbar gets no option items from this
        // activity.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens LoginActivity and finishes this activity without calling UserHelper; other items
        // go to the default handling.
        if (item.getItemId() == R.id.action_logout) {
            // launching new activity
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // Handling keypress button for go to home tab
    @Override
    public void onBackPressed() {
        // Check if drawer is opened  then close the drawer
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            // An open drawer takes the first back press, and nothing else happens on that press.
            drawer.closeDrawers();
            return;
        }

        if (doubleBackToExitPressedOnce) {
            // Second press inside the two-second window after the toast: the default back handling
            // finishes the activity.
            super.onBackPressed();
            return;
        }

        // This code loads home fragment when back key is pressed
        // when flag shouldLoadHomeFragOnBackPress is true
        if (shouldLoadHomeFragOnBackPress) {
            // checking if user is on other navigation menu
            // rather than home
            if (navItemIndex != 0) {
                // From any other screen, back first returns to index 0 and its tag instead of
                // exiting.
                navItemIndex = 0;
                CURRENT_TAG = TAG_ASM_CHECK_IN;
                loadHomeFragment();
                return;
            }

            // Reached only on index 0: arms the exit flag and warns the user.
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

            // A new main-thread Handler clears the flag after 2000 ms. Presses at 0 s and 1.5 s
            // exit; presses at 0 s and 2.5 s show the toast twice.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }
    }

    /**
     * True only during the two seconds after the exit toast; declaring it below its first use
     * works because field order does not matter in Java.
     */
    private boolean doubleBackToExitPressedOnce = false;

    @Override
    public void setupView(List<NotificationModel> notificationModelList) {
        // Hands the list unchanged to the notification dialog.
        showNotificationDialog(notificationModelList);
    }

    void showNotificationDialog(List<NotificationModel> notificationModelList) {
        NotificationDialog dialog = NotificationDialog.newInstance(notificationModelList);
        // The OK callback is empty, so closing the dialog has no further effect in this activity.
        dialog.setNotificationLisenter(new NotificationDialog.CheckLisenter() {
            @Override
            public void clickOK() {

            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void countCheckIn(CountCheckInModel countCheckInModel) {
        // Both counts arrive as strings and must be decimal integers: "4" becomes 4, while
        // non-numeric text makes Integer.parseInt throw NumberFormatException.
        int pc_check = Integer.parseInt(countCheckInModel.getPc_check_in());
        int pc_leave = Integer.parseInt(countCheckInModel.getPc_leave());
        // If this runs after onDestroy has cleared the static view, the badges are skipped.
        if (navigationView == null) {
            return;
        }

        // menu positions of the PC check in and PC leave history items
        setMenuCounter(5, pc_check);
        // Positions 5 and 6 are also navItemIndex 5 and 6, the PC check-in and PC leave history
        // screens, so reordering the menu moves these badges.
        setMenuCounter(6, pc_leave);
    }

    @Override
    public void countCheckInWait(String wait) {
    }
}
