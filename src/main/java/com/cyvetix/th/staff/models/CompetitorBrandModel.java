/*
 * Holds a competitor-brand response: a success string, a list of DataItem entries and a history
 * list, with JSON keys mapped by Gson's @SerializedName. Each DataItem carries an id, a name and a
 * list of ProductItem, and both nested classes are marked @Parcel so Parceler can put them in a
 * Parcel.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import org.parceler.Parcel;

public class CompetitorBrandModel{

	@SerializedName("success")
	private String success;

	@SerializedName("data")
	private List<DataItem> data;

	/**
	 * The history entries reuse the item type of ReportAllBrandHistoryModel instead of a type
	 * defined here.
	 */
	@SerializedName("history")
	private List<ReportAllBrandHistoryModel.DataItem> history;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setData(List<DataItem> data){
		this.data = data;
	}

	public List<DataItem> getData(){
		return data;
	}

	public void setHistory(List<ReportAllBrandHistoryModel.DataItem> history){
		this.history = history;
	}

	public List<ReportAllBrandHistoryModel.DataItem> getHistory(){
		return history;
	}

	@Parcel
	public static class DataItem{

		@SerializedName("id")
		private String id;

		@SerializedName("name")
		private String name;

		@SerializedName("product")
		private List<DataItem.ProductItem> product;

		public void setId(String id){
			this.id = id;
		}

		public String getId(){
			return id;
		}

		public void setName(String name){
			this.name = name;
		}

		public String getName(){
			return name;
		}

		public void setProduct(List<DataItem.ProductItem> product){
			this.product = product;
		}

		public List<DataItem.ProductItem> getProduct(){
			return product;
		}

		@Parcel
		public static class ProductItem{

			/**
			 * Stored as a string. Gson also accepts a JSON number here and keeps its text, so 5
			 * becomes "5".
			 */
			@SerializedName("id")
			private String id;

			@SerializedName("name")
			private String name;

			public void setId(String id){
				this.id = id;
			}

			public String getId(){
				return id;
			}

			public void setName(String name){
				this.name = name;
			}

			public String getName(){
				return name;
			}
		}
	}
}
