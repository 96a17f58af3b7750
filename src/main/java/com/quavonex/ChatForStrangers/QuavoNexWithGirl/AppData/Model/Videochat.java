/*
 * Gson model that maps the JSON keys "videourl" and "videoname" to two string fields; @Expose
 * keeps them included when Gson is built to skip unannotated fields.
 */
package com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Videochat {

    @SerializedName("videourl")
    @Expose
    private String videourl;
    @SerializedName("videoname")
    @Expose
    private String videoname;

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public String getVideoname() {
        return videoname;
    }

    public void setVideoname(String videoname) {
        this.videoname = videoname;
    }

}
