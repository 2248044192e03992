/*
 * Holds route path constants for services looked up through ARouter, grouped by account, common,
 * activity, health and payment.
 */
package com.renlatia.common.router;

/**
 * @description:服务路由
 */
public class RouterService {

    /*账户-服务*/
    public static final String Service_Account = "/service/account";
    public static final String Service_Common = "/service/common";

    /*活动*/
    public static final String Service_Activity = "/service/activity";

    /*健康.*/
    public static final String Service_Health = "/service/health";

    //支付
    public static final String ABC_PAY = "/pay/abcPay";


}
