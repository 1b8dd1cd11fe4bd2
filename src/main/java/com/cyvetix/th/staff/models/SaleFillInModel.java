/*
 * Holds five String properties named after the st_-prefixed JSON keys they are bound to through
 * @SerializedName.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class SaleFillInModel{

	@SerializedName("st_id")
	private String st_id;

	@SerializedName("st_name")
	private String st_name;

	/**
	 * Like every field here, st_stock is a String, so a numeric value arrives as text and must be
	 * parsed before comparisons or sums.
	 */
	@SerializedName("st_stock")
	private String st_stock;

	@SerializedName("st_scan")
	private String st_scan;

	@SerializedName("st_sellout")
	private String st_sellout;

	/**
	 * Setters store the reference as given, including null.
	 */
	public void setSt_id(String st_id){
		this.st_id = st_id;
	}

	public String getSt_id(){
		return st_id;
	}

	public void setSt_name(String st_name){
		this.st_name = st_name;
	}

	public String getSt_name(){
		return st_name;
	}

	public void setSt_stock(String st_stock){
		this.st_stock = st_stock;
	}

	public String getSt_stock(){
		return st_stock;
	}

	public void setSt_scan(String st_scan){
		this.st_scan = st_scan;
	}

	public String getSt_scan(){
		return st_scan;
	}

	public void setSt_sellout(String st_sellout){
		this.st_sellout = st_sellout;
	}

	public String getSt_sellout(){
		return st_sellout;
	}
}
