/*
 * Holds one entry of the promo answer's data array. Gson fills the three private fields by their
 * JSON keys, and with no setters the getters are the only way to read them.
 */
package com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one promoted app: its name, icon address and store link.
 */
public class GetSetterMethodLocal {

    @SerializedName("app_name")
    @Expose
    private String appName;
    @SerializedName("app_icon")
    @Expose
    private String appIcon;
    @SerializedName("app_link")
    @Expose
    private String appLink;

    public String getAppName() {
        return appName;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public String getAppLink() {
        return appLink;
    }

}
