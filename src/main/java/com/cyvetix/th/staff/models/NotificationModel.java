/*
 * Plain holder for one notification: title, content and creation time as strings. Gson and the
 * LoganSquare mapper use the @SerializedName keys, and @Parcel lets Parceler copy the private
 * fields by name.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

@Parcel
public class NotificationModel{

	@SerializedName("title")
	private String title;

	@SerializedName("content")
	private String content;

	@SerializedName("created_at")
	private String created_at;

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setContent(String content){
		this.content = content;
	}

	public String getContent(){
		return content;
	}

	public void setCreated_at(String created_at){
		this.created_at = created_at;
	}

	public String getCreated_at(){
		return created_at;
	}
}
