// Stand-in for the backend's chain service (SmartContractApi): the contract info from the seed,
// whose node URL is this server's own /node.
package com.lanvora.stub;

import com.lanvora.entity.ContractInfoTO;

import static com.lanvora.stub.StandInServer.fail;

public class SmartContractRoutes {
    static void register(StandInServer s) {
        State st = s.state;
        s.open("/platon-service/contract/v1/get/info", r -> st.config("contract").isObject()
                ? st.as(st.config("contract"), ContractInfoTO.class) : fail(1, "暂无合约信息"));
    }
}
