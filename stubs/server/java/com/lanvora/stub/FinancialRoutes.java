// Stand-in for the backend's financial service (FinancialApi): the agent's own commission info and
// the purchase counters of the me pages.
package com.lanvora.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.lanvora.entity.UserBaseCommissionInfoTO;
import com.lanvora.entity.UserCommissionInfoTO;

import java.util.Arrays;
import java.util.List;

import static com.lanvora.stub.StandInServer.M;

/**
 * Purchase rows ("purchases"): PurchaseBaseTO fields plus customerId, agentId and, once sold,
 * newHouse. A user's commission info is the user row's "commission" (UserCommissionInfoTO money
 * fields), level 1 and no money until set; its counts come from the orders and purchases.
 */
public class FinancialRoutes {
    /** PurchaseStatus values of purchases still under way. */
    static final List<Integer> Unfinished = Arrays.asList(1, 2, 4, 6, 8, 10, 12, 14, 19, 20, 21);

    static void register(StandInServer s) {
        State st = s.state;
        // Any signed-in user has one, zero until a sale or an agent's work credits it (PurchaseRoutes).
        s.post("/financial-service/user/v1/get/self", r -> counted(st, r.uid(), UserCommissionInfoTO.class));
        s.post("/financial-service/purchase/v1/customer/unfinish/num", r -> count(st, "customerId", r.uid()));
        s.post("/financial-service/purchase/v1/agent/unfinish/num", r -> count(st, "agentId", r.uid()));
    }

    /** The user's "commission" (level 1 until set) with the counts worked out from the state: viewings finished, new and second-hand houses sold. */
    static <T extends UserBaseCommissionInfoTO> T counted(State st, long userId, Class<T> type) {
        JsonNode saved = st.user(userId).path("commission");
        ObjectNode c = saved.isObject() ? saved.deepCopy() : M.createObjectNode();
        int look = 0, fresh = 0, old = 0;
        for (ObjectNode o : st.where("lookOrders", "agentId", userId)) {
            if (o.path("orderStatus").asInt() == 14) look++;
        }
        for (ObjectNode p : st.where("purchases", "agentId", userId)) {
            if (p.path("purchaseStatus").asInt() != 22) continue;
            if (p.path("newHouse").asBoolean()) fresh++;
            else old++;
        }
        c.put("userId", userId).put("level", Math.max(1, c.path("level").asInt())).put("lookHouseNum", look).put("newHouseNum", fresh).put("oldHouseNum", old);
        return st.as(c, type);
    }

    static int count(State st, String field, long userId) {
        int n = 0;
        for (ObjectNode p : st.where("purchases", field, userId)) {
            if (Unfinished.contains(p.path("purchaseStatus").asInt())) n++;
        }
        return n;
    }
}
