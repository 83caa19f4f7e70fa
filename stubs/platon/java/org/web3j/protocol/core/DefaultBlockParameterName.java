// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): the block tag sent as a JSON-RPC parameter.
package org.web3j.protocol.core;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DefaultBlockParameterName {
    LATEST("latest"),
    PENDING("pending");

    private final String name;

    DefaultBlockParameterName(String name) {
        this.name = name;
    }

    @JsonValue
    public String getValue() {
        return name;
    }
}
