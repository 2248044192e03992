/*
 * Holds one announcement, with content, title, publish time and author name as plain strings and a
 * getter and setter for each.
 */
package com.renlatia.child.bean;

/**
 * 公告
 */
public class AnnounBean {
    private String content;
    private String title;
    /**
     * Kept as a raw string; this class does no date parsing or formatting.
     */
    private String publishTime;
    private String userName;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
