/*
 * Holds a success flag kept as a string and a list of ResultStoreItem entries. JSON conversion is
 * handled by the LoganSquare mapper, and the Gson annotations give the same key names.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopStockStoreModel
{

    @SerializedName("resultStore")
    private List<ResultStoreItem> resultStore;

    @SerializedName("success")
    private String success;

    public void setSuccess(String success){
        this.success = success;
    }

    public String getSuccess(){
        return success;
    }

    public void setResultStore(List<ResultStoreItem> resultStore){
        this.resultStore = resultStore;
    }

    public List<ResultStoreItem> getResultStore(){
        return resultStore;
    }

    @Override
    public String toString(){
        return
                "ShopStockStoreModel{" +
                        "success = '" + success + '\'' +
                        ",resultStore = '" + resultStore + '\'' +
                        "}";
    }
}
