/*
 * Retrofit declarations for agent evaluations: paged searches on the search service that take an
 * EvaluatePagerTO and return pages of EvaluateShowTO, plus statistics lookups and adding an
 * evaluation on the message service.
 */
package com.lanvora.api;

import com.lanvora.entity.AgentEvaluateStatisticsPO;
import com.lanvora.entity.EvaluatePagerTO;
import com.lanvora.entity.EvaluateShowTO;
import com.lanvora.entity.EvaluateTO;
import com.lanvora.entity.PagerResultTO;
import com.lanvora.entity.Response;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface EvaluateApi {
    @POST("/search-service/evaluate/v1/search/by/agent")
    Call<Response<PagerResultTO<EvaluateShowTO>>> SearchByAgent(@Body EvaluatePagerTO request);

    @POST("/search-service/evaluate/v1/search/by/user")
    Call<Response<PagerResultTO<EvaluateShowTO>>> SearchByUser(@Body EvaluatePagerTO request);

    /**
     * Takes no argument, so which agent's statistics come back rests on what the client adds to
     * the request, such as the token header from ApiFactory.
     */
    @POST("/message-service/evaluate/client/v1/get/agent/evaluate")
    Call<Response<AgentEvaluateStatisticsPO>> GetAgentEvaluate();

    @POST("/message-service/evaluate/client/v1/get/evaluate/by/agent/id/{agentId}")
    Call<Response<AgentEvaluateStatisticsPO>> GetAgentEvaluateById(@Path("agentId") long agentId);

    @POST("/search-service/evaluate/v1/search/agent/by/public")
    Call<Response<PagerResultTO<EvaluateShowTO>>> SearchAgentByPublic(@Body EvaluatePagerTO request);

    @POST("/message-service/evaluate/client/v1/add")
    Call<Response<Void>> EvaluateAgent(@Body EvaluateTO request);
}
