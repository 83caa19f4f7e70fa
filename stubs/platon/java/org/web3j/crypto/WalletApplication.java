// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): picks the bech32 prefix of addresses for the network.
package org.web3j.crypto;

public class WalletApplication {
    /** Human-readable part of bech32 addresses: "lat" on MAINNET. */
    static String hrp = "lat";

    public static void init(String network, long chainId, String chainName) {
        hrp = "MAINNET".equals(network) ? "lat" : "lax";
    }
}
