// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): decodes ABI return data into the requested output types (uintN, address, string).
package org.web3j.abi;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.util.encoders.Hex;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Type;
import org.web3j.abi.datatypes.Utf8String;
import org.web3j.utils.Numeric;

/**
 * Decodes return words by output type: strings through their offset word, addresses from the low
 * 20 bytes of their word, any other type through a BigInteger constructor, unlike web3j, which
 * also decodes bool, bytes and arrays.
 */
public class FunctionReturnDecoder {
    /** Empty input ("0x") gives an empty list. */
    public static List<Type> decode(String rawInput, List<TypeReference<?>> outputParameters) {
        String hex = Numeric.cleanHexPrefix(rawInput);
        List<Type> result = new ArrayList<>();
        if (hex.isEmpty()) {
            return result;
        }
        for (int i = 0; i < outputParameters.size(); i++) {
            Class<?> type = outputParameters.get(i).getClassType();
            if (type == Utf8String.class) {
                int offset = word(hex, i * 32).intValue();
                int length = word(hex, offset).intValue();
                byte[] bytes = Hex.decode(hex.substring((offset + 32) * 2, (offset + 32 + length) * 2));
                result.add(new Utf8String(new String(bytes, StandardCharsets.UTF_8)));
            } else if (type == Address.class) {
                result.add(new Address(hex.substring(i * 64 + 24, i * 64 + 64)));
            } else {
                try {
                    result.add((Type) type.getConstructor(BigInteger.class).newInstance(word(hex, i * 32)));
                } catch (ReflectiveOperationException e) {
                    throw new UnsupportedOperationException("Unsupported output type " + type, e);
                }
            }
        }
        return result;
    }

    private static BigInteger word(String hex, int byteOffset) {
        return new BigInteger(hex.substring(byteOffset * 2, byteOffset * 2 + 64), 16);
    }
}
