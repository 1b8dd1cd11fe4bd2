/*
 * Holds one question-load response: success, status, message and total_score as strings, two
 * boolean flags, and three lists of static nested item types. LoadQuestionsModel$$JsonObjectMapper
 * and the nested mappers fill and read it through the setters and getters, while the
 * SerializedName keys give Gson the same JSON names. Each list stays null when its key is absent
 * or its value is not an array.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class LoadQuestionsModel{

	@SerializedName("success")
	private String success;

	@SerializedName("status")
	private String status;

	@SerializedName("message")
	private String message;

	/**
	 * Primitive flag that reads false both when the response says false and when the key is
	 * missing, so the two cases cannot be told apart.
	 */
	@SerializedName("is_between")
	private boolean isBetween;

	@SerializedName("is_last_date")
	private boolean isLastDate;

	/**
	 * Kept as text; callers must parse it before doing any arithmetic.
	 */
	@SerializedName("total_score")
	private String totalScore;

	/**
	 * Can hold null entries when the LoganSquare mapper parses an array that contains non-object
	 * elements.
	 */
	@SerializedName("list_questions")
	private List<ListQuestionsItem> listQuestions;

	@SerializedName("answer_history")
	private List<AnswerHistoryItem> answerHistory;

	@SerializedName("pcm_list")
	private List<PcmListItem> pcmList;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setIsBetween(boolean isBetween){
		this.isBetween = isBetween;
	}

	public boolean getIsBetween(){
		return isBetween;
	}

	public void setIsLastDate(boolean isLastDate){
		this.isLastDate = isLastDate;
	}

	public boolean getIsLastDate(){
		return isLastDate;
	}

	public void setTotalScore(String totalScore){
		this.totalScore = totalScore;
	}

	public String getTotalScore(){
		return totalScore;
	}

	/**
	 * Stores the given list reference, so later changes to that list show through this model.
	 */
	public void setListQuestions(List<ListQuestionsItem> listQuestions){
		this.listQuestions = listQuestions;
	}

	public List<ListQuestionsItem> getListQuestions(){
		return listQuestions;
	}

	public void setAnswerHistory(List<AnswerHistoryItem> answerHistory){
		this.answerHistory = answerHistory;
	}

	public List<AnswerHistoryItem> getAnswerHistory(){
		return answerHistory;
	}

	public void setPcmList(List<PcmListItem> pcmList){
		this.pcmList = pcmList;
	}

	public List<PcmListItem> getPcmList(){
		return pcmList;
	}

	/**
	 * Declared static so the mappers can create it with new LoadQuestionsModel.ListQuestionsItem()
	 * without an enclosing model instance.
	 */
	public static class ListQuestionsItem{

		/**
		 * A primitive, so an absent id leaves 0, which cannot be told apart from a real id of 0.
		 */
		@SerializedName("id")
		private int id;

		@SerializedName("name")
		private String name;

		@SerializedName("date")
		private String date;

		@SerializedName("status")
		private String status;

		@SerializedName("message")
		private String message;

		/**
		 * Both counts arrive as strings, so a JSON number 4 is kept as "4".
		 */
		@SerializedName("cnt_choice")
		private String cntChoice;

		@SerializedName("cnt_score")
		private String cntScore;

		public void setId(int id){
			this.id = id;
		}

		public int getId(){
			return id;
		}

		public void setName(String name){
			this.name = name;
		}

		public String getName(){
			return name;
		}

		public void setDate(String date){
			this.date = date;
		}

		public String getDate(){
			return date;
		}

		public void setStatus(String status){
			this.status = status;
		}

		public String getStatus(){
			return status;
		}

		public void setMessage(String message){
			this.message = message;
		}

		public String getMessage(){
			return message;
		}

		public void setCntChoice(String cntChoice){
			this.cntChoice = cntChoice;
		}

		public String getCntChoice(){
			return cntChoice;
		}

		public void setCntScore(String cntScore){
			this.cntScore = cntScore;
		}

		public String getCntScore(){
			return cntScore;
		}
	}

	/**
	 * One row keyed by question_id with questions, answer and correct values, all stored as
	 * strings, so correct is not a boolean here.
	 */
	public static class AnswerHistoryItem{

		@SerializedName("question_id")
		private String questionId;

		@SerializedName("questions")
		private String questions;

		@SerializedName("answer")
		private String answer;

		@SerializedName("correct")
		private String correct;

		public void setQuestionId(String questionId){
			this.questionId = questionId;
		}

		public String getQuestionId(){
			return questionId;
		}

		public void setQuestions(String questions){
			this.questions = questions;
		}

		public String getQuestions(){
			return questions;
		}

		public void setAnswer(String answer){
			this.answer = answer;
		}

		public String getAnswer(){
			return answer;
		}

		public void setCorrect(String correct){
			this.correct = correct;
		}

		public String getCorrect(){
			return correct;
		}
	}

	/**
	 * Static nested pair of staff_id and staff_name strings, filled by its own nested mapper.
	 */
	public static class PcmListItem{

		@SerializedName("staff_id")
		private String staffId;

		@SerializedName("staff_name")
		private String staffName;

		public void setStaffId(String staffId){
			this.staffId = staffId;
		}

		public String getStaffId(){
			return staffId;
		}

		public void setStaffName(String staffName){
			this.staffName = staffName;
		}

		public String getStaffName(){
			return staffName;
		}
	}
}
