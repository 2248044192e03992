/*
 * Wraps one page of RecoveryRecordBean entries. Only the list is carried, with no paging numbers.
 */
package com.renlatia.common.bean;

import java.util.List;

/**
 * One page of rehabilitation records: {"list":[...]}.
 */
public class RecoveryRecordsListBean {

    private List<RecoveryRecordBean> list;

    public List<RecoveryRecordBean> getList() {
        return list;
    }
}
