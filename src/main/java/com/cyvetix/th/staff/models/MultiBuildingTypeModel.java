/*
 * Plain holder for a reply carrying a success string and a list of building types, each an id and
 * name pair. Gson fills it through the @SerializedName keys and the LoganSquare mapper through the
 * setters, so both must keep the same key spellings.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class MultiBuildingTypeModel{

	@SerializedName("success")
	private String success;

	@SerializedName("building_type")
	private List<BuildingType> building_type;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setBuilding_type(List<BuildingType> building_type){
		this.building_type = building_type;
	}

	public List<BuildingType> getBuilding_type(){
		return building_type;
	}

	public static class BuildingType{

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
