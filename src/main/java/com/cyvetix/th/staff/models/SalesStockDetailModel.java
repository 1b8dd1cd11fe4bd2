/*
 * Holds one stock detail row as five string fields, filled by Gson through the @SerializedName
 * keys or by SalesStockDetailModel$$JsonObjectMapper through the setters.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class SalesStockDetailModel{

	@SerializedName("model")
	private String model;

	@SerializedName("color")
	private String color;

	/**
	 * imei_sn, last_scan and timing_date are kept as raw strings; any date or number handling is
	 * left to the caller.
	 */
	@SerializedName("imei_sn")
	private String imei_sn;

	@SerializedName("last_scan")
	private String last_scan;

	@SerializedName("timing_date")
	private String timing_date;

	public void setModel(String model){
		this.model = model;
	}

	public String getModel(){
		return model;
	}

	public void setColor(String color){
		this.color = color;
	}

	public String getColor(){
		return color;
	}

	public void setImei_sn(String imei_sn){
		this.imei_sn = imei_sn;
	}

	public String getImei_sn(){
		return imei_sn;
	}

	public void setLast_scan(String last_scan){
		this.last_scan = last_scan;
	}

	public String getLast_scan(){
		return last_scan;
	}

	public void setTiming_date(String timing_date){
		this.timing_date = timing_date;
	}

	public String getTiming_date(){
		return timing_date;
	}
}
