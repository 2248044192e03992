/*
 * Covers the bill screens against a freshly reset Backend. These are the unpaid list grouped by
 * month with its total and pay-all, and the yearly list with its status filter. They also include
 * the bill screen with its picker of a month or a day range, and one bill's detail lines with
 * paging. Expected texts are built from the current month, so the seed's months and the checks
 * move together with the date. Paying stops at the order: each paying test reads the order Backend
 * recorded, checks its bill numbers, amount and token, and checks that the bills stay unpaid
 * (status 0). One test drives BillCheckViewModel directly through a proxy data source.
 */
package com.renlatia.child.activity.HomeMime;

import static com.renlatia.child.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renlatia.child.R;
import com.renlatia.child.TestSupport;
import com.renlatia.child.bean.NewBillBean;
import com.renlatia.child.view.datepick.WheelView;
import com.renlatia.common.bean.BillListBean;
import com.renlatia.newapp.OldmanLivedataManager;
import com.renlatia.newapp.data.dataService.AccountDataSource;
import com.renlatia.newapp.module.account.view.BillCheckActivity;
import com.renlatia.newapp.module.account.view.BillListActivity;
import com.renlatia.newapp.module.account.view.MyListDialogFragment;
import com.renlatia.newapp.module.account.viewmodel.BillCheckViewModel;
import com.renlatia.newapp.utils.EncryptUtil;
import com.renlatia.newapp.utils.SharedPreferenceUtil;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Unpaid bills and paying, yearly bills, the bill screen with its period picker,
 * a bill's detail lines. The seed elder 王桂兰 (20001) has unpaid bills this month (4 lines,
 * 3686.50) and last month (5 lines, 3805.80), paid ones the four months before.
 */
@RunWith(RobolectricTestRunner.class)
public class BillsTest {

    /**
     * Read once when the class loads, so every test's expected months are built from the same
     * month.
     */
    private static final YearMonth NOW = YearMonth.now();

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        login(RuntimeEnvironment.getApplication());
    }

    /** The texts of the bill screens' rows (date, name, amount), past the LRecyclerView's header. */
    private static List<String> billRows(Activity a, int listId) {
        RecyclerView rv = a.findViewById(listId);
        List<String> rows = new ArrayList<>();
        for (int i = 1; i < rv.getAdapter().getItemCount() - 1; i++) {
            View r = laidOut(rv, i);
            rows.add(text(r, R.id.item_one) + " " + text(r, R.id.item_two) + " " + text(r, R.id.item_thr));
        }
        return rows;
    }

    /** Drags the wheel by that many items (up: later items) and lets go. */
    private static void drag(WheelView wheel, int items) {
        // The first child's height is one wheel item; before layout it is 0, so 40dp is used
        // instead.
        float step = wheel.getChildAt(0).getHeight() > 0 ? wheel.getChildAt(0).getHeight() : 40 * wheel.getResources().getDisplayMetrics().density;
        // Moving up by items*step drags toward later items; one extra pixel in the same direction
        // takes the drag just past the boundary. At density 1, items 2 gives y = 1000 - 80 - 1 =
        // 919, and items 0 gives no movement.
        float y = 1000 - items * step - Math.signum(items);
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 1000, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, y, 0));
        // Idling lets the wheel settle and run its selection callbacks before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JsonObject bill(String billNo) {
        for (JsonElement e : Backend.data("bills").getAsJsonArray("bills")) {
            if (e.getAsJsonObject().get("billNo").getAsString().equals(billNo)) return e.getAsJsonObject();
        }
        // null when no bill has that number.
        return null;
    }

    @Test
    public void unpaidBillsListByMonthWithTheTotalCollapseAndOpenTheirDetail() throws Exception {
        BillCheckActivity a = start(BillCheckActivity.class, null);
        RecyclerView list = a.findViewById(R.id.recyclerview);
        // Two month headers, then 5 and 4 lines.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 11));
        assertEquals("王桂兰", text(a, R.id.tv_old_man_name));
        // The total is both unpaid months together: 3686.50 + 3805.80 = 7492.30, shown without the
        // trailing zero.
        assertEquals("7492.3", text(a, R.id.tv_total_should_pay));
        // Position 0 is last month's header, the older month first; stripping a leading zero lets
        // "06月" match the unpadded month value.
        assertEquals(NOW.minusMonths(1).getMonthValue() + "月", ((TextView) laidOut(list, 0)).getText().toString().replaceFirst("^0", ""));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_immediate_payment).getVisibility());

        click(laidOut(list, 0));
        // Tapping the header hides last month's 5 lines, so 11 items become 6; a second tap
        // restores them.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 6));
        click(laidOut(list, 0));
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 11));

        // Position 1 is last month's first line; its date is the first day of that month.
        click(laidOut(list, 1));
        ExpenseDetailActivity d = next(a, ExpenseDetailActivity.class);
        assertEquals("床位费", text(d, R.id.bill_detil_name));
        assertEquals(NOW.minusMonths(1).atDay(1).toString(), text(d, R.id.bill_detil_time));
        assertEquals("￥1500.0", text(d, R.id.bill_detil_amout1));
    }

    /** A month that comes without its bill list is left out; the other months collapse and expand. */
    @Test
    public void unpaidMonthWithoutBillListIsLeftOut() {
        // The first month comes without a data array and the second with one bill.
        BillListBean bills = new Gson().fromJson("{\"sum\":10,\"list\":[{\"date\":\"2024-05\"},"
                + "{\"date\":\"2024-06\",\"data\":[{\"billNo\":\"B1\",\"amount\":10}]}]}", BillListBean.class);
        BillCheckViewModel vm = new BillCheckViewModel();
        // Every call on the proxy answers with the parsed bills, so getBills sees exactly this
        // JSON without the backend.
        vm.mAccountDataSource = (AccountDataSource) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AccountDataSource.class}, (p, m, args) -> Observable.just(bills));
        vm.getBills("20001");
        // Two items are the second month's header and its one bill; the month without data adds no
        // header.
        assertEquals(2, vm.getDiffObservableList().size());
        assertEquals("06", vm.getDiffObservableList().get(0).getMonth());
        vm.clearBillsOfMonth("06");
        // Clearing then adding the month puts its bill back right after its header.
        vm.addBillsOfMonth("06");
        assertEquals("B1", vm.getDiffObservableList().get(1).getBillNo());
    }

    /** A user with no elder yet pulls either bill screen down: the pull just ends. */
    @Test
    public void billScreensPulledWithNoElderEndThePull() throws Exception {
        // Removing customers 1 and 2 over the API leaves the user with no elder before either
        // screen starts.
        for (String id : new String[]{"1", "2"}) {
            String token = EncryptUtil.EnAES(SharedPreferenceUtil.getSpInfo(RuntimeEnvironment.getApplication(), "token") + "_" + System.currentTimeMillis());
            FormBody form = new FormBody.Builder().add("token", token).add("id", id).build();
            new OkHttpClient().newCall(new Request.Builder().url("http://api.example/family/customer/remove").post(form).build()).execute().close();
        }
        for (Class<? extends Activity> c : Arrays.asList(BillListActivity.class, BillCheckActivity.class)) {
            Activity a = start(c, new Intent().putExtra("status", -1));
            // The screen must have fetched the, now empty, elder list before the pull, or the pull
            // would race that fetch.
            assertTrue(waitFor(() -> OldmanLivedataManager.getInstance().getOldManListData().getValue() != null));
            View refresh = a.findViewById(R.id.refresh_layout);
            // A 200dp drag from a down at (10,10) to a move and up 200dp lower is one full pull
            // gesture.
            float pull = 200 * a.getResources().getDisplayMetrics().density;
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 10, 10 + pull, 0));
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10 + pull, 0));
            // The pull ends at once: the refreshing label is hidden again right after the gesture.
            assertEquals(View.GONE, find(refresh, "正在刷新...").getVisibility());
        }
    }

    @Test
    public void payAllMakesAnOrderWhoseTokenTheBankAnswersUnpaid() throws Exception {
        BillCheckActivity a = start(BillCheckActivity.class, null);
        RecyclerView list = a.findViewById(R.id.recyclerview);
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 11));
        click(a.findViewById(R.id.tv_immediate_payment));
        assertTrue(toast("支付未完成"));

        JsonObject order = Backend.data("bills").getAsJsonArray("orders").get(0).getAsJsonObject();
        // Pay-all sends both unpaid bills, last month's first, for the whole 7492.3.
        assertEquals("[\"ZD2000101\",\"ZD2000100\"]", order.get("billNos").toString());
        assertEquals(7492.3, order.get("amount").getAsDouble(), 0.001);
        assertEquals(order.get("token").getAsString(), payToken());
        // The bank answered unpaid, so both bills stay at status 0.
        assertEquals(0, bill("ZD2000100").get("status").getAsInt());
        assertEquals(0, bill("ZD2000101").get("status").getAsInt());
    }

    @Test
    public void billScreenPaysThisMonthsBill() throws Exception {
        BillActivity a = start(BillActivity.class, null);
        // The bill screen opens on this month: its 4 lines and 3686.50 with two decimals.
        assertTrue(waitFor(() -> billRows(a, R.id.bill_lrecyclerview).size() == 4));
        assertEquals(NOW.getYear() + "年" + NOW.getMonthValue() + "月", text(a, R.id.choose_time_tv));
        assertEquals("3686.50", text(a, R.id.sum_tv));
        assertEquals("立即缴费", text(a, R.id.immediate_payment_tv));

        click(a.findViewById(R.id.immediate_payment_tv));
        assertTrue(toast("支付未完成"));
        JsonObject order = Backend.data("bills").getAsJsonArray("orders").get(0).getAsJsonObject();
        // Only this month's bill goes into the order.
        assertEquals("[\"ZD2000100\"]", order.get("billNos").toString());
        assertEquals(order.get("token").getAsString(), payToken());
        assertEquals(0, bill("ZD2000100").get("status").getAsInt());
    }

    @Test
    public void yearlyBillsShowThisYearsMonthsFilterByStatusAndOpenAMonth() throws Exception {
        BillListActivity a = start(BillListActivity.class, new Intent().putExtra("status", -1));
        List<String> expected = new ArrayList<>();
        // Expected rows cover the six months from five back to now that fall in this year, oldest
        // first; this and last month are unpaid, the others paid. In February only January and
        // February remain, both unpaid.
        for (int back = 5; back >= 0; back--) {
            YearMonth m = NOW.minusMonths(back);
            if (m.getYear() == NOW.getYear()) expected.add(String.format("%02d月账单 %s", m.getMonthValue(), back <= 1 ? "待缴费" : "已缴清"));
        }
        RecyclerView list = a.findViewById(R.id.recyclerview);
        // The extra item is the list's header.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == expected.size() + 1));
        for (int i = 0; i < expected.size(); i++) {
            View r = laidOut(list, i + 1);
            assertEquals(expected.get(i), text(r, R.id.tv_month) + " " + text(r, R.id.tv_status));
        }
        click(laidOut(list, 1));
        // The tapped row's month number, parsed from its first two characters, is handed on in the
        // "month" extra.
        assertEquals(Integer.parseInt(expected.get(0).substring(0, 2)), shadowOf(a).getNextStartedActivity().getIntExtra("month", 0));

        click(a.findViewById(R.id.tv_more));
        MyListDialogFragment menu = (MyListDialogFragment) a.getSupportFragmentManager().findFragmentByTag("MyListDialog");
        // The status menu's position 1 is the paid filter.
        View paid = laidOut(menu.getDataBinding().recyclerview, 1);
        assertEquals("已缴账单", ((TextView) paid).getText().toString());
        click(paid);
        long paidMonths = expected.stream().filter(s -> s.endsWith("已缴清")).count();
        // After filtering only the paid months remain, plus the header.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == paidMonths + 1));
        for (int i = 1; i <= paidMonths; i++) assertEquals("已缴清", text(laidOut(list, i), R.id.tv_status));
    }

    @Test
    public void periodPickerSetsAMonthOrADayRangeTheListFollowsAndTheRangeIsPaid() throws Exception {
        BillActivity a = start(BillActivity.class, null);
        assertTrue(waitFor(() -> billRows(a, R.id.bill_lrecyclerview).size() == 4));

        // Nothing picked yet: the picker asks for a date.
        click(a.findViewById(R.id.choose_time_tv));
        // The picker is started by hand with the captured intent so its result can be fed back
        // below.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        BillChooseTimeActivity c = start(BillChooseTimeActivity.class, pick);
        click(c.findViewById(R.id.confirm_ll));
        assertTrue(toast("请先选择日期！"));

        // Two months back (a paid bill of 3 lines): the year wheel first when that is last year.
        YearMonth paid = NOW.minusMonths(2);
        // The year wheel moves back one item when two months back falls in last year, otherwise
        // not at all.
        drag(c.findViewById(R.id.wv_month_year), NOW.getYear() - paid.getYear());
        WheelView months = c.findViewById(R.id.wv_month_month);
        // Month items are indexed from 0, so the drag is the target index minus the wheel's
        // current one; for November it moves to index 10.
        drag(months, paid.getMonthValue() - 1 - months.getCurrentItem());
        click(c.findViewById(R.id.confirm_ll));
        // receiveResult hands the picker's result to the bill screen as a finished picker would.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(c).getResultIntent());
        assertTrue(waitFor(() -> billRows(a, R.id.bill_lrecyclerview).size() == 3));
        assertEquals(paid.getYear() + "年" + paid.getMonthValue() + "月", text(a, R.id.choose_time_tv));
        assertEquals(paid.atDay(1) + " 床位费 1500.00", billRows(a, R.id.bill_lrecyclerview).get(0));
        assertEquals("已缴清", text(a, R.id.immediate_payment_tv));
        // A paid period shows 已缴清 and disables the pay button.
        assertFalse(a.findViewById(R.id.immediate_payment_tv).isEnabled());

        // The day view, after month -> day -> month: the month view's year wheel still ends at 1951.
        click(a.findViewById(R.id.choose_time_tv));
        pick = shadowOf(a).getNextStartedActivityForResult().intent;
        BillChooseTimeActivity days = start(BillChooseTimeActivity.class, pick);
        // Two switches go to the day view and back to the month view.
        click(days.findViewById(R.id.switch_monthorday_tv));
        click(days.findViewById(R.id.switch_monthorday_tv));
        WheelView years = days.findViewById(R.id.wv_month_year);
        drag(years, NOW.getYear() - 1951);
        // Below 1951 the wheel shows a blank item, so no earlier year follows it.
        assertEquals("1951|", text(years.getChildAt(2), R.id.tempValue) + "|" + text(years.getChildAt(3), R.id.tempValue));

        // From the 10th of last month (the wheels open on 1 January) to today: part of last
        // month's bill and this month's, paid at the amount shown.
        click(days.findViewById(R.id.switch_monthorday_tv));
        YearMonth last = NOW.minusMonths(1);
        drag(days.findViewById(R.id.wv_birth_year), NOW.getYear() - last.getYear());
        drag(days.findViewById(R.id.wv_birth_month), last.getMonthValue() - 1);
        // Nine items from day 1 land on the 10th.
        drag(days.findViewById(R.id.wv_birth_day), 9);
        click(days.findViewById(R.id.confirm_ll));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(days).getResultIntent());
        LocalDate today = LocalDate.now();
        // The range text joins two unpadded dates with "--".
        String range = last.getYear() + "-" + last.getMonthValue() + "-10--" + today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth();
        // Six lines: the range takes part of last month's bill and this month's.
        assertTrue(waitFor(() -> text(a, R.id.choose_time_tv).equals(range) && billRows(a, R.id.bill_lrecyclerview).size() == 6));
        assertEquals("3892.30", text(a, R.id.sum_tv));
        click(a.findViewById(R.id.immediate_payment_tv));
        assertTrue(toast("支付未完成"));
        JsonObject order = Backend.data("bills").getAsJsonArray("orders").get(0).getAsJsonObject();
        // Both bills the range touched go into the order, at the range's amount rather than the
        // bills' totals.
        assertEquals("[\"ZD2000101\",\"ZD2000100\"]", order.get("billNos").toString());
        assertEquals(3892.3, order.get("amount").getAsDouble(), 0.001);
        assertEquals(order.get("token").getAsString(), payToken());
        assertEquals(0, bill("ZD2000101").get("status").getAsInt());
    }

    /** A refused reload (the session has ended) ends the refresh of the bill screen and of a bill's lines. */
    @Test
    public void aRefusedReloadEndsTheRefresh() throws Exception {
        BillActivity a = start(BillActivity.class, null);
        RecyclerView list = a.findViewById(R.id.bill_lrecyclerview);
        // The first load's refresh must end before the session expires, or the check below could
        // see that refresh instead.
        assertTrue(waitFor(() -> billRows(a, R.id.bill_lrecyclerview).size() == 4 && !refreshing(list)));
        expireSession(a);
        // TestSupport.drag pulls the list itself, unlike the wheel drag above.
        TestSupport.drag(list, 100, 400);
        assertTrue(refreshing(list));
        assertTrue(waitFor(() -> !refreshing(list)));

        NewBillBean bill = new Gson().fromJson("{\"id\":\"504\"}", NewBillBean.class);
        RecyclerView lines = start(NewBillListActivity.class, new Intent().putExtra("bean", bill)).findViewById(R.id.bill_lrecyclerview1);
        // The bill-lines screen also ends its first refresh after the refused reply.
        assertTrue(waitFor(() -> !refreshing(lines)));
    }

    @Test
    public void billDetailLinesLoadMoreAndALineOpensItsDetail() throws Exception {
        // Bill 504 has 12 lines: pages of 10.
        NewBillBean bill = new Gson().fromJson("{\"id\":\"504\"}", NewBillBean.class);
        NewBillListActivity a = start(NewBillListActivity.class, new Intent().putExtra("bean", bill));
        RecyclerView list = a.findViewById(R.id.bill_lrecyclerview1);
        // The first page of 10 lines plus header and footer makes 12 items; load-more brings all
        // 12 lines, so 14.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 12));
        list.scrollBy(0, 100000);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 14));
        list.scrollBy(0, -100000);
        // Scrolling up and down again asks for a further page, which is answered with the
        // all-loaded toast.
        list.scrollBy(0, 100000);
        assertTrue(toast("数据已加载完毕！"));

        // Position 3 is the third line, after the header.
        click(laidOut(list, 3));
        ExpenseDetailActivity d = next(a, ExpenseDetailActivity.class);
        assertEquals("餐费", text(d, R.id.bill_detil_name));
        assertEquals("￥30.0", text(d, R.id.bill_detil_amout1));
    }
}
