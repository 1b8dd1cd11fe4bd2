/*
 * Realm model for one saved quiz answer, created and updated by DBManager, which looks rows up by
 * quizId.
 */
package com.cyvetix.th.staff.database;

import io.realm.RealmObject;
import io.realm.annotations.Index;

public class QuizChoiceTable extends RealmObject {
   /**
    * Indexed for faster queries on id; it is not a primary key, so uniqueness depends on
    * DBManager's max-plus-one assignment.
    */
   @Index
   private int id;
   private String quizId;
   private String choiceId;
   private String valueIndex;

   /**
    * Realm needs a public no-argument constructor to build managed instances.
    */
   public QuizChoiceTable(){
      super();
   }

   public int getId() {
      return id;
   }

   public void setId(int id) {
      this.id = id;
   }

   public String getQuizId() {
      return quizId;
   }

   public void setQuizId(String quizId) {
      this.quizId = quizId;
   }

   public String getChoiceId() {
      return choiceId;
   }

   public void setChoiceId(String choiceId) {
      this.choiceId = choiceId;
   }

   public String getValueIndex() {
      return valueIndex;
   }

   public void setValueIndex(String valueIndex) {
      this.valueIndex = valueIndex;
   }
}
