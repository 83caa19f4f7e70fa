// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): result of platon_call: the returned data as hex.
package org.web3j.protocol.core.methods.response;

import org.web3j.protocol.core.Response;

public class PlatonCall extends Response<String> {
    public String getValue() {
        return getResult();
    }
}
