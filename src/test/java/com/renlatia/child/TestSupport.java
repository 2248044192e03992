package com.renlatia.child;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.renlatia.newapp.utils.EncryptUtil;
import com.renlatia.newapp.utils.SharedPreferenceUtil;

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

    /** Logs the seed user in through family/login and stores what LoginActivity stores. */
    public static void login(Context context) throws Exception {
        Backend.ensureStarted();
        FormBody form = new FormBody.Builder().add("phone", PHONE).add("password", EncryptUtil.EnAES(PASSWORD)).build();
        Request request = new Request.Builder().url("http://api.service.example/family/login").post(form).build();
        JSONObject reply = new JSONObject(new OkHttpClient().newCall(request).execute().body().string());
        if (reply.optInt("code", -1) != 0) throw new AssertionError("login refused: " + reply);
        SharedPreferenceUtil.saveSpInfo(context, "token", reply.optString("token"));
        SharedPreferenceUtil.saveSpInfo(context, "phone", PHONE);
        SharedPreferenceUtil.saveSpInfo(context, "userId", reply.optString("userId"));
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
