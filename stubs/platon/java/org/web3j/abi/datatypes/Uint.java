// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): base of the uintN ABI types; rejects values that do not fit N bits.
package org.web3j.abi.datatypes;

import java.math.BigInteger;

public abstract class Uint implements Type<BigInteger> {
    private final int bitSize;
    private final BigInteger value;

    protected Uint(int bitSize, BigInteger value) {
        if (value.signum() < 0 || value.bitLength() > bitSize) {
            throw new UnsupportedOperationException("Value " + value + " does not fit in uint" + bitSize);
        }
        this.bitSize = bitSize;
        this.value = value;
    }

    @Override
    public BigInteger getValue() {
        return value;
    }

    @Override
    public String getTypeAsString() {
        return "uint" + bitSize;
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
