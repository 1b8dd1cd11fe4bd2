/*
 * Holds a push-notification reply: a success string and a list of PushMsg entries with a title,
 * message, file link and creation time, all as strings. Gson fills them through the SerializedName
 * keys, and the LoganSquare mappers fill them through the setters.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PushNotificationModel{

	@SerializedName("success")
	private String success;

	/**
	 * Null when the reply carries no push_msg array, and may contain null entries when the array
	 * held JSON nulls.
	 */
	@SerializedName("push_msg")
	private List<PushMsg> push_msg;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setPush_msg(List<PushMsg> push_msg){
		this.push_msg = push_msg;
	}

	public List<PushMsg> getPush_msg(){
		return push_msg;
	}

	public static class PushMsg{

		@SerializedName("title")
		private String title;

		@SerializedName("message")
		private String message;

		@SerializedName("file_link")
		private String file_link;

		@SerializedName("created_at")
		private String created_at;

		public void setTitle(String title){
			this.title = title;
		}

		public String getTitle(){
			return title;
		}

		public void setMessage(String message){
			this.message = message;
		}

		public String getMessage(){
			return message;
		}

		public void setFile_link(String file_link){
			this.file_link = file_link;
		}

		public String getFile_link(){
			return file_link;
		}

		public void setCreated_at(String created_at){
			this.created_at = created_at;
		}

		public String getCreated_at(){
			return created_at;
		}
	}
}
