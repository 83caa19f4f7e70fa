// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): an ABI value.
package org.web3j.abi.datatypes;

public interface Type<T> {
    T getValue();

    /** Solidity type name as used in function signatures, e.g. "uint256". */
    String getTypeAsString();
}
