/*
 * Declares two Retrofit POSTs. One requests a public upload URL, with filePath sent as a query
 * parameter. The other sends an SMS code, with the product and phone number as path segments.
 */
package com.lanvora.api;

import com.lanvora.entity.Response;
import com.lanvora.entity.StorageUrlTO;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SupportApi {
    @POST("/support-service/storage/v1/apply/public/upload/url")
    Call<Response<StorageUrlTO>> ApplyPublicUploadUrl(@Query("filePath")String filePath);
    @POST("/support-service/sms/v1/sendCode/{product}/{phoneNumber}")
    Call<Response<String>> SendCode(@Path("product")String product, @Path("phoneNumber") String phoneNumber);
}
