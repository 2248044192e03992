/*
 * One elder as the list sends it. Every field starts as "" rather than null. Serializable, so a
 * whole bean can be put in an Intent or Bundle. The fields 姓名, 性别, 电话, 机构 and 护理等级 keep those
 * exact names in their getters and setters, so code that reads them has to use the same
 * identifiers.
 */
package com.renlatia.common.bean;

import com.renlatia.common.DataKey;

import java.io.Serializable;

/**
 * 老人列表项 (family/customer/list)。字段名即服务端的 JSON 键。
 */
@DataKey("list")
public class HomeOldManListBean implements Serializable {
    private String customerId = ""; //老人id
    private String id = "";
    private String 姓名 = "";
    private String 性别 = "";
    private String 电话 = "";
    private String 机构 = "";
    private String 护理等级 = "";
    private String birthday = "";
    private String code = "";
    private String idNumber = "";
    private String orgId = "";
    private String orgCode = "";
    /**
     * Keeps its underscore, so the accessors are getIns_id and setIns_id.
     */
    private String ins_id = "";

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String 姓名) {
        this.姓名 = 姓名;
    }

    public String get性别() {
        return 性别;
    }

    public void set性别(String 性别) {
        this.性别 = 性别;
    }

    public String get电话() {
        return 电话;
    }

    public void set电话(String 电话) {
        this.电话 = 电话;
    }

    public String get机构() {
        return 机构;
    }

    public void set机构(String 机构) {
        this.机构 = 机构;
    }

    public String get护理等级() {
        return 护理等级;
    }

    public void set护理等级(String 护理等级) {
        this.护理等级 = 护理等级;
    }

    /**
     * birthday has a setter only.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getIns_id() {
        return ins_id;
    }

    public void setIns_id(String ins_id) {
        this.ins_id = ins_id;
    }
}
