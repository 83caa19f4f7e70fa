// Stand-in for the backend's calls for an owner's houses, audits and house rights (HouseApi owner calls, RightApi).
package com.lanvora.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.lanvora.entity.ConfirmerPagerTO;
import com.lanvora.entity.HouseNftTO;
import com.lanvora.entity.TagInfoTO;
import com.lanvora.entity.house.AddHouseTO;
import com.lanvora.entity.house.ApplySaleHouseTO;
import com.lanvora.entity.house.HouseAuditPagerTO;
import com.lanvora.entity.house.HouseDetailInfoTO;
import com.lanvora.entity.house.HousePagerTO;
import com.lanvora.entity.house.HouseTO;
import com.lanvora.enums.DirectType;
import com.lanvora.util.StringUtil;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static com.lanvora.stub.StandInServer.M;
import static com.lanvora.stub.StandInServer.fail;
import static com.lanvora.stub.StandInServer.page;

/**
 * On a house row: auditStatus (AuditStatus: 1 waiting, 2 refused, 3 passed, 5 revoked), status
 * (HouseStatus: 1 entering, 3 idle, 6 sale audit, 8 on sale, 9 sale refused), confirmStatus
 * (ConfirmStatus: 0 none, 1 applied, 3 waiting for the confirmers, 5 failed, 6 confirmed),
 * "confirmers" [{userId, requestId, status (3 waiting, 6 agreed, 5 refused), comment, address}] (the
 * owner first) and "token" (its tokenId in NodeRoutes' "houseTokens") once all agreed. Back office:
 * /admin/house/{hid}/{audit|confirm|sale}/{approve|reject} (?comment=..., confirm/approve takes
 * ?confirmers=userId,... besides the owner).
 */
public class OwnerHouseRoutes {
    static final String Admin = "/house-service/house/admin/v1";

    static ObjectNode own(State st, StandInServer.Req r, long hid) {
        ObjectNode h = st.find("houses", "hid", hid);
        return h != null && h.path("ownerId").asLong() == r.uid() ? h : null;
    }

    static ObjectNode confirmer(JsonNode h, String field, Object value) {
        for (JsonNode c : h.path("confirmers")) {
            if (c.path(field).asText().equals(String.valueOf(value))) return (ObjectNode) c;
        }
        return null;
    }

    /** The house as the app reads it, with the caller's own confirm status (3 when not asked). */
    static <T extends HouseTO> T view(State st, ObjectNode h, long uid, Class<T> type) {
        T to = st.as(h, type);
        ObjectNode c = confirmer(h, "userId", uid);
        if (c != null) to.setSelfConfirmStatus(c.path("status").asInt());
        return to;
    }

    static ObjectNode fill(State st, ObjectNode h, AddHouseTO to) {
        String decorate = "";
        for (ObjectNode t : st.where("tags", "tid", to.getDecorationType())) decorate = t.path("name").asText();
        ArrayNode items = M.createArrayNode();
        if (to.getItemList() != null && to.getItemList().get("物品清单") != null) {
            for (Integer id : to.getItemList().get("物品清单")) {
                ObjectNode t = st.find("tags", "tid", id);
                if (t != null) items.addObject().put("tagId", id).put("tagName", t.path("name").asText());
            }
        }
        List<String> photos = to.getImages() == null ? null : to.getImages().get("房源照片");
        // The form takes whole square metres; rows keep hundredths.
        h.put("houseName", h.path("estateName").asText() + " " + to.getBedroomNum() + "室" + to.getLivingRoomNum() + "厅")
                .put("detailAddress", to.getDetailAddress()).put("roomNo", to.getRoomNo()).put("endDateStr", to.getEndDate())
                .put("area", to.getArea() * 100).put("realArea", to.getRealArea() * 100).put("floorNumber", to.getFloorNumber())
                .put("maxFloorNumber", to.getMaxFloorNumber()).put("direct", to.getDirect()).put("bedroomNum", to.getBedroomNum())
                .put("livingRoomNum", to.getLivingRoomNum()).put("toiletNum", to.getToiletNum())
                .put("decorateType", to.getDecorationType()).put("decorateName", decorate).put("introduce", to.getIntroduce())
                .put("imgUrl", photos == null || photos.isEmpty() ? null : photos.get(0))
                .put("auditStatus", 1).put("status", 1).putNull("auditComment");
        h.set("images", M.valueToTree(to.getImages()));
        h.set("itemList", items);
        return h;
    }

    /** The house description written on chain with its token (the keys HouseRightInfoActivity shows). */
    static String desc(State st, ObjectNode h) {
        ObjectNode e = st.find("estates", "eid", h.path("estateId").asLong());
        e = e == null ? M.createObjectNode() : e;
        return M.createObjectNode().put("estate", h.path("estateName").asText()).put("estateAddr", e.path("detailAddress").asText())
                .put("detailAddress", h.path("detailAddress").asText()).put("roomNo", h.path("roomNo").asText())
                .put("endDate", h.path("endDateStr").asText()).put("areaCovered", e.path("areaCover").asText() + "㎡")
                .put("estateBuiltUpArea", h.path("area").asInt() / 100 + "㎡").put("greeningRatio", StringUtil.FormatNumber(e.path("greeningRatio").asInt() / 100f) + "%")
                .put("plotRatio", e.path("plotRatio").asInt() / 100.0).put("developer", e.path("developerName").asText())
                .put("floorNumber", h.path("floorNumber").asText() + "/" + h.path("maxFloorNumber").asText())
                .put("lola", e.path("longitude").asText() + "," + e.path("latitude").asText())
                .put("propertyComName", e.path("propertyComName").asText()).put("direct", DirectType.GetString(h.path("direct").asInt()))
                .put("decorateName", h.path("decorateName").asText())
                .put("layout", h.path("bedroomNum").asText() + "室" + h.path("livingRoomNum").asText() + "厅" + h.path("toiletNum").asText() + "卫")
                .toString();
    }

    static void register(StandInServer s) {
        State st = s.state;
        s.open("/house-service/tag/v1/get/by/parentName/{parentName}", r -> st.as(st.where("tags", "parentName", r.p("parentName")), TagInfoTO.class));
        s.post(Admin + "/add", r -> {
            AddHouseTO to = r.body(AddHouseTO.class);
            ObjectNode e = st.find("estates", "eid", to.getEstateId());
            if (e == null) return fail(1, "小区不存在");
            ObjectNode h = M.createObjectNode().put("hid", st.newId()).put("ownerId", r.uid()).put("estateId", to.getEstateId())
                    .put("estateName", e.path("name").asText()).put("city", e.path("city").asText()).put("district", e.path("district").asText())
                    .put("street", e.path("street").asText()).put("developer", 0).put("developerName", "").put("confirmStatus", 0)
                    .put("createDate", System.currentTimeMillis());
            st.table("houses").add(fill(st, h, to));
            return null;
        });
        s.post(Admin + "/update/audit/house", r -> {
            AddHouseTO to = r.body(AddHouseTO.class);
            ObjectNode h = own(st, r, to.getHid());
            if (h == null) return fail(1, "房源不存在");
            int audit = h.path("auditStatus").asInt();
            if (audit != 2 && audit != 5) return fail(1, audit == 1 ? "房源正在审核中，请先撤销申请" : "房源已通过审核，不能修改");
            fill(st, h, to);
            return null;
        });
        s.post(Admin + "/revoke/audit/house/{houseId}", r -> {
            ObjectNode h = own(st, r, r.l("houseId"));
            if (h == null) return fail(1, "房源不存在");
            if (h.path("auditStatus").asInt() != 1) return fail(1, "房源不在审核中");
            h.put("auditStatus", 5);
            return null;
        });
        s.post(Admin + "/apply/confirm/house/{houseId}", r -> {
            ObjectNode h = own(st, r, r.l("houseId"));
            if (h == null) return fail(1, "房源不存在");
            if (h.path("auditStatus").asInt() != 3) return fail(1, "房源未通过审核，不能申请认证");
            int c = h.path("confirmStatus").asInt();
            if (c != 0 && c != 5) return fail(1, "房源已申请认证");
            h.put("confirmStatus", 1).remove("confirmers");
            return null;
        });
        s.post(Admin + "/apply/sale/house", r -> {
            ApplySaleHouseTO to = r.body(ApplySaleHouseTO.class);
            ObjectNode h = own(st, r, to.getHouseId());
            if (h == null) return fail(1, "房源不存在");
            if (h.path("confirmStatus").asInt() != 6) return fail(1, "房源未完成认证，不能出售");
            if (h.path("status").asInt() != 3 && h.path("status").asInt() != 9) return fail(1, "房源当前状态不能申请出售");
            if (to.getPrice() <= 0 || to.getDeposit() <= 0 || to.getDeposit() >= to.getPrice()) return fail(1, "价格或定金不正确");
            // The form takes yuan; rows keep fen.
            h.put("status", 6).put("price", to.getPrice() * 100).put("deposit", to.getDeposit() * 100).put("delegateType", to.getIsDelegate())
                    .put("marketType", to.getMarket()).put("sellAuditStatus", 1).putNull("sellAuditComment");
            h.set("sellImages", M.valueToTree(to.getImages()));
            return null;
        });
        s.post("/search-service/house/v1/search/audit/me", r -> {
            HouseAuditPagerTO q = r.body(HouseAuditPagerTO.class);
            List<HouseTO> out = new ArrayList<>();
            for (ObjectNode h : st.where("houses", "ownerId", r.uid())) {
                int a = h.path("auditStatus").asInt();
                if (a != 3 && (q.getAuditStatus() == -1 || a == q.getAuditStatus())) out.add(0, view(st, h, r.uid(), HouseTO.class));
            }
            return page(q, out);
        });
        s.post("/search-service/house/v1/audit/detail/{houseId}", r -> {
            ObjectNode h = own(st, r, r.l("houseId"));
            return h == null ? fail(1, "房源不存在") : view(st, h, r.uid(), HouseDetailInfoTO.class);
        });
        s.post("/search-service/house/v1/search/by/owner", r -> {
            HousePagerTO q = r.body(HousePagerTO.class);
            List<HouseTO> out = new ArrayList<>();
            for (ObjectNode h : st.where("houses", "ownerId", r.uid())) {
                if (h.path("auditStatus").asInt() == 3 && (q.getStatus() == -1 || h.path("status").asInt() == q.getStatus())
                        && (q.getConfirmStatus() == -1 || h.path("confirmStatus").asInt() == q.getConfirmStatus())) {
                    out.add(view(st, h, r.uid(), HouseTO.class));
                }
            }
            return page(q, out);
        });

        // House rights: the confirmers named by the back office answer through the chain.
        s.post("/search-service/right/confirm/v1/search/house/in/app", r -> {
            ConfirmerPagerTO q = r.body(ConfirmerPagerTO.class);
            List<HouseTO> out = new ArrayList<>();
            for (ObjectNode h : st.table("houses")) {
                ObjectNode c = confirmer(h, "userId", r.uid());
                // RightConfirmStatus: 1 still waiting for my answer, 2 answered.
                if (c != null && (q.getConfirmStatus() == -1 || (c.path("status").asInt() == 3 ? 1 : 2) == q.getConfirmStatus())) {
                    out.add(view(st, h, r.uid(), HouseTO.class));
                }
            }
            return page(q, out);
        });
        s.post("/rightconfirm-service/apply/v1/get/confirm/status/{houseId}", r -> {
            ObjectNode h = st.find("houses", "hid", r.p("houseId"));
            if (h == null) return fail(1, "房源不存在");
            ObjectNode c = confirmer(h, "userId", r.uid());
            return c == null ? 3 : c.path("status").asInt();
        });
        s.post("/rightconfirm-service/apply/v1/confirm/house/{houseId}", r -> {
            ObjectNode h = st.find("houses", "hid", r.p("houseId"));
            if (h == null) return fail(1, "房源不存在");
            ObjectNode c = confirmer(h, "userId", r.uid());
            if (c == null) return fail(1, "您不是该房源的确认人");
            if (h.path("confirmStatus").asInt() != 3 || c.path("status").asInt() != 3) return fail(1, "该房源不在待确认状态");
            return c.path("requestId").asText();
        });
        s.post("/rightconfirm-service/apply/v1/get/nft/info/{houseId}", r -> {
            ObjectNode h = st.find("houses", "hid", r.p("houseId"));
            if (h == null || !h.has("token")) return fail(1, "该房源尚未完成数字认证");
            HouseNftTO to = new HouseNftTO();
            to.setToken(h.path("token").asText());
            List<String> addresses = new ArrayList<>(), requests = new ArrayList<>();
            for (JsonNode c : h.path("confirmers")) {
                addresses.add(c.path("address").asText());
                requests.add(c.path("requestId").asText());
            }
            // The last of the house's confirmations mined on chain (the table keeps chain order) minted the token.
            for (ObjectNode tx : st.where("chainTxs", "function", "signHouseConfirm")) {
                if (requests.contains(tx.path("args").path(0).asText())) to.setTxHash(tx.path("hash").asText());
            }
            to.setComfirmerList(addresses);
            return to;
        });
        NodeRoutes.on("signHouseConfirm", (from, args) -> {
            String requestId = String.valueOf(args.get(0).getValue());
            for (ObjectNode h : st.table("houses")) {
                ObjectNode c = confirmer(h, "requestId", requestId);
                if (c == null) continue;
                if (h.path("confirmStatus").asInt() != 3 || c.path("status").asInt() != 3) throw new Exception("该确认请求已处理");
                int answer = ((BigInteger) args.get(1).getValue()).intValue();
                if (answer != 1 && answer != 2) throw new Exception("确认状态无效");
                ObjectNode w = st.find("wallets", "userId", c.path("userId").asLong());
                if (w != null && w.path("status").asInt() == 6 && !NodeRoutes.hex(w.path("address").asText()).equals(NodeRoutes.hex(from))) {
                    throw new Exception("请使用已绑定的钱包签名");
                }
                // DoStatus: 2 agrees, 1 refuses (args[2] carries the reason).
                c.put("status", answer == 2 ? 6 : 5).put("comment", String.valueOf(args.get(2).getValue())).put("address", from);
                if (answer == 1) {
                    h.put("confirmStatus", 5);
                    return;
                }
                for (JsonNode other : h.path("confirmers")) {
                    if (other.path("status").asInt() != 6) return;
                }
                BigInteger token = BigInteger.valueOf(st.newId());
                h.put("confirmStatus", 6).put("token", token.toString());
                NodeRoutes.mint(st, token, desc(st, h), confirmer(h, "userId", h.path("ownerId").asLong()).path("address").asText());
                return;
            }
            throw new Exception("确认请求不存在");
        });

        s.route("*", "/admin/house/{houseId}/{step}/{result}", false, r -> {
            ObjectNode h = st.find("houses", "hid", r.p("houseId"));
            if (h == null) return fail(1, "房源不存在");
            boolean ok = "approve".equals(r.p("result"));
            if (!ok && !"reject".equals(r.p("result"))) return fail(1, "未知操作: " + r.p("result"));
            String comment = r.p("comment") == null ? "资料不完整，请补充后重新提交" : r.p("comment");
            switch (r.p("step")) {
                case "audit":
                    if (h.path("auditStatus").asInt() != 1) return fail(1, "房源不在审核中");
                    if (ok) h.put("auditStatus", 3).put("status", 3);
                    else h.put("auditStatus", 2).put("auditComment", comment);
                    break;
                case "confirm":
                    if (h.path("confirmStatus").asInt() != 1) return fail(1, "房源没有待审核的认证申请");
                    if (!ok) {
                        h.put("confirmStatus", 5);
                        break;
                    }
                    Set<String> ids = new LinkedHashSet<>(Arrays.asList(h.path("ownerId").asText()));
                    if (r.p("confirmers") != null) ids.addAll(Arrays.asList(r.p("confirmers").split(",")));
                    ArrayNode confirmers = M.createArrayNode();
                    for (String id : ids) {
                        if (st.find("users", "userId", id) == null) return fail(1, "用户不存在: " + id);
                        confirmers.addObject().put("userId", Long.parseLong(id)).put("requestId", String.valueOf(st.newId())).put("status", 3);
                    }
                    h.put("confirmStatus", 3).set("confirmers", confirmers);
                    break;
                case "sale":
                    if (h.path("status").asInt() != 6) return fail(1, "房源不在出售审核中");
                    if (ok) h.put("status", 8).put("sellAuditStatus", 3);
                    else h.put("status", 9).put("sellAuditStatus", 2).put("sellAuditComment", comment);
                    break;
                default:
                    return fail(1, "未知步骤: " + r.p("step"));
            }
            return st.as(h, HouseDetailInfoTO.class);
        });
    }
}
