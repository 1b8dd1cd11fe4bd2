/*
 * Holds a response made of result_learning_main_type items and a success string. The
 * @SerializedName keys match the ones the LoganSquare mapper reads and writes through these
 * setters and getters.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LearningMainTypeModel{

	/**
	 * Null when the key is missing or not an array. Its elements may be null.
	 */
	@SerializedName("result_learning_main_type")
	private List<ResultLearningMainTypeItem> resultLearningMainType;

	@SerializedName("success")
	private String success;

	public void setResultLearningMainType(List<ResultLearningMainTypeItem> resultLearningMainType){
		this.resultLearningMainType = resultLearningMainType;
	}

	public List<ResultLearningMainTypeItem> getResultLearningMainType(){
		return resultLearningMainType;
	}

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	@Override
 	public String toString(){
		return 
			"LearningMainTypeModel{" + 
			"result_learning_main_type = '" + resultLearningMainType + '\'' + 
			",success = '" + success + '\'' + 
			"}";
		}
}
