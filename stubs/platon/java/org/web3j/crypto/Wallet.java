// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): V3 keystore encryption: Bouncy Castle scrypt derives the key, AES-128-CTR encrypts the
// private key, and the MAC is keccak(derivedKey[16..32] || ciphertext).
package org.web3j.crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.generators.SCrypt;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.BigIntegers;
import org.bouncycastle.util.encoders.Hex;

/**
 * Writes and reads V3 keystores: scrypt turns the password into a 32-byte key, whose first 16
 * bytes key AES-128-CTR and whose last 16 feed the Keccak MAC that decrypt checks before
 * decrypting. Here decrypt is package-private and accepts only scrypt with aes-128-ctr, unlike
 * web3j, whose public decrypt also reads PBKDF2 keystores; createStandard and createLight are
 * absent.
 */
public class Wallet {
    private static final int R = 8;
    private static final int DKLEN = 32;

    public static WalletFile create(String password, ECKeyPair ecKeyPair, int n, int p) throws CipherException {
        SecureRandom random = new SecureRandom();
        byte[] salt = new byte[32];
        byte[] iv = new byte[16];
        random.nextBytes(salt);
        random.nextBytes(iv);
        byte[] derivedKey = scrypt(password, salt, n, R, p, DKLEN);
        byte[] cipherText = aes(Cipher.ENCRYPT_MODE, derivedKey, iv, BigIntegers.asUnsignedByteArray(32, ecKeyPair.getPrivateKey()));

        WalletFile.KdfParams kdfParams = new WalletFile.KdfParams();
        kdfParams.setDklen(DKLEN);
        kdfParams.setN(n);
        kdfParams.setP(p);
        kdfParams.setR(R);
        kdfParams.setSalt(Hex.toHexString(salt));
        WalletFile.CipherParams cipherParams = new WalletFile.CipherParams();
        cipherParams.setIv(Hex.toHexString(iv));
        WalletFile.Crypto crypto = new WalletFile.Crypto();
        crypto.setCipher("aes-128-ctr");
        crypto.setCiphertext(Hex.toHexString(cipherText));
        crypto.setCipherparams(cipherParams);
        crypto.setKdf("scrypt");
        crypto.setKdfparams(kdfParams);
        crypto.setMac(Hex.toHexString(mac(derivedKey, cipherText)));

        WalletFile walletFile = new WalletFile();
        walletFile.setAddress(Credentials.hexAddress(ecKeyPair));
        walletFile.setCrypto(crypto);
        walletFile.setId(UUID.randomUUID().toString());
        walletFile.setVersion(3);
        return walletFile;
    }

    static ECKeyPair decrypt(String password, WalletFile walletFile) throws CipherException {
        WalletFile.Crypto crypto = walletFile.getCrypto();
        if (walletFile.getVersion() != 3 || crypto == null || !"scrypt".equals(crypto.getKdf())
                || !"aes-128-ctr".equals(crypto.getCipher())) {
            throw new CipherException("Unsupported wallet file");
        }
        WalletFile.KdfParams kdf = crypto.getKdfparams();
        byte[] derivedKey = scrypt(password, Hex.decode(kdf.getSalt()), kdf.getN(), kdf.getR(), kdf.getP(), kdf.getDklen());
        byte[] cipherText = Hex.decode(crypto.getCiphertext());
        if (!MessageDigest.isEqual(mac(derivedKey, cipherText), Hex.decode(crypto.getMac()))) {
            throw new CipherException("Invalid password provided");
        }
        byte[] iv = Hex.decode(crypto.getCipherparams().getIv());
        return ECKeyPair.create(aes(Cipher.DECRYPT_MODE, derivedKey, iv, cipherText));
    }

    private static byte[] scrypt(String password, byte[] salt, int n, int r, int p, int dkLen) {
        return SCrypt.generate(password.getBytes(StandardCharsets.UTF_8), salt, n, r, p, dkLen);
    }

    private static byte[] mac(byte[] derivedKey, byte[] cipherText) {
        return Hash.sha3(Arrays.concatenate(Arrays.copyOfRange(derivedKey, 16, 32), cipherText));
    }

    private static byte[] aes(int mode, byte[] derivedKey, byte[] iv, byte[] input) throws CipherException {
        try {
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(mode, new SecretKeySpec(derivedKey, 0, 16, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new CipherException(e);
        }
    }
}
