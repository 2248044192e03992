/*
 * Holds one home notice with a single title string.
 */
package com.renlatia.child.bean;

/**
 * 首页通知
 */
public class HomeNoticeBean {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
