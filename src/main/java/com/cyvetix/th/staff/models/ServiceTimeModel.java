/*
 * Holds the data parsed from one JSON response: a list of per-date DataItem records, each with a
 * ShiftTime and a list of CheckInItem entries, plus a LeaveInfo summary and msg and success
 * strings. The classes are plain mutable beans. The @SerializedName annotations give Gson the JSON
 * keys, while the LoganSquare mappers in this package reach the same fields through the setters
 * and getters, each with its own copy of every key. Each nested class is static and relies on the
 * implicit no-argument constructor, which those mappers call with new.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceTimeModel{

	/**
	 * Null when the response has no leave_info or its value is not an object, so callers must
	 * check it before reading any leave value.
	 */
	@SerializedName("leave_info")
	private LeaveInfo leaveInfo;

	@SerializedName("msg")
	private String msg;

	/**
	 * Null when data is absent or not an array, and empty for []. Entries may be null where an
	 * element was not an object, so iterate with a null check.
	 */
	@SerializedName("data")
	private List<DataItem> data;

	/**
	 * Kept as a String, so a boolean true in the JSON arrives as "true" through the LoganSquare
	 * mapper; compare it as text.
	 */
	@SerializedName("success")
	private String success;

	public void setMsg(String msg){
		this.msg = msg;
	}

	public String getMsg(){
		return msg;
	}

	/**
	 * Stores the caller's list itself, not a copy, and getData returns that same list, so changes
	 * made through either reference show in the model.
	 */
	public void setData(List<DataItem> data){
		this.data = data;
	}

	public List<DataItem> getData(){
		return data;
	}

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	/**
	 * Accepts null, which the serializer treats as having no leave_info key at all.
	 */
	public void setLeaveInfo(LeaveInfo leaveInfo) {
		this.leaveInfo = leaveInfo;
	}

	public LeaveInfo getLeaveInfo() {
		return leaveInfo;
	}


	/**
	 * Every value here is a String apart from anualDayLeave. The day and hour values are never
	 * converted to numbers in this class, so any arithmetic on them needs its own conversion
	 * first.
	 */
	public static class LeaveInfo{

		@SerializedName("ordination_day")
		private String ordinationDay;

		@SerializedName("anual_hour_leave")
		private String anualHourLeave;

		@SerializedName("anual_hour")
		private String anualHour;

		@SerializedName("training_hour")
		private String trainingHour;

		@SerializedName("business_hour")
		private String businessHour;

		@SerializedName("military_day")
		private String militaryDay;

		@SerializedName("burial_hour")
		private String burialHour;

		@SerializedName("sterile_hour")
		private String sterileHour;

		@SerializedName("sick_day")
		private String sickDay;

		@SerializedName("maternity_day")
		private String maternityDay;

		@SerializedName("sterile_day")
		private String sterileDay;

		@SerializedName("training_day")
		private String trainingDay;

		/**
		 * The only leave kind in this class with no matching hour field.
		 */
		@SerializedName("special_day")
		private String specialDay;

		/**
		 * The only primitive field here. It defaults to 0 and cannot hold null, so the serializer
		 * always writes it, and a missing key looks the same as an explicit 0.
		 */
		@SerializedName("anual_day_leave")
		private int anualDayLeave;

		@SerializedName("military_hour")
		private String militaryHour;

		@SerializedName("sick_hour")
		private String sickHour;

		@SerializedName("other_day")
		private String otherDay;

		@SerializedName("maternity_hour")
		private String maternityHour;

		@SerializedName("ordination_hour")
		private String ordinationHour;

		@SerializedName("other_hour")
		private String otherHour;

		@SerializedName("burial_day")
		private String burialDay;

		@SerializedName("married_hour")
		private String marriedHour;

		@SerializedName("business_day")
		private String businessDay;

		@SerializedName("married_day")
		private String marriedDay;

		@SerializedName("anual_day")
		private String anualDay;

		public void setOrdinationDay(String ordinationDay){
			this.ordinationDay = ordinationDay;
		}

		public String getOrdinationDay(){
			return ordinationDay;
		}

		public void setAnualHourLeave(String anualHourLeave){
			this.anualHourLeave = anualHourLeave;
		}

		public String getAnualHourLeave(){
			return anualHourLeave;
		}

		public void setAnualHour(String anualHour){
			this.anualHour = anualHour;
		}

		public String getAnualHour(){
			return anualHour;
		}

		public void setTrainingHour(String trainingHour){
			this.trainingHour = trainingHour;
		}

		public String getTrainingHour(){
			return trainingHour;
		}

		public void setBusinessHour(String businessHour){
			this.businessHour = businessHour;
		}

		public String getBusinessHour(){
			return businessHour;
		}

		public void setMilitaryDay(String militaryDay){
			this.militaryDay = militaryDay;
		}

		public String getMilitaryDay(){
			return militaryDay;
		}

		public void setBurialHour(String burialHour){
			this.burialHour = burialHour;
		}

		public String getBurialHour(){
			return burialHour;
		}

		public void setSterileHour(String sterileHour){
			this.sterileHour = sterileHour;
		}

		public String getSterileHour(){
			return sterileHour;
		}

		public void setSickDay(String sickDay){
			this.sickDay = sickDay;
		}

		public String getSickDay(){
			return sickDay;
		}

		public void setMaternityDay(String maternityDay){
			this.maternityDay = maternityDay;
		}

		public String getMaternityDay(){
			return maternityDay;
		}

		public void setSterileDay(String sterileDay){
			this.sterileDay = sterileDay;
		}

		public String getSterileDay(){
			return sterileDay;
		}

		public void setTrainingDay(String trainingDay){
			this.trainingDay = trainingDay;
		}

		public String getTrainingDay(){
			return trainingDay;
		}

		public void setSpecialDay(String specialDay){
			this.specialDay = specialDay;
		}

		public String getSpecialDay(){
			return specialDay;
		}

		/**
		 * Any int is accepted, negatives included, because the setter makes no range check.
		 */
		public void setAnualDayLeave(int anualDayLeave){
			this.anualDayLeave = anualDayLeave;
		}

		public int getAnualDayLeave(){
			return anualDayLeave;
		}

		public void setMilitaryHour(String militaryHour){
			this.militaryHour = militaryHour;
		}

		public String getMilitaryHour(){
			return militaryHour;
		}

		public void setSickHour(String sickHour){
			this.sickHour = sickHour;
		}

		public String getSickHour(){
			return sickHour;
		}

		public void setOtherDay(String otherDay){
			this.otherDay = otherDay;
		}

		public String getOtherDay(){
			return otherDay;
		}

		public void setMaternityHour(String maternityHour){
			this.maternityHour = maternityHour;
		}

		public String getMaternityHour(){
			return maternityHour;
		}

		public void setOrdinationHour(String ordinationHour){
			this.ordinationHour = ordinationHour;
		}

		public String getOrdinationHour(){
			return ordinationHour;
		}

		public void setOtherHour(String otherHour){
			this.otherHour = otherHour;
		}

		public String getOtherHour(){
			return otherHour;
		}

		public void setBurialDay(String burialDay){
			this.burialDay = burialDay;
		}

		public String getBurialDay(){
			return burialDay;
		}

		public void setMarriedHour(String marriedHour){
			this.marriedHour = marriedHour;
		}

		public String getMarriedHour(){
			return marriedHour;
		}

		public void setBusinessDay(String businessDay){
			this.businessDay = businessDay;
		}

		public String getBusinessDay(){
			return businessDay;
		}

		public void setMarriedDay(String marriedDay){
			this.marriedDay = marriedDay;
		}

		public String getMarriedDay(){
			return marriedDay;
		}

		public void setAnualDay(String anualDay){
			this.anualDay = anualDay;
		}

		public String getAnualDay(){
			return anualDay;
		}
	}


	/**
	 * One entry of the data list. date, checkIn and shiftTime can each be null on their own, since
	 * the mapper sets only what the JSON provides.
	 */
	public static class DataItem{

		/**
		 * A list of records under the key check_in, distinct from CheckInItem's own check_in
		 * string; it may hold nulls for elements that were not objects.
		 */
		@SerializedName("check_in")
		private List<CheckInItem> checkIn;

		/**
		 * Kept as the raw text from the JSON, and its format is never checked.
		 */
		@SerializedName("date")
		private String date;

		@SerializedName("shift_time")
		private ShiftTime shiftTime;

		public void setDate(String date){
			this.date = date;
		}

		public String getDate(){
			return date;
		}

		public void setCheckIn(List<CheckInItem> checkIn){
			this.checkIn = checkIn;
		}

		public List<CheckInItem> getCheckIn(){
			return checkIn;
		}

		public void setShiftTime(ShiftTime shiftTime){
			this.shiftTime = shiftTime;
		}

		public ShiftTime getShiftTime(){
			return shiftTime;
		}

		/**
		 * Describes the shift for the enclosing DataItem. All its fields stay raw strings, so
		 * shiftStart and shiftEnd are never compared or validated here.
		 */
		public static class ShiftTime{

			@SerializedName("shift_code")
			private String shiftCode;

			@SerializedName("shift_start")
			private String shiftStart;

			@SerializedName("from_date")
			private String fromDate;

			@SerializedName("shift_end")
			private String shiftEnd;

			@SerializedName("to_date")
			private String toDate;

			@SerializedName("day_off_status")
			private String dayOffStatus;

			public void setShiftStart(String shiftStart){
				this.shiftStart = shiftStart;
			}

			public String getShiftStart(){
				return shiftStart;
			}

			public void setFromDate(String fromDate){
				this.fromDate = fromDate;
			}

			public String getFromDate(){
				return fromDate;
			}

			public void setToDate(String toDate){
				this.toDate = toDate;
			}

			public String getToDate(){
				return toDate;
			}

			public void setShiftCode(String shiftCode){
				this.shiftCode = shiftCode;
			}

			public String getShiftCode(){
				return shiftCode;
			}

			public void setShiftEnd(String shiftEnd){
				this.shiftEnd = shiftEnd;
			}

			public String getShiftEnd(){
				return shiftEnd;
			}

			public void setDayOffStatus(String dayOffStatus){
				this.dayOffStatus = dayOffStatus;
			}

			public String getDayOffStatus(){
				return dayOffStatus;
			}
		}


		/**
		 * One record of a DataItem's check-in list; all of its fields, including those named for
		 * leave and rejection, are stored as strings without validation.
		 */
		public static class CheckInItem{

			@SerializedName("check_out")
			private String checkOut;

			/**
			 * A single string, unlike DataItem.checkIn, which is a list of these records under the
			 * same JSON key.
			 */
			@SerializedName("check_in")
			private String checkIn;

			@SerializedName("work_plan")
			private String workPlan;

			@SerializedName("work_performance")
			private String workPerformance;

			@SerializedName("status")
			private String status;

			@SerializedName("list_type")
			private String listType;

			@SerializedName("time_late")
			private String timeLate;

			@SerializedName("before_time")
			private String beforeTime;

			@SerializedName("from")
			private String from;

			@SerializedName("to")
			private String to;

			@SerializedName("leave_type_id")
			private String leaveTypeId;

			@SerializedName("leave_type")
			private String leaveType;

			@SerializedName("remark_leave")
			private String remarkLeave;

			@SerializedName("reject_reason")
			private String rejectReason;

			public void setCheckOut(String checkOut){
				this.checkOut = checkOut;
			}

			public String getCheckOut(){
				return checkOut;
			}

			public void setCheckIn(String checkIn){
				this.checkIn = checkIn;
			}

			public String getCheckIn(){
				return checkIn;
			}

			public void setWorkPlan(String workPlan){
				this.workPlan = workPlan;
			}

			public String getWorkPlan(){
				return workPlan;
			}

			public void setWorkPerformance(String workPerformance){
				this.workPerformance = workPerformance;
			}

			public String getWorkPerformance(){
				return workPerformance;
			}

			public void setStatus(String status){
				this.status = status;
			}

			public String getStatus(){
				return status;
			}

			public void setListType(String listType){
				this.listType = listType;
			}

			public String getListType(){
				return listType;
			}

			public void setTimeLate(String timeLate){
				this.timeLate = timeLate;
			}

			public String getTimeLate(){
				return timeLate;
			}

			public void setBeforeTime(String beforeTime){
				this.beforeTime = beforeTime;
			}

			public String getBeforeTime(){
				return beforeTime;
			}

			public void setFrom(String from){
				this.from = from;
			}

			public String getFrom(){
				return from;
			}

			public void setTo(String to){
				this.to = to;
			}

			public String getTo(){
				return to;
			}

			public void setLeaveTypeId(String leaveTypeId){
				this.leaveTypeId = leaveTypeId;
			}

			public String getLeaveTypeId(){
				return leaveTypeId;
			}

			public void setLeaveType(String leaveType){
				this.leaveType = leaveType;
			}

			public String getLeaveType(){
				return leaveType;
			}

			public void setRemarkLeave(String remarkLeave){
				this.remarkLeave = remarkLeave;
			}

			public String getRemarkLeave(){
				return remarkLeave;
			}

			/**
			 * Like every setter in this file, it stores the value as given, null included, with no
			 * trimming or checks.
			 */
			public void setRejectReason(String rejectReason){
				this.rejectReason = rejectReason;
			}

			public String getRejectReason(){
				return rejectReason;
			}
		}
	}
}
