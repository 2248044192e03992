/*
 * Exercises the bank-card screens against a freshly reset Backend: the card list with unbinding,
 * binding a new card through a dialog fragment with an SMS code and its countdown, and paying a
 * bill by tapping a card in CardActivity. Rows are read from adapter positions between the list's
 * header and footer. Each result is checked in the numbers shown and, where it matters, in the
 * cards Backend.data holds for user 10001. The Sms rule supplies the code the bind step submits.
 */
package com.renlatia.child.activity.HomeMime;

import static com.renlatia.child.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renlatia.child.R;
import com.renlatia.child.view.CommomDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The user's bank cards (list, unbind), binding one with an SMS code, paying a bill
 * by card. The seed user has cards 6228480402564890018 (id 1) and 6228481198765432107 (id 2).
 */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    /**
     * As a JUnit rule it is set up before and finished after every test, around setUp.
     */
    @Rule
    public final Sms sms = new Sms();

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        login(RuntimeEnvironment.getApplication());
    }

    /** The laid-out rows past the LRecyclerView's header and footer. */
    private static List<View> rows(Activity a) {
        RecyclerView rv = a.findViewById(R.id.bank_list_recylerview);
        List<View> rows = new ArrayList<>();
        // Positions 0 and count-1 are header and footer, so only 1 to count-2 are cards; with two
        // cards the adapter counts 4 and the loop reads positions 1 and 2.
        for (int i = 1; i < rv.getAdapter().getItemCount() - 1; i++) rows.add(laidOut(rv, i));
        return rows;
    }

    private static List<String> numbers(Activity a) {
        List<String> numbers = new ArrayList<>();
        for (View row : rows(a)) numbers.add(text(row, R.id.bank_card_number));
        return numbers;
    }

    /** The user's card numbers as the server holds them. */
    private static List<String> serverCards() {
        List<String> numbers = new ArrayList<>();
        for (JsonElement e : Backend.data("bankcards").getAsJsonArray("cards")) {
            // Only user 10001's cards enter the list, so other users' seeded cards never affect
            // the comparisons.
            if (e.getAsJsonObject().get("userId").getAsString().equals("10001")) numbers.add(e.getAsJsonObject().get("bankCardNumber").getAsString());
        }
        return numbers;
    }

    /** Opens the bind dialog and fills in holder, card digits after 62284, and phone. */
    private static Dialog openBindDialog(MimeBindBankCardActivity a, String digits) {
        // The click shows the dialog fragment; its Dialog is reached through the fragment's tag,
        // and the three fields are filled before returning.
        click(a.findViewById(R.id.add_bank_card_ll));
        Dialog d = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("BindCardDialogFragment")).getDialog();
        ((TextView) d.findViewById(R.id.edt_card_owner)).setText("李明");
        ((TextView) d.findViewById(R.id.edt_card_number)).setText(digits);
        ((TextView) d.findViewById(R.id.edt_phone)).setText("13800138000");
        return d;
    }

    @Test
    public void listShowsTheUsersCardsAndUnbindingAsksAndRemovesOne() throws Exception {
        MimeBindBankCardActivity a = start(MimeBindBankCardActivity.class, null);
        assertTrue(waitFor(() -> numbers(a).size() == 2));
        // The list shows cards in the server's order.
        assertEquals("[6228480402564890018, 6228481198765432107]", numbers(a).toString());

        click(rows(a).get(0).findViewById(R.id.bank_unbundling_btn));
        // Unbinding asks first: a CommomDialog must be showing before anything is removed.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof CommomDialog && ask.isShowing());
        assertEquals("确定解绑？", ((TextView) ask.findViewById(R.id.dialog_content)).getText().toString());
        click(ask.findViewById(R.id.dialog_submit));
        assertTrue(toast("解绑成功！"));
        assertTrue(waitFor(() -> numbers(a).size() == 1));
        assertEquals("[6228481198765432107]", numbers(a).toString());
        // The server copy drops card 1 too, so the list's change is not just local.
        assertEquals("[6228481198765432107]", serverCards().toString());
    }

    @Test
    public void bindingWithTheSmsCodeAddsTheCardAfterTheCountdown() throws Exception {
        MimeBindBankCardActivity a = start(MimeBindBankCardActivity.class, null);
        assertTrue(waitFor(() -> numbers(a).size() == 2));
        // The typed digits follow a fixed 62284, so 14 digits make the 19-digit number
        // 6228412345678901234 checked at the end.
        Dialog d = openBindDialog(a, "12345678901234");
        TextView getCode = d.findViewById(R.id.btn_get_code);
        assertEquals("获取验证码", getCode.getText().toString());

        click(getCode);
        assertTrue(toast("请查收验证码！"));
        // The button shows 59s right after the tap and stays disabled until the count ends.
        assertEquals("59s", getCode.getText().toString());
        assertFalse(getCode.isEnabled());
        // Closed and opened again, the dialog shows the count going on.
        click(d.findViewById(R.id.iv_close));
        d = openBindDialog(a, "12345678901234");
        getCode = d.findViewById(R.id.btn_get_code);
        // The count runs on the main looper, so after the close and reopen 10 more seconds take it
        // from 59s to 49s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("49s", getCode.getText().toString());
        // The last 49 seconds end the count, and the button returns to its label and becomes
        // enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(49));
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        ((TextView) d.findViewById(R.id.edt_code)).setText(sms.code("13800138000", "4"));
        click(d.findViewById(R.id.btn_submit));
        assertTrue(toast("绑定成功"));
        // The list reloads with the new card last, matching the server's third card.
        assertTrue(waitFor(() -> numbers(a).size() == 3));
        assertEquals("6228412345678901234", numbers(a).get(2));
        assertEquals("6228412345678901234", serverCards().get(2));
    }

    @Test
    public void bindingRefusesAShortCardNumberAndAWrongCode() throws Exception {
        MimeBindBankCardActivity a = start(MimeBindBankCardActivity.class, null);
        assertTrue(waitFor(() -> numbers(a).size() == 2));
        // Ten digits make only a 15-digit number, which is refused before the code is looked at.
        Dialog d = openBindDialog(a, "1234567890");
        ((TextView) d.findViewById(R.id.edt_code)).setText("000000");
        click(d.findViewById(R.id.btn_submit));
        assertTrue(toast("请输入正确的银行卡卡号！"));

        ((TextView) d.findViewById(R.id.edt_card_number)).setText("12345678901234");
        click(d.findViewById(R.id.btn_submit));
        // With a full-length number the wrong code is the only fault left, and the server refuses
        // it.
        assertTrue(toast("验证码错误"));
        assertTrue(d.isShowing());
        // The refused attempts leave the dialog open and add no card.
        assertEquals(2, serverCards().size());
    }

    @Test
    public void cardActivityPaysTheBillWithTheTappedCard() throws Exception {
        // A plain activity acts as the caller, so the intent startCardActivityForResult builds can
        // be captured and started by hand.
        Activity bill = start(Activity.class, null);
        CardActivity.startCardActivityForResult(bill, "ZD2000100", 3686.5, 1);
        CardActivity a = start(CardActivity.class, shadowOf(bill).getNextStartedActivityForResult().intent);
        assertTrue(waitFor(() -> numbers(a).size() == 2));
        // Started for payment, the list hides the unbind button.
        assertEquals(View.GONE, rows(a).get(1).findViewById(R.id.bank_unbundling_btn).getVisibility());

        // Tapping the second card pays with it; the bank answers unpaid, so the toast reports an
        // unfinished payment.
        click(rows(a).get(1));
        assertTrue(toast("支付未完成"));
        JsonObject order = Backend.data("bills").getAsJsonArray("orders").get(0).getAsJsonObject();
        assertEquals("[\"ZD2000100\"]", order.get("billNos").toString());
        // The order records the bill number passed in and the tapped card's id 2.
        assertEquals("2", order.get("cardId").getAsString());
        assertEquals(order.get("token").getAsString(), payToken());
    }
}
