// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): thrown when a keystore cannot be encrypted or decrypted (e.g. wrong password).
package org.web3j.crypto;

public class CipherException extends Exception {
    public CipherException(String message) {
        super(message);
    }

    public CipherException(Throwable cause) {
        super(cause);
    }
}
