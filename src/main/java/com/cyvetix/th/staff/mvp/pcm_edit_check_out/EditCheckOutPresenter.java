/*
 * Drives the check-out edit view from interactor results. Both actions check connectivity first
 * and, when offline, only show a toast. When online they open the loading dialog, call the
 * interactor, and parse the JSON response with LoganSquare, then either update the view or show a
 * toast. Failures are reported only as toasts, because the view has no failure method.
 */
package com.cyvetix.th.staff.mvp.pcm_edit_check_out;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.ResponseModel;
import com.cyvetix.th.staff.models.SalesTrackingModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class EditCheckOutPresenter implements EditCheckOutMvp.EditCheckOutPresenter {

    private Context context;
    private EditCheckOutMvp.EditCheckOutView editCheckOutView;
    private EditCheckOutMvp.EditCheckOutInteractor editCheckOutInteractor;

    public EditCheckOutPresenter(Context context,EditCheckOutMvp.EditCheckOutView editCheckOutView){
        this.context=context;
        this.editCheckOutView=editCheckOutView;
        this.editCheckOutInteractor=new EditCheckOutInteractor(context);
    }

    @Override
    public void getCurrentDate() {

        if(Utils.isConnectInternet(context)){
            editCheckOutView.showDialogLoading();
            editCheckOutInteractor.getCurrentDate(new EditCheckOutListener() {
                @Override
                public void callSuccess(String response) {

                    Log.d("DEV",response);
                    ResponseModel model= null;
                    try {
                        model = LoganSquare.parse(response,ResponseModel.class);
                        // After a successful parse, the date field goes to the view as it is, with
                        // no check or formatting.
                        editCheckOutView.showCurrentDate(model.getCurrentDate());
                        editCheckOutView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context,"Load Date Error !!",Toast.LENGTH_SHORT).show();
                    }
                    // This call runs after the try/catch, so a parse error also closes the dialog
                    // after its toast.
                    editCheckOutView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    editCheckOutView.hideDialogLoading();
                    Toast.makeText(context,"Load Date Fail !!",Toast.LENGTH_SHORT).show();
                }
            });
        }else{
            Toast.makeText(context,"please connect to the internet.",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendEdit(String id) {

        if(Utils.isConnectInternet(context)){
            editCheckOutView.showDialogLoading();
            editCheckOutInteractor.sendEdit(id,new EditCheckOutListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV",response);
                    try {
                        SalesTrackingModel model=LoganSquare.parse(response,SalesTrackingModel.class);
                        // As in the approval flow, only an exact COMPLETE counts as success; any
                        // other value shows the send error toast instead of calling showSuccess.
                        if(model.getSuccess().equals("COMPLETE")){
                            editCheckOutView.showSuccess();
                        }else{
                            Toast.makeText(context,"Send Error !!",Toast.LENGTH_SHORT).show();
                        }
                        // Here the dialog is hidden inside each branch instead of after the
                        // try/catch, so both the normal path and the parse-error path close it.
                        editCheckOutView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        editCheckOutView.hideDialogLoading();
                        Toast.makeText(context,"Send Error !!",Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void callFailure() {
                    editCheckOutView.hideDialogLoading();
                    // Transport failures show Send Fail, while parse and server errors show Send
                    // Error, so the two kinds can be told apart.
                    Toast.makeText(context,"Send Fail !!",Toast.LENGTH_SHORT).show();
                }
            });
        }else{
            // Offline, no dialog is opened and no request is made.
            Toast.makeText(context,"please connect to the internet.",Toast.LENGTH_SHORT).show();
        }
    }
}
