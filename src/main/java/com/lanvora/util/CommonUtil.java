package com.lanvora.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class CommonUtil {

    // Mainland mobile number: 11 digits starting with 13-19.
    public static boolean IsMobileNO(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    // Resident ID number: 15 digits, or 17 digits and a digit or X.
    public static boolean IsIDCardNo(String idNo) {
        return idNo != null && idNo.matches("\\d{15}|\\d{17}[\\dXx]");
    }

    // Text of the clipboard's first item, or "" when there is none.
    public static String getTextFromClipboard(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }
}
