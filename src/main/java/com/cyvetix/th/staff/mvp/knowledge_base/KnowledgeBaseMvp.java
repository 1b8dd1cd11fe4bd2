/*
 * Contracts for the knowledge-base screen. The presenter loads type lists and filtered articles,
 * the interactor performs the posts with a listener, and the view receives parsed lists along with
 * loading and success or failure signals.
 */
package com.cyvetix.th.staff.mvp.knowledge_base;

import com.cyvetix.th.staff.models.KnowledgeBaseModel;
import com.cyvetix.th.staff.models.KnowledgeBaseTypeModel;

import java.util.List;

public interface KnowledgeBaseMvp {

    interface KnowledgeBaseView{
        void showDialogLoading();
        void hideDialogLoading();
        /**
         * Receives the data list of a reply whose success field is "COMPLETE".
         */
        void setupView(List<KnowledgeBaseModel.DataItem> knowledgeBaseModels);
        void showSuccessful();
        void showFail();
        void knowledgeBaseTypeView(List<KnowledgeBaseTypeModel> knowledgeBaseTypeModels);

    }

    interface KnowledgeBasePresenter{
        void getKnowledgeInfo(int typeId, String enable, String typeShow);
        void getSalesKnowledgeBaseType();
    }

    interface KnowledgeBaseInteractor{
        void getSalesKnowledgeBaseType(KnowledgeBaseListener.OnServiceListener listener);
        void getKnowledgeInfo(int typeId, String enable, String typeShow, KnowledgeBaseListener.OnServiceListener listener);
    }
}
