/*
 * One read-only medication entry; every field has a getter and none has a setter. executeDate
 * stays a string, so it must be parsed before dates are compared.
 */
package com.renlatia.common.bean;

import com.renlatia.common.DataKey;

/**
 * One medication record entry; executeDate is "yyyy-MM-dd HH:mm:ss", executeStatus 1 executed, 0 pending.
 */
@DataKey("list")
public class MedicationBean {
    private String drugName;
    private String customerName;
    private String executorName;
    private String executeDate;
    /**
     * An int, so a status missing from the response reads as 0, the pending value.
     */
    private int executeStatus;

    public String getDrugName() {
        return drugName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getExecutorName() {
        return executorName;
    }

    public String getExecuteDate() {
        return executeDate;
    }

    public int getExecuteStatus() {
        return executeStatus;
    }
}
