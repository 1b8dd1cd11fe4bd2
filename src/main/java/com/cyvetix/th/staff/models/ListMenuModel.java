/*
 * Pairs a menu name with an int image value and, unlike the other models here, declares no
 * SerializedName keys.
 */
package com.cyvetix.th.staff.models;

public class ListMenuModel{

	private String menuName;

	private int image;

	public void setMenuName(String menuName){
		this.menuName = menuName;
	}

	public String getMenuName(){
		return menuName;
	}

	public void setImage(int image){
		this.image = image;
	}

	public int getImage(){
		return image;
	}
}
