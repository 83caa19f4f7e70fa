/*
 * Declares one Retrofit POST that fetches the list of banners for a tag name placed in the URL
 * path.
 */
package com.lanvora.api;

import com.lanvora.entity.BannerShowTO;
import com.lanvora.entity.Response;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface BannerApi {
    @POST("/cms-service/banner/v1/list/{tagName}")
    Call<Response<List<BannerShowTO>>> GetBannerShow(@Path("tagName") String tagName);
}
