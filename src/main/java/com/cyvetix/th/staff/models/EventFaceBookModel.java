/*
 * Holds the list of ResultFacebookListItem read from the "result_facebook_list" key, or null when
 * that key is absent or not an array.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class EventFaceBookModel{

	@SerializedName("result_facebook_list")
	private List<ResultFacebookListItem> resultFacebookList;

	public void setResultFacebookList(List<ResultFacebookListItem> resultFacebookList){
		this.resultFacebookList = resultFacebookList;
	}

	public List<ResultFacebookListItem> getResultFacebookList(){
		return resultFacebookList;
	}
}
