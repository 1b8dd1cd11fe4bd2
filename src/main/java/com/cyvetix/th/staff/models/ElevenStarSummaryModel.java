/*
 * Holds the two summary lists, which Gson's @SerializedName and the matching LoganSquare mapper
 * key as summary_group and summary_pc in JSON, behind plain accessors. Either list is null until
 * it is set, and the mapper also sets it to null when the JSON value is not an array.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ElevenStarSummaryModel {

	@SerializedName("summary_group")
	private List<SummaryGroupItem> summaryGroup;

	@SerializedName("summary_pc")
	private List<SummaryPcItem> summaryPc;

	public void setSummaryGroup(List<SummaryGroupItem> summaryGroup){
		this.summaryGroup = summaryGroup;
	}

	public List<SummaryGroupItem> getSummaryGroup(){
		return summaryGroup;
	}

	public void setSummaryPc(List<SummaryPcItem> summaryPc){
		this.summaryPc = summaryPc;
	}

	public List<SummaryPcItem> getSummaryPc(){
		return summaryPc;
	}


}
