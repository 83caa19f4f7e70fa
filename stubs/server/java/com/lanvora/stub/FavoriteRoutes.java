// Stand-in for the backend's favourites (FavoriteApi): the count shown on the owner's me page.
package com.lanvora.stub;

/** Favourite rows ("favorites"): userId, houseId, estateId. */
public class FavoriteRoutes {
    static void register(StandInServer s) {
        State st = s.state;
        s.post("/message-service/house/favorite/v1/get/num", r -> st.where("favorites", "userId", r.uid()).size());
    }
}
