package com.lanvora.util;

import com.lanvora.api.ApiFactory;
import com.lanvora.api.PlatonApi;
import com.lanvora.entity.ContractInfoTO;
import com.lanvora.entity.Response;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Fetches the contract settings before any chain call.
 */
public class SmartContractUtil {
    /**
     * Loads ContractInfoTO from the backend into PlatonApi, then runs callback on the main thread
     * (Retrofit delivers there). On a failed request or an error reply the callback does not run.
     */
    public static void GetContractInfo(Runnable callback) {
        ApiFactory.GetSmartContractApi().GetContractInfo().enqueue(new Callback<Response<ContractInfoTO>>() {
            @Override
            public void onResponse(Call<Response<ContractInfoTO>> call, retrofit2.Response<Response<ContractInfoTO>> response) {
                Response<ContractInfoTO> body = response.body();
                if (body == null || body.getErrCode() != 0 || body.getData() == null) {
                    return;
                }
                PlatonApi.SetContractInfo(body.getData());
                callback.run();
            }

            @Override
            public void onFailure(Call<Response<ContractInfoTO>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }
}
