/*
 * Holds one quiz step as exchanged in JSON: status texts, the question with its id, the offered
 * answers as AnswerItem entries, and the chosen answer with its id and a value index, all as
 * strings. Gson uses the SerializedName keys, and the LoganSquare mapper reaches the fields
 * through the accessors. toString gives a text form of the question and choice fields.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class QuizTestModel{

	@SerializedName("success")
	private String success;

	@SerializedName("alerte")
	private String alerte;

	@SerializedName("status_test")
	private String status_test;

	@SerializedName("status_role_play")
	private String status_role_play;

	@SerializedName("question_id")
	private String question_id;

	@SerializedName("question")
	private String question;

	/**
	 * Null when the JSON has no answer array; the list may hold null entries from null elements.
	 */
	@SerializedName("answer")
	private List<AnswerItem> answer;

	@SerializedName("choice")
	private String choice;

	@SerializedName("choice_id")
	private String choice_id;

	/**
	 * The JSON key is value_index, but the accessors are named setValueIndex and getValueIndex.
	 */
	@SerializedName("value_index")
	private String valueIndex;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setAlerte(String alerte){
		this.alerte = alerte;
	}

	public String getAlerte(){
		return alerte;
	}

	public void setStatus_test(String status_test){
		this.status_test = status_test;
	}

	public String getStatus_test(){
		return status_test;
	}

	public void setStatus_role_play(String status_role_play){
		this.status_role_play = status_role_play;
	}

	public String getStatus_role_play(){
		return status_role_play;
	}

	public void setQuestion_id(String question_id){
		this.question_id = question_id;
	}

	public String getQuestion_id(){
		return question_id;
	}

	public void setQuestion(String question){
		this.question = question;
	}

	public String getQuestion(){
		return question;
	}

	public void setAnswer(List<AnswerItem> answer){
		this.answer = answer;
	}

	public List<AnswerItem> getAnswer(){
		return answer;
	}

	public void setChoice(String choice){
		this.choice = choice;
	}

	public String getChoice(){
		return choice;
	}

	public void setChoice_id(String choice_id){
		this.choice_id = choice_id;
	}

	public String getChoice_id(){
		return choice_id;
	}

	public void setValueIndex(String valueIndex){
		this.valueIndex = valueIndex;
	}

	public String getValueIndex(){
		return valueIndex;
	}

	/**
	 * Static so the answer mapper can create it with new QuizTestModel.AnswerItem() and no outer
	 * instance.
	 */
	public static class AnswerItem{

		@SerializedName("answer_id")
		private String answer_id;

		@SerializedName("answer")
		private String answer;

		@SerializedName("correct")
		private String correct;

		public void setAnswer_id(String answer_id){
			this.answer_id = answer_id;
		}

		public String getAnswer_id(){
			return answer_id;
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

		@Override
 		public String toString(){
			// Each field is wrapped in single quotes with no escaping, so a null prints as 'null'
			// and a quote inside the text is kept as it is.
			return 
				"AnswerItem{" + 
				"answer_id = '" + answer_id + '\'' + 
				",answer = '" + answer + '\'' + 
				",correct = '" + correct + '\'' + 
				"}";
			}
	}

	/**
	 * The e-test keeps its answered questions on the device as this text (PcFollowEtestActivity saves
	 * the list's toString), and the follow round sends it as it is.
	 */
	@Override
 	public String toString(){
		// Leaves out success, alerte, the two status fields and value_index; the answer list is
		// printed through each AnswerItem's toString, for example answer = '[AnswerItem{answer_id
		// = '1',answer = 'Yes',correct = '1'}]'.
		return 
			"QuizTestModel{" + 
			"question_id = '" + question_id + '\'' + 
			",question = '" + question + '\'' + 
			",answer = '" + answer + '\'' + 
			",choice = '" + choice + '\'' + 
			",choice_id = '" + choice_id + '\'' + 
			"}";
		}
}
