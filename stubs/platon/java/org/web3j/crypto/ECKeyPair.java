// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): a secp256k1 key pair; bitcoinj derives the public key.
package org.web3j.crypto;

import java.math.BigInteger;
import java.util.Arrays;

import org.bitcoinj.core.ECKey;

public class ECKeyPair {
    private final BigInteger privateKey;
    private final BigInteger publicKey;

    private ECKeyPair(BigInteger privateKey) {
        this.privateKey = privateKey;
        // Uncompressed point without its 0x04 tag: X || Y, 64 bytes.
        byte[] pub = ECKey.publicKeyFromPrivate(privateKey, false);
        this.publicKey = new BigInteger(1, Arrays.copyOfRange(pub, 1, pub.length));
    }

    public static ECKeyPair create(BigInteger privateKey) {
        return new ECKeyPair(privateKey);
    }

    public static ECKeyPair create(byte[] privateKey) {
        return new ECKeyPair(new BigInteger(1, privateKey));
    }

    public BigInteger getPrivateKey() {
        return privateKey;
    }

    public BigInteger getPublicKey() {
        return publicKey;
    }
}
