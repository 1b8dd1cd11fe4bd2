/*
 * Holds one store record: organization and store ids and names, store type, trade flag, check and
 * competitor dates, and competitor counts paired as _pc and _unit for the letters b, h, o and s.
 * Each field carries a Gson @SerializedName equal to the key its JSON mapper uses, so both
 * libraries read and write the same JSON shape. Accessors only get and set, with no checks.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class ResultStoreItem{

	/**
	 * Int fields stay 0 when their key is missing from the JSON, with either mapper, so a stored 0
	 * cannot be told apart from an absent key.
	 */
	@SerializedName("competitor_b_pc")
	private int competitorBPc;

	@SerializedName("store_id")
	private int storeId;

	@SerializedName("competitor_o_unit")
	private int competitorOUnit;

	@SerializedName("trade_flag")
	private int tradeFlag;

	/**
	 * Dates are kept as the raw strings received; no parsing or format check happens in this
	 * class.
	 */
	@SerializedName("competitor_date_update")
	private String competitorDateUpdate;

	@SerializedName("date_check")
	private String dateCheck;

	@SerializedName("competitor_date")
	private String competitorDate;

	@SerializedName("cp_id")
	private int cpId;

	@SerializedName("competitor_b_unit")
	private int competitorBUnit;

	@SerializedName("store_type_id")
	private int storeTypeId;

	/**
	 * Unlike competitorstatus, which is read as an int, active_status is held as a String.
	 */
	@SerializedName("active_status")
	private String activeStatus;

	@SerializedName("competitor_h_pc")
	private int competitorHPc;

	@SerializedName("org_id")
	private int orgId;

	@SerializedName("store_name")
	private String storeName;

	@SerializedName("competitor_s_unit")
	private int competitorSUnit;

	@SerializedName("competitor_h_unit")
	private int competitorHUnit;

	@SerializedName("competitor_o_pc")
	private int competitorOPc;

	@SerializedName("org_name")
	private String orgName;

	@SerializedName("competitor_s_pc")
	private int competitorSPc;

	/**
	 * This key has no underscore between competitor and status, unlike the other competitor keys;
	 * changing it here alone would make Gson and the mapper's string literals read different keys.
	 */
	@SerializedName("competitorstatus")
	private int competitorStatus;
	/**
	 * Setters store values as given, null included for String fields; the JSON mapper calls them
	 * one by one while parsing, in the order keys appear in the input.
	 */
	public void setDateCheck(String dateCheck){
		this.dateCheck = dateCheck;
	}

	public String getDateCheck(){
		return dateCheck;
	}

	public void setCompetitorStatus(int competitorStatus){
		this.competitorStatus = competitorStatus;
	}

	public int getCompetitorStatus(){
		return competitorStatus;
	}
	public void setStoreId(int storeId){
		this.storeId = storeId;
	}

	public int getStoreId(){
		return storeId;
	}

	public void setCompetitorOUnit(int competitorOUnit){
		this.competitorOUnit = competitorOUnit;
	}

	public int getCompetitorOUnit(){
		return competitorOUnit;
	}

	public void setTradeFlag(int tradeFlag){
		this.tradeFlag = tradeFlag;
	}

	public int getTradeFlag(){
		return tradeFlag;
	}

	public void setCompetitorDateUpdate(String competitorDateUpdate){
		this.competitorDateUpdate = competitorDateUpdate;
	}

	public String getCompetitorDateUpdate(){
		return competitorDateUpdate;
	}

	public void setCompetitorBPc(int competitorBPc){
		this.competitorBPc = competitorBPc;
	}

	public int getCompetitorBPc(){
		return competitorBPc;
	}

	public void setCompetitorDate(String competitorDate){
		this.competitorDate = competitorDate;
	}

	public String getCompetitorDate(){
		return competitorDate;
	}

	public void setCpId(int cpId){
		this.cpId = cpId;
	}

	public int getCpId(){
		return cpId;
	}

	public void setCompetitorBUnit(int competitorBUnit){
		this.competitorBUnit = competitorBUnit;
	}

	public int getCompetitorBUnit(){
		return competitorBUnit;
	}

	public void setStoreTypeId(int storeTypeId){
		this.storeTypeId = storeTypeId;
	}

	public int getStoreTypeId(){
		return storeTypeId;
	}

	public void setActiveStatus(String activeStatus){
		this.activeStatus = activeStatus;
	}

	public String getActiveStatus(){
		return activeStatus;
	}

	public void setCompetitorHPc(int competitorHPc){
		this.competitorHPc = competitorHPc;
	}

	public int getCompetitorHPc(){
		return competitorHPc;
	}

	public void setOrgId(int orgId){
		this.orgId = orgId;
	}

	public int getOrgId(){
		return orgId;
	}

	public void setStoreName(String storeName){
		this.storeName = storeName;
	}

	public String getStoreName(){
		return storeName;
	}

	public void setCompetitorSUnit(int competitorSUnit){
		this.competitorSUnit = competitorSUnit;
	}

	public int getCompetitorSUnit(){
		return competitorSUnit;
	}

	public void setCompetitorHUnit(int competitorHUnit){
		this.competitorHUnit = competitorHUnit;
	}

	public int getCompetitorHUnit(){
		return competitorHUnit;
	}

	public void setCompetitorOPc(int competitorOPc){
		this.competitorOPc = competitorOPc;
	}

	public int getCompetitorOPc(){
		return competitorOPc;
	}

	public void setOrgName(String orgName){
		this.orgName = orgName;
	}

	public String getOrgName(){
		return orgName;
	}

	public void setCompetitorSPc(int competitorSPc){
		this.competitorSPc = competitorSPc;
	}

	public int getCompetitorSPc(){
		return competitorSPc;
	}

	/**
	 * Fields appear in a different order than declared, every value is wrapped in quotes, ints
	 * included, and null Strings print as the text null, so the output suits logs rather than
	 * parsing back.
	 */
	@Override
 	public String toString(){
		return 
			"ResultStoreItem{" + 
			"store_id = '" + storeId + '\'' + 
			",competitor_o_unit = '" + competitorOUnit + '\'' + 
			",trade_flag = '" + tradeFlag + '\'' + 
			",competitor_date_update = '" + competitorDateUpdate + '\'' + 
			",competitor_b_pc = '" + competitorBPc + '\'' + 
			",competitor_date = '" + competitorDate + '\'' + 
			",cp_id = '" + cpId + '\'' + 
			",competitor_b_unit = '" + competitorBUnit + '\'' + 
			",store_type_id = '" + storeTypeId + '\'' + 
			",active_status = '" + activeStatus + '\'' + 
			",competitor_h_pc = '" + competitorHPc + '\'' + 
			",org_id = '" + orgId + '\'' + 
			",store_name = '" + storeName + '\'' + 
			",competitor_s_unit = '" + competitorSUnit + '\'' + 
			",competitor_h_unit = '" + competitorHUnit + '\'' + 
			",competitor_o_pc = '" + competitorOPc + '\'' + 
			",org_name = '" + orgName + '\'' + 
			",competitor_s_pc = '" + competitorSPc + '\'' + 
			",competitorstatus = '" + competitorStatus + '\'' +
			",date_check = '" + dateCheck + '\'' +
			"}";
		}
}
