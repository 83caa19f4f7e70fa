/*
 * Declares one Retrofit POST that fetches a ContractInfoTO, the type that
 * PlatonApi.SetContractInfo takes.
 */
package com.lanvora.api;

import com.lanvora.entity.ContractInfoTO;
import com.lanvora.entity.Response;

import retrofit2.Call;
import retrofit2.http.POST;

public interface SmartContractApi {
    @POST("/platon-service/contract/v1/get/info")
    Call<Response<ContractInfoTO>> GetContractInfo();
}
