/*
 * Manages one trace-drawing layer on a Baidu map view and relays its animation events. A
 * constructor adds layer a to the surface or texture view and records which one in c_3. a() must
 * run before a(TraceOptions), because it creates the listener f that each overlay receives and
 * registers handler e for messages 65302 and 65303. c(TraceOverlay) turns an overlay's points,
 * colour, width and animation settings into a trace object on the layer. a(TraceOverlay) and c()
 * tear everything down and set the flag that d() reads.
 */
package com.baidu.mapsdkplatform.comapi.map.a;

import android.os.Looper;
import android.os.Message;

import com.baidu.mapapi.map.track.TraceAnimationListener;
import com.baidu.mapapi.map.track.TraceOptions;
import com.baidu.mapapi.map.track.TraceOverlay;
import com.baidu.mapapi.model.CoordUtil;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.baidu.platform.comapi.map.MapSurfaceView;
import com.baidu.platform.comapi.map.MapTextureView;
import com.baidu.platform.comapi.map.af;
import com.baidu.platform.comapi.map.ao;
import com.baidu.platform.comapi.map.aq;
import com.baidu.platform.comapi.util.h;
import com.baidu.platform.comapi.util.i;
import com.baidu.platform.comjni.engine.MessageProxy;

import java.util.ArrayList;
import java.util.List;

public class c {
   private TraceAnimationListener d;
   private MapSurfaceView g;
   com.baidu.mapsdkplatform.comapi.map.c b;
   private MapTextureView h;
   com.baidu.mapsdkplatform.comapi.map.a.a a;
   private b f;
   /**
    * 1 for a surface view, 2 for a texture view; tells c() which view to remove the layer from.
    * Stays 1 if the constructor was given null.
    */
   private int c_3 = 1;
   private a e = new a();
   /**
    * Set by c(); volatile so that d() called on another thread sees the change.
    */
   private volatile boolean i_2 = false;

   public c(MapSurfaceView surfaceView) {
      if (surfaceView != null) {
         this.a = new com.baidu.mapsdkplatform.comapi.map.a.a();
         this.g = surfaceView;
         this.b = surfaceView.getBaseMap();
         surfaceView.addOverlay(this.a);
         this.a.SetOverlayShow(true);
         this.c_3 = 1;
      }
   }

   public c(MapTextureView textureView) {
      if (textureView != null) {
         this.a = new com.baidu.mapsdkplatform.comapi.map.a.a();
         this.h = textureView;
         this.b = textureView.getBaseMap();
         textureView.addOverlay(this.a);
         this.a.SetOverlayShow(true);
         this.c_3 = 2;
      }
   }

   boolean a(TraceOverlay overlay) {
      if (overlay != null && this.a != null) {
         // A non-null overlay triggers the full teardown in c(), not just removal of that overlay;
         // the result is false either way.
         this.c();
      }

      return false;
   }

   final void b(TraceOverlay overlay) {
      if (overlay != null) {
         com.baidu.mapsdkplatform.comapi.map.a.a layer = this.a;
         if (layer != null) {
            // The layer is cleared synchronously before task f is queued on the shared executor.
            layer.clear();
            i.b().execute(new f(this, overlay));
         }
      }
   }

   final void c(TraceOverlay overlay) {
      if (this.a != null && overlay != null) {
         boolean animate = overlay.isAnimate();
         this.a.a(animate, overlay.getAnimationTime(), overlay.getAnimationDuration(), overlay.getAnimationType());
         af trace = new af(new ao().a(-15794282).b(14));
         // Points are converted from LatLng to Mercator GeoPoints by d(TraceOverlay), which yields
         // null when the overlay has no point list.
         trace.a(this.d(overlay));
         trace.a((new aq()).d(1032).a(overlay.getColor()).b(overlay.getWidth()));
         trace.c = overlay.isTrackMove();
         this.a.a(trace);
      }

   }

   private List<GeoPoint> d(TraceOverlay overlay) {
      if (overlay != null && overlay.getPoints() != null) {
         LatLngBounds.Builder builder = new LatLngBounds.Builder();
         List<GeoPoint> points = new ArrayList<>();
         for (LatLng point : overlay.getPoints()) {
            points.add(CoordUtil.ll2mc(point));
            builder.include(point);
         }
         return points;
      }
      return null;
   }

   public TraceOverlay a(TraceOptions options) {
      if (options == null) {
         return null;
      } else {
         TraceOverlay overlay = options.getOverlay();
         // f is null until a() has run, so overlays created before that get no listener.
         overlay.mListener = this.f;
         i.b().execute(new e(this, overlay));
         return overlay;
      }
   }

   public void a() {
      this.f = new d(this);
      MessageProxy.registerMessageHandler(65302, this.e);
      MessageProxy.registerMessageHandler(65303, this.e);
   }

   public void a(TraceAnimationListener listener) {
      this.d = listener;
   }

   public void b() {
      if (this.a != null) {
         this.a.clear();
         this.a.a();
      }
   }

   public void c() {
      MessageProxy.unRegisterMessageHandler(65302, this.e);
      MessageProxy.unRegisterMessageHandler(65303, this.e);
      // Removes the layer from whichever view kind the constructor recorded; with no view, both
      // branches are skipped.
      if (this.c_3 == 1 && this.g != null) {
         this.g.removeOverlay(this.a);
      } else if (this.c_3 == 2 && this.h != null) {
         this.h.removeOverlay(this.a);
      }

      if (this.d != null) {
         this.d = null;
      }

      this.i_2 = true;
   }

   public boolean d() {
      return this.i_2;
   }

   // Forwards trace animation progress (65302) and position (65303) messages to the listener.
   private class a extends h {
      a() {
         super(Looper.getMainLooper());
      }

      @Override
      public void a(Message message) {
         if (message.what == 65302) {
            // Progress arrives as 1..1000 and is reported as a whole-number percentage by integer
            // division, e.g. 555 gives 55. A value of 0 or one out of range is dropped.
            if (message.arg1 > 0 && message.arg1 <= 1000 && c.this.d != null) {
               c.this.d.onTraceAnimationUpdate(message.arg1 / 10);
            }

            if (message.arg2 == 1 && c.this.d != null) {
               c.this.d.onTraceAnimationFinish();
            }
         } else if (message.what == 65303 && c.this.d != null) {
            // Coordinates arrive scaled by 100: arg2 becomes the first GeoPoint value and arg1 the
            // second, e.g. 1234567 gives 12345.67, before conversion back to LatLng.
            LatLng position = CoordUtil.mc2ll(new GeoPoint(message.arg2 / 100.0F, message.arg1 / 100.0F));
            c.this.d.onTraceUpdatePosition(position);
         }

      }
   }
}
