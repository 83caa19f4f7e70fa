// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): supplies gas price and limit.
package org.web3j.tx.gas;

import java.math.BigInteger;

public interface GasProvider {
    BigInteger getGasPrice();

    BigInteger getGasLimit();
}
