/*
 * Read-only elder detail: ten private string fields with getters and no setters or constructor
 * arguments, so values can only be set by reflective field access, such as a field-based JSON
 * mapper.
 */
package com.renlatia.child.bean;

/**
 * 老人详情：family/customer/detail 中的 detail.customer
 */
public class OldmanDelCustomerBean {
    private String name;//姓名
    private String sex;//性别
    private String idNumber;//身份证号
    private String tel;//电话
    /**
     * A field-based mapper looks for the exact key retation; renaming this field changes which key
     * it reads.
     */
    private String retation;//关系
    private String nurseLevel;//护理等级
    private String orgName;//机构
    private String diseasesHistory;//病史
    private String personType;//人员类别
    private String inType;//入住类型

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getTel() {
        return tel;
    }

    public String getRetation() {
        return retation;
    }

    public String getNurseLevel() {
        return nurseLevel;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getDiseasesHistory() {
        return diseasesHistory;
    }

    public String getPersonType() {
        return personType;
    }

    public String getInType() {
        return inType;
    }
}
