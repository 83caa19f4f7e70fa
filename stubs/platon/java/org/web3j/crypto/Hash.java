// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): Keccak-256, computed by Bouncy Castle.
package org.web3j.crypto;

import org.bouncycastle.crypto.digests.KeccakDigest;
import org.bouncycastle.util.encoders.Hex;
import org.web3j.utils.Numeric;

public class Hash {
    public static byte[] sha3(byte[] input) {
        KeccakDigest digest = new KeccakDigest(256);
        digest.update(input, 0, input.length);
        byte[] out = new byte[32];
        digest.doFinal(out, 0);
        return out;
    }

    /** Keccak-256 of the bytes given in hex; returns 0x-prefixed hex. */
    public static String sha3(String hexInput) {
        return Numeric.toHexString(sha3(Hex.decode(Numeric.cleanHexPrefix(hexInput))));
    }
}
