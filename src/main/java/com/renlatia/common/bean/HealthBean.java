/*
 * Wraps the response as data, then list, giving one HealthTypeBean per health item; the nested
 * types only follow the JSON nesting.
 */
package com.renlatia.common.bean;

import com.renlatia.child.bean.HealthTodayBean;

import java.util.List;

/**
 * Today's latest reading of each health item (family/health/listGroup): {"data":{"list":[...]}}.
 */
public class HealthBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Holds only the list. HealthTypeBean adds nothing to HealthTodayBean, so code written for
     * that bean reads these items too.
     */
    public static class DataBean {

        private List<HealthTypeBean> list;

        public List<HealthTypeBean> getList() {
            return list;
        }

        /**
         * One item: itemType, VALUE and createTime (seconds), as in HealthTodayBean.
         */
        public static class HealthTypeBean extends HealthTodayBean {
        }
    }
}
