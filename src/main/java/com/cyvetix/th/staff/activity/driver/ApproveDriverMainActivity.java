package com.cyvetix.th.staff.activity.driver;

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
import com.cyvetix.th.staff.fragment.approve_service.ApproveHistoryFragment;
import com.cyvetix.th.staff.fragment.ot.OtHistoryFragment;
import com.cyvetix.th.staff.utils.UserHelper;

/**
 * Screen with a navigation drawer that switches between the approve check-in history and approve
 * OT history fragments.
 */
public class ApproveDriverMainActivity extends AppCompatActivity {
  // index to identify current nav menu item
  public static int navItemIndex = 0;

  // tags used to attach the fragments
  private static final String TAG_CHECK_IN_HISTORY = "history";
  private static final String TAG_CHECK_IN_OT_HISTORY = "ot_history";

  public static String CURRENT_TAG = TAG_CHECK_IN_HISTORY;

  private String[] activityTitles;

  private String navOther = "NO";

  private Handler mHandler;

  private Toolbar toolbar;

  private DrawerLayout drawer;

  /**
   * Static so that setMenuCounter can be static. It holds the view of the most recently created
   * instance and is null before the first onCreate and after that instance is destroyed.
   */
  private static NavigationView navigationView;

  // Nav header
  private View navHeader;
  private ImageView imgNavHeaderBg, imgProfile;
  private TextView txtName, txtEmail;

  // Flags
  private boolean doubleBackToExitPressedOnce = false;
  private boolean shouldLoadHomeFragOnBackPress = true;

  public static void newIntent(Context context) {
    context.startActivity(new Intent(context, ApproveDriverMainActivity.class));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_approve_driver_main);
    toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    initObj();
    initView();

    // On recreation the FragmentManager restores the shown fragment, so none is loaded here.
    // navItemIndex and CURRENT_TAG keep their static values.
    if (savedInstanceState == null) {
      navItemIndex = 0;
      CURRENT_TAG = TAG_CHECK_IN_HISTORY;
      loadHomeFragment();
    } else {
      setToolbarTitle();
    }
  }

  @Override
  protected void onDestroy() {
    if (navigationView != null && navigationView == findViewById(R.id.nav_view_service)) {
      navigationView = null;
    }
    super.onDestroy();
  }

  private void initObj() {
    mHandler = new Handler();
  }

  private void initView() {
    drawer = (DrawerLayout) findViewById(R.id.drawer_layout_service);
    navigationView = (NavigationView) findViewById(R.id.nav_view_service);

    // Navigation view header
    navHeader = navigationView.getHeaderView(0);
    txtName = (TextView) navHeader.findViewById(R.id.txtName);
    txtEmail = (TextView) navHeader.findViewById(R.id.txtEmail);
    imgNavHeaderBg = (ImageView) navHeader.findViewById(R.id.imgHeaderBg);
    imgProfile = (ImageView) navHeader.findViewById(R.id.imgProfile);

    loadNavHeader();
    setUpNavigationView();
  }

  private void loadNavHeader() {
    txtName.setText(new UserHelper(this).getStaffName());
    txtEmail.setText(new UserHelper(this).getEmail());

    Glide.with(this)
        .load(R.mipmap.nav_menu_header_bg)
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
        .into(imgNavHeaderBg);

    // Loading profile image
    Glide.with(this)
        .load(R.drawable.avatar)
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL))
        .thumbnail(0.5f)
        .into(imgProfile);
  }

  /**
   * index is a position in the menu, not a menu item id. The item must have a TextView action
   * view. A count of zero or below shows "0".
   */
  public static void setMenuCounter(int index, int count) {
    if (navigationView == null) {
      return;
    }
    TextView view = (TextView) navigationView.getMenu().getItem(index).getActionView();
    view.setText(count > 0 ? String.valueOf(count) : "0");
  }

  /***
   * Load current fragment
   ***/
  private void loadHomeFragment() {
    // selecting appropriate nav menu item
    selectNavMenu();

    // set toolbar title
    setToolbarTitle();

    // if user select the current navigation menu again, don't do anything
    // simply close the drawer
    if (getSupportFragmentManager().findFragmentByTag(CURRENT_TAG) != null) {
      drawer.closeDrawers();
      return;
    }

    // The transaction is posted so the drawer starts closing first. commitAllowingStateLoss avoids
    // a throw if the post runs after state is saved, but then the change can be lost.
    Runnable mPendingRunnable = new Runnable() {
      @Override
      public void run() {
        Fragment fragment = getHomeFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        fragmentTransaction.replace(R.id.frame, fragment, CURRENT_TAG);
        fragmentTransaction.commitAllowingStateLoss();
      }
    };

    // Runnable
    mHandler.post(mPendingRunnable);

    // close the drawer
    drawer.closeDrawers();

    // refresh toolbar menu
    invalidateOptionsMenu();
  }

  private void selectNavMenu() {
    navigationView.getMenu().getItem(navItemIndex).setChecked(true);
  }

  private Fragment getHomeFragment() {
    // Positions 0 and 1 must match the menu order, the titles array and the navItemIndex values
    // set in the item listener. Any other value falls back to the history fragment.
    switch (navItemIndex) {
      case 0: {
        ApproveHistoryFragment historyFragment = new ApproveHistoryFragment();
        return historyFragment;
      }
      case 1: {
        OtHistoryFragment otFragment = new OtHistoryFragment();
        return otFragment;
      }
      default:
        ApproveHistoryFragment historyFragment = new ApproveHistoryFragment();
        return historyFragment;
    }
  }

  private void setToolbarTitle() {
    // navItemIndex must be 0 or 1 here. Any other value throws ArrayIndexOutOfBoundsException.
    activityTitles = new String[] { "Approve Check-In", "Approve OT" };
    getSupportActionBar().setTitle(activityTitles[navItemIndex]);
  }

  private void setUpNavigationView() {
    //Setting Navigation View Item Selected Listener to handle the item click of the navigation menu
    navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {

      // This method will trigger on item Click of navigation menu
      @Override
      public boolean onNavigationItemSelected(MenuItem menuItem) {

        //Check to see which item was being clicked and perform appropriate action
        switch (menuItem.getItemId()) {
          case R.id.nav_check_in_history:
            navItemIndex = 0;
            navOther = "NO";
            CURRENT_TAG = TAG_CHECK_IN_HISTORY;
            break;

          case R.id.nav_check_in_ot_history:
            navItemIndex = 1;
            navOther = "NO";
            CURRENT_TAG = TAG_CHECK_IN_OT_HISTORY;
            break;

          case R.id.nav_logout:
            navOther = "YES";
            showConfirmAction("Confirm Logout", "Logout or Not ?");
            break;

          case R.id.nav_push_notification:
            navOther = "YES";
            PushNotificationActivity.newIntent(ApproveDriverMainActivity.this);
            break;

          // Only the index changes here. CURRENT_TAG and navOther keep their previous values.
          default:
            navItemIndex = 0;
        }

        //Checking if the item is in checked state or not, if not make it in checked state
        if (menuItem.isChecked()) {
          menuItem.setChecked(false);
        } else {
          menuItem.setChecked(true);
        }

        // Logout and push notification do not switch fragments, so their items are left unchecked.
        if (!navOther.equals("YES")) {
          menuItem.setChecked(true);
        } else {
          menuItem.setChecked(false);
        }

        // For logout and notification items, CURRENT_TAG is unchanged. The current fragment is
        // found, so this only re-checks its item, resets the title and closes the drawer.
        loadHomeFragment();

        return true;
      }
    });

    ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.openDrawer,
        R.string.closeDrawer) {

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

    //Setting the actionbarToggle to drawer layout
    drawer.addDrawerListener(actionBarDrawerToggle);
    //calling sync state is necessary or else your hamburger icon wont show up
    actionBarDrawerToggle.syncState();
  }

  void showConfirmAction(String title, String message) {
    final ConfirmActionDialog dialog = ConfirmActionDialog.newInstance(title, message);
    dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
      @Override
      public void clickOK() {
        // The login status is stored as "N" before LoginActivity opens. finish() removes this
        // screen from the back stack.
        new UserHelper(ApproveDriverMainActivity.this).statusLogin("N");
        Intent intent = new Intent(ApproveDriverMainActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();
      }
    });
    dialog.show(getSupportFragmentManager(), null);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // No menu is inflated, so the action_logout branch below runs only if items are added
    // elsewhere.
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Selecting action bar item
    int id = item.getItemId();

    if (id == R.id.action_logout) {
      // Unlike the drawer logout, this path leaves the stored login status unchanged.
      startActivity(new Intent(this, LoginActivity.class));
      finish();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    // Back-press order: close the drawer, then exit if this is a second press, then return to the
    // history item, then arm the exit window.
    if (drawer.isDrawerOpen(GravityCompat.START)) {
      drawer.closeDrawers();
      return;
    }

    // second back press within the time window exits
    if (doubleBackToExitPressedOnce) {
      super.onBackPressed();
      return;
    }

    if (shouldLoadHomeFragOnBackPress) {
      // checking if user is on other navigation menu
      // rather than home
      if (navItemIndex != 0) {
        navItemIndex = 0;
        CURRENT_TAG = TAG_CHECK_IN_HISTORY;
        loadHomeFragment();
        return;
      }

      // on the home fragment, require a second back press within 2 seconds to exit
      this.doubleBackToExitPressedOnce = true;
      Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
      // Example: a first press at 0 ms arms the flag. A press before 2000 ms exits. A later press
      // arms it again.
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          doubleBackToExitPressedOnce = false;
        }
      }, 2000);
    }
  }
}
