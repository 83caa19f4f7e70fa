package com.lanvora.util;

/**
 * Password strength for the four-bar meter.
 */
public class CheckStrength {
    public enum LEVEL {
        EASY, MIDIUM, STRONG, VERY_STRONG, EXTREMELY_STRONG
    }

    /**
     * Scores the kinds of characters used (digits, lower case, upper case, others) plus one for a
     * length of 10 or more and one more for 16 or more. Under 6 characters or a single kind is
     * EASY; a score of 2 is MIDIUM, 3 STRONG, 4 VERY_STRONG and above that EXTREMELY_STRONG.
     */
    public static LEVEL getPasswordLevel(String password) {
        boolean digit = false, lower = false, upper = false, other = false;
        for (char c : password.toCharArray()) {
            if (c >= '0' && c <= '9') digit = true;
            else if (c >= 'a' && c <= 'z') lower = true;
            else if (c >= 'A' && c <= 'Z') upper = true;
            else other = true;
        }
        int kinds = (digit ? 1 : 0) + (lower ? 1 : 0) + (upper ? 1 : 0) + (other ? 1 : 0);
        if (password.length() < 6 || kinds < 2) {
            return LEVEL.EASY;
        }
        int score = kinds + (password.length() >= 10 ? 1 : 0) + (password.length() >= 16 ? 1 : 0);
        return score == 2 ? LEVEL.MIDIUM : score == 3 ? LEVEL.STRONG : score == 4 ? LEVEL.VERY_STRONG : LEVEL.EXTREMELY_STRONG;
    }
}
