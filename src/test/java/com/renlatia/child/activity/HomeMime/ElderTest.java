/*
 * Robolectric tests drive the elder list, the elder detail, the add-elder form and unbinding
 * against a fake backend. Before each test, setUp resets the backend and logs in. Helpers find a
 * laid-out list row by the elder's name, click an entry in the bottom sheet a screen opens, and
 * check a list of elder beans for a name. Each test starts a screen and waits with waitFor for its
 * asynchronous loads. It then acts by clicking and typing, and checks views, toasts, the shared
 * OldmanLivedataManager data and the backend's stored customers.
 */
package com.renlatia.child.activity.HomeMime;

import static com.renlatia.child.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlatia.child.R;
import com.renlatia.child.TestSupport;
import com.renlatia.child.activity.MainActivity;
import com.renlatia.child.view.CommomDialog;
import com.renlatia.common.bean.HomeOldManListBean;
import com.renlatia.newapp.OldmanLivedataManager;
import com.renlatia.newapp.utils.GuideHelper;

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
import org.robolectric.shadows.ShadowToast;

/** The elder list and detail, adding an elder, unbinding one. */
@RunWith(RobolectricTestRunner.class)
public class ElderTest {

    @Before
    public void setUp() throws Exception {
        // The reset comes first so every test sees the same seeded elders and bindings, and counts
        // such as four rows hold whatever an earlier test added or unbound.
        Backend.reset();
        // Login runs after the reset, so the session it opens belongs to the fresh backend state.
        login(RuntimeEnvironment.getApplication());
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.oldman_recylerview);
    }

    /** The laid-out row of the elder of that name, or null. */
    private static View row(Activity a, String name) {
        // Only rows the RecyclerView has laid out are its children, so an elder scrolled out of
        // view is not found; callers scroll first when the row may lie further down.
        RecyclerView rv = list(a);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(R.id.oldman_name_tx);
            // The name must match the row's name TextView exactly, and rows without that view are
            // skipped.
            if (t != null && name.equals(t.getText().toString())) return rv.getChildAt(i);
        }
        return null;
    }

    /** Clicks the entry of that text in the bottom sheet the screen opened. */
    private static boolean pick(String text) throws InterruptedException {
        // Returns false instead of throwing when no dialog shows within waitFor's wait, so each
        // caller asserts on the result.
        if (!waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing())) return false;
        // The sheet's entries are the direct children of the first child of the dialog's content
        // frame, and each is read as a TextView.
        ViewGroup content = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (text.equals(((TextView) content.getChildAt(i)).getText().toString())) {
                click(content.getChildAt(i));
                return true;
            }
        }
        // Reached when no entry's text equals the wanted text.
        return false;
    }

    private static boolean has(List<HomeOldManListBean> elders, String name) {
        // A null list, such as LiveData that has not been set yet, counts as not holding the name.
        if (elders != null) for (HomeOldManListBean e : elders) if (e.get姓名().equals(name)) return true;
        return false;
    }

    @Test
    public void listShowsTheUsersEldersAndARowOpensItsDetail() throws Exception {
        OldmanActivity a = start(OldmanActivity.class, null);
        // Waits for both the adapter count and the laid-out row, because the adapter can be filled
        // before the RecyclerView lays out its children.
        assertTrue(waitFor(() -> list(a).getAdapter().getItemCount() == 4 && row(a, "王桂兰") != null));
        View row = row(a, "王桂兰");
        assertEquals("杭州福寿养老院", text(row, R.id.oldman_organization_tx));
        assertEquals("二级护理", text(row, R.id.oldman_carelevel_tx));
        assertEquals("13900000001", text(row, R.id.oldman_phone_tx));
        // The guide over the add button shows once.
        assertNotNull(a.findViewById(R.id.iv_guide_to_new_old_man));
        assertFalse(GuideHelper.hasSaveOldManGuide());

        click(row);
        OlamanDetailedActivity d = next(a, OlamanDetailedActivity.class);
        // The detail loads asynchronously, so the name is waited for before the other fields are
        // read in one pass.
        assertTrue(waitFor(() -> text(d, R.id.oldman_detail_name).equals("王桂兰")));
        // ids and values are paired by index, so the two arrays must keep the same length and
        // order.
        int[] ids = {R.id.oldman_detail_sex, R.id.oldman_detail_idNum, R.id.oldman_detail_tel, R.id.oldman_detail_relation,
                R.id.oldman_detail_leval, R.id.oldman_detail_orgName, R.id.oldman_detail_diseases, R.id.oldman_detail_person,
                R.id.oldman_detail_intype};
        String[] values = {"女", "330106194205160026", "13900000001", "母亲", "二级护理", "杭州福寿养老院", "高血压、糖尿病", "半自理", "长期入住"};
        for (int i = 0; i < ids.length; i++) assertEquals(values[i], text(d, ids[i]));
    }

    /** A refused reload (the session has ended) ends the list's refresh. */
    @Test
    public void aRefusedReloadEndsTheRefresh() throws Exception {
        OldmanActivity a = start(OldmanActivity.class, null);
        // Waits until the first load's refresh has ended; otherwise the refreshing check after the
        // drag could see the indicator left from the initial load.
        assertTrue(waitFor(() -> row(a, "王桂兰") != null && !refreshing(list(a))));
        expireSession(a);
        // The downward drag starts pull-to-refresh, and the request it sends is refused because
        // the session was expired just before.
        drag(list(a), 100, 400);
        assertTrue(refreshing(list(a)));
        assertTrue(waitFor(() -> !refreshing(list(a))));
    }

    /**
     * The new elder is checked in three places: the form's result, the shared
     * OldmanLivedataManager list and the stored backend data.
     */
    @Test
    public void addingAnElderWithPickedSexAndRelationBindsIt() throws Exception {
        NewIncreasedOldmanActivity a = start(NewIncreasedOldmanActivity.class, null);
        // Typing waits for the save guide, which appears only after the screen has finished
        // starting.
        assertTrue(waitFor(() -> a.findViewById(R.id.iv_guide_to_save_oldman) != null));
        type(a, R.id.new_increased_name_et, "赵淑芬");
        type(a, R.id.new_increased_idNum_et, "330106194502270048");
        // Sex and relation are not typed; each opens a bottom sheet that pick answers.
        click(a.findViewById(R.id.new_increased_sex_ll));
        assertTrue(pick("女"));
        click(a.findViewById(R.id.new_increased_sexRelation_ll));
        assertTrue(pick("祖母"));
        assertEquals("女", text(a, R.id.new_increased_sex_tx));
        click(a.findViewById(R.id.new_increased_save_btn));
        // Saving is asynchronous, so the success toast and the screen finishing are awaited
        // together.
        assertTrue(waitFor(() -> "保存成功！".equals(ShadowToast.getTextOfLatestToast()) && a.isFinishing()));
        // The home tab's elder popup lists OldmanLivedataManager's elders, reloaded on saving.
        assertTrue(waitFor(() -> has(OldmanLivedataManager.getInstance().getOldManListData().getValue(), "赵淑芬")));

        OldmanActivity list = start(OldmanActivity.class, null);
        assertTrue(waitFor(() -> list(list).getAdapter().getItemCount() == 5));
        // The new elder is the fifth item, past the rows laid out, so the list scrolls to position
        // 4 before the row lookup.
        list(list).scrollToPosition(4);
        assertTrue(waitFor(() -> row(list, "赵淑芬") != null));
        // The check runs on the serialized JSON text, so it depends on customerId coming directly
        // before relation in the stored record.
        assertTrue(Backend.data("customers").toString().contains("\"customerId\":\"20003\",\"relation\":\"祖母\""));
    }

    @Test
    public void savingWithoutIdNumberOrRelationOrWithAnUnknownOneIsRefused() throws Exception {
        NewIncreasedOldmanActivity a = start(NewIncreasedOldmanActivity.class, null);
        // With every field empty, the first refusal concerns the ID number, so that check runs
        // before the relation check; the name is never filled in.
        click(a.findViewById(R.id.new_increased_save_btn));
        assertEquals("身份证号不能为空！", ShadowToast.getTextOfLatestToast());
        // This number passes the local checks; only the server's lookup refuses it.
        type(a, R.id.new_increased_idNum_et, "110101190001010000");
        click(a.findViewById(R.id.new_increased_save_btn));
        assertEquals("关系不能为空！", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.new_increased_sexRelation_ll));
        assertTrue(pick("父亲"));
        click(a.findViewById(R.id.new_increased_save_btn));
        assertTrue(toast("未查询到该老人信息，请核对身份证号"));
        // A refused lookup leaves the form open so the number can be corrected.
        assertFalse(a.isFinishing());
    }

    @Test
    public void unbindingAsksThenRemovesTheSelectedElderFromListAndPopup() throws Exception {
        OldmanLivedataManager manager = OldmanLivedataManager.getInstance();
        // The manager is loaded and its first elder selected before the list screen exists, so
        // unbinding acts on the elder the home tab has selected.
        manager.getOldManList();
        assertTrue(waitFor(() -> manager.getOldManListData().getValue() != null && manager.getOldManListData().getValue().size() == 2));
        manager.selectOldMan(manager.getOldManListData().getValue().get(0));

        // A controller is kept so the screen can later be paused and resumed in place.
        ActivityController<OldmanActivity> c = Robolectric.buildActivity(OldmanActivity.class).setup();
        OldmanActivity a = c.get();
        assertTrue(waitFor(() -> row(a, "王桂兰") != null));
        click(row(a, "王桂兰").findViewById(R.id.unbundling_btn));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof CommomDialog && ask.isShowing());
        click(ask.findViewById(R.id.dialog_cancel));
        // Cancelling the confirmation leaves all four rows.
        assertEquals(4, list(a).getAdapter().getItemCount());

        click(row(a, "王桂兰").findViewById(R.id.unbundling_btn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_submit));
        assertTrue(waitFor(() -> list(a).getAdapter().getItemCount() == 3));
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // "解绑中..."
        assertFalse(has(manager.getOldManListData().getValue(), "王桂兰"));
        // The released selection holds an elder whose customerId is empty, not a null value.
        assertEquals("", manager.getSelectedOldMan().getValue().getCustomerId());
        // No stored binding with a relation remains for the unbound elder.
        assertFalse(Backend.data("customers").toString().contains("\"customerId\":\"20001\",\"relation\""));

        // The list reloads on return and the other elder stays.
        c.pause().resume();
        assertTrue(waitFor(() -> row(a, "李建国") != null && list(a).getAdapter().getItemCount() == 3));

        // The home tab keeps working with the released elder: no name, and the other elder can be picked.
        MainActivity home = start(MainActivity.class, null);
        // The home screen starts after the unbinding, so its search field shows no name while
        // nothing is selected.
        assertTrue(waitFor(() -> text(home, R.id.tv_search).isEmpty()));
        // Written qualified because this class's own pick(String) hides the statically imported
        // pick overloads.
        TestSupport.pick(home, R.id.tv_search, "李建国");
        assertTrue(waitFor(() -> text(home, R.id.tv_search).equals("李建国")));
    }
}
