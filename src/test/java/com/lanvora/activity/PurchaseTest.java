/*
 * Tests purchases from the agent's proposal through payment, back-office checks and the owner's
 * on-chain transfer of the house token, then earnings and evaluations. Static helpers replay
 * earlier steps through direct API calls. ok asserts errCode 0 and returns the data; err returns
 * the message. With them, purchase builds a purchase already advanced past a chosen status, and
 * rights and sold add the token and the finished transfer. Screen helpers drive Robolectric
 * activities and feed results back through receiveResult. Every API call acts as whichever user
 * signIn set last, so the order of sign-ins and calls matters.
 */
package com.lanvora.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.lanvora.R;
import com.lanvora.StandIn;
import com.lanvora.adapter.HousePurchaseAdapter;
import com.lanvora.api.ApiFactory;
import com.lanvora.api.PlatonApi;
import com.lanvora.component.EditView;
import com.lanvora.component.RateBar;
import com.lanvora.data.UserDataStore;
import com.lanvora.entity.AddPurchaseContractTO;
import com.lanvora.entity.EvaluateTO;
import com.lanvora.entity.PurchaseConfirmTO;
import com.lanvora.entity.PurchasePayTO;
import com.lanvora.entity.Response;
import com.lanvora.entity.VersionInfoTO;
import com.lanvora.entity.user.LoginInfoTO;
import com.lanvora.service.WalletManagerService;
import com.lanvora.stub.NodeRoutes;
import com.lanvora.stub.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.web3j.crypto.bech32.Bech32;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/** Purchases from the agent's proposal to the house-right transfer, earnings and evaluations. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest extends AppTest {
    /**
     * A fixed key, so the owner's wallet address, and with it the token owner, is the same in
     * every run.
     */
    private static final String KEY = "4646464646464646464646464646464646464646464646464646464646464646";
    private static final String BUYER_HEX = "1111111111111111111111111111111111111111";
    /**
     * The buyer's address is encoded from BUYER_HEX with a "0x" prefix. The chain record later
     * stores the bare BUYER_HEX form.
     */
    private static final String BUYER = Bech32.addressEncode("lat", "0x" + BUYER_HEX);

    // ---- the app's calls for steps another test already took through the screens ----

    static <T> T ok(Call<Response<T>> call) throws IOException {
        Response<T> r = call.execute().body();
        // The server's errMsg is the assertion message, so a failed replayed step reports the
        // server's reason.
        assertEquals(r.getErrMsg(), 0, r.getErrCode());
        return r.getData();
    }

    static String err(Call<? extends Response<?>> call) throws IOException {
        // Returns the message without checking errCode; tests compare it against the expected
        // refusal text.
        return call.execute().body().getErrMsg();
    }

    static void signIn(String phone, String password, int role) throws IOException {
        LoginInfoTO to = new LoginInfoTO();
        to.setClient("android");
        to.setLoginName(phone);
        to.setVerifyOrPwd(password);
        to.setLoginType("password");
        // The login result is stored as the current user before the role is switched, and every
        // later API call runs as this user.
        UserDataStore.SetUserInfo(ok(ApiFactory.GetUserApi().Login(to)));
        UserDataStore.SwitchRole(role);
    }

    static void agent(long id) throws IOException {
        // The phone number is built by concatenation: id 4 gives 13800000004. Only a one-digit id
        // yields an 11-digit number.
        signIn("1380000000" + id, "agent123", 3);
    }

    static void owner() throws IOException {
        signIn("13800000001", "owner123", 2);
    }

    static void customer() throws IOException {
        signIn("13800000005", "user1234", 2);
    }

    void admin(long purchaseId, String step) throws IOException {
        admin("/admin/purchase/" + purchaseId + "/" + step);
    }

    static AddPurchaseContractTO proposal(long houseId, long customerId) {
        AddPurchaseContractTO to = new AddPurchaseContractTO();
        to.setHouseId(houseId);
        to.setCustomerId(customerId);
        // The price and deposit are stored multiplied by 100: 5200000 becomes 520000000 and 300000
        // becomes 30000000, as the proposal test checks.
        to.setTotalPrice(5200000);
        to.setDeposit(300000);
        return to;
    }

    static PurchasePayTO payment(long id, int type) {
        PurchasePayTO to = new PurchasePayTO();
        to.setPurchaseId(id);
        to.setPayType(type);
        to.setCaptureImgUrl("http://127.0.0.1/shot.png");
        return to;
    }

    static PurchaseConfirmTO confirm(long id, int status, String reason) {
        PurchaseConfirmTO to = new PurchaseConfirmTO();
        to.setPurchaseId(id);
        to.setConfirmStatus(status);
        to.setErrMsg(reason);
        return to;
    }

    /** Customer 5 binds the agent, who proposes house 3 of owner 1 (520万, 30万 deposit); moved on up to status. */
    long purchase(long agentId, int status) throws IOException {
        customer();
        // The customer binds the agent first; without that, AddPurchase refuses with "not your
        // customer".
        ApiFactory.GetChatApi().AddAgent(agentId).execute();
        agent(agentId);
        ok(ApiFactory.GetFinancialApi().AddPurchase(proposal(3, 5)));
        List<ObjectNode> all = st.table("purchases");
        // The purchase just created is the last record in the table, and its id is read from
        // there.
        long id = all.get(all.size() - 1).path("purchaseId").asLong();
        if (status >= 6) {
            owner();
            ok(ApiFactory.GetFinancialApi().OwnerConfirmSale(confirm(id, 6, "")));
        }
        if (status >= 8) {
            customer();
            ok(ApiFactory.GetFinancialApi().CustomerPayMoney(payment(id, 1)));
        }
        if (status >= 10) admin(id, "confirm-deposit");
        // This payment runs as the customer signed in for the deposit step, because no other
        // signIn comes between them.
        if (status >= 12) ok(ApiFactory.GetFinancialApi().CustomerPayMoney(payment(id, 2)));
        if (status >= 20) {
            admin(id, "confirm-pay");
            admin(id, "propose-transfer");
        }
        return id;
    }

    /** Owner 1 holds house 3's token in the wallet of KEY (unlocked); the buyer has a bound wallet when bound is set. */
    void rights(boolean bound) throws IOException {
        owner();
        WalletManagerService.ImportPrivateKey(KEY, "pw");
        // Called for its effect of loading the key pair into memory. After ClearWalletInMemory, a
        // test repeats the call to get past the unlock dialog.
        WalletManagerService.GetKeyPair("pw");
        // Mints token 9003 to the wallet just imported, so the owner really holds it when the
        // transfer is signed.
        NodeRoutes.mint(st, BigInteger.valueOf(9003), "海珠湾小区 2栋0602", WalletManagerService.GetAddress());
        st.find("houses", "hid", 3).put("token", "9003");
        // The buyer (user 5) gets a bound wallet only when bound is set. Without one, the owner's
        // confirmation fails on chain.
        if (bound) st.table("wallets").add(StandInServer.M.createObjectNode().put("userId", 5).put("address", BUYER).put("status", 6));
    }

    /** A purchase through agentId that the owner's transfer on chain finished. */
    void sold(long agentId) throws IOException {
        purchase(agentId, 20);
        rights(true);
        // The contract info is loaded from the server before the direct chain call, which needs
        // it.
        PlatonApi.SetContractInfo(ok(ApiFactory.GetSmartContractApi().GetContractInfo()));
        VersionInfoTO v = ok(ApiFactory.GetRightApi().OwnerConfirmTransferNFT(3));
        // The token and version come from the server's answer at 455 and are passed unchanged into
        // the chain call.
        assertEquals(0, ApiFactory.GetPlatonApi().OwnerConfirmTransfer(new BigInteger(v.getToken()),
                BigInteger.valueOf(v.getVersion()), BigInteger.valueOf(2), "").getErrCode());
    }

    // ---- screens ----

    static HousePurchaseDetailActivity detail(long id) {
        Intent it = new Intent(RuntimeEnvironment.getApplication(), HousePurchaseDetailActivity.class).putExtra("purchaseId", id);
        HousePurchaseDetailActivity d = open(HousePurchaseDetailActivity.class, it);
        // The status text is empty until the detail has loaded, so waiting on it makes every later
        // read see loaded data.
        until(() -> !text(d, R.id.statusView).isEmpty());
        return d;
    }

    static void layout(View v) {
        // Measures and lays out at a fixed 1080 by 6000 pixels, so child views get real sizes and
        // positions before rows are read.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 6000);
    }

    /** The first list under root whose adapter is of the given type. */
    static RecyclerView list(View root, Class<?> adapter) {
        // The search is depth first in child order and returns the first match. It returns null
        // when no list under root has such an adapter.
        if (root instanceof RecyclerView && adapter.isInstance(((RecyclerView) root).getAdapter())) return (RecyclerView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) root).getChildAt(i), adapter);
            if (found != null) return found;
        }
        return null;
    }

    /** Clicks button of screen a, fills the reason on the screen it opens and brings the answer back. */
    static void reason(Activity a, int button, Class<? extends Activity> screen, int editor, int submit, String text) {
        a.findViewById(button).performClick();
        Intent it = shadowOf(a).getNextStartedActivity();
        // The reason screen is built from the exact intent the click started, so it receives the
        // extras the detail screen sent.
        Activity r = Robolectric.buildActivity(screen, it).setup().get();
        ((EditText) r.findViewById(editor)).setText(text);
        r.findViewById(submit).performClick();
        // The result code is 0 and the reason screen's result intent is passed along. The detail
        // screen then submits the reason.
        shadowOf(a).receiveResult(it, 0, shadowOf(r).getResultIntent());
    }

    /** Clicks the pay button, picks a screenshot on the image screen and brings it back. */
    void pay(Activity d, int button) throws IOException {
        d.findViewById(button).performClick();
        Intent it = shadowOf(d).getNextStartedActivity();
        SelectImgActivity sel = Robolectric.buildActivity(SelectImgActivity.class, it).setup().get();
        // The permission is granted before the add button is clicked, so the image screen goes on
        // to its picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        sel.findViewById(R.id.addImgBtn).performClick();
        // Idling runs the queued work, so the picker intent exists when getNextStartedActivity
        // reads it at 504.
        shadowOf(Looper.getMainLooper()).idle();
        File shot = File.createTempFile("shot", ".png");
        // The screenshot's bytes are copied from the "house-3.png" entry of st.files into a temp
        // file, because the picker result must be a file URI.
        Files.write(shot.toPath(), st.files.get("house-3.png"));
        shadowOf(sel).receiveResult(shadowOf(sel).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        sel.findViewById(R.id.sureBtn).performClick();
        // The image screen's result intent goes back to the detail screen, which then uploads the
        // screenshot and submits the payment.
        shadowOf(d).receiveResult(it, Activity.RESULT_CANCELED, shadowOf(sel).getResultIntent());
    }

    /** Clicks tab i of the screen's indicator and lays the pages out. */
    static void tab(Activity a, int i) {
        ((ViewGroup) a.findViewById(R.id.indicator)).getChildAt(i).performClick();
        // Idle, lay out, then idle again, so that pages created by the tab click get sizes and
        // load their lists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        layout(a.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static void tap(View v) {
        // Sends only an ACTION_DOWN at the view's right edge, which is enough for the RateBar to
        // register that star.
        v.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, v.getWidth(), 0, 0));
    }

    // ---- propose a purchase ----

    @Test
    public void agentProposesAPurchaseToHisCustomer() throws Exception {
        customer();
        ok(ApiFactory.GetChatApi().AddAgent(4));
        agent(4);
        AgentCustomerActivity customers = open(AgentCustomerActivity.class);
        RecyclerView friends = customers.findViewById(R.id.memberList);
        until(() -> friends.getAdapter().getItemCount() > 0);
        int f = 0;
        while (!text(row(friends, f), R.id.userName).equals("13800000005")) f++;
        row(friends, f).performClick();
        dialog().findViewById(R.id.proposeContract).performClick();
        Intent it = shadowOf(customers).getNextStartedActivity();
        // Choosing to propose a contract opens the contract screen with the customer's id, 5.
        assertEquals(5, it.getLongExtra("customerId", 0));
        BuyHouseContractActivity buy = open(BuyHouseContractActivity.class, it);
        buy.findViewById(R.id.submitBtn).performClick();
        assertEquals("请选择房源！", toast());

        buy.findViewById(R.id.selectHouseBar).performClick();
        Intent pick = shadowOf(buy).getNextStartedActivity();
        // The contract screen opens the house list in selectMode, so a row click returns the
        // choice instead of opening details.
        assertTrue(pick.getBooleanExtra("selectMode", false));
        HouseListActivity houses = open(HouseListActivity.class, pick);
        RecyclerView rv = houses.findViewById(R.id.houseList);
        until(() -> rv.getAdapter().getItemCount() > 0);
        int i = 0;
        while (!text(row(rv, i), R.id.houseName).equals("海珠湾 3室1厅 满五唯一")) i++;
        row(rv, i).performClick();
        shadowOf(buy).receiveResult(pick, 0, shadowOf(houses).getResultIntent());
        assertEquals("海珠湾小区", text(buy, R.id.estateName));
        assertEquals("2栋0602", text(buy, R.id.roomNo));

        ((EditView) buy.findViewById(R.id.money)).SetText("5200000");
        ((EditView) buy.findViewById(R.id.deposit)).SetText("5200000");
        buy.findViewById(R.id.submitBtn).performClick();
        // A deposit equal to the price is refused. Only the later 300000 deposit lets the proposal
        // through.
        assertEquals("定金不能大于等于售价", toast());
        ((EditView) buy.findViewById(R.id.deposit)).SetText("300000");
        buy.findViewById(R.id.submitBtn).performClick();
        until(() -> toast().equals("创建成功！"));
        assertTrue(buy.isFinishing());
        ObjectNode p = st.find("purchases", "hid", 3);
        // A new proposal starts at purchaseStatus 2, with amounts stored multiplied by 100 and
        // owner 1 taken from house 3.
        assertEquals(2, p.path("purchaseStatus").asInt());
        assertEquals(520000000L, p.path("purchasePrice").asLong());
        assertEquals(30000000L, p.path("purchaseDeposit").asLong());
        assertEquals(5, p.path("customerId").asLong());
        assertEquals(1, p.path("ownerId").asLong());
    }

    @Test
    public void aProposalNeedsABoundCustomerAndAFreeHouseOnSale() throws Exception {
        purchase(4, 2);
        // the contract's house picker leaves out the house that the purchase holds: 5 of the 6 on sale
        rows(open(HouseListActivity.class, new Intent(app, HouseListActivity.class).putExtra("selectMode", true).putExtra("filter", true))
                .findViewById(R.id.houseList), 5);
        assertEquals("该房源已有进行中的交易", err(ApiFactory.GetFinancialApi().AddPurchase(proposal(3, 5))));
        assertEquals("该房源不在出售中", err(ApiFactory.GetFinancialApi().AddPurchase(proposal(6, 5))));
        // user 3 never bound agent 4
        assertEquals("该用户不是您的客户", err(ApiFactory.GetFinancialApi().AddPurchase(proposal(4, 3))));
        customer();
        // Under the customer's login the same proposal fails the agent check first.
        assertEquals("您还不是经纪人", err(ApiFactory.GetFinancialApi().AddPurchase(proposal(4, 5))));
    }

    // ---- purchase lists ----

    @Test
    public void purchasesAreListedForTheAgentTheOwnerAndTheCustomer() throws Exception {
        long id = purchase(4, 6);
        // purchase(4, 6) ends with owner() as its last sign-in, so this list is opened under the
        // owner's login.
        PurchaseListActivity list = open(PurchaseListActivity.class);
        RecyclerView rv = list.findViewById(R.id.houseList);
        until(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("待交定金", text(row(rv, 0), R.id.statusView));
        list.findViewById(R.id.selectBtn).performClick();
        popup().findViewById(R.id.waitConfirmBtn).performClick();
        // The fixed idle lets the filtered reload finish before the count is read, so the 0 is not
        // just a stale value.
        StandIn.Idle(500);
        assertEquals(0, rv.getAdapter().getItemCount());
        until(() -> shown(list, R.id.emptyTip));
        list.findViewById(R.id.selectBtn).performClick();
        popup().findViewById(R.id.waitPayBtn).performClick();
        until(() -> rv.getAdapter().getItemCount() == 1);
        assertFalse(shown(list, R.id.emptyTip));
        row(rv, 0).performClick();
        assertEquals(id, shadowOf(list).getNextStartedActivity().getLongExtra("purchaseId", 0));

        owner();
        MyHouseActivity mine = open(MyHouseActivity.class);
        // Tab 2 of MyHouseActivity holds the signing list, which is found by its adapter type
        // because it sits inside a paged layout.
        tab(mine, 2);
        RecyclerView signing = list(mine.getWindow().getDecorView(), HousePurchaseAdapter.class);
        until(() -> signing.getAdapter().getItemCount() == 1);
        assertEquals("海珠湾小区", text(row(signing, 0), R.id.estateName));

        customer();
        RecyclerView bought = open(PurchaseListActivity.class).findViewById(R.id.houseList);
        until(() -> bought.getAdapter().getItemCount() == 1);
        signIn("13800000002", "owner123", 2);
        RecyclerView none = open(PurchaseListActivity.class).findViewById(R.id.houseList);
        // The idle gives the list time to load, so the empty count for 13800000002 is a real
        // result.
        StandIn.Idle(500);
        assertEquals(0, none.getAdapter().getItemCount());
    }

    // ---- purchase detail and its steps ----

    @Test
    public void ownerAgreesAndCustomerPaysDepositThenPrice() throws Exception {
        long id = purchase(4, 2);
        owner();
        HousePurchaseDetailActivity d = detail(id);
        assertEquals("待您确认出售", text(d, R.id.statusView));
        assertEquals("王强", text(d, R.id.agentName));
        d.findViewById(R.id.agreeSellBtn).performClick();
        // Agreeing goes through a confirmation dialog; the status only changes after its sure
        // button is clicked.
        dialog().findViewById(R.id.sureBtn).performClick();
        until(() -> text(d, R.id.statusView).equals("待交定金"));
        assertFalse(shown(d, R.id.agreeSellBtn));
        assertTrue(shown(d, R.id.stopBtn));

        customer();
        HousePurchaseDetailActivity c = detail(id);
        assertTrue(shown(c, R.id.payDepositBtn) && shown(c, R.id.refuseBuyBtn));
        pay(c, R.id.payDepositBtn);
        until(() -> text(c, R.id.statusView).equals("已付定金审核中"));
        admin(id, "confirm-deposit");
        HousePurchaseDetailActivity c2 = detail(id);
        assertEquals("已缴纳", text(c2, R.id.depositStatus));
        pay(c2, R.id.payHouseMoneyBtn);
        until(() -> text(c2, R.id.statusView).equals("已付房款审核中"));
        String shot = st.find("purchases", "purchaseId", id).path("payImgUrl").asText();
        // The stored screenshot URL points under the server's /public/ path, which shows that the
        // image was uploaded before the payment was sent.
        assertTrue(shot, shot.startsWith(server.url() + "/public/"));
        admin(id, "confirm-pay");
        admin(id, "propose-transfer");
        assertEquals("待业主确认转移", text(detail(id), R.id.statusView));
        leftBeforeTheReply(HousePurchaseDetailActivity.class, new Intent(app, HousePurchaseDetailActivity.class).putExtra("purchaseId", id));
    }

    @Test
    public void refusalsAndStopsEndThePurchaseWithTheirReason() throws Exception {
        long id = purchase(4, 2);
        owner();
        HousePurchaseDetailActivity d = detail(id);
        d.findViewById(R.id.refuseSellBtn).performClick();
        // Opened straight from the started intent to test the empty submit; the reason screen
        // stays open after the refusal toast.
        InputReasonActivity empty = Robolectric.buildActivity(InputReasonActivity.class, shadowOf(d).getNextStartedActivity()).setup().get();
        empty.findViewById(R.id.submitBtn).performClick();
        assertEquals("请输入原因!", toast());
        assertFalse(empty.isFinishing());
        // reason clicks the refuse button again, so a fresh reason screen carries "价格太低" back to
        // the detail.
        reason(d, R.id.refuseSellBtn, InputReasonActivity.class, R.id.editor, R.id.submitBtn, "价格太低");
        until(() -> text(d, R.id.statusView).equals("您已拒绝出售"));
        assertEquals("订单失败原因:价格太低", text(d, R.id.reason));

        id = purchase(4, 6);
        customer();
        HousePurchaseDetailActivity c = detail(id);
        reason(c, R.id.refuseBuyBtn, InputReasonActivity.class, R.id.editor, R.id.submitBtn, "资金不足");
        until(() -> text(c, R.id.statusView).equals("交易取消"));
        assertEquals("订单失败原因:资金不足", text(c, R.id.reason));

        // At status 10 the deposit is confirmed, and the agent's stop button takes its reason
        // through FillMultiEditActivity instead.
        id = purchase(4, 10);
        agent(4);
        HousePurchaseDetailActivity a = detail(id);
        reason(a, R.id.stopBtn, FillMultiEditActivity.class, R.id.content, R.id.sureBtn, "");
        assertEquals("理由不能为空", toast());
        reason(a, R.id.stopBtn, FillMultiEditActivity.class, R.id.content, R.id.sureBtn, "客户失联");
        until(() -> text(a, R.id.statusView).equals("交易取消"));

        // once the transfer is under way nobody can stop it, and paying twice is refused
        id = purchase(4, 20);
        owner();
        // At status 20 the transfer is under way: cancelling and a second payment are both refused
        // with their own messages.
        assertEquals("当前状态不能终止交易", err(ApiFactory.GetFinancialApi().OwnerCancelSale(confirm(id, 5, "不卖了"))));
        customer();
        assertEquals("当前状态不能支付", err(ApiFactory.GetFinancialApi().CustomerPayMoney(payment(id, 2))));
    }

    // ---- the owner confirms or refuses the house-right transfer ----

    @Test
    public void ownerConfirmsTheTransferOnChain() throws Exception {
        long id = purchase(4, 20);
        // rights(true) leaves the owner logged in with the wallet unlocked and the buyer's wallet
        // bound.
        rights(true);
        HousePurchaseDetailActivity d = detail(id);
        assertEquals("待您确认转移", text(d, R.id.statusView));
        d.findViewById(R.id.confirmTransferBtn).performClick();
        until(() -> toast().equals("写入成功,请耐心等待数据同步!"));
        assertEquals(22, st.find("purchases", "purchaseId", id).path("purchaseStatus").asInt());
        // The token now belongs to the buyer's bare hex address, and the house record has moved to
        // user 5.
        assertEquals(BUYER_HEX, st.find("houseTokens", "tokenId", 9003).path("owner").asText());
        assertEquals(5, st.find("houses", "hid", 3).path("ownerId").asLong());
        assertEquals("转移成功", text(detail(id), R.id.statusView));
    }

    @Test
    public void aTransferNeedsTheKeyAndTheBuyersWalletOrIsRefused() throws Exception {
        long id = purchase(4, 20);
        rights(false);
        // The key pair is dropped from memory, so the first confirm click stops at the unlock
        // dialog.
        WalletManagerService.ClearWalletInMemory();
        HousePurchaseDetailActivity d = detail(id);
        d.findViewById(R.id.confirmTransferBtn).performClick();
        assertEquals("请先解锁或导入秘钥", text(dialog(), R.id.msg));

        WalletManagerService.GetKeyPair("pw");
        d.findViewById(R.id.confirmTransferBtn).performClick();
        // No buyer wallet is bound, so the chain write fails and the purchase stays at status 20.
        until(() -> toast().startsWith("写入失败:"));
        assertEquals(20, st.find("purchases", "purchaseId", id).path("purchaseStatus").asInt());

        // Refusing the transfer succeeds without a buyer wallet and ends the purchase with the
        // refusal reason shown below.
        d.findViewById(R.id.refuseTransferBtn).performClick();
        until(() -> toast().equals("写入成功,请耐心等待数据同步!"));
        HousePurchaseDetailActivity again = detail(id);
        assertEquals("拒绝转移", text(again, R.id.statusView));
        assertEquals("订单失败原因:业主拒绝转移NFT", text(again, R.id.reason));
    }

    // ---- earnings ----

    @Test
    public void aFinishedSaleCreditsTheAgentAndTheOwner() throws Exception {
        // before any sale the owner's earnings read 0
        owner();
        MoneyActivity none = open(MoneyActivity.class);
        until(() -> !text(none, R.id.money).isEmpty());
        assertEquals("0", text(none, R.id.money));

        // sold(4) leaves the owner logged in, and the agent's commission count is then read
        // straight through the API.
        sold(4);
        assertEquals(1, ok(ApiFactory.GetFinancialApi().GetAgentPublicCommission(4)).getOldHouseNum());
        agent(4);
        MoneyActivity m = open(MoneyActivity.class);
        RecyclerView rv = m.findViewById(R.id.recordList);
        until(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("8.29", text(m, R.id.money));
        assertEquals("卖二手房", text(row(rv, 0), R.id.type));
        // The agent's record is +52000, which is 1% of the 5200000 price.
        assertEquals("+52000元", text(row(rv, 0), R.id.money));

        owner();
        MoneyActivity o = open(MoneyActivity.class);
        RecyclerView orv = o.findViewById(R.id.recordList);
        until(() -> orv.getAdapter().getItemCount() == 1);
        // The owner's record is 5200000 − 52000 = 5148000 yuan, and the summary shows it in units
        // of ten thousand: 514.8.
        assertEquals("514.8", text(o, R.id.money));
        assertEquals("卖房", text(row(orv, 0), R.id.type));
        assertEquals("+5148000元", text(row(orv, 0), R.id.money));
    }

    // ---- the customer evaluates the agent ----

    @Test
    public void customerEvaluatesTheAgentOfAFinishedSale() throws Exception {
        agent(6);
        assertEquals("0.0", text(open(AgentEvaluateActivity.class), R.id.myScore));
        sold(6);
        customer();
        // an earlier evaluation to write, of agent 4
        synchronized (st) {
            // The record is inserted at index 0 with status 0, so it becomes an extra unwritten
            // evaluation beside the one that sold(6) created.
            st.table("evaluations").add(0, StandInServer.M.createObjectNode().put("eid", st.newId()).put("agentId", 4)
                    .put("evaluatorId", 5).put("status", 0));
        }
        CustomerEvaluateActivity e = open(CustomerEvaluateActivity.class);
        tab(e, 1);
        RecyclerView rv = list(e.getWindow().getDecorView(), CustomerEvaluateActivity.EvaluateWriteAdapter.class);
        until(() -> rv.getAdapter().getItemCount() == 2);
        View form = row(rv, 0);
        assertEquals("赵敏", text(form, R.id.userName));
        form.findViewById(R.id.submitBtn).performClick();
        // Submitting without star scores is refused, and both rows stay.
        until(() -> toast().equals("请为经纪人的专业程度和服务态度打分"));
        assertEquals(2, rv.getAdapter().getItemCount());

        ((CompoundButton) form.findViewById(R.id.realHouseIs)).setChecked(true);
        ((CompoundButton) form.findViewById(R.id.isLegalNot)).setChecked(true);
        ((CompoundButton) form.findViewById(R.id.offLineNot)).setChecked(true);
        tap(((RateBar) form.findViewById(R.id.attribute)).getChildAt(3));
        tap(((RateBar) form.findViewById(R.id.professional)).getChildAt(4));
        form.findViewById(R.id.submitBtn).performClick();
        until(() -> toast().equals("评价成功!"));
        assertEquals(1, rv.getAdapter().getItemCount());
        // the next evaluation, in the row the first one left, starts without stars
        row(rv, 0).findViewById(R.id.submitBtn).performClick();
        until(() -> toast().equals("请为经纪人的专业程度和服务态度打分"));
        assertEquals(1, rv.getAdapter().getItemCount());

        agent(6);
        AgentEvaluateActivity a = open(AgentEvaluateActivity.class);
        // The score is waited for because the evaluation screen loads it asynchronously.
        until(() -> text(a, R.id.myScore).equals("4.8"));
    }

    // ---- the agent's own evaluations ----

    @Test
    public void agentSeesHisEvaluationsAndTheirAverage() throws Exception {
        sold(6);
        customer();
        long eid = st.find("evaluations", "agentId", 6).path("eid").asLong();
        EvaluateTO to = new EvaluateTO();
        to.setEid(eid);
        to.setScores(new HashMap<>(Map.of(1, 20f, 2, 0f, 3, 20f, 4, 12f, 5, 8f)));
        ok(ApiFactory.GetEvaluateApi().EvaluateAgent(to));
        // A second submission of the same eid is refused with "already evaluated".
        assertEquals("您已评价过了", err(ApiFactory.GetEvaluateApi().EvaluateAgent(to)));

        agent(6);
        AgentEvaluateActivity a = open(AgentEvaluateActivity.class);
        RecyclerView rv = a.findViewById(R.id.evaluateList);
        until(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("3", text(a, R.id.myScore));
        View item = row(rv, 0);
        assertEquals("13800000005", text(item, R.id.userName));
        // The list item shows the same total as the summary score at 815.
        assertEquals("评分: 3", text(item, R.id.totalScore));
        assertEquals("是", text(item, R.id.readHouse));
        assertEquals("是", text(item, R.id.isLegal));
        assertEquals("否", text(item, R.id.offLine));
    }
}
