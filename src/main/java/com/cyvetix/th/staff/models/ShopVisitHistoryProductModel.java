/*
 * Plain holder for one shop-visit history record read from JSON. Gson @SerializedName ties each
 * snake_case key to a field. The LoganSquare mapper uses the same key names through the setters
 * and getters. No setter validates or converts its argument; each one stores it as given.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopVisitHistoryProductModel{

	/**
	 * Declared as Object, unlike the other dates, so it can hold whatever the JSON mapper produced
	 * for this key. Callers cannot assume it is a String.
	 */
	@SerializedName("date_approve")
	private Object dateApprove;

	@SerializedName("date_create")
	private String dateCreate;

	@SerializedName("date_reject")
	private String dateReject;

	@SerializedName("img_left")
	private String imgLeft;

	@SerializedName("img_mid")
	private String imgMid;

	@SerializedName("img_right")
	private String imgRight;

	/**
	 * The six table images are separate String fields, not a list, and each keeps its own key from
	 * img_table1 to img_table6.
	 */
	@SerializedName("img_table1")
	private String imgTable1;

	@SerializedName("img_table2")
	private String imgTable2;

	@SerializedName("img_table3")
	private String imgTable3;

	@SerializedName("img_table4")
	private String imgTable4;

	@SerializedName("img_table5")
	private String imgTable5;

	@SerializedName("img_table6")
	private String imgTable6;

	/**
	 * Can be null when the key is absent or not an array, which is distinct from an empty list.
	 * Entries may also be null.
	 */
	@SerializedName("resultProduct")
	private List<ShopVisitHistoryProductItem> resultProduct;

	/**
	 * Kept as text, not a boolean, so callers compare the string themselves.
	 */
	@SerializedName("success")
	private String success;

	/**
	 * A primitive int, so it is 0 when the key is missing. That 0 cannot be told apart from an
	 * explicit 0.
	 */
	@SerializedName("sv_id")
	private int svId;

	@SerializedName("sv_remark")
	private String svRemark;

	@SerializedName("sv_remark_reject")
	private String svRemarkReject;

	/**
	 * Also a primitive int that defaults to 0, and the mapper always writes it back out.
	 */
	@SerializedName("sv_status")
	private int svStatus;

	public void setImgTable4(String imgTable4){
		this.imgTable4 = imgTable4;
	}

	public String getImgTable4(){
		return imgTable4;
	}

	public void setImgTable5(String imgTable5){
		this.imgTable5 = imgTable5;
	}

	public String getImgTable5(){
		return imgTable5;
	}

	public void setDateApprove(Object dateApprove){
		this.dateApprove = dateApprove;
	}

	public Object getDateApprove(){
		return dateApprove;
	}

	public void setImgTable2(String imgTable2){
		this.imgTable2 = imgTable2;
	}

	public String getImgTable2(){
		return imgTable2;
	}

	public void setImgTable3(String imgTable3){
		this.imgTable3 = imgTable3;
	}

	public String getImgTable3(){
		return imgTable3;
	}

	public void setImgTable6(String imgTable6){
		this.imgTable6 = imgTable6;
	}

	public String getImgTable6(){
		return imgTable6;
	}

	public void setImgRight(String imgRight){
		this.imgRight = imgRight;
	}

	public String getImgRight(){
		return imgRight;
	}

	public void setSvStatus(int svStatus){
		this.svStatus = svStatus;
	}

	public int getSvStatus(){
		return svStatus;
	}

	public void setSvRemarkReject(String svRemarkReject){
		this.svRemarkReject = svRemarkReject;
	}

	public String getSvRemarkReject(){
		return svRemarkReject;
	}

	public void setImgMid(String imgMid){
		this.imgMid = imgMid;
	}

	public String getImgMid(){
		return imgMid;
	}

	public void setDateReject(String dateReject){
		this.dateReject = dateReject;
	}

	public String getDateReject(){
		return dateReject;
	}

	public void setImgLeft(String imgLeft){
		this.imgLeft = imgLeft;
	}

	public String getImgLeft(){
		return imgLeft;
	}

	public void setDateCreate(String dateCreate){
		this.dateCreate = dateCreate;
	}

	public String getDateCreate(){
		return dateCreate;
	}

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setSvId(int svId){
		this.svId = svId;
	}

	public int getSvId(){
		return svId;
	}

	public void setImgTable1(String imgTable1){
		this.imgTable1 = imgTable1;
	}

	public String getImgTable1(){
		return imgTable1;
	}

	public void setSvRemark(String svRemark){
		this.svRemark = svRemark;
	}

	public String getSvRemark(){
		return svRemark;
	}

	/**
	 * Stores the caller's list reference without copying it. Later changes to that list show
	 * through this model.
	 */
	public void setResultProduct(List<ShopVisitHistoryProductItem> resultProduct){
		this.resultProduct = resultProduct;
	}

	public List<ShopVisitHistoryProductItem> getResultProduct(){
		return resultProduct;
	}

	/**
	 * Lists the fields in a different order from their declaration. Every value is wrapped in
	 * single quotes, including the ints and the list, and a null prints as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"ShopVisitHistoryProductModel{" + 
			"img_table4 = '" + imgTable4 + '\'' + 
			",img_table5 = '" + imgTable5 + '\'' + 
			",date_approve = '" + dateApprove + '\'' + 
			",img_table2 = '" + imgTable2 + '\'' + 
			",img_table3 = '" + imgTable3 + '\'' + 
			",img_table6 = '" + imgTable6 + '\'' + 
			",img_right = '" + imgRight + '\'' + 
			",sv_status = '" + svStatus + '\'' + 
			",sv_remark_reject = '" + svRemarkReject + '\'' + 
			",img_mid = '" + imgMid + '\'' + 
			",date_reject = '" + dateReject + '\'' + 
			",img_left = '" + imgLeft + '\'' + 
			",date_create = '" + dateCreate + '\'' + 
			",success = '" + success + '\'' + 
			",resultProduct = '" + resultProduct + '\'' + 
			",sv_id = '" + svId + '\'' + 
			",img_table1 = '" + imgTable1 + '\'' + 
			",sv_remark = '" + svRemark + '\'' + 
			"}";
		}
}
