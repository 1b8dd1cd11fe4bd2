/*
 * Turns user approval actions into interactor requests and maps the results onto the view. Each
 * method first checks connectivity. When offline it shows a toast and does not touch the loading
 * dialog. When online it shows the dialog, calls the interactor, parses the JSON reply with
 * LoganSquare and updates the view. The dialog is hidden on success, parse error and network
 * failure alike.
 */
package com.cyvetix.th.staff.mvp.asm_approve;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.PcmApproveModel;
import com.cyvetix.th.staff.models.ResponseModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class AsmApprovePresenter implements AsmApproveMvp.AsmApprovePresenter {

    private AsmApproveMvp.AsmApproveInteractor asmApproveInteractor;
    private AsmApproveMvp.AsmApproveView asmApproveView;
    private Context context;

    /**
     * Builds its own AsmApproveInteractor from the context, so the view only has to supply itself
     * and a context.
     */
    public AsmApprovePresenter(AsmApproveMvp.AsmApproveView asmApproveView, Context context) {
        this.asmApproveView = asmApproveView;
        this.context = context;
        this.asmApproveInteractor = new AsmApproveInteractor(context);
    }

    /**
     * Parses the reply as ResponseModel and passes its current date to showCurrentDate.
     */
    @Override
    public void getCurrentDate() {
        if (Utils.isConnectInternet(context)){

            asmApproveView.showDialogLoading();

            asmApproveInteractor.getCurrentDate(new AsmApproveListener() {
                                @Override
                                public void Success(String responseMsg) {

                                    Log.d("DEV", responseMsg);

                                    try{

                                        final ResponseModel current_date_model = LoganSquare.parse(responseMsg, ResponseModel.class);

                                        asmApproveView.showCurrentDate(current_date_model.getCurrentDate());
                                        asmApproveView.hideDialogLoading();

                                    }catch (IOException e){
                                        e.printStackTrace();
                                    }

                                    // Runs after the try/catch so the dialog also closes when
                                    // parsing throws an IOException.
                                    asmApproveView.hideDialogLoading();
                                }

                                @Override
                                public void Failure() {
                                    // A network failure closes the dialog without telling the
                                    // user.
                                    asmApproveView.hideDialogLoading();
                                }
                            });

        }else{
            Toast.makeText(context,"please connect to the internet." , Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the check-in approval and treats the reply as a PcmApproveModel.
     */
    @Override
    public void approveCheckIn(String chk_id, String status, String remark, String new_check_in, String groupId, String late_time) {
        if (Utils.isConnectInternet(context)){

            asmApproveView.showDialogLoading();

            asmApproveInteractor.approveCheckIn(chk_id, status, remark, new_check_in, groupId, late_time, new AsmApproveListener() {
                @Override
                public void Success(String responseMsg) {

                    Log.d("DEV", responseMsg);

                    try{

                        final PcmApproveModel response_model = LoganSquare.parse(responseMsg, PcmApproveModel.class);

                        final String SUCCESS = response_model.getSuccess();
                        final String MSG     = response_model.getMsg();

                        // An exact, case-sensitive "COMPLETE" moves on through intentComplete. Any
                        // other value shows the server's msg as the error.
                        if(SUCCESS.equals("COMPLETE")){
                            asmApproveView.intentComplete();
                        }else{
                            asmApproveView.showToastError(MSG);
                        }

                        asmApproveView.hideDialogLoading();

                    }catch (IOException e){
                        e.printStackTrace();
                        // Only IOException from parsing is caught. It gives the user a generic
                        // message instead of the server's msg.
                        asmApproveView.showToastError("Unable to read the server response.");
                    }

                    // Closes the dialog on the parse-error path as well, since the in-try hide is
                    // skipped there.
                    asmApproveView.hideDialogLoading();
                }

                @Override
                public void Failure() {
                    asmApproveView.hideDialogLoading();
                }
            });

        }else{
            Toast.makeText(context,"please connect to the internet." , Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as approveCheckIn, without late_time, against the leave endpoints.
     */
    @Override
    public void approveLeave(String chk_id, String status, String remark, String new_check_in, String groupId) {
        if (Utils.isConnectInternet(context)){

            asmApproveView.showDialogLoading();

            asmApproveInteractor.approveLeave(chk_id, status, remark, new_check_in, groupId, new AsmApproveListener() {
                @Override
                public void Success(String responseMsg) {

                    Log.d("DEV", responseMsg);

                    try{

                        final PcmApproveModel response_model = LoganSquare.parse(responseMsg, PcmApproveModel.class);

                        final String SUCCESS = response_model.getSuccess();
                        final String MSG     = response_model.getMsg();

                        if(SUCCESS.equals("COMPLETE")){
                            asmApproveView.intentComplete();
                        }else{
                            asmApproveView.showToastError(MSG);
                        }

                        asmApproveView.hideDialogLoading();

                    }catch (IOException e){
                        e.printStackTrace();
                        asmApproveView.showToastError("Unable to read the server response.");
                    }

                    asmApproveView.hideDialogLoading();
                }

                @Override
                public void Failure() {
                    asmApproveView.hideDialogLoading();
                }
            });

        }else{
            Toast.makeText(context,"please connect to the internet." , Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as approveLeave, but the interactor posts it to the overtime endpoint.
     */
    @Override
    public void approveOT(String chk_id, String status, String remark, String new_check_in, String groupId) {
        if (Utils.isConnectInternet(context)){

            asmApproveView.showDialogLoading();

            asmApproveInteractor.approveOT(chk_id, status, remark, new_check_in, groupId, new AsmApproveListener() {
                @Override
                public void Success(String responseMsg) {

                    Log.d("DEV", responseMsg);

                    try{

                        final PcmApproveModel response_model = LoganSquare.parse(responseMsg, PcmApproveModel.class);

                        final String SUCCESS = response_model.getSuccess();
                        final String MSG     = response_model.getMsg();

                        if(SUCCESS.equals("COMPLETE")){
                            asmApproveView.intentComplete();
                        }else{
                            asmApproveView.showToastError(MSG);
                        }

                        asmApproveView.hideDialogLoading();

                    }catch (IOException e){
                        e.printStackTrace();
                        asmApproveView.showToastError("Unable to read the server response.");
                    }

                    asmApproveView.hideDialogLoading();
                }

                @Override
                public void Failure() {
                    asmApproveView.hideDialogLoading();
                }
            });

        }else{
            Toast.makeText(context,"please connect to the internet." , Toast.LENGTH_SHORT).show();
        }
    }
}
