package com.baidu.location.indoor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baidu.location.BDLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IndoorSmoothingTest {
    private static BDLocation fix(double latitude, double longitude) {
        BDLocation location = new BDLocation();
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    @Test
    public void eachTickStepsTheShownPointTowardTheLatestFix() {
        o smoother = new o();
        List<BDLocation> shown = new ArrayList<>();
        smoother.a = shown::add;
        smoother.a(60000L);
        smoother.a(fix(30.0, 120.0));
        smoother.a(fix(30.0001, 120.0));
        smoother.o.run();
        // 0.2 of the offset plus 0.01 of its sum: 21% of the way, reported at once
        assertEquals(1, shown.size());
        assertEquals(30.000021, shown.get(0).getLatitude(), 1e-9);
        assertEquals(120.0, shown.get(0).getLongitude(), 1e-9);

        // 450 ms later the next tick steps on (less the offset's change), but reports wait out the interval
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
        assertEquals(30.000021 + 0.2 * 0.000079 + 0.01 * 0.000179 - 0.02 * 0.0001, smoother.e.a, 1e-9);
        assertEquals(1, shown.size());

        // a step tiny in both axes moves the point but is not reported
        o still = new o();
        still.a = shown::add;
        still.a(fix(30.0, 120.0));
        still.a(fix(30.000005, 120.000005));
        still.o.run();
        assertEquals(30.00000105, still.e.a, 1e-11);
        assertEquals(1, shown.size());
    }
}
