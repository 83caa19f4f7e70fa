// Stand-in for the backend's message service (ChatApi): the contact list of the logged-in user.
package com.lanvora.stub;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.lanvora.entity.ContactInfoTO;
import com.lanvora.entity.ContactPagerTO;

import java.util.ArrayList;
import java.util.List;

import static com.lanvora.stub.StandInServer.page;

/** Contact rows ("contacts"): ContactInfoTO fields; ownerId is the user whose list holds them. */
public class ChatRoutes {
    static void register(StandInServer s) {
        State st = s.state;
        s.post("/message-service/message/v1/pull/contact", r -> {
            ContactPagerTO q = r.body(ContactPagerTO.class);
            List<ObjectNode> rows = new ArrayList<>();
            for (ObjectNode c : st.where("contacts", "ownerId", r.uid())) {
                if (q.getFriendType() == -1 || c.path("friendType").asInt() == q.getFriendType()) rows.add(c);
            }
            rows.sort((a, b) -> Long.compare(b.path("updateDate").asLong(), a.path("updateDate").asLong()));
            return page(q, st.as(rows, ContactInfoTO.class));
        });
    }
}
