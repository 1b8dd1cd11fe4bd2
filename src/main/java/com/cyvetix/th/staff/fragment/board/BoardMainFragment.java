/*
 * Drives a board screen where the user narrows a list through cascading filters (area, then
 * province, then district, then building), plus store grade, store type, a date and an action
 * menu, and then asks BoardMainPresenter for matching records shown in a RecyclerView. Picking
 * entries at one level builds a comma-joined id string and asks the presenter for the next level.
 * The presenter answers through the BoardMainView callbacks, which refill the name lists and
 * rebuild the spinners. check_select records the deepest level chosen, and currentSelect uses it
 * to enable controls. Search and swipe refresh call actionSelect, which combines
 * select_action_code with check_select to choose the presenter request; showList_total, setupView,
 * showSuccessful and showFail then update the counts and the list.
 */
package com.cyvetix.th.staff.fragment.board;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListBoardAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.custom.multispinnersearch.ArrayData;
import com.cyvetix.th.staff.custom.multispinnersearch.MultiSpinnerSearch;
import com.cyvetix.th.staff.custom.multispinnersearch.SpinnerListener;
import com.cyvetix.th.staff.models.MultiAreaModel;
import com.cyvetix.th.staff.models.MultiBuildingModel;
import com.cyvetix.th.staff.models.MultiDistrictModel;
import com.cyvetix.th.staff.models.MultiPcmModel;
import com.cyvetix.th.staff.models.MultiProvinceModel;
import com.cyvetix.th.staff.models.PcmHistoryModel;
import com.cyvetix.th.staff.mvp.board_main.BoardMainMvp;
import com.cyvetix.th.staff.mvp.board_main.BoardMainPresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.apptik.widget.multiselectspinner.BaseMultiSelectSpinner;
import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class BoardMainFragment extends Fragment implements DatePickerDialog.OnDateSetListener, BoardMainMvp.BoardMainView {

    /**
     * Expanded or collapsed by the two zoom menu items in onCreateOptionsMenu.
     */
    @BindView(R.id.expandableLayout)
    ExpandableRelativeLayout expandableLayout;
    @BindView(R.id.spinnerMenu)
    Spinner spinnerMenu;
    @BindView(R.id.multiProvince)
    MultiSelectSpinner multiProvince;
    @BindView(R.id.multiDistrict)
    MultiSelectSpinner multiDistrict;
    @BindView(R.id.multiArea)
    MultiSelectSpinner multiArea;
    @BindView(R.id.multiOrg)
    MultiSelectSpinner multiOrg;
    @BindView(R.id.multiStoreGrade)
    MultiSelectSpinner multiStoreGrade;
    @BindView(R.id.searchMultiSpinnerBuilding)
    MultiSpinnerSearch searchMultiSpinnerBuilding;
    @BindView(R.id.swifeRefresh)
    SwipeRefreshLayout swifeRefresh;
    @BindView(R.id.lyOrg)
    LinearLayout lyOrg;
    @BindView(R.id.chkOrgAll)
    CheckBox chkOrgAll;
    @BindView(R.id.chkAreaAll)
    CheckBox chkAreaAll;
    @BindView(R.id.chkProvinceAll)
    CheckBox chkProvinceAll;
    @BindView(R.id.chkDistrictAll)
    CheckBox chkDistrictAll;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtCountWait)
    TextView txtCountWait;
    @BindView(R.id.txtCountApprove)
    TextView txtCountApprove;
    @BindView(R.id.txtCountReject)
    TextView txtCountReject;
    @BindView(R.id.txtTotal)
    TextView txtTotal;
    @BindView(R.id.lyNoPc)
    LinearLayout lyNoPc;
    @BindView(R.id.recyclerBoardMain)
    RecyclerView recyclerBoardMain;

    /**
     * Set from getActivity in onCreate and used for the adapter, the spinner adapter, toasts and
     * the presenter.
     */
    private Context context;
    /**
     * Host activity cast in onAttach, so the host must be a FragmentActivity or the cast throws
     * ClassCastException. Its framework FragmentManager holds the date picker under the tag
     * "Datepickerdialog".
     */
    private FragmentActivity dialogContext;
    private LinearLayoutManager layoutManager;
    private ListBoardAdapter listBoardAdapter;

    private MenuItem menuZoomIn, menuZoomOut;

    /**
     * Model lists received from the presenter. Position i in each list matches position i in the
     * matching name list given to a spinner, so a listener maps selected[i] to get(i).getId().
     */
    private List<MultiAreaModel.ListArea> arrListArea;
    private List<MultiProvinceModel.ListProvince> arrListProvince;
    private List<MultiDistrictModel.ListDistrict> arrListDistrict;
    private List<MultiBuildingModel.Building> arrBuilding;
    private List<MultiPcmModel.ListPcm> arrListPcm;
    private List<MultiAreaModel.ListOrg> arrListOrg;

    /**
     * Display names handed to the spinners. The province and district lists are cleared whenever a
     * higher level is reloaded, so stale names do not mix with new ones.
     */
    private ArrayList<String> arrayListPcm;
    private ArrayList<String> arrayListOrg;
    private ArrayList<String> arrayListProvince;
    private ArrayList<String> arrayListDistrict;
    private ArrayList<String> arrayListArea;
    private List<String> arrayBuilding;

    /**
     * Each id field holds selected ids joined by ", ", for example "3, 7", or an empty string when
     * nothing is selected.
     */
    private String pcmId;
    private String areaId;
    private String provinceId;
    private String districtId;
    private String market_name_id;
    /**
     * Set by the action spinner. It picks the presenter call in actionSelect and the count layout
     * in showList_total.
     */
    private String select_action_code = "CHECKIN";
    /**
     * Becomes "Y" in getProvince once an area id string is non-empty. Search and swipe refresh
     * only send requests after that. getProvinceNull sets it back to "N".
     */
    private String loadCode = "N";
    /**
     * Deepest filter level currently chosen: 0 none, 1 pcm, 2 area, 3 province, 4 district, 5
     * building. currentSelect reads it to enable controls, and actionSelect reads it to choose
     * which id string to send.
     */
    private int check_select = 0;
    /**
     * Sent with every list request. onDateSet replaces it with a yyyy-MM-dd string.
     */
    private String date = Utils.today();

    private BoardMainPresenter boardMainPresenter;

    /**
     * Selected store-type org ids. They are sent as String.valueOf(list), for example "[2, 5]", or
     * "[]" when empty.
     */
    private ArrayList<String> arrayOrg = new ArrayList<>();
    private String OrgId;
    /**
     * Stays null until the grade spinner reports a selection. After that it holds a form such as
     * "S,B", or "" when nothing is picked.
     */
    private String storeGrade = null;

    /**
     * Restored in onCreateOptionsMenu to choose which zoom item is visible: 1 shows zoom-in, any
     * other value shows zoom-out.
     */
    private int menuIndex = 2; // menuZoomOut

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // ButterKnife.bind must run before initObj and initView, because both touch the bound
        // views.
        View mView = inflater.inflate(R.layout.fragment_board_main, container, false);
        ButterKnife.bind(this, mView);
        // Makes the fragment take part in the options menu, which triggers onCreateOptionsMenu.
        setHasOptionsMenu(true);
        initObj();
        initView();

        return mView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        dialogContext = (FragmentActivity) context;
    }

    /**
     * Attaches an adapter that starts empty, then builds the presenter with this fragment as its
     * view so every result arrives through the callbacks below.
     */
    private void initObj() {
        listBoardAdapter = new ListBoardAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerBoardMain.setLayoutManager(layoutManager);
        recyclerBoardMain.setAdapter(listBoardAdapter);

        boardMainPresenter = new BoardMainPresenter(context, this);
    }

    /**
     * Requests the first area list while pcmId is still unassigned. The name lists are created
     * after that call, and listArea appends into arrayListArea, so the response must arrive after
     * this method returns.
     */
    private void initView() {
        boardMainPresenter.getListArea(pcmId);
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        // The no-data layout stays visible until showSuccessful hides it.
        lyNoPc.setVisibility(View.VISIBLE);

        arrayListPcm = new ArrayList<>();
        arrayListArea = new ArrayList<>();
        arrayListOrg = new ArrayList<>();
        arrayListProvince = new ArrayList<>();
        arrayListDistrict = new ArrayList<>();
        arrayBuilding = new ArrayList<>();

        multiListDefault();
        swipeRefresh();
    }

    private void swipeRefresh() {
        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Stops the pull indicator at once. The gesture only re-runs the query once
                // loadCode is "Y", meaning an area has been chosen.
                swifeRefresh.setRefreshing(false);
                if (loadCode.equals("Y")) {
                    actionSelect();
                }
            }
        });
    }

    /**
     * Seeds placeholder entries and leaves only the area spinner enabled. The action spinner is
     * set up first, and once laid out it reports position 0, which runs currentSelect with
     * check_select 0.
     */
    private void multiListDefault() {
        arrayListProvince.add("- Select Province -");
        arrayListDistrict.add("- Select District -");

        multiArea.setEnabled(true);
        multiProvince.setEnabled(false);
        multiDistrict.setEnabled(false);
        searchMultiSpinnerBuilding.setEnabled(false);
        chkAreaAll.setEnabled(false);
        chkProvinceAll.setEnabled(false);
        chkDistrictAll.setEnabled(false);

        spinnerMenu();
        multiListOrg();
        multiListStoreGrade();
        multiListArea();
        multiListProvince();
        multiListDistrict();
        defaultSearchMultiSpinnerBuilding();
    }

    /**
     * Gives the building search spinner an empty item list, no-op listeners and a limit of 0.
     * multiSpinnerSearchBuilding replaces all of these once buildings arrive.
     */
    private void defaultSearchMultiSpinnerBuilding() {
        final List<ArrayData> defaultListName = new ArrayList<>();
        searchMultiSpinnerBuilding.setItems(defaultListName, -1, new SpinnerListener() {
            @Override
            public void onItemsSelected(List<ArrayData> items) {

            }
        });
        searchMultiSpinnerBuilding.setLimit(defaultListName.size(), new MultiSpinnerSearch.LimitExceedListener() {
            @Override
            public void onLimitListener(ArrayData data) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // A date picker restored by the FragmentManager under the same tag used in onClick gets
        // this fragment as its listener again, so onDateSet still reaches it after the fragment is
        // recreated.
        final DatePickerDialog dp = (DatePickerDialog) dialogContext.getFragmentManager().findFragmentByTag("Datepickerdialog");
        if (dp != null) {
            dp.setOnDateSetListener(this);
        }
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so 1 is added and both parts are zero-padded. For example,
        // monthOfYear 0 and dayOfMonth 5 give "Y-01-05". The new date only takes effect on the
        // next search or refresh.
        date = year + "-" + String.format("%02d", monthOfYear + 1) + "-" + String.format("%02d", dayOfMonth);
        txtDate.setText(Utils.dateDisplay(context, date, 1));
    }

    private void spinnerMenu() {
        List<String> list = new ArrayList<>();

        list.add("Check in by day");
        list.add("Break");
        list.add("Lunch");
        list.add("Current");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, list);
        spinnerMenu.setAdapter(dataAdapter);

        // Positions 0 to 3 map to CHECKIN, BREAK, LUNCH and CURRENT. Only the first three call
        // currentSelect; CURRENT just changes the code.
        spinnerMenu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    select_action_code = "CHECKIN";
                    currentSelect();
                } else if (i == 1) {
                    select_action_code = "BREAK";
                    currentSelect();
                } else if (i == 2) {
                    select_action_code = "LUNCH";
                    currentSelect();
                } else if (i == 3) {
                    select_action_code = "CURRENT";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Enables controls down to the level held in check_select. Levels 4 and 5 enable everything,
     * including the building search. The fallback branch, for 0 or any other value, leaves the
     * building spinner's enabled state untouched.
     */
    private void currentSelect() {
        if (check_select == 1) {
            chkAreaAll.setEnabled(true);
            chkProvinceAll.setEnabled(false);
            chkDistrictAll.setEnabled(false);
            multiArea.setEnabled(true);
            multiProvince.setEnabled(false);
            multiDistrict.setEnabled(false);
            searchMultiSpinnerBuilding.setEnabled(false);
            txtDate.setEnabled(true);

        } else if (check_select == 2) {
            chkAreaAll.setEnabled(true);
            chkProvinceAll.setEnabled(true);
            chkDistrictAll.setEnabled(false);
            multiArea.setEnabled(true);
            multiProvince.setEnabled(true);
            multiDistrict.setEnabled(false);
            searchMultiSpinnerBuilding.setEnabled(false);
            txtDate.setEnabled(true);

        } else if (check_select == 3) {
            chkAreaAll.setEnabled(true);
            chkProvinceAll.setEnabled(true);
            chkDistrictAll.setEnabled(true);
            multiArea.setEnabled(true);
            multiProvince.setEnabled(true);
            multiDistrict.setEnabled(true);
            searchMultiSpinnerBuilding.setEnabled(false);
            txtDate.setEnabled(true);

        } else if (check_select == 4) {
            chkAreaAll.setEnabled(true);
            chkProvinceAll.setEnabled(true);
            chkDistrictAll.setEnabled(true);
            multiArea.setEnabled(true);
            multiProvince.setEnabled(true);
            multiDistrict.setEnabled(true);
            searchMultiSpinnerBuilding.setEnabled(true);
            txtDate.setEnabled(true);

        } else if (check_select == 5) {
            chkAreaAll.setEnabled(true);
            chkProvinceAll.setEnabled(true);
            chkDistrictAll.setEnabled(true);
            multiArea.setEnabled(true);
            multiProvince.setEnabled(true);
            multiDistrict.setEnabled(true);
            searchMultiSpinnerBuilding.setEnabled(true);
            txtDate.setEnabled(true);

        } else {
            chkAreaAll.setEnabled(true);
            chkProvinceAll.setEnabled(false);
            chkDistrictAll.setEnabled(false);
            multiArea.setEnabled(true);
            multiProvince.setEnabled(false);
            multiDistrict.setEnabled(false);
            txtDate.setEnabled(true);
        }
    }

    private void multiListStoreGrade() {
        final List<String> gradeList = new ArrayList<>();
        gradeList.add("S");
        gradeList.add("A");
        gradeList.add("B");
        gradeList.add("C");

        multiStoreGrade
                .setItems(gradeList)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] selected) {
                        List<String> gradeName = new ArrayList<>();

                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i]) {
                                gradeName.add(gradeList.get(i));
                            }
                        }

                        // Arrays.asList(gradeName) wraps the list as a single element, so toString
                        // gives "[[S, B]]". The regex then strips spaces and brackets, leaving
                        // "S,B". With nothing selected the result is "".
                        storeGrade = Arrays.asList(gradeName).toString().replaceAll(" |\\[|\\]", "");
                    }
                })
                .setTitle("Select Store Grade")
                .setAllCheckedText("All Grade")
                .setAllUncheckedText("- Select Store Grade -")
                .setSelectAll(false);
    }

    private void multiListOrg() {
        multiOrg
                .setItems(arrayListOrg)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] selected) {
                        // Maps each selected position to the org id at the same index in
                        // arrListOrg, then replaces arrayOrg with a new list instead of editing
                        // it.
                        ArrayList<String> orgName = new ArrayList<>();

                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i]) {
                                orgName.add(arrListOrg.get(i).getOrgId());
                            }
                        }

                        arrayOrg = orgName;
                        Log.d("org", String.valueOf(arrayOrg));
                    }
                })
                .setTitle("Select Store Type")
                .setAllCheckedText("- Select Store Type -")
                .setAllUncheckedText("- Select Store Type -")
                .setSelectAll(false);
    }

    private void multiListArea() {
        multiArea
                .setItems(arrayListArea)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] selected) {
                        // Each id is appended with a leading ", ", giving ", 3, 7", and
                        // substring(2) trims that to "3, 7". With no selection the builder is
                        // empty and areaId becomes "".
                        StringBuilder builder = new StringBuilder();

                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i]) {
                                builder.append(", " + arrListArea.get(i).getId());
                            }
                        }

                        String idName = builder.toString();
                        if (idName.length() > 2) {
                            areaId = idName.substring(2);
                        } else {
                            areaId = idName;
                        }

                        // "".split(", ") returns one empty element, so the explicit isEmpty check
                        // is what unchecks the box when nothing is selected. Otherwise, with 3
                        // names and 2 ids, 3 > 2 leaves "all" unchecked; 3 of 3 checks it.
                        List<String> selectedListArea = Arrays.asList(areaId.split(", "));
                        if (areaId.isEmpty() || arrayListArea.size() > selectedListArea.size()) {
                            chkAreaAll.setChecked(false);
                        } else {
                            chkAreaAll.setChecked(true);
                        }
                        // Cascades: a non-empty selection loads provinces, and an empty one resets
                        // to the area level.
                        getProvince();
                    }
                })
                .setTitle("Select Area")
                .setAllCheckedText("All Area")
                .setAllUncheckedText("- Select Area -")
                .setSelectAll(false);
    }

    private void multiListProvince() {
        multiProvince
                .setItems(arrayListProvince)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] selected) {
                        // Same id joining as the area listener. The "all" box is compared against
                        // the province model count, and a change cascades into getDistrict.
                        StringBuilder builder = new StringBuilder();

                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i]) {
                                builder.append(", " + arrListProvince.get(i).getId());
                            }
                        }

                        String idName = builder.toString();
                        if (idName.length() > 2) {
                            provinceId = idName.substring(2);
                        } else {
                            provinceId = idName;
                        }
                        List<String> selectedListProvince = Arrays.asList(provinceId.split(", "));
                        if (provinceId.isEmpty() || arrListProvince.size() > selectedListProvince.size()) {
                            chkProvinceAll.setChecked(false);
                        } else {
                            chkProvinceAll.setChecked(true);
                        }
                        getDistrict();
                    }
                })
                .setTitle("Select Province")
                .setAllCheckedText("All Province")
                .setAllUncheckedText("- Select Province -")
                .setSelectAll(false);
    }

    private void multiListDistrict() {
        multiDistrict
                .setItems(arrayListDistrict)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] selected) {
                        // Same id joining as above, and a change cascades into getBuilding, which
                        // loads buildings or drops back to the district level.
                        StringBuilder builder = new StringBuilder();

                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i]) {
                                builder.append(", " + arrListDistrict.get(i).getId());
                            }
                        }

                        String idName = builder.toString();
                        if (idName.length() > 2) {
                            districtId = idName.substring(2);
                        } else {
                            districtId = idName;
                        }
                        List<String> selectedListDistrict = Arrays.asList(districtId.split(", "));
                        if (districtId.isEmpty() || arrListDistrict.size() > selectedListDistrict.size()) {
                            chkDistrictAll.setChecked(false);
                        } else {
                            chkDistrictAll.setChecked(true);
                        }
                        getBuilding();
                    }
                })
                .setTitle("Select District")
                .setAllCheckedText("All District")
                .setAllUncheckedText("- Select District -")
                .setSelectAll(false);
    }

    /**
     * Converts buildings to ArrayData. Integer.parseInt means a building id that is not numeric
     * throws NumberFormatException here.
     */
    private void multiSpinnerSearchBuilding() {

        final List<ArrayData> arrayList = new ArrayList<>();

        for (int i = 0; i < arrBuilding.size(); i++) {
            ArrayData arrayData = new ArrayData();
            arrayData.setId(Integer.parseInt(arrBuilding.get(i).getId()));
            arrayData.setName(arrBuilding.get(i).getName());
            arrayData.setSelected(false);
            arrayList.add(arrayData);
        }

        searchMultiSpinnerBuilding.setTitle("Select Building");
        searchMultiSpinnerBuilding.setAllCheckedText("All Building");

        searchMultiSpinnerBuilding.setItems(arrayList, -1, new SpinnerListener() {
            @Override
            public void onItemsSelected(List<ArrayData> items) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isSelected()) {
                        builder.append(", " + items.get(i).getId());
                    }
                }

                String idName = builder.toString();
                if (idName.length() > 2) {
                    // Builds market_name_id from the items flagged selected, using the same ", "
                    // join and trim. buildingSelect then sets level 5 or falls back to level 4.
                    market_name_id = idName.substring(2);
                } else {
                    market_name_id = idName;
                }

                buildingSelect();
            }
        });
        // The limit equals the item count, so every building can be selected. The toast only shows
        // if the spinner reports going past that count.
        searchMultiSpinnerBuilding.setLimit(arrayList.size(), new MultiSpinnerSearch.LimitExceedListener() {
            @Override
            public void onLimitListener(ArrayData data) {
                Toast.makeText(context, "Limit exceed ", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Dispatches on the action code and then on check_select. CHECKIN, BREAK and LUNCH send the
     * codes "1", "4" and "3" along with grade and org filters to the level-specific list call.
     * CURRENT uses separate calls that take only the id and date. Level 0 only shows a toast.
     */
    private void actionSelect() {
        if (select_action_code.equals("CHECKIN")) {
            if (check_select == 1) {
                // Level 1 sends pcmId. Each deeper level sends its own joined id string, for
                // example areaId "3, 7" at level 2.
                boardMainPresenter.getPcmListPc(pcmId, date, "1", storeGrade, String.valueOf(arrayOrg));
            } else if (check_select == 2) {
                boardMainPresenter.getAreaListPc(areaId, date, "1", storeGrade, String.valueOf(arrayOrg));
            } else if (check_select == 3) {
                boardMainPresenter.getProvinceListPc(provinceId, date, "1", storeGrade, String.valueOf(arrayOrg));
            } else if (check_select == 4) {
                boardMainPresenter.getDistrictListPc(districtId, date, "1", storeGrade, String.valueOf(arrayOrg));
            } else if (check_select == 5) {
                boardMainPresenter.getBuildingListPc(market_name_id, date, "1", storeGrade, String.valueOf(arrayOrg));
            } else {
                Toast.makeText(context, "Select Area.", Toast.LENGTH_SHORT).show();
            }
            Log.d("in", "CHECKIN");

        } else if (select_action_code.equals("BREAK")) {
            if (check_select == 1) {
                boardMainPresenter.getPcmListPc(pcmId, date, "4", storeGrade, String.valueOf(arrayOrg));
            } else if (check_select == 2) {
                boardMainPresenter.getAreaListPc(areaId, date, "4", storeGrade, String.valueOf(arrayOrg));
            } else if (check_select == 3) {
                boardMainPresenter.getProvinceListPc(provinceId, date, "4", storeGrade, String.valueOf(arrayOrg));
            } else if (check_select == 4) {
                boardMainPresenter.getDistrictListPc(districtId, date, "4", storeGrade, String.valueOf(arrayOrg));
            } else if (check_select == 5) {
                boardMainPresenter.getBuildingListPc(market_name_id, date, "4", storeGrade, String.valueOf(arrayOrg));
            } else {
                Toast.makeText(context, "Select Area.", Toast.LENGTH_SHORT).show();
            }
            Log.d("in", "BREAK");

        } else if (select_action_code.equals("LUNCH")) {
            if (check_select == 1) {
                boardMainPresenter.getPcmListPc(pcmId, date, "3", storeGrade, String.valueOf(arrayOrg));
            } else if (check_select == 2) {
                boardMainPresenter.getAreaListPc(areaId, date, "3", storeGrade, String.valueOf(arrayOrg));
            } else if (check_select == 3) {
                boardMainPresenter.getProvinceListPc(provinceId, date, "3", storeGrade, String.valueOf(arrayOrg));
            } else if (check_select == 4) {
                boardMainPresenter.getDistrictListPc(districtId, date, "3", storeGrade, String.valueOf(arrayOrg));
            } else if (check_select == 5) {
                boardMainPresenter.getBuildingListPc(market_name_id, date, "3", storeGrade, String.valueOf(arrayOrg));
            } else {
                Toast.makeText(context, "Select Area.", Toast.LENGTH_SHORT).show();
            }
            Log.d("in", "LUNCH");

        } else if (select_action_code.equals("CURRENT")) {
            if (check_select == 1) {

            } else if (check_select == 2) {
                boardMainPresenter.getPcCurrentArea(areaId, date);
            } else if (check_select == 3) {
                boardMainPresenter.getPcCurrentProvince(provinceId, date);
            } else if (check_select == 4) {
                boardMainPresenter.getPcCurrentDistrict(districtId, date);
            } else if (check_select == 5) {
                boardMainPresenter.getPcCurrentBuilding(market_name_id, date);
            } else {
                Toast.makeText(context, "Select Area.", Toast.LENGTH_SHORT).show();
            }
            Log.d("in send_data", "CURRENT");
        }

        Log.d("in2 send_data", String.valueOf(arrayOrg));
    }

    /**
     * Casts the view to CheckBox, so it must only be given one of the four filter check boxes. It
     * reads the state after the click has toggled it.
     */
    public void onCheckBox(View mView) {
        boolean checked = ((CheckBox) mView).isChecked();
        switch (mView.getId()) {
            case R.id.chkOrgAll:
                CheckAllOrg();
                break;
            case R.id.chkAreaAll:
                if (checked) {
                    multiArea.setSelectAll(true);
                    CheckAllArea();
                } else {
                    // Unchecking area also unchecks the lower "all" boxes and resets to the area
                    // level through getProvinceNull.
                    multiArea.setSelectAll(false);
                    chkProvinceAll.setChecked(false);
                    chkDistrictAll.setChecked(false);
                    getProvinceNull();
                }
                break;
            case R.id.chkProvinceAll:
                if (checked) {
                    multiProvince.setSelectAll(true);
                    CheckAllProvince();
                } else {
                    multiProvince.setSelectAll(false);
                    chkDistrictAll.setChecked(false);
                    getDistrictNull();
                }
                break;
            case R.id.chkDistrictAll:
                if (checked) {
                    multiDistrict.setSelectAll(true);
                    CheckAllDistrict();
                } else {
                    multiDistrict.setSelectAll(false);
                    getBuildingNull();
                }
                break;
        }
    }

    /**
     * When checked, fills arrayOrg with every org id regardless of which spinner items were
     * selected before. When unchecked, empties the existing list in place.
     */
    private void CheckAllOrg() {
        ArrayList<String> orgName = new ArrayList<>();
        boolean checked = chkOrgAll.isChecked();
        if (checked) {
            multiOrg.setSelectAll(true);
            for (int i = 0; i < arrListOrg.size(); i++) {
                orgName.add(arrListOrg.get(i).getOrgId());
            }
            arrayOrg = orgName;
        } else {
            arrayOrg.clear();
            multiOrg.setSelectAll(false);
        }
        Log.d("array send_data", String.valueOf(arrayOrg));
    }

    /**
     * Joins every area id from the models, for example "1, 2, 3", and then loads provinces just as
     * a manual selection would.
     */
    private void CheckAllArea() {
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < arrListArea.size(); i++) {
            builder.append(", " + arrListArea.get(i).getId());
        }

        String idName = builder.toString();
        if (idName.length() > 2) {
            areaId = idName.substring(2);
        } else {
            areaId = idName;
        }
        getProvince();
    }

    /**
     * Joins every province id and then requests districts.
     */
    private void CheckAllProvince() {
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < arrListProvince.size(); i++) {
            builder.append(", " + arrListProvince.get(i).getId());
        }

        String idName = builder.toString();
        if (idName.length() > 2) {
            provinceId = idName.substring(2);
        } else {
            provinceId = idName;
        }
        getDistrict();
    }

    /**
     * Joins every district id and then requests buildings.
     */
    private void CheckAllDistrict() {
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < arrListDistrict.size(); i++) {
            builder.append(", " + arrListDistrict.get(i).getId());
        }

        String idName = builder.toString();
        if (idName.length() > 2) {
            districtId = idName.substring(2);
        } else {
            districtId = idName;
        }
        getBuilding();
    }

    /**
     * With a non-empty pcmId, sets level 1, reloads areas and clears the lower name lists.
     * Otherwise it resets to level 0.
     */
    private void getArea() {
        if (pcmId == null || pcmId.isEmpty()) {
            getAreaNull();
        } else {
            check_select = 1;
            boardMainPresenter.getListArea(pcmId);
            arrayListProvince.clear();
            arrayListDistrict.clear();
        }
    }

    /**
     * A non-empty areaId is the only place that sets loadCode to "Y", which unlocks search and
     * refresh. The name lists are cleared right after the request, so listProvince must append its
     * results after this clear.
     */
    private void getProvince() {
        if (areaId == null || areaId.isEmpty()) {
            getProvinceNull();
        } else {
            check_select = 2;
            loadCode = "Y";
            boardMainPresenter.getListProvince(areaId);
            arrayListProvince.clear();
            arrayListDistrict.clear();
        }
    }

    private void getDistrict() {
        if (provinceId == null || provinceId.isEmpty()) {
            getDistrictNull();
        } else {
            check_select = 3;
            // Clears district names before the request, so listDistrict fills a fresh list.
            arrayListDistrict.clear();
            boardMainPresenter.getListDistrict(provinceId);
        }
    }

    private void getBuilding() {
        if (districtId == null || districtId.isEmpty()) {
            getBuildingNull();
        } else {
            check_select = 4;
            boardMainPresenter.getListBuilding(districtId);
        }
    }

    /**
     * Level 5 needs at least one building id. An empty selection drops back to level 4.
     */
    private void buildingSelect() {
        if (market_name_id == null || market_name_id.isEmpty()) {
            buildingSelectNull();
        } else {
            check_select = 5;
        }
    }

    /**
     * Each *Null method drops check_select one level, shows a prompt and disables the controls
     * below that level. This one goes to level 0 and keeps only area and date enabled.
     */
    private void getAreaNull() {
        Toast.makeText(context, "Select PCM.", Toast.LENGTH_SHORT).show();
        check_select = 0;

        chkAreaAll.setEnabled(true);
        chkProvinceAll.setEnabled(false);
        chkDistrictAll.setEnabled(false);
        multiArea.setEnabled(true);
        multiProvince.setEnabled(false);
        multiDistrict.setEnabled(false);
        searchMultiSpinnerBuilding.setEnabled(false);
        txtDate.setEnabled(true);
    }

    /**
     * Returns to level 1 and resets loadCode to "N", so search and refresh stop sending requests
     * until an area is chosen again.
     */
    private void getProvinceNull() {
        Toast.makeText(context, "Select Area.", Toast.LENGTH_SHORT).show();
        check_select = 1;
        loadCode = "N";

        chkAreaAll.setEnabled(true);
        chkProvinceAll.setEnabled(false);
        chkDistrictAll.setEnabled(false);
        multiArea.setEnabled(true);
        multiProvince.setEnabled(false);
        multiDistrict.setEnabled(false);
        searchMultiSpinnerBuilding.setEnabled(false);
        txtDate.setEnabled(true);
    }

    /**
     * Returns to level 2, keeping area and province enabled and disabling district and building.
     */
    private void getDistrictNull() {
        Toast.makeText(context, "Select Province.", Toast.LENGTH_SHORT).show();
        check_select = 2;

        chkAreaAll.setEnabled(true);
        chkProvinceAll.setEnabled(true);
        chkDistrictAll.setEnabled(false);
        multiArea.setEnabled(true);
        multiProvince.setEnabled(true);
        multiDistrict.setEnabled(false);
        searchMultiSpinnerBuilding.setEnabled(false);
        txtDate.setEnabled(true);
    }

    /**
     * Returns to level 3. District stays enabled, but the building search is disabled.
     */
    private void getBuildingNull() {
        Toast.makeText(context, "Select District.", Toast.LENGTH_SHORT).show();
        check_select = 3;

        chkAreaAll.setEnabled(true);
        chkProvinceAll.setEnabled(true);
        chkDistrictAll.setEnabled(true);
        multiArea.setEnabled(true);
        multiProvince.setEnabled(true);
        multiDistrict.setEnabled(true);
        searchMultiSpinnerBuilding.setEnabled(false);
        txtDate.setEnabled(true);
    }

    /**
     * Returns to level 4 with every control enabled, so a building can be picked again.
     */
    private void buildingSelectNull() {
        Toast.makeText(context, "Select District.", Toast.LENGTH_SHORT).show();
        check_select = 4;

        chkAreaAll.setEnabled(true);
        chkProvinceAll.setEnabled(true);
        chkDistrictAll.setEnabled(true);
        multiArea.setEnabled(true);
        multiProvince.setEnabled(true);
        multiDistrict.setEnabled(true);
        searchMultiSpinnerBuilding.setEnabled(true);
        txtDate.setEnabled(true);
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    /**
     * Reads select_action_code when the response arrives, so changing the menu before then changes
     * the layout. CHECKIN shows all three counts and "current/total", for example "Total : 12/40".
     * Other codes hide the counts and show only currentCount.
     */
    @Override
    public void showList_total(String totalCount, String waitCount, String approveCount, String rejectCount, String currentCount) {
        if (select_action_code.equals("CHECKIN")){
            txtCountWait.setVisibility(View.VISIBLE);
            txtCountApprove.setVisibility(View.VISIBLE);
            txtCountReject.setVisibility(View.VISIBLE);
            txtCountWait.setText("Wait : " + waitCount);
            txtCountApprove.setText("Approved : " + approveCount);
            txtCountReject.setText("Rejected : " + rejectCount);
            txtTotal.setText("Total : " + currentCount + "/" + totalCount);
        } else {
            txtCountWait.setVisibility(View.GONE);
            txtCountApprove.setVisibility(View.GONE);
            txtCountReject.setVisibility(View.GONE);
            txtTotal.setText("List Total : " + currentCount );
        }
    }

    /**
     * Each list callback keeps the models for index lookups, appends their names to the display
     * list, rebuilds the spinner where one exists, and then reapplies enabling through
     * currentSelect.
     */
    @Override
    public void listPcm(List<MultiPcmModel.ListPcm> arrListPcm) {
        this.arrListPcm = arrListPcm;
        for (MultiPcmModel.ListPcm listPcm : arrListPcm) {
            arrayListPcm.add(listPcm.getName());
            System.out.println(listPcm.getName());
        }
        currentSelect();
    }

    @Override
    public void listOrg(List<MultiAreaModel.ListOrg> arrListOrg) {
        this.arrListOrg = arrListOrg;
        for (MultiAreaModel.ListOrg listOrg : arrListOrg) {
            arrayListOrg.add(listOrg.getOrgName());
            Log.d("org", String.valueOf(listOrg.getOrgId()));
        }
        multiListOrg();
        currentSelect();
    }

    @Override
    public void listArea(List<MultiAreaModel.ListArea> arrListArea) {
        this.arrListArea = arrListArea;
        for (MultiAreaModel.ListArea listArea : arrListArea) {
            arrayListArea.add(listArea.getName());
            System.out.println(listArea.getName());
        }
        multiListArea();
        currentSelect();
    }

    @Override
    public void listProvince(List<MultiProvinceModel.ListProvince> arrListProvince) {
        this.arrListProvince = arrListProvince;
        for (MultiProvinceModel.ListProvince listProvince : arrListProvince) {
            arrayListProvince.add(listProvince.getName());
            System.out.println(listProvince.getName());
        }
        multiListProvince();
        currentSelect();
    }

    @Override
    public void listDistrict(List<MultiDistrictModel.ListDistrict> arrListDistrict) {
        this.arrListDistrict = arrListDistrict;
        for (MultiDistrictModel.ListDistrict listDistrict : arrListDistrict) {
            arrayListDistrict.add(listDistrict.getName());
            System.out.println(listDistrict.getName());
        }
        multiListDistrict();
        currentSelect();
    }

    /**
     * Building names are appended to arrayBuilding, but the search spinner is built from the
     * models in multiSpinnerSearchBuilding.
     */
    @Override
    public void listBuilding(List<MultiBuildingModel.Building> arrBuilding) {
        this.arrBuilding = arrBuilding;
        for (MultiBuildingModel.Building listBulding : arrBuilding) {
            arrayBuilding.add(listBulding.getName());
            System.out.println(listBulding.getName());
        }
        multiSpinnerSearchBuilding();
        currentSelect();
    }

    @Override
    public void setupView(List<PcmHistoryModel.PcList> pcList) {
        listBoardAdapter.updateData(pcList);
    }

    @Override
    public void showSuccessful() {
        // Hides the no-data layout. showFail shows it again.
        lyNoPc.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        lyNoPc.setVisibility(View.VISIBLE);
    }

    public void onClick(View mView) {
        switch (mView.getId()) {
            // Opens the picker on today's calendar date, not on the stored date. Calendar.DATE
            // gives the day of the month. The tag must match the lookup in onResume.
            case R.id.lyDatePicker:
                final Calendar calendar = Calendar.getInstance();
                final DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(BoardMainFragment.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
                datePickerDialog.show(dialogContext.getFragmentManager(), "Datepickerdialog");
                break;
            case R.id.btnSearch:
                // Searching needs an area selection first, which loadCode "Y" records. Otherwise
                // the user is prompted to select an area.
                if (loadCode.equals("Y")) {
                    actionSelect();
                } else {
                    Toast.makeText(context, "Select Area.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Both menu resources are inflated, and only one zoom item is visible at a time, chosen by
        // menuIndex.
        getActivity().getMenuInflater().inflate(R.menu.menu_zoom_in, menu);
        getActivity().getMenuInflater().inflate(R.menu.menu_zoom_out, menu);
        super.onCreateOptionsMenu(menu, inflater);

        menuZoomIn = menu.findItem(R.id.action_zoom_in);
        menuZoomOut = menu.findItem(R.id.action_zoom_out);

        if (menuIndex == 1) {
            menuZoomIn.setVisible(true);
            menuZoomOut.setVisible(false);
        } else {
            menuZoomIn.setVisible(false);
            menuZoomOut.setVisible(true);
        }

        // Zoom-in expands the filter layout, records 2 and swaps which item is shown. Zoom-out
        // collapses it and records 1. Returning true marks the click as handled.
        menuZoomIn.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                menuIndex = 2;
                expandableLayout.expand();
                menuZoomIn.setVisible(false);
                menuZoomOut.setVisible(true);
                return true;
            }
        });

        menuZoomOut.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                menuIndex = 1;
                expandableLayout.collapse();
                menuZoomIn.setVisible(true);
                menuZoomOut.setVisible(false);
                return true;
            }
        });
    }
}
