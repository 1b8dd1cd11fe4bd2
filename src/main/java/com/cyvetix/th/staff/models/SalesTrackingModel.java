/*
 * Holds one tracking lookup result: five string fields and a list of ListHistory entries. Each
 * field is tied to a JSON key by Gson @SerializedName and read or written through plain getters
 * and setters. The nested ListHistory carries @Parcel so Parceler can wrap single entries; the
 * outer class has no such annotation.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import org.parceler.Parcel;

public class SalesTrackingModel{

	@SerializedName("success")
	private String success;

	@SerializedName("imei_sn")
	private String imei_sn;

	@SerializedName("sn_ref")
	private String sn_ref;

	@SerializedName("history_status")
	private String history_status;

	@SerializedName("history_code")
	private String history_code;

	/**
	 * When filled by the LoganSquare mapper, this is null if list_history was not an array.
	 * Otherwise it is a list that may hold null entries for non-object elements.
	 */
	@SerializedName("list_history")
	private List<ListHistory> list_history;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setImei_sn(String imei_sn){
		this.imei_sn = imei_sn;
	}

	public String getImei_sn(){
		return imei_sn;
	}

	public void setSn_ref(String sn_ref){
		this.sn_ref = sn_ref;
	}

	public String getSn_ref(){
		return sn_ref;
	}

	public void setHistory_status(String history_status){
		this.history_status = history_status;
	}

	public String getHistory_status(){
		return history_status;
	}

	public void setHistory_code(String history_code){
		this.history_code = history_code;
	}

	public String getHistory_code(){
		return history_code;
	}

	/**
	 * The given list is stored as is, so later changes the caller makes to it show up in this
	 * model.
	 */
	public void setList_history(List<ListHistory> list_history){
		this.list_history = list_history;
	}

	public List<ListHistory> getList_history(){
		return list_history;
	}

	/**
	 * Every field is a String, so shipment_date and status_code stay as the text received.
	 */
	@Parcel
	public static class ListHistory{

		@SerializedName("description")
		private String description;

		@SerializedName("shipment_date")
		private String shipment_date;

		@SerializedName("status_code")
		private String status_code;

		public void setDescription(String description){
			this.description = description;
		}

		public String getDescription(){
			return description;
		}

		public void setShipment_date(String shipment_date){
			this.shipment_date = shipment_date;
		}

		public String getShipment_date(){
			return shipment_date;
		}

		public void setStatus_code(String status_code){
			this.status_code = status_code;
		}

		public String getStatus_code(){
			return status_code;
		}
	}
}
