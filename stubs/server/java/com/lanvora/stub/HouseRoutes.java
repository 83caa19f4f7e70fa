// Stand-in for the backend's house service (HouseApi): the on-sale search behind the home feed and
// the viewing-order counters of the me pages.
package com.lanvora.stub;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.lanvora.entity.house.HouseBasePagerTO;
import com.lanvora.entity.house.HouseBaseTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.lanvora.stub.StandInServer.page;

/**
 * House rows: HouseDetailInfoTO fields (hid, ownerId, estateId, city, ..., price in fen, status:
 * HouseStatus, 8 = on sale; developer != 0 marks a new house, 0 a second-hand one).
 * Viewing-order rows ("lookOrders"): LookHouseOrderInfoTO fields plus customerId and agentId.
 */
public class HouseRoutes {
    /** LookHouseOrderStatus values of orders still under way. */
    static final List<Integer> UnfinishedOrder = Arrays.asList(1, 3, 5, 6, 8, 9);

    static boolean differs(String want, ObjectNode row, String field) {
        return want != null && !want.isEmpty() && !want.equals(row.path(field).asText());
    }

    static void register(StandInServer s) {
        State st = s.state;
        // SearchOnSaleHouse and SearchOnRentHouse share this path.
        s.open("/search-service/house/v1/search/sale/house", r -> {
            HouseBasePagerTO q = r.body(HouseBasePagerTO.class);
            List<ObjectNode> hits = new ArrayList<>();
            for (ObjectNode h : st.table("houses")) {
                long yuan = h.path("price").asLong() / 100;
                String text = h.path("houseName").asText() + h.path("estateName").asText() + h.path("district").asText()
                        + h.path("street").asText() + h.path("detailAddress").asText();
                if (h.path("status").asInt() != 8 || differs(q.getCity(), h, "city") || differs(q.getDistrict(), h, "district")
                        || differs(q.getStreet(), h, "street")
                        || (q.getEstateId() != -1 && h.path("estateId").asLong() != q.getEstateId())
                        || (q.getExcludeHouseId() != -1 && h.path("hid").asLong() == q.getExcludeHouseId())
                        || (q.getIsSecond() != -1 && (h.path("developer").asLong() == 0 ? 1 : 0) != q.getIsSecond())
                        || (q.getMinPrice() > 0 && yuan < q.getMinPrice()) || (q.getMaxPrice() > 0 && yuan > q.getMaxPrice())
                        || (q.getBedroomNum() > 0 && h.path("bedroomNum").asInt() != q.getBedroomNum())
                        || (q.getKeyword() != null && !text.contains(q.getKeyword()))
                        || (q.getFilter() == 1 && held(st, h.path("hid").asLong()))) {
                    continue;
                }
                hits.add(h);
            }
            hits.sort((a, b) -> b.path("isRecommend").asInt() - a.path("isRecommend").asInt());
            return page(q, st.as(hits, HouseBaseTO.class));
        });
        s.post("/house-service/house/look/order/v1/customer/unfinish/num", r -> count(st, "customerId", r.uid()));
        s.post("/house-service/house/look/order/v1/agent/unfinish/num", r -> count(st, "agentId", r.uid()));
    }

    /** Whether a purchase under way holds the house (filter 1 leaves it out, as a proposal for it is refused). */
    static boolean held(State st, long houseId) {
        for (ObjectNode p : st.where("purchases", "hid", houseId)) {
            if (FinancialRoutes.Unfinished.contains(p.path("purchaseStatus").asInt())) return true;
        }
        return false;
    }

    static int count(State st, String field, long userId) {
        int n = 0;
        for (ObjectNode o : st.where("lookOrders", field, userId)) {
            if (UnfinishedOrder.contains(o.path("orderStatus").asInt())) n++;
        }
        return n;
    }
}
