/*
 * Serializable bill holder that exposes only a getter for id, which starts as an empty string
 * rather than null.
 */
package com.renlatia.child.bean;

import java.io.Serializable;

/**
 * A bill of family/expense/billList; NewBillListActivity lists its detail lines by this id.
 */
public class NewBillBean implements Serializable {

    private String id = "";

    public String getId() {
        return id;
    }
}
