// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): ABI uint8.
package org.web3j.abi.datatypes.generated;

import java.math.BigInteger;

import org.web3j.abi.datatypes.Uint;

public class Uint8 extends Uint {
    public Uint8(BigInteger value) {
        super(8, value);
    }

    public Uint8(long value) {
        this(BigInteger.valueOf(value));
    }
}
