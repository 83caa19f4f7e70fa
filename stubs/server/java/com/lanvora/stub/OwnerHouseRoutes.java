// Stand-in for the backend's calls for an owner's houses, audits and house rights (HouseApi owner calls, RightApi).
package com.lanvora.stub;

public class OwnerHouseRoutes {
    static void register(StandInServer s) {
    }
}
