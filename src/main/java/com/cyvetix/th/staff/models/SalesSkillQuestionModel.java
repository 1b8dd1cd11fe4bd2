/*
 * Holds a sales skill question response: a list of question entries and a success string. The
 * @SerializedName keys match the keys that the LoganSquare mappers read and write.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SalesSkillQuestionModel {

	@SerializedName("data")
	private List<DataItem> data;

	@SerializedName("success")
	private String success;

	public void setData(List<DataItem> data){
		this.data = data;
	}

	/**
	 * Returns the stored list itself, so changes a caller makes to it show up in this model.
	 */
	public List<DataItem> getData(){
		return data;
	}

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	/**
	 * One entry of the response. Its two int fields default to 0 until they are set.
	 */
	public static class DataItem {

		public static final int TOPIC = 0;
		public static final int QUESTION = 1;
		public static final int BUTTON = 2;

		@SerializedName("choice")
		private String choice;

		@SerializedName("parent_id")
		private int parentId;

		@SerializedName("question_id")
		private int questionId;

		@SerializedName("questions")
		private String questions;

		public void setParentId(int parentId){
			this.parentId = parentId;
		}

		public int getParentId(){
			return parentId;
		}

		public void setQuestions(String questions){
			this.questions = questions;
		}

		public String getQuestions(){
			return questions;
		}

		public void setQuestionId(int questionId){
			this.questionId = questionId;
		}

		public int getQuestionId(){
			return questionId;
		}

		public String getChoice() {
			return choice;
		}

		public void setChoice(String choice) {
			this.choice = choice;
		}
	}
}
