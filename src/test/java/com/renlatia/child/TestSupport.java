/*
 * Helpers the Robolectric tests share. login signs the seed user in against the test backend and
 * resets static state that would otherwise carry over between tests. waitFor drives the main
 * looper in step with real time so replies from background threads get delivered; the other
 * helpers tap views, read texts, find popup entries and work LRecyclerView lists whose adapter
 * wraps the rows in a refresh header and load-more footer.
 */
package com.renlatia.child;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlatia.newapp.OldmanLivedataManager;
import com.renlatia.newapp.utils.EncryptUtil;
import com.renlatia.newapp.utils.SharedPreferenceUtil;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** What the tests share: a logged-in app, waiting for replies, and a user's taps on screens and lists. */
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
        // The password goes out encrypted with EncryptUtil, as the app itself sends it.
        FormBody form = new FormBody.Builder().add("phone", PHONE).add("password", EncryptUtil.EnAES(PASSWORD)).build();
        Request request = new Request.Builder().url("http://api.service.example/family/login").post(form).build();
        // The call runs on the test thread, so the reply is there before the prefs are written.
        JSONObject reply = new JSONObject(new OkHttpClient().newCall(request).execute().body().string());
        // A code other than 0, or a missing code, stops the test here.
        if (reply.optInt("code", -1) != 0) throw new AssertionError("login refused: " + reply);
        // The keys token, phone and userId are what later screens read to act as logged in.
        SharedPreferenceUtil.saveSpInfo(context, "token", reply.optString("token"));
        SharedPreferenceUtil.saveSpInfo(context, "phone", PHONE);
        SharedPreferenceUtil.saveSpInfo(context, "userId", reply.optString("userId"));
        // ARouter keeps the Application of its first init: routes started without a context use it.
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", context.getApplicationContext());
        // A new elder manager: no list, selection or observers of an earlier test.
        Constructor<OldmanLivedataManager> manager = OldmanLivedataManager.class.getDeclaredConstructor();
        // The constructor is private, so reflection is needed to make a fresh instance.
        manager.setAccessible(true);
        // Replacing the holder's instance field makes every later getInstance return the new
        // manager.
        setStatic(Class.forName("com.renlatia.newapp.OldmanLivedataManager$SingletonHolder"), "instance", manager.newInstance());
    }

    /**
     * A static field has no owning object, hence set(null, value); this throws if the field name
     * does not exist.
     */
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
        // Up to 200 rounds of 50 ms give the 10 s limit; each round advances the looper clock and
        // also sleeps, so timers and network threads move at the same pace.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // One last idle runs anything posted after the final check, so the returned value reflects
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** Waits for the latest toast to read text. */
    public static boolean toast(String text) throws InterruptedException {
        // A missing toast gives null, which never equals the text, so this waits until a toast
        // matches or time runs out.
        return waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() brings the activity to the resumed state.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The screen that a has just started, started. */
    public static <T extends Activity> T next(Activity a, Class<T> cls) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // taken only once.
        return start(cls, shadowOf(a).getNextStartedActivity());
    }

    /** Clicks, then lets the click debouncer and any posted work run. */
    public static void click(View v) {
        v.performClick();
        // Idling runs work the click posted, such as delayed handlers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The TextView under view (or view itself) showing text, or null. */
    public static View find(View view, String text) {
        // Depth-first in child order, so the first matching view found is returned.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Opens the popup under the row and taps the entry showing text. */
    public static void pick(Activity a, int row, String text) throws InterruptedException {
        // The click may open the popup after a delay or a reply, hence the wait below.
        a.findViewById(row).performClick();
        // All three checks must hold at once: a popup exists, it is showing, and it already lists
        // the text.
        assertTrue(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing()
                && find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text) != null));
        // Climbs from the text to the first ancestor with a click listener, since the listener may
        // sit on the row rather than the label; the entry must have one or the climb ends in a
        // cast error at the root.
        View entry = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
        while (!entry.hasOnClickListeners()) entry = (View) entry.getParent();
        entry.performClick();
    }

    /** The rows an LRecyclerView shows (its adapter less the refresh header and load-more footer). */
    public static int rows(RecyclerView list) {
        // The header and footer take two adapter slots, so an empty list gives 0.
        return list.getAdapter().getItemCount() - 2;
    }

    /** An LRecyclerView's row i (past its header), scrolled to. */
    public static View row(RecyclerView list, int i) {
        // The refresh header holds adapter position 0, so row i is at i + 1.
        list.scrollToPosition(i + 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Null is only possible if the row was not laid out, which the idle above prevents.
        return list.findViewHolderForAdapterPosition(i + 1).itemView;
    }

    /** The row at that adapter position, the list laid out 480 x 2000. */
    public static View laidOut(RecyclerView rv, int position) {
        // Exact specs let the list lay out children without being attached to a window.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Drags from y0 to y1 on the list, as a user pulls down to refresh or up for more. */
    public static void drag(RecyclerView list, float y0, float y1) {
        // Down and up only, 100 ms apart with no move events between them, is what this list takes
        // as a pull.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y0, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, y1, 0));
    }

    /** Whether an LRecyclerView's pull-to-refresh header shows its spinner. */
    public static boolean refreshing(RecyclerView list) {
        // Laying out first makes sure the header child exists before its spinner is read.
        laidOut(list, 0);
        return spinner(list, true).getVisibility() == View.VISIBLE;
    }

    /** Ends the app's session on the server's side: its next requests are refused (登录已失效). */
    public static void expireSession(Context context) {
        // The backend refuses this token, so the next request gets the expired-session reply.
        SharedPreferenceUtil.saveSpInfo(context, "token", "expired");
    }

    /** Scrolls to the top of the list and drags down, as a user pulls to refresh. */
    public static void pull(RecyclerView list) {
        list.scrollToPosition(0);
        // The idle lets the scroll settle so the header is attached before the drag.
        shadowOf(Looper.getMainLooper()).idle();
        drag(list, 100, 400);
    }

    /**
     * The spinner of an LRecyclerView's refresh header (the list at its top) or load-more footer (the
     * list at its end); the same view whatever the list does next.
     */
    public static View spinner(RecyclerView list, boolean header) {
        // Child 0 is the header only while the list is at its top, and the last child is the
        // footer only at its end.
        ViewGroup holder = (ViewGroup) list.getChildAt(header ? 0 : list.getChildCount() - 1);
        // The spinner is the first child of the holder's first child, which follows the header and
        // footer layouts.
        return ((ViewGroup) holder.getChildAt(0)).getChildAt(0);
    }

    /** Scrolls to the end of the list and drags up, as a user asks for the next page. */
    public static void loadMore(RecyclerView list) {
        // The last adapter position is the load-more footer.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        drag(list, 400, 100);
    }

    /** What the bank's payment stand-in was handed last (it logs it after "TOKEN="), or null. */
    public static String payToken() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ABCPayHelper");
        // The latest entry for the tag wins; its message must start with TOKEN=, whose length is
        // stripped off.
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg.substring("TOKEN=".length());
    }

    public static byte[] fetch(String url) throws Exception {
        // Reads the whole response body as bytes without checking the status code.
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
    }

    /** The server prints each SMS code to its log (System.out, in this JVM): this rule reads it there. */
    public static class Sms extends ExternalResource {
        /**
         * Collects everything printed while the rule is active, for code to search.
         */
        private final ByteArrayOutputStream log = new ByteArrayOutputStream();
        private PrintStream out;

        @Override
        protected void before() {
            out = System.out;
            // Autoflush makes each println reach the buffer at once.
            System.setOut(new PrintStream(log, true));
        }

        @Override
        protected void after() {
            // Restores the real stream even when the test fails.
            System.setOut(out);
        }

        /** The last code sent to phone for purpose; fails if none was. */
        public String code(String phone, String purpose) {
            // Phone and purpose are placed into the pattern unescaped, which works for digits.
            Matcher m = Pattern.compile("SMS to " + phone + " \\(purpose " + purpose + "\\): code (\\d+)").matcher(log.toString());
            String code = null;
            while (m.find()) code = m.group(1);
            // Fails the test when no code was printed for that phone and purpose.
            assertNotNull(code);
            return code;
        }
    }
}
