// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): hex helpers as the app calls them.
package org.web3j.utils;

import java.math.BigInteger;

import org.bouncycastle.util.encoders.Hex;

public final class Numeric {
    public static String cleanHexPrefix(String input) {
        return input.startsWith("0x") || input.startsWith("0X") ? input.substring(2) : input;
    }

    public static BigInteger toBigIntNoPrefix(String hexValue) {
        return new BigInteger(hexValue, 16);
    }

    public static String toHexString(byte[] input) {
        return "0x" + Hex.toHexString(input);
    }

    /** Left-pads the hex digits of value with zeros to size digits, with a 0x prefix. */
    public static String toHexStringWithPrefixZeroPadded(BigInteger value, int size) {
        String hex = value.toString(16);
        if (value.signum() < 0 || hex.length() > size) {
            throw new UnsupportedOperationException("Value " + hex + " is larger than length " + size);
        }
        StringBuilder sb = new StringBuilder("0x");
        for (int i = hex.length(); i < size; i++) sb.append('0');
        return sb.append(hex).toString();
    }
}
