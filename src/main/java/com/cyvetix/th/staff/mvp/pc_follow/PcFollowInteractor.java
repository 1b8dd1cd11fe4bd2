/*
 * Wraps each server call for this screen in a form POST through ApiService and hands the raw reply
 * body to a PcFollowListener. Every method builds a fresh RequestParams and posts it to its own
 * endpoint. It forwards onSuccess as Success(results) and onFailure as Failed(), so parsing and
 * any UI reaction stay with the caller. The send methods and getListPc add the staff id that
 * UserHelper returns for the held Context, which is why the interactor keeps that Context. No
 * state is shared between calls apart from the ApiService instance.
 */
package com.cyvetix.th.staff.mvp.pc_follow;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

import java.io.File;
import java.io.FileNotFoundException;

public class PcFollowInteractor implements PcFollowMvp.PcFollowInteracter {

    /**
     * One ApiService, created in the constructor, carries every request this interactor sends.
     */
    private ApiService apiService;
    /**
     * Kept only to build a UserHelper when a request needs the stored staff id.
     */
    private Context context;

    public PcFollowInteractor (Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    /**
     * Asks for the sales-skill status of one staff member on one topic, sending both ids as form
     * fields exactly as passed.
     */
    @Override
    public void getStatusTest(String staff_id, String topic_id, final PcFollowListener pcFollowListener) {
        RequestParams params = new RequestParams();
        params.put("staff_id",staff_id);
        params.put("topic_id",topic_id);
        apiService.post("https://api.staff.example/api/sales-skill-status",params,new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String results) {
                pcFollowListener.Success(results);
            }

            @Override
            public void onFailure(int Error) {
                // The int error code stops here because Failed() takes no argument, so callers get
                // the same signal for every kind of failure.
                pcFollowListener.Failed();
            }
        });
    }

    /**
     * Same two-field request as getStatusTest, posted to the role-play question endpoint; the
     * reply is passed on unparsed.
     */
    @Override
    public void getSalesSkillQuestionRolePlay(String staff_id, String topic_id, final PcFollowListener pcFollowListener) {
        RequestParams params = new RequestParams();
        params.put("staff_id",staff_id);
        params.put("topic_id",topic_id);
        apiService.post("https://api.staff.example/api/sales-skill-question-roleplay",params,new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String results) {
                pcFollowListener.Success(results);
            }

            @Override
            public void onFailure(int Error) {
                pcFollowListener.Failed();
            }
        });
    }

    /**
     * Same two-field request again, sent to the e-test question endpoint.
     */
    @Override
    public void getSalesSkillQuestionEtest(final String staff_id, final String topic_id, final PcFollowListener pcFollowListener) {
        RequestParams params = new RequestParams();
        params.put("staff_id",staff_id);
        params.put("topic_id",topic_id);
        apiService.post("https://api.staff.example/api/sales-skill-question-etest",params,new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String results) {
                pcFollowListener.Success(results);
            }

            @Override
            public void onFailure(int Error) {
                pcFollowListener.Failed();
            }
        });
    }

    /**
     * Sends one role-play answer set: staff_id and topic_id as given, data as an opaque string,
     * and pcm_id taken from UserHelper rather than from the arguments.
     */
    @Override
    public void sendRolePlay(String staff_id, String topic_id, String data, String filePic, final PcFollowListener pcFollowListener) {
        RequestParams params = new RequestParams();
        UserHelper userHelper = new UserHelper(context);
        params.put("staff_id",staff_id);
        params.put("topic_id",topic_id);
        // pcm_id comes from the staff id UserHelper holds for this Context, so it can differ from
        // the staff_id argument sent alongside it.
        params.put("pcm_id",userHelper.getStaffId());
        params.put("data",data);
        apiService.post("https://api.staff.example/api/sales-skill-send-roleplay",params,new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String results) {
                pcFollowListener.Success(results);
            }

            @Override
            public void onFailure(int Error) {
                pcFollowListener.Failed();
            }
        });
    }

    /**
     * Same fields as sendRolePlay, posted to the e-test send endpoint.
     */
    @Override
    public void sendEtest(String staff_id, String topic_id, String data, String filePic, final PcFollowListener pcFollowListener) {
        RequestParams params = new RequestParams();
        UserHelper userHelper = new UserHelper(context);
        params.put("staff_id",staff_id);
        params.put("topic_id",topic_id);
        params.put("pcm_id",userHelper.getStaffId());
        params.put("data",data);
        apiService.post("https://api.staff.example/api/sales-skill-send-etest",params,new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String results) {
                pcFollowListener.Success(results);
            }

            @Override
            public void onFailure(int Error) {
                pcFollowListener.Failed();
            }
        });
    }

    /**
     * Sends the collected answers with an attached picture: data is the JSON text the presenter
     * builds, and filepic is the file at the filePic path.
     */
    @Override
    public void sendToServer(String staff_id, String data, String filePic, final PcFollowListener pcFollowListener) {
        RequestParams params = new RequestParams();
        UserHelper userHelper = new UserHelper(context);
        params.put("staff_id",staff_id);
        params.put("pcm_id",userHelper.getStaffId());
        params.put("data",data);
        // RequestParams.put with a File throws FileNotFoundException when the file is absent. The
        // catch only prints the trace, so the post still goes out with staff_id, pcm_id and data
        // but no filepic part.
        try {
            File file = new File(filePic);
            params.put("filepic",file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        apiService.post("https://api.staff.example/api/sales-skill-send",params,new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String results) {
                pcFollowListener.Success(results);
            }

            @Override
            public void onFailure(int Error) {
                pcFollowListener.Failed();
            }
        });
    }

    /**
     * Lists the entries to follow for the staff id UserHelper holds; show_all goes out unchanged
     * as an int form field.
     */
    @Override
    public void getListPc(int show_all, final PcFollowListener pcFollowListener) {
        UserHelper userHelper = new UserHelper(context);
        RequestParams params = new RequestParams();
        params.put("staff_id",userHelper.getStaffId());
        params.put("show_all",show_all);
        apiService.post("https://api.staff.example/api/list-pc-follow",params,new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String results) {
                pcFollowListener.Success(results);
            }

            @Override
            public void onFailure(int Error) {
                pcFollowListener.Failed();
            }
        });
    }

    /**
     * Fetches history for the given staff_id, the only field in this request.
     */
    @Override
    public void getHistory(String staff_id, final PcFollowListener pcFollowListener) {
        RequestParams params = new RequestParams();
        params.put("staff_id",staff_id);
        apiService.post("https://api.staff.example/api/list-pc-follow-history",params,new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String results) {
                pcFollowListener.Success(results);
            }

            @Override
            public void onFailure(int Error) {
                pcFollowListener.Failed();
            }
        });
    }
}
