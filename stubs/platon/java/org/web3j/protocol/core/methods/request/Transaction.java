// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): the call object of platon_call, serialized as {"from","to","data"} (bech32 addresses).
package org.web3j.protocol.core.methods.request;

public class Transaction {
    private final String from;
    private final String to;
    private final String data;

    private Transaction(String from, String to, String data) {
        this.from = from;
        this.to = to;
        this.data = data;
    }

    public static Transaction createEthCallTransaction(String from, String to, String data) {
        return new Transaction(from, to, data);
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getData() {
        return data;
    }
}
