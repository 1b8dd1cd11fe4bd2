/*
 * Fragment dialog with an untitled, transparent window that lists answer-history items through
 * ListAnswerHistoryAdapter in a vertical RecyclerView. newInstance stores the items on the
 * instance, and onCreateView hands them to the adapter once it is attached. The Close button calls
 * the optional CheckLisenter and then dismisses.
 */
package com.cyvetix.th.staff.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListAnswerHistoryAdapter;
import com.cyvetix.th.staff.models.LoadQuestionsModel;

import java.util.List;

/**
 * Lists the questions answered wrongly, with the given and the correct answer; Close tells the
 * listener and dismisses. The list is held by the instance, not the arguments, so it is not kept
 * across recreation.
 */
public class AnswerHistoryDialog extends DialogFragment {

    private List<LoadQuestionsModel.AnswerHistoryItem> answerHistoryItems;
    private CheckLisenter checkLisenter;

    public static AnswerHistoryDialog newInstance(List<LoadQuestionsModel.AnswerHistoryItem> answerHistoryItems) {
        AnswerHistoryDialog dialog = new AnswerHistoryDialog();
        dialog.answerHistoryItems = answerHistoryItems;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);
        // requestFeature has to run before any content is set; onCreateDialog runs before the
        // fragment's view is put into the dialog, so it is allowed here.
        d.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Transparent, so that only the inflated layout's own background shows.
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches no longer close it; Back still can, and that path never calls clickOK.
        d.setCanceledOnTouchOutside(false);
        return d;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no parent, the root's layout params are dropped and the dialog window sizes the
        // view.
        View view = inflater.inflate(R.layout.dialog_answer_history, null);
        ListAnswerHistoryAdapter adapter = new ListAnswerHistoryAdapter(getActivity());
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.updateData(answerHistoryItems);
        view.findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkLisenter != null) {
                    // The listener runs before dismiss, while the dialog is still showing.
                    checkLisenter.clickOK();
                }
                dismiss();
            }
        });
        return view;
    }

    /**
     * Held only in a field, so it has to be set again on a recreated instance.
     */
    public void setNotificationLisenter(CheckLisenter lisenter) {
        this.checkLisenter = lisenter;
    }

    public interface CheckLisenter {
        void clickOK();
    }
}
