/*
 * Holds one question with its id, its topic and a list of answer choices; each choice is an
 * AnswerItem with an id, a text and a correctness value kept as a string. The SerializedName
 * values match the JSON names the mapper classes use. Both @Parcel classes are copied by their
 * parcel wrappers, which find fields by name as strings, so renaming a field also means changing
 * those names.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class FirstTestItem{

	@SerializedName("answer")
	private List<AnswerItem> answer;

	@SerializedName("question")
	private String question;

	@SerializedName("question_id")
	private int questionId;

	@SerializedName("topic_name")
	private String topicName;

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

	public void setTopicName(String topicName){
		this.topicName = topicName;
	}

	public String getTopicName(){
		return topicName;
	}

	public void setQuestionId(int questionId){
		this.questionId = questionId;
	}

	public int getQuestionId(){
		return questionId;
	}

	@Parcel
	public static class AnswerItem{

		@SerializedName("answer")
		private String answer;

		@SerializedName("answer_id")
		private int answerId;

		@SerializedName("correct")
		private String correct;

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

		public void setAnswerId(int answerId){
			this.answerId = answerId;
		}

		public int getAnswerId(){
			return answerId;
		}
	}

}
