/*
 * Declares Retrofit POST endpoints for the rightconfirm service, which covers house confirmation,
 * confirmation status, NFT info and a delegate file. Two search-service queries page HouseTO
 * results for a ConfirmerPagerTO, and each method returns an unexecuted Call with its reply
 * wrapped in Response.
 */
package com.lanvora.api;

import com.lanvora.entity.ConfirmerPagerTO;
import com.lanvora.entity.HouseNftTO;
import com.lanvora.entity.PagerResultTO;
import com.lanvora.entity.Response;
import com.lanvora.entity.VersionInfoTO;
import com.lanvora.entity.WalletContentTO;
import com.lanvora.entity.house.HouseTO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RightApi {
    /**
     * The reply is a VersionInfoTO rather than Void, unlike the other write calls in this
     * interface.
     */
    @POST("/rightconfirm-service/apply/v1/owner/confirm/transfer/nft/{houseId}")
    Call<Response<VersionInfoTO>> OwnerConfirmTransferNFT(@Path("houseId")long houseId);
    @POST("/rightconfirm-service/apply/v1/confirm/house/{houseId}")
    Call<Response<String>> UserConfirmHouse(@Path("houseId")long houseId);
    @POST("/rightconfirm-service/apply/v1/get/confirm/status/{houseId}")
    Call<Response<Integer>> GetSelfConfirmStatus(@Path("houseId")long houseId);
    @POST("/rightconfirm-service/apply/v1/get/nft/info/{houseId}")
    Call<Response<HouseNftTO>> GetHouseNftInfoToken(@Path("houseId")long houseId);
    @POST("/rightconfirm-service/apply/v1/get/wait/confirm/num")
    Call<Response<Integer>> GetWaitConfirmNum();
    @POST("/search-service/right/confirm/v1/search/house")
    Call<Response<PagerResultTO<HouseTO>>> SearchHouseNFTConfirmer(@Body ConfirmerPagerTO confirmerPagerTO);
    /**
     * It takes the same body and returns the same result as SearchHouseNFTConfirmer; only the path
     * differs.
     */
    @POST("/search-service/right/confirm/v1/search/house/in/app")
    Call<Response<PagerResultTO<HouseTO>>> SearchHouseNFTConfirmerInApp(@Body ConfirmerPagerTO confirmerPagerTO);
    /**
     * This sends the WalletContentTO body. The two argument-free calls after it use the same
     * delegate-file paths, one returning a String and one returning Void.
     */
    @POST("/rightconfirm-service/apply/v1/owner/delegate/file")
    Call<Response<Void>> OwnerDelegateFile(@Body WalletContentTO walletContentTO);
    @POST("/rightconfirm-service/apply/v1/owner/get/delegate/file")
    Call<Response<String>> OwnerGetDelegateFile();
    @POST("/rightconfirm-service/apply/v1/owner/delete/delegate/file")
    Call<Response<Void>> OwnerDeleteDelegateFile();
}
