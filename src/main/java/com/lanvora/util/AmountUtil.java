package com.lanvora.util;

import java.math.BigDecimal;

/**
 * Amount formatting for the wallet.
 */
public class AmountUtil {
    /** von (decimal string) to LAT, 1 LAT = 10^18 von, without trailing zeros: "1500000000000000000" gives "1.5". */
    public static String convertVonToLat(String von) {
        BigDecimal lat = new BigDecimal(von).divide(BigDecimal.TEN.pow(18));
        return lat.signum() == 0 ? "0" : lat.stripTrailingZeros().toPlainString();
    }
}
