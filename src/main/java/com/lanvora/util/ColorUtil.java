package com.lanvora.util;

import android.graphics.Color;

public class ColorUtil {

    // Parses "#RRGGBB"/"#AARRGGBB" or a colour name; anything unparsable gives defaultColor.
    public static int ParseColor(String color, int defaultColor) {
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return defaultColor;
        }
    }
}
