/*
 * Drives the house confirmation and sale flows through the app's screens under Robolectric,
 * checking both what the screens show and what the server's records hold. The helpers build a
 * house up stage by stage. audited adds a house and approves its entry audit. waitingForConfirmers
 * then applies for confirmation and has the back office approve it. answerOnScreen lets the
 * logged-in user agree or refuse on the house screen and waits for the chain result. Each test
 * starts at the stage it needs and switches logins between 13800000001 and 13800000002. unlock
 * must run under the login whose wallet is meant to sign.
 */
package com.lanvora.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.lanvora.R;
import com.lanvora.api.ApiFactory;
import com.lanvora.entity.house.ApplySaleHouseTO;
import com.lanvora.service.WalletManagerService;
import com.lanvora.stub.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


@RunWith(RobolectricTestRunner.class)
public class OwnerRightTest extends OwnerBaseTest {
    /**
     * Fixed private keys, so the wallet addresses derived from them are the same in every run and
     * can be compared with the recorded chain data.
     */
    static final String OWNER_KEY = "1111111111111111111111111111111111111111111111111111111111111111";
    static final String CONFIRMER_KEY = "2222222222222222222222222222222222222222222222222222222222222222";

    /** Imports a key into the logged-in user's wallet and unlocks it, as the wallet screen does. */
    static String unlock(String key) {
        // The same password is given to the import and to the address lookup. The returned address
        // is what tests later match against the confirmer rows and the token owner.
        WalletManagerService.ImportPrivateKey(key, "pw123456");
        return WalletManagerService.GetAddress("pw123456");
    }

    /** One that passed the entry audit (not confirmed yet). */
    long audited() throws Exception {
        // The login comes first, so the house that added creates, and the audit approval that
        // follows, belong to 13800000001.
        login("13800000001");
        long hid = added();
        admin("/admin/house/" + hid + "/audit/approve");
        return hid;
    }

    /** Applied for by its owner, then the back office names the confirmers (?confirmers=...). */
    long waitingForConfirmers(String extra) throws Exception {
        long hid = audited();
        // Asserting errCode 0 here stops a failed application at the helper, instead of letting it
        // surface later as a puzzling back-office error.
        assertEquals(0, ApiFactory.GetHouseApi().ApplyConfirmHouse(hid).execute().body().getErrCode());
        // extra is appended as it stands. With "" the tests find only the owner as a confirmer.
        // With "?confirmers=2" user 2 becomes the second entry of the house's confirmers, which
        // the tests read at index 1.
        admin("/admin/house/" + hid + "/confirm/approve" + extra);
        return hid;
    }

    /** The logged-in confirmer answers on the house screen: agrees (null) or refuses with that reason. */
    void answerOnScreen(long hid, String refusal) {
        // The type argument 2 matches the "type" extra that the rights list puts on its detail
        // intent.
        HouseBaseInfoActivity info = open(HouseBaseInfoActivity.class, hid, 2);
        if (refusal == null) {
            click(info, R.id.signedSuccess);
        } else {
            click(info, R.id.signedRefuse);
            // child picks up the reason editor that the refuse click started, and answer hands its
            // result back to the house screen.
            FillMultiEditActivity reason = child(info, FillMultiEditActivity.class);
            type(reason, R.id.content, refusal);
            answer(info, reason);
        }
        // Waiting for a toast that mentions the chain ends the wait on both chain success and
        // chain failure. Callers then inspect the toast to see which one happened.
        until(() -> info.findViewById(R.id.signedSuccess).getVisibility() == View.GONE && toast().contains("区块链"));
    }

    @Test
    public void applyingForConfirmationWaitsForTheBackOffice() throws Exception {
        long hid = audited();
        HouseBaseInfoActivity first = open(HouseBaseInfoActivity.class, hid, 2);
        assertEquals("未认证", text(first, R.id.auditStatus));
        assertEquals("申请认证", text(first, R.id.applyConfirmBtn));
        click(first, R.id.applyConfirmBtn);
        // The button is disabled once the request is under way, so the test waits on that state
        // instead of a fixed delay.
        until(() -> !first.findViewById(R.id.applyConfirmBtn).isEnabled());
        assertEquals("申请认证成功!", toast());
        assertEquals("等待写入", text(first, R.id.applyConfirmBtn));
        // After a successful application the house record holds confirmStatus 1, before the back
        // office has acted.
        assertEquals(1, house(hid).path("confirmStatus").asInt());

        // The back office approves and names user 2 as a confirmer, which makes the confirmer
        // buttons appear on the owner's screen.
        admin("/admin/house/" + hid + "/confirm/approve?confirmers=2");
        HouseBaseInfoActivity info = open(HouseBaseInfoActivity.class, hid, 2);
        assertEquals("等待确认", text(info, R.id.auditStatus));
        // the owner is one of the confirmers
        assertEquals(View.VISIBLE, info.findViewById(R.id.signedSuccess).getVisibility());

        // refused by the back office: the owner may apply again
        long other = audited();
        ApiFactory.GetHouseApi().ApplyConfirmHouse(other).execute();
        admin("/admin/house/" + other + "/confirm/reject");
        info = open(HouseBaseInfoActivity.class, other, 2);
        assertEquals("认证失败", text(info, R.id.auditStatus));
        assertEquals("申请认证", text(info, R.id.applyConfirmBtn));
        // a house still under the entry audit, or already applied for, is refused
        assertEquals("房源已申请认证", ApiFactory.GetHouseApi().ApplyConfirmHouse(hid).execute().body().getErrMsg());
        // added() creates a fresh house that never passed the entry audit, so it is refused for a
        // different reason.
        assertEquals("房源未通过审核，不能申请认证", ApiFactory.GetHouseApi().ApplyConfirmHouse(added()).execute().body().getErrMsg());
    }

    @Test
    public void myRightsListTheHousesIAmAskedToConfirm() throws Exception {
        login("13800000002");
        // The screen is built before any house names user 2, so no activity may start from it at
        // first.
        ActivityController<RightEmptyActivity> screen = Robolectric.buildActivity(RightEmptyActivity.class).setup();
        RightEmptyActivity empty = screen.get();
        idle(300);
        // The 300 ms idle gives the screen time to finish its lookup, so this null proves an empty
        // result and not a lookup still in flight.
        assertNull(shadowOf(empty).getNextStartedActivity());

        // waitingForConfirmers logs in 13800000001 internally, so user 2 must log in again before
        // returning to the screen.
        long hid = waitingForConfirmers("?confirmers=2");
        login("13800000002");
        // back on the screen, it looks again
        screen.pause().resume();
        until(() -> shadowOf(empty).peekNextStartedActivity() != null);
        MyRightActivity rights = open(MyRightActivity.class, next(empty, MyRightActivity.class));
        View list = rights.findViewById(R.id.houseList);
        rows(list, 1);
        assertEquals("等待确认", text(row(list, 0), R.id.statusView));
        ViewGroup tabs = rights.findViewById(R.id.indicator);
        // Tab 2 lists no rows and tab 1 lists the house again; the 1500 ms idles let each tab's
        // reload finish before rows counts.
        tabs.getChildAt(2).performClick();
        idle(1500);
        rows(list, 0);
        tabs.getChildAt(1).performClick();
        idle(1500);
        rows(list, 1);
        row(list, 0).performClick();
        Intent detail = next(rights, HouseBaseInfoActivity.class);
        assertEquals(hid, detail.getLongExtra("houseId", 0));
        // A row click opens the house screen with the same type 2 that the tests pass to open.
        assertEquals(2, detail.getIntExtra("type", 0));
    }

    @Test
    public void confirmersSignOnChainAndTheTokenIsMinted() throws Exception {
        long hid = waitingForConfirmers("?confirmers=2");
        login("13800000002");
        String confirmer = unlock(CONFIRMER_KEY);
        // The second confirmer signs first. The house stays unconfirmed until the owner also signs
        // below.
        answerOnScreen(hid, null);
        assertEquals("写入区块链成功...", toast());
        // Index 1 is user 2's entry, because the back office was given confirmers=2. It records
        // status 6 and the signing wallet's address.
        ObjectNode row = (ObjectNode) house(hid).path("confirmers").get(1);
        assertEquals(6, row.path("status").asInt());
        assertEquals(confirmer, row.path("address").asText());
        HouseBaseInfoActivity info = open(HouseBaseInfoActivity.class, hid, 2);
        assertEquals("已确认", text(info, R.id.auditStatus));
        assertEquals(View.GONE, info.findViewById(R.id.signedSuccess).getVisibility());

        login("13800000001");
        String owner = unlock(OWNER_KEY);
        answerOnScreen(hid, null);
        // Only after the owner also signs does the house reach confirmStatus 6 and get a token.
        assertEquals(6, house(hid).path("confirmStatus").asInt());
        ObjectNode token = st.find("houseTokens", "tokenId", house(hid).path("token").asText());
        // The token record stores its owner as bare hex. Decoding the owner's Bech32 address gives
        // "0x…", and substring(2) removes the "0x".
        assertEquals(org.web3j.crypto.bech32.Bech32.addressDecodeHex(owner).substring(2), token.path("owner").asText());
        info = open(HouseBaseInfoActivity.class, hid, 2);
        assertEquals("空置中", text(info, R.id.auditStatus));
        assertEquals(View.VISIBLE, info.findViewById(R.id.rightInfoBtn).getVisibility());
        // the certificate names the owner's transaction, the last mined, that minted the token
        HouseRightInfoActivity cert = open(HouseRightInfoActivity.class, new Intent(app, HouseRightInfoActivity.class).putExtra("houseId", hid));
        // The second signHouseConfirm transaction is the owner's, so the certificate is expected
        // to show that hash. until covers the certificate's asynchronous load.
        until(() -> st.where("chainTxs", "function", "signHouseConfirm").get(1).path("hash").asText().equals(text(cert, R.id.txHash)));
    }

    @Test
    public void aRefusalCarriesItsReasonAndFailsTheConfirmation() throws Exception {
        long hid = waitingForConfirmers("?confirmers=2");
        login("13800000002");
        unlock(CONFIRMER_KEY);
        HouseBaseInfoActivity info = open(HouseBaseInfoActivity.class, hid, 2);
        click(info, R.id.signedRefuse);
        FillMultiEditActivity reason = child(info, FillMultiEditActivity.class);
        // Submitting the editor without typing anything produces the empty-reason toast and leaves
        // the house unanswered.
        answer(info, reason);
        assertEquals(" 拒绝理由不能为空", toast());

        answerOnScreen(hid, "不是业主本人");
        // A single refusal moves the house to confirmStatus 5 and stores the reason in the
        // refusing confirmer's comment.
        assertEquals(5, house(hid).path("confirmStatus").asInt());
        assertEquals("不是业主本人", house(hid).path("confirmers").get(1).path("comment").asText());
        login("13800000001");
        info = open(HouseBaseInfoActivity.class, hid, 2);
        assertEquals("认证失败", text(info, R.id.auditStatus));
        assertEquals("申请认证", text(info, R.id.applyConfirmBtn));
    }

    @Test
    public void onlyANamedConfirmerWithItsOwnUnlockedWalletConfirms() throws Exception {
        // With no confirmers named, only the owner may confirm, so user 2 is refused below even
        // with an unlocked wallet.
        long hid = waitingForConfirmers("");
        // a locked wallet: asked to unlock first
        login("13800000002");
        HouseBaseInfoActivity info = open(HouseBaseInfoActivity.class, hid, 2);
        click(info, R.id.signedSuccess);
        // No wallet has been unlocked under this login yet, so the click stops at an unlock dialog
        // before any request is sent.
        assertEquals("请先解锁秘钥", text(dialog(), R.id.msg));

        // not a confirmer of this house
        unlock(CONFIRMER_KEY);
        info = open(HouseBaseInfoActivity.class, hid, 2);
        click(info, R.id.signedSuccess);
        idle(500);
        assertEquals("您不是该房源的确认人", toast());

        // the owner signs with another wallet than the one bound: the node reverts the transaction
        login("13800000001");
        unlock(OWNER_KEY);
        // The record is added while holding this object's lock, so it does not interleave with
        // other code that synchronizes on it.
        synchronized (st) {
            // Binds user 1 to an address other than the one OWNER_KEY yields. The owner's
            // signature then fails on chain, as the failure toast shows.
            st.table("wallets").add(StandInServer.M.createObjectNode().put("userId", 1).put("status", 6)
                    .put("address", "lat1agwv928zlp9zq7n38s3cj8rwjw7zm4fqr7l2g8"));
        }
        answerOnScreen(hid, null);
        assertTrue(toast(), toast().startsWith("写入区块链失败:"));
        // After the failed write the owner's confirmer entry and the house both stay at status 3.
        assertEquals(3, house(hid).path("confirmers").get(0).path("status").asInt());
        assertEquals(3, house(hid).path("confirmStatus").asInt());
    }

    @Test
    public void anOwnerAppliesToSellAConfirmedHouse() throws Exception {
        login("13800000002");
        // House 6 of the fixed data is opened under 13800000002 and has its sell button available.
        HouseBaseInfoActivity info = open(HouseBaseInfoActivity.class, 6, 2);
        click(info, R.id.applySellBtn);
        HouseApplySaleActivity sale = open(HouseApplySaleActivity.class, next(info, HouseApplySaleActivity.class));
        type(sale, R.id.price, "3000000");
        // A deposit equal to the price is refused; the check comes before the proof-image check.
        type(sale, R.id.deposit, "3000000");
        click(sale, R.id.sureBtn);
        assertEquals("佣金不能大于等于价格", toast());
        type(sale, R.id.deposit, "50000");
        click(sale, R.id.sureBtn);
        assertEquals("请上传物业证明", toast());
        pick(sale, 1);
        click(sale, R.id.delegateBar);
        // wheel(0) selects the first delegate option, which is stored as delegateType 1.
        wheel(0);
        click(sale, R.id.sureBtn);
        assertEquals("请同意委托销售协议", toast());
        click(sale, R.id.delegateCb);
        click(sale, R.id.sureBtn);
        until(sale::isFinishing);
        assertEquals("申请出售成功!", toast());
        ObjectNode h = house(6);
        assertEquals(6, h.path("status").asInt());
        // The price entered as 3000000 is stored multiplied by 100: 3000000 × 100 = 300000000.
        assertEquals(300000000L, h.path("price").asLong());
        assertEquals(1, h.path("delegateType").asInt());
        assertEquals(1, h.path("sellImages").size());
        info = open(HouseBaseInfoActivity.class, 6, 2);
        assertEquals("出售审核中", text(info, R.id.auditStatus));

        // The comment parameter is the percent-encoded rejection reason that the next screen shows
        // after "原因:".
        admin("/admin/house/6/sale/reject?comment=%E4%BB%B7%E6%A0%BC%E8%BF%87%E9%AB%98");
        info = open(HouseBaseInfoActivity.class, 6, 2);
        assertEquals("出售失败,原因:价格过高", text(info, R.id.reason));
        assertEquals("重新申请出售", text(info, R.id.applySellBtn));
        // Once the sale has been rejected, approving it again returns the back office's "not under
        // sale audit" error.
        admin("/admin/house/6/sale/approve", "房源不在出售审核中");
        ApplySaleHouseTO again = new ApplySaleHouseTO();
        again.setHouseId(6);
        again.setPrice(2800000);
        again.setDeposit(50000);
        // Re-applying through the API puts the house back under sale audit, so the approval that
        // follows succeeds.
        assertEquals(0, ApiFactory.GetHouseApi().ApplySaleHouse(again).execute().body().getErrCode());
        admin("/admin/house/6/sale/approve");
        info = open(HouseBaseInfoActivity.class, 6, 2);
        assertEquals("出售中", text(info, R.id.auditStatus));

        // a house not confirmed yet cannot be sold
        long hid = audited();
        sale = open(HouseApplySaleActivity.class, new Intent(app, HouseApplySaleActivity.class).putExtra("houseId", hid));
        type(sale, R.id.price, "100");
        type(sale, R.id.deposit, "10");
        pick(sale, 1);
        click(sale, R.id.sureBtn);
        // The wait is on a toast containing "认证" because the refusal comes back asynchronously
        // from the server.
        until(() -> toast().contains("认证"));
        assertEquals("房源未完成认证，不能出售", toast());
        // After the refusal the sale screen stays open, so the owner can correct the request.
        assertFalse(sale.isFinishing());
    }

    @Test
    public void theRightCertificateReadsTheTokenFromTheChain() throws Exception {
        // The owner is the only confirmer here, so one answer mints the token. audited left
        // 13800000001 logged in for unlock.
        long hid = waitingForConfirmers("");
        String owner = unlock(OWNER_KEY);
        answerOnScreen(hid, null);
        HouseRightInfoActivity cert = open(HouseRightInfoActivity.class, new Intent(app, HouseRightInfoActivity.class).putExtra("houseId", hid));
        until(() -> !text(cert, R.id.owner).isEmpty());
        assertEquals(house(hid).path("token").asText(), text(cert, R.id.token));
        assertEquals(owner, text(cert, R.id.owner));
        assertEquals("澜沃花园", text(cert, R.id.estateName));
        assertEquals("广州市天河区花城大道18号6栋", text(cert, R.id.detailAddress));
        assertEquals("3室2厅1卫", text(cert, R.id.layout));
        assertEquals("35%", text(cert, R.id.greeningRatio));
        assertEquals("280000㎡", text(cert, R.id.areaCovered));
        // Only one signHouseConfirm transaction exists in this test, so index 0 is the minting
        // one.
        assertEquals(st.where("chainTxs", "function", "signHouseConfirm").get(0).path("hash").asText(), text(cert, R.id.txHash));

        // a house without a token
        HouseRightInfoActivity none = open(HouseRightInfoActivity.class, new Intent(app, HouseRightInfoActivity.class).putExtra("houseId", 3L));
        assertEquals("该房源尚未完成数字认证", toast());
        assertEquals("", text(none, R.id.token));
        // The copy button is clicked with an empty token, and the test passes only if that throws
        // nothing.
        none.findViewById(R.id.copyBtn).performClick();
    }
}
