/*
 * Plain data holder for one menu entry, with five int fields and two string fields reachable only
 * through getters and setters. The @SerializedName keys give Gson the snake_case JSON names, which
 * the LoganSquare mapper also uses. @Parcel marks it for Parceler, whose Parcelable wrapper reads
 * and writes these private fields by name through reflection, so renaming a field breaks
 * parceling.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ElevenStarMenuPcModel {

	@SerializedName("promoter")
	private int promoter;

	@SerializedName("star")
	private int star;

	@SerializedName("topic_name")
	private String topicName;

	@SerializedName("product_name")
	private String productName;

	@SerializedName("attach")
	private int attach;

	@SerializedName("product_id")
	private int productId;

	@SerializedName("topic_id")
	private int topicId;

	public void setTopicName(String topicName){
		this.topicName = topicName;
	}

	public String getTopicName(){
		return topicName;
	}

	public void setPromoter(int promoter){
		this.promoter = promoter;
	}

	public int getPromoter(){
		return promoter;
	}

	public void setTopicId(int topicId){
		this.topicId = topicId;
	}

	public int getTopicId(){
		return topicId;
	}

	public void setAttach(int attach){
		this.attach = attach;
	}

	public int getAttach(){
		return attach;
	}

	public void setStar(int star){
		this.star = star;
	}

	public int getStar(){
		return star;
	}

	public void setProductId(int productId){
		this.productId = productId;
	}

	public int getProductId(){
		return productId;
	}

	public void setProductName(String productName){
		this.productName = productName;
	}

	public String getProductName(){
		return productName;
	}


}
