/*
 * Serializable holder for one daily activity: the id, descriptive texts, contact details and apply
 * status, all strings with a getter and setter each. Because it is Serializable, an instance can
 * be put whole into an Intent or Bundle extra and read back on the receiving screen.
 */
package com.renlatia.child.bean;

import java.io.Serializable;

/**
 * 日常活动：family/activity/list 中的一项
 */
public class DailyBean implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing
     * or retyping a field makes data written with the old shape fail to deserialize. The id is a
     * plain string and nothing here checks it for null or empty.
     */
    private String id;
    private String tContent;//活动介绍
    private String subject;//活动主题
    private String organizer;//主办单位
    private String activityTime;//活动时间
    private String participate;//参与人员
    private String requireditems;//所需物品
    private String tContact;//联系人
    private String contactPhone;//联系电话
    private String propaganda;//活动宣传
    private String preeventpreparation;//注意事项
    private String agendaprogram;//活动流程
    /**
     * A string, not a boolean: the class attaches no meaning to its values, so any status test has
     * to compare the text.
     */
    private String isApply;//已报名 / 未报名

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The accessors for tContent and tContact capitalise the T (getTContent, getTContact); a tool
     * that maps by accessor name sees TContent, while one that maps by field sees tContent.
     */
    public String getTContent() {
        return tContent;
    }

    public void setTContent(String tContent) {
        this.tContent = tContent;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getOrganizer() {
        return organizer;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public String getParticipate() {
        return participate;
    }

    public void setParticipate(String participate) {
        this.participate = participate;
    }

    public String getRequireditems() {
        return requireditems;
    }

    public void setRequireditems(String requireditems) {
        this.requireditems = requireditems;
    }

    public String getTContact() {
        return tContact;
    }

    public void setTContact(String tContact) {
        this.tContact = tContact;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getPropaganda() {
        return propaganda;
    }

    public void setPropaganda(String propaganda) {
        this.propaganda = propaganda;
    }

    public String getPreeventpreparation() {
        return preeventpreparation;
    }

    public void setPreeventpreparation(String preeventpreparation) {
        this.preeventpreparation = preeventpreparation;
    }

    public String getAgendaprogram() {
        return agendaprogram;
    }

    public void setAgendaprogram(String agendaprogram) {
        this.agendaprogram = agendaprogram;
    }

    public String getIsApply() {
        return isApply;
    }

    public void setIsApply(String isApply) {
        this.isApply = isApply;
    }
}
