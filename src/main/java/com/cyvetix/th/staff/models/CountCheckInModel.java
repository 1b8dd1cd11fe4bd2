/*
 * Holds 17 text values whose field names are the exact JSON keys used by
 * CountCheckInModel$$JsonObjectMapper. Every field is a String, so numbers and booleans from JSON
 * arrive as their text form and any arithmetic or comparison is left to callers. The setters store
 * what they are given without checks, and a field never set stays null.
 */
package com.cyvetix.th.staff.models;

public class CountCheckInModel {
    /**
     * Field names match the JSON keys character for character. Renaming one means changing both
     * the parse branch and the serialize branch for that key in the mapper, or the value is
     * silently dropped.
     */
    private String visitor;

    private String pc_check_in;
    private String pc_leave;

    private String sales_leave;
    private String sales_check_in;
    private String sales_wait;

    private String asm_leave;
    private String asm_check_in;

    private String tms_check_in;
    private String tms_leave;
    private String tms_leader_check_in;
    private String tms_leader_leave;

    private String pcm_check_in;
    private String pcm_leave;
    private String pcm_leader_check_in;
    private String pcm_leader_leave;

    /**
     * success is text like the rest, so a JSON true is stored as "true" and must be compared as a
     * string.
     */
    private String success;

    /**
     * The mapper creates every instance through this no-argument constructor and then fills it
     * through the setters, so parse depends on it.
     */
    public CountCheckInModel(){}

    public String getPc_check_in() { return pc_check_in; }
    public void setPc_check_in(String i){
        this.pc_check_in = i;
    }

    public String getPc_leave() { return pc_leave; }
    public void setPc_leave(String i){
        this.pc_leave = i;
    }

    public String getSales_leave(){ return sales_leave;}
    public void setSales_leave(String i){
        this.sales_leave = i;
    }

    public String getSales_check_in(){ return sales_check_in;}
    public void setSales_check_in(String i){
        this.sales_check_in = i;
    }

    public String getSales_wait(){ return sales_wait;}
    public void setSales_wait(String i){
        this.sales_wait = i;
    }

    public String getAsm_leave(){ return asm_leave;}
    public void setAsm_leave(String i){
        this.asm_leave = i;
    }

    public String getAsm_check_in() { return asm_check_in; }

    public void setTms_check_in(String tms_check_in) { this.tms_check_in = tms_check_in; }

    public String getTms_check_in() { return tms_check_in; }

    public void setTms_leave(String tms_leave) { this.tms_leave = tms_leave; }

    public String getTms_leave() { return tms_leave; }

    public void setTms_leader_check_in(String tms_leader_check_in) { this.tms_leader_check_in = tms_leader_check_in; }

    public String getTms_leader_check_in() { return tms_leader_check_in; }

    public void setTms_leader_leave(String tms_leader_leave) { this.tms_leader_leave = tms_leader_leave; }

    public String getTms_leader_leave() { return tms_leader_leave; }

    public void setPcm_check_in(String pcm_check_in) { this.pcm_check_in = pcm_check_in; }

    public String getPcm_check_in() { return pcm_check_in; }

    public void setPcm_leave(String pcm_leave) { this.pcm_leave = pcm_leave; }

    public String getPcm_leave() { return pcm_leave; }

    public void setPcm_leader_check_in(String pcm_leader_check_in) { this.pcm_leader_check_in = pcm_leader_check_in; }

    public String getPcm_leader_check_in() { return pcm_leader_check_in; }

    public void setPcm_leader_leave(String pcm_leader_leave) { this.pcm_leader_leave = pcm_leader_leave; }

    public String getPcm_leader_leave() { return pcm_leader_leave; }

    public void setAsm_check_in(String i){
        this.asm_check_in = i;
    }

    public String getVisitor() { return visitor; }
    public void setVisitor(String i){
        this.visitor = i;
    }

    public String getSuccess() { return success; }
    public void setSuccess(String success) { this.success = success; }
}
