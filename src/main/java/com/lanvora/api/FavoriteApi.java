/*
 * Retrofit declarations for favorite houses: a paged search on the search service, and count, add,
 * delete and existence checks on the message service.
 */
package com.lanvora.api;

import com.lanvora.entity.PagerResultTO;
import com.lanvora.entity.PagerTO;
import com.lanvora.entity.Response;
import com.lanvora.entity.house.HouseBaseTO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface FavoriteApi {
    @POST("/search-service/house/v1/search/favorite")
    Call<Response<PagerResultTO<HouseBaseTO>>> SearchFavoriteHouse(@Body PagerTO request);

    @POST("/message-service/house/favorite/v1/get/num")
    Call<Response<Integer>> GetNum();

    /**
     * Adding needs both the estate id and the house id in the path, while delete and the existence
     * check identify the favorite by house id alone.
     */
    @POST("/message-service/house/favorite/v1/add/{estateId}/{houseId}")
    Call<Response<Void>> AddFavoriteHouse(@Path("estateId") long estateId, @Path("houseId") long houseId);

    @POST("/message-service/house/favorite/v1/delete/{houseId}")
    Call<Response<Void>> DeleteFavoriteHouse(@Path("houseId") long houseId);

    @POST("/message-service/house/favorite/v1/judge/exist/{houseId}")
    Call<Response<Boolean>> JudgeFavoriteExist(@Path("houseId") long houseId);
}
