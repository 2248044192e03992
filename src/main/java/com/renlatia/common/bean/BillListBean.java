/*
 * Shape of the unpaid-bill response: a total sum plus one ListBean per month holding that month's
 * bills. Neither list has a default value.
 */
package com.renlatia.common.bean;

import com.renlatia.common.DataKey;

import java.util.List;

/**
 * The unpaid bills of an elder (family/expense/noPayList): the total, and the bills by month,
 * {"data": {"sum": 0.0, "list": [{"date": "yyyy-MM", "data": [bill...]}]}}.
 */
@DataKey("data")
public class BillListBean {

    /**
     * Taken as sent with the response; nothing here adds up the listed bills.
     */
    private double sum;
    private List<ListBean> list;

    public double getSum() {
        return sum;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String date;
        private List<BillBean> data;

        public String getDate() {
            return date;
        }

        public List<BillBean> getData() {
            return data;
        }
    }
}
