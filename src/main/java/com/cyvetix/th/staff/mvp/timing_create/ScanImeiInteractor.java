/*
 * Builds the POST requests for the timing-create screen and sends them through one ApiServiceSend
 * that lives as long as this object. Each method fills a RequestParams from its arguments, from
 * the logged-in staff data read through UserHelper, or from both, and then posts it. Each method
 * turns the ApiServiceSend callbacks into calls on the presenter's OnServiceListener: success
 * passes the raw response string on unparsed, and failure drops the status code and calls
 * callFailure. Only sendTiming forwards upload progress; the other requests ignore it, and parsing
 * is left to the caller.
 */
package com.cyvetix.th.staff.mvp.timing_create;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.models.CalculateMobileResult;
import com.cyvetix.th.staff.models.ImeiDetailModel;
import com.cyvetix.th.staff.service.ApiServiceSend;
import com.cyvetix.th.staff.utils.UserHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;

public class ScanImeiInteractor implements ScanImeiMvp.ScanImeiInteractor {

    /**
     * Used only to build the UserHelper instances that supply the staff and group ids.
     */
    private Context context;
    /**
     * Shared by every request this object sends.
     */
    private ApiServiceSend apiService;

    public ScanImeiInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiServiceSend();
    }

    @Override
    public void getCheckInStatus(final ScanImeiListener.OnServiceListener listener) {
        // Asks the server for the current staff member's check-in state; the result feeds the
        // presenter's button enabling and agreement text.
        String url = URLService.getURL_TIMING_STATUS_CHECK_IN();

        RequestParams requestParams = new RequestParams();
        // A new UserHelper is built for each value; both ids come from the stored user, not from
        // any argument.
        requestParams.put("staff_id", new UserHelper(context).getStaffId());
        requestParams.put("group_id", new UserHelper(context).getGroup_id());

        apiService.post(url, requestParams, new ApiServiceSend.ApiServiceListener() {
            @Override
            public void onProgress(long bytesWritten, long totalSize) {

            }

            @Override
            public void onSuccess(String response) {
                // The raw JSON string is passed on unchanged; the presenter parses it.
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // The HTTP status code is dropped here, so listeners only learn that the call
                // failed.
                listener.callFailure();
            }
        });

    }

    @Override
    public void getImeiDetail(final String imei, final ScanImeiListener.OnServiceListener listener) {
        String url = URLService.getURL_IMEI_DETAIL();

        RequestParams requestParams = new RequestParams();
        // The scanned or typed IMEI is sent unchanged under imei_sn, with no format check at this
        // point.
        requestParams.put("imei_sn", imei);

        apiService.post(url, requestParams, new ApiServiceSend.ApiServiceListener() {
            @Override
            public void onProgress(long bytesWritten, long totalSize) {

            }

            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void sendTiming(final HashMap<String, String> params, final ScanImeiListener.OnServiceListener listener) {
        String url = URLService.getURL_TIMING_CREATE();

        // Every field except staff_id is read from the caller's map, so a key that is absent gives
        // null to put for that name; the keys must match the ones written here exactly.
        RequestParams requestParams = new RequestParams();
        requestParams.put("staff_id", new UserHelper(context).getStaffId());
        requestParams.put("store_id", params.get("store_id"));
        requestParams.put("imei", params.get("imei"));
        requestParams.put("product", params.get("product"));
        requestParams.put("model", params.get("model"));
        requestParams.put("customer_name", params.get("customer_name"));
        requestParams.put("phone_number", params.get("phone_number"));
        requestParams.put("email", params.get("email"));
        requestParams.put("address", params.get("address"));
        requestParams.put("note", params.get("note"));
        requestParams.put("pre_order_status", params.get("pre_order_status"));
        requestParams.put("warrant_no", params.get("warrant_no"));
        // The photo is optional. If a path is set but the file does not exist, the exception is
        // only printed and the request still goes out without the photo.
        if (params.get("photo") != null) {
            try {
                requestParams.put("photo", new File(params.get("photo")));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        apiService.post(url, requestParams, new ApiServiceSend.ApiServiceListener() {
            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                // Only this request forwards progress, which drives the percentage in the
                // presenter's SendingDialog.
                listener.onProgress(bytesWritten, totalSize);
            }

            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });

    }

    @Override
    public void sendTimingIssue(ImeiDetailModel.Issue issue, final ScanImeiListener.OnServiceListener listener) {
        String url = URLService.getURL_TIMING_ISSUE();

        RequestParams requestParams = new RequestParams();
        // Every field, staff_id included, is taken from the Issue the server returned earlier
        // rather than from UserHelper.
        requestParams.put("issue_type", issue.getIssueType());
        requestParams.put("staff_id", issue.getStaffId());
        requestParams.put("imei", issue.getImei());
        requestParams.put("store", issue.getStore());
        requestParams.put("timing_date", issue.getTimingDate());

        apiService.post(url, requestParams, new ApiServiceSend.ApiServiceListener() {
            @Override
            public void onProgress(long bytesWritten, long totalSize) {

            }

            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void sendToCalculateMobile(
            HashMap<String, String> mParams,
            CalculateMobileResult calculateMobileResult,
            String pathPhotoFrontPhone,
            String pathPhotoBackPhone,
            String pathPhotoPublicCard,
            String pathCustomerSignature,
            String edtCusPublicId,
            String edtImeiOthe,
            final ScanImeiListener.OnServiceListener listener) {

        RequestParams requestParams = new RequestParams();
        // Grading values come from calculateMobileResult, the IMEI and store come from the same
        // map that was passed to sendTiming, and the typed public id and old IMEI come from the
        // extra string arguments.
        requestParams.put("model_id", calculateMobileResult.getModel_id());
        requestParams.put("rom_id", calculateMobileResult.getRom_id());
        requestParams.put("imei", mParams.get("imei"));
        requestParams.put("imei_old", edtImeiOthe);
        requestParams.put("store_id", mParams.get("store_id"));
        requestParams.put("turnon_id", calculateMobileResult.getTurnon_id());
        requestParams.put("logout_id", calculateMobileResult.getLogout_id());
        requestParams.put("condition_id", calculateMobileResult.getCond_id());
        requestParams.put("grade", calculateMobileResult.getGrade());
        requestParams.put("scratch_number", calculateMobileResult.getScratch_number());
        requestParams.put("scratch_size", calculateMobileResult.getScratch_size());
        requestParams.put("buy_id", calculateMobileResult.getBuy_id());
        requestParams.put("public_id", edtCusPublicId);
        requestParams.put("value", calculateMobileResult.getValue());
        requestParams.put("oppo_support", calculateMobileResult.getOppoSupport());
        requestParams.put("po_support", calculateMobileResult.getPurchaseSupport());
        requestParams.put("total", calculateMobileResult.getTotal());
        requestParams.put("accessory_id", calculateMobileResult.getAccessory());
        requestParams.put("problem_id", calculateMobileResult.getProblem());
        requestParams.put("staff_id", new UserHelper(context).getStaffId());

        // RequestParams.put with a File throws FileNotFoundException for a missing file. A missing
        // photo reports a failure to the listener and the request is not sent.
        try {
            requestParams.put("img_front", new File(pathPhotoFrontPhone));
            requestParams.put("img_back", new File(pathPhotoBackPhone));
            requestParams.put("img_public_id", new File(pathPhotoPublicCard));
            requestParams.put("img_signature", new File(pathCustomerSignature));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            listener.callFailure();
            return;
        }

        // Posts to a fixed absolute URL instead of one from URLService. Progress is ignored, so
        // the SendingDialog count stays at whatever sendTiming last set.
        apiService.post("https://api.vendor.example/api/mobile-calculate-mobile-ins", requestParams, new ApiServiceSend.ApiServiceListener() {
            @Override
            public void onProgress(long bytesWritten, long totalSize) {

            }

            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });

    }
}
