/*
 * One read-only rehabilitation entry, with getters only. Besides the shared fields it carries
 * executeResult as free text. executeDate stays a string, so it must be parsed before dates are
 * compared.
 */
package com.renlatia.common.bean;

import com.renlatia.common.DataKey;

/**
 * One rehabilitation record entry; executeDate is "yyyy-MM-dd HH:mm:ss", executeStatus 1 executed, 0 pending.
 */
@DataKey("list")
public class RecoveryRecordBean {
    private String planName;
    private String customerName;
    private String executorName;
    private String executeDate;
    /**
     * An int, so a status missing from the response reads as 0, the pending value.
     */
    private int executeStatus;
    private String executeResult;

    public String getPlanName() {
        return planName;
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

    public String getExecuteResult() {
        return executeResult;
    }
}
