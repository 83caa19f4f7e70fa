package com.lanvora.util;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class PopupWindowUtil {

    /**
     * Shows content below anchor, shifted by xOff/yOff px. A tap outside closes it; the caller
     * dismisses it after a choice through the returned window.
     */
    public static PopupWindow Show(View content, View anchor, int xOff, int yOff) {
        PopupWindow window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        window.showAsDropDown(anchor, xOff, yOff);
        return window;
    }
}
