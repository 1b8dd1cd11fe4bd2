/*
 * Hosts the drawer-based main screen for signed-in staff. It reads a LoginModel from the launching
 * intent, fills the drawer header from UserHelper and swaps one of twelve fragments into
 * R.id.frame according to the selected drawer item. Navigation state lives in the static
 * navItemIndex and CURRENT_TAG. The drawer listener and the back handling set these before calling
 * loadHomeFragment, which marks the menu item, sets the title from the same index and posts the
 * fragment transaction. The user's group id chooses the landing fragment, and the activity also
 * serves as NotificationPresenter's view, showing fetched notifications in a dialog.
 */
package com.cyvetix.th.staff.activity.pcm;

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
import com.cyvetix.th.staff.fragment.pc.CustomerSurveyFragment;
import com.cyvetix.th.staff.fragment.pc.PcProductInfoFragment;
import com.cyvetix.th.staff.fragment.pcm.ApprovePcmFragment;
import com.cyvetix.th.staff.fragment.pcm.CheckListHistoryFragment;
import com.cyvetix.th.staff.fragment.pcm.ElearningCourseFragment;
import com.cyvetix.th.staff.fragment.pcm.ElevenStarFragment;
import com.cyvetix.th.staff.fragment.pcm.ListBirthdayFragment;
import com.cyvetix.th.staff.fragment.pcm.PcTrainingFragment;
import com.cyvetix.th.staff.fragment.pcm.PcmAsmVisitHistoryFragment;
import com.cyvetix.th.staff.fragment.pcm.PcmCheckInFragment;
import com.cyvetix.th.staff.fragment.pcm.PcmHomeFragment;
import com.cyvetix.th.staff.fragment.pcm.SubMenuQuestionFragment;
import com.cyvetix.th.staff.models.LoginModel;
import com.cyvetix.th.staff.models.NotificationModel;
import com.cyvetix.th.staff.mvp.notification.NotificationMvp;
import com.cyvetix.th.staff.mvp.notification.NotificationPresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import java.util.List;

import org.parceler.Parcels;

public class PcmMainActivity extends AppCompatActivity implements NotificationMvp.NotificationView {
    /**
     * Fragment tags passed to findFragmentByTag so the screen already shown is not reloaded; each
     * drawer destination sets its own tag, while both landing screens share TAG_HOME.
     */
    private static final String TAG_BIRTH_DAY = "birth_day";
    private static final String TAG_CHECK_LIST_HISTORY = "check_list_history";
    private static final String TAG_CUSTOMER_SURVEY = "customer_survey";
    private static final String TAG_ELEVEN_STAR = "eleven_star";
    private static final String TAG_HISTORY_SHOPVISIT = "shop_history_visit";
    private static final String TAG_HOME = "home";
    private static final String TAG_KNOWLEDGE_BASE = "knowleage_base";
    private static final String TAG_PCM_MANAGEMENT = "pcm_management";
    private static final String TAG_PC_MANAGEMENT = "pc_management";
    private static final String TAG_PC_TRAINING = "pc_training";
    private static final String TAG_PRODUCT_INFO = "product_info";
    private static final String TAG_QUESTIONS = "questions";
    /**
     * Static so the static setMenuCounter can reach it; it points at this activity's view and is
     * cleared in onDestroy.
     */
    private static NavigationView navigationView;
    private String[] activityTitles;
    private DrawerLayout drawer;
    private LoginModel loginModel;
    private Handler mHandler;
    private NotificationPresenter notificationPresenter;
    private Toolbar toolbar;
    private UserHelper userHelper;
    /**
     * navItemIndex indexes getHomeFragment's switch, the activityTitles array and the drawer menu
     * positions, so all three must stay in the same order; being static, both values outlive any
     * one activity instance.
     */
    public static String CURRENT_TAG = TAG_HOME;
    public static int navItemIndex = 0;
    private static String KEY_GET_DATA_MODEL = "get_data_model";
    /**
     * "YES" marks the last drawer pick as an action (logout, notifications or push notifications)
     * rather than a fragment, and such an item is left unchecked.
     */
    private String navOther = "NO";
    private ImageView imgNavHeaderBg = null;
    private ImageView imgProfile = null;
    private TextView txtName = null;
    private TextView txtEmail = null;
    private View navHeader = null;
    /**
     * Set by the first back press on the landing screen and reset 2000 ms later; a second press
     * while it is set exits.
     */
    private boolean doubleBackToExitPressedOnce = false;
    private boolean shouldLoadHomeFragOnBackPress = true;

    /**
     * Starts this screen with the login data wrapped through Parceler; initObj unwraps it under
     * the same key.
     */
    public static void newIntent(Context context, LoginModel loginModel) {
        Intent intent = new Intent(context, PcmMainActivity.class);
        intent.putExtra(KEY_GET_DATA_MODEL, Parcels.wrap(loginModel));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pcm_main);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        // initObj must run before initView, because initView reads userHelper and
        // notificationPresenter.
        initObj();
        initView();
        // Only a fresh start picks the landing fragment: group id "36" lands on index 0 and any
        // other group on index 1, both under TAG_HOME. On recreation the fragment manager restores
        // the shown fragment, and only the title is set again from the static index.
        if (savedInstanceState == null) {
            if (this.userHelper.getGroup_id().equals("36")) {
                navItemIndex = 0;
            } else {
                navItemIndex = 1;
            }
            CURRENT_TAG = TAG_HOME;
            loadHomeFragment();
        } else {
            setToolbarTitle();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the shared view only if it still belongs to this screen.
        if (navigationView == findViewById(R.id.nav_view_pcm)) {
            navigationView = null;
        }
        super.onDestroy();
    }

    private void initObj() {
        // The unwrapped model is only used when building PcmCheckInFragment.
        this.loginModel = (LoginModel) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_DATA_MODEL));
        this.mHandler = new Handler();
        this.notificationPresenter = new NotificationPresenter(this, this);
        this.userHelper = new UserHelper(this);
    }

    private void initView() {
        this.drawer = (DrawerLayout) findViewById(R.id.drawer_layout_pcm);
        navigationView = (NavigationView) findViewById(R.id.nav_view_pcm);
        // Header index 0 expects the navigation view to have an inflated header holding the name,
        // email and image views.
        this.navHeader = navigationView.getHeaderView(0);
        this.txtName = (TextView) this.navHeader.findViewById(R.id.txtName);
        this.txtEmail = (TextView) this.navHeader.findViewById(R.id.txtEmail);
        this.imgNavHeaderBg = (ImageView) this.navHeader.findViewById(R.id.imgHeaderBg);
        this.imgProfile = (ImageView) this.navHeader.findViewById(R.id.imgProfile);
        loadNavHeader();
        setUpNavigationView();
        // Notifications are fetched at most once per day on opening. When the stored creation date
        // equals Utils.getDateNow() no request is made; when it is null, empty or a different
        // date, the presenter loads them.
        String date = this.userHelper.getNotificationCreateAt();
        if (date != null && !date.isEmpty()) {
            if (!date.equals(Utils.getDateNow())) {
                this.notificationPresenter.getNotification();
                return;
            }
            return;
        }
        this.notificationPresenter.getNotification();
    }

    private void loadNavHeader() {
        this.txtName.setText(this.userHelper.getStaffName());
        this.txtEmail.setText(this.userHelper.getEmail());
        // Both images are local resources loaded through Glide with a cross-fade; the avatar is
        // circle-cropped and first shown as a half-size thumbnail.
        Glide.with(this).load(R.mipmap.nav_menu_header_bg).transition(DrawableTransitionOptions.withCrossFade()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(this.imgNavHeaderBg);
        Glide.with(this).load(R.drawable.avatar).transition(DrawableTransitionOptions.withCrossFade()).apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL)).thumbnail(0.5f).into(this.imgProfile);
    }

    private static void setMenuCounter(int idItemNav, int count) {
        // idItemNav is a menu position passed to getItem, not a resource id, and that item's
        // action view must be a TextView; counts of zero or below display as "0".
        TextView txtView = (TextView) navigationView.getMenu().getItem(idItemNav).getActionView();
        txtView.setText(count > 0 ? String.valueOf(count) : "0");
    }

    private void loadHomeFragment() {
        // Runs even when the fragment is already shown, so the checked item and the title always
        // follow navItemIndex.
        selectNavMenu();
        setToolbarTitle();
        // Choosing the screen that is already shown only closes the drawer and skips a needless
        // transaction.
        if (getSupportFragmentManager().findFragmentByTag(CURRENT_TAG) != null) {
            this.drawer.closeDrawers();
            return;
        }
        // The transaction is posted to the handler rather than run inline, so the drawer starts
        // closing before the fragment swap. commitAllowingStateLoss lets the swap go through even
        // after state has been saved, though the change may then be missing from the saved state.
        Runnable mPendingRunnable = new Runnable() {
            @Override
            public void run() {
                Fragment fragment = PcmMainActivity.this.getHomeFragment();
                FragmentTransaction fragmentTransaction = PcmMainActivity.this.getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                // CURRENT_TAG is read when the runnable runs, not when it was posted.
                fragmentTransaction.replace(R.id.frame, fragment, PcmMainActivity.CURRENT_TAG);
                fragmentTransaction.commitAllowingStateLoss();
            }
        };
        this.mHandler.post(mPendingRunnable);
        this.drawer.closeDrawers();
        invalidateOptionsMenu();
    }

    private Fragment getHomeFragment() {
        // Any index outside 0 to 11 falls back to PcmHomeFragment.
        switch (navItemIndex) {
            case 0:
                return new ApprovePcmFragment();
            case 1:
                return new PcmHomeFragment();
            case 2:
                return new PcmCheckInFragment(this.loginModel);
            case 3:
                return new ElevenStarFragment();
            case 4:
                return new PcProductInfoFragment();
            case 5:
                return new SubMenuQuestionFragment();
            case 6:
                return new CheckListHistoryFragment();
            case 7:
                return new ElearningCourseFragment();
            case 8:
                return new PcTrainingFragment();
            case 9:
                return new CustomerSurveyFragment();
            case 10:
                return new ListBirthdayFragment();
            case 11:
                return new PcmAsmVisitHistoryFragment();
            default:
                return new PcmHomeFragment();
        }
    }

    private void setToolbarTitle() {
        // The array is rebuilt on each call and its order must match getHomeFragment's indexes;
        // the title of entry 0 depends on whether the group id equals "17".
        this.activityTitles = new String[]{this.userHelper.getGroup_id().equals("17") ? "OPPO PCM" : "OPPO PCM Leader", getString(R.string.nav_pc_management), getString(R.string.nav_pcm_management), getString(R.string.nav_eleven_star), getString(R.string.nav_product_info), getString(R.string.nav_questions), getString(R.string.nav_survey_check_list), getString(R.string.nav_training_knowledge), getString(R.string.nav_pc_training), getString(R.string.nav_customer_survey), getString(R.string.nav_birthday_name), getString(R.string.shob_visit_history_name)};
        getSupportActionBar().setTitle(this.activityTitles[navItemIndex]);
    }

    private void selectNavMenu() {
        Menu menu = navigationView.getMenu();
        // Both items are hidden first and then shown again, one only for group id "36" and the
        // other only for one specific staff code, so visibility is recomputed on every navigation.
        menu.findItem(R.id.nav_pcm_home).setVisible(false);
        menu.findItem(R.id.nav_training_knowledge).setVisible(false);
        if (this.userHelper.getGroup_id().equals("36")) {
            menu.findItem(R.id.nav_pcm_home).setVisible(true);
        }
        if (this.userHelper.getStaffCode().equals("5902148")) {
            menu.findItem(R.id.nav_training_knowledge).setVisible(true);
        }
        // Checks the item at position navItemIndex, which ties the menu's item order to the
        // indexes used above.
        navigationView.getMenu().getItem(navItemIndex).setChecked(true);
    }

    private void setUpNavigationView() {
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                // Destination items set the index, the tag and navOther "NO". Logout, notification
                // and push-notification items set navOther "YES" and keep the current index and
                // tag, so loadHomeFragment below finds the current fragment already present and
                // only closes the drawer.
                switch (menuItem.getItemId()) {
                    case R.id.nav_birthday:
                        PcmMainActivity.navItemIndex = 10;
                        PcmMainActivity.this.navOther = "NO";
                        PcmMainActivity.CURRENT_TAG = PcmMainActivity.TAG_BIRTH_DAY;
                        break;
                    case R.id.nav_customer_survey:
                        PcmMainActivity.navItemIndex = 9;
                        PcmMainActivity.this.navOther = "NO";
                        PcmMainActivity.CURRENT_TAG = PcmMainActivity.TAG_CUSTOMER_SURVEY;
                        break;
                    case R.id.nav_eleven_star:
                        PcmMainActivity.navItemIndex = 3;
                        PcmMainActivity.this.navOther = "NO";
                        PcmMainActivity.CURRENT_TAG = PcmMainActivity.TAG_ELEVEN_STAR;
                        break;
                    case R.id.nav_history_check_list:
                        PcmMainActivity.navItemIndex = 6;
                        PcmMainActivity.this.navOther = "NO";
                        PcmMainActivity.CURRENT_TAG = PcmMainActivity.TAG_CHECK_LIST_HISTORY;
                        break;
                    case R.id.nav_history_shopvisit:
                        PcmMainActivity.navItemIndex = 11;
                        PcmMainActivity.this.navOther = "NO";
                        PcmMainActivity.CURRENT_TAG = PcmMainActivity.TAG_HISTORY_SHOPVISIT;
                        break;
                    case R.id.nav_logout:
                        PcmMainActivity.this.navOther = "YES";
                        // Logout only asks for confirmation here; the session ends in the dialog's
                        // OK handler.
                        PcmMainActivity.this.showConfirmAction(PcmMainActivity.this.getResources().getString(R.string.system_notification), PcmMainActivity.this.getResources().getString(R.string.confirm_logout));
                        break;
                    case R.id.nav_notification:
                        PcmMainActivity.this.navOther = "YES";
                        // Fetches regardless of the once-per-day check in initView; results arrive
                        // in setupView.
                        PcmMainActivity.this.notificationPresenter.getNotification();
                        break;
                    case R.id.nav_pc_management:
                        PcmMainActivity.navItemIndex = 1;
                        PcmMainActivity.this.navOther = "NO";
                        PcmMainActivity.CURRENT_TAG = PcmMainActivity.TAG_PC_MANAGEMENT;
                        break;
                    case R.id.nav_pc_training:
                        PcmMainActivity.navItemIndex = 8;
                        PcmMainActivity.this.navOther = "NO";
                        PcmMainActivity.CURRENT_TAG = PcmMainActivity.TAG_PC_TRAINING;
                        break;
                    case R.id.nav_pcm_home:
                        PcmMainActivity.navItemIndex = 0;
                        PcmMainActivity.this.navOther = "NO";
                        PcmMainActivity.CURRENT_TAG = PcmMainActivity.TAG_HOME;
                        break;
                    case R.id.nav_pcm_management:
                        PcmMainActivity.navItemIndex = 2;
                        PcmMainActivity.this.navOther = "NO";
                        PcmMainActivity.CURRENT_TAG = PcmMainActivity.TAG_PCM_MANAGEMENT;
                        break;
                    case R.id.nav_product_info:
                        PcmMainActivity.navItemIndex = 4;
                        PcmMainActivity.this.navOther = "NO";
                        PcmMainActivity.CURRENT_TAG = PcmMainActivity.TAG_PRODUCT_INFO;
                        break;
                    case R.id.nav_push_notification:
                        PcmMainActivity.this.navOther = "YES";
                        PushNotificationActivity.newIntent(PcmMainActivity.this);
                        break;
                    case R.id.nav_questions:
                        PcmMainActivity.navItemIndex = 5;
                        PcmMainActivity.this.navOther = "NO";
                        PcmMainActivity.CURRENT_TAG = PcmMainActivity.TAG_QUESTIONS;
                        break;
                    case R.id.nav_training_knowledge:
                        PcmMainActivity.navItemIndex = 7;
                        PcmMainActivity.this.navOther = "NO";
                        PcmMainActivity.CURRENT_TAG = PcmMainActivity.TAG_KNOWLEDGE_BASE;
                        break;
                    default:
                        // Ids not listed fall back to index 0 without changing the tag or
                        // navOther.
                        PcmMainActivity.navItemIndex = 0;
                        break;
                }
                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                } else {
                    menuItem.setChecked(true);
                }
                // Items that open a dialog or another screen are left unchecked
                if (!PcmMainActivity.this.navOther.equals("YES")) {
                    menuItem.setChecked(true);
                } else {
                    menuItem.setChecked(false);
                }
                // Called for every item, actions included, so the checked item is reset from
                // navItemIndex and the drawer closes.
                PcmMainActivity.this.loadHomeFragment();
                return true;
            }
        });
        // Ties the drawer to the toolbar's navigation icon; both overrides only call through to
        // the superclass.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, this.drawer, this.toolbar, R.string.openDrawer, R.string.closeDrawer) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        this.drawer.addDrawerListener(actionBarDrawerToggle);
        // syncState matches the icon to the drawer's current open or closed state.
        actionBarDrawerToggle.syncState();
    }

    void showConfirmAction(String title, String message) {
        ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance(title, message);
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // Marks the user as logged out before opening the login screen; finish removes
                // this screen so back does not return to it.
                PcmMainActivity.this.userHelper.statusLogin("N");
                Intent intent = new Intent(PcmMainActivity.this, LoginActivity.class);
                PcmMainActivity.this.startActivity(intent);
                PcmMainActivity.this.finish();
            }
        });
        confirmActionDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with nothing inflated adds no option items of this activity's own.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_logout) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, then returns to the landing screen, and only then
        // needs two presses within 2000 ms to exit.
        if (this.drawer.isDrawerOpen(GravityCompat.START)) {
            this.drawer.closeDrawers();
            return;
        }
        if (this.doubleBackToExitPressedOnce) {
            super.onBackPressed();
        } else if (this.shouldLoadHomeFragOnBackPress) {
            // The landing index depends on the group, matching onCreate. For example, with group
            // "36" on index 5, back loads index 0; the next press shows the toast, and a further
            // press within 2000 ms exits.
            if (this.userHelper.getGroup_id().equals("36")) {
                if (navItemIndex != 0) {
                    navItemIndex = 0;
                    CURRENT_TAG = TAG_HOME;
                    loadHomeFragment();
                    return;
                }
                this.doubleBackToExitPressedOnce = true;
                Toast.makeText(this, getResources().getString(R.string.toast_exit_app), Toast.LENGTH_SHORT).show();
                // The reset lets a later single press show the toast again instead of exiting.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PcmMainActivity.this.doubleBackToExitPressedOnce = false;
                    }
                }, 2000L);
            } else if (navItemIndex != 1) {
                navItemIndex = 1;
                CURRENT_TAG = TAG_HOME;
                loadHomeFragment();
            } else {
                this.doubleBackToExitPressedOnce = true;
                Toast.makeText(this, getResources().getString(R.string.toast_exit_app), Toast.LENGTH_SHORT).show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PcmMainActivity.this.doubleBackToExitPressedOnce = false;
                    }
                }, 2000L);
            }
        }
    }

    @Override
    public void setupView(List<NotificationModel> dataModel) {
        showNotificationDialog(dataModel);
    }

    void showNotificationDialog(List<NotificationModel> dataModel) {
        NotificationDialog notificationDialog = NotificationDialog.newInstance(dataModel);
        notificationDialog.setNotificationLisenter(new NotificationDialog.CheckLisenter() {
            @Override
            public void clickOK() {
            }
        });
        // Shown with a null tag, so the dialog cannot be found by tag later.
        notificationDialog.show(getSupportFragmentManager(), null);
    }
}
