// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): ABI address (20 bytes); its value is 0x-prefixed hex.
package org.web3j.abi.datatypes;

import org.web3j.utils.Numeric;

public class Address implements Type<String> {
    private final String value;

    /** hexValue: up to 40 hex digits, with or without 0x. */
    public Address(String hexValue) {
        value = Numeric.toHexStringWithPrefixZeroPadded(Numeric.toBigIntNoPrefix(Numeric.cleanHexPrefix(hexValue)), 40);
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String getTypeAsString() {
        return "address";
    }

    @Override
    public String toString() {
        return value;
    }
}
