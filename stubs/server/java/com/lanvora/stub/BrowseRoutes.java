// Stand-in for the backend's calls for browsing houses and estates (HouseApi searches and details, EstateApi, FavoriteApi, UserApi.SearchEstateAgentBase).
package com.lanvora.stub;

public class BrowseRoutes {
    static void register(StandInServer s) {
    }
}
