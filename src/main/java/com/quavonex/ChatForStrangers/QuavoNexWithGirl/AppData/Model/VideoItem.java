/*
 * Holds one video row built by MediaQuery.getAllVideo, with size, date and duration already
 * formatted as display text (for example "1.5 MB", "yyyy-MM-dd", and "mm:ss" or "hh:mm:ss"), plus
 * the raw id, file path and display name. It is Serializable, so it can travel in an Intent extra
 * or Bundle.
 */
package com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Model;

import java.io.Serializable;

public class VideoItem implements Serializable {
    public String DISPLAY_NAME;
    public String DATA;
    private String SIZE;
    private String DATE;
    private String _ID;
    private String DURATION;

    public String get_ID() {
        return _ID;
    }

    public void set_ID(String _ID) {
        this._ID = _ID;
    }

    public String getSIZE() {
        return SIZE;
    }

    public void setSIZE(String SIZE) {
        this.SIZE = SIZE;
    }

    public String getDATE() {
        return DATE;
    }

    public void setDATE(String DATE) {
        this.DATE = DATE;
    }

    public String getDATA() {
        return DATA;
    }

    public void setDATA(String DATA) {
        this.DATA = DATA;
    }

    public String getDISPLAY_NAME() {
        return DISPLAY_NAME;
    }

    public void setDISPLAY_NAME(String DISPLAY_NAME) {
        this.DISPLAY_NAME = DISPLAY_NAME;
    }

    public String getDURATION() {
        return DURATION;
    }

    public void setDURATION(String DURATION) {
        this.DURATION = DURATION;
    }


}
