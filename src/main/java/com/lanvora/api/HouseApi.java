/*
 * Declares Retrofit HTTP endpoints for houses, house-viewing orders, purchases and tags. The
 * house-service paths change state, and the search-service paths read records or page through
 * results. Every method is a POST that returns an unexecuted Call, so no request goes out until
 * the caller executes or enqueues it. Each reply is wrapped in Response, with Void where only
 * success is reported, and paged lists come back inside PagerResultTO.
 */
package com.lanvora.api;

import com.lanvora.entity.LookHouseOrderBaseInfoTO;
import com.lanvora.entity.LookHouseOrderInfoTO;
import com.lanvora.entity.LookHouseOrderTO;
import com.lanvora.entity.OrderPagerTO;
import com.lanvora.entity.PagerResultTO;
import com.lanvora.entity.PurchaseBaseTO;
import com.lanvora.entity.PurchaseDetailTO;
import com.lanvora.entity.PurchasePagerTO;
import com.lanvora.entity.Response;
import com.lanvora.entity.TagInfoTO;
import com.lanvora.entity.house.AddHouseTO;
import com.lanvora.entity.house.ApplySaleHouseTO;
import com.lanvora.entity.house.HouseAuditPagerTO;
import com.lanvora.entity.house.HouseBasePagerTO;
import com.lanvora.entity.house.HouseBaseTO;
import com.lanvora.entity.house.HouseDetailInfoTO;
import com.lanvora.entity.house.HousePagerTO;
import com.lanvora.entity.house.HouseTO;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface HouseApi {

    @POST("/house-service/house/admin/v1/apply/sale/house")
    Call<Response<Void>> ApplySaleHouse(@Body ApplySaleHouseTO applySaleHouse);

    @POST("/house-service/house/admin/v1/revoke/audit/house/{houseId}")
    Call<Response<Void>> RevokeAuditHouse(@Path("houseId")long houseId);

    @POST("/house-service/house/admin/v1/apply/confirm/house/{houseId}")
    Call<Response<Void>> ApplyConfirmHouse(@Path("houseId")long houseId);

    /**
     * This takes the same AddHouseTO type that AddHouse sends, so one form object can feed both
     * calls.
     */
    @POST("/house-service/house/admin/v1/update/audit/house")
    Call<Response<Void>> UpdateAuditHouse(@Body AddHouseTO updateHouseTO);

    /**
     * Filters and paging travel in the HouseAuditPagerTO body, which is serialized by the
     * converter the Retrofit instance was built with.
     */
    @POST("/search-service/house/v1/search/audit/me")
    Call<Response<PagerResultTO<HouseTO>>> OwnerSearchAuditHouse(@Body HouseAuditPagerTO houseAuditTO);

    @POST("/search-service/house/v1/audit/detail/{houseId}")
    Call<Response<HouseDetailInfoTO>> GetAuditHouseDetail(@Path("houseId")long houseId);

    /**
     * This takes the same LookHouseOrderTO body as AgentCreateOrder; only the path tells the
     * customer flow from the agent flow.
     */
    @POST("/house-service/house/look/order/v1/create/by/customer")
    Call<Response<Void>> CustomerCreateOrder(@Body LookHouseOrderTO lookHouseOrderTO);

    @POST("/house-service/house/look/order/v1/create/by/agent")
    Call<Response<Void>> AgentCreateOrder(@Body LookHouseOrderTO lookHouseOrderTO);

    @POST("/house-service/house/admin/v1/add")
    Call<Response<Void>> AddHouse(@Body AddHouseTO addHouseTO);

    @POST("/search-service/house/v1/normal/detail/{houseId}")
    Call<Response<HouseDetailInfoTO>> GetHouseDetail(@Path("houseId")long houseId);

    @POST("/search-service/house/v1/search/by/owner")
    Call<Response<PagerResultTO<HouseTO>>> SearchHouseByOwner(@Body HousePagerTO housePagerTO);

    /**
     * It takes no arguments and yields a single Integer count inside Response;
     * CustomerUnFinishOrderNum below has the same shape.
     */
    @POST("/house-service/house/look/order/v1/agent/unfinish/num")
    Call<Response<Integer>> AgentUnFinishOrderNum();

    @POST("/house-service/house/look/order/v1/customer/unfinish/num")
    Call<Response<Integer>> CustomerUnFinishOrderNum();

    @POST("/search-service/look/order/v1/agent/search/accept")
    Call<Response<PagerResultTO<LookHouseOrderInfoTO>>> SearchWaitAgentAcceptOrder(@Body OrderPagerTO orderPagerTO);

    @POST("/house-service/house/look/order/v1/agent/accept/{orderId}")
    Call<Response<Void>> AgentAcceptOrder(@Path("orderId")long orderId);

    /**
     * Both the order id and the int status go into the path, e.g. order 42 with status 1 becomes
     * .../customer/accept/42/1.
     */
    @POST("/house-service/house/look/order/v1/customer/accept/{orderId}/{houseOrderPredictStatus}")
    Call<Response<Void>> CustomerAcceptOrder(@Path("orderId")long orderId, @Path("houseOrderPredictStatus")int houseOrderPredictStatus);

    @POST("/house-service/house/look/order/v1/agent/propose/finish/{orderId}")
    Call<Response<Void>> AgentProposeFinish(@Path("orderId")long orderId);

    /**
     * This follows the same two-segment pattern as CustomerAcceptOrder, with the confirm status as
     * the second path value.
     */
    @POST("/house-service/house/look/order/v1/customer/confirm/{orderId}/{houseOrderConfirmStatus}")
    Call<Response<Void>> CustomerConfirmOrder(@Path("orderId")long orderId, @Path("houseOrderConfirmStatus")int houseOrderConfirmStatus);

    @POST("/search-service/look/order/v1/customer/search")
    Call<Response<PagerResultTO<LookHouseOrderInfoTO>>> SearchByCustomer(@Body OrderPagerTO orderPagerTO);

    @POST("/search-service/look/order/v1/agent/search")
    Call<Response<PagerResultTO<LookHouseOrderInfoTO>>> SearchByAgent(@Body OrderPagerTO orderPagerTO);

    /**
     * It returns the same PurchaseDetailTO as GetDetailByOwnerOrCustomer; the role is chosen only
     * by the path.
     */
    @POST("/search-service/purchase/v1/get/detail/by/agent/{purchaseId}")
    Call<Response<PurchaseDetailTO>> GetDetailByAgent(@Path("purchaseId")long purchaseId);

    @POST("/search-service/purchase/v1/get/detail/by/owner/{purchaseId}")
    Call<Response<PurchaseDetailTO>> GetDetailByOwnerOrCustomer(@Path("purchaseId")long purchaseId);

    @POST("/search-service/purchase/v1/search/by/owner")
    Call<Response<PagerResultTO<PurchaseBaseTO>>> SearchByOwner(@Body PurchasePagerTO purchasePagerTO);

    @POST("/search-service/purchase/v1/search/by/agent")
    Call<Response<PagerResultTO<PurchaseBaseTO>>> SearchByAgent(@Body PurchasePagerTO purchasePagerTO);

    @POST("/search-service/house/v1/search/sale/house")
    Call<Response<PagerResultTO<HouseBaseTO>>> SearchOnSaleHouse(@Body HouseBasePagerTO housePagerTO);

    @POST("/search-service/house/v1/search/sale/house")
    Call<Response<PagerResultTO<HouseBaseTO>>> SearchOnRentHouse(@Body HouseBasePagerTO housePagerTO);

    @POST("/house-service/tag/v1/get/by/parentName/{parentName}")
    Call<Response<List<TagInfoTO>>> GetTagByParentName(@Path("parentName")String parentName);

    @POST("/house-service/house/client/v1/get/house/num")
    Call<Response<Integer>> GetHouseNum();

    @POST("/house-service/house/look/order/v1/get/by/{houseId}")
    Call<Response<LookHouseOrderBaseInfoTO>> GetLookHouseOrderByHouseId(@Path("houseId")long houseId);

    /**
     * The answer arrives as an Integer inside Response, not as a boolean.
     */
    @POST("/house-service/estate/admin/v1/judge/spontaneous/agent/exist/{estateId}")
    Call<Response<Integer>> JudgeSpontaneousAgentExist(@Path("estateId")long estateId);
}
