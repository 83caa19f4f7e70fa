package com.lanvora.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * Chat-list style time of a millisecond timestamp: today "HH:mm", yesterday "昨天",
     * this year "MM-dd", older "yyyy-MM-dd"; showHourMinute appends " HH:mm" to the dated forms.
     */
    public static String FormatAsIMTime(long timestamp, boolean showHourMinute) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timestamp);
        String hm = showHourMinute ? " HH:mm" : "";
        String pattern;
        if (now.get(Calendar.YEAR) != time.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd" + hm;
        } else {
            int days = now.get(Calendar.DAY_OF_YEAR) - time.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                pattern = "HH:mm";
            } else if (days == 1) {
                pattern = "'昨天'" + hm;
            } else {
                pattern = "MM-dd" + hm;
            }
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timestamp));
    }
}
