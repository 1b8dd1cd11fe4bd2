/*
 * Holds an int value, a text grade, two remark strings and three more ints named for discounts and
 * a special price. The SerializedName keys match the ones the LoganSquare mapper uses.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class CalculateMobileCheckModel {

	/**
	 * Ints start at 0, so a missing key and an explicit 0 can't be told apart after parsing.
	 */
	@SerializedName("value")
	private int value;

	@SerializedName("grade")
	private String grade;

	@SerializedName("remarkTh")
	private String remarkTh;

	@SerializedName("remarkEn")
	private String remarkEn;

	@SerializedName("oppo_discount")
	private int oppoDiscount;

	@SerializedName("po_discount")
	private int poDiscount;

	@SerializedName("special_price")
	private int specialPrice;

	public void setSpecialPrice(int specialPrice){
		this.specialPrice = specialPrice;
	}

	public int getSpecialPrice(){
		return specialPrice;
	}

	public void setValue(int value){
		this.value = value;
	}

	public int getValue(){
		return value;
	}

	public void setOppoDiscount(int oppoDiscount){
		this.oppoDiscount = oppoDiscount;
	}

	public int getOppoDiscount(){
		return oppoDiscount;
	}

	public void setPoDiscount(int poDiscount){
		this.poDiscount = poDiscount;
	}

	public int getPoDiscount(){
		return poDiscount;
	}

	public void setGrade(String grade){
		this.grade = grade;
	}

	public String getGrade(){
		return grade;
	}

	public void setRemarkTh(String remarkTh){
		this.remarkTh = remarkTh;
	}

	public String getRemarkTh(){
		return remarkTh;
	}

	public void setRemarkEn(String remarkEn){
		this.remarkEn = remarkEn;
	}

	public String getRemarkEn(){
		return remarkEn;
	}

	/**
	 * Each labelled part follows the previous one with no separator, so value 5 and grade A give
	 * "value = '5'grade = 'A'"; the last three labels use the JSON key names.
	 */
	@Override
 	public String toString(){
		return 
			"CalculateMobileCheckModel{" + 
			"value = '" + value + '\'' + 
			"grade = '" + grade + '\'' + 
			"remarkTh = '" + remarkTh + '\'' + 
			"remarkEn = '" + remarkEn + '\'' + 
			"oppo_discount = '" + oppoDiscount + '\'' + 
			"po_discount = '" + poDiscount + '\'' + 
			"special_price = '" + specialPrice + '\'' + 
			"}";
		}
}
