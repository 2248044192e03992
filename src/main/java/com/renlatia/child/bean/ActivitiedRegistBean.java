/*
 * Plain holder for one registered-activity entry: elder name, subject and time, all strings with
 * getters and setters.
 */
package com.renlatia.child.bean;

/**
 * 已报名活动：family/activity/apply/list 中的一项
 */
public class ActivitiedRegistBean {
    private String name;//老人姓名
    private String subject;//活动主题
    /**
     * Stored as text; no parsing or validation happens here.
     */
    private String time;//活动时间

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
