// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): names an ABI output type through an anonymous subclass, e.g. new TypeReference<Uint256>() {}.
package org.web3j.abi;

import java.lang.reflect.ParameterizedType;

public abstract class TypeReference<T extends org.web3j.abi.datatypes.Type> {
    @SuppressWarnings("unchecked")
    public Class<T> getClassType() {
        return (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
