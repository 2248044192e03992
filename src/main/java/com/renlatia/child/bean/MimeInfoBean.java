/*
 * Serializable holder for the user's own profile: phone, name, area, address and two path strings,
 * each with a getter and setter. Because it is Serializable, it can travel whole in an Intent or
 * Bundle extra.
 */
package com.renlatia.child.bean;

import java.io.Serializable;

/**
 * 个人信息 (family/user/list 的 user)
 */
public class MimeInfoBean implements Serializable {
    private String phone;
    private String name;
    private String area;
    private String address;
    /**
     * photoPath and path are separate strings; nothing here joins them or checks that either one
     * is set.
     */
    private String photoPath;
    private String path;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
