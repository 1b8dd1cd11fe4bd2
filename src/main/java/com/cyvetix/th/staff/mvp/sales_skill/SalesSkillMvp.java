/*
 * Defines the view, presenter and interactor contracts for the sales-skill screen. The presenter
 * takes a type level and staff id to load topics or submit checked and unchecked choices; the
 * interactor repeats those arguments with a SalesSkillListener, and the view gets topic items,
 * success, errors and dialog toggles.
 */
package com.cyvetix.th.staff.mvp.sales_skill;

import com.cyvetix.th.staff.models.SalesSkillTopicModel;

import java.util.ArrayList;
import java.util.List;

public interface SalesSkillMvp {
    interface SalesSkillView {
        void showDialog();
        void SendSuccess();
        void topicItems(List<SalesSkillTopicModel.TopicItem> topic);
        void showToastError();
        void dismissDialog();
    }

    interface SalesSkillPresenter {
        void getSalesSkillTopic(String typeLevel, String staffId);
        void sendSkillChoice(ArrayList<String> checked, ArrayList<String> unchecked, String staffId, String typeLevel);
    }

    interface SalesSkillInteractor {
        void getSalesSkillTopic(String typeLevel, String staffId, SalesSkillListener salesSkillListener);
        void sendSkillChoice(ArrayList<String> checked, ArrayList<String> unchecked, String staffId, String typeLevel, SalesSkillListener salesSkillListener);
    }
}
