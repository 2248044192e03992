/*
 * Carries one health reading as plain data: an item type, an ECG image path on the server, a
 * creation time and a value string, each with a getter and setter.
 */
package com.renlatia.child.bean;

public class HealthTodayBean {

    public int itemType;
    private String ecgImgServerPath;
    public int createTime;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getEcgImgServerPath() {
        return ecgImgServerPath;
    }

    public void setEcgImgServerPath(String ecgImgServerPath) {
        this.ecgImgServerPath = ecgImgServerPath;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public String getVALUE() {
        return VALUE;
    }

    public void setVALUE(String VALUE) {
        this.VALUE = VALUE;
    }

    /**
     * Public like itemType and createTime, so callers can bypass the accessors.
     */
    public String VALUE;
}
