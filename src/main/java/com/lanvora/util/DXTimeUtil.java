/*
 * Converts between millisecond timestamps, Date objects and formatted text. Each call builds a new
 * SimpleDateFormat, so no formatter is shared between threads.
 */
package com.lanvora.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Timestamps are milliseconds. Dates default to the server's "yyyy-MM-dd HH:mm:ss" form.
 */
public class DXTimeUtil {

    private static final String DefaultFormat = "yyyy-MM-dd HH:mm:ss";

    public static long GetCurTimestampWithMillis() {
        return System.currentTimeMillis();
    }

    public static String TimestampToStr(long timestamp) {
        return TimestampToStr(timestamp, DefaultFormat);
    }

    /**
     * Formats in the device's default time zone, so one timestamp gives different text on devices
     * set to different zones.
     */
    public static String TimestampToStr(long timestamp, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(timestamp));
    }

    public static String DateToStr(Date date) {
        return new SimpleDateFormat(DefaultFormat, Locale.CHINA).format(date);
    }

    // Unparsable text gives 0, which callers treat as no date.
    public static long StrToTimestamp(String str) {
        try {
            // Text that has the date part but no time does not match the pattern, so parsing fails
            // and control lands in the catch.
            return new SimpleDateFormat(DefaultFormat, Locale.CHINA).parse(str).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
