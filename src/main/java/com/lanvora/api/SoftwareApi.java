/*
 * Declares one Retrofit POST returning SoftwareShowTO; the softName argument fills the {position}
 * path segment.
 */
package com.lanvora.api;

import com.lanvora.entity.Response;
import com.lanvora.entity.SoftwareShowTO;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SoftwareApi {
    @POST("/cms-service/software/v1/newest/{position}")
    Call<Response<SoftwareShowTO>> GetSoftwareShowInfo(@Path("position")String softName);
}
