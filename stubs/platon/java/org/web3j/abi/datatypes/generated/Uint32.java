// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): ABI uint32.
package org.web3j.abi.datatypes.generated;

import java.math.BigInteger;

import org.web3j.abi.datatypes.Uint;

public class Uint32 extends Uint {
    public Uint32(BigInteger value) {
        super(32, value);
    }
}
