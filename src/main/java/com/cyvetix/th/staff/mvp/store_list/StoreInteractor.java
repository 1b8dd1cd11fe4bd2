/*
 * Builds and posts four kinds of store request: the store list for a user, group and area; an
 * order with attached photo files; the gallery for a serial number; and the deletion of one
 * uploaded image by id. Each method fills in form fields, posts through the ApiService created in
 * the constructor, and reports to the given StoreListener. The listener receives the raw body on
 * success or a bare failure call. All four requests share that listener shape, so the caller must
 * tie each reply to the request it made.
 */
package com.cyvetix.th.staff.mvp.store_list;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

public class StoreInteractor implements StoreMvp.StoreInteracter {

    private Context context;
    private ApiService apiService;

    public StoreInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();
    }

    @Override
    public void getStore(String username, String groupId, String area, StoreListener storeListener) {
        String url = URLService.getURL_STORE();
        RequestParams params = new RequestParams();
        params.put("username", username);
        params.put("group_id", groupId);
        params.put("area", area);
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                storeListener.StoreSuccess(response);
            }

            @Override
            public void onFailure(int status) {
                storeListener.StoreFailed();
            }
        });
    }
    @Override
    public void sentOrder(String store_id,ArrayList<String> pathFile, String created_by, String sn, String mat_id, StoreListener storeListener) {

        String url = URLService.getURL_INSERT_ORDER_S1();
        RequestParams params = new RequestParams();
        params.put("store_id",store_id);
        // Only existing files are attached, numbered without gaps
        int picIndex = 0;
        try {
            // Example: for the paths [a.jpg (exists), a directory, b.jpg (exists)] the fields sent
            // are pic_0 = a.jpg and pic_1 = b.jpg, because the counter advances only when a file
            // is attached.
            for (int  i = 0; i<pathFile.size(); i++) {
                File file = new File(pathFile.get(i));
                if (file.exists() && !file.isDirectory()) {
                    params.put("pic_"+picIndex,file);
                    picIndex++;
                }
            }
        } catch (FileNotFoundException e) {
            // If attaching a file throws FileNotFoundException, the loop stops at that point. The
            // request is still sent with the files attached so far and the remaining text fields.
            e.printStackTrace();
        }
        params.put("created_by",created_by);
        params.put("sn",sn);
        params.put("mat_id",mat_id);

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                storeListener.StoreSuccess(response);
            }

            @Override
            public void onFailure(int status) {
                storeListener.StoreFailed();
            }
        });
    }

    @Override
    public void getGallery(String sn, StoreListener listener) {

        String url = URLService.getURL_INSERT_GALLERY();
        RequestParams params = new RequestParams();
        // The serial number is the only field sent for the gallery lookup.
        params.put("sn",sn);
        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.StoreSuccess(response);
            }

            @Override
            public void onFailure(int status) {
                listener.StoreFailed();
            }
        });

    }

    @Override
    public void getDeleteImgAfter(String id, StoreListener listener) {

        String url = URLService.getURL_DELETE_IMG_AFTER();
        RequestParams params = new RequestParams();
        // Only the image id goes to the server; the presenter keeps the local file path.
        params.put("id",id);

        apiService.post(url, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {

                listener.StoreSuccess(response);
            }

            @Override
            public void onFailure(int status) {
                listener.StoreFailed();
            }
        });
    }
}
