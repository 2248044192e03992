/*
 * Checks ServiceReservationActivity's list of service prices against the seeded backend. setUp
 * reloads the seed data, logs in, starts the activity and waits for the default elder and a first
 * page of ten rows, so every test starts from that state. prices() reads the laid-out rows as
 * "name price" strings. shows() polls for them to begin with the expected text; if that times out,
 * it runs an exact assertEquals so the failure prints the rows actually seen. The tests cover
 * paging, the charge-type filter, switching elders, name search, retrying a refused page, and
 * opening a row's detail.
 */
package com.renlatia.child.activity.HomeMime;

import static com.renlatia.child.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renlatia.child.R;
import com.renlatia.newapp.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The selected elder's org's service prices by charge type, name and page; a row's detail. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    private ServiceReservationActivity a;

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        login(RuntimeEnvironment.getApplication());
        a = start(ServiceReservationActivity.class, null);
        assertTrue(waitFor(() -> text(a, R.id.search_tx).equals("王桂兰") && rows(list()) == 10));
    }

    private RecyclerView list() {
        return a.findViewById(R.id.bill_lrecyclerview1);
    }

    /** The laid-out rows as "name price". */
    private List<String> prices() {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list().getChildCount(); i++) {
            View row = list().getChildAt(i);
            // Children without an item_two view are skipped, so only service rows are collected.
            if (row.findViewById(R.id.item_two) != null) {
                rows.add(text(row, R.id.item_two) + " " + text(row, R.id.item_thr));
            }
        }
        return rows;
    }

    /** Waits for the laid-out rows to read so (or begin so; rows are laid out a frame after the reply). */
    private void shows(String rows) throws InterruptedException {
        // A prefix match is enough to pass. On timeout the exact comparison is there only to
        // produce a failure message that shows the real rows.
        if (!waitFor(() -> prices().toString().startsWith(rows))) assertEquals(rows, prices().toString());
    }

    @Test
    public void listsTheElderOrgsServicesTenAPageByChargeTypeWithTheirPrice() throws Exception {
        shows("[床位费(双人间) 2400.0, "); // a month item shows its month price
        // Scrolling to the bottom and then dragging there asks for the next page: ten rows plus
        // two gives twelve.
        list().scrollBy(0, 100000);
        drag(list(), 400, 50);
        assertTrue(waitFor(() -> rows(list()) == 12));

        // select_project3 limits the list to day-charged items, so only the two day prices remain.
        click(a, R.id.select_project3); // 日费: the day price
        shows("[伙食费 45.0, 临时托养 150.0]");

        // Another elder, in another org.
        pick(a, R.id.home_bill_list_rl, "李建国");
        // The list reloads for the new elder's org, where 伙食费 is priced 40.0 rather than 45.0.
        shows("[伙食费 40.0]");
        assertEquals("李建国", text(a, R.id.search_tx));
    }

    /** A next page refused while the session had ended is asked for again on the next try. */
    @Test
    public void aRefusedNextPageIsLoadedOnTheNextTry() throws Exception {
        // The token is kept so it can be put back after expireSession. The retry then runs with a
        // valid login and must bring the same two extra rows as normal paging.
        String token = SharedPreferenceUtil.getSpInfo(a, "token");
        expireSession(a);
        loadMore(list());
        assertTrue(waitFor(() -> !ShadowLog.getLogsForTag("ServiceReservationActivity").isEmpty()));
        SharedPreferenceUtil.saveSpInfo(a, "token", token);
        loadMore(list());
        assertTrue(waitFor(() -> rows(list()) == 12));
    }

    @Test
    public void searchKeepsTheServicesWhoseNameHoldsTheTextAndEmptyShowsAll() throws Exception {
        type(a, R.id.service_name_et, "床位");
        click(a, R.id.sousuo_tv);
        shows("[床位费(双人间) 2400.0, 床位费(单人间) 3600.0]");
        type(a, R.id.service_name_et, "");
        click(a, R.id.sousuo_tv);
        assertTrue(waitFor(() -> rows(list()) == 10));
    }

    @Test
    public void aRowOpensItsDetail() throws Exception {
        shows("[床位费(双人间) 2400.0, ");
        list().getChildAt(1).performClick();
        ServiceDetailsActivity d = next(a, ServiceDetailsActivity.class);
        assertEquals("床位费(双人间)", text(d, R.id.bill_detil_name));
        assertEquals("2400.0", text(d, R.id.bill_detil_amout));
        assertEquals("2024-06-01 09:00:00", text(d, R.id.bill_detil_time));
    }
}
