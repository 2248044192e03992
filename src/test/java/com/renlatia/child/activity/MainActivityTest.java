/*
 * Exercises MainActivity in Robolectric against the seeded backend; each test reloads the seed
 * data and logs in, and start() builds a fresh, fully set-up MainActivity. The tests walk the five
 * bottom tabs and the home screen's elder name, notice ticker and elder-switching popup. They also
 * cover the home and Mine entries that launch other screens, the announcement list's expand toggle
 * and pull-to-refresh, and the Mine name and round avatar. The rest check that first-use guides
 * show once and what the bill entries do when the elder list cannot be fetched. assertStarts
 * clicks a view and takes the next started Intent from the application's shadow to check its
 * target class.
 */
package com.renlatia.child.activity;

import static com.renlatia.child.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.renlatia.child.R;
import com.renlatia.child.activity.HomeMime.DailyActivity;
import com.renlatia.child.activity.HomeMime.HealthManegerActivity;
import com.renlatia.child.activity.HomeMime.MedicationRecordsActivity;
import com.renlatia.child.activity.HomeMime.MimeBindBankCardActivity;
import com.renlatia.child.activity.HomeMime.NewIncreasedOldmanActivity;
import com.renlatia.child.activity.HomeMime.NursingRecordsActivity;
import com.renlatia.child.activity.HomeMime.OldmanActivity;
import com.renlatia.child.activity.HomeMime.PersonalInformationActivity;
import com.renlatia.child.activity.HomeMime.PhotoVideoActivity;
import com.renlatia.child.activity.HomeMime.RecoveryRecordsActivity;
import com.renlatia.child.activity.HomeMime.ServiceReservationActivity;
import com.renlatia.child.activity.HomeMime.SettingActivity;
import com.renlatia.child.fragment.AnnouncementFragment;
import com.renlatia.child.fragment.CalendarFragment;
import com.renlatia.child.fragment.HomeFragment;
import com.renlatia.child.fragment.MessageFragment;
import com.renlatia.child.fragment.MineFragment;
import com.renlatia.newapp.OldmanLivedataManager;
import com.renlatia.newapp.module.account.view.BillCheckActivity;
import com.renlatia.newapp.module.account.view.BillListActivity;
import com.renlatia.newapp.utils.SharedPreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import backend.Backend;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The main screen, its tabs, the selected elder, announcements and Mine. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The seed notices of the two elders' organisations, newest first. */
    private static final List<String> FS_NOTICES = Arrays.asList("夏季探视时间调整", "端午节活动通知", "体检安排");
    /**
     * The second elder's org's notices. The announcement list is compared to these lists in order,
     * while the home ticker only has to show one of them, so it uses contains.
     */
    private static final List<String> KL_NOTICES = Arrays.asList("消防演练通知", "康复训练室开放");

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        login(RuntimeEnvironment.getApplication());
    }

    private void start() {
        // setup() runs create, start and resume and makes the activity visible. Calling start()
        // again replaces the field with a second instance, which the guide and elder-restore
        // checks rely on.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void assertStarts(int id, Class<?> screen) throws InterruptedException {
        click(activity, id);
        // A one-slot array lets the waitFor lambda keep the Intent, since a lambda can capture
        // only effectively final locals. Once it is set, later polls stop taking further Intents
        // from the started-activity queue.
        Intent[] started = new Intent[1];
        // The screen's simple name is the assertion message, so a failing entry names the screen
        // it should have opened.
        assertTrue(screen.getSimpleName(), waitFor(() -> started[0] != null || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
    }

    @Test
    public void showsHomeAndEachTabOpensHighlighted() {
        start();
        int[] tabs = {R.id.tv_home, R.id.tv_announcement, R.id.tv_calendar, R.id.tv_message, R.id.tv_mine};
        Class<?>[] fragments = {HomeFragment.class, AnnouncementFragment.class, CalendarFragment.class, MessageFragment.class, MineFragment.class};
        // Every tab is visited once before returning to home, so leaving a tab must also restore
        // its grey colour and hide its fragment.
        int[] order = {0, 1, 2, 3, 4, 0};
        for (int k = 0; k < order.length; k++) {
            int i = order[k];
            if (k > 0) click(activity, tabs[i]);
            for (int t = 0; t < tabs.length; t++) {
                // Only the selected tab may be color_fba75f; every other tab must be color_afafaf.
                int colour = ContextCompat.getColor(activity, t == i ? R.color.color_fba75f : R.color.color_afafaf);
                assertEquals(colour, ((TextView) activity.findViewById(tabs[t])).getCurrentTextColor());
            }
            List<Class<?>> visible = new ArrayList<>();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Collecting every visible fragment makes the check fail if an earlier tab's
                // fragment stays shown beside the new one.
                if (f.isVisible()) visible.add(f.getClass());
            }
            assertEquals(Arrays.asList(fragments[i]), visible);
        }
        // The expected calendar header is formatted as yyyy年MM月 with the China locale at run time,
        // so the test holds in any month.
        String month = new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(new Date());
        assertEquals(month, text(activity, R.id.tvCurrentMonth));
    }

    @Test
    public void homeShowsTheElderAndNoticesAndThePopupSwitchesThem() throws Exception {
        start();
        TextView name = activity.findViewById(R.id.tv_search);
        TextView notice = activity.findViewById(R.id.tv_scroll);
        assertTrue(waitFor(() -> "王桂兰".equals(name.getText().toString()) && FS_NOTICES.contains(notice.getText().toString())));
        assertEquals(View.VISIBLE, notice.getVisibility());

        click(activity, R.id.tv_search);
        // The popup is read right after the click, so it must open synchronously; only its elder
        // rows are waited for.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(waitFor(() -> find(popup.getContentView(), "李建国") != null));
        find(popup.getContentView(), "李建国").performClick();
        assertFalse(popup.isShowing());
        assertTrue(waitFor(() -> "李建国".equals(name.getText().toString()) && KL_NOTICES.contains(notice.getText().toString())));
        // kept for the next start: OldmanLivedataManager reads it back from the prefs
        String saved = SharedPreferenceUtil.getSpInfo(activity, PHONE + "OldmanLivedataManager_SELECTED_OLD_MAN_LEY");
        // 20002 is the customerId of the chosen elder in the saved JSON. Logging in again and
        // starting a new MainActivity must restore 李建国 from these prefs rather than show the
        // default elder.
        assertTrue(saved, saved.contains("\"customerId\":\"20002\""));
        login(RuntimeEnvironment.getApplication());
        start();
        assertTrue(waitFor(() -> "李建国".equals(text(activity, R.id.tv_search))));
    }

    @Test
    public void homeTilesStartTheirScreens() throws Exception {
        start();
        assertStarts(R.id.btn_oldman_list, NewIncreasedOldmanActivity.class);
        assertStarts(R.id.tv_health_manage, HealthManegerActivity.class);
        assertStarts(R.id.tv_nursing_record, NursingRecordsActivity.class);
        assertStarts(R.id.tv_rehabilitation_record, RecoveryRecordsActivity.class);
        assertStarts(R.id.tv_medical_record, MedicationRecordsActivity.class);
        assertStarts(R.id.tv_service_reservation, ServiceReservationActivity.class);
        assertStarts(R.id.tv_daily_activities, DailyActivity.class);
        assertStarts(R.id.tv_activities_album, PhotoVideoActivity.class);
        assertStarts(R.id.tv_bills_detail, BillCheckActivity.class);
    }

    /** The item rows' titles, in list order. */
    private static List<String> titles(LRecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Children without a tem_title view are skipped, so only item rows give titles.
            TextView title = list.getChildAt(i).findViewById(R.id.tem_title);
            if (title != null) titles.add(title.getText().toString());
        }
        return titles;
    }

    @Test
    @Config(qualifiers = "h900dp") // room for all three notices
    public void announcementsListRefreshOnPullAndExpand() throws Exception {
        start();
        click(activity, R.id.tv_announcement);
        LRecyclerView list = activity.findViewById(R.id.announcement_recylerview);
        // titles() reads only laid-out children, so getting all of FS_NOTICES in order proves the
        // three rows fit and arrive newest first.
        assertTrue(waitFor(() -> titles(list).equals(FS_NOTICES)));

        // the long notice expands
        View row = (View) find(list, "夏季探视时间调整").getParent();
        // A collapsed row's content is capped at three lines; expanding sets the cap to
        // Integer.MAX_VALUE.
        assertEquals(3, ((TextView) row.findViewById(R.id.tvContent)).getMaxLines());
        row.findViewById(R.id.tvTelescopic).performClick();
        assertEquals("收缩", text(row, R.id.tvTelescopic));
        assertEquals(Integer.MAX_VALUE, ((TextView) row.findViewById(R.id.tvContent)).getMaxLines());

        // a pull from the top: the header shows while the list reloads, then the same notices once
        float pull = 200 * activity.getResources().getDisplayMetrics().density;
        // 200 dp is converted to pixels by the screen density and dragged down from near the top,
        // far enough to start a refresh.
        drag(list, 10, 10 + pull);
        View header = spinner(list, true);
        assertEquals(View.VISIBLE, header.getVisibility());
        assertTrue(waitFor(() -> header.getVisibility() == View.GONE));
        // Seeing each title once shows that the reload replaces the rows instead of appending to
        // them.
        assertEquals(FS_NOTICES, titles(list));

        // reloaded rows start collapsed, and the first tap expands
        row = (View) find(list, "夏季探视时间调整").getParent();
        // The row is looked up again because the reload may bind a new view. It must start
        // collapsed even though the old row was left expanded.
        TextView toggle = row.findViewById(R.id.tvTelescopic);
        TextView content = row.findViewById(R.id.tvContent);
        assertEquals("展开", toggle.getText().toString());
        assertEquals(3, content.getMaxLines());
        toggle.performClick();
        assertEquals("收缩", toggle.getText().toString());
        assertEquals(Integer.MAX_VALUE, content.getMaxLines());
        toggle.performClick();
        assertEquals("展开", toggle.getText().toString());
        assertEquals(3, content.getMaxLines());

        // a pull the server refuses (an expired login): the header goes, and no notices stay
        expireSession(activity);
        pull(list);
        // The header is checked straight after the pull, before the refusal can come back, so it
        // must show synchronously.
        assertEquals(View.VISIBLE, header.getVisibility());
        assertTrue(waitFor(() -> header.getVisibility() == View.GONE && titles(list).isEmpty()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void mineShowsTheUserAndEachEntryStartsItsScreen() throws Exception {
        start();
        assertTrue(waitFor(() -> OldmanLivedataManager.getInstance().getOldManListData().getValue() != null));
        click(activity, R.id.tv_mine);
        // The account line comes from the login phone at once, while the name 李明 arrives later
        // from the server.
        assertEquals("账号:" + PHONE, text(activity, R.id.tv_account));
        assertTrue(waitFor(() -> "李明".equals(text(activity, R.id.tv_name))));
        // the avatar from path + photoPath, cropped to a circle: clear corners, opaque centre
        ImageView avatar = activity.findViewById(R.id.iv_avatar);
        // Reading pixels needs real bitmaps, hence the NATIVE graphics mode. ARGB_8888 is required
        // because a format without alpha could not hold a transparent corner pixel.
        assertTrue(waitFor(() -> avatar.getDrawable() instanceof BitmapDrawable
                && Bitmap.Config.ARGB_8888 == ((BitmapDrawable) avatar.getDrawable()).getBitmap().getConfig()
                && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(0, 0) == 0));
        Bitmap bitmap = ((BitmapDrawable) avatar.getDrawable()).getBitmap();
        // Shifting right by 24 with >>> keeps only the alpha byte; 0xff means the centre pixel is
        // fully opaque.
        assertEquals(0xff, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) >>> 24);

        assertStarts(R.id.iv_bg, PersonalInformationActivity.class);
        assertStarts(R.id.mime_home_oldman_ll, OldmanActivity.class);
        assertStarts(R.id.mime_statement_ll, BillCheckActivity.class);
        assertStarts(R.id.mime_history_bill_ll, BillListActivity.class);
        assertStarts(R.id.mime_bankcard_ll, MimeBindBankCardActivity.class);
        assertStarts(R.id.mime_setting_ll, SettingActivity.class);
        assertStarts(R.id.mime_customer_service_ll, CustomerServiceActivity.class);
        assertStarts(R.id.service_agreement_ll, WebViewActivity.class);
        // The service-agreement and privacy entries both open WebViewActivity; only the target
        // class is compared, not the Intent's extras.
        assertStarts(R.id.privacy_ll, WebViewActivity.class);
    }

    /** Mine's reply coming after the main screen has closed is dropped, and the app goes on. */
    @Test
    public void mineReplyAfterTheScreenClosedIsDropped() throws Exception {
        // After setup() the activity is resumed. Mine is opened, then the activity is paused,
        // stopped and destroyed before the user's data can come back.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        c.get().findViewById(R.id.tv_mine).performClick();
        TextView name = c.get().findViewById(R.id.tv_name);
        c.pause().stop().destroy();
        // The TextView captured before the destroy is polled, so the test ends only after the late
        // reply has been delivered to it.
        assertTrue(waitFor(() -> "李明".equals(name.getText().toString())));
    }

    @Test
    public void firstUseGuidesShowOnlyOnce() {
        start();
        View decor = activity.getWindow().getDecorView();
        // The bill guide shows on the home tab at once, and the elder guide only once Mine is
        // opened.
        assertNotNull(find(decor, "账单在这里查看和缴费"));
        click(activity, R.id.tv_mine);
        assertNotNull(find(decor, "在这里添加和管理老人"));

        // The second start() builds a new MainActivity within the same test, so whatever records
        // that a guide was shown must outlast the first activity.
        start();
        click(activity, R.id.tv_mine);
        assertNull(find(activity.getWindow().getDecorView(), "账单在这里查看和缴费"));
        assertNull(find(activity.getWindow().getDecorView(), "在这里添加和管理老人"));
    }

    @Test
    public void mineBillEntriesAskForAnElderWhenTheListCannotBeFetched() throws Exception {
        // The session is expired before the activity starts, so its elder-list request is refused
        // and no elder is known.
        expireSession(RuntimeEnvironment.getApplication());
        start();
        click(activity, R.id.tv_mine);
        click(activity, R.id.mime_statement_ll);
        assertEquals("请先绑定老人！", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.mime_bankcard_ll);
        // The queue would also hold anything the statement click started, so null means neither
        // entry launched a screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
