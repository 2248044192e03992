package com.renlatia.child.activity.HomeMime;

import static com.renlatia.child.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlatia.child.R;
import com.renlatia.child.TestSupport;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 10's jobs: the selected elder's org's service prices by charge type, name and page; a row's detail. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    private ServiceReservationActivity a;

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        TestSupport.login(RuntimeEnvironment.getApplication());
        a = Robolectric.buildActivity(ServiceReservationActivity.class).setup().get();
        assertTrue(waitFor(() -> text(a.findViewById(R.id.search_tx)).equals("王桂兰") && count() == 10));
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private RecyclerView list() {
        return a.findViewById(R.id.bill_lrecyclerview1);
    }

    /** Services listed (less LRecyclerView's header and footer). */
    private int count() {
        return list().getAdapter().getItemCount() - 2;
    }

    /** The laid-out rows as "name price". */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list().getChildCount(); i++) {
            View row = list().getChildAt(i);
            if (row.findViewById(R.id.item_two) != null) {
                rows.add(text(row.findViewById(R.id.item_two)) + " " + text(row.findViewById(R.id.item_thr)));
            }
        }
        return rows;
    }

    /** Waits for the laid-out rows to read so (or begin so; rows are laid out a frame after the reply). */
    private void shows(String rows) throws InterruptedException {
        if (!waitFor(() -> rows().toString().startsWith(rows))) assertEquals(rows, rows().toString());
    }

    private void click(int id) {
        a.findViewById(id).performClick();
    }

    @Test
    public void listsTheElderOrgsServicesTenAPageByChargeTypeWithTheirPrice() throws Exception {
        shows("[床位费(双人间) 2400.0, "); // a month item shows its month price
        list().scrollBy(0, 100000);
        long t = SystemClock.uptimeMillis();
        list().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        list().dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 50, 0));
        assertTrue(waitFor(() -> count() == 12));

        click(R.id.select_project3); // 日费: the day price
        shows("[伙食费 45.0, 临时托养 150.0]");

        // Another elder, in another org.
        click(R.id.home_bill_list_rl);
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(waitFor(() -> find(picker.getContentView(), "李建国") != null));
        View entry = find(picker.getContentView(), "李建国");
        while (!entry.hasOnClickListeners()) entry = (View) entry.getParent();
        entry.performClick();
        shows("[伙食费 40.0]");
        assertEquals("李建国", text(a.findViewById(R.id.search_tx)));
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(text(v))) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void searchKeepsTheServicesWhoseNameHoldsTheTextAndEmptyShowsAll() throws Exception {
        ((TextView) a.findViewById(R.id.service_name_et)).setText("床位");
        click(R.id.sousuo_tv);
        shows("[床位费(双人间) 2400.0, 床位费(单人间) 3600.0]");
        ((TextView) a.findViewById(R.id.service_name_et)).setText("");
        click(R.id.sousuo_tv);
        assertTrue(waitFor(() -> count() == 10));
    }

    @Test
    public void aRowOpensItsDetail() throws Exception {
        shows("[床位费(双人间) 2400.0, ");
        list().getChildAt(1).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        ServiceDetailsActivity d = Robolectric.buildActivity(ServiceDetailsActivity.class, detail).setup().get();
        assertEquals("床位费(双人间)", text(d.findViewById(R.id.bill_detil_name)));
        assertEquals("2400.0", text(d.findViewById(R.id.bill_detil_amout)));
        assertEquals("2024-06-01 09:00:00", text(d.findViewById(R.id.bill_detil_time)));
    }
}
