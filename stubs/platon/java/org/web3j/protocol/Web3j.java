// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): the node client; each method builds one platon_* JSON-RPC request.
package org.web3j.protocol;

import java.util.Arrays;
import java.util.Collections;

import org.web3j.protocol.core.DefaultBlockParameterName;
import org.web3j.protocol.core.Request;
import org.web3j.protocol.core.methods.request.Transaction;
import org.web3j.protocol.core.methods.response.PlatonCall;
import org.web3j.protocol.core.methods.response.PlatonGetBalance;
import org.web3j.protocol.core.methods.response.PlatonGetTransactionCount;
import org.web3j.protocol.core.methods.response.PlatonGetTransactionReceipt;
import org.web3j.protocol.core.methods.response.PlatonSendTransaction;
import org.web3j.protocol.http.HttpService;

/**
 * Wraps each of five platon_* JSON-RPC calls as a Request on the given HttpService; the SDK's
 * client offers many more calls than these.
 */
public class Web3j {
    private final HttpService service;

    Web3j(HttpService service) {
        this.service = service;
    }

    public Request<PlatonCall> platonCall(Transaction transaction, DefaultBlockParameterName block) {
        return new Request<>("platon_call", Arrays.asList(transaction, block), service, PlatonCall.class);
    }

    public Request<PlatonGetBalance> platonGetBalance(String address, DefaultBlockParameterName block) {
        return new Request<>("platon_getBalance", Arrays.asList(address, block), service, PlatonGetBalance.class);
    }

    public Request<PlatonGetTransactionCount> platonGetTransactionCount(String address, DefaultBlockParameterName block) {
        return new Request<>("platon_getTransactionCount", Arrays.asList(address, block), service, PlatonGetTransactionCount.class);
    }

    public Request<PlatonSendTransaction> platonSendRawTransaction(String signedTransactionData) {
        return new Request<>("platon_sendRawTransaction", Collections.singletonList(signedTransactionData), service, PlatonSendTransaction.class);
    }

    public Request<PlatonGetTransactionReceipt> platonGetTransactionReceipt(String transactionHash) {
        return new Request<>("platon_getTransactionReceipt", Collections.singletonList(transactionHash), service, PlatonGetTransactionReceipt.class);
    }
}
