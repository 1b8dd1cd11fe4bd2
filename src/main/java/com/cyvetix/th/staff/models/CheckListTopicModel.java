/*
 * Holds one checklist topic as read from JSON: a success flag, a message, a numeric id, a name, a
 * description and a list of DataItem questions. Each DataItem carries a title, a question, a
 * numeric type and choice text. Gson binds the fields through @SerializedName. The Parcelable
 * companions read and write the same fields by their Java names, so renaming a field has to be
 * matched there.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import org.parceler.Parcel;

@Parcel
public class CheckListTopicModel{

	@SerializedName("success")
	private String success;

	@SerializedName("msg")
	private String msg;

	/**
	 * A primitive, so an absent id reads as 0.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;

	@SerializedName("description")
	private String description;

	@SerializedName("data")
	private List<DataItem> data;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setMsg(String msg){
		this.msg = msg;
	}

	public String getMsg(){
		return msg;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setData(List<DataItem> data){
		this.data = data;
	}

	public List<DataItem> getData(){
		return data;
	}

	@Parcel
	public static class DataItem{

		@SerializedName("title")
		private String title;

		@SerializedName("question")
		private String question;

		@SerializedName("type")
		private int type;

		@SerializedName("choice")
		private String choice;

		public void setTitle(String title){
			this.title = title;
		}

		public String getTitle(){
			return title;
		}

		public void setQuestion(String question){
			this.question = question;
		}

		public String getQuestion(){
			return question;
		}

		public void setType(int type){
			this.type = type;
		}

		public int getType(){
			return type;
		}

		public void setChoice(String choice){
			this.choice = choice;
		}

		public String getChoice(){
			return choice;
		}
	}
}
