/*
 * Plain holder for a dashboard response: success, msg, staff_name, store and cnt_star as strings,
 * plus a list of DataItem pairs of topic_id and cnt_star. JSON key names are set by Gson's
 * @SerializedName.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ElevenStarDashboardModel{

	@SerializedName("success")
	private String success;

	@SerializedName("msg")
	private String msg;

	@SerializedName("staff_name")
	private String staffName;

	@SerializedName("store")
	private String store;

	/**
	 * A string at this level, while DataItem holds cnt_star as an int. Code that compares or sums
	 * the two must convert one of them.
	 */
	@SerializedName("cnt_star")
	private String cntStar;

	@SerializedName("data")
	private List<DataItem> data;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setMsg(String msg){
		this.msg = msg;
	}

	public String getMsg(){
		return msg;
	}

	public void setStaffName(String staffName){
		this.staffName = staffName;
	}

	public String getStaffName(){
		return staffName;
	}

	public void setStore(String store){
		this.store = store;
	}

	public String getStore(){
		return store;
	}

	public void setCntStar(String cntStar){
		this.cntStar = cntStar;
	}

	public String getCntStar(){
		return cntStar;
	}

	public void setData(List<DataItem> data){
		this.data = data;
	}

	public List<DataItem> getData(){
		return data;
	}

	public static class DataItem{

		@SerializedName("topic_id")
		private int topicId;

		@SerializedName("cnt_star")
		private int cntStar;

		public void setTopicId(int topicId){
			this.topicId = topicId;
		}

		public int getTopicId(){
			return topicId;
		}

		public void setCntStar(int cntStar){
			this.cntStar = cntStar;
		}

		public int getCntStar(){
			return cntStar;
		}
	}
}
