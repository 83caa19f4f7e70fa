/*
 * Wraps agent-related server calls in a process-wide singleton and turns each asynchronous
 * Retrofit response into a listener call carrying an integer code, where 0 means success, and a
 * message. Each response first goes through ShowOffLineTipUtil. After that, a null body gives code
 * 1 with a server-busy message, a non-zero errCode is passed on with the server's message, and
 * anything else is reported as success. GetAgentInfo also caches the fetched agent details, which
 * GetAgentInfo() returns and ClearAgentInfo drops. SpontaneousAgentApplyEstate chains two requests
 * and queries the estate only after the agent info has loaded successfully.
 */
package com.lanvora.service;

import android.content.Context;

import com.lanvora.api.ApiFactory;
import com.lanvora.entity.Response;
import com.lanvora.entity.user.AgentDetailInfoTO;
import com.lanvora.util.ShowOffLineTipUtil;

import retrofit2.Call;
import retrofit2.Callback;

public class AgentService {

    public interface SpontaneousAgentApplyEstateListener {
        public void OnData(int code, String message);
    }

    public interface BecomeListener {
        public void OnData(int code, String message);
    }

    public interface AgentInfoListener {
        public void OnData(int code, String message, AgentDetailInfoTO agentDetailInfoTO);
    }

    /**
     * Single instance created eagerly; the private constructor keeps callers on GetInstance.
     */
    private final static AgentService service = new AgentService();

    public static AgentService GetInstance() {
        return service;
    }

    /**
     * Agent details from the last successful GetAgentInfo(Context, ...) call. The field is null
     * until then or after ClearAgentInfo, and a failed call does not update it.
     */
    private AgentDetailInfoTO agentDetailInfoTO;

    private AgentService() {
    }

    public AgentDetailInfoTO GetAgentInfo() {
        return agentDetailInfoTO;
    }

    public void ClearAgentInfo() {
        agentDetailInfoTO = null;
    }

    public void GetAgentInfo(Context context, AgentInfoListener listener) {
        ApiFactory.GetUserApi().GetAgentInfo().enqueue(new Callback<Response<AgentDetailInfoTO>>() {
            @Override
            public void onResponse(Call<Response<AgentDetailInfoTO>> call, retrofit2.Response<Response<AgentDetailInfoTO>> response) {
                // When offline, the listener gets code 1 with an empty message and null data, so
                // callers still receive an answer.
                if (ShowOffLineTipUtil.IsOffLine(context, response)) {
                    listener.OnData(1, "", null);
                    return;
                }
                Response<AgentDetailInfoTO> data = response.body();
                if (data == null) {
                    listener.OnData(1, "服务器繁忙, 请稍后再试!", null);
                    return;
                }
                if (data.getErrCode() != 0) {
                    listener.OnData(data.getErrCode(), data.getErrMsg(), null);
                    return;
                }
                // The cache is written before the listener runs, so a listener that reads
                // GetAgentInfo() sees the new value.
                agentDetailInfoTO = data.getData();
                listener.OnData(0, "", data.getData());
            }

            @Override
            public void onFailure(Call<Response<AgentDetailInfoTO>> call, Throwable t) {
                // Transport failures arrive here rather than in onResponse and are reported as
                // code 1 with a message asking the user to check the network.
                listener.OnData(1, "请检查网络是否正常!", null);
            }
        });
    }

    public void BeSpontaneousAgent(Context context, BecomeListener listener) {
        ApiFactory.GetUserApi().BeSpontaneousAgent().enqueue(new Callback<Response<Void>>() {
            @Override
            public void onResponse(Call<Response<Void>> call, retrofit2.Response<Response<Void>> response) {
                // Unlike GetAgentInfo, an offline result here returns without calling the
                // listener.
                if (ShowOffLineTipUtil.IsOffLine(context, response)) {
                    return;
                }
                Response<Void> data = response.body();
                if (data == null) {
                    listener.OnData(1, "服务器繁忙, 请稍后再试!");
                    return;
                }
                if (data.getErrCode() != 0) {
                    listener.OnData(data.getErrCode(), data.getErrMsg());
                    return;
                }
                listener.OnData(0, "");
            }

            @Override
            public void onFailure(Call<Response<Void>> call, Throwable t) {
                listener.OnData(1, "服务器繁忙, 请稍后再试!");
            }
        });
    }

    /**
     * Reports code 0 only when three checks pass in turn: the agent info loads, the agent type is
     * 3, and the server reports 0 for estateId. Each failing step reports its own code and message
     * and stops the chain. The first step also refreshes the cached agent info as a side effect.
     */
    public void SpontaneousAgentApplyEstate(Context context, long estateId, SpontaneousAgentApplyEstateListener listener) {
        GetAgentInfo(context, (code, message, agentDetailInfoTO1) -> {
            if (code != 0) {
                listener.OnData(code, message);
                return;
            }
            // Any agent type other than 3 is refused with code 1 before the estate request is
            // sent.
            if (agentDetailInfoTO1.getAgentType() != 3) {
                listener.OnData(1, "不是自发经纪人不能申请!");
                return;
            }
            ApiFactory.GetHouseApi().JudgeSpontaneousAgentExist(estateId).enqueue(new Callback<Response<Integer>>() {
                @Override
                public void onResponse(Call<Response<Integer>> call, retrofit2.Response<Response<Integer>> response) {
                    if (ShowOffLineTipUtil.IsOffLine(context, response)) {
                        listener.OnData(1, "");
                        return;
                    }
                    Response<Integer> data = response.body();
                    if (data == null) {
                        listener.OnData(1, "服务器繁忙, 请稍后再试!");
                        return;
                    }
                    if (data.getErrCode() != 0) {
                        listener.OnData(data.getErrCode(), data.getErrMsg());
                        return;
                    }
                    // Any non-zero data value, for example 1, is reported as code 1 with an
                    // already-applied message; only 0 reaches success.
                    if (data.getData() != 0) {
                        listener.OnData(1, "已经代理该小区,无需重复申请");
                        return;
                    }

                    listener.OnData(0, "");
                }

                @Override
                public void onFailure(Call<Response<Integer>> call, Throwable t) {
                    listener.OnData(1, "服务器繁忙, 请稍后再试!");
                }
            });
        });
    }

    /**
     * Sends agentId to be added as a subordinate agent, with the same response handling as
     * BeSpontaneousAgent, including the silent return when offline.
     */
    public void AddAgent(Context context, long agentId, BecomeListener listener) {
        ApiFactory.GetUserApi().AddSubordinateAgent(agentId).enqueue(new Callback<Response<Void>>() {
            @Override
            public void onResponse(Call<Response<Void>> call, retrofit2.Response<Response<Void>> response) {
                if (ShowOffLineTipUtil.IsOffLine(context, response)) {
                    return;
                }
                Response<Void> data = response.body();
                if (data == null) {
                    listener.OnData(1, "服务器繁忙, 请稍后再试!");
                    return;
                }
                if (data.getErrCode() != 0) {
                    listener.OnData(data.getErrCode(), data.getErrMsg());
                    return;
                }
                listener.OnData(0, "");
            }

            @Override
            public void onFailure(Call<Response<Void>> call, Throwable t) {
                listener.OnData(1, "服务器繁忙, 请稍后再试!");
            }
        });
    }

    /**
     * Same response flow for becoming a subordinate of agentId; the id is an int here, while
     * AddAgent takes a long.
     */
    public void BeSubordinateAgent(Context context, int agentId, BecomeListener listener) {
        ApiFactory.GetUserApi().BeSubordinateAgent(agentId).enqueue(new Callback<Response<Void>>() {
            @Override
            public void onResponse(Call<Response<Void>> call, retrofit2.Response<Response<Void>> response) {
                if (ShowOffLineTipUtil.IsOffLine(context, response)) {
                    return;
                }
                Response<Void> data = response.body();
                if (data == null) {
                    listener.OnData(1, "服务器繁忙, 请稍后再试!");
                    return;
                }
                if (data.getErrCode() != 0) {
                    listener.OnData(data.getErrCode(), data.getErrMsg());
                    return;
                }
                listener.OnData(0, "");
            }

            @Override
            public void onFailure(Call<Response<Void>> call, Throwable t) {
                listener.OnData(1, "服务器繁忙, 请稍后再试!");
            }
        });
    }
}
