/*
 * Robolectric tests check that the health screen and the medication, nursing and rehabilitation
 * record screens follow the elder picked in their popup. They also check that records come fifteen
 * a page with load-more, and that type and date range filter them. The three record screens share
 * view ids, so SCREENS pairs each class with the first item of each elder and one loop runs the
 * same checks on all three. Helpers read row texts by walking the view tree, set the date picker
 * dialog, check for the footer shown once every page has arrived, and make one load-more fail by
 * lapsing the session.
 */
package com.renlatia.child.activity.HomeMime;

import static com.renlatia.child.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlatia.child.R;
import com.renlatia.newapp.OldmanLivedataManager;
import com.renlatia.newapp.utils.SharedPreferenceUtil;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Health today/records, and the medication, nursing and rehabilitation records. */
@RunWith(RobolectricTestRunner.class)
public class HealthTest {

    /**
     * A is the elder whose values show first after login; B is the one the tests pick from the
     * popup.
     */
    private static final String A = "王桂兰", B = "李建国";

    @Before
    public void setUp() throws Exception {
        // Each test starts from the seeded backend, so page sizes and row counts are the same
        // every run.
        Backend.reset();
        login(RuntimeEnvironment.getApplication());
    }

    /** Today's latest values of the selected elder; another elder's replace them. */
    @Test
    public void healthTodayFollowsTheElder() throws Exception {
        Activity a = start(HealthManegerActivity.class, null);
        // Waits for the oxygen value, then reads the other fields without waiting because they
        // arrive with it.
        assertTrue(waitFor(() -> "97".equals(text(a, R.id.blood_oxygen_tx))));
        assertEquals("128/80", text(a, R.id.blood_oxygen_pressure_tx));
        // The seeded readings are timed relative to today, so the expected time is built from
        // LocalDate.now().
        assertEquals(LocalDate.now() + " 08:10:00", text(a, R.id.blood_oxygen_creat_time_tx));
        pick(a, R.id.health_oldman_list_ll, B);
        // Waits on heart rate because B has a value for it, which shows B's data has arrived.
        assertTrue(waitFor(() -> "80".equals(text(a, R.id.heart_rate_tx))));
        assertEquals("142/88", text(a, R.id.blood_oxygen_pressure_tx));
        // B has no oxygen or weight value today: A's must not stay.
        assertEquals("未采集", text(a, R.id.blood_oxygen_tx));
        assertEquals("未采集", text(a, R.id.weight_tx));
    }

    /** After a recreate (a rotation), the pages shown load the elder's values and follow the popup. */
    @Test
    public void healthTodayFollowsTheElderAfterARecreate() throws Exception {
        ActivityController<HealthManegerActivity> c = Robolectric.buildActivity(HealthManegerActivity.class).setup();
        assertTrue(waitFor(() -> "97".equals(text(c.get(), R.id.blood_oxygen_tx))));
        // recreate replaces the activity instance, so c.get() is called again afterwards instead
        // of holding the old one.
        c.recreate();
        pick(c.get(), R.id.health_oldman_list_ll, B);
        assertTrue(waitFor(() -> "80".equals(text(c.get(), R.id.heart_rate_tx))));
    }

    /** One type's values newest first, 15 a page, load-more; type and dates filter. */
    @Test
    public void healthRecordsPageTypeAndDates() throws Exception {
        Activity a = start(HealthManegerActivity.class, null);
        RecyclerView list = a.findViewById(R.id.health_records_lrecyclerview);
        assertTrue(waitFor(() -> rows(list) == 15));
        // A row's texts in layout order are the value, the time, the type name and the elder's
        // name.
        assertEquals("[97, " + LocalDate.now() + " 08:10:00, 血氧, " + A + "]", texts(row(list, 0)).toString());
        loadMore(list);
        // The second page adds five rows, making twenty, which is every record of this type, so
        // the footer must say all are shown.
        assertTrue(waitFor(() -> rows(list) == 20));
        assertTrue(allShown(list));
        // The last row is nine days old while the first is today's, which shows the newest-first
        // order.
        assertEquals(LocalDate.now().minusDays(9) + " 08:00:00", texts(row(list, 19)).get(1));

        pick(a, R.id.health_classification_ll, "心率");
        // The wait also checks the fifth row's type, so rows left from the previous type cannot
        // satisfy the count.
        assertTrue(waitFor(() -> rows(list) == 5 && "心率".equals(texts(row(list, 4)).get(2))));
        a.findViewById(R.id.health_btn_select_ymd).performClick();
        // The first date picked sets the start and the second the end; three days ago through
        // yesterday leaves three heart-rate rows.
        pickDate(LocalDate.now().minusDays(3));
        pickDate(LocalDate.now().minusDays(1));
        assertTrue(waitFor(() -> rows(list) == 3));
        assertEquals("开始：" + LocalDate.now().minusDays(3), text(a, R.id.health_collect_start));
        // The first of the three filtered rows is the newest one.
        assertEquals("75", texts(row(list, 0)).get(0));
    }

    /** After load-more, another elder's records start again at page 1 instead of joining A's rows. */
    @Test
    public void healthRecordsOfAnotherElderStartAtPageOne() throws Exception {
        Activity a = start(HealthManegerActivity.class, null);
        RecyclerView list = a.findViewById(R.id.health_records_lrecyclerview);
        assertTrue(waitFor(() -> rows(list) == 15));
        loadMore(list);
        assertTrue(waitFor(() -> rows(list) == 20));
        pick(a, R.id.health_oldman_list_ll, B);
        // Three rows rather than twenty-three shows that B's records replaced A's loaded pages and
        // did not join them.
        assertTrue(waitFor(() -> rows(list) == 3));
        assertEquals(B, texts(row(list, 0)).get(3));
    }

    /**
     * Each entry holds the screen class, the first today item of A and then the first today item
     * of B.
     */
    private static final Object[][] SCREENS = {
            {MedicationRecordsActivity.class, "阿司匹林肠溶片", "硝苯地平缓释片"},
            {NursingRecordsActivity.class, "晨间护理", "测量血压"},
            {RecoveryRecordsActivity.class, "步行训练30分钟", "助行器行走20分钟"}};

    /** Each screen's today tab lists the selected elder's items of today. */
    @Test
    public void todayTabsFollowTheElder() throws Exception {
        for (Object[] s : SCREENS) {
            // Clearing the shared manager makes each screen start with the default elder, not with
            // B picked in the previous pass.
            OldmanLivedataManager.getInstance().clear();
            // An unchecked cast from the array's Object entry to an Activity class.
            Activity a = start((Class<? extends Activity>) s[0], null);
            RecyclerView today = a.findViewById(R.id.nursing_recylerview);
            assertTrue(waitFor(() -> rows(today) == 3));
            // The prefix 护理项目： is the same on all three screens, so one expected text fits each.
            assertEquals("护理项目：" + s[1], texts(row(today, 0)).get(1));
            pick(a, R.id.nursing_oldman_list_ll, B);
            assertTrue(waitFor(() -> rows(today) == 2 && ("护理项目：" + s[2]).equals(texts(row(today, 0)).get(1))));
        }
    }

    /** Each screen's records a page at a time with load-more; a date range filters. */
    @Test
    public void recordTabsPageAndFilterByDates() throws Exception {
        for (Object[] s : SCREENS) {
            OldmanLivedataManager.getInstance().clear();
            Activity a = start((Class<? extends Activity>) s[0], null);
            RecyclerView list = a.findViewById(R.id.nursing_records_recylerview);
            assertTrue(waitFor(() -> rows(list) == 15));
            loadMore(list);
            // The second page adds three rows, making eighteen in all.
            assertTrue(waitFor(() -> rows(list) == 18));
            // The screen class is the failure message, so a failing pass names its screen.
            assertTrue(s[0] + "", allShown(list));
            a.findViewById(R.id.nurse_btn_select_ymd).performClick();
            // The same day is picked as both start and end, so only that day's records remain,
            // three of them with the latest at 18:00.
            pickDate(LocalDate.now().minusDays(5));
            pickDate(LocalDate.now().minusDays(5));
            assertTrue(waitFor(() -> rows(list) == 3));
            assertEquals(s[0] + " " + texts(row(list, 0)), LocalDate.now().minusDays(5) + " 18:00:00", texts(row(list, 0)).get(3));
        }
    }

    /** A load-more whose request failed is asked for again by the next load-more, not skipped. */
    @Test
    public void failedPageComesWithTheNextLoadMore() throws Exception {
        Activity a = start(HealthManegerActivity.class, null);
        RecyclerView health = a.findViewById(R.id.health_records_lrecyclerview);
        assertTrue(waitFor(() -> rows(health) == 15));
        loadMoreFails(health);
        // Twenty rows can appear only if the page whose request failed is requested again; a
        // skipped page would leave a gap.
        loadMore(health);
        assertTrue(waitFor(() -> rows(health) == 20));
        for (Object[] s : SCREENS) {
            OldmanLivedataManager.getInstance().clear();
            Activity b = start((Class<? extends Activity>) s[0], null);
            RecyclerView list = b.findViewById(R.id.nursing_records_recylerview);
            assertTrue(waitFor(() -> rows(list) == 15));
            loadMoreFails(list);
            loadMore(list);
            assertTrue(s[0] + "", waitFor(() -> rows(list) == 18));
        }
    }

    /** Asks for the next page while the session has lapsed, so that request fails; then the session is back. */
    private static void loadMoreFails(RecyclerView list) throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        // The token is kept so it can be restored once the failing request has been observed.
        String token = SharedPreferenceUtil.getSpInfo(app, "token");
        expireSession(app);
        // Old log lines are cleared, so the wait can only match a failure from this load-more.
        ShadowLog.clear();
        loadMore(list);
        // The failure is detected through a log line whose tag contains Records and whose message
        // contains failed.
        assertTrue(waitFor(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.tag.contains("Records") && l.msg.contains("failed"))));
        // Restoring the token lets the next load-more succeed.
        SharedPreferenceUtil.saveSpInfo(app, "token", token);
    }

    /** Whether the list's footer, scrolled to, says that every page has arrived. */
    private static boolean allShown(RecyclerView list) {
        // The footer is laid out only once the list reaches its end, so the list scrolls to the
        // last item first.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Idling the main looper runs the pending layout before the footer is searched for.
        shadowOf(Looper.getMainLooper()).idle();
        View end = find(list, "已经全部为你呈现了");
        return end != null && end.getVisibility() == View.VISIBLE;
    }

    /** The texts of the TextViews under view, in layout order. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // The walk is depth-first, and a view's own text comes before its children's texts.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** Sets the date picker dialog now showing to day and saves. */
    private static void pickDate(LocalDate day) {
        // Idling first lets the click that opened the dialog finish, so the latest dialog is the
        // picker.
        shadowOf(Looper.getMainLooper()).idle();
        View content = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        DatePicker picker = datePicker(content);
        // DatePicker months count from zero while LocalDate's count from one; 5 March becomes
        // updateDate(year, 2, 5).
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // The confirm button is found by its text, not by an id.
        find(content, "确定").performClick();
    }

    private static DatePicker datePicker(View view) {
        // Depth-first search that returns the first DatePicker found under view, or null when
        // there is none.
        if (view instanceof DatePicker) return (DatePicker) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DatePicker found = datePicker(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
