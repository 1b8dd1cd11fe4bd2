/*
 * Holds two optional lists, one of ResultAsmPcmListMarketItem and one of
 * ResultAsmPcmListProvinceItem, plus a success flag kept as text. The setters store the given
 * lists themselves rather than copies.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AsmPcmProvinceMarketModel {

	@SerializedName("resultAsmPcmListMarket")
	private List<ResultAsmPcmListMarketItem> resultAsmPcmListMarket;

	@SerializedName("success")
	private String success;

	@SerializedName("resultAsmPcmListProvince")
	private List<ResultAsmPcmListProvinceItem> resultAsmPcmListProvince;

	/**
	 * The mapper passes null here when the key holds something other than an array.
	 */
	public void setResultAsmPcmListMarket(List<ResultAsmPcmListMarketItem> resultAsmPcmListMarket){
		this.resultAsmPcmListMarket = resultAsmPcmListMarket;
	}

	public List<ResultAsmPcmListMarketItem> getResultAsmPcmListMarket(){
		return resultAsmPcmListMarket;
	}

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setResultAsmPcmListProvince(List<ResultAsmPcmListProvinceItem> resultAsmPcmListProvince){
		this.resultAsmPcmListProvince = resultAsmPcmListProvince;
	}

	public List<ResultAsmPcmListProvinceItem> getResultAsmPcmListProvince(){
		return resultAsmPcmListProvince;
	}

	/**
	 * Builds a debug string with each value in single quotes; lists print through their own
	 * toString, and a null field prints as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"AsmPcmProvinceMarketModel{" + 
			"resultAsmPcmListMarket = '" + resultAsmPcmListMarket + '\'' + 
			",success = '" + success + '\'' + 
			",resultAsmPcmListProvince = '" + resultAsmPcmListProvince + '\'' + 
			"}";
		}
}
