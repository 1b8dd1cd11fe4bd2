/*
 * Holds a success text and a list of ResultLearningGroupItem, read and set through plain
 * accessors. LearningGroupModel$$JsonObjectMapper fills it using the same keys as its Gson names.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LearningGroupModel{

	@SerializedName("success")
	private String success;

	@SerializedName("result_learning_group")
	private List<ResultLearningGroupItem> resultLearningGroup;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setResultLearningGroup(List<ResultLearningGroupItem> resultLearningGroup){
		this.resultLearningGroup = resultLearningGroup;
	}

	public List<ResultLearningGroupItem> getResultLearningGroup(){
		return resultLearningGroup;
	}

	@Override
 	public String toString(){
		// Prints the list through the list's own toString, which shows null when no list was set.
		return 
			"LearningGroupModel{" + 
			"success = '" + success + '\'' + 
			",result_learning_group = '" + resultLearningGroup + '\'' + 
			"}";
		}
}
