/*
 * Shows a list of competitor stores for one chosen day, with a search box that filters the list
 * and a filter panel that opens and closes from the options menu. onCreateView binds the views
 * through ButterKnife, then initObj creates the adapter and presenter, initView attaches them to
 * the list, and initListener wires the search box. Each resume and each date picked reloads data
 * through setDateSE, which asks the presenter for the stores of the day in datenow; the presenter
 * answers through setupView and the loading-dialog calls. datenow is shared by the picker, the
 * label and the query, and after a pick it holds dash-separated year, month and day.
 */
package com.cyvetix.th.staff.fragment.sales;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListCompetitorStoreAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.SalesCompetitorStoreModel;
import com.cyvetix.th.staff.mvp.sales_competitor.SalesCompetitorMvp;
import com.cyvetix.th.staff.mvp.sales_competitor.SalesCompetitorPresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import mehdi.sakout.fancybuttons.FancyButton;

public class SalesCompetitorFragment extends Fragment implements SalesCompetitorMvp.SalesCompetitorView, DatePickerDialog.OnDateSetListener {
    /**
     * Kept so onDestroyView can release the view fields that were bound in onCreateView.
     */
    Unbinder unbinder;
    LinearLayout lyDateStart;
    FancyButton btnClearForm;
    FancyButton btnSubmit;
    LinearLayout lyButtom;
    LinearLayout lyFilter;
    ExpandableRelativeLayout expandableLayout;
    EditText edtSearch;
    TextView txtDateDetail;
    LinearLayout lyDateDetail;
    RecyclerView recyclerView;
    TextView txtDateStart;

    /**
     * Taken from the host activity in onCreate, before onCreateView runs, and passed to the
     * adapter, layout manager, presenter and loading dialog.
     */
    private Context context;
    private ListCompetitorStoreAdapter listCompetitorStoreAdapter;
    private LinearLayoutManager layoutManager;
    private SalesCompetitorPresenter salesCompetitorPresenter;
    // 1 = filter panel collapsed (zoom-in shown), 2 = expanded (zoom-out shown)
    private int menuIndex = 1;
    private MenuItem menuZoomIn;
    private MenuItem menuZoomOut;
    /**
     * Day currently shown and queried; each pick replaces it, and every resume reuses it.
     */
    private String datenow = Utils.today();
    /**
     * Fallback given to the picker when datenow is null or empty.
     */
    private String date = Utils.today();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sales_competitor, container, false);
        // Must run before initObj and initView, because both of them touch recyclerView and
        // txtDateDetail; it also attaches the tap handler on the start-date label.
        unbinder = ButterKnife.bind(this, view);
        // Without this the fragment gets no onCreateOptionsMenu call, and the zoom items never
        // appear.
        setHasOptionsMenu(true);
        initObj();
        initView();
        initListener();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen. The label and the query come from datenow, so a
        // date picked earlier stays in effect.
        setDateSE(Integer.parseInt(Utils.yearNow()), Integer.parseInt(Utils.monthNow()), Integer.parseInt(Utils.dayNow()));
    }

    public void initObj() {
        listCompetitorStoreAdapter = new ListCompetitorStoreAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        salesCompetitorPresenter = new SalesCompetitorPresenter(context, this);

        listCompetitorStoreAdapter.setCheckFinish(new ListCompetitorStoreAdapter.CheckLisenter() {
            @Override
            public void clickFinish(int position) {

            }
        });
    }

    public void initView() {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listCompetitorStoreAdapter);

        // Shows the starting day before any data arrives; setDateSE writes the label again on
        // resume.
        txtDateDetail.setText("Date :" + Utils.convDate(datenow));
    }

    private void initListener() {
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs the adapter's filter on the whole current text after each edit.
                listCompetitorStoreAdapter.getFilter().filter(editable);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second unbind would throw.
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
    public void showSuccessful() {

    }

    @Override
    public void showFail() {

    }

    @Override
    public void setupView(SalesCompetitorStoreModel model) {
        // Replaces the list contents with the stores carried in the presenter's model.
        listCompetitorStoreAdapter.updateData(model.getResultStore());
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Both menu resources go into one menu, and only one of the two items is visible at a
        // time.
        getActivity().getMenuInflater().inflate(R.menu.menu_zoom_in, menu);
        getActivity().getMenuInflater().inflate(R.menu.menu_zoom_out, menu);
        super.onCreateOptionsMenu(menu, inflater);
        menuZoomIn = menu.findItem(R.id.action_zoom_in);
        menuZoomOut = menu.findItem(R.id.action_zoom_out);
        // Visibility follows menuIndex, so a rebuilt menu matches the current panel state.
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
                // Records the open state, so a rebuilt menu shows zoom-out, then swaps which item
                // is visible.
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
                // Records the closed state, so a rebuilt menu shows zoom-in again.
                menuIndex = 1;
                expandableLayout.collapse();
                menuZoomIn.setVisible(true);
                menuZoomOut.setVisible(false);
                return true;
            }
        });

    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based, so it is shifted by one, and both month and day are
        // padded to two digits: month index 0 and day 7 become 01 and 07.
        datenow = year + "-" +
                String.format("%02d", month + 1) + "-" +
                String.format("%02d", dayOfMonth);
        setDateSE(year, month + 1, dayOfMonth);
    }

    /**
     * Refreshes the date label and asks the presenter for that day's stores; both the label text
     * and the query come from the datenow field.
     */
    private void setDateSE(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month + 1, dayOfMonth);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        txtDateDetail.setText("Date :" + Utils.convDate(datenow));
        salesCompetitorPresenter.getStoreList(datenow);
    }

    /**
     * Opens the date picker at the given dash-separated year-month-day string, falling back to the
     * date field when the argument is null or empty. The string must split into at least three
     * numeric parts, or indexing or parsing throws.
     */
    private void selectDate(String date) {
        if (date == null || date.isEmpty()) {
            date = this.date;
        }

        String[] arrDate = date.split("-");
        String setYear = arrDate[0];
        String setMonth = arrDate[1];
        String setDay = arrDate[2];

        // Month is reduced by one because the picker counts months from zero; the chosen day comes
        // back through onDateSet.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                this,
                Integer.parseInt(setYear),
                Integer.parseInt(setMonth) - 1,
                Integer.parseInt(setDay)
        );
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");

    }

    /**
     * Called by the binding class when the start-date label is tapped; it opens the picker at the
     * day in datenow.
     */
    public void onViewClicked() {
        selectDate(datenow);
    }
}
