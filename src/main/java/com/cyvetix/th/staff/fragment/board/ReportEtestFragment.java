/*
 * Shows e-test question results per area for a chosen topic, set of position groups and set of
 * areas, and lets the user open one area's detail screen. The fragment creates a
 * QuestionReportPresenter and asks it for areas. listArea then requests topics and fills the area
 * multi-select, and setupTopicSpinner picks the first topic and builds the topic dialog. Any
 * change to the position, area or topic selection calls getQuestionResult with the shared groupId,
 * areaId, topic_id and date fields. The presenter answers through setupReportQuestion, which
 * rebuilds the result table, and a pair of options-menu items expands or collapses the filter
 * panel.
 */
package com.cyvetix.th.staff.fragment.board;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.fragment.pcm.QuestionResultByAreaActivity;
import com.cyvetix.th.staff.models.MultiAreaModel;
import com.cyvetix.th.staff.models.QuestionTopicModel;
import com.cyvetix.th.staff.models.ReportQuestionModel;
import com.cyvetix.th.staff.mvp.question_report.QuestionReportMvp;
import com.cyvetix.th.staff.mvp.question_report.QuestionReportPresenter;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import io.apptik.widget.multiselectspinner.BaseMultiSelectSpinner;
import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * The view fields without a modifier are assigned by ReportEtestFragment_ViewBinding, which is why
 * they are package-visible, and they are null again after onDestroyView.
 */
public class ReportEtestFragment extends Fragment implements QuestionReportMvp.QuestionReportView {

    TextView txtTopic;
    TableLayout lyArea;

    private Context context;
    private MenuItem menuZoomIn, menuZoomOut;
    private Unbinder unbinder;
    private QuestionReportMvp.QuestionReportPresenter questionReportPresenter;
    private List<QuestionTopicModel> questionTopic;
    /**
     * topic_id and date hold the selected topic; they stay 0 and null until setupTopicSpinner
     * copies them from the first topic.
     */
    private int topic_id;
    private List<MultiAreaModel.ListArea> arrListArea;

    MultiSelectSpinner multiArea;
    MultiSelectSpinner multiGroup;
    ExpandableRelativeLayout expandableLayout;

    /**
     * areaId and groupId are comma-separated id lists built by the multi-select listeners; they
     * stay null until the first selection and become an empty string when nothing is checked.
     */
    private String areaId, groupId, date;
    /**
     * Display names for multiArea, kept index-aligned with arrListArea so a checked index maps
     * back to an area id.
     */
    private ArrayList<String> arrayListArea = new ArrayList<>();
    private SpinnerDialog topicDialog;
    /**
     * Remembers whether the filter panel is collapsed, so onCreateOptionsMenu shows the matching
     * zoom item whenever the menu is rebuilt.
     */
    private boolean isZoomOut = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity is kept as the context for the presenter, the loading dialog and the
        // row inflater; it is set here before onCreateView runs.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_etest, container, false);
        // Binding must come first, since the spinner setup and the presenter callbacks write to
        // the bound views.
        unbinder = ButterKnife.bind(this, view);
        // Without this, onCreateOptionsMenu is not called and the zoom items never appear.
        setHasOptionsMenu(true);
        // The presenter must exist before initView, because initView asks it for areas straight
        // away.
        initQbj();
        initView();
        return view;
    }

    private void initQbj() {
        questionReportPresenter = new QuestionReportPresenter(context, this);
    }

    private void initView() {
        multilistGroup();
        // Starts the load chain: the area list comes back through listArea, which in turn requests
        // topics.
        questionReportPresenter.getListArea();
    }

    private void multilistGroup() {
        List<String> stringList = new ArrayList<>();
        stringList.add("PC");
        stringList.add("PCM");
        stringList.add("PCM Leader");
        stringList.add("Sales");
        stringList.add("Sales Event");
        stringList.add("ASM");

        // Each selection change rebuilds groupId: every checked index goes through getGroupId with
        // a ", " in front, so checking PC and Sales gives ", 4, 9", and cutting the first two
        // characters leaves "4, 9".
        multiGroup.setItems(stringList).setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
            @Override
            public void onItemsSelected(boolean[] selected) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < selected.length; i++) {
                    if (selected[i]) {
                        sb.append(", ").append(getGroupId(i));
                    }
                }

                String s = sb.toString();
                // The leading separator is cut only when something was appended; with nothing
                // checked the string is empty and is stored as is.
                if (s.length() > 2) {
                    groupId = s.substring(2);
                } else {
                    groupId = s;
                }

                // Reloads results with the current topic and the last value of the area filter.
                getQuestionResult(topic_id, date);
            }
        })
                .setTitle("Select Position")
                .setAllCheckedText("All Position")
                .setAllUncheckedText("- Select Position -")
                .setSelectAll(false);
    }

    private void multiListArea() {
        // Same joining as the position list, but each checked index is looked up in arrListArea,
        // which must stay in the same order as arrayListArea given to setItems.
        multiArea.setItems(arrayListArea).setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
            @Override
            public void onItemsSelected(boolean[] selected) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < selected.length; i++) {
                    if (selected[i]) {
                        sb.append(", ").append(arrListArea.get(i).getId());
                    }
                }

                String s = sb.toString();
                if (s.length() > 2) {
                    areaId = s.substring(2);
                } else {
                    areaId = s;
                }

                getQuestionResult(topic_id, date);
            }
        })
                .setTitle("Select Area")
                .setAllCheckedText("All Area")
                .setAllUncheckedText("- Select Area -")
                .setSelectAll(false);
    }

    /**
     * The dialog lists names in questionTopic order, so the clicked position indexes straight back
     * into questionTopic.
     */
    private void spnTopic() {

        ArrayList<String> list = new ArrayList<>();
        for (QuestionTopicModel model : questionTopic) {
            list.add(model.getName());
        }

        topicDialog = new SpinnerDialog(getActivity(), list, "Select Topic", "Close");
        topicDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // Picking a topic replaces both topic_id and date before reloading.
                topic_id = questionTopic.get(position).getId();
                date = questionTopic.get(position).getDate();
                txtTopic.setText(item);
                getQuestionResult(topic_id, date);
            }
        });

    }

    /**
     * Every filter change ends here; groupId and areaId are read from the fields, so each request
     * carries the latest selection of both lists.
     */
    private void getQuestionResult(int topicId, String date) {
        questionReportPresenter.getQuestionResult(groupId, areaId, topicId, date);
    }

    /**
     * Bound to lySelectTopic by the binding class; it shows the dialog that setupTopicSpinner
     * builds.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.lySelectTopic) {
            topicDialog.showSpinerDialog();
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
    public void showFail() {

    }

    @Override
    public void showMsg(String message) {

    }

    @Override
    public void showSuccessful() {

    }

    @Override
    public void setupTopicSpinner(List<QuestionTopicModel> questionTopic) {
        this.questionTopic = questionTopic;
        // Only the first topic's id, date and name are taken here, so the list must not be empty.
        topic_id = questionTopic.get(0).getId();
        date = questionTopic.get(0).getDate();
        txtTopic.setText(questionTopic.get(0).getName());
        spnTopic();
    }

    @Override
    public void setupReportQuestion(final List<ReportQuestionModel.DataItem> dataItemList) {
        // Clears the old rows so that each result set replaces the previous one rather than adding
        // to it.
        lyArea.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < dataItemList.size(); i++) {
            // Builds one row per area: the area name is underlined to mark it as tappable, and
            // coverage and pass rate are shown as received.
            View view = inflater.inflate(R.layout.layout_result_etest_area, null);
            TextView txtArea = (TextView) view.findViewById(R.id.txtArea);
            TextView txtCoverage = (TextView) view.findViewById(R.id.txtCoverage);
            TextView txtPassRate = (TextView) view.findViewById(R.id.txtPassRate);

            SpannableString content = new SpannableString(dataItemList.get(i).getArea());
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            txtArea.setText(content);
            txtCoverage.setText(dataItemList.get(i).getCoverage());
            txtPassRate.setText(dataItemList.get(i).getPassRate());

            // The loop index is copied to a final local so that the click listener can capture it.
            final int finalI = i;
            txtArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // topic_id, groupId and date are read when the row is tapped, not when it was
                    // built, so a later filter change alters what the detail screen receives.
                    QuestionResultByAreaActivity.newIntent(context,
                            dataItemList.get(finalI).getArea(),
                            dataItemList.get(finalI).getId(),
                            topic_id, groupId, date);
                }
            });

            lyArea.addView(view);
        }
    }

    @Override
    public void listArea(List<MultiAreaModel.ListArea> arrListArea) {
        // Topics are requested first; the area spinner is then filled from the new list below.
        questionReportPresenter.getTopicSpinner();
        this.arrListArea = arrListArea;
        // Clearing and refilling keeps arrayListArea aligned with the newly assigned arrListArea
        // on every call.
        arrayListArea.clear();
        for (MultiAreaModel.ListArea listArea : arrListArea) {
            arrayListArea.add(listArea.getName());
            System.out.println(listArea.getName());
        }
        multiListArea();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the bound fields are null from here on.
        unbinder.unbind();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Both zoom menus are inflated into the same menu, so both items can be looked up by id
        // below.
        getActivity().getMenuInflater().inflate(R.menu.menu_zoom_in, menu);
        getActivity().getMenuInflater().inflate(R.menu.menu_zoom_out, menu);
        super.onCreateOptionsMenu(menu, inflater);

        menuZoomIn = menu.findItem(R.id.action_zoom_in);
        menuZoomOut = menu.findItem(R.id.action_zoom_out);

        // Restores the state after the menu is recreated: while collapsed only zoom-in shows,
        // otherwise only zoom-out.
        if (isZoomOut) {
            menuZoomIn.setVisible(true);
            menuZoomOut.setVisible(false);
        } else {
            menuZoomIn.setVisible(false);
            menuZoomOut.setVisible(true);
        }

        menuZoomIn.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Zoom-in expands the filter panel, clears the flag and swaps which item is
                // visible.
                isZoomOut = false;
                expandableLayout.expand();
                menuZoomIn.setVisible(false);
                menuZoomOut.setVisible(true);
                return true;
            }
        });

        menuZoomOut.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Zoom-out collapses the panel and records that state for the next menu rebuild.
                isZoomOut = true;
                expandableLayout.collapse();
                menuZoomIn.setVisible(true);
                menuZoomOut.setVisible(false);
                return true;
            }
        });
    }

    // Maps the position list index to its group id
    private String getGroupId(int current) {
        // Indices follow the order of the names in multilistGroup, so index 3 (Sales) gives "9";
        // any index outside 0 to 5 gives an empty string.
        switch (current) {
            case 0:
                return "4";
            case 1:
                return "17";
            case 2:
                return "36";
            case 3:
                return "9";
            case 4:
                return "31";
            case 5:
                return "5";
            default:
                return "";
        }
    }
}
