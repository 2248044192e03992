/*
 * One read-only health record row with text fields and a timestamp.
 */
package com.renlatia.common.bean;

/**
 * One health record row: value, collection time (seconds), item name and the elder's name.
 */
public class HealthRecordsListBean {
    /**
     * Kept as text; no unit or number parsing happens here.
     */
    private String value;
    /**
     * In seconds, so multiply by 1000 before passing it to Date or a millisecond formatter.
     */
    private long createTime;
    private String itemName;
    private String userName;

    public String getValue() {
        return value;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getItemName() {
        return itemName;
    }

    public String getUserName() {
        return userName;
    }
}
