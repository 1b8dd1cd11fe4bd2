/*
 * Holds one group's summary row: a group id and name plus twelve counters cnt0 to cnt11, all
 * stored as Strings exactly as received. The getters and setters only read and write the fields.
 * The JSON keys in @SerializedName match the ones used by the LoganSquare mapper.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class SummaryGroupItem {

	/**
	 * The counters are declared out of numeric order. This has no effect on either mapper, because
	 * both match fields by key name.
	 */
	@SerializedName("cnt_10")
	private String cnt10;

	@SerializedName("cnt_11")
	private String cnt11;

	@SerializedName("cnt_8")
	private String cnt8;

	@SerializedName("cnt_9")
	private String cnt9;

	@SerializedName("cnt_6")
	private String cnt6;

	@SerializedName("cnt_7")
	private String cnt7;

	@SerializedName("cnt_4")
	private String cnt4;

	@SerializedName("cnt_5")
	private String cnt5;

	@SerializedName("cnt_2")
	private String cnt2;

	@SerializedName("cnt_3")
	private String cnt3;

	@SerializedName("cnt_0")
	private String cnt0;

	@SerializedName("cnt_1")
	private String cnt1;

	@SerializedName("group_name")
	private String groupName;

	/**
	 * group_id is text here, unlike the int ids in the other models, so "007" keeps its leading
	 * zeros.
	 */
	@SerializedName("group_id")
	private String groupId;

	public void setCnt10(String cnt10){
		this.cnt10 = cnt10;
	}

	public String getCnt10(){
		return cnt10;
	}

	public void setCnt11(String cnt11){
		this.cnt11 = cnt11;
	}

	public String getCnt11(){
		return cnt11;
	}

	public void setCnt8(String cnt8){
		this.cnt8 = cnt8;
	}

	public String getCnt8(){
		return cnt8;
	}

	public void setGroupName(String groupName){
		this.groupName = groupName;
	}

	public String getGroupName(){
		return groupName;
	}

	public void setGroupId(String groupId){
		this.groupId = groupId;
	}

	public String getGroupId(){
		return groupId;
	}

	public void setCnt9(String cnt9){
		this.cnt9 = cnt9;
	}

	public String getCnt9(){
		return cnt9;
	}

	public void setCnt6(String cnt6){
		this.cnt6 = cnt6;
	}

	public String getCnt6(){
		return cnt6;
	}

	public void setCnt7(String cnt7){
		this.cnt7 = cnt7;
	}

	public String getCnt7(){
		return cnt7;
	}

	public void setCnt4(String cnt4){
		this.cnt4 = cnt4;
	}

	public String getCnt4(){
		return cnt4;
	}

	public void setCnt5(String cnt5){
		this.cnt5 = cnt5;
	}

	public String getCnt5(){
		return cnt5;
	}

	public void setCnt2(String cnt2){
		this.cnt2 = cnt2;
	}

	public String getCnt2(){
		return cnt2;
	}

	public void setCnt3(String cnt3){
		this.cnt3 = cnt3;
	}

	public String getCnt3(){
		return cnt3;
	}

	public void setCnt0(String cnt0){
		this.cnt0 = cnt0;
	}

	public String getCnt0(){
		return cnt0;
	}

	public void setCnt1(String cnt1){
		this.cnt1 = cnt1;
	}

	public String getCnt1(){
		return cnt1;
	}
}
