/*
 * Starts the app the way its launcher does and checks that it opens the login screen with a phone
 * field. It then draws the window into a bitmap and writes it to a PNG, whose path comes from the
 * screenshot system property.
 */
package com.renlatia.child;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.renlatia.child.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

/** The app's start, as the README's start command runs it: the manifest's launcher, and a PNG of its screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @Test
    public void launcherOpensLoginScreenAndWritesScreenshot() throws Exception {
        // The backend must be up before the activity is created, in case the start screen calls
        // it.
        Backend.ensureStarted();
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent is read from the manifest, so the test follows whatever activity the
        // manifest names.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() runs create, start, resume and makes the window visible, which lays out the
        // decor view.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertTrue(activity instanceof LoginActivity);
        assertNotNull(activity.findViewById(R.id.login_phone_et));

        View root = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so this relies on the layout from setup
        // and the configured 360 by 640 dp screen.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // With no property set the PNG goes to target/start-screen.png.
        File png = new File(System.getProperty("screenshot", "target/start-screen.png"));
        // Creates any missing folders; a path with no folder part would have no parent here.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A non-empty file shows the compression wrote something.
        assertTrue(png.length() > 0);
    }
}
