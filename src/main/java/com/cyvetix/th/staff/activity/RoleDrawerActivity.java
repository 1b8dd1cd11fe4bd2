/*
 * Hosts a navigation drawer whose screen entries are looked up by position: a tapped item id is
 * searched in menuItems, and the index it is found at picks the fragment tag, the toolbar title
 * and, through getHomeFragment, the fragment. onCreate sets up the toolbar, header and drawer
 * listeners, then loads entry 0 on a fresh start or only restores the title after recreation.
 * loadHomeFragment checks the menu item and sets the title, then posts the fragment swap to a
 * main-thread Handler unless a fragment with CURRENT_TAG is already added. navItemIndex and
 * CURRENT_TAG are static, so one copy is shared by every instance and every subclass in the
 * process.
 */
package com.cyvetix.th.staff.activity;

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
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.utils.UserHelper;

/**
 * The drawer host that the driver, service, service-approver and training screens share: the staff's
 * name in the nav header, one fragment per menu entry, push notifications, logout, and back to the
 * first entry before a double back press exits. A subclass gives its layout and, in menu order, the
 * entries' item ids, fragment tags and toolbar titles, and makes the fragment of each entry.
 */
public abstract class RoleDrawerActivity extends AppCompatActivity {
    /**
     * Position of the selected entry in the menu and in the tags and activityTitles arrays. Being
     * static, it outlives a recreated activity, so the restore branch of onCreate titles the
     * toolbar from the last entry.
     */
    public static int navItemIndex = 0;

    /**
     * Fragment manager tag of the entry being shown. It stays null until onCreate or a drawer tap
     * sets it.
     */
    public static String CURRENT_TAG;

    /**
     * Layout resource the subclass passes in. It must contain the toolbar, drawer_layout_service,
     * nav_view_service and frame ids that this class looks up.
     */
    private final int layout;
    /**
     * menuItems[i], tags[i] and activityTitles[i] describe entry i, so the three arrays must have
     * equal length. They must also follow the order of the menu, because selectNavMenu checks
     * items by position.
     */
    private final int[] menuItems;
    private final String[] tags;
    private final String[] activityTitles;

    /**
     * Set to "YES" by the push notification and logout entries and back to "NO" by a screen entry.
     * The listener turns it into the tapped item's checked state.
     */
    private String navOther = "NO";
    private Handler mHandler;
    private Toolbar toolbar;
    private DrawerLayout drawer;
    private NavigationView navigationView;
    private View navHeader;
    private ImageView imgNavHeaderBg, imgProfile;
    private TextView txtName, txtEmail;

    /**
     * True only during the 2000 ms after the first back press on entry 0; a second press in that
     * window exits.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * While true, back on any other entry returns to entry 0 before the exit prompt is offered.
     */
    private boolean shouldLoadHomeFragOnBackPress = true;

    /**
     * Example: menuItems {A, B}, tags {"a", "b"} and titles {"Home", "List"} make a tap on B show
     * the fragment for index 1 under tag "b" with the title "List".
     */
    protected RoleDrawerActivity(int layout, int[] menuItems, String[] tags, String[] activityTitles) {
        this.layout = layout;
        this.menuItems = menuItems;
        this.tags = tags;
        this.activityTitles = activityTitles;
    }

    /**
     * The fragment of the menu entry at index.
     */
    protected abstract Fragment getHomeFragment(int index);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setSupportActionBar must run before initView and setToolbarTitle, because the drawer
        // toggle takes the toolbar and getSupportActionBar returns null until one is set.
        setContentView(layout);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Created before loadHomeFragment, which posts the fragment swap to it.
        mHandler = new Handler();
        initView();

        // After recreation the fragment manager restores the shown fragment on its own, so only
        // the title is set again, from the static navItemIndex.
        if (savedInstanceState == null) {
            navItemIndex = 0;
            CURRENT_TAG = tags[0];
            loadHomeFragment();
        } else {
            setToolbarTitle();
        }
    }

    private void initView() {
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout_service);
        navigationView = (NavigationView) findViewById(R.id.nav_view_service);

        navHeader = navigationView.getHeaderView(0);
        txtName = (TextView) navHeader.findViewById(R.id.txtName);
        txtEmail = (TextView) navHeader.findViewById(R.id.txtEmail);
        imgNavHeaderBg = (ImageView) navHeader.findViewById(R.id.imgHeaderBg);
        imgProfile = (ImageView) navHeader.findViewById(R.id.imgProfile);

        // The header is filled before the listener and toggle are attached.
        loadNavHeader();
        setUpNavigationView();
    }

    /**
     * Name and email are read from UserHelper. Glide then loads the header background and a
     * circle-cropped avatar, both cached on disk with a cross-fade; the avatar first shows a
     * thumbnail at half size.
     */
    private void loadNavHeader() {
        txtName.setText(new UserHelper(this).getStaffName());
        txtEmail.setText(new UserHelper(this).getEmail());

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

    private void loadHomeFragment() {
        selectNavMenu();
        setToolbarTitle();

        // When a fragment with this tag is already added, the drawer just closes. Tapping the
        // current entry, or push or logout (which leave CURRENT_TAG unchanged), therefore rebuilds
        // nothing.
        if (getSupportFragmentManager().findFragmentByTag(CURRENT_TAG) != null) {
            drawer.closeDrawers();
            return;
        }

        // The swap runs later on the main thread, after the drawer tap callback returns.
        // commitAllowingStateLoss commits even when state has already been saved, and then the
        // change is not kept if the activity is restored.
        Runnable mPendingRunnable = new Runnable() {
            @Override
            public void run() {
                // navItemIndex is read when the runnable runs, not when it was posted.
                Fragment fragment = getHomeFragment(navItemIndex);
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

    private void selectNavMenu() {
        // getItem works by position, so item i of the menu must be the entry for index i.
        navigationView.getMenu().getItem(navItemIndex).setChecked(true);
    }

    private void setToolbarTitle() {
        getSupportActionBar().setTitle(activityTitles[navItemIndex]);
    }

    private void setUpNavigationView() {
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.nav_push_notification:
                        navOther = "YES";
                        PushNotificationActivity.newIntent(RoleDrawerActivity.this);
                        break;
                    case R.id.nav_logout:
                        navOther = "YES";
                        showConfirmAction("Confirm Logout", "Logout or Not ?");
                        break;
                    default:
                        // The index is reset to 0, then matched against menuItems. An id that is
                        // not listed keeps index 0 and the previous tag; a match sets the index,
                        // the tag and navOther together.
                        navItemIndex = 0;
                        for (int i = 0; i < menuItems.length; i++) {
                            if (menuItems[i] == menuItem.getItemId()) {
                                navItemIndex = i;
                                navOther = "NO";
                                CURRENT_TAG = tags[i];
                            }
                        }
                }

                // Logout and push notification do not switch fragments, so their items stay
                // unchecked.
                menuItem.setChecked(!navOther.equals("YES"));

                // Called for every entry. For push and logout it only rechecks the current entry
                // and closes the drawer, because CURRENT_TAG still names the shown fragment.
                loadHomeFragment();
                return true;
            }
        });

        // The toggle links the toolbar's menu button to the drawer; syncState makes the icon match
        // the drawer's current open state.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.openDrawer, R.string.closeDrawer);
        drawer.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
    }

    /**
     * Only OK has a listener. It stores "N" through statusLogin, opens LoginActivity and finishes
     * this activity; dismissing the dialog changes nothing.
     */
    void showConfirmAction(String title, String message) {
        final ConfirmActionDialog dialog = ConfirmActionDialog.newInstance(title, message);
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                new UserHelper(RoleDrawerActivity.this).statusLogin("N");
                startActivity(new Intent(RoleDrawerActivity.this, LoginActivity.class));
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the toolbar shows no option items even
        // though loadHomeFragment calls invalidateOptionsMenu.
        return true;
    }

    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers();
            return;
        }

        // Inside the 2000 ms window the default handler runs, which finishes the activity.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        if (shouldLoadHomeFragOnBackPress) {
            if (navItemIndex != 0) {
                navItemIndex = 0;
                CURRENT_TAG = tags[0];
                loadHomeFragment();
                return;
            }

            // Example: the first back on entry 0 sets the flag and shows the toast. A second press
            // within 2000 ms exits; after that the posted runnable clears the flag and the next
            // press starts over.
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
