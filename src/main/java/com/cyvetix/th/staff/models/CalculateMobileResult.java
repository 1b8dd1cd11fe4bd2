/*
 * Data holder for one calculated result: 22 private fields, 14 ints and 8 strings, each with a
 * getter and setter that store and return the value with no checks. The @Parcel annotation pairs
 * it with CalculateMobileResult$$Parcelable, which reads and writes the fields directly by name
 * through reflection rather than through these accessors. No constructor is declared, so the
 * parcel reader builds instances with the implicit no-argument one.
 */
package com.cyvetix.th.staff.models;

import org.parceler.Parcel;

/**
 * calculate mobile result.
 */
@Parcel
public class CalculateMobileResult {
    /**
     * A String getter returns null until the field is set, or after reading a parcel that carried
     * null.
     */
    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getRemarkTh() {
        return remarkTh;
    }

    public void setRemarkTh(String remarkTh) {
        this.remarkTh = remarkTh;
    }

    public String getRemarkEn() {
        return remarkEn;
    }

    public void setRemarkEn(String remarkEn) {
        this.remarkEn = remarkEn;
    }

    public int getPurchaseSupport() {
        return purchaseSupport;
    }

    /**
     * No range check is applied here or in the other int setters; any value, negatives included,
     * is kept and written to a parcel unchanged.
     */
    public void setPurchaseSupport(int purchaseSupport) {
        this.purchaseSupport = purchaseSupport;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getOppoSupport() {
        return oppoSupport;
    }

    public void setOppoSupport(int oppoSupport) {
        this.oppoSupport = oppoSupport;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public int getScratch_number() {
        return scratch_number;
    }

    public void setScratch_number(int scratch_number) {
        this.scratch_number = scratch_number;
    }

    public int getScratch_size() {
        return scratch_size;
    }

    public void setScratch_size(int scratch_size) {
        this.scratch_size = scratch_size;
    }

    public int getLogout_id() {
        return logout_id;
    }

    public void setLogout_id(int logout_id) {
        this.logout_id = logout_id;
    }

    public int getCond_id() {
        return cond_id;
    }

    public void setCond_id(int cond_id) {
        this.cond_id = cond_id;
    }

    public int getBuy_id() {
        return buy_id;
    }

    public void setBuy_id(int buy_id) {
        this.buy_id = buy_id;
    }

    public String getRom_name() {
        return rom_name;
    }

    public void setRom_name(String rom_name) {
        this.rom_name = rom_name;
    }

    public int getRom_id() {
        return rom_id;
    }

    public void setRom_id(int rom_id) {
        this.rom_id = rom_id;
    }

    public int getTurnon_id() {
        return turnon_id;
    }

    public void setTurnon_id(int turnon_id) {
        this.turnon_id = turnon_id;
    }

    public int getModel_id() {
        return model_id;
    }

    public void setModel_id(int model_id) {
        this.model_id = model_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    // The argument is ignored; the stored brand id is returned.
    public int getBrand_id(int i) {
        return brand_id;
    }

    /**
     * The setter stores the brand id directly and is the only way, besides a parcel read, to
     * change the value the getter returns.
     */
    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The Parcelable wrapper matches these field names as strings, so renaming one means changing
     * its write and read lines there too. Ints left unset are 0 and strings are null, and both
     * travel through a parcel as those values.
     */
    private String grade;
    private int id;
    private String accessory;
    private int value;
    private int scratch_number;
    private int total;
    private int scratch_size;
    private int rom_id;
    private int turnon_id;
    private String remarkEn;
    private String remarkTh;
    private int logout_id;
    private int cond_id;
    private String problem;
    private int buy_id;
    private String rom_name;
    private int purchaseSupport;
    private int oppoSupport;
    private int model_id;
    private String model_name;
    private String brand_name;
    private int brand_id;
}
