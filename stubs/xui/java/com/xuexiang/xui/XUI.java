// Stand-in for XUI's XUI entry point (not served on Maven Central): init only keeps the Application.
package com.xuexiang.xui;

import android.app.Application;

public final class XUI {
    private static Application sContext;

    /** Called from the Application's constructor, so it only stores the reference. */
    public static void init(Application application) {
        sContext = application;
    }
}
