/*
 * Two-level wrapper, data then list, around one page of HealthRecordsListBean rows. There are no
 * setters, so it is read-only from outside.
 */
package com.renlatia.common.bean;

import java.util.List;

/**
 * One page of health records (family/health/listNewList): {"data":{"list":[...]}}.
 */
public class HealthRecordBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<HealthRecordsListBean> list;

        public List<HealthRecordsListBean> getList() {
            return list;
        }
    }
}
