// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): result of platon_sendRawTransaction: the transaction hash.
package org.web3j.protocol.core.methods.response;

import org.web3j.protocol.core.Response;

public class PlatonSendTransaction extends Response<String> {
    public String getTransactionHash() {
        return getResult();
    }
}
