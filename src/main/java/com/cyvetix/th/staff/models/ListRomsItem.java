/*
 * Holds one rom entry: a name, the id and model_id, four grade ints, and the oppo_support,
 * purchase_support and mms_id ints. All are stored under the keys named in the annotations.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class ListRomsItem{

	@SerializedName("grade_d")
	private int gradeD;

	@SerializedName("purchase_support")
	private int purchaseSupport;

	@SerializedName("mms_id")
	private int mmsId;

	/**
	 * The JSON key name maps to romName, both here and in the LoganSquare mapper.
	 */
	@SerializedName("name")
	private String romName;

	/**
	 * Every int field starts at 0 and stays 0 when its key is missing. The LoganSquare mapper also
	 * stores 0 for values it cannot read as numbers.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("grade_b")
	private int gradeB;

	@SerializedName("grade_c")
	private int gradeC;

	@SerializedName("grade_a")
	private int gradeA;

	@SerializedName("model_id")
	private int modelId;

	@SerializedName("oppo_support")
	private int oppoSupport;

	public void setOppoSupport(int oppoSupport){
		this.oppoSupport = oppoSupport;
	}

	public int getOppoSupport(){
		return oppoSupport;
	}

	public void setPurchaseSupport(int purchaseSupport){
		this.purchaseSupport = purchaseSupport;
	}

	public int getPurchaseSupport(){
		return purchaseSupport;
	}

	public void setMmsId(int mmsId){
		this.mmsId = mmsId;
	}

	public int getMmsId(){
		return mmsId;
	}

	public void setGradeA(int gradeA){
		this.gradeA = gradeA;
	}

	public int getGradeA(){
		return gradeA;
	}

	public void setGradeB(int gradeB){
		this.gradeB = gradeB;
	}

	public int getGradeB(){
		return gradeB;
	}

	public void setGradeC(int gradeC){
		this.gradeC = gradeC;
	}

	public int getGradeC(){
		return gradeC;
	}

	public void setGradeD(int gradeD){
		this.gradeD = gradeD;
	}

	public int getGradeD(){
		return gradeD;
	}

	public void setRomName(String romName){
		this.romName = romName;
	}

	public String getRomName(){
		return romName;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setModelId(int modelId){
		this.modelId = modelId;
	}

	public int getModelId(){
		return modelId;
	}

	/**
	 * Builds debug text listing every field in a fixed order, each value in single quotes, for
	 * example grade_a = '0' when it is unset.
	 */
	@Override
 	public String toString(){
		return 
			"ListRomsItem{" + 
			"rom_name = '" + romName + '\'' + 
			",id = '" + id + '\'' + 
			",model_id = '" + modelId + '\'' + 
			",grade_a = '" + gradeA + '\'' + 
			",grade_b = '" + gradeB + '\'' + 
			",grade_c = '" + gradeC + '\'' + 
			",grade_d = '" + gradeD + '\'' + 
			",oppo_support = '" + oppoSupport + '\'' +
			",purchase_support = '" + purchaseSupport + '\'' +
			",mms_id = '" + mmsId + '\'' +
			"}";
		}
}
