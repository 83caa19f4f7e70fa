package com.lanvora.util;

import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Screen sizes and status bar handling. Sizes are read through the Application's resources.
 */
public class ViewUtil {

    private static Window window;

    // Keeps the window of the activity shown first.
    public static void SetWindow(Window w) {
        window = w;
    }

    private static Resources resources() {
        return ResourceUtil.GetContext().getResources();
    }

    public static int GetScreenWidth() {
        return resources().getDisplayMetrics().widthPixels;
    }

    public static int GetScreenHeight() {
        return resources().getDisplayMetrics().heightPixels;
    }

    public static int GetStatusBarHeight() {
        Resources res = resources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    // Content drawn under the status bar, with dark (black) status bar text and icons.
    public static void SetStatusBarColorToBlack(Window w) {
        setStatusBar(w, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    // Content drawn under the status bar, with light (white) status bar text and icons.
    public static void SetStatusBarColorToLight(Window w) {
        setStatusBar(w, 0);
    }

    private static void setStatusBar(Window w, int extraFlags) {
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | extraFlags);
    }
}
