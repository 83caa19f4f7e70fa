// Stand-in for the backend's content service (BannerApi, ContactApi, SoftwareApi): banners, the
// service phone number and the newest software version, set by the back office in the seed (new
// versions also through /admin/software/).
package com.lanvora.stub;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.lanvora.entity.BannerShowTO;
import com.lanvora.entity.SoftwareShowTO;

import static com.lanvora.stub.StandInServer.fail;

/** Banner rows: tagName (the page, e.g. App首页) + BannerShowTO fields; software rows: position + SoftwareShowTO fields. */
public class CmsRoutes {
    static void register(StandInServer s) {
        State st = s.state;
        s.open("/cms-service/banner/v1/list/{tagName}", r -> st.as(st.where("banners", "tagName", r.p("tagName")), BannerShowTO.class));
        s.open("/cms-service/contact/v1/get/phone", r -> st.config("servicePhone").isTextual()
                ? st.config("servicePhone").asText() : fail(1, "暂无客服电话"));
        s.open("/cms-service/software/v1/newest/{position}", r -> {
            ObjectNode newest = null;
            for (ObjectNode row : st.where("software", "position", r.p("position"))) {
                if (newest == null || row.path("sid").asInt() > newest.path("sid").asInt()) newest = row;
            }
            return newest == null ? fail(1, "暂无版本信息") : st.as(newest, SoftwareShowTO.class);
        });
        // Back office: publish a new version for a position; it becomes the newest.
        s.route("*", "/admin/software/{position}/{version}", false, r -> {
            st.table("software").add(StandInServer.M.createObjectNode().put("position", r.p("position"))
                    .put("sid", st.newId()).put("softName", "LanvoRa").put("version", r.p("version")));
            return null;
        });
    }
}
