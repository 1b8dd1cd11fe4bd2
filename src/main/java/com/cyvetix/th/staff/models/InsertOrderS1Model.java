/*
 * Holds the order values read from the "id", "sn", "order_qty" and "status" keys. The int fields
 * default to 0 when their keys are absent.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class InsertOrderS1Model{

	@SerializedName("id")
	private int id;

	@SerializedName("sn")
	private String sn;

	/**
	 * Filled from the snake_case key "order_qty", not from "orderQty".
	 */
	@SerializedName("order_qty")
	private int orderQty;

	@SerializedName("status")
	private int status;

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setSn(String sn){
		this.sn = sn;
	}

	public String getSn(){
		return sn;
	}

	public void setOrderQty(int orderQty){
		this.orderQty = orderQty;
	}

	public int getOrderQty(){
		return orderQty;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}
}
