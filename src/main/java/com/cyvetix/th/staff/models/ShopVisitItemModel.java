/*
 * Mutable holder for one product line of a shop visit: category and product ids, code, name,
 * color, quantities and three string lists. The constructor sends every argument through the
 * matching setter. demo and apk are not constructor parameters, so they stay 0 until setDemo or
 * setApk is called.
 */
package com.cyvetix.th.staff.models;

import java.util.ArrayList;

public class ShopVisitItemModel {
    private int cat_id;
    private int good_id;
    private String good_code;
    private String good_name;
    private String good_color_name;
    private int good_color;
    private int qty;
    /**
     * Held as a String, while qty is an int, so the two quantities are not compared or converted
     * here.
     */
    private String qty_real;
    private int normal;
    private int demo;
    private int apk;
    /**
     * Three separate string lists. Nothing here checks that they have the same length or keeps
     * them in step.
     */
    private ArrayList<String> arrayColorList;
    private ArrayList<String> arrayColorList_id;
    private ArrayList<String> arrayColorList_count;


    /**
     * Because the constructor goes through the setters, any check later added to a setter also
     * applies at construction.
     */
    public ShopVisitItemModel(int cat_id, int good_id, String good_code,
            String good_name, String good_color_name, int good_color, int qty,
            String qty_real, int normal, ArrayList<String> arrayColorList,
            ArrayList<String> arrayColorList_id, ArrayList<String> arrayColorList_count)
    {
        setCatId(cat_id);
        setGoodId(good_id);
        setGoodCode(good_code);
        setGoodName(good_name);
        setGoodColorName(good_color_name);
        setGoodColor(good_color);
        setQty(qty);
        setQtyReal(qty_real);
        setNormal(normal);
        // The lists are stored by reference, so changes the caller makes to them afterwards are
        // seen by this object.
        setArrayColorList(arrayColorList);
        setArrayColorListid(arrayColorList_id);
        setArrayColorListCount(arrayColorList_count);
    }

    public void setArrayColorListCount(ArrayList<String> arrayColorList_count){
        this.arrayColorList_count = arrayColorList_count;
    }

    public ArrayList<String> getArrayColorListCount(){
        return arrayColorList_count;
    }

    public void setArrayColorList(ArrayList<String> arrayColorList){
        this.arrayColorList = arrayColorList;
    }

    public ArrayList<String> getArrayColorList(){
        return arrayColorList;
    }

    public void setArrayColorListid(ArrayList<String> arrayColorList_id){
        this.arrayColorList_id = arrayColorList_id;
    }

    public ArrayList<String> getArrayColorListid(){
        return arrayColorList_id;
    }

    public void setNormal(int normal){
        this.normal = normal;
    }

    public int getNormal(){
        return normal;
    }

    /**
     * demo is set only through this setter, never by the constructor.
     */
    public void setDemo(int demo){
        this.demo = demo;
    }

    public int getDemo(){
        return demo;
    }

    public void setApk(int apk){
        this.apk = apk;
    }

    public int getApk(){
        return apk;
    }

    public void setCatId(int cat_id){
        this.cat_id = cat_id;
    }

    public int getCatId(){
        return cat_id;
    }

    public void setGoodId(int good_id){
        this.good_id = good_id;
    }

    public int getGoodId(){
        return good_id;
    }

    public void setGoodCode(String good_code){
        this.good_code = good_code;
    }

    public String getGoodCode(){
        return good_code;
    }

    public void setGoodName(String good_name){
        this.good_name = good_name;
    }

    public String getGoodName(){
        return good_name;
    }

    public void setGoodColorName(String good_color_name){
        this.good_color_name = good_color_name;
    }

    public String getGoodColorName(){
        return good_color_name;
    }

    public void setGoodColor(int good_color){
        this.good_color = good_color;
    }

    public int getGoodColor(){
        return good_color;
    }

    public void setQty(int qty){
        this.qty = qty;
    }

    public int getQty(){
        return qty;
    }

    public void setQtyReal(String qty_real){
        this.qty_real = qty_real;
    }

    public String getQtyReal(){
        return qty_real;
    }
}
