/*
 * Mutable holder for one JSON object's seventeen values, most kept as raw strings, including the
 * dates and the flag-like fields; only id and order_by are ints. The @SerializedName keys are the
 * same literal names the separate mapper matches on, so a renamed key must change in both places.
 * Nothing here validates or converts the strings.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class ResultLearningListItem{

	@SerializedName("code_gen")
	private String codeGen;

	/**
	 * This date, like updated_at and lc_old_date_create, stays as the JSON text; nothing in this
	 * class parses it.
	 */
	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("detail")
	private String detail;

	/**
	 * An int, so an absent id reads as 0 and cannot be told apart from a real 0.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("img_title")
	private String imgTitle;

	@SerializedName("lc_status")
	private String lcStatus;

	/**
	 * Kept as a String, unlike id, so comparing it with an int needs an explicit conversion.
	 */
	@SerializedName("lc_id")
	private String lcId;

	@SerializedName("lc_old_date_create")
	private String lcOldDateCreate;
	
	@SerializedName("lc_old_id")
	private String lcOldId;

	/**
	 * Flag values are stored as whatever text the JSON held; this class gives them no boolean
	 * meaning.
	 */
	@SerializedName("learning_enable")
	private String learningEnable;


	@SerializedName("learning_group")
	private String learningGroup;

	@SerializedName("learning_second_enable")
	private String learningSecondEnable;

	@SerializedName("lg_name")
	private String lgName;

	@SerializedName("lt_name")
	private String ltName;

	@SerializedName("order_by")
	private int orderBy;

	@SerializedName("title")
	private String title;

	@SerializedName("updated_at")
	private String updatedAt;

	public void setLcOldId(String lcOldId){
		this.lcOldId = lcOldId;
	}

	public String getLcOldId(){
		return lcOldId;
	}
	public void setLcOldDateCreate(String lcOldDateCreate){
		this.lcOldDateCreate = lcOldDateCreate;
	}

	public String getLcOldDateCreate(){
		return lcOldDateCreate;
	}

	public void setLearningGroup(String learningGroup){
		this.learningGroup = learningGroup;
	}

	public String getLearningGroup(){
		return learningGroup;
	}

	public void setLearningSecondEnable(String learningSecondEnable){
		this.learningSecondEnable = learningSecondEnable;
	}

	public String getLearningSecondEnable(){
		return learningSecondEnable;
	}

	public void setOrderBy(int orderBy){
		this.orderBy = orderBy;
	}

	public int getOrderBy(){
		return orderBy;
	}

	public void setLcId(String lcId){
		this.lcId = lcId;
	}

	public String getLcId(){
		return lcId;
	}

	public void setCodeGen(String codeGen){
		this.codeGen = codeGen;
	}

	public String getCodeGen(){
		return codeGen;
	}

	public void setLcStatus(String lcStatus){
		this.lcStatus = lcStatus;
	}

	public String getLcStatus(){
		return lcStatus;
	}

	public void setDetail(String detail){
		this.detail = detail;
	}

	public String getDetail(){
		return detail;
	}

	public void setLearningEnable(String learningEnable){
		this.learningEnable = learningEnable;
	}

	public String getLearningEnable(){
		return learningEnable;
	}

	public void setLtName(String ltName){
		this.ltName = ltName;
	}

	public String getLtName(){
		return ltName;
	}

	public void setUpdatedAt(String updatedAt){
		this.updatedAt = updatedAt;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setLgName(String lgName){
		this.lgName = lgName;
	}

	public String getLgName(){
		return lgName;
	}

	public void setImgTitle(String imgTitle){
		this.imgTitle = imgTitle;
	}

	public String getImgTitle(){
		return imgTitle;
	}

	/**
	 * Prints only lt_name, updated_at, created_at, id, title, lg_name and img_title. The other ten
	 * fields, including code_gen, the lc_ and learning_ values and order_by, do not appear in the
	 * output.
	 */
	@Override
 	public String toString(){
		return 
			"ResultLearningListItem{" + 
			"lt_name = '" + ltName + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",id = '" + id + '\'' + 
			",title = '" + title + '\'' + 
			",lg_name = '" + lgName + '\'' + 
			",img_title = '" + imgTitle + '\'' + 
			"}";
		}
}
