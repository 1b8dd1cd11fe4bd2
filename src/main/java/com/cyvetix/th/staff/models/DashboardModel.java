/*
 * Holds a dashboard response: three string fields and three lists of per-store items, each list
 * with its own nested item type. Values arrive through the setters when the LoganSquare mappers
 * parse JSON, or straight into the fields when Gson reads the @SerializedName keys. Both paths use
 * the same JSON keys. No value is checked, and each setter stores exactly what it is given.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DashboardModel {

	@SerializedName("month_data")
	private String monthData;

	@SerializedName("sellout_hero")
	private List<SelloutHeroItem> selloutHero;

	@SerializedName("sellout_all")
	private List<SelloutAllItem> selloutAll;

	@SerializedName("success")
	private String success;

	/**
	 * This is the list of per-store target items. It is separate from TargetItem's own string
	 * field, which uses the same JSON key "target".
	 */
	@SerializedName("target")
	private List<TargetItem> target;

	@SerializedName("date_now")
	private String dateNow;

	/**
	 * The list is stored as given, not copied, so later changes made by the caller show up here.
	 * After LoganSquare parsing it may hold null elements.
	 */
	public void setSelloutAll(List<SelloutAllItem> selloutAll) {
		this.selloutAll = selloutAll;
	}

	public List<SelloutAllItem> getSelloutAll() {
		return selloutAll;
	}

	public void setDateNow(String dateNow) {
		this.dateNow = dateNow;
	}

	public String getDateNow() {
		return dateNow;
	}

	public void setSuccess(String success) {
		this.success = success;
	}

	public String getSuccess() {
		return success;
	}

	public void setSelloutHero(List<SelloutHeroItem> selloutHero) {
		this.selloutHero = selloutHero;
	}

	public List<SelloutHeroItem> getSelloutHero() {
		return selloutHero;
	}

	public void setMonthData(String monthData) {
		this.monthData = monthData;
	}

	public String getMonthData() {
		return monthData;
	}

	public void setTarget(List<TargetItem> target) {
		this.target = target;
	}

	public List<TargetItem> getTarget() {
		return target;
	}

	public static class TargetItem{

		@SerializedName("target")
		private String target;

		/**
		 * Int fields stay 0 when the key is absent, so a 0 cannot be told apart from a missing
		 * value.
		 */
		@SerializedName("store_id")
		private int storeId;

		@SerializedName("store_name")
		private String storeName;

		@SerializedName("target_hero")
		private String targetHero;

		@SerializedName("cnt_staff")
		private int cntStaff;

		public void setStoreId(int storeId){
			this.storeId = storeId;
		}

		public int getStoreId(){
			return storeId;
		}

		public void setStoreName(String storeName){
			this.storeName = storeName;
		}

		public String getStoreName(){
			return storeName;
		}

		public void setTargetHero(String targetHero){
			this.targetHero = targetHero;
		}

		public String getTargetHero(){
			return targetHero;
		}

		public void setCntStaff(int cntStaff){
			this.cntStaff = cntStaff;
		}

		public int getCntStaff(){
			return cntStaff;
		}

		public void setTarget(String target){
			this.target = target;
		}

		public String getTarget(){
			return target;
		}
	}



	/**
	 * SelloutHeroItem and SelloutAllItem have the same fields and keys but are separate types.
	 * Each needs its own mapper, and neither can be put into the other's list.
	 */
	public static class SelloutHeroItem{

		@SerializedName("model_name")
		private String modelName;

		@SerializedName("model")
		private String model;

		@SerializedName("model_id")
		private int modelId;

		@SerializedName("store_id")
		private int storeId;

		@SerializedName("total")
		private int total;

		public void setStoreId(int storeId){
			this.storeId = storeId;
		}

		public int getStoreId(){
			return storeId;
		}

		public void setTotal(int total){
			this.total = total;
		}

		public int getTotal(){
			return total;
		}

		public void setModelName(String modelName){
			this.modelName = modelName;
		}

		public String getModelName(){
			return modelName;
		}

		public void setModel(String model){
			this.model = model;
		}

		public String getModel(){
			return model;
		}

		public void setModelId(int modelId){
			this.modelId = modelId;
		}

		public int getModelId(){
			return modelId;
		}
	}

	public static class SelloutAllItem{

		/**
		 * The fields here are set through the setters by the item mapper, or directly by Gson, and
		 * are never cross-checked against each other.
		 */
		@SerializedName("model_name")
		private String modelName;

		@SerializedName("model")
		private String model;

		@SerializedName("model_id")
		private int modelId;

		@SerializedName("store_id")
		private int storeId;

		@SerializedName("total")
		private int total;

		public void setStoreId(int storeId){
			this.storeId = storeId;
		}

		public int getStoreId(){
			return storeId;
		}

		public void setTotal(int total){
			this.total = total;
		}

		public int getTotal(){
			return total;
		}

		public void setModelName(String modelName){
			this.modelName = modelName;
		}

		public String getModelName(){
			return modelName;
		}

		public void setModel(String model){
			this.model = model;
		}

		public String getModel(){
			return model;
		}

		public void setModelId(int modelId){
			this.modelId = modelId;
		}

		public int getModelId(){
			return modelId;
		}
	}
}
