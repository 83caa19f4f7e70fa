// Stand-in for the backend's calls for agents, customers, viewing orders and messages (EstateApi agent calls, QuestionApi, UserApi team calls, ChatApi, HouseApi orders).
package com.lanvora.stub;

public class AgentRoutes {
    static void register(StandInServer s) {
    }
}
