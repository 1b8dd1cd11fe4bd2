/*
 * Plain holder for an order type's id and name, both kept as strings; the SerializedName keys let
 * Gson map it with the same JSON names the LoganSquare mapper uses.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class PreSaleOrderTypeModel{

	@SerializedName("order_type_id")
	private String orderTypeId;

	@SerializedName("order_type_name")
	private String orderTypeName;

	public void setOrderTypeId(String orderTypeId){
		this.orderTypeId = orderTypeId;
	}

	public String getOrderTypeId(){
		return orderTypeId;
	}

	public void setOrderTypeName(String orderTypeName){
		this.orderTypeName = orderTypeName;
	}

	public String getOrderTypeName(){
		return orderTypeName;
	}
}
