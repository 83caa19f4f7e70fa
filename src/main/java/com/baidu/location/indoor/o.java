/*
 * Smooths indoor position fixes into a gradually moving position. a(BDLocation) stores each fix as
 * the target d, seeds the moving position e from the first fix, and keeps j as a blend of recent
 * fixes. The tick in p calls a(b) for a correction towards d, adds it to e and reports e to
 * listener a at most once per interval b. b() clears the controller state, so the next fix
 * re-seeds e.
 */
package com.baidu.location.indoor;

import android.location.Location;
import android.os.Handler;

import com.baidu.location.BDLocation;

public class o {
   a a;
   BDLocation c;
   /**
    * Minimum milliseconds between two reports to the listener, compared with k in p; set by
    * a(long).
    */
   long b = 450L;
   /**
    * Latest measured fix, the target that the moving position e is pulled towards; null until a
    * fix arrives or after b().
    */
   private b d = null;
   b e = null;
   /**
    * f and h hold the offsets from the two previous ticks, h being the newer; i is the running sum
    * of all offsets since the last reset.
    */
   private b f = new b();
   private b g = new b();
   private b h = new b();
   private b i = new b();
   BDLocation j = null;
   /**
    * Time of the last report; -1 after a reset, so the next eligible tick reports at once.
    */
   long k = -1L;
   private boolean l = false;
   Handler m = new Handler();
   private Runnable n = new p(this);
   Runnable o = new q(this);

   // Computes the next correction step towards the latest measured position,
   // mixing the current offset, its accumulated sum and its recent change.
   b a(b current) {
      if (this.d != null && current != null) {
         b offset = this.d.a(current);
         this.i = this.i.b(offset);
         b change = this.h.a(this.f);
         this.f = new b(this.h);
         this.h = new b(offset);
         // Result is 0.2 of the offset, plus 0.01 of the running sum, minus 0.02 of the difference
         // between the two previous offsets. For example, a first offset of (1e-4, 0) with empty
         // history gives (2.1e-5, 0).
         return offset.a(0.2D).b(this.i.a(0.01D)).b(change.a(-0.02D));
      } else {
         return null;
      }
   }

   /**
    * Acts only while l is set: it clears l, cancels the pending runnable o, then resets the
    * controller via b().
    */
   public void a() {
      if (this.l) {
         this.l = false;
         this.m.removeCallbacks(this.o);
         this.b();
      }
   }

   public void a(long interval) {
      this.b = interval;
   }

   public synchronized void a(BDLocation location) {
      double latitude = location.getLatitude();
      double longitude = location.getLongitude();
      this.c = location;
      this.d = new b(latitude, longitude);
      // Only the first fix after a reset seeds e; later fixes move only the target d.
      if (this.e == null) {
         this.e = new b(latitude, longitude);
      }

      BDLocation previous = this.j;
      if (previous == null) {
         this.j = new BDLocation(location);
      } else {
         double previousLatitude = previous.getLatitude();
         double previousLongitude = this.j.getLongitude();
         double newLatitude = location.getLatitude();
         double newLongitude = location.getLongitude();
         float[] results = new float[2];
         Location.distanceBetween(previousLatitude, previousLongitude, newLatitude, newLongitude, results);
         // A jump over 10 m replaces j outright, and a smaller one moves j to the midpoint, e.g.
         // latitudes 30.0 and 30.0001 give 30.00005.
         if (results[0] > 10.0F) {
            this.j.setLatitude(newLatitude);
            this.j.setLongitude(newLongitude);
         } else {
            this.j.setLatitude((previousLatitude + newLatitude) / 2.0D);
            this.j.setLongitude((previousLongitude + newLongitude) / 2.0D);
         }
      }

   }

   public void b() {
      this.k = -1L;
      this.e = null;
      this.d = null;
      this.f = new b();
      this.g = new b();
      this.h = new b();
      this.i = new b();
   }

   public boolean c() {
      return this.l;
   }

   class b {
      public double a;
      public double b;

      public b() {
         this.a = 0.0D;
         this.b = 0.0D;
      }

      public b(double x, double y) {
         this.a = x;
         this.b = y;
      }

      public b(b other) {
         this.a = other.a;
         this.b = other.b;
      }

      public b a(double factor) {
         return new b(this.a * factor, this.b * factor);
      }

      public b a(b other) {
         return new b(this.a - other.a, this.b - other.b);
      }

      public b b(b other) {
         return new b(this.a + other.a, this.b + other.b);
      }

      /**
       * True only when both components are non-zero and below limit in magnitude; a component of
       * exactly 0 makes the step count as not small.
       */
      public boolean b(double limit) {
         double absX = Math.abs(this.a);
         double absY = Math.abs(this.b);
         boolean small;
         if (absX > 0.0D && absX < limit && absY > 0.0D && absY < limit) {
            small = true;
         } else {
            small = false;
         }

         return small;
      }
   }

   public interface a {
      void a(BDLocation location);
   }
}
