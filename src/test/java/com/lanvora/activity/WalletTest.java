/*
 * Drives the wallet screens against the test server, whose admin routes perform the audit steps
 * and whose state the tests read and change under its lock. Helpers set up the shared steps:
 * unlocked logs in the owner and imports KEY, storing its address in a field that later helpers
 * and assertions read. toConfirm takes a bind application through approval and writing, while
 * button and refresh wait for the bind button's text and a settled pull-to-refresh, and menu taps
 * the settings popup. The tests follow login routing, keystore creation, import, unlock, export
 * and clearing, the bind audit from application to on-chain confirmation and key-file delegation,
 * and the loss of an unlocked wallet when the session expires.
 */
package com.lanvora.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanvora.R;
import com.lanvora.api.ApiFactory;
import com.lanvora.api.PlatonApi;
import com.lanvora.component.EditView;
import com.lanvora.data.UserDataStore;
import com.lanvora.service.WalletManagerService;
import com.lanvora.stub.NodeRoutes;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.math.BigInteger;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WalletTest extends AppTest {
    /**
     * A 64-digit hex private key; other keys are derived from it by replacing characters, which
     * keeps the length.
     */
    private static final String KEY = "4646464646464646464646464646464646464646464646464646464646464646";
    private static final String PW = "Abc123456";
    /**
     * Set by unlocked or by the export test and read by toConfirm and the assertions, so unlocked
     * must run before toConfirm.
     */
    private String address;

    /** The owner logged in, with the key imported and unlocked. */
    private void unlocked() {
        login("13800000001", "owner123");
        WalletManagerService.ImportPrivateKey(KEY, PW);
        address = WalletManagerService.GetAddress(PW);
    }

    /** Applies for the bind and takes the audit steps up to the user's confirmation. */
    private void toConfirm() throws Exception {
        // The bind application must succeed with error code 0 before the admin routes move it on.
        // They address application 1, approving it and then marking it written, which leaves it
        // waiting for the user's confirmation.
        assertEquals(0, ApiFactory.GetWalletApi().ApplyBindWallet(address).execute().body().getErrCode());
        admin("/admin/wallet/1/approve");
        admin("/admin/wallet/1/written");
    }

    private static PlatonApi platon() throws Exception {
        // The contract info fetched from the smart contract API is stored through SetContractInfo
        // before the Platon API is handed out for chain calls.
        PlatonApi.SetContractInfo(ApiFactory.GetSmartContractApi().GetContractInfo().execute().body().getData());
        return ApiFactory.GetPlatonApi();
    }

    private static WalletActivity wallet() {
        return open(WalletActivity.class);
    }

    private static void button(Activity a, String expected) {
        // Waits on the text of the bind button, which names the current step of the bind.
        until(() -> expected.equals(text(a, R.id.applyBindBtn)));
    }

    /** Pulls to refresh once the last refresh has settled. */
    private static void refresh(Activity a) {
        SmartRefreshLayout r = a.findViewById(R.id.refresher);
        // Waiting for RefreshState.None means any refresh still running from an earlier call is
        // over before autoRefresh starts a new one.
        until(() -> r.getState() == RefreshState.None);
        r.autoRefresh();
    }

    /** Taps an item of the wallet page's settings menu. */
    private static void menu(Activity a, int id) {
        a.findViewById(R.id.settingBtn).performClick();
        // The settings button opens a popup in its own window, and the last view registered with
        // the shadow window manager is taken as that popup.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(a.getWindowManager())).getViews();
        views.get(views.size() - 1).findViewById(id).performClick();
    }

    @Test
    public void mePageOpensTheWalletForRealNameUsersOnly() {
        login("13800000005", "user1234");
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Clears whatever MainActivity started when it opened, so the null check below reflects
        // only the wallet tap.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.meBtn).performClick();
        // The wallet entry exists only once the me page has been shown.
        until(() -> main.findViewById(R.id.myWalletBtn) != null);
        main.findViewById(R.id.myWalletBtn).performClick();
        // A user without real-name authentication gets this toast, and no screen starts.
        toast("请先进行实名认证！");
        assertNull(shadowOf(main).getNextStartedActivity());

        login("13800000001", "owner123");
        // The same MainActivity is reused after the owner logs in, and the tap now starts
        // WalletActivity.
        main.findViewById(R.id.myWalletBtn).performClick();
        until(() -> shadowOf(main).peekNextStartedActivity() != null);
        next(main, WalletActivity.class);
    }

    @Test
    public void walletRoutesToLoginThenUnlocksTheKeystore() {
        WalletActivity a = wallet();
        // Without a login the wallet first starts PasswordLoginActivity; that intent is kept so
        // results can be delivered back for it.
        Intent loginIntent = next(a, PasswordLoginActivity.class);
        login("13800000001", "owner123");
        // Delivering RESULT_OK for the login request makes the wallet page load again for the
        // owner, who is now logged in.
        shadowOf(a).receiveResult(loginIntent, Activity.RESULT_OK, null);
        // no keystore: the wallet page's apply section
        until(() -> shown(a, R.id.applyPage) && shown(a, R.id.createBtn));

        // a keystore that is not unlocked yet
        WalletManagerService.ImportPrivateKey(KEY, PW);
        // Replaying the login result after the import makes the page check the keystore again,
        // which now needs unlocking.
        shadowOf(a).receiveResult(loginIntent, Activity.RESULT_OK, null);
        assertNotNull(a.findViewById(R.id.unLockBtn));
        type(a, R.id.etPassword, "wrong-pw");
        a.findViewById(R.id.unLockBtn).performClick();
        toast("秘钥密码不正确!");
        // A wrong password leaves the wallet page open.
        assertFalse(a.isFinishing());

        type(a, R.id.etPassword, PW);
        a.findViewById(R.id.unLockBtn).performClick();
        // With the right password the page finishes and starts a fresh WalletActivity, which is
        // opened next to check the main page and the address.
        until(a::isFinishing);
        WalletActivity page = open(WalletActivity.class, next(a, WalletActivity.class));
        assertTrue(shown(page, R.id.mainPage));
        assertFalse(shown(page, R.id.applyPage));
        assertEquals(WalletManagerService.GetAddress(PW), ((EditView) page.findViewById(R.id.addressEd)).GetText());
    }

    @Test
    public void createWalletTakesThePasswordTwice() {
        login("13800000001", "owner123");
        WalletActivity a = wallet();
        until(() -> shown(a, R.id.createBtn));
        a.findViewById(R.id.createBtn).performClick();
        Intent createIntent = next(a, CreateWalletActivity.class);
        CreateWalletActivity c = open(CreateWalletActivity.class, createIntent);

        // Five characters trigger the minimum-length error and the weakest strength, and keep the
        // create button disabled.
        type(c, R.id.mEtPassword, "abc12");
        assertEquals("密码长度不能少于6位", text(c, R.id.mTvPasswordError));
        assertEquals("弱", text(c, R.id.mTvStrength));
        assertFalse(c.findViewById(R.id.mSbtnCreate).isEnabled());
        type(c, R.id.mEtPassword, PW);
        // Once the first field is valid, the error switches to the mismatch message because the
        // repeat field is still empty.
        assertEquals("两次输入的密码不一致", text(c, R.id.mTvPasswordError));
        assertEquals("较强", text(c, R.id.mTvStrength));
        // the watchers compare trimmed text, the create button the text as typed
        type(c, R.id.mEtRepeatPassword, PW + " ");
        assertTrue(c.findViewById(R.id.mSbtnCreate).isEnabled());
        c.findViewById(R.id.mSbtnCreate).performClick();
        // The trailing space passes the watchers but fails the check made on tap, so no wallet is
        // created.
        assertEquals("两次输入的密码不一致", toast());
        assertFalse(WalletManagerService.HasWallet());

        type(c, R.id.mEtRepeatPassword, PW);
        c.findViewById(R.id.mSbtnCreate).performClick();
        assertTrue(c.isFinishing());
        // back on the wallet screen the new keystore waits to be unlocked by its password
        shadowOf(a).receiveResult(createIntent, Activity.RESULT_OK, null);
        assertNotNull(a.findViewById(R.id.unLockBtn));
        // The new keystore opens with PW.
        assertNotNull(WalletManagerService.ReloadKeyPair(PW));
    }

    @Test
    public void importIsRefusedWhenTheKeyIsNotTheBoundOne() throws Exception {
        unlocked();
        toConfirm();
        WalletManagerService.ClearWallet();
        // ClearWallet drops the local keystore while the server still holds the application for
        // address.
        WalletActivity a = wallet();
        // With an application on record, the page asks for the bound key instead of offering to
        // create one.
        until(() -> "请导入已申请绑定的秘钥".equals(text(a, R.id.tip)));
        assertFalse(shown(a, R.id.createBtn));
        a.findViewById(R.id.inputBtn).performClick();
        Intent importIntent = next(a, ImportPrivateKeyActivity.class);

        ImportPrivateKeyActivity other = open(ImportPrivateKeyActivity.class, importIntent);
        // Replacing every '4' with '5' gives another 64-digit key, whose address differs from the
        // applied one.
        type(other, R.id.mEtPrivateKey, KEY.replace('4', '5'));
        type(other, R.id.mEtPassword, PW);
        type(other, R.id.mEtRepeatPassword, PW);
        assertTrue(other.findViewById(R.id.mBtnImport).isEnabled());
        other.findViewById(R.id.mBtnImport).performClick();
        toast("导入失败: 导入的秘钥和绑定的秘钥不一致");
        assertFalse(WalletManagerService.HasWallet());

        // A second import screen is opened from the same intent, this time for the matching key.
        ImportPrivateKeyActivity same = open(ImportPrivateKeyActivity.class, importIntent);
        type(same, R.id.mEtPrivateKey, KEY);
        type(same, R.id.mEtPassword, PW);
        type(same, R.id.mEtRepeatPassword, PW);
        same.findViewById(R.id.mBtnImport).performClick();
        toast("导入成功!");
        assertTrue(same.isFinishing());
        // Returning RESULT_OK brings the first wallet page to its main view, showing the imported
        // address.
        shadowOf(a).receiveResult(importIntent, Activity.RESULT_OK, null);
        assertTrue(shown(a, R.id.mainPage));
        assertEquals(address, ((EditView) a.findViewById(R.id.addressEd)).GetText());
    }

    @Test
    public void overviewShowsBalanceTokensAndBindStatus() throws Exception {
        unlocked();
        // Minting changes server.state, so it is done under the same lock the tests take around
        // every access to that state.
        synchronized (server.state) {
            // Token 1 is minted to address, so the token count reads 1 next to a balance of 10
            // before any bind application.
            NodeRoutes.mint(server.state, BigInteger.ONE, "house 1", address);
        }
        WalletActivity a = wallet();
        until(() -> "10".equals(text(a, R.id.lastLat)) && "1".equals(text(a, R.id.nftNum)));
        assertEquals("申请绑定", text(a, R.id.applyBindBtn));

        synchronized (server.state) {
            // A second token, numbered 10, raises the count to 2 once the page refreshes after the
            // bind application.
            NodeRoutes.mint(server.state, BigInteger.TEN, "house 2", address);
        }
        ApiFactory.GetWalletApi().ApplyBindWallet(address).execute();
        refresh(a);
        until(() -> "2".equals(text(a, R.id.nftNum)));
        button(a, "等待审核");

        // hiding masks the token count, showing restores it
        a.findViewById(R.id.latTip).performClick();
        assertEquals("***", text(a, R.id.nftNum));
        a.findViewById(R.id.latTip).performClick();
        assertEquals("2", text(a, R.id.nftNum));
    }

    @Test
    public void applyingGoesThroughTheAudit() throws Exception {
        unlocked();
        WalletActivity a = wallet();
        button(a, "申请绑定");
        // Applying disables the button and shows the audit tip while the application waits.
        a.findViewById(R.id.applyBindBtn).performClick();
        toast("申请绑定成功!");
        button(a, "等待审核");
        assertFalse(a.findViewById(R.id.applyBindBtn).isEnabled());
        assertTrue(shown(a, R.id.auditTip));
        // a second application while one waits is refused
        assertNotEquals(0, ApiFactory.GetWalletApi().ApplyBindWallet(address).execute().body().getErrCode());

        // The rejection comment is URL-encoded as UTF-8 for the query string, and it comes back as
        // the reason text after the audit-failed prefix.
        admin("/admin/wallet/1/reject?comment=" + java.net.URLEncoder.encode("地址有误", "UTF-8"));
        refresh(a);
        button(a, "重新申请绑定");
        assertEquals("审核不通过：地址有误", text(a, R.id.reason));
        // Reapplying from the rejected state returns to waiting and hides the reason.
        a.findViewById(R.id.applyBindBtn).performClick();
        button(a, "等待审核");
        assertFalse(shown(a, R.id.reason));

        // The admin steps still address application 1 after the reapplication: approval shows the
        // writing step, and written shows the enabled confirm button.
        admin("/admin/wallet/1/approve");
        refresh(a);
        button(a, "写入绑定中");
        admin("/admin/wallet/1/written");
        refresh(a);
        button(a, "确认绑定");
        assertTrue(a.findViewById(R.id.applyBindBtn).isEnabled());
    }

    @Test
    public void confirmingBindsTheWalletOnChain() throws Exception {
        unlocked();
        toConfirm();
        // a chain confirmation before the user's confirmation on the server binds nothing
        assertEquals(0, platon().ConfirmerBindWallet(2).getErrCode());

        WalletActivity a = wallet();
        // Only the user's confirmation through the button completes the bind, and its toast says
        // the chain data is still syncing.
        button(a, "确认绑定");
        a.findViewById(R.id.applyBindBtn).performClick();
        toast("确认绑定成功, 等待区块链数据同步!");
        synchronized (server.state) {
            // After the confirmation, two chain transactions from address are on record in the
            // server state.
            assertEquals(2, server.state.where("chainTxs", "from", address).size());
        }
        refresh(a);
        // Once the wallet is bound, the button offers to delegate the key file.
        button(a, "托管秘钥文件");
    }

    @Test
    public void keyFileIsDelegatedDeletedAndDownloaded() throws Exception {
        unlocked();
        // delegating needs a bound wallet
        WalletActivity a = wallet();
        // Before any bind, the delegate menu item is refused with a toast.
        menu(a, R.id.delegateFile);
        toast("请先绑定钱包");

        toConfirm();
        // Here the user's confirmation goes through the wallet API and then the chain confirmation
        // through platon, in that order, instead of through the button.
        assertEquals(0, ApiFactory.GetWalletApi().UserConfirmBindWallet().execute().body().getErrCode());
        assertEquals(0, platon().ConfirmerBindWallet(2).getErrCode());
        refresh(a);
        button(a, "托管秘钥文件");
        // The button toggles between delegate and delete. Tapping it three times leaves a
        // delegated file on the server for the download below.
        a.findViewById(R.id.applyBindBtn).performClick();
        toast("托管成功");
        button(a, "删除托管文件");
        a.findViewById(R.id.applyBindBtn).performClick();
        toast("删除成功");
        button(a, "托管秘钥文件");
        a.findViewById(R.id.applyBindBtn).performClick();
        button(a, "删除托管文件");

        // on a device without the keystore, the delegated one is downloaded and unlocked
        WalletManagerService.ClearWallet();
        WalletActivity b = wallet();
        // With no local keystore and a delegated file on the server, the page offers a download.
        until(() -> shown(b, R.id.downloadWallet));
        b.findViewById(R.id.downloadWallet).performClick();
        toast("下载成功！");
        type(b, R.id.etPassword, PW);
        b.findViewById(R.id.unLockBtn).performClick();
        until(b::isFinishing);
        // The downloaded and unlocked keystore holds the same address as the imported key.
        assertEquals(address, WalletManagerService.GetAddress());
    }

    @Test
    public void exportShowsThePrivateKeyAfterThePassword() {
        login("13800000001", "owner123");
        // Puts a 0 in front of the last 63 digits, giving a 64-digit key with a leading zero that
        // the export must keep.
        String key = "0" + KEY.substring(1);
        WalletManagerService.ImportPrivateKey(key, PW);
        address = WalletManagerService.GetAddress(PW);
        WalletActivity a = wallet();
        menu(a, R.id.outputPrivateKey);
        ExportWalletActivity e = open(ExportWalletActivity.class, next(a, ExportWalletActivity.class));
        type(e, R.id.etPassword, "wrong-pw");
        e.findViewById(R.id.unLockBtn).performClick();
        toast("秘钥密码不正确!");
        // A wrong password keeps the key page hidden.
        assertFalse(shown(e, R.id.keyPage));

        type(e, R.id.etPassword, PW);
        e.findViewById(R.id.unLockBtn).performClick();
        until(() -> shown(e, R.id.keyPage));
        assertEquals(key, text(e, R.id.privateKey));
        // all 64 digits, the leading 0 too: the key imports back to the same address
        WalletManagerService.ClearWallet();
        // ImportPrivateKey returns 0 when the shown key is accepted.
        assertEquals(0, WalletManagerService.ImportPrivateKey(text(e, R.id.privateKey), PW));
        assertEquals(address, WalletManagerService.GetAddress(PW));
    }

    @Test
    public void anExpiredSessionForgetsTheUnlockedWallet() throws Exception {
        login("13800000002", "owner123");
        // This account gets its own keystore from a different key before the owner logs in and
        // unlocks KEY.
        WalletManagerService.ImportPrivateKey(KEY.replace('4', '5'), PW);
        unlocked();
        synchronized (st) {
            // Emptying st.tokens under the lock on st invalidates the login, so the next wallet
            // request is answered as expired.
            st.tokens.clear();
        }
        // Opening the wallet with the invalid session gives the expired toast.
        wallet();
        toast("登录已过期，请重新登录！");
        // the next user, signed in without a restart, gets the unlock page of their own key file
        PurchaseTest.signIn("13800000002", "owner123", UserDataStore.OwnerMePage);
        WalletActivity b = wallet();
        // The page asks to unlock that account's keystore instead of showing the main page that
        // the previous owner left unlocked.
        assertNotNull(b.findViewById(R.id.unLockBtn));
        assertFalse(shown(b, R.id.mainPage));
    }

    @Test
    public void clearingTheWalletStartsOver() {
        unlocked();
        WalletActivity a = wallet();
        // The clear item removes the keystore and finishes the page, which starts a new
        // WalletActivity.
        menu(a, R.id.clearWalletBtn);
        assertFalse(WalletManagerService.HasWallet());
        assertTrue(a.isFinishing());
        WalletActivity again = open(WalletActivity.class, next(a, WalletActivity.class));
        // With no keystore, the new page is back at the apply section with the create button.
        until(() -> shown(again, R.id.applyPage) && shown(again, R.id.createBtn));
    }
}
