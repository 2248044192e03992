/*
 * Holds one SOS alarm record as four strings, with a getter and setter for each.
 */
package com.renlatia.child.bean;

/**
 * SOS报警记录：family/safety/sos/list 中的一项
 */
public class SafetySosBean {
    private String name;//老人姓名
    private String bedCode;//床位
    /**
     * Both times are stored as text; nothing here parses them or checks that the handling time
     * comes after the alarm time.
     */
    private String reportPoliceTime;//报警时间
    private String createdTime;//处理时间

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBedCode() {
        return bedCode;
    }

    public void setBedCode(String bedCode) {
        this.bedCode = bedCode;
    }

    public String getReportPoliceTime() {
        return reportPoliceTime;
    }

    public void setReportPoliceTime(String reportPoliceTime) {
        this.reportPoliceTime = reportPoliceTime;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }
}
