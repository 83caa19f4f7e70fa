// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): an unsigned transaction; to is a bech32 address.
package org.web3j.crypto;

import java.math.BigInteger;

public class RawTransaction {
    final BigInteger nonce;
    final BigInteger gasPrice;
    final BigInteger gasLimit;
    final String to;
    final BigInteger value;
    final String data;

    private RawTransaction(BigInteger nonce, BigInteger gasPrice, BigInteger gasLimit, String to, BigInteger value, String data) {
        this.nonce = nonce;
        this.gasPrice = gasPrice;
        this.gasLimit = gasLimit;
        this.to = to;
        this.value = value;
        this.data = data;
    }

    public static RawTransaction createTransaction(BigInteger nonce, BigInteger gasPrice, BigInteger gasLimit, String to, BigInteger value, String data) {
        return new RawTransaction(nonce, gasPrice, gasLimit, to, value, data);
    }
}
