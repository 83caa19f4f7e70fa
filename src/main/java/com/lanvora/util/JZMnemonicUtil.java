package com.lanvora.util;

import java.util.Arrays;

import org.bitcoinj.crypto.MnemonicCode;

/**
 * BIP-39 seeds, computed by bitcoinj.
 */
public class JZMnemonicUtil {
    /** 64-byte seed of the space-separated mnemonic; a null passphrase counts as "". */
    public static byte[] generateSeed(String mnemonic, String passphrase) {
        return MnemonicCode.toSeed(Arrays.asList(mnemonic.split(" ")), passphrase == null ? "" : passphrase);
    }
}
