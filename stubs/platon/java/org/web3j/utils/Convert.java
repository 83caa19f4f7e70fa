// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): unit conversion, 1 LAT = 10^18 von.
package org.web3j.utils;

import java.math.BigDecimal;

public final class Convert {
    public static BigDecimal fromVon(BigDecimal number, Unit unit) {
        return number.divide(unit.factor);
    }

    public enum Unit {
        LAT(18);

        private final BigDecimal factor;

        Unit(int exponent) {
            factor = BigDecimal.TEN.pow(exponent);
        }
    }
}
