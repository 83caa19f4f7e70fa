/*
 * Retrofit declarations for the message service: paging through contacts and messages, counting
 * customers and agents, confirming messages, and adding or confirming contacts by id. Every call
 * is a POST wrapped in Response; ids go in the URL path, and PullContact and PullMessage share the
 * ContactPagerTO request body.
 */
package com.lanvora.api;

import com.lanvora.entity.ConfirmMsgTO;
import com.lanvora.entity.ContactInfoTO;
import com.lanvora.entity.ContactPagerTO;
import com.lanvora.entity.MessageInfoTO;
import com.lanvora.entity.PagerResultTO;
import com.lanvora.entity.Response;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ChatApi {
    @POST("/message-service/message/v1/pull/contact")
    Call<Response<PagerResultTO<ContactInfoTO>>> PullContact(@Body ContactPagerTO request);

    @POST("/message-service/message/v1/pull/msg")
    Call<Response<PagerResultTO<MessageInfoTO>>> PullMessage(@Body ContactPagerTO request);

    @POST("/message-service/message/v1/get/customer/num")
    Call<Response<Integer>> GetCustomerNum();

    @POST("/message-service/message/v1/get/agent/num")
    Call<Response<Integer>> GetAgentNum();

    @POST("/message-service/message/v1/confirm/msg")
    Call<Response<Void>> ConfirmMsg(@Body ConfirmMsgTO request);

    @POST("/message-service/message/v1/add/agent/{agentId}")
    Call<Response<Void>> AddAgent(@Path("agentId") long agentId);

    @POST("/message-service/message/v1/add/customer/{customerId}")
    Call<Response<Void>> AddCustomer(@Path("customerId") long customerId);

    /**
     * Both values become URL path segments, so confirmStatus is sent as its decimal text rather
     * than in a body.
     */
    @POST("/message-service/message/v1/confirm/add/{agentId}/{confirmStatus}")
    Call<Response<Void>> ConfirmAdd(@Path("agentId") long agentId, @Path("confirmStatus") int confirmStatus);
}
