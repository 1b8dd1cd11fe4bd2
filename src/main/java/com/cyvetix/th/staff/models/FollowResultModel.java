/*
 * Holds a topic string and a list of question-and-answer pairs, read from the "topic" and
 * "question" keys.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class FollowResultModel{

	@SerializedName("topic")
	private String topic;

	/**
	 * Null when the key is missing or its value is not an array.
	 */
	@SerializedName("question")
	private List<QuestionItem> question;

	public void setTopic(String topic){
		this.topic = topic;
	}

	public String getTopic(){
		return topic;
	}

	public void setQuestion(List<QuestionItem> question){
		this.question = question;
	}

	public List<QuestionItem> getQuestion(){
		return question;
	}

	/**
	 * One question-and-answer pair, read from the "questions" and "answer" keys.
	 */
	public static class QuestionItem{

		@SerializedName("questions")
		private String questions;

		@SerializedName("answer")
		private String answer;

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
	}
}
