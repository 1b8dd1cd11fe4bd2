/*
 * Describes a tree of skill topics: a success string and a list of TopicItem, each holding a list
 * of ChildsItem, which in turn may hold a list of SubListItem. Gson fills the tree through the
 * @SerializedName keys, and the LoganSquare mappers fill it through the setters. Int fields keep
 * their default of 0 when a key is missing, while strings and lists stay null.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import org.parceler.Parcel;

public class SalesSkillTopicModel{

	@SerializedName("success")
	private String success;

	@SerializedName("topic")
	private List<TopicItem> topic;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setTopic(List<TopicItem> topic){
		this.topic = topic;
	}

	public List<TopicItem> getTopic(){
		return topic;
	}

	/**
	 * Static nested classes can be built without an outer instance, which both Gson and the
	 * mapper's new SalesSkillTopicModel.TopicItem() rely on.
	 */
	public static class TopicItem{

		/**
		 * A primitive int, so a topic with no id key reads as 0 instead of null.
		 */
		@SerializedName("id")
		private int id;

		@SerializedName("name")
		private String name;

		@SerializedName("content")
		private String content;

		/**
		 * childs stays null when the key is absent or is not an array; it becomes an empty list
		 * when the array is empty.
		 */
		@SerializedName("childs")
		private List<TopicItem.ChildsItem> childs;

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

		public void setContent(String content){
			this.content = content;
		}

		public String getContent(){
			return content;
		}

		public void setChilds(List<TopicItem.ChildsItem> childs){
			this.childs = childs;
		}

		public List<TopicItem.ChildsItem> getChilds(){
			return childs;
		}

		@Parcel
		public static class ChildsItem{

			@SerializedName("id")
			private int id;

			@SerializedName("name")
			private String name;

			@SerializedName("content")
			private String content;

			/**
			 * category, parentId and answerCount are primitives; each reads as 0 when its key is
			 * absent, so a missing value cannot be told apart from a real zero.
			 */
			@SerializedName("category")
			private int category;

			@SerializedName("parent_id")
			private int parentId;

			@SerializedName("answer_count")
			private int answerCount;

			/**
			 * Nests one level further; each entry holds only a status and a created_at string.
			 */
			@SerializedName("sub_list")
			private List<TopicItem.ChildsItem.SubListItem> subList;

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

			public void setContent(String content){
				this.content = content;
			}

			public String getContent(){
				return content;
			}

			public void setCategory(int category){
				this.category = category;
			}

			public int getCategory(){
				return category;
			}

			public void setParentId(int parentId){
				this.parentId = parentId;
			}

			public int getParentId(){
				return parentId;
			}

			public void setAnswerCount(int answerCount){
				this.answerCount = answerCount;
			}

			public int getAnswerCount(){
				return answerCount;
			}

			public void setSubList(List<TopicItem.ChildsItem.SubListItem> subList){
				this.subList = subList;
			}

			public List<TopicItem.ChildsItem.SubListItem> getSubList(){
				return subList;
			}

			@Parcel
			public static class SubListItem{

				@SerializedName("status")
				private String status;

				@SerializedName("created_at")
				private String createdAt;

				public void setStatus(String status){
					this.status = status;
				}

				public String getStatus(){
					return status;
				}

				public void setCreatedAt(String createdAt){
					this.createdAt = createdAt;
				}

				public String getCreatedAt(){
					return createdAt;
				}
			}
		}

		/**
		 * Has the same two string fields and keys as SubListItem but is declared directly inside
		 * TopicItem.
		 */
		@Parcel
		public static class AnswerListItem{

			@SerializedName("status")
			private String status;

			@SerializedName("created_at")
			private String createdAt;

			public void setStatus(String status){
				this.status = status;
			}

			public String getStatus(){
				return status;
			}

			public void setCreatedAt(String createdAt){
				this.createdAt = createdAt;
			}

			public String getCreatedAt(){
				return createdAt;
			}
		}
	}
}
