/*
 * Static helpers shared across screens: typed writes to the "userInfo" SharedPreferences file,
 * plus a region value in a caller-named file. They also convert between JSON text, JSONObject,
 * JSONArray, Map and List, and between date strings and milliseconds. Other helpers check the
 * network and installed packages and validate numbers and phone numbers. The class keeps no
 * per-instance state. The data its methods share are the two color matrices and the preference
 * files, so the saveSession methods, getSession and clearUserData all act on one "userInfo" store.
 * lightButtons walks a view tree and attaches touchListener and focusChangeListener, which switch
 * between BT_SELECTED and BT_NOT_SELECTED.
 */
package com.renlatia.child.update;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.ColorMatrixColorFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtil {
    /**
     * Color matrix in Android's 4x5 row-major layout, used while a button is pressed or focused.
     * Red, green and blue are each scaled by 0.8 and offset by 15, and alpha is scaled by 0.8, so
     * a red value of 200 becomes 200*0.8+15 = 175.
     */
    public static final float[] BT_SELECTED = new float[]{0.8f, 0, 0, 0, 15, 0, 0.8f,
            0, 0, 15, 0, 0, 0.8f, 0, 15, 0, 0, 0, 0.8f, 0};
    /**
     * Identity matrix: every channel keeps its own value, which undoes BT_SELECTED when the press
     * or focus ends.
     */
    public static final float[] BT_NOT_SELECTED = new float[]{1f, 0, 0, 0, 0, 0, 1f,
            0, 0, 0, 0, 0, 1f, 0, 0, 0, 0, 0, 1f, 0};

    /**
     * Each saveSession overload opens "userInfo" in mode 0 (private to the app), writes one key
     * and calls commit. commit writes synchronously, so the calling thread waits for the disk
     * write. A later write to the same key replaces the earlier value whatever its type.
     */
    public static void saveSession(Context context, String key, int value) {
        SharedPreferences user = context.getSharedPreferences("userInfo", 0);
        SharedPreferences.Editor editor = user.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void saveSession(Context context, String key, float value) {
        SharedPreferences user = context.getSharedPreferences("userInfo", 0);
        SharedPreferences.Editor editor = user.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    public static void saveSession(Context context, String key, long value) {
        SharedPreferences user = context.getSharedPreferences("userInfo", 0);
        SharedPreferences.Editor editor = user.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static void saveSession(Context context, String key, boolean value) {
        SharedPreferences user = context.getSharedPreferences("userInfo", 0);
        SharedPreferences.Editor editor = user.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void saveSession(Context context, String key, String value) {
        SharedPreferences user = context.getSharedPreferences("userInfo", 0);
        SharedPreferences.Editor editor = user.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * All keys are removed through one editor and a single commit, so the removals land together;
     * absent keys change nothing.
     */
    public static void removeSession(Context context, String[] keys) {
        SharedPreferences user = context.getSharedPreferences("userInfo", 0);
        SharedPreferences.Editor editor = user.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.commit();
    }

    /**
     * 获取当前时间
     *
     * @param format
     * @return
     */
    public static String getCurrentDate(String format) {

        // A new formatter using the default locale is built on each call; an invalid pattern makes
        // the SimpleDateFormat constructor throw IllegalArgumentException.
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间

        return formatter.format(curDate);
    }


    /**
     * 清除SharedPreferences中存储的用户信息和cookie
     */
    public static void clearUserData(Context context) {
        // Empties every key of "userInfo", the store used by saveSession and getSession, then
        // empties the separate "zsj_cookie" file.
        SharedPreferences userInfo = context.getSharedPreferences("userInfo", 0);
        SharedPreferences.Editor editor = userInfo.edit();
        editor.clear();
        editor.commit();

        SharedPreferences zsj_cookie = context.getSharedPreferences("zsj_cookie", 0);
        zsj_cookie.getString("zsj_cookie", "");
        zsj_cookie.edit().clear().commit();
    }


    /**
     * 获取SharedPreferences对象
     *
     * @param context
     * @return
     */
    public static SharedPreferences getSession(Context context) {
        // Callers read the values that the saveSession methods wrote to this same "userInfo" file.
        return context.getSharedPreferences("userInfo", 0);
    }

    /**
     * 保存当前的地区
     *
     * @param context
     * @param region
     */
    public static void regionSharedPreferences(Context context, final String sessionName, final String region) {
        // Unlike the session helpers, the file name comes from the caller, and the value always
        // sits under the fixed key "region", so each file holds one region.
        SharedPreferences preferences = context.getSharedPreferences(sessionName, 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("region", region);
        editor.commit();
    }

    /**
     * 获取当前选取地区
     *
     * @param context
     * @return
     */
    public static String getRegionSharedPreferences(Context context, final String sessionName) {
        SharedPreferences preferences = context.getSharedPreferences(sessionName, 0);
        // Returns an empty string when no region has been stored in that file.
        return preferences.getString("region", "");
    }

    /**
     * Returns an empty string when the package lookup fails, whereas getAppVersion returns null in
     * that case.
     */
    public static String getAPPver(Context context) {
        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 将JSON数据转换为JSONObject对象
     */

    public static JSONObject parseToJSONObj(String json) {


        // The result stays null when the text is not a valid JSON object, so callers must check
        // for null.
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObj;
    }

    /**
     * 将JSON数据转换为JSONArray对象
     */

    public static JSONArray parseToJSONArray(String str) {

        // Same contract as parseToJSONObj: null when the text is not a JSON array.
        JSONArray jsonArr = null;
        try {
            jsonArr = new JSONArray(str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArr;
    }

    /**
     * 将Map数据转换为JSON
     */

    public static String mapToJSON(Map map) {

        // Builds the object with the JSONObject(Map) constructor and returns its unindented string
        // form.
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObj.toString();
    }


    /**
     * 将JSONstr转换为Map
     *
     * @return
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Map<String, Object> jsonStrToMap(String jsonStr) {
        // Copies only top-level keys, so nested objects and arrays stay as JSONObject and
        // JSONArray values. Invalid JSON yields an empty map rather than an exception.
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            for (Iterator iter = jsonObject.keys(); iter.hasNext(); ) {
                String key = (String) iter.next();
                Object value = jsonObject.opt(key);
                map.put(key, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return map;
    }

    /**
     * 将JSONArray转换为List
     */
    public static List<Map<String, Object>> convertJSONArr2List(JSONArray jsonArr) {

        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        // A null array yields an empty list instead of null.
        if (jsonArr == null) {
            return list;
        }
        for (int i = 0; i < jsonArr.length(); i++) {
            // Each element becomes its own shallow map of its top-level keys, added in array
            // order.
            JSONObject o = jsonArr.optJSONObject(i);
            Iterator it = o.keys();
            Map<String, Object> m = new HashMap<String, Object>();
            while (it.hasNext()) {
                String key = it.next().toString();
                m.put(key, o.opt(key));
            }
            list.add(m);
        }

        return list;
    }

    /**
     * 将**分割的字符串转换成String数组(外层每层长度不固定)
     *
     * @param str
     * @return
     */
    public static String[] getEG(String str) {
        // Null or one-character input gives an empty array.
        if (str == null || str.length() <= 1) return new String[]{};

        StringBuffer sb = new StringBuffer(str);
        // At most one leading and one trailing asterisk are stripped before splitting, so
        // "*a**b**c*" becomes "a**b**c" and splits into a, b and c.
        if (str.indexOf("*") == 0) sb.deleteCharAt(0);
        // The trailing check looks at positions in the original string. The deletion uses the
        // buffer's current length, which stays correct after a leading asterisk was removed.
        if (str.lastIndexOf("*") == (str.length() - 1)) sb.deleteCharAt(sb.length() - 1);

        return sb.toString().split("\\*\\*");
    }



    /**
     * 毫秒充转化为时间字符串(yyyy-MM-dd HH:mm:ss)
     * @param milsec
     * @return
     */
    public static String milsecToDate(long milsec) {
        // Delegates with the full date-and-time pattern, so -1 also yields an empty string here.
        return milsecToDate(milsec, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 毫秒充转化为时间字符串(自定义格式)
     * @param milsec
     * @param pattern
     * @return
     */
    public static String milsecToDate(long milsec, String pattern) {
        DateFormat sdf = new SimpleDateFormat(pattern);
        // -1 means no time and returns an empty string. Any other value, including 0, is
        // formatted, so 0 gives the epoch in the device time zone.
        if (milsec == -1) {
            return "";
        }
        return sdf.format(new Date(milsec));
    }


    public static long getLongTime(String time) {
        // Parses in the default time zone; text that does not match the pattern logs the error and
        // returns 0.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long longTime = 0;
        try {
            longTime = dateFormat.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return longTime;
    }

    /**
     * 比较日期如 2016-09-12  2016-08-09
     * d1 大于或等于 d2 时返回true
     *
     * @param d1
     * @param d2
     * @return 比较后的boolean
     */
    public static boolean compareDate(String d1, String d2) {
        // Both dates must split into at least three dash-separated integer parts; otherwise
        // Integer.valueOf or the array access throws.
        String dates1[] = d1.split("-");
        String dates2[] = d2.split("-");

        int y1 = Integer.valueOf(dates1[0]);
        int m1 = Integer.valueOf(dates1[1]);
        int d_1 = Integer.valueOf(dates1[2]);

        int y2 = Integer.valueOf(dates2[0]);
        int m2 = Integer.valueOf(dates2[1]);
        int d_2 = Integer.valueOf(dates2[2]);

        // Compares year, then month, then day as integers. For "2016-09-12" against "2016-08-09"
        // the years tie and 9 > 8, so it returns true.
        if (y1 > y2) {
            return true;

        } else if (y1 == y2) {
            if (m1 > m2) {
                return true;
            }
            if (m1 == m2 && d_1 > d_2) {
                return true;
            }
        }

        // Identical year, month and day reach this check, which makes the comparison inclusive.
        if ((y1 == y2) && (m1 == m2) && (d_1 == d_2)) {
            return true;
        }

        return false;

    }

    /**
     * 日期相加day天
     *
     * @param date
     * @param day
     * @return
     */
    public static String dateAddDay(String date, long day) {

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        long longTime = 0;
        try {
            // On a parse failure longTime stays 0, so the days are counted from the epoch date
            // instead of from the input.
            longTime = dateFormat.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Adds whole days of 86,400,000 ms each in long arithmetic. "2016-09-12" plus 3 gives
        // "2016-09-15", and a negative day count moves backwards.
        longTime = longTime + day * 24 * 60 * 60 * 1000;
        Date afterDate = new Date(longTime);
        return dateFormat.format(afterDate);
    }

    /**
     * 日期相加day天
     *
     * @param currenttime
     * @param day
     * @return
     */
    public static String dateAddDay(Date currenttime, long day) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Same day arithmetic as the String overload, but it starts from the Date's exact instant;
        // the time of day is dropped only when formatting.
        long longTime = currenttime.getTime() + day * 24 * 60 * 60 * 1000;
        Date afterDate = new Date(longTime);
        return dateFormat.format(afterDate);
    }

    /**
     * 2015-04-08 格式化为  2015年04月08日
     *
     * @return
     */
    public static String fmtYMDDate(String date) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日");

        try {
            // Input that does not parse as yyyy-MM-dd is returned unchanged.
            Date d1 = sdf.parse(date);
            return sdf2.format(d1);
        } catch (ParseException e) {
        }
        return date;
    }

    /**
     * 将datetime转化为date
     *
     * @return
     */
    public static String fmtDateTime2Date(String datetime) {

        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");

        try {
            // DateFormat.parse(String) stops after the date and ignores trailing text, so
            // "2016-09-12 10:20:30" becomes "2016-09-12". Text without a leading date is returned
            // as it is.
            Date d1 = sdf2.parse(datetime);
            return sdf2.format(d1);
        } catch (ParseException e) {
        }
        return datetime;
    }

    /**
     * 判断网络是否可用
     *
     * @return
     */
    public static boolean netWorkStatus(Context context) {
        // Returns false for a null context, a missing connectivity service or no active network.
        // Otherwise it returns NetworkInfo.isAvailable, a weaker test than the connected check in
        // isNetworkAvailable.
        if (context == null) return false;

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return false;

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) return false;
        return networkInfo.isAvailable();

    }

    /**
     * 获取当前应用程序的版本号
     *
     * @param context
     * @return
     */
    public static String getAppVersion(Context context) {
        PackageInfo packageInfo = null;
        String versionName = null;
        PackageManager packageManager = context.getPackageManager();

        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);

            // A null package info and an unknown package name both yield null.
            if (packageInfo == null) return null;

            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return versionName;
    }

    /**
     * 想要使一个界面上的所有button点击变色,可以在界面的的onCreate方法中加入如下代码(放在setContentView语句后面).
     *
     * @param act
     */
    public static void lightButtons(Activity act) {
        // Starts from the window's decor view, so the Buttons and ImageButtons in the whole
        // hierarchy get new listeners. Setting them replaces any touch or focus listener those
        // views already had.
        List<View> views = getAllChildViews(act);
        for (View view : views) {
            view.setOnTouchListener(new touchListener());
            view.setOnFocusChangeListener(new focusChangeListener());
        }
    }


    /**
     * Same as the Activity overload, but limited to the given view and its descendants.
     */
    public static void lightButtons(View view) {

        List<View> views = getAllChildViews(view);
        for (View v : views) {
            v.setOnTouchListener(new touchListener());
            v.setOnFocusChangeListener(new focusChangeListener());
        }
    }

    private static List<View> getAllChildViews(View view) {
        // Collects Button and ImageButton views depth-first; ViewGroups are searched but never
        // added themselves.
        List<View> allChildren = new ArrayList<View>();
        if (view instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) view;
            for (int i = 0; i < vp.getChildCount(); i++) {
                View child = vp.getChildAt(i);
                if (child instanceof Button || child instanceof ImageButton) {
                    allChildren.add(child);
                }
                //再次 调用本身（递归）
                allChildren.addAll(getAllChildViews(child));
            }
        } else if (view instanceof Button || view instanceof ImageButton) {
            allChildren.add(view);
        }
        return allChildren;
    }

    private static List<View> getAllChildViews(Activity act) {
        View view = act.getWindow().getDecorView();
        return getAllChildViews(view);
    }

    /**
     * Applies BT_SELECTED on ACTION_DOWN and BT_NOT_SELECTED on ACTION_UP or ACTION_CANCEL, so a
     * press that slides off and is cancelled still loses the tint.
     */
    public static class touchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // An image view that has a drawable is tinted on the drawable itself. ImageButton
                // extends ImageView, so it takes this path, while a plain Button has its
                // background tinted.
                if (view instanceof ImageView) {
                    ImageView iv = (ImageView) view;
                    if (iv.getDrawable() != null) {
                        iv.getDrawable().setColorFilter(new ColorMatrixColorFilter(BT_SELECTED));
                        return false;
                    }
                }
                view.getBackground().setColorFilter(new ColorMatrixColorFilter(BT_SELECTED));
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                if (view instanceof ImageView) {
                    ImageView iv = (ImageView) view;
                    if (iv.getDrawable() != null) {
                        iv.getDrawable().setColorFilter(new ColorMatrixColorFilter(BT_NOT_SELECTED));
                        return false;
                    }
                }
                view.getBackground().setColorFilter(new ColorMatrixColorFilter(BT_NOT_SELECTED));
            }
            // Returning false leaves the event unconsumed, so the view's own click handling still
            // runs after the tint changes.
            return false;
        }
    }

    /**
     * Mirrors touchListener for focus: gaining focus applies BT_SELECTED and losing it restores
     * BT_NOT_SELECTED, with the same drawable-or-background choice.
     */
    public static class focusChangeListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                if (view instanceof ImageView) {
                    ImageView iv = (ImageView) view;
                    if (iv.getDrawable() != null) {
                        iv.getDrawable().setColorFilter(new ColorMatrixColorFilter(BT_SELECTED));
                        return;
                    }
                }
                view.getBackground().setColorFilter(new ColorMatrixColorFilter(BT_SELECTED));
            } else {
                if (view instanceof ImageView) {
                    ImageView iv = (ImageView) view;
                    if (iv.getDrawable() != null) {
                        iv.getDrawable().setColorFilter(new ColorMatrixColorFilter(BT_NOT_SELECTED));
                        return;
                    }
                }
                view.getBackground().setColorFilter(new ColorMatrixColorFilter(BT_NOT_SELECTED));
            }
        }
    }
     /**
     * 产生订单号
     *
     * @return
     */
     public static String genOrderNum() {
     // The result is 14 timestamp digits followed by 9 random digits, 23 characters in all.
     DateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
     Random r = new Random();
     // The random value lies in 0..999999999 and may have fewer than nine digits.
     String randomPart = r.nextInt(1000000000) + "";
     // Short values are extended by appending one random digit per missing place, not by
     // zero-padding. For example, 4821 gets five more digits, which keeps the length fixed.
     for (int i = randomPart.length(); i < 9; i++) {
     randomPart += r.nextInt(10);
     }
     return df.format(new Date()) + randomPart;
     }

    /**
     * 检测网络
     *
     * @param context
     * @return
     */
    public static boolean isNetworkAvailable(Context context) {
        // Stricter than netWorkStatus: the active network must report isConnected and a CONNECTED
        // state.
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    //判断是否安装了指定包名的应用（忽略大小写）
    public static boolean isAvilible(Context context, String packageName) {

        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);

        // Linear scan over every installed package, comparing names case-insensitively; the first
        // match returns true.
        for (int i = 0; i < packageInfos.size(); i++) {
            if (packageInfos.get(i).packageName.equalsIgnoreCase(packageName)) {
                return true;
            }
        }
        return false;
    }



    /**
     * 验证数值的正确性
     */
    public static boolean checkNumber(String str) {
        try {
            // Double.valueOf accepts forms such as "1e3" and surrounding whitespace; "1e400"
            // overflows to infinity and is rejected below.
            Double s = Double.valueOf(str);

            // Throwing here reuses the catch below, so null, malformed text, infinities and NaN
            // all return false.
            if (s.equals(Double.POSITIVE_INFINITY) || s.equals(Double.NEGATIVE_INFINITY) || s.equals(Double.NaN)) {
                throw new Exception("INFINITY or NaN");
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }
    /*
     * 验证数值是否在范围内
     * */
    public static boolean checkStringIsRange(String str, String content) {

        // The range must split into exactly two dash-separated parts, such as "10-20".
        String[] strings = str.split("-");
        if (strings.length != 2) return false;
        String start = strings[0];
        String end = strings[1];
        // Both bounds are inclusive, so content "20" against "10-20" returns true; non-integer
        // parts throw NumberFormatException.
        if (Integer.parseInt(content) >= Integer.parseInt(start)
                && Integer.parseInt(content) <= Integer.parseInt(end)
                ) {
            return true;
        } else {
            return false;
        }
    }
        /*
        验证输入框
    */

    public static boolean splitInput(String regular, String input) {

        // The rule has the form operator:number. The operator is one of the Chinese words for
        // equal, less than, range, greater than, greater or equal, less or equal and not equal.
        // Any other operator, or a rule that does not split into two parts, returns false.
        String[] strings = regular.split(":");
        if (strings.length != 2) return false;
        String operator = strings[0];
        String number = strings[1];
        // Input and bound are parsed with Integer.parseInt, so a non-integer input throws
        // NumberFormatException rather than returning false.
        if (operator.equals("等于")) {
            if (Integer.parseInt(input) == Integer.parseInt(number)) {
                return true;
            } else {
                return false;
            }
        } else if (operator.equals("小于")) {
            if (Integer.parseInt(input) < Integer.parseInt(number)) {
                return true;
            } else {
                return false;
            }
        } else if (operator.equals("范围")) {
            // For a range the number part is itself low-high, as in "范围:10-20"; input 15 passes
            // and both ends are inclusive.
            String[] range = number.split("-");
            if (range.length != 2) return false;
            String start = range[0];
            String end = range[1];
            if (Integer.parseInt(input) < Integer.parseInt(start)
                    || Integer.parseInt(input) > Integer.parseInt(end)
                    ) {
                return false;
            } else {
                return true;
            }
        } else if (operator.equals("大于")) {
            if (Integer.parseInt(input) <= Integer.parseInt(number)) {
                return false;
            } else {
                return true;
            }
        } else if (operator.equals("大于等于")) {
            if (Integer.parseInt(input) < Integer.parseInt(number)) {
                return false;
            } else {
                return true;
            }
        } else if (operator.equals("小于等于")) {
            if (Integer.parseInt(input) > Integer.parseInt(number)) {
                return false;
            } else {
                return true;
            }
        } else if (operator.equals("不等于")) {
            if (Integer.parseInt(input) != Integer.parseInt(number)) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }
    /**
    * 被封装为时间戳
    */
    public static String TimeStamp(long time) {
        // Behaves like milsecToDate(time), except that -1 is formatted as a real instant instead
        // of an empty string. The String round trip leaves the value unchanged.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(Long.parseLong(String.valueOf(time)))); // 时间戳转换成时间
    }

    public static boolean isMobileNO(String mobiles) {
        // Null or empty input is rejected before matching.
        if(TextUtils.isEmpty(mobiles)){
            return false;
        }
        // Accepts exactly 11 digits: a listed three-digit prefix, such as 13x, 147 or 186,
        // followed by any eight digits. A number starting 153 matches, but one starting 154 does
        // not.
        String telRegex = "^((13[0-9])|(14[579])|(15[0-35-9])|(18[0-9])|(17[0135678]))\\d{8}$";
        return mobiles.matches(telRegex);
    }
}
