/*
 * Static helpers used across the app: typed writes to a private preferences file named userInfo
 * (read back through getSession), JSON parsing and conversion to maps and lists, date formatting
 * and day arithmetic, network, screen, lock and package checks, numeric and alarm-rule validation,
 * and a press/focus tint for buttons. lightButtons walks a view tree, collects buttons and
 * installs touchListener and focusChangeListener on each; both tint either the image drawable or
 * the background using the two shared color matrices. Apart from preference files, nothing is kept
 * between calls, and each date helper builds a fresh formatter per call.
 */
package com.renlatia.child.utils;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.ColorMatrixColorFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.renlatia.child.base.BaseApplication;

import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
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
     * 保存系统session
     *
     * @param context
     * @param key
     * @param ival
     */
    public static void saveSession(Context context, String key, int ival) {
        // Every saveSession overload writes into the same userInfo file that getSession reads, and
        // commit() writes synchronously on the calling thread, so the value is stored by the time
        // the call returns.
        Editor e = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit();
        e.putInt(key, ival);
        e.commit();
    }

    /**
     * 获取当前时间
     *
     * @return
     */
    public static String getCurrentDate(String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 保存系统session
     *
     * @param context
     * @param key
     * @param fval
     */
    public static void saveSession(Context context, String key, float fval) {
        Editor e = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit();
        e.putFloat(key, fval);
        e.commit();
    }

    /**
     * 保存系统session
     *
     * @param context
     * @param key
     * @param lval
     */
    public static void saveSession(Context context, String key, long lval) {
        Editor e = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit();
        e.putLong(key, lval);
        e.commit();
    }

    /**
     * 保存系统session
     *
     * @param context
     * @param key
     * @param bval
     */
    public static void saveSession(Context context, String key, boolean bval) {
        Editor e = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit();
        e.putBoolean(key, bval);
        e.commit();
    }

    /**
     * 保存系统session
     *
     * @param context
     * @param key
     * @param sval
     */
    public static void saveSession(Context context, String key, String sval) {
        // Per the SharedPreferences editor contract, a null string here removes the key instead of
        // storing a value.
        Editor e = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit();
        e.putString(key, sval);
        e.commit();
    }

    /**
     * 删除session
     *
     * @param context
     * @param keys
     */
    public static void removeSession(Context context, String[] keys) {
        // All removals go into one editor, so a single commit applies the whole batch; keys that
        // are not present are simply ignored.
        Editor e = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit();
        for (String key : keys) {
            e.remove(key);
        }
        e.commit();
    }

    /**
     * 删除已经保存的用户缓存数据
     */
    public static void clearUserData(Context context) {
        // Two files are cleared with two separate commits, so the userInfo clear is already
        // written before the cookie file is touched.
        Editor e = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit();
        e.clear();
        e.commit();
        SharedPreferences user = context.getSharedPreferences("zsj_cookie", Context.MODE_PRIVATE);
        user.getString("zsj_cookie", "");
        Editor editor = user.edit().clear();
        editor.commit();
    }

    public static SharedPreferences getSession(Context context) {
        return context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
    }

    public static void regionSharedPreferences(Context context, String key, String region) {
        // Here key names the preferences file itself, not an entry; the value always sits under
        // the fixed entry "region", so each file holds a single region.
        SharedPreferences sp = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        Editor e = sp.edit();
        e.putString("region", region);
        e.commit();
    }

    public static String getRegionSharedPreferences(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(key, Context.MODE_PRIVATE);

        // Returns an empty string when nothing was stored in that file.
        return sp.getString("region", "");
    }

    /**
     * Returns an empty string when the package lookup fails, whereas getAppVersion returns null in
     * the same case.
     */
    public static String getAPPver(Context context) {
        PackageInfo pi = null;
        try {
            pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi == null ? "" : pi.versionName;
    }

    /**
     * Malformed input is caught and yields null instead of an exception, so callers need a null
     * check; parseToJSONArray behaves the same way.
     */
    public static JSONObject parseToJSONObj(String result) {
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject(result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObj;
    }

    public static JSONArray parseToJSONArray(String result) {
        JSONArray jsonArr = null;
        try {
            jsonArr = new JSONArray(result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArr;
    }

    /**
     * Returns null when the JSONObject constructor throws; otherwise each map entry becomes a
     * top-level member of the JSON text.
     */
    public static String mapToJSON(Map map) {
        JSONObject json = null;
        try {
            json = new JSONObject(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json == null ? null : json.toString();
    }

    /**
     * json字符串转map，暂只支持一层
     * @param jsonStr
     * @return
     */
    public static Map<String, Object> jsonStrToMap(String jsonStr) {
        // Only the top level is copied: nested objects and arrays stay as JSONObject and JSONArray
        // values. The map exists before parsing, so malformed input gives an empty map, never
        // null.
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            JSONObject json;
            json = new JSONObject(jsonStr);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, json.opt(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * 将JSONArray转化为list
     * @param jsonArr
     * @return
     */
    public static List<Map<String, Object>> convertJSONArr2List(JSONArray jsonArr) {
        // Null input gives an empty list, and elements that are not JSON objects are skipped, so
        // the list can be shorter than the array; for [{"a":1}, 5, {"b":2}] two maps come back.
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        if(jsonArr == null) {
            return list;
        }

        for(int i = 0; i < jsonArr.length(); i++) {
            JSONObject json = jsonArr.optJSONObject(i);
            if (json == null) continue;

            Iterator<String> keys = json.keys();
            Map<String, Object> map = new HashMap<String, Object>();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, json.opt(key));
            }
            list.add(map);
        }
        return list;
    }

    /**
     * Strips at most one leading and one trailing asterisk, then splits on double asterisks:
     * "*a**b*" becomes "a**b" and then {"a", "b"}. Null or single-character input yields an empty
     * array.
     */
    public static String[] getEG(String str) {
        if (str == null || str.length() <= 1) {
            return new String[]{};
        }
        StringBuffer stringBuffer = new StringBuffer(str);
        // The checks read the original string while deletion edits the buffer; the trailing delete
        // uses the buffer's current length, so it stays correct after the leading character was
        // removed.
        if(str.indexOf("*") == 0) {
            stringBuffer.deleteCharAt( 0 );
        }

        if(str.lastIndexOf("*") == str.length() - 1) {
            stringBuffer.deleteCharAt( stringBuffer.length() - 1 );
        }

        return stringBuffer.toString().split("\\*\\*");
    }

    /**
     * 获取毫秒转换的时间
     */
    public static String milsecToDate(long milsec) {
        return milsecToDate(milsec, "yyyy-MM-dd HH:mm:ss");
    }
    /**
     * 获取毫秒转换的时间
     */
    public static String milsecToDate(long milsec, String pattern) {

        DateFormat formatter = new SimpleDateFormat(pattern);
        // -1 serves as a no-time marker and yields an empty string; every other value, including
        // 0, is formatted.
        if (milsec == -1) {
            return "";
        } else {
            return formatter.format(new Date(milsec));
        }
    }

    public static long getLongTime(String date) {

        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long longTime = 0;

        try {
            // When the text does not match yyyy-MM-dd HH:mm:ss, the exception is caught and 0 is
            // returned.
            longTime = formatter.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return longTime;

    }

    /**
     * Returns true when the start day is on or after the end day, comparing year, then month, then
     * day as integers; identical dates also give true. Both strings need at least three
     * dash-separated integer fields, otherwise indexing or number parsing throws.
     */
    public static boolean compareDate(String startTime, String endTime) {
        String[] start = startTime.split("-");
        String[] end = endTime.split("-");

        int startYear = Integer.valueOf(start[0]);
        int startMonth = Integer.valueOf(start[1]);
        int startDay = Integer.valueOf(start[2]);
        int endYear = Integer.valueOf(end[0]);
        int endMonth = Integer.valueOf(end[1]);
        int endDay = Integer.valueOf(end[2]);
        if (startYear > endYear) {
            return true;
        } else if (startYear == endYear && startMonth > endMonth) {
            return true;
        } else if (startYear == endYear && startMonth == endMonth && startDay > endDay) {
            return true;
        } else if (startYear == endYear && startMonth == endMonth && startDay == endDay) {
            return true;
        }
        return false;
    }

    public static String dateAddDay(String date, long day) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        long msec = 0L;
        try {
            msec = format.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparseable text returns null rather than a shifted date.
            return null;
        }
        // 1000*60*60*24 is 86400000, which fits in int and is then widened by the long day count
        // before multiplying, so day = 3 adds 259200000 ms.
        Date afterDate = new Date(msec + 1000 * 60 * 60 * 24 * day);

        return format.format(afterDate);
    }

    public static String dateAddDay(Date date, long day) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        long msec = date.getTime();
        Date afterDate = new Date(msec + 1000 * 60 * 60 * 24 * day);

        return format.format(afterDate);
    }

    public static String fmtYMDDate(String date) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat format2 = new SimpleDateFormat("yyyy年MM月dd日");
        String returnVal = date;
        try {
            // Parses yyyy-MM-dd and reformats it with year, month and day suffix characters; text
            // that fails to parse is returned unchanged.
            returnVal = format2.format(format.parse(date));
        } catch (ParseException e) {

        }
        return returnVal;
    }

    public static String fmtDateTime2Date(String date) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String returnVal = date;
        try {
            // DateFormat.parse(String) stops once the pattern is matched and ignores trailing
            // text, so a date-time string is cut back to its date part; unparseable input comes
            // back unchanged.
            returnVal = format.format(format.parse(date));
        } catch (ParseException e) {

        }
        return returnVal;
    }

    /**
     * 描述：检测是否有可用的网络连接.
     *
     * @param context context
     * @return 有可用网络连接返回true，没有返回false
     */
    public static boolean netWorkStatus(Context context) {
        if (context == null) {
            return false;
        }

        // Each missing piece (context, service, active network) yields false; isAvailable is a
        // looser test than isNetworkAvailable, which also requires the network to be connected.
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        }

        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        if (networkInfo == null) {
            return false;
        }

        return networkInfo.isAvailable();
    }

    /**
     * 获取当前App版本
     *
     * @param context
     * @return
     */
    public static String getAppVersion(Context context) {
        String appVersion = null;
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            // Returns null both when the lookup throws and when it yields no package info.
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            if (packageInfo == null) {
                return null;
            }
        } catch (NameNotFoundException e) {
            return appVersion;
        }
        appVersion = packageInfo.versionName;

        return appVersion;
    }

    /**
     * 4x5 color matrices: R, G and B are each scaled by 0.8 and offset by 15, and alpha is scaled
     * by 0.8, so a red channel of 200 becomes 175. BT_NOT_SELECTED is the identity matrix and
     * restores the original colors.
     */
    public static final float[] BT_SELECTED = new float[]{0.8f, 0, 0, 0, 15, 0, 0.8f, 0, 0, 15, 0, 0,
            0.8f, 0, 15, 0, 0, 0, 0.8f, 0};
    public static final float[] BT_NOT_SELECTED = new float[]{1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1,
            0, 0, 0, 0, 0, 1, 0};

    /**
     * Attaches new touch and focus listeners to each button found under the window's decor view,
     * replacing any touch or focus listener already set on it.
     */
    public static void lightButtons(Activity activity) {
        List<View> views = getAllChildViews(activity);
        for (View button : views) {

            button.setOnTouchListener(new touchListener());
            button.setOnFocusChangeListener(new focusChangeListener());
        }
    }

    public static void lightButtons(View view) {
        List<View> views = getAllChildViews(view);
        for (View button : views) {

            button.setOnTouchListener(new touchListener());
            button.setOnFocusChangeListener(new focusChangeListener());
        }
    }

    /**
     * Tints on press and removes the tint on release or cancel. Image views that hold a drawable
     * are tinted on the image itself; all other views get their background tinted. Returning false
     * leaves the event unconsumed, so click handling still runs.
     */
    public static class touchListener implements android.view.View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (v instanceof ImageView) {
                    ImageView imageView = (ImageView) v;
                    if (imageView.getDrawable() != null) {
                        imageView.getDrawable().setColorFilter(new ColorMatrixColorFilter(BT_SELECTED));
                        return false;
                    }
                }

                v.getBackground().setColorFilter(new ColorMatrixColorFilter(BT_SELECTED));
            } else if (event.getAction() == MotionEvent.ACTION_UP
                    || event.getAction() == MotionEvent.ACTION_CANCEL) {
                if (v instanceof ImageView) {
                    ImageView imageView = (ImageView) v;
                    if (imageView.getDrawable() != null) {
                        imageView.getDrawable().setColorFilter(new ColorMatrixColorFilter(BT_NOT_SELECTED));
                        return false;
                    }
                }

                v.getBackground().setColorFilter(new ColorMatrixColorFilter(BT_NOT_SELECTED));
            }
            return false;
        }

    }

    /**
     * Applies the same tinting as touchListener, driven by gaining and losing focus instead of
     * touches.
     */
    public static class focusChangeListener implements android.view.View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                if (v instanceof ImageView) {
                    ImageView imageView = (ImageView) v;
                    if (imageView.getDrawable() != null) {
                        imageView.getDrawable().setColorFilter(new ColorMatrixColorFilter(BT_SELECTED));
                        return;
                    }
                }

                v.getBackground().setColorFilter(new ColorMatrixColorFilter(BT_SELECTED));
            } else {
                if (v instanceof ImageView) {
                    ImageView imageView = (ImageView) v;
                    if (imageView.getDrawable() != null) {
                        imageView.getDrawable().setColorFilter(new ColorMatrixColorFilter(BT_NOT_SELECTED));
                        return;
                    }
                }
                v.getBackground().setColorFilter(new ColorMatrixColorFilter(BT_NOT_SELECTED));
            }
        }

    }

    /**
     * Depth-first walk that collects Button and ImageButton views, including the root when it is
     * one; other views are only traversed through.
     */
    private static List<View> getAllChildViews(View view) {
        List<View> allchildren = new ArrayList<View>();
        if (view instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) view;
            for (int i = 0; i < vp.getChildCount(); i++) {
                View viewchild = vp.getChildAt(i);
                if (viewchild instanceof Button || viewchild instanceof ImageButton) {
                    allchildren.add(viewchild);
                }
                allchildren.addAll(getAllChildViews(viewchild));
            }
        } else if (view instanceof Button || view instanceof ImageButton) {
            allchildren.add(view);
        }
        return allchildren;
    }

    private static List<View> getAllChildViews(Activity activity) {
        // Starting at the decor view covers the whole window, not just the content layout.
        View view = activity.getWindow().getDecorView();
        return getAllChildViews(view);
    }

    public static String genOrderNum() {
        DateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        Random random = new Random();
        // nextInt can return fewer than nine digits, e.g. 4821, so the loop appends five random
        // digits to keep the tail nine long; with the 14-digit timestamp the result is 23
        // characters.
        String randomPart = "" + random.nextInt(1000000000);
        for (int i = randomPart.length(); i < 9; i++) {
            randomPart += random.nextInt(10);
        }

        return format.format(new Date()) + randomPart;
    }

    /**
     * 检查网络状态
     * @param context
     * @return
     */
    public static boolean isNetworkAvailable(Context context) {

        // Requires the active network to report both isConnected and the CONNECTED state; a
        // missing service or no active network gives false. The context must be non-null here.
        ConnectivityManager mgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mgr != null) {
            NetworkInfo info = mgr.getActiveNetworkInfo();
            if (info != null && info.isConnected()
                    && info.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAvilible(Context context, String packageName) {
        // Scans every installed package and compares names case-insensitively; false when none
        // matches.
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        for(int i = 0; i < packageInfos.size(); i++) {
            String name = packageInfos.get(i).packageName;
            if(name.equalsIgnoreCase(packageName)) {
               return true;
        }
    }
     return false;
    }

    public static boolean checkPowerManager() {
        // Reads its context from BaseApplication rather than taking one as an argument;
        // checkKeyguardManager does the same.
        PowerManager manager = ((PowerManager) BaseApplication.getContext()
                .getSystemService(Context.POWER_SERVICE));

        // True while the screen is on, whether or not it is locked; the lock state is what
        // checkKeyguardManager reports.
        return manager.isScreenOn();

    }

    public static boolean checkKeyguardManager() {
        KeyguardManager manager = ((KeyguardManager) BaseApplication.getContext()
                .getSystemService(Context.KEYGUARD_SERVICE));
        return manager.inKeyguardRestrictedInputMode();
    }

    public static boolean checkNumber(String str) {
        try {
            // Accepts anything Double.valueOf parses, such as " 12 ", "-3.5" or "1e3"; null,
            // unparseable text, infinities and NaN all end in the catch and give false.
            // Double.equals treats NaN as equal to itself, so the NaN test matches.
            Double d = Double.valueOf(str);
            if ((d.equals(Double.POSITIVE_INFINITY))
                    || (d.equals(Double.NEGATIVE_INFINITY))
                    || (d.equals(Double.NaN))) {
                throw new Exception("INFINITY or NaN");
            }
        } catch (Exception exp) {
            return false;
        }
        return true;
    }
    /**
     * 检测输入是否是固定范围参数
     * str:输入字符串，strRange:范围  例:10-999
     */
    public static boolean checkStringIsRange(String strRange,String str){
        // Bounds are inclusive: with "10-999", "10" and "999" pass and "1000" fails. A range that
        // does not split into exactly two parts returns false, and a negative bound adds a part;
        // non-integer text throws NumberFormatException.
        String arr[] = strRange.split("-");
        if(arr.length!=2){
            return false;
        }
        String low = arr[0];
        String hight = arr[1];
        if(Integer.parseInt(str)>=Integer.parseInt(low)&&Integer.parseInt(str)<=Integer.parseInt(hight)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * 获取报警规则输入的参数
     * 返回true = 报警
     * 返回false = 不报警
     * 监测坐标：静止平均时间:参数
     */
    public static boolean splitInput(String rule,String value){
        // Rules have the form operator:number, and the operator text picks one of seven integer
        // comparisons of value against number: equal, less, inclusive range, greater,
        // greater-or-equal, less-or-equal and not-equal. For example "大于:100" with value "120"
        // gives true. Unknown operators and rules without exactly one colon give false;
        // non-integer operands throw NumberFormatException.
        String[] arr = rule.split(":");
        if(arr.length!=2){
            return false;
        }
        String name = arr[0];
        String number = arr[1];
        if(name.equals("等于")){
            if(Integer.parseInt(value)==Integer.parseInt(number)){
                return true;
            }else{
                return false;
            }
        }else if(name.equals("小于")){
            if(Integer.parseInt(value)<Integer.parseInt(number)){
                return true;
            }else{
                return false;
            }
        }
        else if(name.equals("范围")){
            // The range operand is split again on '-', so "范围:10-20" accepts 10 through 20 and a
            // malformed range gives false.
            String[] arrRange = number.split("-");
            if(arrRange.length!=2){
                return false;
            }
            String low = arrRange[0];
            String high = arrRange[1];
            if(Integer.parseInt(value)>=Integer.parseInt(low)&&Integer.parseInt(value)<=Integer.parseInt(high)){
                return true;
            }else{
                return false;
            }
        }
        else if(name.equals("大于")){
            if(Integer.parseInt(value)>Integer.parseInt(number)){
                return true;
            }else{
                return false;
            }
        }
        else if(name.equals("大于等于")){
            if(Integer.parseInt(value)>=Integer.parseInt(number)){
                return true;
            }else{
                return false;
            }
        }
        else if(name.equals("小于等于")){
            if(Integer.parseInt(value)<=Integer.parseInt(number)){
                return true;
            }else{
                return false;
            }
        }
        else if(name.equals("不等于")){
            if(Integer.parseInt(value)!=Integer.parseInt(number)){
                return true;
            }else{
                return false;
            }
        }

        return false;
    }

    public static String TimeStamp(long timeMillis){
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Turning timeMillis into a string and back yields the same long; unlike milsecToDate, -1
        // is formatted rather than turned into an empty string.
        Date curDate = new Date(Long.parseLong(String.valueOf(timeMillis)));
        return sdr.format(curDate);
    }


    public static boolean isMobileNO(String mobs) {
        if (TextUtils.isEmpty(mobs)) {
            return false;
        }
        // Eleven digits in all: a three-digit prefix from the listed 13x, 14x, 15x, 17x, 18x and
        // 19x sets, then eight digits; a 154 prefix fails because 15[0-35-9] excludes 4.
        String telRegex = "^((13[0-9])|(14[579])|(15[0-35-9])|(18[0-9])|(19[0-9])|(17[0135678]))\\d{8}$";

        return mobs.matches(telRegex);
    }


    /**
     * 根据保留两位小数点
     * @param value
     * @return
     */
    public static final String formatDecimal(float value){
        // Always two decimals with half-up rounding: 0.125f becomes "0.13" and 1.5f becomes
        // "1.50"; the decimal separator follows the default locale.
        DecimalFormat df = new DecimalFormat("0.00");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(value);
    }

    /**
     * 根据保留两位小数点
     * @param value
     * @return
     */
    public static final String formatDecimal(double value){
        // Same output rules as the float overload, applied to the double value without narrowing.
        DecimalFormat df = new DecimalFormat("0.00");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(value);
    }
}
