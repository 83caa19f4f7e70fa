// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): builds the node client.
package org.web3j.protocol;

import org.web3j.protocol.http.HttpService;

public class Web3jFactory {
    public static Web3j build(HttpService service) {
        return new Web3j(service);
    }
}
