package com.renlatia.child.bean;

import com.renlatia.common.bean.BillBean;

/**
 * A detail line of a bill (family/expense/billDetailList): a bill line, so that the expense detail
 * screen shows it.
 */
public class NewBillDetaiBean extends BillBean {
}
