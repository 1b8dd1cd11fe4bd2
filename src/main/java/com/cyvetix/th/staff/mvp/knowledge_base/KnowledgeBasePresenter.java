/*
 * Loads the knowledge-base screen by checking connectivity, asking the interactor for types or
 * articles, parsing the JSON reply with LoganSquare and pushing the result to the view. When
 * offline, a call only shows a toast. Type loading runs with no dialog and no error signal to the
 * view. Article loading opens a dialog, reports success or failure, and hides the dialog once any
 * reply or failure arrives.
 */
package com.cyvetix.th.staff.mvp.knowledge_base;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.KnowledgeBaseModel;
import com.cyvetix.th.staff.models.KnowledgeBaseTypeModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;

public class KnowledgeBasePresenter implements KnowledgeBaseMvp.KnowledgeBasePresenter {

    private Context context;
    private KnowledgeBaseMvp.KnowledgeBaseView knowledgeBaseView;
    private KnowledgeBaseMvp.KnowledgeBaseInteractor knowledgeBaseInteractor;

    public KnowledgeBasePresenter(Context context, KnowledgeBaseMvp.KnowledgeBaseView knowledgeBaseView) {
        this.context = context;
        this.knowledgeBaseView = knowledgeBaseView;
        knowledgeBaseInteractor = new KnowledgeBaseInteractor(context);
    }

    @Override
    public void getSalesKnowledgeBaseType() {
        if (Utils.isConnectInternet(context)) {
            knowledgeBaseInteractor.getSalesKnowledgeBaseType(new KnowledgeBaseListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        // The type reply is parsed as a JSON array. An empty array leaves the view
                        // unchanged, and a parse error is only printed.
                        List<KnowledgeBaseTypeModel> knowledgeBaseTypeModel = LoganSquare.parseList(response, KnowledgeBaseTypeModel.class);
                        if (!knowledgeBaseTypeModel.isEmpty()) {
                            knowledgeBaseView.knowledgeBaseTypeView(knowledgeBaseTypeModel);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // A network failure while loading types is dropped, so the view gets no callback
                // at all.
                @Override
                public void callFailure() {

                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void getKnowledgeInfo(int typeId, String enable, String typeShow) {
        if (Utils.isConnectInternet(context)) {
            // Opened before the request; both callbacks below close it again.
            knowledgeBaseView.showDialogLoading();

            knowledgeBaseInteractor.getKnowledgeInfo(typeId, enable, typeShow, new KnowledgeBaseListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        KnowledgeBaseModel knowledgeBaseModel = LoganSquare.parse(response, KnowledgeBaseModel.class);
                        // Any success value other than "COMPLETE", or unreadable JSON, leads to
                        // showFail. setupView runs before showSuccessful, so the list is already
                        // in place when success is reported.
                        if (knowledgeBaseModel.getSuccess().equals("COMPLETE")) {
                            knowledgeBaseView.setupView(knowledgeBaseModel.getData());
                            knowledgeBaseView.showSuccessful();
                        } else {
                            knowledgeBaseView.showFail();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        knowledgeBaseView.showFail();
                    }
                    // Placed after the try/catch, so the dialog closes for both parsed and
                    // unparsed replies.
                    knowledgeBaseView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A transport failure hides the dialog but does not call showFail, unlike a
                    // reply that fails the "COMPLETE" check.
                    knowledgeBaseView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }

    }
}
