/*
 * Drives the daily-activity screens and the photo and video album screens under Robolectric
 * against Backend, whose seed data every test resets and then reads back directly. Each test
 * starts an activity and polls until the asynchronous load has laid out the expected number of
 * rows. It then clicks rows, buttons or tabs and checks the texts shown, the next activity
 * started, the latest toast, or the records Backend.data holds. The selected elder in
 * OldmanLivedataManager is global state shared by every screen. setUp selects the first elder, and
 * several tests switch to the second to prove that lists reload for whichever elder is selected.
 */
package com.renlatia.child.activity.HomeMime;

import static com.renlatia.child.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renlatia.child.R;
import com.renlatia.child.activity.PalyVideoActivity;
import com.renlatia.child.view.PhotoDialog;
import com.renlatia.newapp.OldmanLivedataManager;

import java.util.Arrays;

import backend.Backend;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/** Daily activities (list, details, sign-up, signed-up tab) and the photo and video albums. */
@RunWith(RobolectricTestRunner.class)
public class ActivityAlbumTest {

    /**
     * Prefix of every seeded media URL; photo lists and the video intent are compared against it
     * plus the file name.
     */
    private static final String IMG = "http://img.service.example/album/";

    @Before
    public void setUp() throws Exception {
        // Reset comes before login so the login request, and everything after it, meets the seed
        // data rather than what an earlier test changed.
        Backend.reset();
        login(RuntimeEnvironment.getApplication());
        // The main screen fetches the elders and selects the first (王桂兰, org 1).
        OldmanLivedataManager.getInstance().getOldManList();
        // The row counts below are those of the first elder's organisation, so the selection must
        // be in place before any screen starts loading.
        assertTrue(waitFor(() -> OldmanLivedataManager.getInstance().getSelectedOldMan().getValue() != null));
    }

    /** 15 activities a page, load-more, "more" shows the details. */
    @Test
    public void activityListPagesAndShowsDetails() throws Exception {
        DailyActivity a = start(DailyActivity.class, null);
        RecyclerView list = a.findViewById(R.id.daily_recylerview);
        // The first page holds 15 rows; load-more adds the remaining 3, so the list ends at 18.
        assertTrue(waitFor(() -> rows(list) == 15));
        loadMore(list);
        assertTrue(waitFor(() -> rows(list) == 18));
        // Row 0's more link opens the detail screen that next() then captures.
        row(list, 0).findViewById(R.id.more_tv).performClick();
        Activity d = next(a, ActivityDetilesActivity.class);
        // ids and values are parallel arrays, so ids[i] must show values[i]; adding a field means
        // adding its pair to both.
        int[] ids = {R.id.subject_tv, R.id.unit_tv, R.id.time_tv, R.id.personnel_tv, R.id.goods_tv, R.id.contact_tv, R.id.phone_tv,
                R.id.introduction_tv, R.id.propaganda_tv, R.id.matters_needing_tv, R.id.process_tv};
        String[] values = {"重阳登高健步走", "杭州福寿养老院", "2024-07-01 09:30", "院内老人及家属", "舒适衣物、水杯", "陈老师", "0571-88880001",
                "重阳登高健步走，欢迎老人和家属一起参加。", "院内公告栏及家属群", "提前十分钟到场，身体不适请告知护理员", "签到、活动、合影留念"};
        for (int i = 0; i < ids.length; i++) assertEquals(values[i], text(d, ids[i]));
    }

    /** No phone gives a toast; with one the activity turns 已报名 and is in the signed-up tab. */
    @Test
    public void signingUpMarksTheActivityAndListsIt() throws Exception {
        DailyActivity a = start(DailyActivity.class, null);
        RecyclerView list = a.findViewById(R.id.daily_recylerview);
        assertTrue(waitFor(() -> rows(list) == 15));
        // Row 12 (广场舞教学) is the first the elder has not signed up for.
        signUp(list, 12, "");
        // An empty phone is refused on the client with a toast and no request, and the dialog
        // stays up, so it is dismissed before the second attempt opens a fresh one.
        assertEquals("手机号码不能为空！", ShadowToast.getTextOfLatestToast());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        signUp(list, 12, "13700000000");
        assertTrue(toast("报名成功！"));
        // After the accepted sign-up the list reloads to the same 15 rows, and row 12's apply
        // button stops being clickable, which is how a signed-up activity shows.
        assertTrue(waitFor(() -> rows(list) == 15 && !row(list, 12).findViewById(R.id.apply_btn).isClickable()));
        // The newest apply record is checked field by field: row 12 is activity 13, then the
        // elder's id number and the phone typed.
        JsonArray applies = Backend.data("activities").getAsJsonArray("applies");
        JsonObject last = applies.get(applies.size() - 1).getAsJsonObject();
        assertEquals("13 330106194205160026 13700000000", last.get("activityId").getAsString() + " "
                + last.get("idNumber").getAsString() + " " + last.get("contactPhone1").getAsString());

        ((TabLayout) a.findViewById(R.id.daily_tablayout)).getTabAt(1).select();
        RecyclerView signed = a.findViewById(R.id.registered_activity_lrecyclerview);
        assertTrue(waitFor(() -> rows(signed) == 10));
        // The signed-up tab loaded before the sign-up, so only a pull refresh brings the new
        // entry, which then comes first.
        pull(signed);
        assertTrue(waitFor(() -> text(row(signed, 0), R.id.item_activity_name).equals("广场舞教学")));
    }

    /** A screen opened before another relative signed the elder up gets the server's refusal. */
    @Test
    public void aSecondSignUpToTheSameActivityIsRefused() throws Exception {
        RecyclerView first = start(DailyActivity.class, null).findViewById(R.id.daily_recylerview);
        // Both screens finish loading before either signs up, so the second still offers row 12 as
        // open when the first has already taken it.
        RecyclerView stale = start(DailyActivity.class, null).findViewById(R.id.daily_recylerview);
        assertTrue(waitFor(() -> rows(first) == 15 && rows(stale) == 15));
        signUp(first, 12, "13700000000");
        assertTrue(toast("报名成功！"));
        signUp(stale, 12, "13700000001");
        assertTrue(toast("该老人已报名此活动"));
        // The seed's 12 applies plus the one accepted; the refused attempt must add none.
        assertEquals(13, Backend.data("activities").getAsJsonArray("applies").size());
    }

    /** The signed-up tab pages with load-more and shows only the selected elder's. */
    @Test
    public void signedUpTabPagesAndFollowsTheElder() throws Exception {
        DailyActivity a = start(DailyActivity.class, null);
        ((TabLayout) a.findViewById(R.id.daily_tablayout)).getTabAt(1).select();
        RecyclerView signed = a.findViewById(R.id.registered_activity_lrecyclerview);
        assertTrue(waitFor(() -> rows(signed) == 10));
        // The three fields are joined into one string so that a failure shows all of them at once.
        assertEquals("中医养生义诊 2024-08-04 09:30 王桂兰", text(row(signed, 0), R.id.item_activity_name) + " "
                + text(row(signed, 0), R.id.item_activity_time) + " " + text(row(signed, 0), R.id.item_activity_man));
        loadMore(signed);
        // Load-more takes the signed-up tab from 10 rows to all 12.
        assertTrue(waitFor(() -> rows(signed) == 12));
        // 李建国 (org 2) has signed up for nothing.
        OldmanLivedataManager.getInstance().selectOldMan(OldmanLivedataManager.getInstance().getOldManListData().getValue().get(1));
        RecyclerView list = a.findViewById(R.id.daily_recylerview);
        // Both tabs follow the new elder: the list shows the other organisation's 3 activities and
        // the signed-up tab is empty.
        assertTrue(waitFor(() -> rows(signed) == 0 && rows(list) == 3));
    }

    /** Refused replies (an expired login): the spinners stop, and a newly picked elder gets no other elder's rows. */
    @Test
    public void refusedRepliesStopTheSpinnersAndEmptyTheTabsForANewElder() throws Exception {
        DailyActivity a = start(DailyActivity.class, null);
        RecyclerView list = a.findViewById(R.id.daily_recylerview);
        RecyclerView signed = a.findViewById(R.id.registered_activity_lrecyclerview);
        assertTrue(waitFor(() -> rows(list) == 15 && rows(signed) == 10));
        // The header spinners are captured while both lists are still loaded, so the later checks
        // look at the same views.
        View listHeader = spinner(list, true), signedHeader = spinner(signed, true);
        // From here the backend refuses every request from this screen's session.
        expireSession(a);
        loadMore(list);
        View footer = spinner(list, false);
        // The footer spinner shows as soon as load-more starts and must return to GONE once the
        // refusal arrives.
        assertEquals(View.VISIBLE, footer.getVisibility());
        assertTrue(waitFor(() -> footer.getVisibility() == View.GONE));
        OldmanLivedataManager.getInstance().selectOldMan(OldmanLivedataManager.getInstance().getOldManListData().getValue().get(1));
        // With every reply refused, switching elder must still empty both lists instead of leaving
        // the first elder's rows, and stop both header spinners.
        assertTrue(waitFor(() -> rows(list) == 0 && rows(signed) == 0
                && listHeader.getVisibility() == View.GONE && signedHeader.getVisibility() == View.GONE));
    }

    /** The tabs' views destroyed (as a pager does with a far page): no observer of the elder keeps them. */
    @Test
    public void destroyedTabViewsLeaveNoElderObserver() throws Exception {
        FragmentManager fm = start(DailyActivity.class, null).getSupportFragmentManager();
        // Detaching each fragment with commitNow destroys its view at once, before the check below
        // runs.
        for (Fragment f : fm.getFragments()) fm.beginTransaction().detach(f).commitNow();
        // Any observer left on the selected elder would belong to a destroyed view.
        assertFalse(OldmanLivedataManager.getInstance().getSelectedOldMan().hasObservers());
    }

    /** The elder's photo albums, an album's photos, a photo full screen paging on. */
    @Test
    public void photoAlbumsPhotosAndViewer() throws Exception {
        PhotoVideoActivity a = start(PhotoVideoActivity.class, null);
        RecyclerView albums = a.findViewById(R.id.photo_lrecyclerview);
        // The first elder has two photo albums.
        assertTrue(waitFor(() -> rows(albums) == 2));
        assertEquals("重阳节登高", text(row(albums, 0), R.id.item_photo_tv));
        row(albums, 0).performClick();
        PhotoListActivity p = next(a, PhotoListActivity.class);
        assertEquals("重阳节登高", text(p, R.id.video_name_tv));
        RecyclerView photos = p.findViewById(R.id.photo_list_lrecyclerview);
        assertTrue(waitFor(() -> rows(photos) == 3));
        row(photos, 1).performClick();
        // Idling the main looper lets the photo dialog's fragment transaction run before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        PhotoDialog dialog = (PhotoDialog) p.getFragmentManager().findFragmentByTag("");
        // The dialog gets every photo of the album in order, not only the tapped one.
        assertEquals(Arrays.asList(IMG + "p1.png", IMG + "p2.png", IMG + "p3.png"), dialog.getArguments().getStringArrayList("imageData"));
        ViewPager pager = dialog.getView().findViewById(R.id.photo_dialog_viewpager);
        // The pager opens on the tapped photo, index 1, and arrowScroll moves it to the next.
        assertEquals(1, pager.getCurrentItem());
        pager.arrowScroll(View.FOCUS_RIGHT);
        assertEquals(2, pager.getCurrentItem());
        // Tapping the shown page closes the dialog; the idle lets its removal commit.
        pager.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(p.getFragmentManager().findFragmentByTag(""));

        // 李建国 picked in the popup: his one album replaces hers.
        pick(a, R.id.photo_list_ll, "李建国");
        // Only the album list is replaced; it holds one album whose name is checked.
        assertTrue(waitFor(() -> rows(albums) == 1 && text(row(albums, 0), R.id.item_photo_tv).equals("康复操训练")));
    }

    /** The video albums, an album's videos, a video in the player. */
    @Test
    public void videoAlbumsVideosAndPlayer() throws Exception {
        PhotoVideoActivity a = start(PhotoVideoActivity.class, null);
        ((TabLayout) a.findViewById(R.id.photo_tablayout)).getTabAt(1).select();
        RecyclerView albums = a.findViewById(R.id.video_lrecyclerview);
        assertTrue(waitFor(() -> rows(albums) == 1));
        row(albums, 0).performClick();
        VideoListActivity v = next(a, VideoListActivity.class);
        assertEquals("合唱团演出", text(v, R.id.video_name_tv));
        RecyclerView videos = v.findViewById(R.id.photo_list_lrecyclerview);
        assertTrue(waitFor(() -> rows(videos) == 2));
        assertEquals("第二首", text(row(videos, 1), R.id.item_video_name_tv));
        row(videos, 1).findViewById(R.id.item_photo_list_img).performClick();
        // The play intent is taken from the shadow rather than launched, then started by hand to
        // check the player.
        Intent play = shadowOf(v).getNextStartedActivity();
        assertEquals(IMG + "v2.mp4", play.getStringExtra("url"));
        VideoView view = start(PalyVideoActivity.class, play).findViewById(R.id.paly_video_view);
        assertEquals(IMG + "v2.mp4", shadowOf(view).getVideoURIString());
        // START shows the player began playback of the URL it was given, not merely loaded it.
        assertEquals(ShadowVideoView.START, shadowOf(view).getCurrentVideoState());

        // A refused reload (the session has ended) ends the refresh.
        expireSession(v);
        pull(videos);
        // Checking refreshing first proves the pull did start a refresh before the refused reply
        // ended it.
        assertTrue(refreshing(videos));
        assertTrue(waitFor(() -> !refreshing(videos)));
    }

    /** Taps the row's apply button and submits the dialog with the phone. */
    private static void signUp(RecyclerView list, int i, String phone) {
        // Row i's apply button must be clickable here; the AlertDialog it opens is then found as
        // the latest one.
        row(list, i).findViewById(R.id.apply_btn).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.dialog_phone_et)).setText(phone);
        dialog.findViewById(R.id.submit_btn).performClick();
    }
}
