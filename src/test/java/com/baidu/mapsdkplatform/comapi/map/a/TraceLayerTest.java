/*
 * Robolectric test that builds the layer on a MapSurfaceView, registers a TraceAnimationListener,
 * pushes three engine messages through MessageProxy and checks the listener's calls. It then calls
 * c() and checks three things: a later message is not heard, the base map has no overlays and d()
 * returns true.
 */
package com.baidu.mapsdkplatform.comapi.map.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baidu.mapapi.map.track.TraceAnimationListener;
import com.baidu.mapapi.model.CoordUtil;
import com.baidu.mapapi.model.LatLng;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.baidu.platform.comapi.map.MapSurfaceView;
import com.baidu.platform.comjni.engine.MessageProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TraceLayerTest {
    @Test
    public void engineMessagesReachTheTraceListenerUntilTornDown() {
        MapSurfaceView view = new MapSurfaceView(RuntimeEnvironment.getApplication());
        c layer = new c(view);
        // One overlay is expected on the base map as soon as the layer exists.
        assertEquals(1, view.getBaseMap().getOverlays().size());
        layer.a();
        List<Object> heard = new ArrayList<>();
        layer.a(new TraceAnimationListener() {
            public void onTraceAnimationUpdate(int percent) {
                heard.add(percent);
            }

            public void onTraceAnimationFinish() {
                heard.add("finish");
            }

            public void onTraceUpdatePosition(LatLng position) {
                heard.add(position);
            }
        });
        // The position is sent as Mercator coordinates times 100, cut to int. The loss from the
        // cast stays inside the 1e-4 tolerance on the degrees read back.
        GeoPoint at = CoordUtil.ll2mc(new LatLng(23.12, 113.32));
        MessageProxy.dispatchMessage(65302, 555, 1);
        MessageProxy.dispatchMessage(65302, 1001, 0);
        MessageProxy.dispatchMessage(65303, (int) (at.getLongitude() * 100), (int) (at.getLatitude() * 100));
        // Drains the main looper so work posted by the dispatches has run before heard is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // progress in tenths of a percent, out-of-range progress dropped, positions in hundredths
        assertEquals(3, heard.size());
        // 555 tenths of a percent arrive as 55.
        assertEquals(55, heard.get(0));
        assertEquals("finish", heard.get(1));
        assertEquals(23.12, ((LatLng) heard.get(2)).latitude, 1e-4);
        assertEquals(113.32, ((LatLng) heard.get(2)).longitude, 1e-4);

        layer.c();
        MessageProxy.dispatchMessage(65302, 1000, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, heard.size());
        assertTrue(view.getBaseMap().getOverlays().isEmpty());
        assertTrue(layer.d());
    }
}
