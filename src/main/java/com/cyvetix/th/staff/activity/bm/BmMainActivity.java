/*
 * Hosts a staff home screen: a navigation drawer whose entries pick one of fifteen fragments shown
 * in one frame, plus entries that fetch notifications, open push notifications or ask to log out.
 * A drawer selection sets navItemIndex and CURRENT_TAG, then loadHomeFragment checks the menu
 * item, sets the toolbar title from a string array and posts a fragment replace built by
 * getHomeFragment. The index and tag are static and are also written to the saved-instance bundle,
 * so a recreated activity reselects the same entry. The store list from the launching Intent goes
 * to the fragments that take it, and NotificationPresenter's results come back through setupView
 * and are shown as a dialog.
 */
package com.cyvetix.th.staff.activity.bm;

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
import com.cyvetix.th.staff.fragment.bm.AccReportFragment;
import com.cyvetix.th.staff.fragment.bm.AccStockFragment;
import com.cyvetix.th.staff.fragment.bm.BmCheckInFragment;
import com.cyvetix.th.staff.fragment.bm.BmHistoryFragment;
import com.cyvetix.th.staff.fragment.bm.BmLeaveFragment;
import com.cyvetix.th.staff.fragment.bm.PcActiveFragment;
import com.cyvetix.th.staff.fragment.bm.ReportCheckInFragment;
import com.cyvetix.th.staff.fragment.bm.ShopStockFragment;
import com.cyvetix.th.staff.fragment.pc.NewsInfoFragment;
import com.cyvetix.th.staff.fragment.pc.PcProductInfoFragment;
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

public class BmMainActivity extends AppCompatActivity implements NotificationMvp.NotificationView {

    /**
     * Intent extra key under which newIntent stores the Parceler-wrapped store list and initObj
     * reads it back.
     */
    private static String KEY_GET_LIST = "get_list";
    /**
     * Bundle keys for the drawer position and fragment tag, written in onSaveInstanceState and
     * read back in onCreate.
     */
    private static final String KEY_NAV_INDEX = "nav_item_index";
    private static final String KEY_CURRENT_TAG = "current_tag";

    private Handler mHandler;
    /**
     * Set to "YES" by drawer entries that open a dialog or another screen instead of a fragment,
     * so the listener leaves that item unchecked; every fragment entry sets it back to "NO".
     */
    private String navOther = "NO";
    /**
     * Static, so it outlives this instance; onDestroy clears it only while it still points at this
     * activity's own view, so a newer instance's view is kept.
     */
    public static NavigationView navigationView;
    private DrawerLayout drawer;
    private Toolbar toolbar;
    private View navHeader;
    private ImageView imgNavHeaderBg, imgProfile;
    private TextView txtName, txtEmail;

    private NotificationPresenter notificationPresenter;

    /**
     * Fragment-manager tags, one per drawer fragment; loadHomeFragment looks a tag up to tell
     * whether that fragment is already in the frame.
     */
    private static final String TAG_CHECK_IN = "checkin";
    private static final String TAG_LEAVE = "leave";
    private static final String TAG_HISTORY = "history";
    private static final String TAG_REPORT_CHECK_IN = "report_check_in";
    //Timing
    private static final String TAG_TIMING_CREATE = "timing_create";
    private static final String TAG_TIMING_LIST = "timing_list";
    //ประเมิน ACC
    private static final String TAG_ACC_STOCK = "acc_stock";
    private static final String TAG_ACC_REPORT = "acc_report";
    //ประเมิน PC
    private static final String TAG_PC_ACTIVE = "pc_active";
    //PC Sales
    private static final String TAG_STORE_SCAN = "store_scan";
    private static final String TAG_SCAN_WAIT = "scan_wait";
    private static final String TAG_HISTORY_SCAN = "history_scan";
    //PC Stock
    private static final String TAG_PRODUCT_INFO = "product_info";
    private static final String TAG_NEWS_INFO = "news_info";
    private static final String TAG_SHOP_STOCK = "shop_stock";

    /**
     * Current drawer position and its fragment tag, changed together by the drawer listener and
     * back handling; a fresh onCreate resets both to the check-in entry.
     */
    public static String CURRENT_TAG = TAG_CHECK_IN;
    public static int navItemIndex = 0;

    /**
     * Stores from the launching Intent, passed to BmCheckInFragment, AccStockFragment and
     * AccReportFragment.
     */
    private List<LoginModel.StoreList> storeLists;

    /**
     * True for two seconds after the first back press on the check-in entry; a second press in
     * that window exits.
     */
    private boolean doubleBackToExitPressedOnce = false;
    private boolean shouldLoadHomeFragOnBackPress = true;

    /**
     * Starts this activity, wrapping the store list with Parceler so it travels as a Parcelable
     * extra under KEY_GET_LIST.
     */
    public static void newIntent(Context context, List<LoginModel.StoreList> list){
        Intent intent = new Intent(context,BmMainActivity.class);
        intent.putExtra(KEY_GET_LIST, Parcels.wrap(list));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bm_main);

        toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // initObj must run first, because initView may call the presenter that initObj creates.
        initObj();
        initView();

        // On a fresh start the static index and tag are reset so a previous instance's choice does
        // not carry over, then the check-in fragment is loaded.
        if (savedInstanceState == null){
            navItemIndex = 0;
            CURRENT_TAG = TAG_CHECK_IN;
            loadHomeFragment();
        }else{
            // After recreation the FragmentManager restores the shown fragment by itself, so only
            // the saved index and tag are read back and the menu check and title reapplied.
            navItemIndex = savedInstanceState.getInt(KEY_NAV_INDEX, navItemIndex);
            CURRENT_TAG = savedInstanceState.getString(KEY_CURRENT_TAG, CURRENT_TAG);
            selectNavMenu();
            setToolbarTitle();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_NAV_INDEX, navItemIndex);
        outState.putString(KEY_CURRENT_TAG, CURRENT_TAG);
    }

    @Override
    protected void onDestroy() {
        if (navigationView == findViewById(R.id.nav_view_bm)){
            navigationView = null;
        }
        super.onDestroy();
    }

    private void initObj(){

        // Unwraps the list that newIntent stored under KEY_GET_LIST.
        storeLists = (List<LoginModel.StoreList>) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_LIST));

        mHandler = new Handler();
        // This activity is passed as both constructor arguments; as a NotificationView it receives
        // fetched notifications through setupView.
        notificationPresenter = new NotificationPresenter(this,this);
    }

    private void initView(){

        drawer = (DrawerLayout)findViewById(R.id.drawer_layout_bm);
        navigationView = (NavigationView) findViewById(R.id.nav_view_bm);

        // The name, email and image views are looked up inside the drawer's first header view, not
        // in the activity layout.
        navHeader = navigationView.getHeaderView(0);
        txtName = (TextView) navHeader.findViewById(R.id.txtName);
        txtEmail = (TextView) navHeader.findViewById(R.id.txtEmail);
        imgNavHeaderBg = (ImageView) navHeader.findViewById(R.id.imgHeaderBg);
        imgProfile = (ImageView) navHeader.findViewById(R.id.imgProfile);

        loadNavHeader();

        setUpNavigationView();

        // A request is made when no fetch date is stored or the stored date differs from
        // Utils.getDateNow(); a stored date equal to today's skips it.
        String dateTimeCreate = new UserHelper(this).getNotificationCreateAt();
        if (dateTimeCreate == null || dateTimeCreate.isEmpty()){
            notificationPresenter.getNotification();
        }else{
            if (!dateTimeCreate.equals(Utils.getDateNow())){
                //Fetch notifications only once per day
                notificationPresenter.getNotification();
            }
        }
    }

    private void loadNavHeader(){

        txtName.setText(new UserHelper(this).getStaffName());
        txtEmail.setText(new UserHelper(this).getEmail());

        // Both header images are local resources cached on disk with DiskCacheStrategy.ALL; the
        // profile image is cropped to a circle and a half-size thumbnail is shown first.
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

    /**
     * Applies the current navItemIndex and CURRENT_TAG: the menu check and title are set first, so
     * entries that load no fragment still refresh the drawer, and if a fragment with that tag is
     * already attached only the drawer is closed. E.g. choosing the notification entry keeps the
     * old index and tag, finds the shown fragment and returns without replacing it.
     */
    private void loadHomeFragment(){
        selectNavMenu();

        setToolbarTitle();

        if (getSupportFragmentManager().findFragmentByTag(CURRENT_TAG) != null){
            drawer.closeDrawers();
            return;
        }

        // The replace runs on a later turn of the main looper through mHandler, so the drawer
        // starts closing first; getHomeFragment reads navItemIndex when the runnable runs, not
        // when it is posted.
        Runnable mPendingRunnable = new Runnable() {
            @Override
            public void run() {
                Fragment fragment = getHomeFragment();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.anim.fade_in,
                        android.R.anim.fade_out);
                fragmentTransaction.replace(R.id.frame, fragment, CURRENT_TAG);
                // commitAllowingStateLoss does not throw when state was already saved before the
                // runnable runs, but a transaction committed then can be lost on restore.
                fragmentTransaction.commitAllowingStateLoss();
            }
        };

        mHandler.post(mPendingRunnable);

        //Close drawer
        drawer.closeDrawers();

        invalidateOptionsMenu();
    }

    /**
     * Maps navItemIndex 0 to 14 to a new fragment instance and any other value to the check-in
     * fragment; a new instance is built on each call.
     */
    private Fragment getHomeFragment(){
        switch (navItemIndex){
            case 0:
                return new BmCheckInFragment(storeLists);

            case 1:
                return new BmLeaveFragment();

            case 2:
                return new BmHistoryFragment();

            case 3:
                return new ReportCheckInFragment();

            case 4:
                return new TimingCreateFragment();

            case 5:
                return new TimingListFragment();

            case 6:
                return new AccStockFragment(storeLists);

            case 7:
                return new AccReportFragment(storeLists);

            case 8:
                return new PcActiveFragment();

            case 9:
                return new SalesStoreListFragment();

            case 10:
                return new SalesScanFragment();

            case 11:
                return new SalesHistoryFragment();

            case 12:
                return new PcProductInfoFragment();

            case 13:
                return new NewsInfoFragment();

            case 14:
                return new ShopStockFragment();

            default:
                return new BmCheckInFragment(storeLists);

        }

    }

    private void setToolbarTitle(){

        // Titles are picked by position, so R.array.title_bm_array needs at least 15 entries in
        // navItemIndex order; a shorter array throws ArrayIndexOutOfBoundsException for the higher
        // indexes.
        String[] activityTitles = getResources().getStringArray(R.array.title_bm_array);
        getSupportActionBar().setTitle(activityTitles[navItemIndex]);

    }

    private void selectNavMenu(){
        // getItem takes a position, not an id, so the drawer menu's items must be ordered to match
        // navItemIndex.
        navigationView.getMenu().getItem(navItemIndex).setChecked(true);
    }

    private void setUpNavigationView(){
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                //Check item selected
                switch (item.getItemId()){
                    // Each fragment entry sets its index, matching tag and navOther "NO"; index 3
                    // is set by the report entry further down, so case order differs from index
                    // order.
                    case R.id.nav_bm_check_in:
                        navItemIndex = 0;
                        navOther = "NO";
                        CURRENT_TAG = TAG_CHECK_IN;
                        break;

                    case R.id.nav_bm_leave:
                        navItemIndex = 1;
                        navOther = "NO";
                        CURRENT_TAG = TAG_LEAVE;
                        break;

                    case R.id.nav_bm_history:
                        navItemIndex = 2;
                        navOther = "NO";
                        CURRENT_TAG = TAG_HISTORY;
                        break;

                    case R.id.nav_timing_create:
                        navItemIndex = 4;
                        navOther = "NO";
                        CURRENT_TAG = TAG_TIMING_CREATE;
                        break;

                    case R.id.nav_timing_list:
                        navItemIndex = 5;
                        navOther = "NO";
                        CURRENT_TAG = TAG_TIMING_LIST;
                        break;

                    case R.id.nav_acc_stock:
                        navItemIndex = 6;
                        navOther = "NO";
                        CURRENT_TAG = TAG_ACC_STOCK;
                        break;

                    case R.id.nav_acc_report:
                        navItemIndex = 7;
                        navOther = "NO";
                        CURRENT_TAG = TAG_ACC_REPORT;
                        break;

                    case R.id.nav_pc_active:
                        navItemIndex = 8;
                        navOther = "NO";
                        CURRENT_TAG = TAG_PC_ACTIVE;
                        break;

                    case R.id.nav_sales_store:
                        navItemIndex = 9;
                        navOther = "NO";
                        CURRENT_TAG = TAG_STORE_SCAN;
                        break;

                    case R.id.nav_sales_list_scan:
                        navItemIndex = 10;
                        navOther = "NO";
                        CURRENT_TAG = TAG_SCAN_WAIT;
                        break;

                    case R.id.nav_sales_history:
                        navItemIndex = 11;
                        navOther = "NO";
                        CURRENT_TAG = TAG_HISTORY_SCAN;
                        break;

                    case R.id.nav_product_info:
                        navItemIndex = 12;
                        navOther = "NO";
                        CURRENT_TAG = TAG_PRODUCT_INFO;
                        break;

                    case R.id.nav_news_info:
                        navItemIndex = 13;
                        navOther = "NO";
                        CURRENT_TAG = TAG_NEWS_INFO;
                        break;

                    case R.id.nav_shop_stock:
                        navItemIndex = 14;
                        navOther = "NO";
                        CURRENT_TAG = TAG_SHOP_STOCK;
                        break;

                    case R.id.nav_report_check_in:
                        navItemIndex = 3;
                        navOther = "NO";
                        CURRENT_TAG = TAG_REPORT_CHECK_IN;
                        break;

                    // These entries set navOther to "YES" and leave navItemIndex and CURRENT_TAG
                    // unchanged, so the later loadHomeFragment finds the current fragment and only
                    // closes the drawer.
                    case R.id.nav_notification:
                        navOther = "YES";
                        notificationPresenter.getNotification();
                        break;

                    case R.id.nav_logout:
                        navOther = "YES";
                        showConfirmAction(getResources().getString(R.string.system_notification), getResources().getString(R.string.confirm_logout));
                        break;

                    case R.id.nav_push_notification:
                        navOther = "YES";
                        PushNotificationActivity.newIntent(BmMainActivity.this);
                        break;

                    // An unlisted id sets the index to 0 and leaves CURRENT_TAG and navOther as
                    // they were.
                    default:
                        navItemIndex = 0;

                }

                if (item.isChecked()){
                    item.setChecked(false);
                }else{
                    item.setChecked(true);
                }


                // The final checked state depends only on navOther, whatever the toggle above set:
                // fragment entries stay checked, the others are unchecked so the entry that
                // selectNavMenu rechecks stays highlighted.
                if (!navOther.equals("YES")){
                    item.setChecked(true);
                }else{
                    item.setChecked(false);
                }


                loadHomeFragment();

                return true;
            }
        });

        // Links the toolbar's drawer button to the drawer; the overrides only call super, and
        // syncState sets the indicator to match whether the drawer is open.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this,drawer,toolbar,R.string.openDrawer,R.string.closeDrawer){
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };

        drawer.addDrawerListener(actionBarDrawerToggle);

        actionBarDrawerToggle.syncState();
    }

    /**
     * On OK, stores login status "N" through UserHelper, opens LoginActivity and finishes this
     * activity so back does not return here.
     */
    void showConfirmAction(String title, String message){
        ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance(title,message);
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                new UserHelper(BmMainActivity.this).statusLogin("N");
                Intent intent = new Intent(BmMainActivity.this,LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
        confirmActionDialog.show(getSupportFragmentManager(),null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * The action_logout item opens LoginActivity and finishes this activity; unlike the drawer
     * entry it shows no confirmation and does not call statusLogin.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id){
            case R.id.action_logout:
                Intent intent = new Intent(BmMainActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
                return true;

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles back in priority order: close an open drawer; exit if pressed again inside the
     * two-second window; otherwise return to the check-in entry; only on the check-in entry is the
     * exit window armed.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)){
            drawer.closeDrawers();
            return;
        }

        if (doubleBackToExitPressedOnce){
            super.onBackPressed();
            return;
        }

        if (shouldLoadHomeFragOnBackPress){

            if (navItemIndex !=0){
                navItemIndex = 0;
                CURRENT_TAG = TAG_CHECK_IN;
                loadHomeFragment();
                return;
            }

            // E.g. a press at 0 s shows the toast, a second at 1.5 s exits, while a press at 2.5 s
            // finds the flag cleared by the delayed runnable and shows the toast again.
            doubleBackToExitPressedOnce = true;
            Toast.makeText(this,getResources().getString(R.string.toast_exit_app),Toast.LENGTH_SHORT).show();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);

        }

    }

    /**
     * Receives the fetched list through the NotificationView interface and hands it to the dialog.
     */
    @Override
    public void setupView(List<NotificationModel> list) {
        showNotificationDialog(list);
    }

    void showNotificationDialog(List<NotificationModel> list){
        NotificationDialog notificationDialog = NotificationDialog.newInstance(list);
        // The OK callback is empty, so accepting the dialog changes nothing in this activity.
        notificationDialog.setNotificationLisenter(new NotificationDialog.CheckLisenter() {
            @Override
            public void clickOK() {

            }
        });
        notificationDialog.show(getSupportFragmentManager(),null);
    }
}
