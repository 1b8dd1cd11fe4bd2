/*
 * Holds an image record read from the "id", "path" and "app" keys. Both ints stay 0 when their
 * keys are absent.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class GalleryModel{

	@SerializedName("id")
	private int id;

	@SerializedName("path")
	private String path;

	@SerializedName("app")
	private int app;

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setPath(String path){
		this.path = path;
	}

	public String getPath(){
		return path;
	}

	public void setApp(int app){
		this.app = app;
	}

	public int getApp(){
		return app;
	}
}
