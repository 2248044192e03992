/*
 * One bank card record: a numeric id, the card number and the customer id. The text fields start
 * as "" rather than null.
 */
package com.renlatia.common.bean;

import com.renlatia.common.DataKey;

/**
 * A bank card of the user (family/expense/bankCard/list).
 */
@DataKey("list")
public class BankBean {

    /**
     * Stays 0 until filled from a response; there is no setter.
     */
    private long id;
    private String bankCardNumber = "";
    private String customerId = "";

    public long getId() {
        return id;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
