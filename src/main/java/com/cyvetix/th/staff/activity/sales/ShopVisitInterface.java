/*
 * Declares a multi-step save contract: step one takes three strings, step two nine strings, step
 * three one string, and saveIMGPlus three ints. Getters return the saved strings and three int
 * values, and onProceed takes no arguments. The interface stores nothing itself; all state lives
 * in whatever class implements it.
 */
package com.cyvetix.th.staff.activity.sales;

public interface ShopVisitInterface {
    void saveDataStep1(String store_id, String storename, String keeplocation);
    void saveDataStep2(String btn_uniformstaff, String btn_uniformstaff_photo, String btn_signboard, String btn_signboard_photo, String btn_inside_store, String btn_doorview_photo, String btn_opplobrands_instore
                        , String btn_count_shelves, String btn_count_shelves_photo);
    void saveDataStep3(String shopVisitItem);
    /**
     * The three ints passed here are separate from the string image getters getImg1 to getImg9.
     */
    void saveIMGPlus(int imgP1, int imgP2, int imgP3);

    String getStore_id();
    String getStorename();
    String getKeeplocation();
    String getImg1();
    String getImg2();
    String getImg3();
    String getImg4();
    String getImg5();
    String getImg6();
    String getImg7();
    String getImg8();
    String getImg9();
    int getC2();
    int getC3();
    int getC4();
    String getShopVisitItem();
    void onProceed();
}
