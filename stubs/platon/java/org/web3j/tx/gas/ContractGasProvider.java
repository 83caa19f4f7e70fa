// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): a fixed gas price and limit.
package org.web3j.tx.gas;

import java.math.BigInteger;

public class ContractGasProvider implements GasProvider {
    private final BigInteger gasPrice;
    private final BigInteger gasLimit;

    public ContractGasProvider(BigInteger gasPrice, BigInteger gasLimit) {
        this.gasPrice = gasPrice;
        this.gasLimit = gasLimit;
    }

    @Override
    public BigInteger getGasPrice() {
        return gasPrice;
    }

    @Override
    public BigInteger getGasLimit() {
        return gasLimit;
    }
}
