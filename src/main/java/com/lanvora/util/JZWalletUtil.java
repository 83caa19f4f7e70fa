package com.lanvora.util;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Arrays;

import org.bitcoinj.core.ECKey;
import org.bitcoinj.core.Utils;
import org.bitcoinj.crypto.MnemonicCode;
import org.bitcoinj.crypto.MnemonicException;
import org.web3j.utils.Numeric;

/**
 * BIP-39 mnemonics (English word list, through bitcoinj) and private key checks.
 */
public class JZWalletUtil {
    /** 12 words from 128 bits of random entropy, separated by single spaces. */
    public static String generateMnemonic() {
        byte[] entropy = new byte[16];
        new SecureRandom().nextBytes(entropy);
        try {
            return Utils.SPACE_JOINER.join(MnemonicCode.INSTANCE.toMnemonic(entropy));
        } catch (MnemonicException.MnemonicLengthException e) {
            throw new IllegalStateException(e);
        }
    }

    /** True when the words are in the list and the checksum matches. */
    public static boolean isValidMnemonic(String mnemonic) {
        try {
            MnemonicCode.INSTANCE.check(Arrays.asList(mnemonic.split(" ")));
            return true;
        } catch (MnemonicException e) {
            return false;
        }
    }

    /** 64 hex digits, with or without 0x, for a secp256k1 key in 1..n-1. */
    public static boolean isValidPrivateKey(String privateKey) {
        String hex = Numeric.cleanHexPrefix(privateKey);
        if (!hex.matches("[0-9a-fA-F]{64}")) {
            return false;
        }
        BigInteger key = new BigInteger(hex, 16);
        return key.signum() > 0 && key.compareTo(ECKey.CURVE.getN()) < 0;
    }
}
