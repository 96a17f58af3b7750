/*
 * Top level of a promo answer as Gson reads it: a status number next to the list of apps, each
 * parsed into a GetSetterMethodLocal.
 */
package com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a promo answer: success 1 with the apps in data, or 0 when there are none.
 */
public class LocalAdsData {

    /**
     * Boxed, so an answer without this key leaves it null rather than 0. Compare it with equals,
     * not ==.
     */
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("data")
    @Expose
    private List<GetSetterMethodLocal> data;

    public Integer getSuccess() {
        return success;
    }

    public List<GetSetterMethodLocal> getData() {
        return data;
    }

}
