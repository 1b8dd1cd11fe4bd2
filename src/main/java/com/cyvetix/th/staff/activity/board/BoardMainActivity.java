/*
 * Hosts the board user's main screen, built around a navigation drawer. Each drawer item either
 * swaps a fragment into the frame container or triggers a side action: fetching notifications,
 * opening push notifications or confirming logout. A selection sets the static navItemIndex and
 * CURRENT_TAG. loadHomeFragment then checks the menu item, sets the toolbar title from the same
 * index and, unless a fragment with that tag already exists, posts a replace transaction through
 * the handler. The static navigationView lets setMenuCounter update drawer badges, and
 * notifications come back from the presenter through setupView to be shown in a dialog.
 */
package com.cyvetix.th.staff.activity.board;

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

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.LoginActivity;
import com.cyvetix.th.staff.activity.PushNotificationActivity;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.dialog.NotificationDialog;
import com.cyvetix.th.staff.fragment.board.BoardInfoPreviewFragment;
import com.cyvetix.th.staff.fragment.board.BoardMainFragment;
import com.cyvetix.th.staff.fragment.board.BoardPcLeaveFragment;
import com.cyvetix.th.staff.fragment.board.ReportEtestFragment;
import com.cyvetix.th.staff.fragment.board.ReportShopCheckFragment;
import com.cyvetix.th.staff.fragment.board.ShopVisitHistoryFragment;
import com.cyvetix.th.staff.fragment.pc.NewsInfoFragment;
import com.cyvetix.th.staff.fragment.pc.PcProductInfoFragment;
import com.cyvetix.th.staff.fragment.pcm.ElearningCourseFragment;
import com.cyvetix.th.staff.models.NotificationModel;
import com.cyvetix.th.staff.mvp.notification.NotificationMvp;
import com.cyvetix.th.staff.mvp.notification.NotificationPresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import java.util.List;

public class BoardMainActivity extends AppCompatActivity implements NotificationMvp.NotificationView {

    private DrawerLayout drawer;
    private Handler mHandler;
    private Toolbar toolbar;
    /**
     * Shared index into the drawer menu, the title array and the fragment switch; values 0 to 8
     * are the fragment screens. Being static, it is shared by every instance of this activity.
     */
    public static int navItemIndex = 0;
    /**
     * Tag of the screen in view; loadHomeFragment uses it both to look for an existing fragment
     * and to tag the new one.
     */
    public static String CURRENT_TAG = "home";
    private String[] activityTitles;
    private boolean shouldLoadHomeFragOnBackPress = true;
    /**
     * Static so setMenuCounter can reach the drawer without an activity instance; set in initView
     * and cleared in onDestroy.
     */
    private static NavigationView navigationView;
    private View navHeader;
    private TextView txtName, txtEmail;
    private ImageView imgNavHeaderBg, imgProfile;
    /**
     * "YES" marks drawer items that start an action instead of switching fragments, so their menu
     * item is left unchecked.
     */
    private String navOther = "NO";

    public BoardMainActivity() {
        // Required empty public constructor
    }

    private NotificationPresenter notificationPresenter;

    private static final String TAG_HOME = "home";
    private static final String TAG_INFO_PREVIEW = "info_preview";
    private static final String TAG_LEAVE = "leave";
    private static final String TAG_PRODUCT_INFO = "product_info";
    private static final String TAG_NEWS_INFO = "news_info";
    private static final String TAG_KNOWLEDGE_BASE = "knowleage_base";
    private static final String TAG_HISTORY_SHOPVISIT = "shop_history_visit";
    private static final String TAG_REPORT_E_TEST = "report_e_test";
    private static final String TAG_REPORT_SHOP_CHECK = "report_shop_check";

    public static void newIntent(Context context) {
        Intent intent = new Intent(context, BoardMainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_board_main);
        ButterKnife.bind(this);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        initObj();
        initView();

        loadNavHeader();
        setUpNavigationView();

        // On a fresh start the home screen is loaded; after recreation the fragment manager
        // restores the fragment itself, so only the title is set again from navItemIndex.
        if (savedInstanceState == null) {
            navItemIndex = 0;
            CURRENT_TAG = TAG_HOME;
            loadHomeFragment();
        } else {
            setToolbarTitle();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points at this activity's view, so a newer
        // instance that has already stored its own view keeps it.
        if (navigationView == findViewById(R.id.nav_view)) {
            navigationView = null;
        }
        super.onDestroy();
    }

    private void initObj() {
        mHandler = new Handler();
        notificationPresenter = new NotificationPresenter(this, BoardMainActivity.this);
    }

    private void initView() {
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        navigationView = (NavigationView) findViewById(R.id.nav_view);

        navHeader = navigationView.getHeaderView(0);
        txtName = (TextView) navHeader.findViewById(R.id.txtName);
        txtEmail = (TextView) navHeader.findViewById(R.id.txtEmail);
        imgNavHeaderBg = (ImageView) navHeader.findViewById(R.id.imgHeaderBg);
        imgProfile = (ImageView) navHeader.findViewById(R.id.imgProfile);

        // Notifications are requested when no created-at value is stored or when it differs from
        // Utils.getDateNow(); an equal value skips the request.
        UserHelper userHelper = new UserHelper(this);
        String createdAt = userHelper.getNotificationCreateAt();

        if (createdAt == null || createdAt.isEmpty()) {
            notificationPresenter.getNotification();
        } else {
            if (!createdAt.equals(Utils.getDateNow())) {
                notificationPresenter.getNotification();
            }
        }

    }

    private void loadNavHeader() {
        txtName.setText(new UserHelper(this).getStaffName());
        txtEmail.setText(new UserHelper(this).getEmail());

        // Header background is cross-faded in, with all Glide disk caching enabled.
        Glide.with(this).load(R.mipmap.nav_menu_header_bg)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imgNavHeaderBg);

        // The avatar is circle-cropped and shows a half-size thumbnail while the full image loads.
        Glide.with(this).load(R.drawable.avatar)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL))
                .thumbnail(0.5f)
                .into(imgProfile);
    }

    /**
     * Writes count into the action view of the menu item at index; zero or a negative count sets
     * null text, leaving the badge empty. It returns without effect when navigationView is null.
     * Example: setMenuCounter(3, 5) shows "5" on the fourth item.
     */
    public static void setMenuCounter(int index, int count){
        if (navigationView == null) {
            return;
        }
        TextView view = (TextView) navigationView.getMenu()
                .getItem(index).getActionView();
        view.setText(count > 0 ? String.valueOf(count) : null);
    }

    private void loadHomeFragment() {

        // Menu check and title are applied before any transaction, so the drawer and toolbar
        // follow navItemIndex even when the fragment is reused.
        selectNavMenu();
        setToolbarTitle();

        // An existing fragment with the current tag means that screen is already shown.
        // Side-action items leave CURRENT_TAG as it was, so they normally end here with just a
        // drawer close.
        if (getSupportFragmentManager().findFragmentByTag(CURRENT_TAG) != null) {
            drawer.closeDrawers();
            return;
        }

        // The replacement runs as a posted message, after this method returns and the drawer close
        // has started. commitAllowingStateLoss lets the commit go through even after state has
        // been saved, and the change may then be missing on restore.
        Runnable mPendingRunnable = new Runnable() {
            @Override
            public void run() {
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
     * Builds a new fragment for navItemIndex; indexes 0 to 8 match the drawer cases in
     * setUpNavigationView, and any other value falls back to the board home fragment.
     */
    private Fragment getHomeFragment() {
        switch (navItemIndex) {
            case 0:
                BoardMainFragment boardMainFragment = new BoardMainFragment();
                return boardMainFragment;
            case 1:
                BoardPcLeaveFragment leaveFragment = new BoardPcLeaveFragment();
                return leaveFragment;
            case 2:
                PcProductInfoFragment productInfoFragment = new PcProductInfoFragment();
                return productInfoFragment;
            case 3:
                NewsInfoFragment newsInfoFragment = new NewsInfoFragment();
                return newsInfoFragment;
            case 4:
                ElearningCourseFragment elearningCourseFragment = new ElearningCourseFragment();
                return elearningCourseFragment;
            case 5:
                BoardInfoPreviewFragment boardInfoPreviewFragment = new BoardInfoPreviewFragment();
                return boardInfoPreviewFragment;
            case 6:
                ReportEtestFragment reportEtestFragment = new ReportEtestFragment();
                return reportEtestFragment;
            case 7:
                ReportShopCheckFragment reportShopCheckFragment = new ReportShopCheckFragment();
                return reportShopCheckFragment;
            case 8:
                ShopVisitHistoryFragment shopVisitHistoryFragment = new ShopVisitHistoryFragment();
                return shopVisitHistoryFragment;
            default:
                BoardMainFragment defaultFragment = new BoardMainFragment();
                return defaultFragment;
        }
    }

    private void setToolbarTitle() {
        // Titles are listed in navItemIndex order, so the nine entries must stay in step with the
        // index values. For example, index 6 gives "Report E-Test" and index 8 uses the shop visit
        // history string resource.
        activityTitles = new String[]{"OPPO B.O.D.", "PC Leave", "OPPO Product Info", "OPPO News Info",
                "OPPO Sales Knowledge Base", "OPPO Info Preview", "Report E-Test", "Report Shop Check",
                getString(R.string.shob_visit_history_name)};
        getSupportActionBar().setTitle(activityTitles[navItemIndex]);
    }

    private void selectNavMenu() {
        // Uses navItemIndex as a menu position, so the drawer menu's item order must match the
        // index values.
        navigationView.getMenu().getItem(navItemIndex).setChecked(true);
    }

    private void setUpNavigationView() {
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                // Fragment items set the index, the tag and navOther "NO"; side-action items set
                // navOther "YES" and keep the previous index and tag.
                switch (menuItem.getItemId()) {
                    case R.id.nav_pcm_home:
                        navItemIndex = 0;
                        navOther = "NO";
                        CURRENT_TAG = TAG_HOME;
                        break;
                    case R.id.nav_pc_history:
                        navItemIndex = 1;
                        navOther = "NO";
                        CURRENT_TAG = TAG_LEAVE;
                        break;
                    case R.id.nav_product_info:
                        navItemIndex = 2;
                        navOther = "NO";
                        CURRENT_TAG = TAG_PRODUCT_INFO;
                        break;
                    case R.id.nav_news_info:
                        navItemIndex = 3;
                        navOther = "NO";
                        CURRENT_TAG = TAG_NEWS_INFO;
                        break;
                    case R.id.nav_training_knowledge:
                        navItemIndex = 4;
                        navOther = "NO";
                        CURRENT_TAG = TAG_KNOWLEDGE_BASE;
                        break;
                    case R.id.nav_info_preview:
                        navItemIndex = 5;
                        navOther = "NO";
                        CURRENT_TAG = TAG_INFO_PREVIEW;
                        break;
                    case R.id.nav_report_etest:
                        navItemIndex = 6;
                        navOther = "NO";
                        CURRENT_TAG = TAG_REPORT_E_TEST;
                        break;
                    case R.id.nav_report_shop_check:
                        navItemIndex = 7;
                        navOther = "NO";
                        CURRENT_TAG = TAG_REPORT_SHOP_CHECK;
                        break;
                    case R.id.nav_history_shopvisit:
                        navItemIndex = 8;
                        navOther = "NO";
                        CURRENT_TAG = TAG_HISTORY_SHOPVISIT;
                        break;
                    case R.id.nav_notification:
                        navOther = "YES";
                        notificationPresenter.getNotification();
                        break;
                    case R.id.nav_push_notification:
                        navOther = "YES";
                        PushNotificationActivity.newIntent(BoardMainActivity.this);
                        break;
                    case R.id.nav_logout:
                        navOther = "YES";
                        String title = "Confirm Logout";
                        String subTitle = "Logout or Not ?";
                        showConfirmAction(title, subTitle);
                        break;
                    // An unrecognised id resets the index to the home screen; CURRENT_TAG is not
                    // changed here.
                    default:
                        navItemIndex = 0;
                }

                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                } else {
                    menuItem.setChecked(true);
                }

                // This check runs after the toggle above and sets the final state: fragment items
                // end checked, and side-action items end unchecked.
                if (!navOther.equals("YES")) {
                    menuItem.setChecked(true);
                } else {
                    menuItem.setChecked(false);
                }

                // Runs for every item, side actions included, so the title and menu selection are
                // reapplied from the unchanged index.
                loadHomeFragment();
                return true;
            }
        });

        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.openDrawer, R.string.closeDrawer) {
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
        // syncState matches the toolbar's drawer icon to the drawer's current open or closed
        // state.
        actionBarDrawerToggle.syncState();

    }

    /**
     * On OK, stores login status "N" through UserHelper, opens the login screen and finishes this
     * activity so back does not return to it.
     */
    void showConfirmAction(String title, String subTitle) {
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance(title, subTitle);
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                UserHelper userHelper = new UserHelper(BoardMainActivity.this);
                userHelper.statusLogin("N");
                Intent intent = new Intent(BoardMainActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });

        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any menu resource.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens login and finishes this activity without changing the stored login status.
        if (item.getItemId() == R.id.action_logout) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back handling in order: close an open drawer; exit if the flag is set; return to home from
     * any other screen; otherwise arm the exit flag. Example: on home the first press shows the
     * toast, a second press within 2000 ms exits, and a later one shows the toast again.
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
                CURRENT_TAG = TAG_HOME;
                loadHomeFragment();
                return;
            }
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // Resets the flag after 2000 ms, so only two presses close together leave the
            // activity.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }
    }

    /**
     * Set by the first back press on the home screen and read by the next press.
     */
    private boolean doubleBackToExitPressedOnce = false;

    /**
     * Presenter callback with fetched notifications, which are passed straight to the dialog.
     */
    @Override
    public void setupView(List<NotificationModel> notificationModelList) {
        showNotificationDialog(notificationModelList);
    }

    void showNotificationDialog(List<NotificationModel> notificationModelList) {
        NotificationDialog dialog = NotificationDialog.newInstance(notificationModelList);
        // Pressing OK in the dialog takes no further action here.
        dialog.setNotificationLisenter(new NotificationDialog.CheckLisenter() {
            @Override
            public void clickOK() {

            }
        });

        dialog.show(getSupportFragmentManager(), null);
    }

}
