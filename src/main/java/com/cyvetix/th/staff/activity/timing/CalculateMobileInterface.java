/*
 * Sets out how the trade-in steps record their choices and read earlier ones. Each saveDataStepN
 * call replaces one group of values, and the getters grouped under STEP 1 to 4 return them.
 * CalculateMobileActivity implements it by storing each argument in a field and returning it
 * unchanged.
 */
package com.cyvetix.th.staff.activity.timing;

import com.cyvetix.th.staff.models.ListAccessoryItem;
import com.cyvetix.th.staff.models.ListBuyItem;
import com.cyvetix.th.staff.models.ListConditionItem;
import com.cyvetix.th.staff.models.ListModelsItem;
import com.cyvetix.th.staff.models.ListProblemItem;

import java.util.ArrayList;
import java.util.List;

public interface CalculateMobileInterface {
    // STEP 1
    int getBrand_id();
    String getBrand_name();
    List<ListModelsItem> getListModelsItem();
    List<ListConditionItem> getListConditionItem();
    List<ListBuyItem> getListBuyItem();
    List<ListProblemItem> getListProblemItem() ;
    List<ListAccessoryItem> getListAccessoryItem();

    // STEP 2
    int getModel_id();
    int getModel_position_old();
    int getRom_id();
    int getModel_status_discount();
    String getModel_name();
    String getRom_name();
    int getOppoSupport();
    int getPurchaseSupport();

    // STEP 3
    int getTurnon_id();
    int getLogout_id();
    int getCond_id();
    int getBuy_id();
    int getScratch_number();
    int getScratch_size();
    /**
     * Listed under step 3, but these two flags are set only by saveDataLoad4_Problem and
     * saveDataLoad3_Con_buy, not by saveDataStep3.
     */
    boolean getLoad4_Problem();
    boolean getLoad3_Con_buy();

    // STEP 4
    ArrayList<String> getProblems();
    ArrayList<String> getAccessories();




    void saveDataStep1(int brandId,String brandName,List<ListModelsItem> models,List<ListConditionItem> condition,List<ListBuyItem> listBuyItem,List<ListProblemItem> listProblemItem,List<ListAccessoryItem> listAccessoryItem);
    /**
     * Implementers receive the arguments in this order: model id, rom id, previous position, model
     * and rom names, then the discount status and the two support values.
     */
    void saveDataStep2(int modelId, int rom_id, int model_position_old,String model_name,  String rom_name,int model_status_discount,int oppoSupport,int purchaseSupport);
    void saveDataStep3(int turnon_id,int logout_id, int cond_id,int buy_id, int scratch_number, int scratch_size);
    void saveDataStep4(ArrayList<String> problems, ArrayList<String> accessories);
    void saveDataLoad4_Problem(boolean status4);
    void saveDataLoad3_Con_buy(boolean status3);


}
