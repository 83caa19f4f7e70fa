// Stand-in for the backend's financial service (FinancialApi): the agent's own commission info and
// the purchase counters of the me pages.
package com.lanvora.stub;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.lanvora.entity.UserCommissionInfoTO;

import java.util.Arrays;
import java.util.List;

import static com.lanvora.stub.StandInServer.fail;

/**
 * Purchase rows ("purchases"): PurchaseBaseTO fields plus customerId and agentId. An agent's
 * commission info is the user row's "commission" (UserCommissionInfoTO fields), level 1 and no
 * money until set.
 */
public class FinancialRoutes {
    /** PurchaseStatus values of purchases still under way. */
    static final List<Integer> Unfinished = Arrays.asList(1, 2, 4, 6, 8, 10, 12, 14, 19, 20, 21);

    static void register(StandInServer s) {
        State st = s.state;
        s.post("/financial-service/user/v1/get/self", r -> {
            // An owner has one once a sale credited it (PurchaseRoutes).
            if (!r.user.path("agent").isObject() && !r.user.path("commission").isObject()) return fail(2, "您还不是经纪人");
            UserCommissionInfoTO to = r.user.path("commission").isObject()
                    ? st.as(r.user.path("commission"), UserCommissionInfoTO.class) : new UserCommissionInfoTO();
            to.setUserId(r.uid());
            if (to.getLevel() == 0) to.setLevel(1);
            return to;
        });
        s.post("/financial-service/purchase/v1/customer/unfinish/num", r -> count(st, "customerId", r.uid()));
        s.post("/financial-service/purchase/v1/agent/unfinish/num", r -> count(st, "agentId", r.uid()));
    }

    static int count(State st, String field, long userId) {
        int n = 0;
        for (ObjectNode p : st.where("purchases", field, userId)) {
            if (Unfinished.contains(p.path("purchaseStatus").asInt())) n++;
        }
        return n;
    }
}
