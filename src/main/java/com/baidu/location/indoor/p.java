/*
 * Runs one tick of the smoothing loop in o. It adds the correction from o.a(b) to the moving
 * position e, and reports a copy of the last fix carrying e's coordinates when the step is not
 * negligible and more than b ms have passed since k. It then posts runnable o to run after 450 ms.
 */
package com.baidu.location.indoor;

import com.baidu.location.BDLocation;

class p implements Runnable {
   final o a;

   p(o outer) {
      this.a = outer;
   }

   @Override
   public void run() {
      o outer = this.a;
      o.b step = outer.a(outer.e);
      if (step != null && this.a.a != null) {
         o target = this.a;
         target.e = target.e.b(step);
         long now = System.currentTimeMillis();
         if (!step.b(2.0E-6D) && now - this.a.k > this.a.b) {
            BDLocation location = new BDLocation(this.a.c);
            location.setLatitude(this.a.e.a);
            location.setLongitude(this.a.e.b);
            this.a.a.a(location);
            this.a.k = now;
         }
      }

      this.a.m.postDelayed(this.a.o, 450L);
   }
}
