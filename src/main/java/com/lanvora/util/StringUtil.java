package com.lanvora.util;

import java.text.DecimalFormat;

public class StringUtil {

    // True for null or "".
    public static boolean IsEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * At most two decimals, trailing zeros dropped: 350.0 gives "350", 123.45 gives "123.45".
     */
    public static String FormatNumber(double number) {
        return FormatNumber(number, "0.##");
    }

    public static String FormatNumber(double number, String pattern) {
        return new DecimalFormat(pattern).format(number);
    }

    /**
     * At most one decimal, trailing zero dropped: 89.5 gives "89.5", 90.0 gives "90".
     */
    public static String FormatNumberOneDecimal(double number) {
        return FormatNumber(number, "0.#");
    }
}
