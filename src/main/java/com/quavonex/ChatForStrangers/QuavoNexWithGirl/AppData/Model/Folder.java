/*
 * Holds a summary of one video bucket, filled by MediaQuery.getfolderList: the bucket's display
 * name, the file path of its most recently modified video, its bucket id, and its video count
 * stored as text.
 */
package com.quavonex.ChatForStrangers.QuavoNexWithGirl.AppData.Model;

public class Folder {

    private String bucket;
    private String data;
    private String bid;
    private String size;

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

}
