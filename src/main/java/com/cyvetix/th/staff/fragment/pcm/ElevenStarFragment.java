/*
 * Lists the 11-star products by name and opens a product screen chosen by the signed-in user's
 * group. onCreateView binds the recycler and no-data panel, builds the presenter and a sub-menu
 * adapter, and requests the products. setupProductList then either shows the no-data panel or
 * feeds the names to the adapter. It also installs a tap listener that maps a row position back to
 * the matching product item. showFail shows the panel and a toast. The remaining view-interface
 * callbacks are empty on this screen.
 */
package com.cyvetix.th.staff.fragment.pcm;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.pc.ElevenStarPcActivity;
import com.cyvetix.th.staff.activity.pcm.eleven_star.ElevenStarDashboardActivity;
import com.cyvetix.th.staff.activity.pcm.eleven_star.ElevenStarPcmMenuActivity;
import com.cyvetix.th.staff.activity.pcm.eleven_star.ElevenStarStaffActivity;
import com.cyvetix.th.staff.adapter.SubMenuAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.ElevenStarAttachModel;
import com.cyvetix.th.staff.models.ElevenStarDashboardModel;
import com.cyvetix.th.staff.models.ElevenStarMenuPcModel;
import com.cyvetix.th.staff.models.ElevenStarProductModel;
import com.cyvetix.th.staff.models.ElevenStarStaffModel;
import com.cyvetix.th.staff.models.ElevenStarSummaryModel;
import com.cyvetix.th.staff.models.EventFaceBookModel;
import com.cyvetix.th.staff.models.PromoterListModel;
import com.cyvetix.th.staff.models.SalesSkillQuestionModel;
import com.cyvetix.th.staff.models.StaffInfoModel;
import com.cyvetix.th.staff.mvp.eleven_star.ElevenStarMvp;
import com.cyvetix.th.staff.mvp.eleven_star.ElevenStarPresenter;
import com.cyvetix.th.staff.utils.UserHelper;

import java.util.ArrayList;
import java.util.List;

public class ElevenStarFragment extends Fragment implements ElevenStarMvp.ElevenStarView {
    /**
     * The hosting activity, captured in onCreate. It is used for the presenter, the adapter,
     * dialogs, toasts and the group lookup at tap time.
     */
    private Context context;
    private SubMenuAdapter subMenuAdapter;
    private ElevenStarMvp.ElevenStarPresenter elevenStarPresenter;

    /**
     * Both views are set by the binding in onCreateView and nulled by unbind in onDestroyView.
     */
    RecyclerView recyclerView;
    RelativeLayout lyNoData;

    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_eleven_star, container, false);
        // Binding first, because initObj attaches the adapter to recyclerView.
        unbinder = ButterKnife.bind(this, view);
        initObj();
        initView();
        return view;
    }

    private void initObj() {
        elevenStarPresenter = new ElevenStarPresenter(context, this);
        subMenuAdapter = new SubMenuAdapter(context);
        recyclerView.setAdapter(subMenuAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    private void initView() {
        // Product loading starts as soon as the view exists. No other request is made from this
        // fragment.
        elevenStarPresenter.getElevenStarProduct();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void setupProductList(List<ElevenStarProductModel.DataItem> dataItems) {
        // lyNoData is null once unbind has run, for example when a response comes back after
        // onDestroyView. Returning here keeps the code away from views that are already gone.
        if (lyNoData == null) {
            return;
        }
        // An empty list shows the no-data panel but leaves the adapter's previous names in place.
        if (!dataItems.isEmpty()) {
            lyNoData.setVisibility(View.GONE);
            // Names are added in the same order as dataItems, so adapter position i refers to
            // dataItems.get(i). The tap handler below relies on that.
            ArrayList<String> listNameProduct = new ArrayList<>();
            for (ElevenStarProductModel.DataItem item : dataItems) {
                listNameProduct.add(item.getName());
            }
            subMenuAdapter.updateData(listNameProduct);
            // A new listener is set on each non-empty update and captures that update's dataItems.
            // Taps therefore always resolve against the latest list.
            subMenuAdapter.setClickListener(new SubMenuAdapter.ClickListener() {
                @Override
                public void onClicked(View view, int position) {
                    // The target screen depends on the user's group
                    switch (new UserHelper(context).getGroup_id()) {
                        // Group ids are compared as strings and read at tap time. A PC ("4") gets
                        // the topic menu, the next four the dashboard with id and name only; "17"
                        // opens the PCM menu; any other group, unknown ones included, opens the
                        // staff screen.
                        case "4":
                            ElevenStarPcActivity.newIntent(context,dataItems.get(position).getId(),dataItems.get(position).getName());
                            break;
                        case "5":
                        case "16":
                        case "9":
                        case "31":
                            ElevenStarDashboardActivity.newIntent(context,dataItems.get(position).getId(),dataItems.get(position).getName());
                            break;
                        case "17":
                            ElevenStarPcmMenuActivity.newIntent(context,dataItems.get(position).getId(),dataItems.get(position).getName(),dataItems.get(position).getTopic());
                            break;
                        default:
                            // The default case also needs the topic, like "17". As the last
                            // branch, it needs no break.
                            ElevenStarStaffActivity.newIntent(context, dataItems.get(position).getId(), dataItems.get(position).getName(),dataItems.get(position).getTopic());
                    }
                }
            });
        } else {
            lyNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showFail() {
        // The panel is shown only while the view is still bound.
        if (lyNoData != null) {
            lyNoData.setVisibility(View.VISIBLE);
        }
        // The toast uses the activity context from onCreate, so it still appears after the views
        // are unbound.
        Toast.makeText(context, "Load data error.", Toast.LENGTH_SHORT).show();
    }

    /**
     * The callbacks from here on are part of the shared 11-star view interface and have no effect
     * on this screen.
     */
    @Override
    public void showMsg(String message) {

    }

    @Override
    public void showSuccessful() {

    }

    @Override
    public void setupSummaryView(ElevenStarSummaryModel body) {

    }

    @Override
    public void setupRolePlayView(List<SalesSkillQuestionModel.DataItem> questionModelList) {

    }

    @Override
    public void setupMenuPcView(List<ElevenStarMenuPcModel> modelList) {

    }

    @Override
    public void setupPromoterInfo(StaffInfoModel infoModel) {

    }

    @Override
    public void setupStaffList(List<ElevenStarStaffModel.StaffItem> staffModels) {

    }

    @Override
    public void setupAttachView(ElevenStarAttachModel body) {

    }

    @Override
    public void setupAttachList(EventFaceBookModel battlePower) {

    }

    @Override
    public void setupAttachViewList(EventFaceBookModel battlePower) {

    }

    @Override
    public void setupDashboard(ElevenStarDashboardModel body) {

    }

    @Override
    public void setupPromoterList(List<PromoterListModel> body) {

    }
}
