/*
 * Declares the user, agent, developer and contact endpoints as a Retrofit service interface, so
 * each method becomes an HTTP POST whose implementation Retrofit generates at runtime. Every
 * method returns an unexecuted Call wrapping the shared Response envelope, so nothing is sent
 * until the caller runs it synchronously or enqueues it. Arguments reach the server in three ways:
 * @Body objects are serialized as the request body, @Path values are substituted into the URL
 * template, and @Query values are appended as parameters. Each path starts with a slash, so
 * Retrofit keeps only the host of the base URL and drops any base path.
 */
package com.lanvora.api;

import com.lanvora.entity.ContactPagerTO;
import com.lanvora.entity.DeveloperFillInfoTO;
import com.lanvora.entity.PagerResultTO;
import com.lanvora.entity.Response;
import com.lanvora.entity.agent.AgentBaseTO;
import com.lanvora.entity.agent.AgentDetailTO;
import com.lanvora.entity.agent.AgentPagerTO;
import com.lanvora.entity.user.AgentDetailInfoTO;
import com.lanvora.entity.user.FriendInfoTO;
import com.lanvora.entity.user.LoginInfoTO;
import com.lanvora.entity.user.RealInfoTO;
import com.lanvora.entity.user.RegisterTO;
import com.lanvora.entity.user.UpdatePwdTO;
import com.lanvora.entity.user.UserBriefTO;
import com.lanvora.entity.user.UserFullInfoTO;
import com.lanvora.entity.user.UserInfoTO;
import com.lanvora.entity.user.UserPagerTO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserApi
{
    /**
     * Takes the same pager object and returns the same paged brief-user result as SearchUserList;
     * only the server route differs.
     */
    @POST("/search-service/user/v1/search/user/in/client")
    Call<Response<PagerResultTO<UserBriefTO>>> SearchUserInClient(@Body UserPagerTO userPagerTO);

    @POST("/search-service/user/v1/search")
    Call<Response<PagerResultTO<UserBriefTO>>> SearchUserList(@Body UserPagerTO userPagerTO);


    @POST("/search-service/agent/v1/search/estate/agent")
    Call<Response<PagerResultTO<AgentBaseTO>>> SearchEstateAgentBase(@Body AgentPagerTO agentPagerTO);

    @POST("/search-service/agent/v1/search/detail/by/owner")
    Call<Response<PagerResultTO<AgentDetailTO>>> SearchAgentByOwner(@Body AgentPagerTO agentPagerTO);

    /**
     * The int is written into the URL as its decimal text, for example 1 gives
     * .../subordinate/agent/1.
     */
    @POST("/user-service/agent/v1/be/subordinate/agent/{confirmStatus}")
    Call<Response<Void>> BeSubordinateAgent(@Path("confirmStatus") int confirmStatus);

    @POST("/user-service/agent/v1/be/spontaneous/agent")
    Call<Response<Void>> BeSpontaneousAgent();

    @POST("/user-service/agent/v1/add/subordinate/agent/{userId}")
    Call<Response<Void>> AddSubordinateAgent(@Path("userId") long userId);



    @POST("/user-service/user/client/v1/isLogin")
    Call<Response<UserInfoTO>> IsLogin();

    @POST("/user-service/user/client/v1/register")
    Call<Response<String>> Register(@Body RegisterTO registerTO);

    @POST("/user-service/user/client/v1/login")
    Call<Response<UserInfoTO>> Login(@Body LoginInfoTO loginInfoTO);

    @POST("/user-service/user/client/v1/logout")
    Call<Response<Void>> Logout();

    @POST("/user-service/user/client/v1/get/user/detail")
    Call<Response<UserFullInfoTO>> GetUserDetailInfo();

    /**
     * The URL goes out as the portraitUrl query parameter, which Retrofit URL-encodes, not in a
     * request body.
     */
    @POST("/user-service/user/client/v1/update/portraitUrl")
    Call<Response<Void>> UpdatePortraitUrl(@Query("portraitUrl") String imgUrl);

    @POST("/user-service/user/client/v1/update/real/info")
    Call<Response<Void>> UpdateRealInfo(@Body RealInfoTO realInfoTO);

    @POST("/user-service/user/client/v1/update/password")
    Call<Response<Void>> UpdatePassword(@Body UpdatePwdTO updatePwdTO);

    /**
     * Both values are path segments; Retrofit encodes them by default, so characters such as a
     * slash cannot split the route.
     */
    @POST("/user-service/user/client/v1/update/phone/{phoneNO}/{verifyCode}")
    Call<Response<Void>> UpdatePhoneNO(@Path("phoneNO") String phoneNO, @Path("verifyCode") String verifyCode);

    @POST("/user-service/user/client/v1/logoff")
    Call<Response<Void>> Logoff();

    @POST("/user-service/agent/v1/get/info")
    Call<Response<AgentDetailInfoTO>> GetAgentInfo();

    @POST("/user-service/estate/developer/v1/get/developer/info/{developerId}")
    Call<Response<DeveloperFillInfoTO>> GetDeveloperById(@Path("developerId") long developerId);

    @POST("/search-service/friend/v1/pull/contact")
    Call<Response<PagerResultTO<FriendInfoTO>>> GetFriendList(@Body ContactPagerTO contactPagerTO);

    @POST("/user-service/user/client/v1/get/info")
    Call<Response<UserInfoTO>> GetUserInfo();
}
