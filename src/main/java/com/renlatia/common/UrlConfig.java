/*
 * Central list of API endpoint URLs, each built by appending a path to BASE_URL. All of them are
 * compile-time constants, so the joined strings are inlined into calling classes. A change here
 * takes effect only after those classes are recompiled.
 */
package com.renlatia.common;

public class UrlConfig {

    /**
     * Ends with a slash, so every path below is appended without a leading one.
     */
    public static final String BASE_URL = "https://api.example/";

    /**
     * 登陆用的URL
     */
    public static final String LOGIN_URL = BASE_URL + "family/login";


    /**
     * 忘记用户密码URL
     */
    public static final String FORGET_CHANGE_PSW_URL = BASE_URL + "family/login/forgetPassword";

    /**
     * Registration path under the same family/login prefix as login, logout and the password and
     * phone changes.
     */
    public static final String REGIST_URL = BASE_URL + "family/login/register";
    /**
     * 发送验证码URL
     */
    public static final String VERIFICATION_CODE_URL = BASE_URL + "family/login/sendSms";
    /**
     * 修改密码URL
     */
    public static final String CHANGE_PASSWORD_URL = BASE_URL + "family/login/editPassword";
    /**
     * 退出登录URL
     */
    public static final String LOGIN_OUT_URL = BASE_URL + "family/login/logout";
    /**
     * 验证短信URL
     */
    public static final String VERIFI_CODE_URL = BASE_URL + "family/login/sendSms";
    /**
     * 首页新入住老人列表URL
     */
    public static final String HOME_OLDMAN_LIST_URL = BASE_URL + "family/customer/list";

    /**
     * 获得每日进行的活动详情URL
     */
    public static final String HOME_ACTIVITY_DAILY_URL = BASE_URL + "family/activity/list";

    /**
     * 公告列表URL
     */
    public static final String HOME_NOTICE_LIST_URL = BASE_URL + "family/bulletin/list";

    /**
     * Same path as HOME_NOTICE_LIST_URL, but the two constants are independent, so editing one
     * leaves the other unchanged.
     */
    public static final String BULLETIN_LIST_URL = BASE_URL + "family/bulletin/list";

    /**
     * The verifySms path differs from the sendSms path that VERIFICATION_CODE_URL and
     * VERIFI_CODE_URL both share.
     */
    public static final String VERIFY_SMS_URL = BASE_URL + "family/login/verifySms";

    /**
     * 应用后收费详情列表
     */
    public static final String NEW_BILL_DETAI_LIST_URL = BASE_URL + "family/expense/billDetailList";
    /**
     * 新版的账单列表URL
     */
    public static final String NEW_BILL_LIST_URL = BASE_URL + "family/expense/billList";
    /**
     * 账单列表URL
     */
    public static final String BILL_LIST_URL = BASE_URL + "family/expense/list";

    /**
     * 按年账单URL
     */
    public static final String BILL_COMBINED_URL = BASE_URL + "family/expense/sum";

    /**
     * Binding path; BILL_CHECK_BANK_URL, UNBINDING_CARD_URL and ABC_PAY_URL use sibling paths
     * under family/expense/bankCard.
     */
    public static final String BILL_BANK_URL = BASE_URL + "family/expense/bankCard/binding";

    /**
     * Lives under family/expenseItem, apart from the family/expense billing paths.
     */
    public static final String SERVEC_LIST_URL = BASE_URL + "family/expenseItem/list";

    /**
     * This and the next two constants are the family/health endpoints listByTyps, listNewList and
     * listGroup.
     */
    public static final String HEALTH_CLASSIFY_list = BASE_URL + "family/health/listByTyps";

    public static final String HEALTH_RECORDS_list = BASE_URL + "family/health/listNewList";

    public static final String HEALTH_MANEGER_TODAY_URL = BASE_URL + "family/health/listGroup";

    public static final String DOMESTIC_RELATION_URL = BASE_URL + "family/adminSysHierInfo";

    /**
     * Full medicine list; MEDICINE_RECORDS_TODAY_URL is its today sibling, while
     * FIND_ONE_DEPARTMENT_LIST_URL points at family/user/list instead.
     */
    public static final String FIND_DEPARTMENT_URL = BASE_URL + "family/medicine/list/all";
    /**
     * 查询单个老人的用药的URL
     */
    public static final String FIND_ONE_DEPARTMENT_LIST_URL = BASE_URL + "family/user/list";

    /**
     * 绑卡时的检查是否绑定了银行卡
     */
    public static final String BILL_CHECK_BANK_URL = BASE_URL + "family/expense/bankCard/list";

    /**
     * 解绑银行卡
     */
    public static final String UNBINDING_CARD_URL = BASE_URL + "family/expense/bankCard/unbinding";

    /**
     * SOS list path under family/safety.
     */
    public static final String SAFETY_SOS_LIST_URL = BASE_URL + "family/safety/sos/list";

    /**
     * The phone change path is under family/login, while INFO_CHANGE_URL edits under family/user.
     */
    public static final String CHANGE_PHONE_NUMBER = BASE_URL + "family/login/editPhone";

    public static final String INFO_CHANGE_URL = BASE_URL + "family/user/edit";

    /**
     * Rehabilitation and nurse records each come as a today/all pair that differs only in the last
     * path segment.
     */
    public static final String RECOVERY_TODAY_RECORDS_URL = BASE_URL + "family/rehabilitation/list/today";
    public static final String RECOVERY_ALLRECORDS_URL = BASE_URL + "family/rehabilitation/list/all";

    public static final String NURSE_TODAY_RECORDS_URL = BASE_URL + "family/nurse/list/today";
    public static final String NURSE_ALLRECORDS_URL = BASE_URL + "family/nurse/list/all";

    public static final String MEDICINE_RECORDS_TODAY_URL = BASE_URL + "family/medicine/list/today";

    /**
     * Photos and videos each have a bare path and a /customer variant under family/activity.
     */
    public static final String PHOTO_COVER_URL = BASE_URL + "family/activity/photo";
    public static final String PHOTO_COVER_CUSTOMER_URL = BASE_URL + "family/activity/photo/customer";

    public static final String VIDEO_URL = BASE_URL + "family/activity/video";
    /**
     * The apply list and the apply action share the family/activity/apply prefix.
     */
    public static final String APPLYED_LIST_URL = BASE_URL + "family/activity/apply/list";
    public static final String ACTIVITY_APPLY_URL = BASE_URL + "family/activity/apply";

    /**
     * Customer detail, remove and save sit under family/customer together with
     * HOME_OLDMAN_LIST_URL.
     */
    public static final String OLD_MAN_DETAIL = BASE_URL + "family/customer/detail";
    public static final String VIDEO_LIST_URL = BASE_URL + "family/activity/video/customer";

    public static final String UNBIND_OLDMAN_URL = BASE_URL + "family/customer/remove";

    public static final String NEW_INCREASED_OLDMAN_SAVE_URL = BASE_URL + "family/customer/save";

    public static final String ABC_PAY_URL = BASE_URL + "family/expense/bankCard/payRequest";

}
