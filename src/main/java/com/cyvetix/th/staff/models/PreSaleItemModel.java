/*
 * Holds one pre-sale item line: category and good identifiers, the good's code, name and colour,
 * and two quantities, with a getter and setter for each value.
 */
package com.cyvetix.th.staff.models;

public class PreSaleItemModel {

    private int cat_id;
    private int good_id;
    private String good_code;
    private String good_name;

    private String good_color_name;
    /**
     * A numeric colour value kept alongside good_color_name; this class does not tie one to the
     * other.
     */
    private int good_color;

    /**
     * qty is an int while qty_real is a string, and nothing in this class relates or converts the
     * two.
     */
    private int qty;
    private String qty_real;

    /**
     * Every argument goes through its setter, so a check or conversion added to a setter also
     * applies when an item is constructed.
     */
    public PreSaleItemModel(int cat_id, int good_id, String good_code, String good_name, String good_color_name, int good_color, int qty, String qty_real) {
        setCatId(cat_id);
        setGoodId(good_id);
        setGoodCode(good_code);
        setGoodName(good_name);
        setGoodColorName(good_color_name);
        setGoodColor(good_color);
        setQty(qty);
        setQtyReal(qty_real);
    }


    public void setCatId(int cat_id) {
        this.cat_id = cat_id;
    }

    public int getCatId() {
        return this.cat_id;
    }

    public void setGoodId(int good_id) {
        this.good_id = good_id;
    }

    public int getGoodId() {
        return this.good_id;
    }

    public void setGoodCode(String good_code) {
        this.good_code = good_code;
    }

    public String getGoodCode() {
        return this.good_code;
    }

    public void setGoodName(String good_name) {
        this.good_name = good_name;
    }

    public String getGoodName() {
        return this.good_name;
    }

    public void setGoodColorName(String good_color_name) {
        this.good_color_name = good_color_name;
    }

    public String getGoodColorName() {
        return this.good_color_name;
    }

    public void setGoodColor(int good_color) {
        this.good_color = good_color;
    }

    public int getGoodColor() {
        return this.good_color;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public int getQty() {
        return this.qty;
    }

    public void setQtyReal(String qty_real) {
        this.qty_real = qty_real;
    }

    public String getQtyReal() {
        return this.qty_real;
    }
}
