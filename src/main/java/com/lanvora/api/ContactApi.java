/*
 * Declares one bodiless POST that returns a phone number string from the contact service.
 */
package com.lanvora.api;

import com.lanvora.entity.Response;

import retrofit2.Call;
import retrofit2.http.POST;

public interface ContactApi {
    @POST("/cms-service/contact/v1/get/phone")
    Call<Response<String>> GetPhoneNumber();
}
