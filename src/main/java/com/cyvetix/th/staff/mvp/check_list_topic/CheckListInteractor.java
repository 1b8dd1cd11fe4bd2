/*
 * Posts the requests behind the check-list screens through one ApiService and forwards each raw
 * reply to an OnServiceListener. These cover topic lists, answers with a photo, PC lists, history
 * and reports, and area and active-PC lists. Every call puts the staff id from UserHelper into the
 * form, under staff_id or pcm_id depending on the endpoint. Two calls switch endpoint on the topic
 * id: a topic of 0 goes to the active-PC send or report address, and any other value goes to the
 * check-list one. Failures reach the listener without the HTTP status code.
 */
package com.cyvetix.th.staff.mvp.check_list_topic;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Map;

public class CheckListInteractor implements CheckListMvp.CheckListInteractor {

    /**
     * Read only through new UserHelper instances, one per lookup.
     */
    private Context context;
    private ApiService apiService;

    public CheckListInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getTopicSpinner(final CheckListListener.OnServiceListener listener) {
        String urlApi = "https://api.staffapp.example/api/get-topic-spinner";
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        apiService.post(urlApi, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String res) {
                listener.callSuccess(res);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getTopic(String topic_id, String pc_id, final CheckListListener.OnServiceListener listener) {
        String urlApi = "https://api.staffapp.example/api/check-list-topic";
        RequestParams params = new RequestParams();
        // Here the staff id goes out under pcm_id, while most other calls name it staff_id.
        params.put("pcm_id", new UserHelper(context).getStaffId());
        params.put("pc_id", pc_id);
        params.put("topic_id", topic_id);
        apiService.post(urlApi, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String res) {
                listener.callSuccess(res);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void sendAnswer(String pc_id, String pic_path, int topic_id, String answer, Map<String, String> map, final CheckListListener.OnServiceListener listener) {
        // The File is built before any other step, so pic_path must be non-null or the File
        // constructor throws NullPointerException.
        File pic_check_in = new File(pic_path);
        // An empty start value that both branches below replace.
        String urlApi = "";
        RequestParams params = new RequestParams();
        params.put("pcm_id", new UserHelper(context).getStaffId());
        params.put("pc_id", pc_id);
        params.put("topic_id", topic_id);
        params.put("answer", answer);
        // Example: topic_id 0 adds the map under params and posts to pc-active-send; topic_id 5
        // adds no map and posts to send-check-list.
        if (topic_id == 0) {
            params.put("params", map);
            urlApi = "https://api.staffapp.example/api/pc-active-send";
        } else {
            urlApi = "https://api.staffapp.example/api/send-check-list";
        }
        try {
            // A missing picture file is only printed; unlike the overtime sends, the post still
            // goes ahead and the listener is not told.
            params.put("filepic", pic_check_in);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        apiService.post(urlApi, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String res) {
                listener.callSuccess(res);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getPcList(String area_id, String market_name_id, String store_id, final CheckListListener.OnServiceListener listener) {
        String urlApi = "https://api.staffapp.example/api/pcm-pc-list";
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        // The area, market name and store ids are sent as given; the interface names the last one
        // shopGroupId, but it is sent as store_id.
        params.put("area_id", area_id);
        params.put("market_name_id", market_name_id);
        params.put("store_id", store_id);
        apiService.post(urlApi, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String res) {
                listener.callSuccess(res);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getShopCheckHistory(String topic_id, Map<String, String> map, final CheckListListener.OnServiceListener listener) {
        String urlApi = "https://api.staffapp.example/api/check-list-history";
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        params.put("topic_id", topic_id);
        // The caller's map travels with the topic id under the single key params.
        params.put("params", map);
        apiService.post(urlApi, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String res) {
                listener.callSuccess(res);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getCheckListHistoryReport(String topic_id, String group_id, String area_id, String date, final CheckListListener.OnServiceListener listener) {
        String urlApi = "";
        // topic_id is compared with the string "0" and must be non-null; "0" selects the active-PC
        // report, and any other value selects the check-list history report.
        if (topic_id.equals("0")) {
            urlApi = "https://api.staffapp.example/api/pc-active-report";
        } else {
            urlApi = "https://api.staffapp.example/api/check-list-history-report";
        }
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        // user_group comes from the stored group id and is separate from the group_id argument
        // sent two lines below.
        params.put("user_group", new UserHelper(context).getGroup_id());
        params.put("topic_id", topic_id);
        params.put("group_id", group_id);
        params.put("area_id", area_id);
        params.put("date", date);
        // The debug logs echo values that were just sent; the first two are read again from new
        // UserHelper instances.
        Log.d("get staff_id", String.valueOf(new UserHelper(context).getStaffId()));
        Log.d("get user_group", String.valueOf(new UserHelper(context).getGroup_id()));
        Log.d("get topic_id", String.valueOf(topic_id));
        Log.d("get area_id", String.valueOf(area_id));
        Log.d("get date", String.valueOf(date));
        apiService.post(urlApi, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String res) {
                listener.callSuccess(res);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getListArea(final CheckListListener.OnServiceListener listener) {
        // The only address in this class taken from URLService; the others are fixed strings.
        final String urlApi = URLService.getURL_BOARD_ALL_AREA_LIST();
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        apiService.post(urlApi, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String res) {
                listener.callSuccess(res);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getPcActiveList(final CheckListListener.OnServiceListener listener) {
        String urlApi = "https://api.staffapp.example/api/pc-active-list";
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        apiService.post(urlApi, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String res) {
                listener.callSuccess(res);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    @Override
    public void getListPcIndex(final CheckListListener.OnServiceListener listener) {
        // The same single staff_id form as getPcActiveList, sent to the pc-index address.
        String urlApi = "https://api.staffapp.example/api/pc-active-list-pc-index";
        RequestParams params = new RequestParams();
        params.put("staff_id", new UserHelper(context).getStaffId());
        apiService.post(urlApi, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String res) {
                listener.callSuccess(res);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }
}
