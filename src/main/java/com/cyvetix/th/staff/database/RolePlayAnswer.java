/*
 * Realm model for a staff member's answer to a role-play topic, written and queried by DBManager
 * by staffId and topicId.
 */
package com.cyvetix.th.staff.database;

import io.realm.RealmObject;
import io.realm.annotations.Index;

public class RolePlayAnswer extends RealmObject {
   /**
    * Not a primary key; DBManager sets it to the current maximum plus one, so uniqueness rests on
    * that scheme.
    */
   @Index
   private int id;
   private String staffId;
   private String topicId;
   private String answer;

   public RolePlayAnswer(){
      super();
   }

   public int getId() {
      return id;
   }

   public void setId(int id) {
      this.id = id;
   }

   public String getStaffId() {
      return staffId;
   }

   public void setStaffId(String staffId) {
      this.staffId = staffId;
   }

   public String getTopicId() {
      return topicId;
   }

   public void setTopicId(String topicId) {
      this.topicId = topicId;
   }

   public String getAnswer() {
      return answer;
   }

   public void setAnswer(String answer) {
      this.answer = answer;
   }
}
