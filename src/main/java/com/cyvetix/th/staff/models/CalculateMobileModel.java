/*
 * Holds one response made of five lists of item objects and a success string; each getter and
 * setter stores and returns the reference as given. The SerializedName annotations tie each field
 * to its JSON key for Gson, and the same keys are hard-coded in the LoganSquare mapper, so
 * changing a key means changing both.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CalculateMobileModel {

  @SerializedName("listBuy")
	private List<ListBuyItem> listBuy;

  @SerializedName("success")
	private String success;

  @SerializedName("listProblem")
	private List<ListProblemItem> listProblem;

  @SerializedName("listBrandItem")
	private List<ListBrandItem> listBrandItem;

  @SerializedName("listAccessory")
	private List<ListAccessoryItem> listAccessory;

  @SerializedName("listCondition")
	private List<ListConditionItem> listCondition;

	public void setListBuy(List<ListBuyItem> listBuy){
		this.listBuy = listBuy;
	}

	public List<ListBuyItem> getListBuy(){
		return listBuy;
	}

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setListProblem(List<ListProblemItem> listProblem){
		this.listProblem = listProblem;
	}

	public List<ListProblemItem> getListProblem(){
		return listProblem;
	}

	public void setListBrandItem(List<ListBrandItem> listBrandItem){
		this.listBrandItem = listBrandItem;
	}

	public List<ListBrandItem> getListBrandItem(){
		return listBrandItem;
	}

	public void setListAccessory(List<ListAccessoryItem> listAccessory) {
		this.listAccessory = listAccessory;
	}

	public List<ListAccessoryItem> getListAccessory() {
		return listAccessory;
	}

	public void setListCondition(List<ListConditionItem> listCondition){
		this.listCondition = listCondition;
	}

	public List<ListConditionItem> getListCondition(){
		return listCondition;
	}

	/**
	 * Builds a one-line dump with each value wrapped in quotes. Lists print through their own
	 * toString, so the item classes control how their entries appear.
	 */
	@Override
 	public String toString(){
		return 
			"CalculateMobileModel{" + 
			"listBuy = '" + listBuy + '\'' + 
			",success = '" + success + '\'' + 
			",listProblem = '" + listProblem + '\'' +
			",list = '" + listBrandItem + '\'' +
			",listAccessory = '" + listAccessory + '\'' +
			",listCondition = '" + listCondition + '\'' +
			"}";
		}
}
