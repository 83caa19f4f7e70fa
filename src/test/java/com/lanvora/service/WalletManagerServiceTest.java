/*
 * Tests WalletManagerService through its static methods. The tests cover creating and importing a
 * wallet under a password, reloading its key pair, and signing contract calls that PlatonApi sends
 * to the node served by StandIn. setUp stores a user with id 1 in UserDataStore and clears the
 * wallet, so each test starts without one.
 */
package com.lanvora.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanvora.StandIn;
import com.lanvora.api.PlatonApi;
import com.lanvora.data.UserDataStore;
import com.lanvora.entity.ContractInfoTO;
import com.lanvora.entity.Status;
import com.lanvora.entity.user.UserInfoTO;
import com.lanvora.stub.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.web3j.crypto.bech32.Bech32;

@RunWith(RobolectricTestRunner.class)
public class WalletManagerServiceTest {
    private static final String KEY = "4646464646464646464646464646464646464646464646464646464646464646";

    @Before
    public void setUp() {
        UserInfoTO user = new UserInfoTO();
        user.setUserId(1);
        UserDataStore.SetUserInfo(user);
        WalletManagerService.ClearWallet();
    }

    @Test
    public void createdWalletReloadsOnlyWithItsPassword() {
        // A wrong password makes ReloadKeyPair return null, although the wallet exists.
        assertEquals(WalletManagerService.CODE_OK, WalletManagerService.CreateWallet("Abc12345"));
        assertTrue(WalletManagerService.HasWallet());
        assertNull(WalletManagerService.ReloadKeyPair("wrong-password"));
        String address = WalletManagerService.GetAddress("Abc12345");
        // The "lat1" prefix is the Bech32 human-readable part "lat" followed by the separator "1".
        assertTrue(address.startsWith("lat1"));
        // a second wallet gets another key
        WalletManagerService.CreateWallet("Abc12345");
        // The second CreateWallet replaces the first, so the reloaded pair carries a new address.
        assertNotEquals(address, WalletManagerService.ReloadKeyPair("Abc12345").getAddress());
    }

    @Test
    public void importedKeyGivesItsBech32Address() {
        // "xyz" is not a hex key, so it is refused before the password is checked. An empty
        // password is refused even with a valid key, and a "0x" prefix on the key is accepted.
        assertEquals(WalletManagerService.CODE_ERROR_PRIVATEKEY, WalletManagerService.ImportPrivateKey("xyz", "pw"));
        assertEquals(WalletManagerService.CODE_ERROR_PASSWORD, WalletManagerService.ImportPrivateKey(KEY, ""));
        assertEquals(WalletManagerService.CODE_OK, WalletManagerService.ImportPrivateKey("0x" + KEY, "pw"));
        // keccak(public key of 0x46..46)[12:] is 0x9d8a62f656a8d1615c1294fd71e9cfb3e4855a4f
        assertEquals(Bech32.addressEncode("lat", "0x9d8a62f656a8d1615c1294fd71e9cfb3e4855a4f"), WalletManagerService.GetAddress("pw"));
    }

    @Test
    public void signedTransactionsReachTheNodeFromTheWalletsAddress() throws Exception {
        // The node's state is reset so that the count of recorded chainTxs below includes only
        // this test's calls.
        StandInServer server = StandIn.Start();
        server.state.reset();
        WalletManagerService.ImportPrivateKey(KEY, "pw");
        // The key pair is unlocked with the password before any contract call. GetAddress() later
        // reads the address without one.
        WalletManagerService.GetKeyPair("pw");
        ContractInfoTO info = new ContractInfoTO();
        // The contract address and chain id come from the node's own config, so that the signed
        // call matches what the node expects.
        info.setContractAddress(server.state.config("contract").path("contractAddress").asText());
        info.setChainId(server.state.config("contract").path("chainId").asLong());
        info.setNodeUrl(server.url() + "/node");
        PlatonApi.SetContractInfo(info);
        PlatonApi api = new PlatonApi();
        assertTrue(api.HasEnoughGasFee());

        Status first = api.ConfirmerBindWallet(2);
        assertEquals(0, first.getErrCode());
        // Binding the same value twice succeeds both times. That gives two recorded transactions
        // from the wallet's address.
        assertEquals(0, api.ConfirmerBindWallet(2).getErrCode());
        assertEquals(2, server.state.where("chainTxs", "from", WalletManagerService.GetAddress()).size());
        // The first call's hash finds its recorded transaction, whose first argument is the 2 that
        // was passed.
        assertEquals("2", server.state.find("chainTxs", "hash", first.getHash()).path("args").get(0).asText());

        // a signature for another chain is refused
        info.setChainId(7);
        PlatonApi.SetContractInfo(info);
        // After the chain id changes to 7, the node answers the same call with a nonzero error
        // code.
        assertNotEquals(0, api.ConfirmerBindWallet(2).getErrCode());
    }
}
