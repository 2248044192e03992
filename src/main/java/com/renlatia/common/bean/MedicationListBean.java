/*
 * Wraps one page of MedicationBean entries. Only the list is carried, with no paging numbers.
 */
package com.renlatia.common.bean;

import java.util.List;

/**
 * One page of medication records: {"list":[...]}.
 */
public class MedicationListBean {

    private List<MedicationBean> list;

    public List<MedicationBean> getList() {
        return list;
    }
}
