/*
 * Stores and reads three kinds of Realm records (barcode scans, quiz choices and role-play
 * answers) through one Realm instance opened in the constructor and held until close(). Each write
 * opens a transaction, creates or edits a managed object, and commits. Ids are not generated by
 * Realm: each one is the current maximum id plus one, computed inside the same transaction.
 * Callers fetch live RealmResults with the getters and may pass them back to the delete methods. A
 * Realm instance is tied to the thread that opened it, so every call and close() must run on that
 * thread.
 */
package com.cyvetix.th.staff.database;

import android.content.Context;
import android.util.Log;

import io.realm.Realm;
import io.realm.RealmResults;

public class DBManager {

    private Context context;
    private Realm realm;

    public DBManager(Context context) {
        this.context = context;
        // getDefaultInstance needs Realm to have been initialised with a default configuration
        // beforehand, and each instance obtained this way stays open until close() releases it.
        realm = Realm.getDefaultInstance();
    }

    public void SaveScan(String barcode,String userId, String shopId,String date) {

        int id = 0;

        realm.beginTransaction();
        ScanTable realmObject = realm.createObject (ScanTable.class);
        // createObject has already inserted a row with id 0, so max("id") sees at least that row
        // and never returns null here. With stored ids 1, 2 and 5 it returns 5 and the new scan
        // gets 6; in an otherwise empty table it returns 0, giving 1.
        id = realm.where(ScanTable.class).max("id").intValue() + 1;
        realmObject.setId(id);
        realmObject.setBarcode(barcode);
        realmObject.setUserId(userId);
        realmObject.setShopId(shopId);
        realmObject.setScanDate(date);
        realm.commitTransaction();

    }

    /**
     * Returns a live result set over every stored scan and logs each row first; deleteData accepts
     * these results to remove them.
     */
    public RealmResults<ScanTable> getDataFromSave() {
        RealmResults<ScanTable> results = realm.where(ScanTable.class)
                .findAll();
        for (int i = 0; i < results.size(); i++) {
            Log.d("Realm", "id : " + results.get(i).getId() + " Barcode : " + results.get(i).getBarcode() + " shopId : "+results.get(i).getShopId()+" userId : "+results.get(i).getUserId()+" scandate"+results.get(i).getScanDate());
        }

        if (results.size() > 50) {
            for (int j = 0; j < 50; j++) {
            }
        }
        return results;
    }

    public void deleteData(RealmResults<ScanTable> resultScan) {
        realm.beginTransaction();
        // deleteAllFromRealm modifies the database, so it must run inside a write transaction; the
        // passed live results are empty afterwards.
        resultScan.deleteAllFromRealm();
        realm.commitTransaction();
    }

    /**
     * Runs a fresh query on each call, so the count reflects scans saved or deleted since the last
     * call.
     */
    public int getSizeAll() {
        RealmResults<ScanTable> results = realm.where(ScanTable.class)
                .findAll();

        return results.size();
    }

    public void SaveQuizChoice(String qz, String chice, String idChoice) {

        int id = 0;

        realm.beginTransaction();
        QuizChoiceTable realmObject = realm.createObject(QuizChoiceTable.class);
        // Same max-plus-one id scheme as SaveScan, relying on the row just created to keep max
        // from being null.
        id = realm.where(QuizChoiceTable.class).max("id").intValue() + 1;
        realmObject.setId(id);
        realmObject.setQuizId(qz);
        realmObject.setChoiceId(chice);
        realmObject.setValueIndex(idChoice);
        realm.commitTransaction();

    }

    /**
     * Returns the first stored choice whose quizId matches, or null when none exists.
     */
    public QuizChoiceTable getDataChoice(String qz) {
        return realm.where(QuizChoiceTable.class)
                .equalTo("quizId", qz)
                .findFirst();
    }

    public void deleteAllChoice(RealmResults<QuizChoiceTable> resultChoice) {
        realm.beginTransaction();
        resultChoice.deleteAllFromRealm();
        realm.commitTransaction();
    }

    public RealmResults<QuizChoiceTable> getDataChoiceSave() {
        RealmResults<QuizChoiceTable> results = realm.where(QuizChoiceTable.class)
                .findAll();
        for (int i = 0; i < results.size(); i++) {
            Log.d("Realm", "id : " + results.get(i).getId() + " Question ID : " + results.get(i).getQuizId() + " Answer ID : " + results.get(i).getChoiceId());
        }

        if (results.size() > 50) {
            for (int j = 0; j < 50; j++) {
            }
        }
        return results;
    }

    /**
     * Upserts by quiz id: a missing quiz gets a new row with id max+1, an existing one has its
     * choiceId and valueIndex overwritten in place.
     */
    public void createChoiceOrUpdateAnswer(String qz, String chice, String idChoice) {
        QuizChoiceTable quest = realm.where(QuizChoiceTable.class)
                .equalTo("quizId", qz)
                .findFirst();
        // The lookup runs outside the transaction, but the setters on the found managed object
        // must run inside it.
        realm.beginTransaction();
        if (quest == null) {
            QuizChoiceTable realmObject = realm.createObject(QuizChoiceTable.class);
            int id = realm.where(QuizChoiceTable.class).max("id").intValue() + 1;
            realmObject.setId(id);
            realmObject.setQuizId(qz);
            realmObject.setChoiceId(chice);
            realmObject.setValueIndex(idChoice);
        } else {
            quest.setChoiceId(chice);
            quest.setValueIndex(idChoice);
        }
        realm.commitTransaction();
    }


    /**
     * Always appends a new row, even if this staff and topic already have an answer; the
     * two-argument getRolePlayAnswer then returns only the first match.
     */
    public void saveAnswerPcFollow(String staffId, String topic, String ans) {

        int id = 0;

        realm.beginTransaction();
        RolePlayAnswer realmObject = realm.createObject (RolePlayAnswer.class);
        id = realm.where(RolePlayAnswer.class).max("id").intValue() + 1;
        realmObject.setId(id);
        realmObject.setStaffId(staffId);
        realmObject.setTopicId(topic);
        realmObject.setAnswer(ans);
        realm.commitTransaction();

    }

    public RealmResults<RolePlayAnswer> getRolePlayAnswer(String staffId) {
        return realm.where(RolePlayAnswer.class)
                .equalTo("staffId", staffId)
                .findAll();
    }

    /**
     * Returns null when this staff has no answer for the topic.
     */
    public RolePlayAnswer getRolePlayAnswer(String staffId,String topicId) {
        return realm.where(RolePlayAnswer.class)
                .equalTo("staffId", staffId)
                .equalTo("topicId", topicId)
                .findFirst();
    }

    /**
     * Removes every RolePlayAnswer row for all staff, not only one staff's answers.
     */
    public void deleteRolePlayAnswer(){
        realm.beginTransaction();
        realm.delete(RolePlayAnswer.class);
        realm.commitTransaction();
    }

    /**
     * After this, results and objects obtained through this manager can no longer be read, and the
     * other methods cannot be used.
     */
    public void close(){
        realm.close();
    }
}
