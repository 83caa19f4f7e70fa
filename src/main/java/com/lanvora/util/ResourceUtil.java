package com.lanvora.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Reads resources through the Application. SetContext runs in the Application's constructor,
 * before its base context is attached, so the context is only kept there and used later.
 */
public class ResourceUtil {

    private static Context context;

    public static void SetContext(Context ctx) {
        context = ctx;
    }

    static Context GetContext() {
        return context;
    }

    public static int GetColor(int id) {
        return context.getColor(id);
    }

    public static Drawable GetDrawable(int id) {
        return context.getDrawable(id);
    }

    public static String GetString(int id) {
        return context.getString(id);
    }
}
