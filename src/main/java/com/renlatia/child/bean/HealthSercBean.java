/*
 * Write-only event payload: type and code can be set here, but this class offers no getters.
 */
package com.renlatia.child.bean;

/**
 * 切换老人的事件（EventBus）：type 1 表示按老人 code 查询
 */
public class HealthSercBean {
    private int type;
    private String code;//老人code

    public void setType(int type) {
        this.type = type;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
