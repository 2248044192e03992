package com.renlatia.child;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.renlatia.newapp.OldmanLivedataManager;
import com.renlatia.newapp.utils.EncryptUtil;
import com.renlatia.newapp.utils.SharedPreferenceUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.json.JSONObject;

/** What the tests share: a logged-in app, and waiting for replies. */
public class TestSupport {

    /** The seed user of stubs/backend/data/users.json. */
    public static final String PHONE = "13800138000";
    public static final String PASSWORD = "123456";

    /**
     * Logs the seed user in through family/login and stores what LoginActivity stores, in an app
     * as a fresh process has it (Robolectric gives each test a new Application but keeps statics).
     */
    public static void login(Context context) throws Exception {
        Backend.ensureStarted();
        FormBody form = new FormBody.Builder().add("phone", PHONE).add("password", EncryptUtil.EnAES(PASSWORD)).build();
        Request request = new Request.Builder().url("http://api.service.example/family/login").post(form).build();
        JSONObject reply = new JSONObject(new OkHttpClient().newCall(request).execute().body().string());
        if (reply.optInt("code", -1) != 0) throw new AssertionError("login refused: " + reply);
        SharedPreferenceUtil.saveSpInfo(context, "token", reply.optString("token"));
        SharedPreferenceUtil.saveSpInfo(context, "phone", PHONE);
        SharedPreferenceUtil.saveSpInfo(context, "userId", reply.optString("userId"));
        // ARouter keeps the Application of its first init: routes started without a context use it.
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", context.getApplicationContext());
        // A new elder manager: no list, selection or observers of an earlier test.
        Constructor<OldmanLivedataManager> manager = OldmanLivedataManager.class.getDeclaredConstructor();
        manager.setAccessible(true);
        setStatic(Class.forName("com.renlatia.newapp.OldmanLivedataManager$SingletonHolder"), "instance", manager.newInstance());
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Runs the main looper, its clock keeping pace with real time, until the condition holds or
     * about 10 s pass; returns the condition.
     */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }
}
