/*
 * Holds the network calls for the Eleven Star feature. Each method builds loopj RequestParams,
 * posts them to one endpoint through a shared ApiService and passes the raw reply or a bare
 * failure to the listener, with no parsing. Most calls add the signed-in staff id from a new
 * UserHelper. The overloads and getAttachViewList instead send a staff id the caller supplies, so
 * they can query another staff member's data on the same endpoint. getPromoterInfo sends the group
 * id in place of a staff id. sendPromoter uploads a file, and sendRolePlay records both the acting
 * user and the staff being assessed.
 */
package com.cyvetix.th.staff.mvp.eleven_star;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;

public class ElevenStarInteractor implements ElevenStarMvp.ElevenStarInteractor {

    /**
     * Kept so each call can build a UserHelper for the current staff id or group id.
     */
    private Context context;
    /**
     * Created once and shared by every request this instance sends.
     */
    private ApiService apiService;

    /**
     * Package-private, so only code in this package can create one.
     */
    ElevenStarInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
    }

    /**
     * Sends only the signed-in staff id.
     */
    @Override
    public void getElevenStarProduct(final ElevenStarListener.OnServiceListener listener) {
        RequestParams param = new RequestParams();
        param.put("staff_id", new UserHelper(context).getStaffId());
        apiService.post("https://api.staff-app.example/api/get-eleven-star-product", param, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String string) {
                listener.callSuccess(string);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    /**
     * id goes out as product_id and group as group_id, alongside the signed-in staff id.
     */
    @Override
    public void getElevenStarStaff(int id,String group, final ElevenStarListener.OnServiceListener listener) {
        RequestParams param = new RequestParams();
        param.put("staff_id", new UserHelper(context).getStaffId());
        param.put("product_id", id);
        param.put("group_id", group);
        apiService.post("https://api.staff-app.example/api/get-eleven-star-staff", param, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String string) {
                listener.callSuccess(string);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    /**
     * Adds the topicId as topic_id to the signed-in staff id.
     */
    @Override
    public void getElevenStarQuestion(String topicId, final ElevenStarListener.OnServiceListener listener) {
        RequestParams param = new RequestParams();
        param.put("staff_id", new UserHelper(context).getStaffId());
        param.put("topic_id", topicId);
        apiService.post("https://api.staff-app.example/api/get-eleven-star-question", param, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String string) {
                listener.callSuccess(string);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    /**
     * Sends productId as product_id with the signed-in staff id.
     */
    @Override
    public void getElevenStarMenuPc(int productId, final ElevenStarListener.OnServiceListener listener) {
        RequestParams param = new RequestParams();
        param.put("staff_id", new UserHelper(context).getStaffId());
        param.put("product_id", productId);
        apiService.post("https://api.staff-app.example/api/get-eleven-star-menu-pc", param, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String string) {
                listener.callSuccess(string);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    /**
     * Sends no staff id: the staff_code to look up travels with the signed-in user's group id,
     * read from UserHelper.
     */
    @Override
    public void getPromoterInfo(String code, final ElevenStarListener.OnServiceListener listener) {
        RequestParams param = new RequestParams();
        param.put("staff_code", code);
        param.put("group_id", new UserHelper(context).getGroup_id());
        apiService.post("https://api.staff-app.example/api/get-eleven-star-check-staff", param, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String string) {
                listener.callSuccess(string);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    /**
     * The three text fields are read from data by the keys promoter_name, building and store_name.
     * topicId and the signed-in staff id are added. The image at path is attached as filepic.
     */
    @Override
    public void sendPromoter(HashMap<String, String> data, int topicId, String path, final ElevenStarListener.OnServiceListener listener) {
        RequestParams param = new RequestParams();
        param.put("staff_id", new UserHelper(context).getStaffId());
        param.put("promoter_name", data.get("promoter_name"));
        param.put("building", data.get("building"));
        param.put("store_name", data.get("store_name"));
        param.put("topic_id", topicId);
        try {
            // The loopj RequestParams file put throws FileNotFoundException when the file is
            // missing. The catch only prints the trace, and the request is still posted without
            // filepic.
            param.put("filepic", new File(path));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        apiService.post("https://api.staff-app.example/api/send-eleven-star-promoter", param, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String string) {
                listener.callSuccess(string);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    /**
     * Lists promoters for a topic using the signed-in staff id. The overload below posts to the
     * same endpoint with a staff id the caller chooses.
     */
    @Override
    public void getPromoter(int topicId, final ElevenStarListener.OnServiceListener listener) {
        RequestParams param = new RequestParams();
        param.put("staff_id", new UserHelper(context).getStaffId());
        param.put("topic_id", topicId);
        apiService.post("https://api.staff-app.example/api/get-eleven-star-promoter", param, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String string) {
                listener.callSuccess(string);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    /**
     * Same request as the one-argument getPromoter, but staff_id is the given staffId instead of
     * the signed-in user.
     */
    @Override
    public void getPromoter(int topicId, String staffId, final ElevenStarListener.OnServiceListener listener) {
        RequestParams param = new RequestParams();
        param.put("staff_id", staffId);
        param.put("topic_id", topicId);
        apiService.post("https://api.staff-app.example/api/get-eleven-star-promoter", param, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String string) {
                listener.callSuccess(string);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    /**
     * Sends the signed-in staff id and topic only. The four-argument overload adds live_id and an
     * explicit staff id for the same endpoint.
     */
    @Override
    public void getAttach(int topicId, final ElevenStarListener.OnServiceListener listener) {
        RequestParams param = new RequestParams();
        param.put("staff_id", new UserHelper(context).getStaffId());
        param.put("topic_id", topicId);
        apiService.post("https://api.staff-app.example/api/get-eleven-star-attach", param, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String string) {
                listener.callSuccess(string);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    /**
     * Lists attachments for a topic for the signed-in staff. getAttachViewList hits the same
     * endpoint for a chosen staff id.
     */
    @Override
    public void getAttachList(int topicId, final ElevenStarListener.OnServiceListener listener) {
        RequestParams param = new RequestParams();
        param.put("staff_id", new UserHelper(context).getStaffId());
        param.put("topic_id", topicId);
        apiService.post("https://api.staff-app.example/api/get-eleven-star-attach-list", param, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String string) {
                listener.callSuccess(string);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    /**
     * Identical to getAttachList except that staff_id comes from the caller.
     */
    @Override
    public void getAttachViewList(int topicId, String staffId, final ElevenStarListener.OnServiceListener listener) {
        RequestParams param = new RequestParams();
        param.put("staff_id", staffId);
        param.put("topic_id", topicId);
        apiService.post("https://api.staff-app.example/api/get-eleven-star-attach-list", param, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String string) {
                listener.callSuccess(string);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    /**
     * Sends the caller's staffId, the topicId and liveId as live_id to the attach endpoint.
     */
    @Override
    public void getAttach(int topicId, String staffId, int liveId, final ElevenStarListener.OnServiceListener listener) {
        RequestParams param = new RequestParams();
        param.put("staff_id", staffId);
        param.put("topic_id", topicId);
        param.put("live_id", liveId);
        apiService.post("https://api.staff-app.example/api/get-eleven-star-attach", param, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String string) {
                listener.callSuccess(string);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    /**
     * The attachment travels as a plain text field named attach, not as a file upload.
     */
    @Override
    public void sendAttach(int topicId, String attach, final ElevenStarListener.OnServiceListener listener) {
        RequestParams param = new RequestParams();
        param.put("staff_id", new UserHelper(context).getStaffId());
        param.put("topic_id", topicId);
        param.put("attach", attach);
        apiService.post("https://api.staff-app.example/api/send-eleven-star-attach", param, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String string) {
                listener.callSuccess(string);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    /**
     * created_by is always the signed-in user and staff_id is the staff passed in, so one user can
     * submit answers about another. The answers go as the json string in the data field. All ids
     * arrive here as strings.
     */
    @Override
    public void sendRolePlay(String staffId, String productId, String topicId, String promoterId, String attachId, String json, final ElevenStarListener.OnServiceListener listener) {
        RequestParams param = new RequestParams();
        param.put("created_by", new UserHelper(context).getStaffId());
        param.put("staff_id", staffId);
        param.put("topic_id", topicId);
        param.put("product_id", productId);
        param.put("promoter_id", promoterId);
        param.put("attach_id", attachId);
        param.put("data", json);
        apiService.post("https://api.staff-app.example/api/send-eleven-star-answer", param, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String string) {
                listener.callSuccess(string);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    /**
     * Sends the signed-in staff id and product_id to the dashboard endpoint.
     */
    @Override
    public void getDashboard(int product_id, final ElevenStarListener.OnServiceListener listener) {
        RequestParams param = new RequestParams();
        param.put("staff_id", new UserHelper(context).getStaffId());
        param.put("product_id", product_id);
        apiService.post("https://api.staff-app.example/api/get-eleven-star-dashboard", param, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String string) {
                listener.callSuccess(string);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

    /**
     * Same parameters as getDashboard, posted to the summary endpoint instead.
     */
    @Override
    public void getSummary(int product_id, final ElevenStarListener.OnServiceListener listener) {
        RequestParams param = new RequestParams();
        param.put("staff_id", new UserHelper(context).getStaffId());
        param.put("product_id", product_id);
        apiService.post("https://api.staff-app.example/api/get-eleven-star-summary", param, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String string) {
                listener.callSuccess(string);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }

}
