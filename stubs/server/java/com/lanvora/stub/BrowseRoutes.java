// Stand-in for the backend's calls for browsing houses and estates (HouseApi searches and details, EstateApi, FavoriteApi, UserApi.SearchEstateAgentBase).
package com.lanvora.stub;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.lanvora.entity.PagerTO;
import com.lanvora.entity.agent.AgentBaseTO;
import com.lanvora.entity.agent.AgentPagerTO;
import com.lanvora.entity.estate.EstateDetailInfoTO;
import com.lanvora.entity.estate.EstateDetailTO;
import com.lanvora.entity.estate.EstateInfoTO;
import com.lanvora.entity.estate.EstatePagerTO;
import com.lanvora.entity.house.HouseBaseTO;
import com.lanvora.entity.house.HouseDetailInfoTO;

import java.util.ArrayList;
import java.util.List;

import static com.lanvora.stub.StandInServer.fail;
import static com.lanvora.stub.StandInServer.page;

/**
 * Favourite rows ("favorites"): userId, houseId, estateId. Estate agent rows ("estateAgents"):
 * estateId, agentId (a user with an "agent" object, whose introduce is shown).
 */
public class BrowseRoutes {
    static final String Favorite = "/message-service/house/favorite/v1";

    /** The estate row with its sale figures worked out from the houses: on sale, all, total price and area of those on sale. */
    static ObjectNode estate(State st, long eid) {
        ObjectNode e = st.find("estates", "eid", eid);
        if (e == null) return null;
        e = e.deepCopy();
        long price = 0, area = 0;
        int sale = 0, all = 0;
        for (ObjectNode h : st.where("houses", "estateId", eid)) {
            all++;
            if (h.path("status").asInt() != 8) continue;
            sale++;
            price += h.path("price").asLong();
            area += h.path("area").asLong();
        }
        return e.put("houseSaleNum", sale).put("houseNum", all).put("totalPrice", price).put("totalArea", area)
                .put("nowDate", System.currentTimeMillis());
    }

    /** "不限" or an empty value does not filter. */
    static boolean differs(String want, ObjectNode row, String field) {
        return !"不限".equals(want) && HouseRoutes.differs(want, row, field);
    }

    static void register(StandInServer s) {
        State st = s.state;
        s.open("/search-service/house/v1/normal/detail/{houseId}", r -> {
            ObjectNode h = st.find("houses", "hid", r.p("houseId"));
            return h == null ? fail(1, "房源不存在") : st.as(h, HouseDetailInfoTO.class);
        });
        s.open("/search-service/estate/v1/get/estate/detail/{estateId}", r -> {
            ObjectNode e = estate(st, r.l("estateId"));
            return e == null ? fail(1, "楼盘不存在") : st.as(e, EstateDetailInfoTO.class);
        });
        s.open("/house-service/estate/admin/v1/get/detail/by/{estateId}", r -> {
            ObjectNode e = estate(st, r.l("estateId"));
            return e == null ? fail(1, "楼盘不存在") : st.as(e, EstateDetailTO.class);
        });
        s.open("/search-service/estate/v1/search/by/user", r -> {
            EstatePagerTO q = r.body(EstatePagerTO.class);
            List<ObjectNode> hits = new ArrayList<>();
            for (ObjectNode e : st.table("estates")) {
                if (differs(q.getCity(), e, "city") || differs(q.getDistrict(), e, "district") || differs(q.getStreet(), e, "street")
                        || (q.getAuditStatus() != -1 && e.path("auditStatus").asInt() != q.getAuditStatus())
                        || (q.getKeyword() != null && !e.path("name").asText().contains(q.getKeyword()))) {
                    continue;
                }
                hits.add(estate(st, e.path("eid").asLong()));
            }
            return page(q, st.as(hits, EstateInfoTO.class));
        });
        s.open("/search-service/agent/v1/search/estate/agent", r -> {
            AgentPagerTO q = r.body(AgentPagerTO.class);
            List<AgentBaseTO> agents = new ArrayList<>();
            for (ObjectNode link : st.where("estateAgents", "estateId", q.getEstateId())) {
                ObjectNode u = st.user(link.path("agentId").asLong());
                if (u == null || !u.path("agent").isObject()) continue;
                AgentBaseTO a = st.as(u, AgentBaseTO.class);
                a.setIntroduce(u.path("agent").path("introduce").asText(""));
                agents.add(a);
            }
            return page(q, agents);
        });
        s.post("/search-service/house/v1/search/favorite", r -> {
            List<ObjectNode> houses = new ArrayList<>();
            for (ObjectNode f : st.where("favorites", "userId", r.uid())) {
                ObjectNode h = st.find("houses", "hid", f.path("houseId").asLong());
                if (h != null) houses.add(0, h);
            }
            return page(r.body(PagerTO.class), st.as(houses, HouseBaseTO.class));
        });
        s.post(Favorite + "/judge/exist/{houseId}", r -> favorite(st, r.uid(), r.l("houseId")) != null);
        s.post(Favorite + "/add/{estateId}/{houseId}", r -> {
            ObjectNode h = st.find("houses", "hid", r.p("houseId"));
            if (h == null) return fail(1, "房源不存在");
            if (favorite(st, r.uid(), r.l("houseId")) != null) return fail(1, "已关注该房源");
            st.table("favorites").add(StandInServer.M.createObjectNode().put("userId", r.uid())
                    .put("houseId", r.l("houseId")).put("estateId", r.l("estateId")));
            return null;
        });
        s.post(Favorite + "/delete/{houseId}", r -> {
            ObjectNode f = favorite(st, r.uid(), r.l("houseId"));
            if (f == null) return fail(1, "未关注该房源");
            st.table("favorites").remove(f);
            return null;
        });
    }

    static ObjectNode favorite(State st, long userId, long houseId) {
        for (ObjectNode f : st.where("favorites", "userId", userId)) {
            if (f.path("houseId").asLong() == houseId) return f;
        }
        return null;
    }
}
