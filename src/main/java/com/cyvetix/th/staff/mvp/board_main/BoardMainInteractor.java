/*
 * Wraps fourteen board endpoints; each method logs its inputs, fills RequestParams, posts through
 * one shared ApiService and hands the raw reply to a BoardMainListener, whose callFailure carries
 * no status code. The calls fall into three families. Location lists step down from area to
 * province to district to building, each taking an id named for the level above. Lists of PCs for
 * one location are filtered by date, action, grade and org. The current PC action is fetched for
 * one location on a given date. No parsing happens here; the caller interprets every response.
 */
package com.cyvetix.th.staff.mvp.board_main;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

public class BoardMainInteractor implements BoardMainMvp.BoardMainInteractor {
    /**
     * Shared by all fourteen methods and created once in the constructor.
     */
    private ApiService apiService;
    private Context context;
    /**
     * The Context is kept only for the UserHelper lookup in getPcm.
     */
    public BoardMainInteractor(Context context){
        this.context = context;
        apiService = new ApiService();
    }
    @Override
    public void getPcm(final BoardMainListener boardMainListener) {
        // The only call that reads the signed-in staff id itself; every other method sends only
        // what the caller passes in.
        String url = URLService.getURL_BOARD_PCM_LIST();
        RequestParams params = new RequestParams();
        params.put("staff_id",new UserHelper(context).getStaffId());
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                // The reply string is forwarded unparsed; the listener decides whether it holds a
                // usable list.
                boardMainListener.callSuccess(response);
            }

            @Override
            public void onFailure(int code) {
                // Any failure, whatever its code, becomes a bare callFailure.
                boardMainListener.callFailure();
            }
        });
    }

    @Override
    public void getListArea(String org_id,final BoardMainListener boardMainListener) {
        // The org_id argument goes out under the key staff_id, which is also the name the
        // presenter contract gives this argument.
        Log.i("DEV-ListArea","staff_id="+org_id);
        String url = URLService.getURL_BOARD_ALL_AREA_LIST();
        RequestParams params = new RequestParams();
        params.put("staff_id",org_id);
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                boardMainListener.callSuccess(response);
            }

            @Override
            public void onFailure(int code) {
                boardMainListener.callFailure();
            }
        });
    }

    @Override
    public void getListProvince(String area_id, final BoardMainListener boardMainListener) {
        Log.i("DEV-ListProvince","area_id="+area_id);
        String url = URLService.getURL_BOARD_PROVINCE_LIST();
        RequestParams params = new RequestParams();
        // Only the area id is sent; no staff, date or grade filter applies at this level.
        params.put("area_id",area_id);
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                boardMainListener.callSuccess(response);
            }

            @Override
            public void onFailure(int code) {
                boardMainListener.callFailure();
            }
        });
    }

    @Override
    public void getListDistrict(String province_id, final BoardMainListener boardMainListener) {
        // The province id is the only field sent.
        Log.i("DEV-ListDistrict","province_id="+province_id);
        String url = URLService.getURL_BOARD_DISTRICT_LIST();
        RequestParams params = new RequestParams();
        params.put("province_id",province_id);
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                boardMainListener.callSuccess(response);
            }

            @Override
            public void onFailure(int code) {
                boardMainListener.callFailure();
            }
        });
    }

    @Override
    public void getListBuilding(String tamboon_id, final BoardMainListener boardMainListener) {
        // The tamboon_id argument is logged and sent under the key district_id, the name the
        // presenter contract gives it.
        Log.i("DEV-ListBuilding","district_id="+tamboon_id);
        String url = URLService.getURL_BOARD_BUILDING_LIST();
        RequestParams params = new RequestParams();
        params.put("district_id",tamboon_id);
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                boardMainListener.callSuccess(response);
            }

            @Override
            public void onFailure(int code) {
                boardMainListener.callFailure();
            }
        });
    }

    @Override
    public void getPcmListPc(String block_id,String date, String action_id,
                             String staff_grade,String staff_type,final BoardMainListener boardMainListener) {
        // The log line omits store_grade and org_id, which are still sent.
        Log.i("DEV-PcmListPc","pcm_id="+block_id+"&date_check="+date+"&action_id="+action_id);
        String url = URLService.getURL_PCM_LIST_PC();
        RequestParams params = new RequestParams();
        params.put("pcm_id",block_id);
        params.put("date_check",date);
        params.put("action_id",action_id);
        // staff_grade goes out as store_grade and staff_type as org_id; the four other ListPc
        // methods use the same mapping, so a key change here must be repeated in each of them.
        params.put("store_grade",staff_grade);
        params.put("org_id",staff_type);
        // Results arrive only through the listener callbacks; the method itself returns nothing.
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                boardMainListener.callSuccess(response);
            }

            @Override
            public void onFailure(int code) {
                boardMainListener.callFailure();
            }
        });
    }

    @Override
    public void getAreaListPc(String block_id,String date, String action_id,
                              String staff_grade,String staff_type, final BoardMainListener boardMainListener) {
        Log.i("DEV-AreaListPc","area_id="+block_id+"&date_check="+date+"&action_id="+action_id);
        String url = URLService.getURL_AREA_LIST_PC();
        RequestParams params = new RequestParams();
        // Same request as getPcmListPc, except that block_id is sent as area_id to a different
        // URL.
        params.put("area_id",block_id);
        params.put("date_check",date);
        params.put("action_id",action_id);
        params.put("store_grade",staff_grade);
        params.put("org_id",staff_type);
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                boardMainListener.callSuccess(response);
            }

            @Override
            public void onFailure(int code) {
                boardMainListener.callFailure();
            }
        });
    }

    @Override
    public void getProvinceListPc(String block_id,String date, String action_id,
                                  String staff_grade,String staff_type, final BoardMainListener boardMainListener) {
        Log.i("DEV-ProvinceListPc","province_id="+block_id+"&date_check="+date+"&action_id="+action_id);
        String url = URLService.getURL_PROVINCE_LIST_PC();
        RequestParams params = new RequestParams();
        // block_id is sent as province_id; the remaining four fields follow the shared ListPc
        // mapping.
        params.put("province_id",block_id);
        params.put("date_check",date);
        params.put("action_id",action_id);
        params.put("store_grade",staff_grade);
        params.put("org_id",staff_type);
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                boardMainListener.callSuccess(response);
            }

            @Override
            public void onFailure(int code) {
                boardMainListener.callFailure();
            }
        });
    }

    @Override
    public void getDistrictListPc(String block_id,String date, String action_id,
                                  String staff_grade,String staff_type, final BoardMainListener boardMainListener) {
        Log.i("DEV-DistrictListPc","district_id="+block_id+"&date_check="+date+"&action_id="+action_id);
        String url = URLService.getURL_DISTRICT_LIST_PC();
        RequestParams params = new RequestParams();
        // block_id is sent as district_id; the remaining four fields follow the shared ListPc
        // mapping.
        params.put("district_id",block_id);
        params.put("date_check",date);
        params.put("action_id",action_id);
        params.put("store_grade",staff_grade);
        params.put("org_id",staff_type);
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                boardMainListener.callSuccess(response);
            }

            @Override
            public void onFailure(int code) {
                boardMainListener.callFailure();
            }
        });
    }

    @Override
    public void getBuildingListPc(String market_name_id,String date, String action_id,
                                  String staff_grade,String staff_type, final BoardMainListener boardMainListener) {
        // Logged through Utils.longLog instead of Log.i, unlike the other methods.
        Utils.longLog("market_name_id="+market_name_id+"&date_check="+date+"&action_id="+action_id);
        String url = URLService.getURL_BUILDING_LIST_PC();
        RequestParams params = new RequestParams();
        // The building level is keyed by market_name_id rather than by a block id.
        params.put("market_name_id",market_name_id);
        params.put("date_check",date);
        params.put("action_id",action_id);
        params.put("store_grade",staff_grade);
        params.put("org_id",staff_type);
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                boardMainListener.callSuccess(response);
            }

            @Override
            public void onFailure(int code) {
                boardMainListener.callFailure();
            }
        });
    }

    @Override
    public void getPcCurrentArea(String area_id, String date_check, final BoardMainListener boardMainListener) {
        // Only the date is logged here, not the area id.
        Log.i("DEV-PcCurrentAre",date_check);
        String url = URLService.getURL_BOARD_PC_ACTION_CURRENT_AREA();
        RequestParams params = new RequestParams();
        // The current-action calls send just two fields, a location id and date_check, with no
        // action, grade or org filter.
        params.put("area_id",area_id);
        params.put("date_check",date_check);
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                boardMainListener.callSuccess(response);
            }

            @Override
            public void onFailure(int code) {
                boardMainListener.callFailure();
            }
        });
    }

    @Override
    public void getPcCurrentProvince(String province_id, String date_check, final BoardMainListener boardMainListener) {
        Log.i("DEV-PcCurrentProvince",date_check);
        String url = URLService.getURL_BOARD_PC_ACTION_CURRENT_PROVINCE();
        RequestParams params = new RequestParams();
        // Same two-field request as getPcCurrentArea, keyed by province_id.
        params.put("province_id",province_id);
        params.put("date_check",date_check);
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                boardMainListener.callSuccess(response);
            }

            @Override
            public void onFailure(int code) {
                boardMainListener.callFailure();
            }
        });
    }

    @Override
    public void getPcCurrentDistrict(String district_id, String date_check, final BoardMainListener boardMainListener) {
        Log.i("DEV-PcCurrentDistrict",date_check);
        String url = URLService.getURL_BOARD_PC_ACTION_CURRENT_DISTRICT();
        RequestParams params = new RequestParams();
        // Same two-field request, keyed by district_id.
        params.put("district_id",district_id);
        params.put("date_check",date_check);
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                boardMainListener.callSuccess(response);
            }

            @Override
            public void onFailure(int code) {
                boardMainListener.callFailure();
            }
        });
    }

    @Override
    public void getPcCurrentBuilding(String market_name_id, String date_check, final BoardMainListener boardMainListener) {
        // Logs both the building id and the date, unlike the other current-action calls.
        Log.i("DEV-PcCurrentBuilding",market_name_id+" - "+date_check);
        String url = URLService.getURL_BOARD_PC_ACTION_CURRENT_BUILDING();
        RequestParams params = new RequestParams();
        // Keyed by market_name_id, the same key getBuildingListPc uses.
        params.put("market_name_id",market_name_id);
        params.put("date_check",date_check);
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                boardMainListener.callSuccess(response);
            }

            @Override
            public void onFailure(int code) {
                boardMainListener.callFailure();
            }
        });
    }

}
