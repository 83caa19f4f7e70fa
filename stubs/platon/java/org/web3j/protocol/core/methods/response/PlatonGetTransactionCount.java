// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): result of platon_getTransactionCount, a hex quantity.
package org.web3j.protocol.core.methods.response;

import java.math.BigInteger;

import org.web3j.protocol.core.Response;
import org.web3j.utils.Numeric;

public class PlatonGetTransactionCount extends Response<String> {
    public BigInteger getTransactionCount() {
        return Numeric.toBigIntNoPrefix(Numeric.cleanHexPrefix(getResult()));
    }
}
