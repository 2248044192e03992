/*
 * Robolectric tests drive the profile screen and its edit screens for nickname, address, area and
 * avatar, and the settings screens for password, phone and logout. Before each test, the fake
 * backend is reset and logged into. user() reads the first stored user back from the backend, so
 * each change is checked where it is saved and not only on screen. The profile is built through an
 * ActivityController, so a pause and resume reloads it after an edit screen finishes. The avatar
 * tests deliver camera and album results by hand and fetch the uploaded image to check its size;
 * the Sms rule supplies the code sent to a new phone number.
 */
package com.renlatia.child.activity.HomeMime;

import static com.renlatia.child.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.renlatia.child.R;
import com.renlatia.child.activity.LoginActivity;
import com.renlatia.newapp.utils.SharedPreferenceUtil;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;

import javax.imageio.ImageIO;

import backend.Backend;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile and its nickname, address, area and avatar; password, phone and logout in settings. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * The rule's code method returns the verification code sent to a number, which the
     * phone-change test types in.
     */
    @Rule
    public final Sms sms = new Sms();

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        login(RuntimeEnvironment.getApplication());
    }

    private static JsonObject user() {
        // The logged-in account is read as the first entry of the backend's stored users.
        return Backend.data("users").getAsJsonArray("users").get(0).getAsJsonObject();
    }

    private static ActivityController<PersonalInformationActivity> profile() throws InterruptedException {
        ActivityController<PersonalInformationActivity> c = Robolectric.buildActivity(PersonalInformationActivity.class).setup();
        // Waiting for the nickname ensures the profile has loaded before its other fields are
        // read.
        assertTrue(waitFor(() -> text(c.get(), R.id.mime_nickname).equals("李明")));
        return c;
    }

    @Test
    public void profileShowsAndANewNicknameAddressOrAreaIsSavedAndShown() throws Exception {
        ActivityController<PersonalInformationActivity> c = profile();
        PersonalInformationActivity p = c.get();
        assertEquals("13800138000", text(p, R.id.mime_phone));
        assertEquals("文三路100号3幢502室", text(p, R.id.mime_address));
        assertEquals("浙江省杭州市西湖区", text(p, R.id.mime_area));

        // The nickname and address editors are both MimeChangeHeadActivity, told apart by the row
        // that opened them.
        click(p, R.id.mime_name_rl);
        MimeChangeHeadActivity name = next(p, MimeChangeHeadActivity.class);
        assertEquals("修改昵称", text(name, R.id.title_tv));
        type(name, R.id.change_edit_et, "小明");
        click(name, R.id.info_save_btn);
        assertTrue(waitFor(name::isFinishing) && toast("修改成功！"));

        // mime_adrres_rl opens the street-address editor, while mime_address_rl below opens the
        // area picker.
        click(p, R.id.mime_adrres_rl);
        MimeChangeHeadActivity address = next(p, MimeChangeHeadActivity.class);
        type(address, R.id.change_edit_et, "文一路1号");
        click(address, R.id.info_save_btn);
        assertTrue(waitFor(address::isFinishing));

        click(p, R.id.mime_address_rl);
        ProviActivity area = next(p, ProviActivity.class);
        // The area screen opens pre-filled with the current area.
        assertEquals("浙江省杭州市西湖区", text(area, R.id.change_edit_et));
        // The picker opens once city.xml is parsed: province, city, then district.
        assertTrue(waitFor(() -> {
            // The click sits inside the polled lambda and is repeated on every poll, because a
            // click made before the picker is ready opens no dialog.
            area.findViewById(R.id.change_edit_et).performClick();
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        }));
        for (int i = 0; i < 3; i++) {
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // 江苏省, 苏州市, 姑苏区
            // Idling lets the next level's dialog appear before its item is clicked.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("江苏省苏州市姑苏区", text(area, R.id.change_edit_et));
        click(area, R.id.info_save_btn);
        assertTrue(waitFor(area::isFinishing));

        // Pausing and resuming makes the profile reload the saved values from the backend.
        c.pause().resume();
        assertTrue(waitFor(() -> text(p, R.id.mime_nickname).equals("小明") && text(p, R.id.mime_area).equals("江苏省苏州市姑苏区")));
        // The address arrives with the other fields, so it is read after the wait without waiting
        // again.
        assertEquals("文一路1号", text(p, R.id.mime_address));
    }

    /** Opens the avatar screen from the profile and taps entry i of its photo sheet (0 拍照, 1 从手机相册选择). */
    private static MimeChangeHeadActivity choose(PersonalInformationActivity p, int i) {
        click(p, R.id.mime_head_rl);
        MimeChangeHeadActivity h = next(p, MimeChangeHeadActivity.class);
        // The photo sheet's entries are the children of the dialog content's first child, indexed
        // as described above.
        click(h, R.id.change_img);
        ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(i).performClick();
        return h;
    }

    /** The avatar the server now serves. */
    private static BufferedImage avatar() throws Exception {
        // The image URL is the user's path joined with photoPath, and the fetched bytes are
        // decoded with ImageIO.
        return ImageIO.read(new ByteArrayInputStream(fetch(user().get("path").getAsString() + user().get("photoPath").getAsString())));
    }

    @Test
    public void aPhotoFromTheCameraOrTheAlbumIsCroppedAndUploadedAsTheAvatar() throws Exception {
        ActivityController<PersonalInformationActivity> c = profile();
        // Camera permission is granted in advance, so the photo entry can start the capture
        // intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MimeChangeHeadActivity h = choose(c.get(), 0);
        click(h, R.id.info_save_btn);
        // Saving before a picture has been chosen is refused.
        assertEquals("请先选择头像！", ShadowToast.getTextOfLatestToast());
        Intent camera = shadowOf(h).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera result comes through the EXTRA_OUTPUT file, so the test writes a 400×300 PNG
        // under that name in the app's external pictures directory.
        File shot = new File(h.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", shot); // what the camera app writes
        // The result carries null data because the picture is already in the output file.
        shadowOf(h).receiveResult(camera, Activity.RESULT_OK, null);
        click(h, R.id.info_save_btn);
        assertTrue(waitFor(h::isFinishing) && toast("修改成功！"));
        String shotPath = user().get("photoPath").getAsString();
        // A 400×300 shot and a 300×500 album picture both end up 350×350, so the uploaded avatar
        // is square whatever the source shape.
        assertEquals(350, avatar().getWidth());
        assertEquals(350, avatar().getHeight());

        MimeChangeHeadActivity g = choose(c.get(), 1);
        Intent album = shadowOf(g).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        File picked = new File(g.getCacheDir(), "picked.png");
        ImageIO.write(new BufferedImage(300, 500, BufferedImage.TYPE_INT_RGB), "png", picked);
        // The album answer carries a file URI to a PNG in the cache directory.
        shadowOf(g).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        click(g, R.id.info_save_btn);
        assertTrue(waitFor(g::isFinishing));
        // A different photoPath shows the second upload replaced the first.
        assertNotEquals(shotPath, user().get("photoPath").getAsString());
        assertEquals(350, avatar().getWidth());
        assertEquals(350, avatar().getHeight());

        String url = user().get("path").getAsString() + user().get("photoPath").getAsString();
        c.pause().resume();
        // On resume, the profile stores the full avatar URL under headImg.
        assertTrue(waitFor(() -> url.equals(SharedPreferenceUtil.getSpInfo(c.get(), "headImg"))));
    }

    /** The album's answer to a screen recreated meanwhile (a rotation) is dropped: the picture is asked for again. */
    @Test
    public void anAlbumPictureForARecreatedAvatarScreenIsAskedForAgain() throws Exception {
        PersonalInformationActivity p = profile().get();
        click(p, R.id.mime_head_rl);
        // The avatar screen is built from the intent the profile started, so the controller can
        // recreate it.
        ActivityController<MimeChangeHeadActivity> h = Robolectric.buildActivity(MimeChangeHeadActivity.class, shadowOf(p).getNextStartedActivity()).setup();
        click(h.get(), R.id.change_img);
        ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        // The request code is kept so the result can be handed to the recreated instance.
        int album = shadowOf(h.get()).getNextStartedActivityForResult().requestCode;
        h.recreate();
        // The result goes straight to the new instance, as if the album answered after the
        // recreate; it is dropped, so its URI is never read.
        h.get().onActivityResult(album, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        click(h.get(), R.id.info_save_btn);
        // The dropped answer leaves no avatar chosen, so saving is still refused.
        assertEquals("请先选择头像！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changingThePasswordNeedsTheOldOneAndMatchingNewOnes() throws Exception {
        SettingActivity s = start(SettingActivity.class, null);
        click(s, R.id.change_psd_ll);
        ChangePasswordActivity c = next(s, ChangePasswordActivity.class);
        type(c, R.id.oldPassword_et, "654321");
        type(c, R.id.newPassword_et, "abcdef");
        type(c, R.id.againPassword_et, "abcdeg");
        click(c, R.id.change_psd_btn);
        // The new passwords are compared before the old one is checked, since this refusal comes
        // while the old password is also wrong.
        assertEquals("两次密码不一致！", ShadowToast.getTextOfLatestToast());
        type(c, R.id.againPassword_et, "abcdef");
        click(c, R.id.change_psd_btn);
        // With matching new passwords, the wrong old one is refused by the server.
        assertTrue(toast("原密码错误"));

        type(c, R.id.oldPassword_et, PASSWORD);
        click(c, R.id.change_psd_btn);
        assertTrue(toast("修改成功！"));
        // A successful change starts the login screen.
        Intent login = shadowOf(c).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("abcdef", user().get("password").getAsString());
    }

    @Test
    public void theAccountPhoneChangesWithTheCodeSentToTheNewOne() throws Exception {
        ActivityController<SettingActivity> sc = Robolectric.buildActivity(SettingActivity.class).setup();
        assertEquals(PHONE, text(sc.get(), R.id.set_phone_tv));
        click(sc.get(), R.id.change_phone_rl);
        ChangePhoneActivity c = next(sc.get(), ChangePhoneActivity.class);
        type(c, R.id.change_verfi_et, "123456");
        // The account's own number is typed with a code, and the server refuses it as already
        // registered.
        type(c, R.id.change_phone_et, PHONE);
        click(c, R.id.change_save_btn);
        assertTrue(toast("该手机号已注册"));

        type(c, R.id.change_phone_et, "13911112222");
        click(c, R.id.verfi_btn);
        assertTrue(toast("请验收验证码！"));
        // The code the rule captured for the new number is typed before saving.
        type(c, R.id.change_verfi_et, sms.code("13911112222", "2"));
        click(c, R.id.change_save_btn);
        assertTrue(waitFor(c::isFinishing));
        assertEquals("13911112222", user().get("phone").getAsString());
        sc.pause().resume();
        // After resuming, the settings screen shows the new number read back from the account.
        assertEquals("13911112222", text(sc.get(), R.id.set_phone_tv));
    }

    @Test
    public void logoutOpensLoginInAClearedTaskWithoutTheToken() {
        SettingActivity s = start(SettingActivity.class, null);
        click(s, R.id.log_out_ll);
        // The logout confirmation's submit button is clicked directly.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_submit).performClick();
        Intent login = shadowOf(s).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // The flags are masked, so other flags may also be set without failing the check.
        assertEquals(flags, login.getFlags() & flags);
        // Logging out leaves the stored token empty.
        assertEquals("", SharedPreferenceUtil.getSpInfo(s, "token"));
    }
}
