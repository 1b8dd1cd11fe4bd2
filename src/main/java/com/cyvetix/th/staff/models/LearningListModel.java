/*
 * Holds a success text and a list of ResultLearningListItem behind plain accessors. Its Gson names
 * are the same keys that LearningListModel$$JsonObjectMapper reads and writes.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LearningListModel{

	@SerializedName("success")
	private String success;

	@SerializedName("result_learning_list")
	private List<ResultLearningListItem> resultLearningList;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setResultLearningList(List<ResultLearningListItem> resultLearningList){
		this.resultLearningList = resultLearningList;
	}

	public List<ResultLearningListItem> getResultLearningList(){
		return resultLearningList;
	}

	@Override
 	public String toString(){
		// Shows the list through its own toString, printing null when no list has been set.
		return 
			"LearningListModel{" + 
			"success = '" + success + '\'' + 
			",result_learning_list = '" + resultLearningList + '\'' + 
			"}";
		}
}
