/*
 * Holds the dashboard response as a three-level tree of plain fields: the top model with a list of
 * DataItem, each of which has a list of TopicItem. The @SerializedName keys match the keys the
 * LoganSquare mappers read and write, so Gson and those mappers use the same JSON names.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DashboardNewModel{

	/**
	 * May be null when the JSON had no array here, and may contain null entries for array elements
	 * that were not objects.
	 */
	@SerializedName("data")
	private List<DataItem> data;

	/**
	 * Every value, numeric-looking ones included, is held as the text the JSON carried, so
	 * comparing or summing needs parsing first.
	 */
	@SerializedName("score_data")
	private String scoreData;

	@SerializedName("last_update")
	private String lastUpdate;

	@SerializedName("target_value")
	private String targetValue;

	@SerializedName("commission")
	private String commission;

	@SerializedName("commission_info")
	private String commissionInfo;

	@SerializedName("shop_level")
	private String shopLevel;

	@SerializedName("success")
	private String success;

	/**
	 * Stores the given list itself, so later changes the caller makes to that list show through
	 * getData.
	 */
	public void setData(List<DataItem> data){
		this.data = data;
	}

	public List<DataItem> getData(){
		return data;
	}

	public void setScoreData(String scoreData){
		this.scoreData = scoreData;
	}

	public String getScoreData(){
		return scoreData;
	}

	public void setLastUpdate(String lastUpdate){
		this.lastUpdate = lastUpdate;
	}

	public String getLastUpdate(){
		return lastUpdate;
	}

	public void setTargetValue(String targetValue){
		this.targetValue = targetValue;
	}

	public String getTargetValue(){
		return targetValue;
	}

	public void setCommission(String commission){
		this.commission = commission;
	}

	public String getCommission(){
		return commission;
	}

	public void setCommissionInfo(String commissionInfo){
		this.commissionInfo = commissionInfo;
	}

	public String getCommissionInfo(){
		return commissionInfo;
	}

	public void setShopLevel(String shopLevel){
		this.shopLevel = shopLevel;
	}

	public String getShopLevel(){
		return shopLevel;
	}

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	/**
	 * Static nested, so the mappers and Gson can create it with its no-argument constructor
	 * without an outer instance.
	 */
	public static class DataItem {

		@SerializedName("topic")
		private List<TopicItem> topic;

		@SerializedName("score")
		private String score;

		@SerializedName("title")
		private String title;

		public void setScore(String score){
			this.score = score;
		}

		public String getScore(){
			return score;
		}

		public void setTopic(List<TopicItem> topic){
			this.topic = topic;
		}

		public List<TopicItem> getTopic(){
			return topic;
		}

		public void setTitle(String title){
			this.title = title;
		}

		public String getTitle(){
			return title;
		}

		public static class TopicItem {

			@SerializedName("situation")
			private String situation;

			@SerializedName("title")
			private String title;

			public void setTitle(String title){
				this.title = title;
			}

			public String getTitle(){
				return title;
			}

			public void setSituation(String situation){
				this.situation = situation;
			}

			public String getSituation(){
				return situation;
			}
		}
	}
}
