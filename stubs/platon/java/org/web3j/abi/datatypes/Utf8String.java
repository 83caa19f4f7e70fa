// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): ABI string.
package org.web3j.abi.datatypes;

public class Utf8String implements Type<String> {
    private final String value;

    public Utf8String(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String getTypeAsString() {
        return "string";
    }

    @Override
    public String toString() {
        return value;
    }
}
