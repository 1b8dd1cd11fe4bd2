/*
 * Holds a staff list and a topic list, and each item is a nested static class with its own fields
 * and accessors. The @SerializedName annotations map the fields to the JSON keys staff and topic
 * and to their item keys for Gson, and the LoganSquare mappers use the same names. Only TopicItem
 * carries @Parcel; neither the outer class nor StaffItem does.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

public class ElevenStarStaffModel {

	@SerializedName("staff")
	private List<StaffItem> staff;

	@SerializedName("topic")
	private List<TopicItem> topic;

	public void setTopic(List<TopicItem> topic){
		this.topic = topic;
	}

	public List<TopicItem> getTopic(){
		return topic;
	}

	/**
	 * Stores the given list itself rather than a copy, so later changes to that list show through
	 * getStaff.
	 */
	public void setStaff(List<StaffItem> staff){
		this.staff = staff;
	}

	public List<StaffItem> getStaff(){
		return staff;
	}

	/**
	 * Marked for Parceler, so TopicItem can be wrapped into a Parcelable on its own.
	 */
	@Parcel
	public static class TopicItem{
		@SerializedName("topic_name")
		private String topicName;

		@SerializedName("attach")
		private int attach;

		@SerializedName("topic_id")
		private int topicId;

		@SerializedName("promoter")
		private int promoter;

		public void setTopicName(String topicName){
			this.topicName = topicName;
		}

		public String getTopicName(){
			return topicName;
		}

		public void setTopicId(int topicId){
			this.topicId = topicId;
		}

		public int getTopicId(){
			return topicId;
		}

		public void setPromoter(int promoter){
			this.promoter = promoter;
		}

		public int getPromoter(){
			return promoter;
		}

		public void setAttach(int attach){
			this.attach = attach;
		}

		public int getAttach(){
			return attach;
		}
	}

	public static class StaffItem{
		@SerializedName("staff_name")
		private String staffName;

		@SerializedName("staff_id")
		private int staffId;

		@SerializedName("staff_code")
		private String staffCode;

		/**
		 * Kept as a String, unlike staffId; the mapper copies the text of the JSON value, so a
		 * number arrives as its digits.
		 */
		@SerializedName("cnt_star")
		private String cntStar;

		public void setStaffName(String staffName){
			this.staffName = staffName;
		}

		public String getStaffName(){
			return staffName;
		}

		public void setStaffId(int staffId){
			this.staffId = staffId;
		}

		public int getStaffId(){
			return staffId;
		}

		public void setStaffCode(String staffCode){
			this.staffCode = staffCode;
		}

		public String getStaffCode(){
			return staffCode;
		}

		public void setCntStar(String cntStar){
			this.cntStar = cntStar;
		}

		public String getCntStar(){
			return cntStar;
		}
	}


}
