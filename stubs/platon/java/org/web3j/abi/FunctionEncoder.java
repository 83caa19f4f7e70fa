// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): ABI call data: the 4-byte selector (keccak of "name(type,...)") followed by the head/tail
// encoding of the arguments (uintN, address, string).
package org.web3j.abi;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.bouncycastle.util.encoders.Hex;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Type;
import org.web3j.abi.datatypes.Utf8String;
import org.web3j.crypto.Hash;
import org.web3j.utils.Numeric;

/**
 * Builds call data as the first 4 bytes of the Keccak hash of name(types), then head and tail
 * words. Only strings and addresses get their own encoding, and any other input must hold a
 * BigInteger, unlike web3j, which also encodes bool, bytes and arrays.
 */
public class FunctionEncoder {
    public static String encode(Function function) {
        List<Type> params = function.getInputParameters();
        StringBuilder signature = new StringBuilder(function.getName()).append('(');
        for (int i = 0; i < params.size(); i++) {
            signature.append(i > 0 ? "," : "").append(params.get(i).getTypeAsString());
        }
        signature.append(')');
        byte[] selector = Hash.sha3(signature.toString().getBytes(StandardCharsets.UTF_8));

        StringBuilder head = new StringBuilder();
        StringBuilder tail = new StringBuilder();
        for (Type param : params) {
            if (param instanceof Utf8String) {
                byte[] bytes = ((Utf8String) param).getValue().getBytes(StandardCharsets.UTF_8);
                head.append(word(BigInteger.valueOf(params.size() * 32 + tail.length() / 2)));
                tail.append(word(BigInteger.valueOf(bytes.length))).append(Hex.toHexString(bytes));
                while (tail.length() % 64 != 0) tail.append('0');
            } else if (param instanceof Address) {
                head.append(word(Numeric.toBigIntNoPrefix(Numeric.cleanHexPrefix(((Address) param).getValue()))));
            } else {
                head.append(word((BigInteger) param.getValue()));
            }
        }
        return "0x" + Hex.toHexString(selector, 0, 4) + head + tail;
    }

    private static String word(BigInteger value) {
        return String.format("%064x", value);
    }
}
