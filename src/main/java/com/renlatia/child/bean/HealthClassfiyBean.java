package com.renlatia.child.bean;

/**
 * 健康分类弹窗的一项（HealthListListener）。
 */
public class HealthClassfiyBean {
}
