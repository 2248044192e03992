/*
 * Write-only dictionary entry: code and parentId can be set, but this class exposes no getters.
 */
package com.renlatia.child.bean;

/**
 * 字典项（family/adminSysHierInfo）：性别、关系
 */
public class SexBean {
    private String code;
    private String parentId;

    public void setCode(String code) {
        this.code = code;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
