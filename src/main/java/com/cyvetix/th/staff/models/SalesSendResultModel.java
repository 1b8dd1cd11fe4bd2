/*
 * Holds a send result as a result string and a list of message strings. Gson maps both fields by
 * @SerializedName, and @Parcel lets Parceler's wrapper carry the object in a Parcel.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import org.parceler.Parcel;

@Parcel
public class SalesSendResultModel{

	@SerializedName("result")
	private String result;

	@SerializedName("message")
	private List<String> message;

	public void setResult(String result){
		this.result = result;
	}

	public String getResult(){
		return result;
	}

	public void setMessage(List<String> message){
		this.message = message;
	}

	public List<String> getMessage(){
		return message;
	}
}
