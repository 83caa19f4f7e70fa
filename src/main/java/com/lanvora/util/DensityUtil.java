package com.lanvora.util;

import android.content.Context;

/**
 * dp to px. Activities hand in their context; before any has, the Application's is used.
 */
public class DensityUtil {

    private static Context context;

    public static void SetContext(Context ctx) {
        context = ctx;
    }

    public static int DP2PX(float dp) {
        Context c = context != null ? context : ResourceUtil.GetContext();
        return Math.round(dp * c.getResources().getDisplayMetrics().density);
    }
}
