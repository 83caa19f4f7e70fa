// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): a key pair whose address is the bech32 form of keccak(public key)[12:].
package org.web3j.crypto;

import org.bouncycastle.util.BigIntegers;
import org.bouncycastle.util.encoders.Hex;
import org.web3j.crypto.bech32.Bech32;

public class Credentials {
    private final ECKeyPair ecKeyPair;

    private Credentials(ECKeyPair ecKeyPair) {
        this.ecKeyPair = ecKeyPair;
    }

    public static Credentials create(ECKeyPair ecKeyPair) {
        return new Credentials(ecKeyPair);
    }

    public ECKeyPair getEcKeyPair() {
        return ecKeyPair;
    }

    /** Bech32 address with the prefix WalletApplication.init chose, e.g. lat1... */
    public String getAddress() {
        return Bech32.addressEncode(WalletApplication.hrp, hexAddress(ecKeyPair));
    }

    /** 40 hex digits, no prefix. */
    static String hexAddress(ECKeyPair ecKeyPair) {
        byte[] hash = Hash.sha3(BigIntegers.asUnsignedByteArray(64, ecKeyPair.getPublicKey()));
        return Hex.toHexString(hash, 12, 20);
    }
}
