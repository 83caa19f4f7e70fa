// Stand-in for the backend's calls for purchases, earnings and evaluations (FinancialApi, HouseApi purchase calls, EvaluateApi).
package com.lanvora.stub;

public class PurchaseRoutes {
    static void register(StandInServer s) {
    }
}
