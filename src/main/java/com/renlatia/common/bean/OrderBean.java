/*
 * Holds a payment URL string and is tagged with the DataKey paymentURL.
 */
package com.renlatia.common.bean;

import com.renlatia.common.DataKey;

@DataKey("paymentURL")
public class OrderBean {

    /**
     * Starts empty, not null.
     */
    public String paymentURL = "";

    public OrderBean() {
    }
}
