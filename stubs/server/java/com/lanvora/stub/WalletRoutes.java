// Stand-in for the backend's calls for the wallet (WalletApi, RightApi key-file custody).
package com.lanvora.stub;

public class WalletRoutes {
    static void register(StandInServer s) {
    }
}
