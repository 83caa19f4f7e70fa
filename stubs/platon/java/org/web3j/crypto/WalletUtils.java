// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): loads credentials from a V3 keystore file.
package org.web3j.crypto;

import java.io.File;
import java.io.IOException;

import com.fasterxml.jackson.databind.ObjectMapper;

public class WalletUtils {
    /** Throws CipherException when the password does not match the file's MAC. */
    public static Credentials loadCredentials(String password, File source) throws IOException, CipherException {
        WalletFile walletFile = new ObjectMapper().readValue(source, WalletFile.class);
        return Credentials.create(Wallet.decrypt(password, walletFile));
    }
}
