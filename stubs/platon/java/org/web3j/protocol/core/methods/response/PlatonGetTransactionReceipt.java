// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): result of platon_getTransactionReceipt; null while the transaction is not mined.
package org.web3j.protocol.core.methods.response;

import org.web3j.protocol.core.Response;

public class PlatonGetTransactionReceipt extends Response<TransactionReceipt> {
    public TransactionReceipt getTransactionReceipt() {
        return getResult();
    }
}
