/*
 * Holds one model entry: its name, an image string, the id, brand_id and status_discount ints, and
 * the nested listRoms. The keys are the same for the Gson annotations and the LoganSquare mapper.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListModelsItem{

	/**
	 * Null when the key is absent or not an array. A parsed list may hold null elements where the
	 * array had null entries.
	 */
	@SerializedName("listRoms")
	private List<ListRomsItem> listRoms;

	@SerializedName("name")
	private String name;

	@SerializedName("id")
	private int id;

	/**
	 * Like id and brandId, this is a primitive int, so an absent value reads as 0.
	 */
	@SerializedName("status_discount")
	private int statusDiscount;

	@SerializedName("img_model")
	private String imgModel;

	@SerializedName("brand_id")
	private int brandId;

	public void setListRoms(List<ListRomsItem> listRoms){
		this.listRoms = listRoms;
	}

	public List<ListRomsItem> getListRoms(){
		return listRoms;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setStatusDiscount(int statusDiscount){
		this.statusDiscount = statusDiscount;
	}

	public int getStatusDiscount(){
		return statusDiscount;
	}

	public void setImgModel(String imgModel){
		this.imgModel = imgModel;
	}

	public String getImgModel(){
		return imgModel;
	}

	public void setBrandId(int brandId){
		this.brandId = brandId;
	}

	public int getBrandId(){
		return brandId;
	}

	/**
	 * Builds debug text that quotes every field. listRoms appears through the list's own toString,
	 * which calls ListRomsItem.toString for each element.
	 */
	@Override
 	public String toString(){
		return 
			"ListModelsItem{" + 
			"listRoms = '" + listRoms + '\'' + 
			",name = '" + name + '\'' + 
			",id = '" + id + '\'' + 
			",img_model = '" + imgModel + '\'' + 
			",brand_id = '" + brandId + '\'' + 
			",status_discount = '" + statusDiscount + '\'' +
			"}";
		}
}
