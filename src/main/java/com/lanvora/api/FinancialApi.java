/*
 * Retrofit declarations for commissions and purchase contracts on the financial service, plus a
 * paged commission record search on the search service. AddPurchase creates a purchase contract;
 * separate owner, customer and agent endpoints confirm, cancel or pay for a sale, and two bodiless
 * calls count unfinished orders for the agent side and the customer side.
 */
package com.lanvora.api;

import com.lanvora.entity.AddPurchaseContractTO;
import com.lanvora.entity.PagerResultTO;
import com.lanvora.entity.PagerTO;
import com.lanvora.entity.PurchaseConfirmTO;
import com.lanvora.entity.PurchasePayTO;
import com.lanvora.entity.Response;
import com.lanvora.entity.UserBaseCommissionInfoTO;
import com.lanvora.entity.UserCommissionInfoTO;
import com.lanvora.entity.UserCommissionRecordTO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface FinancialApi {
    @POST("/financial-service/user/v1/get/self")
    Call<Response<UserCommissionInfoTO>> GetSelfCommission();

    /**
     * Returns the narrower UserBaseCommissionInfoTO for any agent id, while GetSelfCommission
     * takes no id and returns UserCommissionInfoTO.
     */
    @POST("/financial-service/user/v1/get/agent/commission/info/{agentId}")
    Call<Response<UserBaseCommissionInfoTO>> GetAgentPublicCommission(@Path("agentId") long agentId);

    @POST("/financial-service/purchase/v1/add")
    Call<Response<Void>> AddPurchase(@Body AddPurchaseContractTO request);

    @POST("/search-service/commission/v1/search/record")
    Call<Response<PagerResultTO<UserCommissionRecordTO>>> SearchCommissionRecord(@Body PagerTO request);

    /**
     * The confirm and cancel calls for owner, customer and agent all send the same
     * PurchaseConfirmTO body; only the path tells the server which role and action is meant.
     */
    @POST("/financial-service/purchase/v1/owner/confirm/sale")
    Call<Response<Void>> OwnerConfirmSale(@Body PurchaseConfirmTO request);

    @POST("/financial-service/purchase/v1/owner/cancel/sale")
    Call<Response<Void>> OwnerCancelSale(@Body PurchaseConfirmTO request);

    @POST("/financial-service/purchase/v1/customer/confirm/sale")
    Call<Response<Void>> CustomerConfirmSale(@Body PurchaseConfirmTO request);

    @POST("/financial-service/purchase/v1/customer/cancel/sale")
    Call<Response<Void>> CustomerCancelSale(@Body PurchaseConfirmTO request);

    @POST("/financial-service/purchase/v1/customer/pay")
    Call<Response<Void>> CustomerPayMoney(@Body PurchasePayTO request);

    @POST("/financial-service/purchase/v1/agent/unfinish/num")
    Call<Response<Integer>> AgentUnFinishOrderNum();

    @POST("/financial-service/purchase/v1/agent/cancel/sale")
    Call<Response<Void>> AgentCancelSale(@Body PurchaseConfirmTO request);

    @POST("/financial-service/purchase/v1/customer/unfinish/num")
    Call<Response<Integer>> CustomerUnFinishOrderNum();
}
