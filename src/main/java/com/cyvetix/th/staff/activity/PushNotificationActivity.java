/*
 * Shows the user's push notification list. onCreate binds the views and sets the toolbar with an
 * up button. initObj then attaches the adapter and layout manager to the RecyclerView before
 * creating the presenter, and initView requests the list and installs the swipe-to-refresh
 * listener. Results come back through the view methods: setupView hands the messages to the
 * adapter, while showSuccessful and showFail hide or show the empty-message layout.
 */
package com.cyvetix.th.staff.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListPushNotificationAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.PushNotificationModel;
import com.cyvetix.th.staff.mvp.push_notification.PushNotificationMvp;
import com.cyvetix.th.staff.mvp.push_notification.PushNotificationPresenter;

import java.util.List;

public class PushNotificationActivity extends AppCompatActivity implements PushNotificationMvp.PushNotificationView {

    @BindView(R.id.lyNoMessage)
    LinearLayout lyNoMessage;
    @BindView(R.id.recycler_message)
    RecyclerView recyclerMessage;
    @BindView(R.id.swifeRefresh)
    SwipeRefreshLayout swifeRefresh;

    private PushNotificationPresenter pushNotificationPresenter;
    private ListPushNotificationAdapter listPushNotificationAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * Static entry point. Any Context can start this screen, and no extras are passed.
     */
    public static void newIntent(Context context){
        context.startActivity(new Intent(context, PushNotificationActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_notification);
        ButterKnife.bind(this);
        setTitle("Push Notification");
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbarPushNoti);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        initObj();
        initView();
    }

    /**
     * The adapter is attached here, before initView asks for the list, because setupView hands the
     * results to this adapter.
     */
    private void initObj() {
        listPushNotificationAdapter = new ListPushNotificationAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerMessage.setLayoutManager(layoutManager);
        recyclerMessage.setAdapter(listPushNotificationAdapter);
        pushNotificationPresenter = new PushNotificationPresenter(this,this);
    }

    private void initView(){
        getPushNotification();
        swipeRefresh();
    }

    private void getPushNotification() {
        pushNotificationPresenter.getPushNotification();
    }

    private void swipeRefresh(){
        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once, so the loading dialog from
                // showDialogLoading is this screen's only progress indicator during the reload.
                swifeRefresh.setRefreshing(false);
                getPushNotification();
            }
        });
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void setupView(List<PushNotificationModel.PushMsg> pushMsgList) {
        listPushNotificationAdapter.updateData(pushMsgList);
    }

    @Override
    public void showSuccessful() {
        lyNoMessage.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        lyNoMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow closes the screen, and the event is still passed to the superclass.
        if(id == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
