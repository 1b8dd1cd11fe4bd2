/*
 * Holds a hospital's id and name as nullable strings. The JSON keys hospital_id and hospital_name
 * map onto the camel-case fields through @SerializedName.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class SsoHospitalModal{

	@SerializedName("hospital_id")
	private String hospitalId;

	@SerializedName("hospital_name")
	private String hospitalName;

	public void setHospitalId(String hospitalId){
		this.hospitalId = hospitalId;
	}

	public String getHospitalId(){
		return hospitalId;
	}

	public void setHospitalName(String hospitalName){
		this.hospitalName = hospitalName;
	}

	public String getHospitalName(){
		return hospitalName;
	}
}
