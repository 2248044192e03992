/*
 * Collects the server endpoint addresses the app calls, each a string constant made by appending a
 * path to one shared base address. Screens pass them straight to the HTTP client; MimeFragment,
 * for example, sends its profile request to FIND_ONE_DEPARTMENT_LIST_URL, which points at
 * family/user/list whatever its name suggests.
 */
package com.renlatia.child.base;

/**
 * Every field is a static final String built only from literals and other constants, so Java
 * treats each as a compile-time constant and copies its value into the classes that use it; after
 * changing an address here, recompile those callers too or they keep the old value.
 */
public class UrlConfig {

    /**
     * Ends with a slash while every path below starts without one, so each address has exactly one
     * slash between base and path; a leading slash on a path would double it. Two pairs share an
     * address: ABC_PAY_URL and UNBINDING_CARD_URL both name family/expense/bankCard/unbinding, and
     * BULLETIN_LIST_URL and HOME_NOTICE_LIST_URL both name family/bulletin/list, so editing one
     * leaves its twin unchanged.
     */
    public static final String BASE_URL = "https://api.carehome.example/";


    //登录
    public static final String LOGIN_URL = BASE_URL + "family/login";
    //子女注册
    public static final String REGIST_URL = BASE_URL + "family/login/register";

    //短信验证码
    public static final String VERIFICATION_CODE_URL = BASE_URL + "family/login/sendSms";
    //验证短信验证码
    public static final String VERIFY_SMS_URL = BASE_URL + "family/login/verifySms";

    // 首页老人列表
    public static final String HOME_OLDMAN_LIST_URL = BASE_URL + "family/customer/list";

    // 老人详情
    public static final String OLD_MAN_DETAIL = BASE_URL + "family/customer/detail";

    // 删除老人信息
    public static final String UNBIND_OLDMAN_URL = BASE_URL + "family/customer/remove";

    // 新增老人保存
    public static final String NEW_INCREASED_OLDMAN_SAVE_URL = BASE_URL + "family/customer/save";

    // 修改个人信息
    public static final String INFO_CHANGE_URL = BASE_URL + "family/user/edit";
    // 个人信息
    public static final String FIND_ONE_DEPARTMENT_LIST_URL = BASE_URL + "family/user/list";

    //修改密码
    public static final String CHANGE_PASSWORD_URL = BASE_URL + "family/login/editPassword";

    //结算列表
    public static final String BILL_LIST_URL = BASE_URL + "family/expense/list";
    //结算合计
    public static final String BILL_COMBINED_URL = BASE_URL + "family/expense/sum";

    //个人中心绑定银行卡
    public static final String BILL_BANK_URL = BASE_URL + "family/expense/bankCard/binding";
    //个人中心解绑银行卡
    public static final String ABC_PAY_URL = BASE_URL + "family/expense/bankCard/unbinding";
    //个人中心查看绑定银行卡
    public static final String BILL_CHECK_BANK_URL = BASE_URL + "family/expense/bankCard/list";
    //全部用药记录
    public static final String FIND_DEPARTMENT_URL = BASE_URL + "family/medicine/list/all";
    //解绑银行卡
    public static final String UNBINDING_CARD_URL = BASE_URL + "family/expense/bankCard/unbinding";

    /**
     * Unlike its neighbours, this path has a single segment under family/ with no action such as
     * list or save after it.
     */
    public static final String DOMESTIC_RELATION_URL = BASE_URL + "family/adminSysHierInfo";

    //忘记密码
    public static final String FORGET_CHANGE_PSW_URL = BASE_URL + "family/login/forgetPassword";

    //更换手机号码
    public static final String CHANGE_PHONE_NUMBER = BASE_URL + "family/login/editPhone";
    //安全监护  SOS
    public static final String SAFETY_SOS_LIST_URL = BASE_URL + "family/safety/sos/list";
    //公告列表
    public static final String BULLETIN_LIST_URL = BASE_URL + "family/bulletin/list";
    //退出登录
    public static final String LOGIN_OUT_URL = BASE_URL + "family/login/logout";

    //今日用药记录
    public static final String MEDICINE_RECORDS_TODAY_URL = BASE_URL + "family/medicine/list/today";

    //护理记录
    public static final String NURSE_ALLRECORDS_URL = BASE_URL + "family/nurse/list/all";
    /**
     * Today variant of the nurse records: the same route with today in place of all, a split the
     * medicine and rehabilitation addresses also follow.
     */
    public static final String NURSE_TODAY_RECORDS_URL = BASE_URL + "family/nurse/list/today";

    //首页公告
    public static final String HOME_NOTICE_LIST_URL = BASE_URL + "family/bulletin/list";

    //首页活动
    public static final String HOME_ACTIVITY_DAILY_URL = BASE_URL + "family/activity/list";

    //首页活动报名
    public static final String ACTIVITY_APPLY_URL = BASE_URL + "family/activity/apply";

    //康复记录
    public static final String RECOVERY_ALLRECORDS_URL = BASE_URL + "family/rehabilitation/list/all";
    /**
     * The constant names say RECOVERY but the path says rehabilitation, so search by path when
     * tracing these requests on the server.
     */
    public static final String RECOVERY_TODAY_RECORDS_URL = BASE_URL + "family/rehabilitation/list/today";

    //活动照片
    public static final String PHOTO_COVER_URL = BASE_URL + "family/activity/photo";
    //活动照片--客户
    public static final String PHOTO_COVER_CUSTOMER_URL = BASE_URL + "family/activity/photo/customer";

    //视频
    public static final String VIDEO_URL = BASE_URL + "family/activity/video";
    //视频--客户
    public static final String VIDEO_LIST_URL = BASE_URL + "family/activity/video/customer";

    //健康管理
    public static final String HEALTH_MANEGER_TODAY_URL = BASE_URL + "family/health/listGroup";

    //健康记录
    public static final String HEALTH_RECORDS_list = BASE_URL + "family/health/listNewList";

    //健康管理  分类
    public static final String HEALTH_CLASSIFY_list = BASE_URL + "family/health/listByTyps";

    // 已报名列表
    public static final String APPLYED_LIST_URL = BASE_URL + "family/activity/apply/list";
}
