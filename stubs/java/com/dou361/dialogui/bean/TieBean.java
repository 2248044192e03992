// Stand-in for com.dou361.dialogui (DialogUI, not served): one entry of a bottom sheet: its text and an optional id.
package com.dou361.dialogui.bean;

public class TieBean {
    private final String title;
    private int id;

    public TieBean(String title) {
        this.title = title;
    }

    public TieBean(String title, int id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }
}
