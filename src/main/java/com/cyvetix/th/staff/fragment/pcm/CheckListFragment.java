/*
 * Shows a searchable list of PC check-list items, filtered by a cascading area, then building,
 * then store selection. Each resume reloads the PC list and the area list through the two
 * presenters. Choosing areas requests buildings, and choosing buildings requests stores. Each
 * choice resets the narrower selections and reloads the list with the current areaId, store_market
 * and storeId. The presenters answer through listArea, listBuilding, listStore and setupPcList,
 * which fill the spinners' name lists and the adapter. Typing in the search box filters the
 * adapter locally, and two menu items expand or collapse the filter panel.
 */
package com.cyvetix.th.staff.fragment.pcm;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListPcCheckListAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.CheckListHistoryReportModel;
import com.cyvetix.th.staff.models.CheckListPcModel;
import com.cyvetix.th.staff.models.CheckListTopicModel;
import com.cyvetix.th.staff.models.MultiAreaModel;
import com.cyvetix.th.staff.models.MultiBuildingModel;
import com.cyvetix.th.staff.models.MultiBuildingTypeModel;
import com.cyvetix.th.staff.models.MultiStoreModel;
import com.cyvetix.th.staff.models.ResponseModel;
import com.cyvetix.th.staff.mvp.check_list_topic.CheckListMvp;
import com.cyvetix.th.staff.mvp.check_list_topic.CheckListPresenter;
import com.cyvetix.th.staff.mvp.load_info_store.LoadInfoStoreMvp;
import com.cyvetix.th.staff.mvp.load_info_store.LoadInfoStorePresenter;

import io.apptik.widget.multiselectspinner.BaseMultiSelectSpinner;
import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

import java.util.ArrayList;
import java.util.List;

public class CheckListFragment extends Fragment implements CheckListMvp.CheckListView, LoadInfoStoreMvp.LoadInfoStoreView {

    /**
     * These views are assigned by the ButterKnife binding in onCreateView and set back to null in
     * onDestroyView, so they are only usable between those two calls.
     */
    EditText edtSearch;
    RecyclerView recyclerView;
    RelativeLayout lyNoData;
    ExpandableRelativeLayout expandableLayout;
    MultiSelectSpinner multiArea;
    MultiSelectSpinner multiBuilding;
    MultiSelectSpinner multiStoreList;

    private Unbinder unbinder;
    private Context context;

    // Presenter
    private CheckListMvp.CheckListPresenter checkListPresenter;
    private LoadInfoStoreMvp.LoadInfoStorePresenter loadInfoStorePresenter;

    // Adapter
    private ListPcCheckListAdapter listPcCheckListAdapter;

    // Declare
    private boolean isFilter = true;
    /**
     * Fixed market-type list sent with every building request made from the area listener.
     */
    private String marketType = "1,2,3,4,5,6";
    /**
     * Display names for the three spinners; arrBuilding and arrStore hold the matching model
     * lists, whose ids the selection listeners read by spinner position.
     */
    private ArrayList<String> arrayListArea = new ArrayList<>();
    private ArrayList<String> arrayBuilding = new ArrayList<>();
    private ArrayList<String> arrayStoreList = new ArrayList<String>();
    /**
     * Null until the first listBuilding or listStore callback arrives.
     */
    private List<MultiBuildingModel.Building> arrBuilding;
    private List<MultiStoreModel.Store_list> arrStore;

    /**
     * Current filter values passed to getPcList, each a comma-separated id list; null until a
     * selection is made at that level or after a wider level changed, and empty when the last
     * change left nothing checked.
     */
    private String areaId = null;
    private String store_market = null;
    private String storeId = null;

    public CheckListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for the presenters, the adapter and the loading dialog; the fragment is attached by
        // onCreate, so getActivity() has a value here.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_check_list, container, false);
        // Binding has to come first: collapse(), initObj() and initListener() all touch bound views.
        unbinder = ButterKnife.bind(this, view);
        // Needed so that onCreateOptionsMenu is called for the zoom items; the panel starts
        // collapsed to match the initial value true of isFilter.
        setHasOptionsMenu(true);
        expandableLayout.collapse();

        initObj();
        initListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because these loads run from onResume, the list and the areas refresh each time the
        // fragment comes back to the front, not only when it is first shown.
        initView();
    }

    private void initObj() {
        // Both presenters take this fragment as their view and report back through the callback
        // methods further down.
        checkListPresenter = new CheckListPresenter(context, this);
        loadInfoStorePresenter = new LoadInfoStorePresenter(context, this);

        // Setup adapter
        listPcCheckListAdapter = new ListPcCheckListAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(listPcCheckListAdapter);

        // Placeholders, so the disabled building and store spinners show a prompt before any area
        // is chosen.
        arrayBuilding.add("- Select Building -");
        arrayStoreList.add("- Select Store -");

        // Building and store stay disabled until listBuilding or listStore receive data, which
        // holds the user to the area, building, store order.
        multiBuilding.setEnabled(false);
        multiStoreList.setEnabled(false);

        // Wires the two dependent spinners with their placeholder lists now; they are wired again
        // each time new data arrives.
        multiBuilding();
        multiStoreList();
    }

    private void initView() {
        loadPcList();
        loadInfoStorePresenter.getArea();
    }

    private void initListener() {
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering runs in the adapter over items already loaded, so typing sends no new
                // request.
                listPcCheckListAdapter.getFilter().filter(s);
            }
        });
    }

    private void loadPcList() {
        // Every filter change goes through here, so each list request carries all three current
        // filter values together.
        checkListPresenter.getPcList(areaId, store_market, storeId);
    }

    private void multiBuilding() {
        multiBuilding.setItems(arrayBuilding)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] selected) {
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i]) {
                                builder.append(", " + arrBuilding.get(i).getId());
                            }
                        }

                        String s = builder.toString();

                        // Checked positions are joined as ", id" and the leading ", " is cut off.
                        // For example, positions 0 and 2 with ids 7 and 9 give ", 7, 9", then "7,
                        // 9". With nothing checked the string stays empty.
                        if (s.length() > 2) {
                            store_market = s.substring(2);
                        } else {
                            store_market = s;
                        }

                        // Drops the old store names and store selection before the new stores
                        // arrive; listStore appends to this list.
                        arrayStoreList.clear();

                        storeId = null;

                        loadPcList();

                        // Requests the stores for the chosen buildings; the answer arrives in
                        // listStore.
                        loadInfoStorePresenter.getStore(store_market);
                    }
                })
                .setTitle("Select Building")
                .setAllCheckedText("All Building")
                .setAllUncheckedText("- Select Building -")
                .setSelectAll(false);
    }

    private void multiStoreList() {
        multiStoreList.setItems(arrayStoreList)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] selected) {

                        StringBuilder builder = new StringBuilder();

                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i]) {
                                builder.append(", " + arrStore.get(i).getId());
                            }
                        }

                        String st = builder.toString();

                        // Same joining as for buildings: checked store ids become a
                        // comma-separated storeId, or an empty string when none is checked.
                        if (st.length() > 2) {
                            storeId = st.substring(2);
                        } else {
                            storeId = st;
                        }

                        // Load list PC
                        loadPcList();
                    }
                })
                .setTitle("Select Store")
                .setAllCheckedText("All Stores")
                .setAllUncheckedText("- Select Store -")
                .setSelectAll(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setupView(List<CheckListTopicModel> checkLists) {

    }

    @Override
    public void setupCheckListReport(CheckListHistoryReportModel checkListHistoryReportModel) {

    }

    @Override
    public void setupPcActiveReport(CheckListHistoryReportModel checkListHistoryReportModel) {

    }

    @Override
    public void setupPcList(List<CheckListPcModel.PcListItem> pcListItems) {
        // Presenter answers can arrive after onDestroyView, when the bound views are null, so late
        // results are dropped.
        if (getView() == null) {
            return;
        }
        listPcCheckListAdapter.updateData(pcListItems);

        // A null list shows the empty-state layout; an empty but non-null list hides it.
        if (pcListItems != null) {
            lyNoData.setVisibility(View.GONE);
        } else {
            lyNoData.setVisibility(View.VISIBLE);
        }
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
    public void showMsg(String status, ResponseModel.Params params) {

    }

    @Override
    public void showSuccessful() {

    }

    @Override
    public void showFail() {

    }

    @Override
    public void listArea(List<MultiAreaModel.ListArea> arrListArea) {
        if (getView() == null) {
            return;
        }
        // Areas are reloaded on every resume, so start from an empty list
        arrayListArea.clear();
        for (MultiAreaModel.ListArea item : arrListArea) {
            arrayListArea.add(item.getName());
            System.out.println(item.getName());
        }

        // The listener is set again with each area list, so it looks up ids by position in the
        // latest arrListArea.
        multiArea.setItems(arrayListArea)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] selected) {

                        StringBuilder builder = new StringBuilder();

                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i]) {
                                builder.append(", " + arrListArea.get(i).getId());
                            }
                        }

                        String s = builder.toString();

                        if (s.length() > 2) {
                            areaId = s.substring(2);
                        } else {
                            areaId = s;
                        }

                        // A new area choice resets the narrower levels: the building and store
                        // selections are cleared, their name lists emptied and both spinners
                        // disabled until listBuilding answers.
                        store_market = null;
                        storeId = null;

                        arrayBuilding.clear();
                        arrayStoreList.clear();

                        multiBuilding.setEnabled(false);
                        multiStoreList.setEnabled(false);

                        loadPcList();

                        // Requests the buildings for the chosen areas and the fixed market types;
                        // the answer arrives in listBuilding.
                        loadInfoStorePresenter.getBuilding(areaId, marketType);
                    }
                })
                .setTitle("Select Area")
                .setAllCheckedText("All Area")
                .setAllUncheckedText("- Select Area -")
                .setSelectAll(false);
    }

    @Override
    public void listBuilding(List<MultiBuildingModel.Building> building) {
        if (getView() == null) {
            return;
        }
        // Keeps the models for id lookup by position; names are appended to arrayBuilding, which
        // the area listener emptied, and then the spinner is set again.
        this.arrBuilding = building;
        multiBuilding.setEnabled(true);
        // The store spinner stays disabled until a building choice brings stores back through
        // listStore.
        multiStoreList.setEnabled(false);
        for (MultiBuildingModel.Building item : building) {
            arrayBuilding.add(item.getName());
            System.out.println(item.getName());
        }

        // Multi select spinner
        multiBuilding();
    }

    @Override
    public void listBuildingType(List<MultiBuildingTypeModel.BuildingType> buildingTypes) {

    }

    @Override
    public void listStore(List<MultiStoreModel.Store_list> store_list) {
        if (getView() == null) {
            return;
        }
        this.arrStore = store_list;
        multiStoreList.setEnabled(true);
        // Appends to arrayStoreList, which the building listener emptied, and then sets the store
        // spinner again with the new names.
        for (MultiStoreModel.Store_list item : store_list) {
            arrayStoreList.add(item.getName());
            System.out.println(item.getName());
        }

        multiStoreList();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Both menu files are inflated into the same menu so that both items can be found below.
        getActivity().getMenuInflater().inflate(R.menu.menu_zoom_in, menu);
        getActivity().getMenuInflater().inflate(R.menu.menu_zoom_out, menu);

        super.onCreateOptionsMenu(menu, inflater);

        MenuItem menuZoomIn = menu.findItem(R.id.action_zoom_in);
        MenuItem menuZoomOut = menu.findItem(R.id.action_zoom_out);

        // Shows only the item that fits the panel state: zoom-in while collapsed, zoom-out while
        // expanded.
        if (isFilter) {
            menuZoomIn.setVisible(true);
            menuZoomOut.setVisible(false);
        } else {
            menuZoomIn.setVisible(false);
            menuZoomOut.setVisible(true);
        }

        menuZoomIn.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Expands the panel and swaps the visible item; isFilter keeps the state for the
                // next time the menu is rebuilt.
                isFilter = false;
                expandableLayout.expand();
                menuZoomIn.setVisible(false);
                menuZoomOut.setVisible(true);
                return true;
            }
        });

        menuZoomOut.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Collapses the panel again and restores the zoom-in item, the reverse of the
                // listener above.
                isFilter = true;
                expandableLayout.collapse();
                menuZoomIn.setVisible(true);
                menuZoomOut.setVisible(false);
                return true;
            }
        });
    }
}
