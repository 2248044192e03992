/*
 * Holds fixed strings grouped by feature in static nested classes: a session cache name,
 * verification SMS notice texts, and endpoint and media base addresses for bulletins, activities
 * and health data. All values are read statically and none is computed.
 */
package com.renlatia.child.utils;

import java.util.HashMap;
import java.util.Map;

public class Constant {

    /**
     * Not final, so any code can reassign it and later readers see the last value stored.
     */
    public static String ACTIVE_SESSION_CACHE_NAME = "sos-shiro-activeSessionCache";

    private static Map<String,String> map = new HashMap<String,String>();


    public static class User {
        public static final String SMS_MESSAGE_1 = "您正在注册子女亲属APP，为了您的信息安全，请不要将验证码透露给任何人";

        public static final String SMS_MESSAGE_2 = "您正在子女亲属APP修改手机号，为了您的信息安全，请不要将验证码透露给任何人";

        public static final String SMS_MESSAGE_3 = "您正在子女亲属APP找回密码，为了您的信息安全，请不要将验证码透露给任何人";

    }

    public static class Bulletin {

        /**
         * 获取公告列表
         */
        public static final String BULLETIN_LIST = "http://yun.service.example/oa/interfaces/app/news.do";
    }

    public static class Activity {
        /** 活动报名 */

        public static final String ACTIVITY = "http://yun.service.example/jigou/interfaces/app/activityApply.do";

        /**
         * The media base paths end with a slash, so a file name can be appended directly to form a
         * full address.
         */
        public static final String PHOTO_PATH = "http://img.service.example/yun/customer/album/";

        public static final String VIDEO_PATH = "http://yun41.service.example/jigou/upload/video/";

        public static final String VIDEO_PATH_DEFAULT = "http://yun.service.example/adm/upload/video/";
    }

    public static class Health{
        /**
         * 健康数据录入/详情
         */
        public static final String LIST_NEW_LIST ="http://health.service.example/healthdata/api/itemDetail/listNewList";
        /**
         * 更多数据
         */
        public static final String LIST_GROUP="http://health.service.example/healthdata/api/itemDetail/listGroup";
        /**
         * 健康数据/图表
         */
        public static final String ITEM_BY_TYPS="http://health.service.example/healthdata/api/item/listByTyps";
    }

    public static final class GuideKey {
    }

}
