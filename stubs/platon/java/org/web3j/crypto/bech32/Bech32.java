// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): BIP-173 bech32 addresses; bitcoinj does the checksummed encoding.
package org.web3j.crypto.bech32;

import java.io.ByteArrayOutputStream;

import org.bouncycastle.util.encoders.Hex;
import org.web3j.utils.Numeric;

public class Bech32 {
    /** hexAddress: 20 bytes as hex, with or without 0x. */
    public static String addressEncode(String hrp, String hexAddress) {
        byte[] bytes = Hex.decode(Numeric.cleanHexPrefix(hexAddress));
        return org.bitcoinj.core.Bech32.encode(hrp, convertBits(bytes, 8, 5, true));
    }

    /** Returns the address bytes as 0x-prefixed hex. */
    public static String addressDecodeHex(String bech32Address) {
        byte[] data = org.bitcoinj.core.Bech32.decode(bech32Address).data;
        return Numeric.toHexString(convertBits(data, 5, 8, false));
    }

    private static byte[] convertBits(byte[] in, int fromBits, int toBits, boolean pad) {
        int acc = 0;
        int bits = 0;
        int maxv = (1 << toBits) - 1;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte b : in) {
            acc = ((acc << fromBits) | (b & 0xff)) & 0xffff;
            bits += fromBits;
            while (bits >= toBits) {
                bits -= toBits;
                out.write((acc >> bits) & maxv);
            }
        }
        if (pad) {
            if (bits > 0) out.write((acc << (toBits - bits)) & maxv);
        } else if (bits >= fromBits || ((acc << (toBits - bits)) & maxv) != 0) {
            throw new IllegalArgumentException("Invalid bech32 padding");
        }
        return out.toByteArray();
    }
}
