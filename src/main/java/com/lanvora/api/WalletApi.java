/*
 * Declares three wallet-binding endpoints as a Retrofit interface; the wallet address travels as a
 * URL path segment, and the other two calls send no arguments.
 */
package com.lanvora.api;

import com.lanvora.entity.Response;
import com.lanvora.entity.WalletInfoTO;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface WalletApi
{
    @POST("/rightconfirm-service/apply/v1/bind/wallet/{address}")
    Call<Response<Void>> ApplyBindWallet(@Path("address") String address);

    @POST("/rightconfirm-service/apply/v1/get/wallet")
    Call<Response<WalletInfoTO>> GetWalletInfo();

    @POST("/rightconfirm-service/apply/v1/confirm/bind/wallet")
    Call<Response<Void>> UserConfirmBindWallet();
}
