/*
 * Holds a building lookup result: a success string and a list of Building entries with an id and a
 * name. Gson binds it to JSON through @SerializedName, and the LoganSquare mappers bind it through
 * the setters.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class MultiBuildingModel{

	@SerializedName("success")
	private String success;

	@SerializedName("building")
	private List<Building> building;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setBuilding(List<Building> building){
		this.building = building;
	}

	public List<Building> getBuilding(){
		return building;
	}

	public static class Building{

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
