// Stand-in for the backend's calls for agents, customers, viewing orders and messages (EstateApi agent calls, QuestionApi, UserApi team calls, ChatApi, HouseApi orders).
package com.lanvora.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.lanvora.entity.AddCustomerTO;
import com.lanvora.entity.AgentEvaluateStatisticsPO;
import com.lanvora.entity.ConfirmMsgTO;
import com.lanvora.entity.ContactPagerTO;
import com.lanvora.entity.DeveloperFillInfoTO;
import com.lanvora.entity.EvaluatePagerTO;
import com.lanvora.entity.EvaluateShowTO;
import com.lanvora.entity.LookHouseOrderBaseInfoTO;
import com.lanvora.entity.LookHouseOrderInfoTO;
import com.lanvora.entity.LookHouseOrderTO;
import com.lanvora.entity.OrderPagerTO;
import com.lanvora.entity.UserBaseCommissionInfoTO;
import com.lanvora.entity.agent.AgentDetailTO;
import com.lanvora.entity.agent.AgentPagerTO;
import com.lanvora.entity.agent.InviteAgentTO;
import com.lanvora.entity.estate.EstateInfoESPO;
import com.lanvora.entity.estate.EstateInfoTO;
import com.lanvora.entity.estate.EstatePagerTO;
import com.lanvora.entity.question.AnswerSubmitTO;
import com.lanvora.entity.question.ChoiceAnswer;
import com.lanvora.entity.question.ChoiceCheckOptionsTO;
import com.lanvora.entity.question.QuestionPagerTO;
import com.lanvora.entity.user.FriendInfoTO;
import com.lanvora.entity.user.UserBriefTO;
import com.lanvora.entity.user.UserPagerTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.lanvora.stub.StandInServer.M;
import static com.lanvora.stub.StandInServer.fail;
import static com.lanvora.stub.StandInServer.page;

/**
 * Estates an agent covers are "estateAgents" rows (estateId, agentId), added by a passed quiz
 * (SubmitAnswer: every answer right) or, for a platform agent, by the back office; a channel's are
 * "channelEstates" rows (channelId, estateId). A user's "agent" object (AgentDetailInfoTO fields) gets
 * inviterId while a sub-agent invitation (type 4, confirmStatus 3 waiting, 6 joined, 5 refused) runs.
 * Customer bindings are "friends" rows: cid, ownerId (the agent), friendId (the customer),
 * friendConfirmStatus (3 waiting, 5 refused, 6 bound), bindEndDate. Messages are ChatRoutes'
 * "contacts" rows of the receiver, one per sender and type, holding the latest message
 * (confirmStatus 3 unread, 6 read); the content of a binding message
 * is an AddCustomerTO whose msgType is 1 for the agent's invitation and AddCustomerTO.getResponse()
 * for the customer's answer. Viewing orders are "lookOrders" rows: orderId, houseId, customerId,
 * agentId (0 until taken), orderStatus (LookHouseOrderStatus), lookDate. Evaluations are
 * PurchaseRoutes' "evaluations" rows (status 1 written, totalScore the sum of the scores).
 */
public class AgentRoutes {
    static final long BindDays = 30;

    static String name(ObjectNode u) {
        String n = u.path("realName").asText("");
        return n.isEmpty() ? u.path("phoneNumber").asText() : n;
    }

    /** A new unread message for user to, from user from: it becomes the content of their contact of that type. */
    static void message(State st, long to, long from, int friendType, int msgType, Object content) throws Exception {
        ObjectNode c = null;
        for (ObjectNode o : st.where("contacts", "ownerId", to)) {
            if (o.path("friendId").asLong() == from && o.path("friendType").asInt() == friendType) c = o;
        }
        if (c == null) {
            c = M.createObjectNode().put("cid", st.newId()).put("ownerId", to).put("friendId", from).put("friendType", friendType);
            st.table("contacts").add(c);
        }
        c.put("msgType", msgType).put("version", 0).put("confirmStatus", 3)
                .put("updateDate", System.currentTimeMillis()).put("msgContent", M.writeValueAsString(content));
    }

    static AddCustomerTO binding(int msgType, int confirmStatus, ObjectNode agent, ObjectNode customer) {
        AddCustomerTO to = new AddCustomerTO();
        to.setMsgType(msgType);
        to.setConfirmStatus(confirmStatus);
        to.setAgentName(name(agent));
        to.setCustomerName(name(customer));
        return to;
    }

    static InviteAgentTO invite(int type, ObjectNode agent, long inviterId, String inviterName, long invitedId) {
        InviteAgentTO to = new InviteAgentTO();
        to.setType(type);
        to.setChannelId(agent.path("channelId").asLong());
        to.setInviterId(inviterId);
        to.setInviterName(inviterName);
        to.setBeInvitedId(invitedId);
        return to;
    }

    /** A channel agent (type 1) and the sub-agents who joined its channel (type 4) cover the channel's estates, any other agent its own. */
    static boolean covers(State st, long agentId, long estateId) {
        ObjectNode u = st.user(agentId);
        JsonNode a = u == null ? M.missingNode() : u.path("agent");
        boolean channel = a.path("agentType").asInt() == 1 || (a.path("agentType").asInt() == 4 && a.path("confirmStatus").asInt() == 6);
        for (ObjectNode l : channel ? st.where("channelEstates", "channelId", a.path("channelId").asLong()) : st.where("estateAgents", "agentId", agentId)) {
            if (l.path("estateId").asLong() == estateId) return true;
        }
        return false;
    }

    static List<ObjectNode> estates(State st, long agentId, boolean covered, EstatePagerTO q) {
        List<ObjectNode> out = new ArrayList<>();
        for (ObjectNode e : st.table("estates")) {
            if (covers(st, agentId, e.path("eid").asLong()) != covered || BrowseRoutes.differs(q.getCity(), e, "city")
                    || BrowseRoutes.differs(q.getDistrict(), e, "district") || BrowseRoutes.differs(q.getStreet(), e, "street")
                    || (q.getAuditStatus() != -1 && e.path("auditStatus").asInt() != q.getAuditStatus())
                    || (q.getKeyword() != null && !e.path("name").asText().contains(q.getKeyword()))) {
                continue;
            }
            out.add(BrowseRoutes.estate(st, e.path("eid").asLong()));
        }
        return out;
    }

    /** The customer binding between agent and customer, or null. */
    static ObjectNode friend(State st, long agentId, long customerId) {
        for (ObjectNode f : st.where("friends", "ownerId", agentId)) {
            if (f.path("friendId").asLong() == customerId) return f;
        }
        return null;
    }

    static ObjectNode newFriend(State st, long agentId, long customerId) {
        ObjectNode f = M.createObjectNode().put("cid", st.newId()).put("ownerId", agentId).put("friendId", customerId);
        st.table("friends").add(f);
        return f;
    }

    static boolean bound(ObjectNode f) {
        return f != null && f.path("bindEndDate").asLong() > System.currentTimeMillis() && f.path("friendConfirmStatus").asInt() != 5;
    }

    /** [number of written evaluations, the sum of their total scores]. */
    static int[] stats(State st, long agentId) {
        int[] s = new int[2];
        for (ObjectNode e : st.where("evaluations", "agentId", agentId)) {
            if (e.path("status").asInt() != 1) continue;
            s[0]++;
            s[1] += e.path("totalScore").asInt();
        }
        return s;
    }

    static ObjectNode order(State st, long orderId) {
        return st.find("lookOrders", "orderId", orderId);
    }

    /** Moves the order from one of the states in from to state to, if field (customerId/agentId) is the user. */
    static Object step(State st, String orderId, String field, long uid, int to, Integer... from) {
        ObjectNode o = st.find("lookOrders", "orderId", orderId);
        if (o == null || (field != null && o.path(field).asLong() != uid)) return fail(1, "订单不存在");
        if (!Arrays.asList(from).contains(o.path("orderStatus").asInt())) return fail(1, "订单状态已变更，请刷新后再试");
        o.put("orderStatus", to);
        return null;
    }

    static Object orders(State st, String field, long uid, OrderPagerTO q, int only) {
        List<ObjectNode> out = new ArrayList<>();
        for (ObjectNode o : st.table("lookOrders")) {
            ObjectNode h = st.find("houses", "hid", o.path("houseId").asLong());
            int status = o.path("orderStatus").asInt();
            if (h == null || (field != null && o.path(field).asLong() != uid) || (q.getOrderStatus() != -1 && status != q.getOrderStatus())
                    || (only != -1 && (status != only || !covers(st, uid, h.path("estateId").asLong())))) {
                continue;
            }
            ObjectNode agent = st.user(o.path("agentId").asLong());
            ObjectNode row = h.deepCopy().put("orderId", o.path("orderId").asLong()).put("orderStatus", status)
                    .put("customerPhone", st.user(o.path("customerId").asLong()).path("phoneNumber").asText());
            if (agent != null) row.put("agentName", name(agent)).put("agentPhone", agent.path("phoneNumber").asText());
            out.add(0, row);
        }
        return page(q, st.as(out, LookHouseOrderInfoTO.class));
    }

    static Object createOrder(State st, LookHouseOrderTO to, long customerId, long agentId) {
        ObjectNode h = st.find("houses", "hid", to.getHouseId());
        if (h == null || h.path("status").asInt() != 8) return fail(1, "房源不存在或未在售");
        if (to.getLookData() <= System.currentTimeMillis()) return fail(1, "看房时间不能早于当前时间");
        for (ObjectNode o : st.where("lookOrders", "customerId", customerId)) {
            if (o.path("houseId").asLong() == to.getHouseId() && HouseRoutes.UnfinishedOrder.contains(o.path("orderStatus").asInt())) {
                return fail(1, "该客户已有此房源的看房预约");
            }
        }
        st.table("lookOrders").add(M.createObjectNode().put("orderId", st.newId()).put("houseId", to.getHouseId())
                .put("customerId", customerId).put("agentId", agentId).put("orderStatus", agentId == 0 ? 5 : 1)
                .put("lookDate", to.getLookData()));
        return null;
    }

    static void register(StandInServer s) {
        State st = s.state;
        String est = "/search-service/estate/v1/search/";
        // The three "my estates" searches (sub/channel agent, self-started, platform): what the agent covers.
        for (String path : new String[]{"by/sub/agent", "agent/self/estate", "estate/by/platform/agent"}) {
            s.post(est + path, r -> {
                EstatePagerTO q = r.body(EstatePagerTO.class);
                return page(q, st.as(estates(st, r.uid(), true, q), EstateInfoESPO.class));
            });
        }
        s.post(est + "unresponse/by/agent", r -> {
            EstatePagerTO q = r.body(EstatePagerTO.class);
            return page(q, st.as(estates(st, r.uid(), false, q), EstateInfoTO.class));
        });
        s.post("/house-service/estate/admin/v1/judge/spontaneous/agent/exist/{estateId}", r -> covers(st, r.uid(), r.l("estateId")) ? 1 : 0);
        s.post("/search-service/question/v1/rand/get", r -> {
            QuestionPagerTO q = r.body(QuestionPagerTO.class);
            List<ObjectNode> all = new ArrayList<>(st.table("questions"));
            Collections.shuffle(all);
            return page(q, st.as(all.subList(0, Math.min(all.size(), q.getShowItem())), ChoiceCheckOptionsTO.class));
        });
        s.post("/cms-service/user/answer/v1/submit", r -> {
            AnswerSubmitTO to = r.body(AnswerSubmitTO.class);
            if (r.user.path("agent").path("agentType").asInt() != 3) return fail(1, "不是自发经纪人不能申请!");
            if (st.find("estates", "eid", to.getEstateId()) == null) return fail(1, "楼盘不存在");
            if (covers(st, r.uid(), to.getEstateId())) return fail(1, "已经代理该小区,无需重复申请");
            List<ChoiceAnswer> answers = to.getAnswers() == null ? new ArrayList<>() : to.getAnswers();
            int right = 0;
            for (ChoiceAnswer a : answers) {
                ObjectNode q = st.find("questions", "qid", a.getQuestionId());
                if (q != null && q.path("answer").asText().equals(a.getAnswer())) right++;
            }
            if (answers.isEmpty() || right < answers.size()) {
                return fail(1, "答题未通过（答对" + right + "/" + answers.size() + "题），请重新答题");
            }
            st.table("estateAgents").add(M.createObjectNode().put("estateId", to.getEstateId()).put("agentId", r.uid()));
            return right;
        });

        s.post("/search-service/user/v1/search", r -> {
            UserPagerTO q = r.body(UserPagerTO.class);
            List<UserBriefTO> out = new ArrayList<>();
            for (ObjectNode u : st.table("users")) {
                String k = q.getKeyword();
                if ((k != null && !u.path("phoneNumber").asText().contains(k) && !u.path("realName").asText().contains(k))
                        || (q.getRealStatus() != -1 && u.path("realStatus").asInt() != q.getRealStatus())
                        || (q.getUserId() != -1 && u.path("userId").asLong() != q.getUserId())) {
                    continue;
                }
                UserBriefTO b = st.as(u, UserBriefTO.class);
                b.setIntroduce(u.path("agent").path("introduce").asText(null));
                out.add(b);
            }
            return page(q, out);
        });
        s.post("/search-service/agent/v1/search/detail/by/owner", r -> {
            AgentPagerTO q = r.body(AgentPagerTO.class);
            List<AgentDetailTO> out = new ArrayList<>();
            for (ObjectNode u : st.table("users")) {
                JsonNode a = u.path("agent");
                if (!a.isObject() || a.path("channelId").asLong() != q.getChannelId() || (q.getType() != -1 && a.path("agentType").asInt() != q.getType())) {
                    continue;
                }
                AgentDetailTO d = st.as(u, AgentDetailTO.class);
                d.setConfirmStatus(a.path("confirmStatus").asInt());
                int[] e = stats(st, u.path("userId").asLong());
                d.setScore(e[0] == 0 ? 0 : e[1] * 1f / e[0] / 20);
                JsonNode c = u.path("commission");
                d.setMoney((int) ((c.path("newHouseMoney").asLong() + c.path("oldHouseMoney").asLong() + c.path("lookHouseMoney").asLong()
                        + c.path("checkHouseMoney").asLong() + c.path("sellHouseMoney").asLong() + c.path("sysMoney").asLong()) / 100));
                out.add(d);
            }
            return page(q, out);
        });
        s.post("/user-service/agent/v1/add/subordinate/agent/{userId}", r -> {
            JsonNode mine = r.user.path("agent");
            if (mine.path("agentType").asInt() != 1 || mine.path("channelId").asLong() == 0) return fail(1, "只有渠道经纪人可以邀请下属经纪人");
            ObjectNode u = st.user(r.l("userId"));
            if (u == null || u == r.user) return fail(1, "用户不存在");
            JsonNode a = u.path("agent");
            if (a.isObject() && !(a.path("agentType").asInt() == 4 && a.path("confirmStatus").asInt() == 5)) return fail(1, "该用户已经是经纪人");
            ObjectNode agent = u.putObject("agent").put("agentType", 4).put("channelId", mine.path("channelId").asLong())
                    .put("confirmStatus", 3).put("frozenStatus", 1).put("inviterId", r.uid());
            message(st, u.path("userId").asLong(), r.uid(), 6, 1, invite(1, agent, r.uid(), name(r.user), u.path("userId").asLong()));
            return null;
        });
        s.post("/user-service/agent/v1/be/subordinate/agent/{confirmStatus}", r -> {
            JsonNode agent = r.user.path("agent");
            int status = r.i("confirmStatus");
            if (agent.path("agentType").asInt() != 4 || agent.path("confirmStatus").asInt() != 3) return fail(1, "没有待确认的邀请");
            ObjectNode a = (ObjectNode) agent;
            if (status != 5 && status != 6) return fail(1, "确认状态错误");
            a.put("confirmStatus", status);
            long inviter = a.path("inviterId").asLong();
            message(st, inviter, r.uid(), 6, status == 6 ? 2 : 3, invite(status == 6 ? 2 : 3, a, inviter, name(r.user), r.uid()));
            return null;
        });
        s.post("/user-service/estate/developer/v1/get/developer/info/{developerId}", r -> {
            ObjectNode d = st.find("developers", "developerId", r.p("developerId"));
            return d == null ? fail(1, "渠道商不存在") : st.as(d, DeveloperFillInfoTO.class);
        });
        s.post("/search-service/friend/v1/pull/contact", r -> {
            ContactPagerTO q = r.body(ContactPagerTO.class);
            List<FriendInfoTO> out = new ArrayList<>();
            for (ObjectNode f : st.where("friends", q.getIsAgent() == 1 ? "ownerId" : "friendId", r.uid())) {
                FriendInfoTO to = st.as(f, FriendInfoTO.class);
                ObjectNode owner = st.user(to.getOwnerId()), friend = st.user(to.getFriendId());
                to.setFriendType(8);
                to.setOwnerName(name(owner));
                to.setOwnerPortraitUrl(owner.path("portraitUrl").asText());
                to.setFriendName(name(friend));
                to.setFriendPortraitUrl(friend.path("portraitUrl").asText());
                to.setFriendPhoneNumber(friend.path("phoneNumber").asText());
                to.setExpire(to.getBindEndDate() < System.currentTimeMillis());
                out.add(0, to);
            }
            return page(q, out);
        });

        String chat = "/message-service/message/v1/";
        s.post(chat + "confirm/msg", r -> {
            ConfirmMsgTO to = r.body(ConfirmMsgTO.class);
            ObjectNode c = st.find("contacts", "cid", to.getContactId());
            if (c == null || c.path("ownerId").asLong() != r.uid()) return fail(1, "消息不存在");
            if (c.path("version").asInt() != to.getVersion()) return fail(1, "消息已更新，请刷新后再试");
            c.put("confirmStatus", to.getConfirmStatus()).put("version", to.getVersion() + 1);
            return null;
        });
        // An agent invites a customer: the binding waits for the customer's answer.
        s.post(chat + "add/customer/{customerId}", r -> {
            ObjectNode c = st.user(r.l("customerId"));
            if (!r.user.path("agent").isObject()) return fail(2, "您还不是经纪人");
            if (c == null || c == r.user) return fail(1, "用户不存在");
            ObjectNode f = friend(st, r.uid(), c.path("userId").asLong());
            if (bound(f)) return fail(1, f.path("friendConfirmStatus").asInt() == 6 ? "该用户已经是您的客户" : "已邀请该用户，请等待确认");
            if (f == null) f = newFriend(st, r.uid(), c.path("userId").asLong());
            f.put("friendConfirmStatus", 3).put("confirmStatus", 6).put("updateDate", System.currentTimeMillis())
                    .put("bindEndDate", System.currentTimeMillis() + BindDays * 86400000L);
            message(st, c.path("userId").asLong(), r.uid(), 9, 1, binding(1, 3, r.user, c));
            return null;
        });
        // A customer adds an agent: bound at once, and the agent is told.
        s.post(chat + "add/agent/{agentId}", r -> {
            ObjectNode a = st.user(r.l("agentId"));
            if (a == null || a == r.user || !a.path("agent").isObject()) return fail(1, "该用户不是经纪人");
            ObjectNode f = friend(st, a.path("userId").asLong(), r.uid());
            if (bound(f) && f.path("friendConfirmStatus").asInt() == 6) return fail(1, "已经绑定该经纪人");
            if (f == null) f = newFriend(st, a.path("userId").asLong(), r.uid());
            f.put("friendConfirmStatus", 6).put("confirmStatus", 6).put("updateDate", System.currentTimeMillis())
                    .put("bindEndDate", System.currentTimeMillis() + BindDays * 86400000L);
            message(st, a.path("userId").asLong(), r.uid(), 9, AddCustomerTO.getResponse(), binding(AddCustomerTO.getResponse(), 6, a, r.user));
            return null;
        });
        s.post(chat + "confirm/add/{agentId}/{confirmStatus}", r -> {
            ObjectNode f = friend(st, r.l("agentId"), r.uid());
            int status = r.i("confirmStatus");
            if (f == null || f.path("friendConfirmStatus").asInt() != 3) return fail(1, "没有待确认的邀请");
            if (status != 5 && status != 6) return fail(1, "确认状态错误");
            f.put("friendConfirmStatus", status).put("updateDate", System.currentTimeMillis());
            message(st, r.l("agentId"), r.uid(), 9, AddCustomerTO.getResponse(),
                    binding(AddCustomerTO.getResponse(), status, st.user(r.l("agentId")), r.user));
            return null;
        });

        s.post("/financial-service/user/v1/get/agent/commission/info/{agentId}", r -> {
            ObjectNode u = st.user(r.l("agentId"));
            if (u == null || !u.path("agent").isObject()) return fail(1, "经纪人不存在");
            return FinancialRoutes.counted(st, r.l("agentId"), UserBaseCommissionInfoTO.class);
        });
        s.post("/message-service/evaluate/client/v1/get/evaluate/by/agent/id/{agentId}", r -> {
            int[] e = stats(st, r.l("agentId"));
            AgentEvaluateStatisticsPO to = new AgentEvaluateStatisticsPO();
            to.setEvaluateNum(e[0]);
            to.setTotalScore(e[1]);
            return to;
        });
        s.post("/search-service/evaluate/v1/search/agent/by/public", r -> {
            EvaluatePagerTO q = r.body(EvaluatePagerTO.class);
            List<EvaluateShowTO> out = new ArrayList<>();
            for (ObjectNode e : st.where("evaluations", "agentId", q.getUserId())) {
                if (e.path("status").asInt() != q.getStatus()) continue;
                EvaluateShowTO to = st.as(e, EvaluateShowTO.class);
                ObjectNode by = st.user(to.getEvaluatorId()), agent = st.user(to.getAgentId());
                to.setEvaluatorName(name(by));
                to.setEvaluatorPortraitUrl(by.path("portraitUrl").asText());
                to.setAgentName(name(agent));
                out.add(to);
            }
            return page(q, out);
        });

        String look = "/house-service/house/look/order/v1/";
        s.post(look + "create/by/customer", r -> {
            if (r.user.path("realStatus").asInt() != 1) return fail(1, "请先完成实名认证!");
            return createOrder(st, r.body(LookHouseOrderTO.class), r.uid(), 0);
        });
        s.post(look + "create/by/agent", r -> {
            LookHouseOrderTO to = r.body(LookHouseOrderTO.class);
            if (!r.user.path("agent").isObject()) return fail(2, "您还不是经纪人");
            ObjectNode f = friend(st, r.uid(), to.getCustomerId());
            if (!bound(f) || f.path("friendConfirmStatus").asInt() != 6) return fail(1, "该用户不是您的客户");
            return createOrder(st, to, to.getCustomerId(), r.uid());
        });
        s.post(look + "agent/accept/{orderId}", r -> {
            ObjectNode o = order(st, r.l("orderId"));
            ObjectNode h = o == null ? null : st.find("houses", "hid", o.path("houseId").asLong());
            if (h == null || !covers(st, r.uid(), h.path("estateId").asLong())) return fail(1, "您不负责该房源所在小区");
            Object res = step(st, r.p("orderId"), null, 0, 6, 5);
            if (res == null) o.put("agentId", r.uid());
            return res;
        });
        s.post(look + "customer/accept/{orderId}/{status}", r -> r.i("status") != 3 && r.i("status") != 2
                ? fail(1, "确认状态错误") : step(st, r.p("orderId"), "customerId", r.uid(), r.i("status"), 1));
        s.post(look + "agent/propose/finish/{orderId}", r -> step(st, r.p("orderId"), "agentId", r.uid(), 9, 8));
        s.post(look + "customer/confirm/{orderId}/{status}", r -> r.i("status") != 11 && r.i("status") != 10
                ? fail(1, "确认状态错误") : step(st, r.p("orderId"), "customerId", r.uid(), r.i("status"), 9));
        s.post(look + "get/by/{houseId}", r -> {
            ObjectNode last = null;
            for (ObjectNode o : st.where("lookOrders", "customerId", r.uid())) {
                if (o.path("houseId").asLong() == r.l("houseId")) last = o;
            }
            if (last == null) return null;
            LookHouseOrderBaseInfoTO to = new LookHouseOrderBaseInfoTO();
            to.setStatus(last.path("orderStatus").asInt());
            return to;
        });
        s.post("/search-service/look/order/v1/customer/search", r -> orders(st, "customerId", r.uid(), r.body(OrderPagerTO.class), -1));
        s.post("/search-service/look/order/v1/agent/search", r -> orders(st, "agentId", r.uid(), r.body(OrderPagerTO.class), -1));
        s.post("/search-service/look/order/v1/agent/search/accept", r -> orders(st, null, r.uid(), r.body(OrderPagerTO.class), 5));

        // Back office: make a user a platform agent; give a channel agent's channel or a platform agent an estate.
        s.route("*", "/admin/agent/{userId}/platform", false, r -> {
            ObjectNode u = st.user(r.l("userId"));
            if (u == null) return fail(1, "用户不存在");
            if (u.path("agent").isObject()) return fail(1, "该用户已经是经纪人");
            u.putObject("agent").put("agentType", 2).put("channelId", 0).put("confirmStatus", 6).put("frozenStatus", 1);
            return null;
        });
        s.route("*", "/admin/agent/{userId}/estate/{estateId}", false, r -> {
            ObjectNode u = st.user(r.l("userId"));
            int type = u == null ? 0 : u.path("agent").path("agentType").asInt();
            if (type != 1 && type != 2) return fail(1, "只有渠道经纪人或平台经纪人由平台分配小区");
            if (st.find("estates", "eid", r.l("estateId")) == null) return fail(1, "楼盘不存在");
            if (covers(st, r.l("userId"), r.l("estateId"))) return fail(1, "已经代理该小区");
            if (type == 1) st.table("channelEstates").add(M.createObjectNode().put("channelId", u.path("agent").path("channelId").asLong()).put("estateId", r.l("estateId")));
            else st.table("estateAgents").add(M.createObjectNode().put("estateId", r.l("estateId")).put("agentId", r.l("userId")));
            return null;
        });
        // Back office: the viewing starts (accepted -> in progress), a waiting order times out, or the
        // platform settles a confirmed (finished) or denied (failed) viewing.
        s.route("*", "/admin/look-order/{orderId}/{step}", false, r -> {
            switch (r.p("step")) {
                case "start": return step(st, r.p("orderId"), null, 0, 8, 3, 6);
                case "expire": return step(st, r.p("orderId"), null, 0, 12, 1, 5);
                case "finish": return step(st, r.p("orderId"), null, 0, 14, 11);
                case "fail": return step(st, r.p("orderId"), null, 0, 13, 10);
            }
            return fail(1, "未知操作: " + r.p("step"));
        });
    }
}
