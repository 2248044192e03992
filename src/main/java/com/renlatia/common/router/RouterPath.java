/*
 * Holds page route path constants; bill pages are under "/path/account" and app-module pages under
 * "/app".
 */
package com.renlatia.common.router;

/**
 * @description:页面路由地址
 */
public class RouterPath {


    /*账户-api*/
    /**
     * 财务账单
     */
    public static final String ACCOUNT_BILL = "/path/account/bill";
    /**
     * Extends ACCOUNT_BILL with "/check", so each route string must stay unique across the
     * constants.
     */
    public static final String ACCOUNT_BILL_CHECK = "/path/account/bill/check";

    /*APP模块*/

    /**
     * 账单详情
     */
    public static final String APP_ACCOUNT_BILL_DETAILS = "/app/account/billDetails";



}
