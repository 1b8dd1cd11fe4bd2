/*
 * Shows staff leave records for a chosen date and leave type, filtered through a cascading area,
 * province, district and building selection. The presenter loads each level's options and calls
 * back into listArea, listProvince, listDistrict and listBuilding, which fill the matching
 * spinner. A selection in one spinner stores its ids as a comma-joined string and asks the
 * presenter for the next level. The field check_select records how deep the selection goes, from 1
 * with no area to 5 with buildings, and currentSelect enables the lower controls to match. The
 * search button and the swipe-to-refresh gesture both end in actionSelect, which picks the
 * presenter query for the deepest chosen level and the leave-type code; the presenter then reports
 * counts, rows and success or failure back through the view callbacks.
 */
package com.cyvetix.th.staff.fragment.board;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import butterknife.OnClick;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListReportLeaveAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.custom.multispinnersearch.ArrayData;
import com.cyvetix.th.staff.custom.multispinnersearch.MultiSpinnerSearch;
import com.cyvetix.th.staff.custom.multispinnersearch.SpinnerListener;
import com.cyvetix.th.staff.models.MultiAreaModel;
import com.cyvetix.th.staff.models.MultiBuildingModel;
import com.cyvetix.th.staff.models.MultiDistrictModel;
import com.cyvetix.th.staff.models.MultiProvinceModel;
import com.cyvetix.th.staff.models.PcmHistoryModel;
import com.cyvetix.th.staff.mvp.board_pc_leave.BoardPcLeaveMvp;
import com.cyvetix.th.staff.mvp.board_pc_leave.BoardPcLeavePresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.apptik.widget.multiselectspinner.BaseMultiSelectSpinner;
import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class BoardPcLeaveFragment extends Fragment implements DatePickerDialog.OnDateSetListener, BoardPcLeaveMvp.BoardPcLeaveView {
    /**
     * Host activity, taken in onCreate; onAttach runs before onCreate, and onCreate runs before
     * onCreateView builds the adapter and presenter with this value.
     */
    private Context context;
    /**
     * The same host cast to FragmentActivity, used for its fragment manager to show the date
     * picker and find it again by tag; the cast in onAttach throws ClassCastException if the host
     * is not a FragmentActivity.
     */
    private FragmentActivity dialogContext;

    @BindView(R.id.spinnerMenu)
    Spinner spinnerMenu;
    @BindView(R.id.textView)
    TextView txtDate;

    @BindView(R.id.chkAreaAll)
    CheckBox chkAreaAll;
    @BindView(R.id.chkProvinceAll)
    CheckBox chkProvinceAll;
    @BindView(R.id.chkDistrictAll)
    CheckBox chkDistrictAll;
    /**
     * Selected ids per level, each joined with ", " (for example "3, 7"), or empty when nothing is
     * picked; null until the first selection at that level.
     */
    private String areaId;
    private String provinceId;
    private String districtId;

    /**
     * Query date shown in txtDate; onDateSet replaces it with a year-month-day string joined by
     * dashes.
     */
    private String date = Utils.today();
    /**
     * Comma-joined ids of the chosen buildings, the deepest filter level.
     */
    private String market_name_id;

    @BindView(R.id.txtCountWait)
    TextView txtCountWait;
    @BindView(R.id.txtCountApprove)
    TextView txtCountApprove;
    @BindView(R.id.txtCountReject)
    TextView txtCountReject;
    @BindView(R.id.txtTotal)
    TextView txtTotal;

    /**
     * Area models in the same order as the names in arrayListArea, so index i of the spinner's
     * selected array maps to arrListArea.get(i); null until listArea arrives.
     */
    private List<MultiAreaModel.ListArea> arrListArea;
    @BindView(R.id.multiArea)
    MultiSelectSpinner multiArea;

    /**
     * Names shown by multiArea; listArea appends to it.
     */
    private ArrayList<String> arrayListArea;
    private List<MultiProvinceModel.ListProvince> arrListProvince;
    @BindView(R.id.multiProvince)
    MultiSelectSpinner multiProvince;

    /**
     * Names shown by multiProvince; it holds a placeholder until an area is chosen, when
     * areaSelect empties it for the names that listProvince appends.
     */
    private ArrayList<String> arrayListProvince;
    private List<MultiDistrictModel.ListDistrict> arrListDistrict;
    @BindView(R.id.multiDistrict)
    MultiSelectSpinner multiDistrict;

    /**
     * Names shown by multiDistrict; it holds a placeholder until areaSelect or provinceSelect
     * empties it for the names that listDistrict appends.
     */
    private ArrayList<String> arrayListDistrict;
    /**
     * Building models and their names from listBuilding; the building spinner items are rebuilt
     * from arrBuilding.
     */
    private List<MultiBuildingModel.Building> arrBuilding;
    private List<String> arrayBuilding;
    @BindView(R.id.searchMultiSpinnerBuilding)
    MultiSpinnerSearch searchMultiSpinnerBuilding;


    @BindView(R.id.lyNoPc)
    LinearLayout lyNoPc;
    @BindView(R.id.swifeRefresh)
    SwipeRefreshLayout swifeRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.expandableLayout)
    ExpandableRelativeLayout expandableLayout;

    private LinearLayoutManager layoutManager;
    private ListReportLeaveAdapter listReportLeaveAdapter;
    private BoardPcLeavePresenter boardPcLeavePresenter;

    /**
     * Toolbar items that swap places: menuIndex 2 means the filter panel is expanded and zoom-out
     * is shown, 1 means it is collapsed and zoom-in is shown.
     */
    private MenuItem menuZoomIn, menuZoomOut;
    private int menuIndex = 2;

    /**
     * Leave-type key set by spinnerMenu, which actionSelect turns into the code sent to the
     * presenter.
     */
    private String strType;
    /**
     * Becomes "Y" when areaSelect sees a non-empty area id and "N" when it does not; the search
     * button runs a query only on "Y".
     */
    private String loadCode = "N";
    /**
     * Depth of the current selection: 1 nothing, 2 area, 3 province, 4 district, 5 building. Each
     * xxxSelect method moves it one level down or back up, and both currentSelect and actionSelect
     * branch on it.
     */
    private int check_select = 1;

    public BoardPcLeaveFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_board_pc_leave, container, false);
        // Views must be bound before initObj and initView touch recyclerView, the spinners and the
        // checkboxes.
        ButterKnife.bind(this, view);
        // Without this, onCreateOptionsMenu is not called and the zoom items never appear.
        setHasOptionsMenu(true);

        // initObj must come first, since initView calls the presenter it creates.
        initObj();
        initView();

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        dialogContext = (FragmentActivity) context;
    }

    /**
     * InitObj
     */
    private void initObj() {
        // Attaches an empty adapter that setupView fills later, and creates the presenter that
        // calls back into this view.
        listReportLeaveAdapter = new ListReportLeaveAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listReportLeaveAdapter);

        boardPcLeavePresenter = new BoardPcLeavePresenter(context, this);
    }

    /**
     * initView
     */
    private void initView() {
        // Fresh name lists; the multi-select spinners are bound to these same instances.
        arrayListArea = new ArrayList<>();
        arrayListProvince = new ArrayList<>();
        arrayListDistrict = new ArrayList<>();
        arrayBuilding = new ArrayList<>();

        // Shows the default date before the user picks one.
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        // The empty-state layout stays visible until showSuccessful hides it.
        lyNoPc.setVisibility(View.VISIBLE);

        // Area names arrive later through listArea, which rebinds multiArea to the filled list.
        boardPcLeavePresenter.getListArea(null);
        spinnerMenu();
        swipeRefresh();

        // Placeholders so the province and district spinners show a prompt while they have no
        // data.
        arrayListProvince.add("- Select Province -");
        arrayListDistrict.add("- Select District -");

        multiSpinnerSearchArea();
        multiSpinnerSearchProvince();
        multiSpinnerSearchDistrict();

        defaultSearchMultiSpinnerBuilding();
    }

    /**
     * Binds an empty item list and a limit of zero, with listeners that do nothing, so the
     * building spinner has a defined state before listBuilding supplies real items.
     */
    private void defaultSearchMultiSpinnerBuilding() {
        List<ArrayData> arrayList = new ArrayList<>();
        searchMultiSpinnerBuilding.setItems(arrayList, -1, new SpinnerListener() {
            @Override
            public void onItemsSelected(List<ArrayData> items) {

            }
        });

        searchMultiSpinnerBuilding.setLimit(arrayList.size(), new MultiSpinnerSearch.LimitExceedListener() {
            @Override
            public void onLimitListener(ArrayData data) {

            }
        });

    }

    /**
     * SwipeRefresh
     */
    private void swipeRefresh() {
        // The refresh indicator is cleared right away, before the reload starts, so it never waits
        // on the presenter's reply.
        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swifeRefresh.setRefreshing(false);
                // Unlike the search button, this path does not check loadCode; actionSelect still
                // prompts for an area when check_select is 1.
                refreshList();
            }
        });
    }

    /**
     * Refresh
     */
    private void refreshList() {
        // --- Load data ---
        actionSelect();
    }

    /**
     * Lifecycle
     */
    @Override
    public void onResume() {
        super.onResume();
        // The picker is shown with the tag "Datepickerdialog"; if one is still open after the
        // fragment is recreated, it is given this fragment as its listener again so a picked date
        // still reaches onDateSet.
        DatePickerDialog dpd = (DatePickerDialog) dialogContext.getFragmentManager().findFragmentByTag("Datepickerdialog");
        if (dpd != null) dpd.setOnDateSetListener(this);
    }

    /**
     * DatePicker
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based, hence the +1; both month and day are zero-padded, so
        // month index 0 and day 5 give "-01-05".
        date = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);
        // Only the stored date and its label change; no query is sent until search or refresh.
        txtDate.setText(Utils.dateDisplay(context, date, 1));
    }

    /**
     * SpinnerMenu
     */
    private void spinnerMenu() {

        // Entries of R.array.type_leave_array are matched by position to the leave-type keys
        // below, so that array's order must follow positions 0 to 7.
        ArrayAdapter<CharSequence> adapterMem = ArrayAdapter.createFromResource(context, R.array.type_leave_array, android.R.layout.simple_spinner_dropdown_item);
        spinnerMenu.setAdapter(adapterMem);
        spinnerMenu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each choice sets strType and reapplies the control states. The spinner reports
                // its starting position once it is laid out, which sets strType to "ALL" before
                // any search; a position above 7 leaves strType unchanged.
                if (position == 0) {
                    strType = "ALL";
                    currentSelect();
                } else if (position == 1) {
                    strType = "SICK";
                    currentSelect();
                } else if (position == 2) {
                    strType = "PERSONAL";
                    currentSelect();
                } else if (position == 3) {
                    strType = "VACATION";
                    currentSelect();
                } else if (position == 4) {
                    strType = "OFF_DATE";
                    currentSelect();
                } else if (position == 5) {
                    strType = "SWITCH_OFF_DATE";
                    currentSelect();
                } else if (position == 6) {
                    strType = "ORDINATION";
                    currentSelect();
                } else if (position == 7) {
                    strType = "MATERNITY";
                    currentSelect();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Get List Area
     */
    private void multiSpinnerSearchArea() {
        // The spinner reports one boolean per name in arrayListArea, and selected indexes are
        // mapped to ids through arrListArea, so both lists must keep the same order and length.
        multiArea.setItems(arrayListArea)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    public void onItemsSelected(boolean[] selected) {
                        String strSelect;
                        StringBuilder buffer = new StringBuilder();
                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i]) {
                                // Each id gets a ", " prefix; for ids 3 and 7 the buffer becomes
                                // ", 3, 7".
                                buffer.append(", " + arrListArea.get(i).getId());
                            }
                        }
                        strSelect = buffer.toString();
                        // Dropping the first two characters turns ", 3, 7" into "3, 7"; with
                        // nothing selected the empty string is kept.
                        if (strSelect.length() > 2) {
                            areaId = strSelect.substring(2);
                        } else {
                            areaId = strSelect;
                        }

                        // Splitting an empty string still yields one element, so emptiness is
                        // tested on its own. Otherwise the all box is checked only when the count
                        // of picked ids reaches the number of names; 2 of 4 leaves it unchecked.
                        List<String> selectedListArea = Arrays.asList(areaId.split(", "));
                        if (areaId.isEmpty() || arrayListArea.size() > selectedListArea.size()) {
                            chkAreaAll.setChecked(false);
                        } else {
                            chkAreaAll.setChecked(true);
                        }

                        // Sends the new area ids down the cascade.
                        areaSelect();
                    }
                })
                .setTitle("Select Area")
                .setAllCheckedText("All Area")
                .setAllUncheckedText("- Select Area -")
                .setSelectAll(false);
    }

    /**
     * Get List Province
     */
    private void multiSpinnerSearchProvince() {
        // Joins the selected province ids the same way as the area spinner, through
        // arrListProvince.
        multiProvince.setItems(arrayListProvince)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    public void onItemsSelected(boolean[] selected) {
                        String strSelect;
                        StringBuilder buffer = new StringBuilder();
                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i]) {
                                buffer.append(", " + arrListProvince.get(i).getId());
                            }
                        }
                        strSelect = buffer.toString();
                        if (strSelect.length() > 2) {
                            provinceId = strSelect.substring(2);
                        } else {
                            provinceId = strSelect;
                        }

                        List<String> selectedListProvince = Arrays.asList(provinceId.split(", "));
                        // The all-province box is checked only when the number of picked ids
                        // reaches the number of loaded province models.
                        if (provinceId.isEmpty() || arrListProvince.size() > selectedListProvince.size()) {
                            chkProvinceAll.setChecked(false);
                        } else {
                            chkProvinceAll.setChecked(true);
                        }

                        provinceSelect();
                    }
                })
                .setTitle("Select Province")
                .setAllCheckedText("All Province")
                .setAllUncheckedText("- Select Province -")
                .setSelectAll(false);

    }

    /**
     * Get List District
     */
    private void multiSpinnerSearchDistrict() {
        // Joins the selected district ids the same way as the area spinner, through
        // arrListDistrict.
        multiDistrict.setItems(arrayListDistrict)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    public void onItemsSelected(boolean[] selected) {
                        String strSelect;
                        StringBuilder buffer = new StringBuilder();
                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i]) {
                                buffer.append(", " + arrListDistrict.get(i).getId());
                            }
                        }
                        strSelect = buffer.toString();
                        if (strSelect.length() > 2) {
                            districtId = strSelect.substring(2);
                        } else {
                            districtId = strSelect;
                        }

                        List<String> selectedListDistrict = Arrays.asList(districtId.split(", "));
                        if (districtId.isEmpty() || arrListDistrict.size() > selectedListDistrict.size()) {
                            chkDistrictAll.setChecked(false);
                        } else {
                            chkDistrictAll.setChecked(true);
                        }

                        districtSelect();
                    }
                })
                .setTitle("Select District")
                .setAllCheckedText("All District")
                .setAllUncheckedText("- Select District -")
                .setSelectAll(false);
    }

    /**
     * Get List Building
     */
    private void multiSpinnerSearchBuilding() {
        // Builds the searchable items from the building models; each id is parsed with
        // Integer.parseInt, so a non-numeric id throws NumberFormatException.
        List<ArrayData> arrayList = new ArrayList<>();
        for (int i = 0; i < arrBuilding.size(); i++) {
            ArrayData arrayData = new ArrayData();
            arrayData.setId(Integer.parseInt(arrBuilding.get(i).getId()));
            arrayData.setName(arrBuilding.get(i).getName());
            // Every building starts unselected each time the list is rebuilt.
            arrayData.setSelected(false);
            arrayList.add(arrayData);
        }

        searchMultiSpinnerBuilding.setTitle("Select Building");
        searchMultiSpinnerBuilding.setAllCheckedText("All Building");
        // Collects the ids of items flagged as selected into market_name_id, joined and trimmed
        // the same way as the area ids.
        searchMultiSpinnerBuilding.setItems(arrayList, -1, new SpinnerListener() {
            @Override
            public void onItemsSelected(List<ArrayData> items) {
                String strSelect;
                StringBuilder buffer = new StringBuilder();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isSelected()) {
                        buffer.append(", " + items.get(i).getId());
                    }
                }
                strSelect = buffer.toString();
                if (strSelect.length() > 2) {
                    market_name_id = strSelect.substring(2);
                } else {
                    market_name_id = strSelect;
                }

                buildingSelect();
            }
        });

        // The limit equals the item count, so all buildings can be picked; the toast shows only if
        // the spinner reports the limit exceeded.
        searchMultiSpinnerBuilding.setLimit(arrayList.size(), new MultiSpinnerSearch.LimitExceedListener() {
            @Override
            public void onLimitListener(ArrayData data) {
                Toast.makeText(context, "Limit exceed ", Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Area level of the cascade: with ids present it enables the search, moves to level 2 and
     * requests provinces; with none it falls back to level 1 and prompts for an area.
     */
    private void areaSelect() {
        if (areaId != null && !areaId.isEmpty()) {
            loadCode = "Y";
            check_select = 2;
            boardPcLeavePresenter.getListProvince(areaId);
            // listProvince and listDistrict append to these lists, so old names and placeholders
            // are removed here to keep each name list aligned with the models that arrive next.
            arrayListProvince.clear();
            arrayListDistrict.clear();
        } else {
            loadCode = "N";
            check_select = 1;
            areaSelectNull();
        }
    }

    /**
     * Province level: with ids present it moves to level 3 and requests districts, otherwise it
     * returns to level 2 and prompts.
     */
    private void provinceSelect() {
        if (provinceId != null && !provinceId.isEmpty()) {
            check_select = 3;
            boardPcLeavePresenter.getListDistrict(provinceId);
            // Emptied because listDistrict appends to this list.
            arrayListDistrict.clear();
        } else {
            check_select = 2;
            provinceSelectNull();
        }
    }

    /**
     * District level: with ids present it moves to level 4 and requests buildings, otherwise it
     * returns to level 3 and prompts.
     */
    private void districtSelect() {
        if (districtId != null && !districtId.isEmpty()) {
            check_select = 4;
            boardPcLeavePresenter.getListBuilding(districtId);
        } else {
            check_select = 3;
            districtSelectNull();
        }
    }

    /**
     * The building level sends no request; with ids present it marks level 5 so actionSelect
     * queries by building, otherwise it returns to level 4 and prompts.
     */
    private void buildingSelect() {
        if (market_name_id != null && !market_name_id.isEmpty()) {
            check_select = 5;
        } else {
            check_select = 4;
            buildingSelectNull();
        }
    }

    private void areaSelectNull() {
        Toast.makeText(context, "Select Area.", Toast.LENGTH_SHORT).show();
    }

    private void provinceSelectNull() {
        Toast.makeText(context, "Select Province.", Toast.LENGTH_SHORT).show();
    }

    private void districtSelectNull() {
        Toast.makeText(context, "Select District.", Toast.LENGTH_SHORT).show();
    }

    private void buildingSelectNull() {
        Toast.makeText(context, "Select Building.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Action Select
     */
    private void actionSelect() {
        // Chooses the presenter query by check_select and the leave code by strType. Each code
        // equals its spinnerMenu position, with "" for ALL, so SICK sends "1" and MATERNITY sends
        // "7". Level 2 queries with areaId, 3 with provinceId, 4 with districtId and 5 with
        // market_name_id, so the deepest chosen level wins. strType must already have been set by
        // spinnerMenu.
        if (strType.equals("ALL")) {
            if (check_select == 2) {
                boardPcLeavePresenter.getAreaListPc(areaId, date, "");
            } else if (check_select == 3) {
                boardPcLeavePresenter.getProvinceListPc(provinceId, date, "");
            } else if (check_select == 4) {
                boardPcLeavePresenter.getDistrictListPc(districtId, date, "");
            } else if (check_select == 5) {
                boardPcLeavePresenter.getBuildingListPc(market_name_id, date, "");
            } else {
                // Level 1: no area has been chosen yet, so there is nothing to query.
                Toast.makeText(context, "Select Area.", Toast.LENGTH_SHORT).show();
            }
        } else if (strType.equals("SICK")) {
            if (check_select == 2) {
                boardPcLeavePresenter.getAreaListPc(areaId, date, "1");
            } else if (check_select == 3) {
                boardPcLeavePresenter.getProvinceListPc(provinceId, date, "1");
            } else if (check_select == 4) {
                boardPcLeavePresenter.getDistrictListPc(districtId, date, "1");
            } else if (check_select == 5) {
                boardPcLeavePresenter.getBuildingListPc(market_name_id, date, "1");
            } else {
                Toast.makeText(context, "Select Area.", Toast.LENGTH_SHORT).show();
            }
        } else if (strType.equals("PERSONAL")) {
            if (check_select == 2) {
                boardPcLeavePresenter.getAreaListPc(areaId, date, "2");
            } else if (check_select == 3) {
                boardPcLeavePresenter.getProvinceListPc(provinceId, date, "2");
            } else if (check_select == 4) {
                boardPcLeavePresenter.getDistrictListPc(districtId, date, "2");
            } else if (check_select == 5) {
                boardPcLeavePresenter.getBuildingListPc(market_name_id, date, "2");
            } else {
                Toast.makeText(context, "Select Area.", Toast.LENGTH_SHORT).show();
            }
        } else if (strType.equals("VACATION")) {
            if (check_select == 2) {
                boardPcLeavePresenter.getAreaListPc(areaId, date, "3");
            } else if (check_select == 3) {
                boardPcLeavePresenter.getProvinceListPc(provinceId, date, "3");
            } else if (check_select == 4) {
                boardPcLeavePresenter.getDistrictListPc(districtId, date, "3");
            } else if (check_select == 5) {
                boardPcLeavePresenter.getBuildingListPc(market_name_id, date, "3");
            } else {
                Toast.makeText(context, "Select Area.", Toast.LENGTH_SHORT).show();
            }
        } else if (strType.equals("OFF_DATE")) {
            if (check_select == 2) {
                boardPcLeavePresenter.getAreaListPc(areaId, date, "4");
            } else if (check_select == 3) {
                boardPcLeavePresenter.getProvinceListPc(provinceId, date, "4");
            } else if (check_select == 4) {
                boardPcLeavePresenter.getDistrictListPc(districtId, date, "4");
            } else if (check_select == 5) {
                boardPcLeavePresenter.getBuildingListPc(market_name_id, date, "4");
            } else {
                Toast.makeText(context, "Select Area.", Toast.LENGTH_SHORT).show();
            }
        }else if (strType.equals("SWITCH_OFF_DATE")) {
            if (check_select == 2) {
                boardPcLeavePresenter.getAreaListPc(areaId, date, "5");
            } else if (check_select == 3) {
                boardPcLeavePresenter.getProvinceListPc(provinceId, date, "5");
            } else if (check_select == 4) {
                boardPcLeavePresenter.getDistrictListPc(districtId, date, "5");
            } else if (check_select == 5) {
                boardPcLeavePresenter.getBuildingListPc(market_name_id, date, "5");
            } else {
                Toast.makeText(context, "Select Area.", Toast.LENGTH_SHORT).show();
            }
        } else if (strType.equals("ORDINATION")) {
            if (check_select == 2) {
                boardPcLeavePresenter.getAreaListPc(areaId, date, "6");
            } else if (check_select == 3) {
                boardPcLeavePresenter.getProvinceListPc(provinceId, date, "6");
            } else if (check_select == 4) {
                boardPcLeavePresenter.getDistrictListPc(districtId, date, "6");
            } else if (check_select == 5) {
                boardPcLeavePresenter.getBuildingListPc(market_name_id, date, "6");
            } else {
                Toast.makeText(context, "Select Area.", Toast.LENGTH_SHORT).show();
            }
        }else if (strType.equals("MATERNITY")) {
            if (check_select == 2) {
                boardPcLeavePresenter.getAreaListPc(areaId, date, "7");
            } else if (check_select == 3) {
                boardPcLeavePresenter.getProvinceListPc(provinceId, date, "7");
            } else if (check_select == 4) {
                boardPcLeavePresenter.getDistrictListPc(districtId, date, "7");
            } else if (check_select == 5) {
                boardPcLeavePresenter.getBuildingListPc(market_name_id, date, "7");
            } else {
                Toast.makeText(context, "Select Area.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Enables each lower control only once the level above it is chosen: level 1 leaves only the
     * area controls usable, 2 opens province, 3 opens district, and 4 or 5 opens the building
     * spinner. multiArea and chkAreaAll are not disabled here.
     */
    private void currentSelect() {
        if (check_select == 1) {
            multiProvince.setEnabled(false);
            multiDistrict.setEnabled(false);
            searchMultiSpinnerBuilding.setEnabled(false);

            chkProvinceAll.setEnabled(false);
            chkDistrictAll.setEnabled(false);

            // The lower all boxes are unchecked at levels 1 and 2, and the district box also at
            // level 3, so boxes below the chosen level do not stay checked.
            chkProvinceAll.setChecked(false);
            chkDistrictAll.setChecked(false);
        } else if (check_select == 2) {
            multiProvince.setEnabled(true);
            multiDistrict.setEnabled(false);
            searchMultiSpinnerBuilding.setEnabled(false);

            chkProvinceAll.setEnabled(true);
            chkDistrictAll.setEnabled(false);

            chkProvinceAll.setChecked(false);
            chkDistrictAll.setChecked(false);
        } else if (check_select == 3) {
            multiProvince.setEnabled(true);
            multiDistrict.setEnabled(true);
            searchMultiSpinnerBuilding.setEnabled(false);

            chkProvinceAll.setEnabled(true);
            chkDistrictAll.setEnabled(true);

            chkDistrictAll.setChecked(false);
        } else if (check_select == 4) {
            multiProvince.setEnabled(true);
            multiDistrict.setEnabled(true);
            searchMultiSpinnerBuilding.setEnabled(true);

            chkProvinceAll.setEnabled(true);
            chkDistrictAll.setEnabled(true);
        } else if (check_select == 5) {
            multiProvince.setEnabled(true);
            multiDistrict.setEnabled(true);
            searchMultiSpinnerBuilding.setEnabled(true);

            chkProvinceAll.setEnabled(true);
            chkDistrictAll.setEnabled(true);
        }
    }


    /**
     * Call Mvp Initial Data
     **/
    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void listArea(List<MultiAreaModel.ListArea> arrListArea) {
        // Keeps the models for index-to-id mapping and appends their names in the same order, then
        // rebinds the spinner so it shows them and reapplies the control states.
        this.arrListArea = arrListArea;
        for (MultiAreaModel.ListArea listArea : arrListArea) {
            arrayListArea.add(listArea.getName());
            System.out.println(listArea.getName());
        }
        multiSpinnerSearchArea();
        currentSelect();
    }

    @Override
    public void listProvince(List<MultiProvinceModel.ListProvince> arrListProvince) {
        // Name index i matches arrListProvince.get(i) only because areaSelect emptied
        // arrayListProvince before this list arrived.
        this.arrListProvince = arrListProvince;
        for (MultiProvinceModel.ListProvince listProvince : arrListProvince) {
            arrayListProvince.add(listProvince.getName());
            System.out.println(listProvince.getName());
        }
        multiSpinnerSearchProvince();
        currentSelect();
    }

    @Override
    public void listDistrict(List<MultiDistrictModel.ListDistrict> arrListDistrict) {
        // Name index i matches arrListDistrict.get(i) only because areaSelect or provinceSelect
        // emptied arrayListDistrict first.
        this.arrListDistrict = arrListDistrict;
        for (MultiDistrictModel.ListDistrict listDistrict : arrListDistrict) {
            arrayListDistrict.add(listDistrict.getName());
            System.out.println(listDistrict.getName());
        }
        multiSpinnerSearchDistrict();
        currentSelect();
    }

    @Override
    public void listBuilding(List<MultiBuildingModel.Building> arrBuilding) {
        // Names also go to arrayBuilding, but the spinner items are rebuilt from the models in
        // multiSpinnerSearchBuilding.
        this.arrBuilding = arrBuilding;
        for (MultiBuildingModel.Building listBuilding : arrBuilding) {
            arrayBuilding.add(listBuilding.getName());
            System.out.println(listBuilding.getName());
        }
        multiSpinnerSearchBuilding();
        currentSelect();
    }

    @Override
    public void showList_total(String wait, String approve, String reject, String total) {
        // Counts are shown exactly as passed, each after its label.
        txtCountWait.setText("Wait : " + wait);
        txtCountApprove.setText("Approved : " + approve);
        txtCountReject.setText("Rejected : " + reject);
        txtTotal.setText("Total : " + total);
    }

    @Override
    public void showSuccessful() {
        // A successful load hides the empty-state layout; showFail shows it again.
        lyNoPc.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        lyNoPc.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupView(List<PcmHistoryModel.PcList> list) {
        // The list rows change only through this call.
        listReportLeaveAdapter.updateData(list);
    }

    /**
     * Button click
     */
    @OnClick({R.id.btnSearch, R.id.txtDate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSearch:
                // Search needs an area first; loadCode is "Y" only after areaSelect has seen area
                // ids.
                if (loadCode.equals("Y")) {
                    actionSelect();
                } else {
                    Toast.makeText(context, "Select Area.", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.txtDate:
                // The picker opens on the current day, not on the stored date; Calendar.MONTH is
                // zero-based, as the picker expects.
                final Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DATE);
                DatePickerDialog dpd =
                        DatePickerDialog.newInstance(
                                BoardPcLeaveFragment.this,
                                year,
                                month,
                                day
                        );
                dpd.setVersion(DatePickerDialog.Version.VERSION_1);
                // onResume looks up this tag to reattach the listener.
                dpd.show(dialogContext.getFragmentManager(), "Datepickerdialog");
                break;
        }
    }

    /**
     * Menu ZoomInOut
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Both menus are inflated and one item is then hidden, so only the toggle that matches
        // menuIndex shows.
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
        menuZoomIn.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Zoom in expands the filter panel and records state 2, so a rebuilt menu shows
                // zoom-out.
                menuIndex = 2;
                expandableLayout.expand();
                menuZoomIn.setVisible(false);
                menuZoomOut.setVisible(true);
                return true;
            }
        });
        menuZoomOut.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Zoom out collapses the filter panel and records state 1, so a rebuilt menu shows
                // zoom-in.
                menuIndex = 1;
                expandableLayout.collapse();
                menuZoomIn.setVisible(true);
                menuZoomOut.setVisible(false);
                return true;
            }
        });
    }

    /**
     * CheckBox
     */
    private void CheckAllArea() {
        // Selects every loaded area: joins all ids from arrListArea the same way as the spinner
        // listener, then runs the cascade through areaSelect. arrListArea is null until listArea
        // has run.
        String strSelect;
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < arrListArea.size(); i++) {
            buffer.append(", " + arrListArea.get(i).getId());
        }

        strSelect = buffer.toString();
        if (strSelect.length() > 2) {
            areaId = strSelect.substring(2);
        } else {
            areaId = strSelect;
        }
        areaSelect();
    }

    private void CheckAllProvince() {
        // Joins every loaded province id the same way as CheckAllArea, then runs the cascade
        // through provinceSelect.
        String strSelect;
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < arrListProvince.size(); i++) {
            buffer.append(", " + arrListProvince.get(i).getId());
        }

        strSelect = buffer.toString();
        if (strSelect.length() > 2) {
            provinceId = strSelect.substring(2);
        } else {
            provinceId = strSelect;
        }
        provinceSelect();
    }

    private void CheckAllDistrict() {
        // Joins every loaded district id the same way as CheckAllArea, then runs the cascade
        // through districtSelect.
        String strSelect;
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < arrListDistrict.size(); i++) {
            buffer.append(", " + arrListDistrict.get(i).getId());
        }

        strSelect = buffer.toString();
        if (strSelect.length() > 2) {
            districtId = strSelect.substring(2);
        } else {
            districtId = strSelect;
        }
        districtSelect();
    }

    /**
     * Handles the three select-all checkboxes by view id. Checking one selects the whole spinner
     * and sends every loaded id down the cascade; unchecking clears that spinner, unchecks the all
     * boxes below it and shows the prompt for that level.
     */
    public void onCheckBox(View view) {
        boolean checked = ((CheckBox) view).isChecked();

        switch (view.getId()) {
            case R.id.chkAreaAll:
                if (checked) {
                    multiArea.setSelectAll(true);
                    CheckAllArea();
                } else {
                    multiArea.setSelectAll(false);
                    chkProvinceAll.setChecked(false);
                    chkDistrictAll.setChecked(false);
                    areaSelectNull();
                }
                break;

            case R.id.chkProvinceAll:
                if (checked) {
                    multiProvince.setSelectAll(true);
                    CheckAllProvince();
                } else {
                    multiProvince.setSelectAll(false);
                    chkDistrictAll.setChecked(false);
                    provinceSelectNull();
                }
                break;

            case R.id.chkDistrictAll:
                if (checked) {
                    multiDistrict.setSelectAll(true);
                    CheckAllDistrict();
                } else {
                    multiDistrict.setSelectAll(false);
                    districtSelectNull();
                }
                break;
        }

    }


}
