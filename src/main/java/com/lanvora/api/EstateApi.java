/*
 * Retrofit declarations for estate lookups, split between search-service paths for paged searches
 * and house-service paths for admin detail and counts, all reached through the one base URL in
 * ApiFactory. Paged searches take an EstatePagerTO body and return a PagerResultTO, holding
 * EstateInfoTO for the first three searches and EstateInfoESPO for the sub-agent, agent-self and
 * platform-agent ones.
 */
package com.lanvora.api;

import com.lanvora.entity.PagerResultTO;
import com.lanvora.entity.Response;
import com.lanvora.entity.estate.EstateDetailInfoTO;
import com.lanvora.entity.estate.EstateDetailTO;
import com.lanvora.entity.estate.EstateInfoESPO;
import com.lanvora.entity.estate.EstateInfoTO;
import com.lanvora.entity.estate.EstatePagerTO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface EstateApi {
    @POST("/search-service/estate/v1/search/unresponse/by/agent")
    Call<Response<PagerResultTO<EstateInfoTO>>> SearchUnResponseEstateByAgent(@Body EstatePagerTO request);

    @POST("/search-service/estate/v1/search/by/agent")
    Call<Response<PagerResultTO<EstateInfoTO>>> SearchEstateByAgent(@Body EstatePagerTO request);

    @POST("/search-service/estate/v1/search/by/user")
    Call<Response<PagerResultTO<EstateInfoTO>>> SearchEstateByUser(@Body EstatePagerTO request);

    @POST("/search-service/estate/v1/get/estate/detail/{estateId}")
    Call<Response<EstateDetailInfoTO>> GetEstateDetailInfo(@Path("estateId") long estateId);

    /**
     * Differs from GetEstateDetailInfo in both service and result: it calls the house-service
     * admin path and returns EstateDetailTO instead of EstateDetailInfoTO.
     */
    @POST("/house-service/estate/admin/v1/get/detail/by/{estateId}")
    Call<Response<EstateDetailTO>> GetEstateDetailInfoById(@Path("estateId") long estateId);

    /**
     * The doubled parentheses only group the string constant; the annotation value is the same as
     * with single ones.
     */
    @POST(("/search-service/estate/v1/search/by/sub/agent"))
    Call<Response<PagerResultTO<EstateInfoESPO>>> SearchEstateBySubAgent(@Body EstatePagerTO request);

    @POST(("/house-service/estate/admin/v1/get/response/estate/num"))
    Call<Response<Integer>> GetResponseEstateNum();

    @POST(("/search-service/estate/v1/search/agent/self/estate"))
    Call<Response<PagerResultTO<EstateInfoESPO>>> AgentSearchSelfEstate(@Body EstatePagerTO request);

    @POST(("/search-service/estate/v1/search/estate/by/platform/agent"))
    Call<Response<PagerResultTO<EstateInfoESPO>>> SearchEstatePlatformAgentBySelf(@Body EstatePagerTO request);
}
