/*
 * Manages one encrypted key file per user in the app's private files directory and caches the
 * decrypted Credentials in a static field. Init must supply the Context before any method touches
 * the file, and the file name depends on the current user from UserDataStore. CreateWallet derives
 * a key from a fresh mnemonic and ImportPrivateKey parses a hex key. Both pass through
 * storePrivateKey, which encrypts the key with web3j's Wallet.create, writes the JSON and drops
 * the cache. GetKeyPair(pwd) loads and caches the credentials on first use, ReloadKeyPair always
 * rereads the file, ClearWalletInMemory resets memory and ClearWallet also deletes the file.
 */
package com.lanvora.service;

import android.content.Context;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.lanvora.data.UserDataStore;
import com.lanvora.util.FileUtil;
import com.lanvora.util.JZMnemonicUtil;
import com.lanvora.util.JZWalletUtil;

import java.io.File;
import java.io.IOException;

import org.bitcoinj.crypto.ChildNumber;
import org.bitcoinj.crypto.DeterministicHierarchy;
import org.bitcoinj.crypto.DeterministicKey;
import org.bitcoinj.crypto.HDKeyDerivation;
import org.bitcoinj.crypto.HDUtils;
import org.web3j.crypto.CipherException;
import org.web3j.crypto.Credentials;
import org.web3j.crypto.ECKeyPair;
import org.web3j.crypto.Wallet;
import org.web3j.crypto.WalletFile;
import org.web3j.crypto.WalletUtils;
import org.web3j.utils.Numeric;

public class WalletManagerService {

    /**
     * Suffix appended to the user id to form the wallet file name; for example, user 42 gets the
     * file 42lanvoraKey.
     */
    private final static String lanvoraKey = "lanvoraKey";

    /**
     * Result codes for the wallet operations: CODE_OK is 0 and every failure code is negative.
     */
    public static final int CODE_ERROR_NAME = -1;
    public static final int CODE_ERROR_PASSWORD = -2;
    public static final int CODE_OK = 0;
    public static final int CODE_ERROR_KEYSTORE = -3;
    public static final int CODE_ERROR_MNEMONIC = -5;
    public static final int CODE_ERROR_PRIVATEKEY = -4;
    public static final int CODE_ERROR_UNKNOW = -999;
    public static final int CODE_ERROR_WALLET_EXISTS = -200;
    public static final int CODE_ERROR_INVALIA_ADDRESS = -5;

    /**
     * Address held only in memory; ClearWalletInMemory resets it, but ClearWallet does not.
     */
    private static String bindAddress = "";

    public static String GetAddress() {
        Credentials credential = GetKeyPair("");
        if (credential == null) {
            return "";
        }
        return credential.getAddress();
    }

    /**
     * Returns "" when no credentials can be loaded, for example because the password is wrong or
     * the file is missing.
     */
    public static String GetAddress(String pwd) {
        Credentials credential = GetKeyPair(pwd);
        if (credential == null) {
            return "";
        }
        return credential.getAddress();
    }

    public static void SetBindAddress(String address) {
        bindAddress = address;
    }

    public static String GetBindAddress() {
        return bindAddress;
    }

    public static String GetWalletFile() {
        return FileUtil.ReadFileAsString(new File(context.getFilesDir(), getWalletPath()));
    }

    /**
     * Always reads the file again and replaces the cache on success. On an IO or decryption
     * failure it returns null and leaves the previous cache in place.
     */
    public static Credentials ReloadKeyPair(String pwd) {
        File destination = new File(context.getFilesDir(), getWalletPath());
        try {
            return credentials = WalletUtils.loadCredentials(pwd, destination);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (CipherException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String getWalletPath() {
        return UserDataStore.GetUserInfo().getUserId() + lanvoraKey;
    }

    public static Credentials GetKeyPair() {
        return credentials;
    }

    /**
     * The password is used only when nothing is cached; once credentials are cached, they are
     * returned whatever pwd is.
     */
    public static Credentials GetKeyPair(String pwd) {

        if (credentials != null) {
            return credentials;
        }

        File destination = new File(context.getFilesDir(), getWalletPath());
        try {
            return credentials = WalletUtils.loadCredentials(pwd, destination);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (CipherException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static int CreateWallet(String password) {
        String mnemonic = JZWalletUtil.generateMnemonic();

        if (!JZWalletUtil.isValidMnemonic(mnemonic)) {
            return CODE_ERROR_MNEMONIC;
        }
        // The seed is made from the mnemonic with no passphrase. The key is then found by deriving
        // PATH relative to the master key and taking child 0 below it, and only its private key
        // bytes are kept. The mnemonic itself is neither stored nor returned.
        byte[] seedBytes = JZMnemonicUtil.generateSeed(mnemonic, null);
        DeterministicKey ret = HDKeyDerivation.createMasterPrivateKey(seedBytes);


        ECKeyPair ecKeyPair = ECKeyPair.create(new DeterministicHierarchy(ret).deriveChild(HDUtils.parsePath(PATH), true, true, new ChildNumber(0)).getPrivKeyBytes());

        return storePrivateKey(ecKeyPair, password);
    }

    private static final String PATH = "M/44H/486H/0H/0";
    /**
     * scrypt cost parameters n and p for Wallet.create; a larger n makes both encrypting and
     * loading the file slower.
     */
    private static final int N_STANDARD = 16384;
    private static final int P_STANDARD = 1;
    private static Context context;
    private static Credentials credentials;

    public static void Init(Context context) {
        WalletManagerService.context = context;
    }

    public static boolean HasWallet() {
        return FileUtil.IsFileExist(context.getFilesDir(), getWalletPath());
    }

    public static int ImportPrivateKey(String privateKey, String password) {

        // The key is checked before the password, so an invalid key reports CODE_ERROR_PRIVATEKEY
        // even when the password is empty.
        if (!JZWalletUtil.isValidPrivateKey(privateKey)) {
            return CODE_ERROR_PRIVATEKEY;
        }
        if (TextUtils.isEmpty(password)) {
            return CODE_ERROR_PASSWORD;
        }
        // Removes an optional 0x prefix and reads the remaining digits as hex.
        ECKeyPair ecKeyPair = ECKeyPair.create(Numeric.toBigIntNoPrefix(Numeric.cleanHexPrefix(privateKey)));
        return storePrivateKey(ecKeyPair, password);
    }

    private static int storePrivateKey(ECKeyPair ecKeyPair, String password) {
        WalletFile aWallet = null;
        try {
            aWallet = Wallet.create(password, ecKeyPair, N_STANDARD, P_STANDARD);
            String keyFile = new ObjectMapper().writeValueAsString(aWallet);

            // The cache is dropped only after a successful write, so the next GetKeyPair loads the
            // new key. A failed write leaves the old cache in place and returns
            // CODE_ERROR_KEYSTORE.
            if (FileUtil.WriteStringToFile(context.getFilesDir(), getWalletPath(), keyFile)) {
                credentials = null;
                return CODE_OK;
            } else {
                return CODE_ERROR_KEYSTORE;
            }
        } catch (Exception e) {
            // Any exception from encryption, serialization or writing maps to CODE_ERROR_UNKNOW.
            return CODE_ERROR_UNKNOW;
        }
    }

    public static void ClearWalletInMemory() {
        credentials = null;
        bindAddress = "";
    }

    public static void ClearWallet() {
        credentials = null;
        FileUtil.DeleteFile(context.getFilesDir(), getWalletPath());
    }

    public static boolean InputFile(String content) {
        // Overwrites the user's wallet file with the given content as is. The cached credentials
        // are dropped so the next GetKeyPair reads the new file.
        if (FileUtil.WriteStringToFile(context.getFilesDir(), getWalletPath(), content)) {
            credentials = null;
            return true;
        }
        return false;
    }
}
