// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): the V3 keystore JSON layout (scrypt + aes-128-ctr), read and written by Jackson.
package org.web3j.crypto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Holds the V3 keystore JSON that Jackson maps, skipping unknown keys, and that Wallet fills and
 * checks. KdfParams here carries only scrypt fields, unlike web3j, where it is an interface with
 * separate scrypt and PBKDF2 classes.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WalletFile {
    private String address;
    private Crypto crypto;
    private String id;
    private int version;

    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public Crypto getCrypto() { return crypto; }
    public void setCrypto(Crypto crypto) { this.crypto = crypto; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public int getVersion() { return version; }
    public void setVersion(int version) { this.version = version; }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Crypto {
        private String cipher;
        private String ciphertext;
        private CipherParams cipherparams;
        private String kdf;
        private KdfParams kdfparams;
        private String mac;

        public String getCipher() { return cipher; }
        public void setCipher(String cipher) { this.cipher = cipher; }
        public String getCiphertext() { return ciphertext; }
        public void setCiphertext(String ciphertext) { this.ciphertext = ciphertext; }
        public CipherParams getCipherparams() { return cipherparams; }
        public void setCipherparams(CipherParams cipherparams) { this.cipherparams = cipherparams; }
        public String getKdf() { return kdf; }
        public void setKdf(String kdf) { this.kdf = kdf; }
        public KdfParams getKdfparams() { return kdfparams; }
        public void setKdfparams(KdfParams kdfparams) { this.kdfparams = kdfparams; }
        public String getMac() { return mac; }
        public void setMac(String mac) { this.mac = mac; }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CipherParams {
        private String iv;

        public String getIv() { return iv; }
        public void setIv(String iv) { this.iv = iv; }
    }

    /** scrypt parameters. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class KdfParams {
        private int dklen;
        private int n;
        private int p;
        private int r;
        private String salt;

        public int getDklen() { return dklen; }
        public void setDklen(int dklen) { this.dklen = dklen; }
        public int getN() { return n; }
        public void setN(int n) { this.n = n; }
        public int getP() { return p; }
        public void setP(int p) { this.p = p; }
        public int getR() { return r; }
        public void setR(int r) { this.r = r; }
        public String getSalt() { return salt; }
        public void setSalt(String salt) { this.salt = salt; }
    }
}
