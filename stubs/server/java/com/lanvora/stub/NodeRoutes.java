// Stand-in for the backend's calls for the PlatON node the wallet talks to (JSON-RPC platon_* at /node).
package com.lanvora.stub;

public class NodeRoutes {
    static void register(StandInServer s) {
    }
}
