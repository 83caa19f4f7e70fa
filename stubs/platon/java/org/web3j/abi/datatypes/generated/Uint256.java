// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): ABI uint256.
package org.web3j.abi.datatypes.generated;

import java.math.BigInteger;

import org.web3j.abi.datatypes.Uint;

public class Uint256 extends Uint {
    public Uint256(BigInteger value) {
        super(256, value);
    }
}
