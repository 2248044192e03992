/*
 * Immutable event holding one status string, set only by the constructor.
 */
package com.renlatia.child.bean;

/**
 * 底部导航切换事件 (EventBus)
 */
public class EventBottomBarBean {
    private String statu;

    public EventBottomBarBean(String statu) {
        this.statu = statu;
    }

    public String getStatu() {
        return statu;
    }
}
