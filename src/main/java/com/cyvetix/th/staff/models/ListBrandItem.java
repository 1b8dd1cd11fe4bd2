/*
 * Holds one brand entry with a numeric id, a name and the list of ListModelsItem entries under it,
 * each field tied to its JSON key through Gson's SerializedName.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ListBrandItem{

	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;

	@SerializedName("listModels")
	private List<ListModelsItem> listModels;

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

	public void setListModels(List<ListModelsItem> listModels){
		this.listModels = listModels;
	}

	/**
	 * Returns the same list reference that was set, or null if none was.
	 */
	public List<ListModelsItem> getListModels(){
		return listModels;
	}
}
