/*
 * Holds a product-information reply: a success string and a list of ProductInfo entries. Each
 * entry has an id, name, type, short and detailed content, an image title, file and video links
 * and two timestamps, all kept as strings. Gson fills the fields through their SerializedName
 * keys, and the LoganSquare mappers reach them through the getters and setters.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ProductInfoModel{

	@SerializedName("success")
	private String success;

	/**
	 * Stays null when the reply has no product_Info array, while an empty array gives an empty
	 * list, so callers must check for null before iterating.
	 */
	@SerializedName("product_Info")
	private List<ProductInfo> product_Info;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setProduct_Info(List<ProductInfo> product_Info){
		this.product_Info = product_Info;
	}

	public List<ProductInfo> getProduct_Info(){
		return product_Info;
	}

	/**
	 * Static so the mapper can create it with new ProductInfoModel.ProductInfo() and no outer
	 * instance.
	 */
	public static class ProductInfo{

		@SerializedName("id")
		private String id;

		@SerializedName("name")
		private String name;

		@SerializedName("type")
		private String type;

		@SerializedName("short_content")
		private String short_content;

		@SerializedName("detail")
		private String detail;

		@SerializedName("img_title")
		private String img_title;

		@SerializedName("file_link")
		private String file_link;

		@SerializedName("video_link")
		private String video_link;

		/**
		 * Timestamps are kept as the received text; no parsing or time zone is applied here.
		 */
		@SerializedName("created_at")
		private String created_at;

		@SerializedName("updated_at")
		private String updated_at;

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

		public void setType(String type){
			this.type = type;
		}

		public String getType(){
			return type;
		}

		public void setShort_content(String short_content){
			this.short_content = short_content;
		}

		public String getShort_content(){
			return short_content;
		}

		public void setDetail(String detail){
			this.detail = detail;
		}

		public String getDetail(){
			return detail;
		}

		public void setImg_title(String img_title){
			this.img_title = img_title;
		}

		public String getImg_title(){
			return img_title;
		}

		public void setFile_link(String file_link){
			this.file_link = file_link;
		}

		public String getFile_link(){
			return file_link;
		}

		public void setVideo_link(String video_link){
			this.video_link = video_link;
		}

		public String getVideo_link(){
			return video_link;
		}

		public void setCreated_at(String created_at){
			this.created_at = created_at;
		}

		public String getCreated_at(){
			return created_at;
		}

		public void setUpdated_at(String updated_at){
			this.updated_at = updated_at;
		}

		public String getUpdated_at(){
			return updated_at;
		}
	}
}
