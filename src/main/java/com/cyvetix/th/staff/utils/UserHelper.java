/*
 * Stores the logged-in staff member's session and per-user flags in one private SharedPreferences
 * file and reads them back. Writers go through a single editor made in the constructor and commit
 * after each call. Readers query the preferences directly, so a value is visible to any UserHelper
 * once its writer's commit returns. Getters return null, false or an empty set for keys never
 * written, and deleteSession wipes every key in the file.
 */
package com.cyvetix.th.staff.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.cyvetix.th.staff.models.LoginModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UserHelper {
    /**
     * Bound to the file named by perfsName; any number of UserHelper instances may exist, and all
     * of them read the same preferences.
     */
    SharedPreferences sharedPerfs;
    /**
     * Reused across calls; each write method ends with commit, so pending edits are not carried
     * between calls.
     */
    SharedPreferences.Editor editor;
    Context context;
    /**
     * Static, so every instance opens the same file in private mode.
     */
    static int perfsMode = Context.MODE_PRIVATE;
    static String perfsName = "UserHelper";

    public UserHelper(Context context) {
        this.context = context;
        sharedPerfs = this.context.getSharedPreferences(perfsName, perfsMode);
        editor = sharedPerfs.edit();
    }

    public void createSession(String userName, String userPass, String staffId, String staffCode, String staffName, String email, String group_id, String fcm_token, String staff_level, String user_created, String public_id) {
        // isLogin is set here and cleared only by deleteSession.
        editor.putBoolean("isLogin", true);
        editor.putString("userName", userName);
        editor.putString("userPass", userPass);
        editor.putString("staffId", staffId);
        editor.putString("staffCode", staffCode);
        editor.putString("staffName", staffName);
        editor.putString("email", email);
        editor.putString("group_id", group_id);
        editor.putString("fcm_token", fcm_token);
        editor.putString("staff_level", staff_level);
        editor.putString("user_created", user_created);
        editor.putString("public_id", public_id);
        // commit writes synchronously and blocks the calling thread until the file is written.
        editor.commit();
    }

    public void checkLoginToday(boolean logintoday) {
        editor.putBoolean("loginToday", logintoday);
        editor.commit();
    }

    public void createAt(String create_at) {
        editor.putString("create_at", create_at);
        editor.commit();
    }

    public void createAreaName(String area_name) {
        editor.putString("area_name", area_name);
        editor.commit();
    }

    public void notificationCreateAt(String createAt) {
        editor.putString("date_create", createAt);
        editor.commit();
    }

    public void statusLogin(String statusLogin) {
        editor.putString("login_status", statusLogin);
        editor.commit();
    }

    public void createSalesArea(String area) {
        editor.putString("area", area);
        editor.commit();
    }

    public void createFirstTestInfo(String infoTest) {
        editor.putString("first_test_info", infoTest);
        editor.commit();
    }

    /**
     * Only the ids are kept: two areas with ids "3" and "7" are stored under "areas" as the JSON
     * text ["3","7"], and getRmArea returns that text rather than a list.
     */
    public void createAreaRegionalMarket(List<LoginModel.Area> area, List<LoginModel.RegionalMarket> regionalMarket) {
        List<String> idAreaList = new ArrayList<>();
        List<String> rmIdList = new ArrayList<>();

        // A null list throws here before anything is written.
        for (LoginModel.Area dtArea : area) {
            idAreaList.add(dtArea.getArea_id());
        }

        for (LoginModel.RegionalMarket dtRM : regionalMarket) {
            rmIdList.add(dtRM.getRm_id());
        }

        // Convert the lists to JSON strings using Gson
        Gson gson = new Gson();
        String jsonAreaIds = gson.toJson(idAreaList);
        String jsonRegionalMarketIds = gson.toJson(rmIdList);

        editor.putString("areas", jsonAreaIds);
        editor.putString("regionalMarkets", jsonRegionalMarketIds);
        editor.commit();
    }

    /**
     * Removes only the two id lists; the rest of the session stays.
     */
    public void clearAreaRegionalMarket() {
        editor.remove("areas");
        editor.remove("regionalMarkets");
        editor.commit();
    }

    public void createViewArticleProduct(String viewIdproduct) {
        // Copy the stored set; the instance returned by getStringSet must not be modified
        Set<String> viewIdproductSet = new HashSet<>(sharedPerfs.getStringSet("view_id_product", new HashSet<>()));
        // Adding an id already in the set leaves it unchanged, so a repeat view is stored once.
        viewIdproductSet.add(viewIdproduct);
        editor.putStringSet("view_id_product",viewIdproductSet);
        editor.commit();
    }

    /**
     * Same copy-add-store steps as createViewArticleProduct, under its own key.
     */
    public void createViewArticleNews(String viewIdnews) {
        Set<String> viewIdnewsSet = new HashSet<>(sharedPerfs.getStringSet("view_id_news", new HashSet<>()));
        viewIdnewsSet.add(viewIdnews);
        editor.putStringSet("view_id_news",viewIdnewsSet);
        editor.commit();
    }

    /**
     * Same steps again, for the knowledge key.
     */
    public void createViewArticleKnowledgeBase(String viewIdknowledge) {
        Set<String> viewIdknowledgeSet = new HashSet<>(sharedPerfs.getStringSet("view_id_knowledge", new HashSet<>()));
        viewIdknowledgeSet.add(viewIdknowledge);
        editor.putStringSet("view_id_knowledge",viewIdknowledgeSet);
        editor.commit();
    }

    public void deleteSession() {
        // clear removes every key in the file, including the viewed-article sets and the login
        // flag.
        editor.clear();
        editor.commit();
    }

    public boolean isLogin() {
        return sharedPerfs.getBoolean("isLogin", false);
    }

    public boolean getLoginToday() {
        return sharedPerfs.getBoolean("loginToday", false);
    }

    public String getStaffId() {
        // null when no session has been created or after deleteSession.
        return sharedPerfs.getString("staffId", null);
    }

    public String getUserName() {
        return sharedPerfs.getString("userName", null);
    }

    public String getUserPass() {
        return sharedPerfs.getString("userPass", null);
    }

    public String getStaffCode() {
        return sharedPerfs.getString("staffCode", null);
    }

    public String getStaffName() {
        return sharedPerfs.getString("staffName", null);
    }

    public String getEmail() {
        return sharedPerfs.getString("email", null);
    }

    public String getGroup_id() {
        return sharedPerfs.getString("group_id", null);
    }

    public String getFcm_token() {
        return sharedPerfs.getString("fcm_token", null);
    }

    public String getStaff_level() {
        return sharedPerfs.getString("staff_level", null);
    }

    public String getUser_created() {
        return sharedPerfs.getString("user_created", null);
    }

    public String getPublic_id() {
        return sharedPerfs.getString("public_id", null);
    }

    public String getCreate_at() {
        return sharedPerfs.getString("create_at", null);
    }

    public String getNotificationCreateAt() {
        return sharedPerfs.getString("date_create", null);
    }

    public String getStatusLogin() {
        return sharedPerfs.getString("login_status", null);
    }

    public String getArea() {
        return sharedPerfs.getString("area", null);
    }

    public String getAreaName() {
        return sharedPerfs.getString("area_name", null);
    }

    public String getRmArea() {
        // Returns the JSON array text written by createAreaRegionalMarket, unparsed.
        return sharedPerfs.getString("areas", null);
    }

    public String getRmRegionalMarket() {
        return sharedPerfs.getString("regionalMarkets", null);
    }

    public Set<String> getViewProduct() {
        // Returns the preference's own set instance when one is stored, so callers must not modify
        // it; the create methods copy it for that reason.
        return sharedPerfs.getStringSet("view_id_product", new HashSet<>());
    }

    public Set<String> getViewNews() {
        return sharedPerfs.getStringSet("view_id_news", new HashSet<>());
    }

    public Set<String> getViewKnowledgeBase() {
        return sharedPerfs.getStringSet("view_id_knowledge", new HashSet<>());
    }

    public String getFirstTestInfo() {
        return sharedPerfs.getString("first_test_info", null);
    }
}
