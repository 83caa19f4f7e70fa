// Stand-in for the backend's calls for purchases, earnings and evaluations (FinancialApi, HouseApi purchase calls, EvaluateApi).
package com.lanvora.stub;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.lanvora.entity.AddPurchaseContractTO;
import com.lanvora.entity.AgentEvaluateStatisticsPO;
import com.lanvora.entity.EvaluatePagerTO;
import com.lanvora.entity.EvaluateShowTO;
import com.lanvora.entity.EvaluateTO;
import com.lanvora.entity.PagerTO;
import com.lanvora.entity.PurchaseBaseTO;
import com.lanvora.entity.PurchaseConfirmTO;
import com.lanvora.entity.PurchaseDetailTO;
import com.lanvora.entity.PurchasePagerTO;
import com.lanvora.entity.PurchasePayTO;
import com.lanvora.entity.UserCommissionRecordTO;
import com.lanvora.entity.VersionInfoTO;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static com.lanvora.stub.StandInServer.fail;
import static com.lanvora.stub.StandInServer.page;

/**
 * Purchase rows ("purchases", counted in FinancialRoutes): purchaseId, hid, ownerId, customerId,
 * agentId, purchaseStatus (PurchaseStatus), purchasePrice and purchaseDeposit in fen, depositStatus,
 * payDepositEndDate, wishPayDate, realPayDate, resultDesc, depositImgUrl, payImgUrl; the house and
 * the three people are read from their rows when shown. The agent opens one (2, waiting for the
 * owner), the owner agrees (6) or refuses (3), the customer pays the deposit (8) and the price (12),
 * anyone of them stops it before the transfer (16). Back office: /admin/purchase/{purchaseId}/{step}
 * with confirm-deposit (8 to 10), confirm-pay (12 to 14), propose-transfer (14 to 20). Then the
 * owner's ownerConfirmTransfer(token, version, 2 or 1, desc) on the node gives the house's token
 * (house row "token", a tokenId in "houseTokens", whose "version" counts its transfers) to the
 * buyer's bound wallet and ends the purchase (22), or refuses (24). A finished sale credits the
 * agent 1% of the price and the owner the rest ("commissionRecords": userId +
 * UserCommissionRecordTO fields, totals in the user's "commission") and leaves the customer an
 * evaluation of the agent to write ("evaluations": eid, agentId, evaluatorId, status 0 to write or
 * 1 written, scores 1..5 of up to 20 each, totalScore their sum, evaluateTime).
 */
public class PurchaseRoutes {
    static final String F = "/financial-service/purchase/v1", S = "/search-service/purchase/v1";
    /** PurchaseSearchStatus -> PurchaseStatus values. */
    static final Map<Integer, List<Integer>> Search = Map.of(1, Arrays.asList(1, 2, 4), 2, Arrays.asList(6, 8, 10, 12),
            3, Arrays.asList(14, 19, 20, 21), 4, Arrays.asList(15, 22), 5, Arrays.asList(3, 5, 7, 9, 11, 13, 16, 17, 23, 24, 25));
    /** Statuses in which a purchase can still be stopped. */
    static final List<Integer> Live = Arrays.asList(1, 2, 4, 6, 8, 10, 12);
    static final Map<String, int[]> Steps = Map.of("confirm-deposit", new int[]{8, 10}, "confirm-pay", new int[]{12, 14},
            "propose-transfer", new int[]{14, 20});

    static int status(ObjectNode p) {
        return p.path("purchaseStatus").asInt();
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The purchase row with the house's and the people's fields for showing. */
    static ObjectNode view(State st, ObjectNode p) {
        ObjectNode v = st.find("houses", "hid", p.path("hid").asLong()).deepCopy();
        v.setAll(p);
        for (String who : new String[]{"owner", "customer", "agent"}) {
            ObjectNode u = st.user(p.path(who + "Id").asLong());
            v.put(who + "Name", u.path("realName").asText()).put(who + "PortraitUrl", u.path("portraitUrl").asText())
                    .put(who + "PhoneNumber", u.path("phoneNumber").asText());
        }
        return v;
    }

    /** True when the user is the purchase's owner, customer or agent (fields). */
    static boolean party(ObjectNode p, long userId, String... fields) {
        for (String f : fields) {
            if (p != null && p.path(f).asLong() == userId) return true;
        }
        return false;
    }

    static ObjectNode mine(State st, long purchaseId, long userId, String... fields) {
        ObjectNode p = st.find("purchases", "purchaseId", purchaseId);
        return party(p, userId, fields) ? p : null;
    }

    static Object search(State st, StandInServer.Req r, String... fields) throws Exception {
        PurchasePagerTO q = r.body(PurchasePagerTO.class);
        List<ObjectNode> rows = new ArrayList<>();
        List<Integer> want = Search.get(q.getPurchaseStatus());
        for (ObjectNode p : st.table("purchases")) {
            if (party(p, r.uid(), fields) && (want == null || want.contains(status(p)))) {
                rows.add(0, view(st, p));
            }
        }
        return page(q, st.as(rows, PurchaseBaseTO.class));
    }

    static Object detail(State st, StandInServer.Req r, String... fields) {
        ObjectNode p = mine(st, r.l("purchaseId"), r.uid(), fields);
        return p == null ? fail(1, "交易不存在") : st.as(view(st, p), PurchaseDetailTO.class);
    }

    /** Stopping a live purchase with a reason, by its owner, customer or agent (field). */
    static void cancel(StandInServer s, String path, String field) {
        s.post(F + path, r -> {
            PurchaseConfirmTO to = r.body(PurchaseConfirmTO.class);
            ObjectNode p = mine(s.state, to.getPurchaseId(), r.uid(), field);
            if (p == null) return fail(1, "交易不存在");
            if (!Live.contains(status(p))) return fail(1, "当前状态不能终止交易");
            if (empty(to.getErrMsg())) return fail(1, "理由不能为空");
            p.put("purchaseStatus", 16).put("resultDesc", to.getErrMsg());
            return null;
        });
    }

    static void credit(State st, long userId, int type, long money, String total) {
        ObjectNode c = st.user(userId).with("commission");
        c.put(total, c.path(total).asLong() + money);
        st.table("commissionRecords").add(StandInServer.M.createObjectNode().put("userId", userId)
                .put("createDate", System.currentTimeMillis()).put("commissionType", type).put("money", money));
    }

    static void register(StandInServer s) {
        State st = s.state;
        s.post(F + "/add", r -> {
            AddPurchaseContractTO to = r.body(AddPurchaseContractTO.class);
            if (!r.user.path("agent").isObject()) return fail(2, "您还不是经纪人");
            ObjectNode h = st.find("houses", "hid", to.getHouseId());
            if (h == null || h.path("status").asInt() != 8) return fail(1, "该房源不在出售中");
            ObjectNode f = AgentRoutes.friend(st, r.uid(), to.getCustomerId());
            if (!AgentRoutes.bound(f) || f.path("friendConfirmStatus").asInt() != 6) return fail(1, "该用户不是您的客户");
            if (HouseRoutes.held(st, to.getHouseId())) return fail(1, "该房源已有进行中的交易");
            long now = System.currentTimeMillis(), day = 24 * 3600 * 1000L;
            st.table("purchases").add(StandInServer.M.createObjectNode().put("purchaseId", st.newId()).put("hid", to.getHouseId())
                    .put("ownerId", h.path("ownerId").asLong()).put("customerId", to.getCustomerId()).put("agentId", r.uid())
                    .put("paperContractId", to.getPaperContractId()).put("purchaseStatus", 2)
                    .put("purchasePrice", to.getTotalPrice() * 100L).put("purchaseDeposit", to.getDeposit() * 100)
                    .put("payDepositEndDate", now + 7 * day).put("wishPayDate", now + 30 * day));
            return null;
        });
        s.post(S + "/search/by/agent", r -> search(st, r, "agentId"));
        s.post(S + "/search/by/owner", r -> search(st, r, "ownerId", "customerId"));
        s.post(S + "/get/detail/by/agent/{purchaseId}", r -> detail(st, r, "agentId"));
        s.post(S + "/get/detail/by/owner/{purchaseId}", r -> detail(st, r, "ownerId", "customerId"));
        s.post(F + "/owner/confirm/sale", r -> {
            PurchaseConfirmTO to = r.body(PurchaseConfirmTO.class);
            ObjectNode p = mine(st, to.getPurchaseId(), r.uid(), "ownerId");
            if (p == null) return fail(1, "交易不存在");
            if (status(p) != 2) return fail(1, "当前状态不能确认出售");
            if (to.getConfirmStatus() == 6) {
                p.put("purchaseStatus", 6).put("ownerConfirm", 6);
            } else if (to.getConfirmStatus() == 5 && !empty(to.getErrMsg())) {
                p.put("purchaseStatus", 3).put("ownerConfirm", 5).put("resultDesc", to.getErrMsg());
            } else {
                return fail(1, "请填写拒绝出售原因");
            }
            return null;
        });
        cancel(s, "/owner/cancel/sale", "ownerId");
        cancel(s, "/customer/cancel/sale", "customerId");
        cancel(s, "/agent/cancel/sale", "agentId");
        s.post(F + "/customer/pay", r -> {
            PurchasePayTO to = r.body(PurchasePayTO.class);
            ObjectNode p = mine(st, to.getPurchaseId(), r.uid(), "customerId");
            if (p == null) return fail(1, "交易不存在");
            if (empty(to.getCaptureImgUrl())) return fail(1, "请上传付款截图");
            int from = to.getPayType() == 1 ? 6 : to.getPayType() == 2 ? 10 : -1;
            if (status(p) != from) return fail(1, "当前状态不能支付");
            p.put("purchaseStatus", from + 2).put(from == 6 ? "depositImgUrl" : "payImgUrl", to.getCaptureImgUrl());
            return null;
        });
        s.route("*", "/admin/purchase/{purchaseId}/{step}", false, r -> {
            ObjectNode p = st.find("purchases", "purchaseId", r.p("purchaseId"));
            int[] step = Steps.get(r.p("step"));
            if (p == null || step == null || status(p) != step[0]) return fail(1, "当前状态不能执行: " + r.p("step"));
            p.put("purchaseStatus", step[1]);
            if (step[1] == 10) p.put("depositStatus", 1);
            if (step[1] == 14) p.put("realPayDate", System.currentTimeMillis());
            return st.as(view(st, p), PurchaseDetailTO.class);
        });

        s.post("/rightconfirm-service/apply/v1/owner/confirm/transfer/nft/{houseId}", r -> {
            ObjectNode p = transferring(st, r.l("houseId"));
            if (p == null || p.path("ownerId").asLong() != r.uid()) return fail(1, "没有待确认转移的交易");
            ObjectNode token = st.find("houseTokens", "tokenId", st.find("houses", "hid", r.l("houseId")).path("token").asText());
            if (token == null) return fail(1, "该房源尚未生成NFT");
            VersionInfoTO to = new VersionInfoTO();
            to.setToken(token.path("tokenId").asText());
            to.setVersion(token.path("version").asInt());
            return to;
        });
        NodeRoutes.on("ownerConfirmTransfer", (from, args) -> {
            ObjectNode token = st.find("houseTokens", "tokenId", args.get(0).getValue());
            if (token == null || !token.path("owner").asText().equals(NodeRoutes.hex(from))) throw new Exception("不是NFT的所有者");
            if (((BigInteger) args.get(1).getValue()).intValue() != token.path("version").asInt()) throw new Exception("NFT版本不一致");
            ObjectNode h = st.find("houses", "token", token.path("tokenId").asText());
            ObjectNode p = h == null ? null : transferring(st, h.path("hid").asLong());
            if (p == null) throw new Exception("没有待确认转移的交易");
            if (!BigInteger.valueOf(2).equals(args.get(2).getValue())) {
                p.put("purchaseStatus", 24).put("resultDesc", "业主拒绝转移NFT");
                return;
            }
            long customer = p.path("customerId").asLong(), agent = p.path("agentId").asLong();
            ObjectNode w = st.find("wallets", "userId", customer);
            if (w == null || w.path("status").asInt() != 6) throw new Exception("买方未绑定钱包");
            NodeRoutes.mint(st, new BigInteger(token.path("tokenId").asText()), token.path("desc").asText(), w.path("address").asText());
            token.put("version", token.path("version").asInt() + 1);
            p.put("purchaseStatus", 22).put("newHouse", h.path("developer").asLong() != 0);
            h.put("ownerId", customer).put("status", 3);
            long price = p.path("purchasePrice").asLong(), fee = price / 100;
            boolean fresh = p.path("newHouse").asBoolean();
            credit(st, agent, fresh ? 1 : 2, fee, fresh ? "newHouseMoney" : "oldHouseMoney");
            credit(st, p.path("ownerId").asLong(), 7, price - fee, "sellHouseMoney");
            st.table("evaluations").add(StandInServer.M.createObjectNode().put("eid", st.newId()).put("agentId", agent)
                    .put("evaluatorId", customer).put("status", 0));
        });

        s.post("/search-service/commission/v1/search/record", r -> {
            List<ObjectNode> rows = st.where("commissionRecords", "userId", r.uid());
            List<UserCommissionRecordTO> out = st.as(rows, UserCommissionRecordTO.class);
            out.sort((a, b) -> Long.compare(b.getCreateDate(), a.getCreateDate()));
            return page(r.body(PagerTO.class), out);
        });

        s.post("/search-service/evaluate/v1/search/by/user", r -> evaluations(st, r, "evaluatorId"));
        s.post("/search-service/evaluate/v1/search/by/agent", r -> evaluations(st, r, "agentId"));
        s.post("/message-service/evaluate/client/v1/get/agent/evaluate", r -> {
            if (!r.user.path("agent").isObject()) return fail(2, "您还不是经纪人");
            AgentEvaluateStatisticsPO to = new AgentEvaluateStatisticsPO();
            for (ObjectNode e : st.where("evaluations", "agentId", r.uid())) {
                if (e.path("status").asInt() != 1) continue;
                to.setEvaluateNum(to.getEvaluateNum() + 1);
                to.setTotalScore(to.getTotalScore() + e.path("totalScore").asInt());
            }
            return to;
        });
        s.post("/message-service/evaluate/client/v1/add", r -> {
            EvaluateTO to = r.body(EvaluateTO.class);
            ObjectNode e = st.find("evaluations", "eid", to.getEid());
            if (e == null || e.path("evaluatorId").asLong() != r.uid()) return fail(1, "评价不存在");
            if (e.path("status").asInt() == 1) return fail(1, "您已评价过了");
            Map<Integer, Float> scores = to.getScores();
            if (scores == null || scores.getOrDefault(4, 0f) <= 0 || scores.getOrDefault(5, 0f) <= 0) {
                return fail(1, "请为经纪人的专业程度和服务态度打分");
            }
            ObjectNode saved = e.putObject("scores");
            int total = 0;
            for (int k = 1; k <= 5; k++) {
                int v = Math.round(scores.getOrDefault(k, 0f));
                saved.put(String.valueOf(k), v);
                total += v;
            }
            e.put("status", 1).put("totalScore", total)
                    .put("evaluateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            return null;
        });
    }

    /** The purchase of the house waiting for its owner to confirm the transfer. */
    static ObjectNode transferring(State st, long houseId) {
        for (ObjectNode p : st.where("purchases", "hid", houseId)) {
            if (status(p) == 20) return p;
        }
        return null;
    }

    /** The evaluations the user gave (evaluatorId) or got (agentId), with the given status. */
    static Object evaluations(State st, StandInServer.Req r, String field) throws Exception {
        EvaluatePagerTO q = r.body(EvaluatePagerTO.class);
        List<EvaluateShowTO> out = new ArrayList<>();
        for (ObjectNode e : st.where("evaluations", field, r.uid())) {
            if (e.path("status").asInt() != q.getStatus()) continue;
            EvaluateShowTO to = st.as(e, EvaluateShowTO.class);
            ObjectNode a = st.user(to.getAgentId()), u = st.user(to.getEvaluatorId());
            to.setAgentName(a.path("realName").asText());
            to.setAgentPortraitUrl(a.path("portraitUrl").asText());
            to.setAgentPhone(a.path("phoneNumber").asText());
            to.setEvaluatorName(u.path("realName").asText(u.path("phoneNumber").asText()));
            to.setEvaluatorPortraitUrl(u.path("portraitUrl").asText());
            to.setEvaluatorPhone(u.path("phoneNumber").asText());
            out.add(0, to);
        }
        return page(q, out);
    }
}
