/*
 * Wraps one page of NurseRecordsBean entries. Only the list is carried, with no paging numbers.
 */
package com.renlatia.common.bean;

import java.util.List;

/**
 * One page of nursing records: {"list":[...]}.
 */
public class NurseRecordsListBean {

    private List<NurseRecordsBean> list;

    public List<NurseRecordsBean> getList() {
        return list;
    }
}
