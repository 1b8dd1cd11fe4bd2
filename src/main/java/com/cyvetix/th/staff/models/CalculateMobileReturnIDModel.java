/*
 * Holds an int id and a success string, keyed as complete_id and success for both Gson and the
 * LoganSquare mapper, with plain accessors and a quoted one-line toString.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class CalculateMobileReturnIDModel {

  @SerializedName("complete_id")
	private int completeId;

  @SerializedName("success")
	private String success;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setCompleteId(int completeId) {
		this.completeId = completeId;
	}

	public int getCompleteId() {
		return completeId;
	}

	@Override
 	public String toString(){
		return 
			"CalculateMobileReturnIDModel{" + 
			"success = '" + success + '\'' +
			",complete_id = '" + completeId + '\'' +
			"}";
		}
}
