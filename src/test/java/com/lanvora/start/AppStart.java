/*
 * Drives the app's first launch under Robolectric with native graphics. start() walks the screens
 * in order, and save() renders each window's root view into a PNG.
 */
package com.lanvora.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.lanvora.R;
import com.lanvora.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start (README): the stand-in backend comes up, Robolectric creates the application from the
 * manifest and launches its launcher activity, a user agrees to the first-run dialog and reaches
 * MainActivity; each screen is saved as a PNG under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * The buildDir system property picks the base folder, falling back to "target".
     */
    private final File dir = new File(System.getProperty("buildDir", "target"), "screens");

    @Test
    public void start() throws Exception {
        System.out.println("Stand-in backend at " + StandIn.Start().url());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher class is resolved from the launch intent, so the test does not name it.
        // setup() takes the activity through create, start and resume.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        save(splash.getWindow().getDecorView(), "1-splash");
        // The consent dialog is the latest dialog, shown while the splash was set up.
        Dialog consent = ShadowDialog.getLatestDialog();
        save(consent.getWindow().getDecorView(), "2-consent");
        consent.findViewById(R.id.agreeBtn).performClick();
        // Runs main-looper tasks due within two seconds, so anything the agree click posted with a
        // delay has run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // Robolectric only records the started intent, so the next activity is built here from it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        StandIn.Idle(2000);
        save(main.getWindow().getDecorView(), "3-main");
    }

    private void save(View view, String name) throws Exception {
        // Idling first lets pending layout run. A view still sized 0 would make createBitmap
        // throw.
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: " + file.getAbsolutePath());
    }
}
