/*
 * Drives SafetyManegerActivity's SOS-record list against the seeded backend; each test reloads the
 * seed data, logs in, starts the activity and waits for the list to fill. The first test pages the
 * default elder's alarms: ten rows, then two more, then a toast when no data is left. It then
 * switches to the other elder through the popup picker. The second test checks that a refused next
 * page and a refused reload each hide their spinner, and the third waits for SmartWearFragment's
 * view to show after the second tab is selected.
 */
package com.renlatia.child.activity.HomeMime;

import static com.renlatia.child.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.renlatia.child.R;
import com.renlatia.child.fragment.Safety.SmartWearFragment;

import backend.Backend;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An elder's SOS alarms, paged and switched by the picker; the smart-wear tab. */
@RunWith(RobolectricTestRunner.class)
public class SafetyTest {

    @Before
    public void setUp() throws Exception {
        // The seed data is reloaded first, so the counts asserted below (ten, twelve, three) don't
        // depend on what earlier tests changed.
        Backend.reset();
        login(RuntimeEnvironment.getApplication());
    }

    private static RecyclerView sos(SafetyManegerActivity a) {
        return a.findViewById(R.id.safety_sos_records_lrecyclerview);
    }

    @Test
    public void showsTheFirstEldersAlarmsPagedAndThePickedElders() throws Exception {
        SafetyManegerActivity a = start(SafetyManegerActivity.class, null);
        assertTrue(waitFor(() -> text(a, R.id.search_tx).equals("王桂兰") && rows(sos(a)) == 10));
        assertEquals("王桂兰", text(sos(a).getChildAt(1), R.id.item_safety_sos_records_name));
        // The second page adds two rows, twelve in all. A further load finds nothing more, so the
        // screen toasts instead of adding rows.
        loadMore(sos(a));
        assertTrue(waitFor(() -> rows(sos(a)) == 12));
        loadMore(sos(a));
        assertTrue(toast("数据已加载完毕！"));
        assertEquals(12, rows(sos(a)));

        a.findViewById(R.id.safety_oldman_list_ll).performClick();
        assertTrue(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView elders = (ListView) picker.getContentView();
        assertEquals(2, elders.getAdapter().getCount());
        // Position 1 is the second of the picker's two elders, 李建国, who has three alarms; picking
        // also closes the popup.
        elders.performItemClick(null, 1, 1);
        assertTrue(waitFor(() -> text(a, R.id.search_tx).equals("李建国") && rows(sos(a)) == 3));
        assertFalse(picker.isShowing());
    }

    /** A next page or a reload refused (an expired login): the spinner stops. */
    @Test
    public void refusedPagesStopTheSpinner() throws Exception {
        SafetyManegerActivity a = start(SafetyManegerActivity.class, null);
        assertTrue(waitFor(() -> rows(sos(a)) == 10));
        // With the session expired, both requests are refused. Each spinner must still show first
        // and then go to GONE, or the list would spin forever.
        expireSession(a);
        loadMore(sos(a));
        View footer = spinner(sos(a), false);
        assertEquals(View.VISIBLE, footer.getVisibility());
        assertTrue(waitFor(() -> footer.getVisibility() == View.GONE));
        pull(sos(a));
        View header = spinner(sos(a), true);
        assertEquals(View.VISIBLE, header.getVisibility());
        assertTrue(waitFor(() -> header.getVisibility() == View.GONE));
    }

    @Test
    public void smartWearTabShowsItsPage() throws Exception {
        SafetyManegerActivity a = start(SafetyManegerActivity.class, null);
        ((TabLayout) a.findViewById(R.id.safety_tablayout)).getTabAt(1).select();
        assertTrue(waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f instanceof SmartWearFragment && f.getView() != null && f.getView().isShown()) return true;
            }
            return false;
        }));
    }
}
