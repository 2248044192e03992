/*
 * The same data-then-list wrapper, here around the health item types a filter can choose from.
 * Each TypeBean pairs an id with a display name and an itemType number. All getters, no setters.
 */
package com.renlatia.common.bean;

import java.util.List;

/**
 * The health item types for the records filter (family/health/listByTyps): {"data":{"list":[...]}}.
 */
public class HealthRecordTypeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<TypeBean> list;

        public List<TypeBean> getList() {
            return list;
        }

        public static class TypeBean {
            private int id;
            private String itemName;
            private int itemType;

            public int getId() {
                return id;
            }

            public String getItemName() {
                return itemName;
            }

            public int getItemType() {
                return itemType;
            }
        }
    }
}
