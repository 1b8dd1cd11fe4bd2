/*
 * Runs the sales staff's main screen: a navigation drawer whose items each pick a fragment to show
 * in one frame, plus a few items that open other activities, a logout confirmation or a
 * notification fetch. A drawer click sets the static navItemIndex and CURRENT_TAG, then
 * loadHomeFragment checks the matching menu item, sets the toolbar title from the same index and
 * posts a fragment replacement built by getHomeFragment, so menu order, title array and switch
 * must agree on each index. On creation NotificationPresenter is asked for notifications unless
 * they were already fetched today, and it answers through setupView, which shows them in a dialog.
 * Back first closes the drawer, then returns to index 0, then needs a second press within two
 * seconds to exit.
 */
package com.cyvetix.th.staff.activity.sales;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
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
import com.cyvetix.th.staff.fragment.pc.CompetitorStoreFragment;
import com.cyvetix.th.staff.fragment.pc.NewsInfoFragment;
import com.cyvetix.th.staff.fragment.pc.PcProductInfoFragment;
import com.cyvetix.th.staff.fragment.pcm.ElearningCourseFragment;
import com.cyvetix.th.staff.fragment.pcm.ElevenStarFragment;
import com.cyvetix.th.staff.fragment.pcm.ListBirthdayFragment;
import com.cyvetix.th.staff.fragment.pcm.SubMenuQuestionFragment;
import com.cyvetix.th.staff.fragment.sales.ApproveLunchFragment;
import com.cyvetix.th.staff.fragment.sales.OrderFragment;
import com.cyvetix.th.staff.fragment.sales.PreSaleFragment;
import com.cyvetix.th.staff.fragment.sales.SalesCheckInFragment;
import com.cyvetix.th.staff.fragment.sales.SalesCheckInHistoryFragment;
import com.cyvetix.th.staff.fragment.sales.SalesCheckInListFragment;
import com.cyvetix.th.staff.fragment.sales.SalesCompetitorFragment;
import com.cyvetix.th.staff.fragment.sales.SalesFillInFragment;
import com.cyvetix.th.staff.fragment.sales.SalesHistoryFragment;
import com.cyvetix.th.staff.fragment.sales.SalesLeaveFragment;
import com.cyvetix.th.staff.fragment.sales.SalesScanFragment;
import com.cyvetix.th.staff.fragment.sales.SalesStockFragment;
import com.cyvetix.th.staff.fragment.sales.SalesStoreListFragment;
import com.cyvetix.th.staff.fragment.sales.SalesTrackingFragment;
import com.cyvetix.th.staff.fragment.sales.SalesVisitHistoryFragment;
import com.cyvetix.th.staff.fragment.sales.TabPcCheckInFragment;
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

/**
 * Implementing NotificationView lets the presenter built in initObj hand its results back through
 * setupView.
 */
@SuppressWarnings( "deprecation" )
public class SalesMainActivity extends AppCompatActivity implements NotificationMvp.NotificationView {
    /**
     * Built with this activity as both the context and the view that receives results.
     */
    private NotificationPresenter notificationPresenter;
    /**
     * Intent extra key shared by newIntent, which writes the wrapped LoginModel, and initObj,
     * which reads it back.
     */
    private static String KEY_GET_DATA_MODEL = "get_data_model";
    /**
     * Unwrapped from the launching intent; only the fragments for index 0 and index 1 receive it.
     */
    private LoginModel loginModel;
    // index to identify current nav menu item
    public static int navItemIndex = 0;
    // tags used to attach the fragments
    private static final String TAG_HOME = "home";
    /**
     * Each tag names one drawer destination in the fragment manager; loadHomeFragment looks the
     * current tag up to skip rebuilding a screen that is already shown.
     */
    private static final String TAG_SALE_LEAVE = "sale_leave";
    private static final String TAG_HISTORY = "history";
    private static final String TAG_TRACKING = "tracking";
    private static final String TAG_PC_CHECK_IN = "pc_check_in";
    private static final String TAG_SALE_CHECK_IN = "sale_check_in";
    private static final String TAG_PC_LUNCH = "pc_lunch";
    private static final String TAG_TIMING_CREATE = "timing_create";
    private static final String TAG_TIMING_LIST = "timing_list";
    private static final String TAG_ELEVEN_STAR = "eleven_star";
    private static final String TAG_PRE_SALE = "pre_sale";
    /**
     * Public, unlike most tags, so it can be read from outside this class.
     */
    public static final String TAG_SALES_MATERIAL = "sales_material";
    private static final String TAG_ACTIVE_STORE = "active_store";
    private static final String TAG_PRODUCT_INFO = "product_info";
    private static final String TAG_NEWS_INFO = "news_info";
    private static final String TAG_SCAN = "scan";
    private static final String TAG_STOCK = "stock";
    private static final String TAG_FILL_IN = "fill_in";
    private static final String TAG_LIST_SALES_CHECK_IN = "list_sale_check_in";
    private static final String TAG_KNOWLEDGE_BASE = "knowleage_base";
    private static final String TAG_QUESTIONS = "questions";
    public static final String TAG_SALE_CHECK_IN_HISTORY = "sale_check_in_history";
    private static final String TAG_HISTORY_SHOPVISIT = "shop_history_visit";
    private static final String TAG_SHOPVISIT = "shop_visit";
    private static final String TAG_COMPETITOR = "competitor";
    private static final String TAG_COMPETITOR_NEW = "competitor_new";
    private static final String TAG_BIRTH_DAY = "birth_day";
    /**
     * Static, so the selected tag is shared by every instance of this activity and survives a
     * single instance being recreated; onCreate resets it to the check-in tag on a fresh start.
     */
    public static String CURRENT_TAG = TAG_SALE_CHECK_IN;
    // toolbar titles respected to selected nav menu item
    private String[] activityTitles;
    // flag to load home fragment when user presses back key
    private boolean shouldLoadHomeFragOnBackPress = true;
    /**
     * Created in initObj on the main thread, so runnables posted to it run on the main looper
     * after the current message finishes.
     */
    private Handler mHandler;
    private Toolbar toolbar;
    private DrawerLayout drawer;
    /**
     * Static so it can be reached without an instance; onDestroy clears it again.
     */
    public static NavigationView navigationView;
    private View navHeader;
    private ImageView imgNavHeaderBg, imgProfile;
    private TextView txtName, txtEmail;
    /**
     * Set to "YES" by drawer items that open another screen, dialog or fetch instead of a
     * fragment, and to "NO" by items that switch fragments; it decides whether the clicked item
     * stays checked.
     */
    private String navOther= "NO";
    /**
     * Starts this activity with the given LoginModel wrapped by Parceler under KEY_GET_DATA_MODEL.
     */
    public static void newIntent(Context context, LoginModel loginModel) {
        Intent intent = new Intent(context, SalesMainActivity.class);
        intent.putExtra(KEY_GET_DATA_MODEL, Parcels.wrap(loginModel));
        context.startActivity(intent);
    }
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        initObj();
        initView();
        // A null bundle means a fresh start, so the index and tag are reset and the check-in
        // fragment is loaded; on a restore the fragment manager brings back its own fragments and
        // only the toolbar title has to be set again.
        if (savedInstanceState == null) {
            navItemIndex = 0;
            CURRENT_TAG = TAG_SALE_CHECK_IN;
            loadHomeFragment();
        } else {
            setToolbarTitle();
        }
    }
    /**
     * Must run before initView, because initView calls notificationPresenter and the header and
     * fragments depend on objects made here.
     */
    private void initObj() {
        mHandler = new Handler();
        notificationPresenter = new NotificationPresenter(this,this);
        loginModel = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_DATA_MODEL));
    }
    /**
     * Views are looked up before loadNavHeader and setUpNavigationView, since both write into the
     * header views and the drawer.
     */
    private void initView() {
        drawer = findViewById(R.id.drawer_layout_sales);
        navigationView = findViewById(R.id.nav_view_sales);
        navHeader = navigationView.getHeaderView(0);
        txtName = (TextView) navHeader.findViewById(R.id.txtName);
        txtEmail = (TextView) navHeader.findViewById(R.id.txtEmail);
        imgNavHeaderBg = (ImageView) navHeader.findViewById(R.id.imgHeaderBg);
        imgProfile = (ImageView) navHeader.findViewById(R.id.imgProfile);
        loadNavHeader();
        setUpNavigationView();
        UserHelper userHelper = new UserHelper(this);
        String notiCreatedDate = userHelper.getNotificationCreateAt();
        // Notifications are fetched when no fetch date is stored or the stored date differs from
        // Utils.getDateNow(); when it matches today, no request is made.
        if (notiCreatedDate == null || notiCreatedDate.isEmpty()){
            notificationPresenter.getNotification();
        }else{
            if (!notiCreatedDate.equals(Utils.getDateNow())){
                notificationPresenter.getNotification();
            }
        }


    }
    /**
     * Name and email come from UserHelper; the avatar is circle-cropped and a half-size thumbnail
     * is shown first, both images kept in Glide's disk cache.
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
    /**
     * Order matters: the menu check and title are set from navItemIndex first, then the fragment
     * for CURRENT_TAG is swapped in.
     */
    private void loadHomeFragment() {
        selectNavMenu();
        setToolbarTitle();
        // If a fragment with the current tag is already attached, nothing is rebuilt; for example
        // tapping the check-in item while check-in is shown only closes the drawer.
        if (getSupportFragmentManager().findFragmentByTag(CURRENT_TAG) != null) {
            drawer.closeDrawers();
            return;
        }
        // The replacement is posted to mHandler rather than run inline, so closeDrawers below
        // starts at once and the transaction runs afterwards on the main looper.
        Runnable mPendingRunnable = new Runnable() {
            @Override
            public void run() {
                Fragment fragment = getHomeFragment();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                fragmentTransaction.replace(R.id.frame, fragment, CURRENT_TAG);
                // commitAllowingStateLoss lets the deferred commit go through even if the
                // activity's state was saved in the meantime, at the cost of that transaction not
                // being kept in the saved state.
                fragmentTransaction.commitAllowingStateLoss();
            }
        };

        mHandler.post(mPendingRunnable);
        drawer.closeDrawers();
        // Asks the framework to rebuild the options menu through onCreateOptionsMenu.
        invalidateOptionsMenu();
    }
    /**
     * Maps navItemIndex to a new fragment instance; each call builds a fresh one, and only indices
     * 0 and 1 receive loginModel.
     */
    private Fragment getHomeFragment() {
        switch (navItemIndex) {
            case 0:
                return new SalesCheckInFragment(loginModel);
            case 1:
                return new SalesLeaveFragment(loginModel);
            case 2:
                return new SalesCheckInHistoryFragment();
            case 3:
                return new SalesTrackingFragment();
            case 4:
                return new TabPcCheckInFragment();
            case 5:
                return new ApproveLunchFragment();
            case 6:
                return new TimingCreateFragment();
            case 7:
                return new TimingListFragment();
            case 8:
                return new ElevenStarFragment();
            case 9:
                return new PreSaleFragment();
            case 10:
                return new OrderFragment();
            case 11:
                return new ActiveStoreFragment();
            case 12:
                return new PcProductInfoFragment();
            case 13:
                return new NewsInfoFragment();
            case 14:
                return new SalesStoreListFragment();
            case 15:
                return new SalesScanFragment();
            case 16:
                return new SalesHistoryFragment();
            case 17:
                return new SalesStockFragment();
            case 18:
                return new SalesFillInFragment();
            case 19:
                return new SalesCheckInListFragment();
            case 20:
                return new ElearningCourseFragment();
            case 21:
                return new SubMenuQuestionFragment();
            case 22:
                return new CompetitorStoreFragment();
            case 23:
                return new SalesCompetitorFragment();
            case 24:
                return new ListBirthdayFragment();
            // There is no case 25, so index 26 follows 24 here.
            case 26:
                return new SalesVisitHistoryFragment();
            // Any index without a case, such as 25, gives null.
            default:
                return null;
        }
    }
    private void setToolbarTitle() {
        // Rebuilt on every call from string resources plus fixed labels; the 27 entries are
        // indexed 0 to 26, the same numbering as getHomeFragment, so entry 26 is the shop visit
        // history title.
        activityTitles = new String[]{
                getResources().getString(R.string.nav_sales_check_in),
                getResources().getString(R.string.nav_sales_leave),
                getResources().getString(R.string.nav_sales_check_in_history),
                getResources().getString(R.string.nav_sales_tracking),
                getResources().getString(R.string.nav_sales_pc_check),
                getResources().getString(R.string.nav_pc_lunch),
                "Timing Create",
                "Timing List",
                getString(R.string.nav_eleven_star),
                "Sale Request",
                "Sales Order Material",
                "OPPO Active Store",
                getResources().getString(R.string.nav_product_info),
                getResources().getString(R.string.nav_news_info),
                getResources().getString(R.string.nav_sales_store),
                getResources().getString(R.string.nav_sales_scan),
                getResources().getString(R.string.nav_sales_history),
                getResources().getString(R.string.nav_sales_stock),
                getResources().getString(R.string.nav_sales_fill_in),
                "OPPO Sales Check in",
                "OPPO Sales Knowledge Base",
                getString(R.string.nav_questions),
                getString(R.string.nav_vivo_record),
                getString(R.string.nav_competitor_new),
                getString(R.string.nav_birthday_name),
                getString(R.string.shob_visit_name),
                getString(R.string.shob_visit_history_name)
        };
        // navItemIndex picks the title directly, so it has to lie in 0 to 26.
        getSupportActionBar().setTitle(activityTitles[navItemIndex]);
    }
    @SuppressLint("RestrictedApi")
    private void selectNavMenu() {
        // Selects by menu position, not by item id, so the drawer menu's item order must line up
        // with navItemIndex.
        navigationView.getMenu().getItem(navItemIndex).setChecked(true);
        Menu nav_Menu = navigationView.getMenu();
        // These seven items are hidden on every load, after the check above, so they stay hidden
        // whichever screen is shown.
        nav_Menu.findItem(R.id.nav_sales_store).setVisible(false);
        nav_Menu.findItem(R.id.nav_sales_list_scan).setVisible(false);
        nav_Menu.findItem(R.id.nav_sales_stock).setVisible(false);
        nav_Menu.findItem(R.id.nav_sales_fill_in).setVisible(false);
        nav_Menu.findItem(R.id.nav_sales_history).setVisible(false);
        nav_Menu.findItem(R.id.nav_list_sales_check_in).setVisible(false);
        nav_Menu.findItem(R.id.nav_sales_order_material).setVisible(false);
    }
    /**
     * Wires drawer item clicks to index and tag changes, and connects the drawer toggle to the
     * toolbar.
     */
    private void setUpNavigationView() {
        //Setting Navigation View Item Selected Listener to handle the item click of the navigation menu
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            // This method will trigger on item Click of navigation menu
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                //Check to see which item was being clicked and perform appropriate action
                switch (menuItem.getItemId()) {
                    // Each fragment item sets a distinct navItemIndex, sets navOther to "NO" and
                    // picks a tag; for example the tracking item gives index 3, TAG_TRACKING, and
                    // then a SalesTrackingFragment with its title from entry 3.
                    case R.id.nav_sales_check_in:
                        navItemIndex = 0;
                        navOther="NO";
                        CURRENT_TAG = TAG_SALE_CHECK_IN;
                        break;
                    case R.id.nav_sales_leave:
                        navItemIndex = 1;
                        navOther="NO";
                        CURRENT_TAG = TAG_SALE_LEAVE;
                        break;
                    case R.id.nav_sales_check_in_history:
                        navItemIndex = 2;
                        navOther="NO";
                        CURRENT_TAG = TAG_SALE_CHECK_IN_HISTORY;
                        break;
                    case R.id.nav_sales_tracking:
                        navItemIndex = 3;
                        navOther="NO";
                        CURRENT_TAG = TAG_TRACKING;
                        break;
                    case R.id.nav_sales_view_pc_check_in:
                        navItemIndex = 4;
                        navOther="NO";
                        CURRENT_TAG = TAG_PC_CHECK_IN;
                        break;
                    case R.id.nav_pc_lunch:
                        navItemIndex = 5;
                        navOther="NO";
                        CURRENT_TAG = TAG_PC_LUNCH;
                        break;
                    case R.id.nav_timing_create:
                        navItemIndex = 6;
                        navOther="NO";
                        CURRENT_TAG = TAG_TIMING_CREATE;
                        break;
                    case R.id.nav_timing_list:
                        navItemIndex = 7;
                        navOther="NO";
                        CURRENT_TAG = TAG_TIMING_LIST;
                        break;
                    case R.id.nav_eleven_star:
                        navItemIndex = 8;
                        navOther="NO";
                        CURRENT_TAG = TAG_ELEVEN_STAR;
                        break;
                    case R.id.nav_pre_sale:
                        navItemIndex = 9;
                        navOther="NO";
                        CURRENT_TAG = TAG_PRE_SALE;
                        break;
                    case R.id.nav_sales_order_material:
                        navItemIndex = 10;
                        navOther="NO";
                        CURRENT_TAG = TAG_SALES_MATERIAL;
                        break;
                    case R.id.nav_active_store:
                        navItemIndex = 11;
                        navOther="NO";
                        CURRENT_TAG = TAG_ACTIVE_STORE;
                        break;
                    case R.id.nav_product_info:
                        navItemIndex = 12;
                        navOther="NO";
                        CURRENT_TAG = TAG_PRODUCT_INFO;
                        break;
                    case R.id.nav_news_info:
                        navItemIndex = 13;
                        navOther="NO";
                        CURRENT_TAG = TAG_NEWS_INFO;
                        break;
                    // The store list uses TAG_HOME as its fragment tag even though index 0 is the
                    // start screen.
                    case R.id.nav_sales_store:
                        navItemIndex = 14;
                        navOther="NO";
                        CURRENT_TAG = TAG_HOME;
                        break;
                    case R.id.nav_sales_list_scan:
                        navItemIndex = 15;
                        navOther="NO";
                        CURRENT_TAG = TAG_SCAN;
                        break;
                    case R.id.nav_sales_history:
                        navItemIndex = 16;
                        navOther="NO";
                        CURRENT_TAG = TAG_HISTORY;
                        break;
                    case R.id.nav_sales_stock:
                        navItemIndex = 17;
                        navOther="NO";
                        CURRENT_TAG = TAG_STOCK;
                        break;
                    case R.id.nav_sales_fill_in:
                        navItemIndex = 18;
                        navOther="NO";
                        CURRENT_TAG = TAG_FILL_IN;
                        break;
                    case R.id.nav_list_sales_check_in:
                        navItemIndex = 19;
                        navOther="NO";
                        CURRENT_TAG = TAG_LIST_SALES_CHECK_IN;
                        break;
                    case R.id.nav_training_knowledge:
                        navItemIndex = 20;
                        navOther="NO";
                        CURRENT_TAG = TAG_KNOWLEDGE_BASE;
                        break;
                    case R.id.nav_questions:
                        navItemIndex = 21;
                        navOther="NO";
                        CURRENT_TAG = TAG_QUESTIONS;
                        break;
                    case R.id.nav_competitor:
                        navItemIndex = 22;
                        navOther="NO";
                        CURRENT_TAG = TAG_COMPETITOR;
                        break;
                    case R.id.nav_competitor_new:
                        navItemIndex = 23;
                        navOther="NO";
                        CURRENT_TAG = TAG_COMPETITOR_NEW;
                        break;
                    case R.id.nav_birthday:
                        navItemIndex = 24;
                        navOther="NO";
                        CURRENT_TAG = TAG_BIRTH_DAY;
                        break;
                    // Uses index 26, matching case 26 in getHomeFragment and the last title entry.
                    case R.id.nav_history_shopvisit:
                        navItemIndex = 26;
                        navOther="NO";
                        CURRENT_TAG = TAG_HISTORY_SHOPVISIT;
                        break;
                    // These four items leave navItemIndex and CURRENT_TAG unchanged and set
                    // navOther to "YES"; they start another activity, ask for logout confirmation
                    // or fetch notifications.
                    case R.id.nav_shopvisit:
                        navOther="YES";
                        SalesShopVisitActivity.newIntent(SalesMainActivity.this);
                        break;
                    case R.id.nav_logout:
                        navOther="YES";
                        showConfirmAction("Confirm Logout","Logout or Not ?");
                        break;
                    case R.id.nav_notification:
                        navOther="YES";
                       notificationPresenter.getNotification();
                        break;
                    case R.id.nav_push_notification:
                        navOther="YES";
                        PushNotificationActivity.newIntent(SalesMainActivity.this);
                        break;
                    // An unmatched id resets the index to 0 and leaves CURRENT_TAG as it was.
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
                // Whatever the toggle above did, the final checked state is set here: fragment
                // items end checked, "YES" items end unchecked.
                if(!navOther.equals("YES")) {
                    menuItem.setChecked(true);
                }else{
                    menuItem.setChecked(false);
                }
                // Also runs for "YES" items; since their tag is unchanged and its fragment is
                // normally already attached, this usually just closes the drawer and refreshes the
                // title.
                loadHomeFragment();
                return true;
            }
        });
        // The toggle draws the toolbar's drawer button and tracks the drawer's open and closed
        // state through the listener added below.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.openDrawer, R.string.closeDrawer) {
            @Override
            public void onDrawerClosed( View drawerView ) {
                // Code here will be triggered once the drawer closes as we don't want anything to happen so we leave this blank
                super.onDrawerClosed(drawerView);
            }
            @Override
            public void onDrawerOpened( View drawerView ) {
                // Code here will be triggered once the drawer open as we don't want anything to happen so we leave this blank
                super.onDrawerOpened(drawerView);
            }
        };
        //Setting the actionbarToggle to drawer layout
        drawer.addDrawerListener(actionBarDrawerToggle);
        //calling sync state is necessary or else your hamburger icon wont show up
        actionBarDrawerToggle.syncState();
    }
    /**
     * Shows a confirmation dialog; only when OK is pressed does logout happen, otherwise the
     * activity stays as it is.
     */
    void showConfirmAction(String title, String body){
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance(title,body);
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // The login status is set to "N" before LoginActivity is started and this activity
                // finished.
                new UserHelper(SalesMainActivity.this).statusLogin("N");
                Intent intent = new Intent(SalesMainActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // Shown through the support fragment manager with no tag.
        dialog.show(getSupportFragmentManager(),null);
    }
    @Override
    public boolean onCreateOptionsMenu( Menu menu) {
        return true;
    }
    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        // Handle the action bar actions click here to make sure settings action is handled by whichever menu it belongs to
        if (item.getItemId() == R.id.action_logout) {
            // This path starts LoginActivity and finishes without calling statusLogin, unlike the
            // drawer logout confirmation.
            Intent loginIntent = new Intent(this, LoginActivity.class);
            startActivity(loginIntent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Set when the exit prompt toast is shown and cleared by a delayed runnable 2000 ms later; a
     * back press while it is set exits.
     */
    private boolean doubleBackToExitPressedOnce = false;
    @Override
    public void onBackPressed() {
        // An open drawer takes the first back press, which only closes it.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers();
            return;
        }
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        // This code loads home fragment when back key is pressed when user is in other fragment than home
        if (shouldLoadHomeFragOnBackPress) {
            // checking if user is on other nav menu except home
            if (navItemIndex != 0) {
                // From any non-home screen, back returns to index 0 and the check-in tag instead
                // of leaving; for example from index 7 one press shows check-in again.
                navItemIndex = 0;
                CURRENT_TAG = TAG_SALE_CHECK_IN;
                loadHomeFragment();
                return;
            }else{
                // On the home screen the first press only arms the flag and shows a toast; a
                // second press within 2000 ms reaches super.onBackPressed above, a later one arms
                // it again.
                doubleBackToExitPressedOnce = true;
                Toast.makeText(SalesMainActivity.this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doubleBackToExitPressedOnce = false;
                    }
                }, 2000);
            }

        }
    }

    @Override
    protected void onDestroy() {
        // The static drawer view is cleared only when it still belongs to this activity.
        if (drawer != null && navigationView == drawer.findViewById(R.id.nav_view_sales)) {
            // A static view reference keeps its activity's context reachable, so it is dropped
            // when this activity goes away.
            navigationView = null;
        }
        super.onDestroy();
    }

    @Override
    public void setupView( List<NotificationModel> notificationModels ) {
        showNotificationDialog(notificationModels);
    }

    /**
     * Builds the dialog from the list and shows it through the support fragment manager with no
     * tag.
     */
    void showNotificationDialog(List<NotificationModel> notificationModels) {
        NotificationDialog dialog = NotificationDialog.newInstance(notificationModels);
        dialog.setNotificationLisenter(new NotificationDialog.CheckLisenter() {
            // The OK callback does nothing here; closing is left to the dialog itself.
            @Override
            public void clickOK() {}
        });
        dialog.show(getSupportFragmentManager(), null);
    }
}
