/*
 * Runs the first-start consent of SplashActivity. Agreeing in the consent dialog leads, after two
 * seconds of main-looper time, to MainActivity with its feed filled, and a later splash starts
 * MainActivity without showing the dialog again. Disagreeing finishes the splash and starts
 * nothing.
 */
package com.lanvora.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvora.R;
import com.lanvora.StandIn;
import com.lanvora.dialog.WarmTipDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {
    /**
     * Takes the latest dialog, which must be a WarmTipDialog and must be showing, so the tests can
     * tap its buttons.
     */
    private WarmTipDialog consent(SplashActivity splash) {
        WarmTipDialog dialog = (WarmTipDialog) dialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void agreeingLeadsToTheHomeFeed() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        consent(splash).findViewById(R.id.agreeBtn).performClick();
        // Advances the main looper's clock by two seconds so that delayed work posted within that
        // time runs before the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // MainActivity is built from the exact intent the splash started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        StandIn.Idle(1500);
        RecyclerView feed = main.findViewById(R.id.contentRy);
        // banners, menu grid and tabs come first, the on-sale houses after them
        assertTrue(feed.getAdapter().getItemCount() > 3);

        // a second start skips the consent
        ShadowDialog.reset();
        // The ShadowDialog.reset above clears the dialog recorded for the first start, so the null
        // check below sees only this second one.
        SplashActivity again = Robolectric.setupActivity(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeingFinishesTheApp() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        consent(splash).findViewById(R.id.unAgreeBtn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }
}
