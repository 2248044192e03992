package com.renlatia.child;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.renlatia.child.activity.*;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class H4ShotTest {
    @Test public void shots() throws Exception {
        shot(Robolectric.buildActivity(LoginActivity.class).setup().get(), "login");
        shot(Robolectric.buildActivity(RegisterActivity.class).setup().get(), "register");
        shot(Robolectric.buildActivity(ResetPasswordActivity.class).setup().get(), "reset");
        shot(Robolectric.buildActivity(CustomerServiceActivity.class).setup().get(), "service");
    }
    private void shot(android.app.Activity a, String name) throws Exception {
        View v = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("/tmp/h4-" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
    }
}
