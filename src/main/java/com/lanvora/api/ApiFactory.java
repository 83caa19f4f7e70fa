/*
 * Builds Retrofit clients for the backend service interfaces, all pointed at one base URL and
 * decoding JSON with Jackson. Most getters build a client on their first call and keep it in a
 * static field, so later calls return that same proxy; GetHouseApi and GetChatApi build a new one
 * on every call. Each client built by a getter gets its own OkHttpClient from getHttpClient, whose
 * interceptor adds the stored login token to outgoing requests. The generic Create method skips
 * that client, and GetPlatonApi constructs its object directly rather than through Retrofit.
 */
package com.lanvora.api;

import com.lanvora.data.UserDataStore;
import com.lanvora.util.StringUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class ApiFactory {
    /**
     * Builds a proxy for any interface with the shared base URL and Jackson converter but
     * Retrofit's default HTTP client, so calls made through it get no token header from
     * getHttpClient; each call creates a new Retrofit instance.
     */
    public static <T> T Create(final Class<T> service) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(Url)
                .addConverterFactory(JacksonConverterFactory.create());
        Retrofit retrofit = builder.build();
        return retrofit.create(service);
    }

    /**
     * Read once when the class loads: setting the lanvora.api.url system property before first use
     * replaces the default host, and changing the property afterwards does nothing to this final
     * field.
     */
    private static final String Url = System.getProperty("lanvora.api.url", "http://backend.example:18889");

    /**
     * Cached proxy, null until the first GetUserApi call; the other fields of this kind below
     * follow the same pattern.
     */
    private static UserApi userApi;
    public static UserApi GetUserApi() {
        // Returning the stored proxy means every caller after the first shares one OkHttpClient
        // and its connections instead of building new ones.
        if (userApi != null) {
            return userApi;
        }
        OkHttpClient httpClient = getHttpClient();
        userApi = new Retrofit.Builder().baseUrl(Url)
                .addConverterFactory(JacksonConverterFactory.create())
                .client(httpClient)
                .build()
                .create(UserApi.class);
        return userApi;
    }

    private static SoftwareApi softwareApi;
    public static SoftwareApi GetSoftwareApi() {
        if (softwareApi!= null) {
            return softwareApi;
        }
        OkHttpClient httpClient = getHttpClient();
        softwareApi = new Retrofit.Builder().baseUrl(Url)
                .addConverterFactory(JacksonConverterFactory.create())
                .client(httpClient)
                .build()
                .create(SoftwareApi.class);
        return softwareApi;
    }

    private static FavoriteApi favoriteApi;
    public static FavoriteApi GetFavoriteApi() {
        if (favoriteApi!= null) {
            return favoriteApi;
        }
        OkHttpClient httpClient = getHttpClient();
        favoriteApi = new Retrofit.Builder().baseUrl(Url)
                .addConverterFactory(JacksonConverterFactory.create())
                .client(httpClient)
                .build()
                .create(FavoriteApi.class);
        return favoriteApi;
    }

    private static FinancialApi financialApi;
    public static FinancialApi GetFinancialApi() {
        if (financialApi!= null) {
            return financialApi;
        }
        OkHttpClient httpClient = getHttpClient();
        financialApi = new Retrofit.Builder().baseUrl(Url)
                .addConverterFactory(JacksonConverterFactory.create())
                .client(httpClient)
                .build()
                .create(FinancialApi.class);
        return financialApi;
    }

    private static WalletApi walletApi;
    public static WalletApi GetWalletApi() {
        if (walletApi!= null) {
            return walletApi;
        }
        OkHttpClient httpClient = getHttpClient();
        walletApi = new Retrofit.Builder().baseUrl(Url)
                .addConverterFactory(JacksonConverterFactory.create())
                .client(httpClient)
                .build()
                .create(WalletApi.class);
        return walletApi;
    }

    private static QuestionApi questionApi;
    public static QuestionApi GetQuestionApi() {
        if (questionApi!= null) {
            return questionApi;
        }
        OkHttpClient httpClient = getHttpClient();
        questionApi = new Retrofit.Builder().baseUrl(Url)
                .addConverterFactory(JacksonConverterFactory.create())
                .client(httpClient)
                .build()
                .create(QuestionApi.class);
        return questionApi;
    }

    private static EstateApi estateApi;
    public static EstateApi GetEstateApi() {
        if (estateApi!= null) {
            return estateApi;
        }
        OkHttpClient httpClient = getHttpClient();
        estateApi = new Retrofit.Builder().baseUrl(Url)
                .addConverterFactory(JacksonConverterFactory.create())
                .client(httpClient)
                .build()
                .create(EstateApi.class);
        return estateApi;
    }

    /**
     * Nothing is cached here: each call builds a new OkHttpClient, Retrofit and proxy, so two
     * calls return different objects with separate connection pools.
     */
    public static HouseApi GetHouseApi() {
        OkHttpClient httpClient = getHttpClient();
        HouseApi houseApi = new Retrofit.Builder().baseUrl(Url)
                .addConverterFactory(JacksonConverterFactory.create())
                .client(httpClient)
                .build()
                .create(HouseApi.class);
        return houseApi;
    }

    private static RightApi rightApi;
    public static RightApi GetRightApi() {
        if (rightApi!= null) {
            return rightApi;
        }
        OkHttpClient httpClient = getHttpClient();
        rightApi = new Retrofit.Builder().baseUrl(Url)
                .addConverterFactory(JacksonConverterFactory.create())
                .client(httpClient)
                .build()
                .create(RightApi.class);
        return rightApi;
    }

    /**
     * The field and getter say store, but the proxy they hold implements SupportApi.
     */
    private static SupportApi storeApi;
    public static SupportApi GetStoreApi() {
        if (storeApi!= null) {
            return storeApi;
        }
        OkHttpClient httpClient = getHttpClient();
        storeApi = new Retrofit.Builder().baseUrl(Url)
                .addConverterFactory(JacksonConverterFactory.create())
                .client(httpClient)
                .build()
                .create(SupportApi.class);
        return storeApi;
    }

    private static ContactApi contactApi;
    public static ContactApi GetContactApi() {
        if (contactApi!= null) {
            return contactApi;
        }
        OkHttpClient httpClient = getHttpClient();
        contactApi = new Retrofit.Builder().baseUrl(Url)
                .addConverterFactory(JacksonConverterFactory.create())
                .client(httpClient)
                .build()
                .create(ContactApi.class);
        return contactApi;
    }

    private static EvaluateApi evaluateApi;
    public static EvaluateApi GetEvaluateApi() {
        if (evaluateApi!= null) {
            return evaluateApi;
        }
        OkHttpClient httpClient = getHttpClient();
        evaluateApi = new Retrofit.Builder().baseUrl(Url)
                .addConverterFactory(JacksonConverterFactory.create())
                .client(httpClient)
                .build()
                .create(EvaluateApi.class);
        return evaluateApi;
    }

    private static SmartContractApi smartContractApi;
    public static SmartContractApi GetSmartContractApi() {
        if (smartContractApi!= null) {
            return smartContractApi;
        }
        OkHttpClient httpClient = getHttpClient();
        smartContractApi = new Retrofit.Builder().baseUrl(Url)
                .addConverterFactory(JacksonConverterFactory.create())
                .client(httpClient)
                .build()
                .create(SmartContractApi.class);
        return smartContractApi;
    }

    /**
     * Like GetHouseApi, this rebuilds the whole client stack on each call rather than caching it.
     */
    public static ChatApi GetChatApi() {
        OkHttpClient httpClient = getHttpClient();
        ChatApi api = new Retrofit.Builder().baseUrl(Url)
                .addConverterFactory(JacksonConverterFactory.create())
                .client(httpClient)
                .build()
                .create(ChatApi.class);
        return api;
    }

    /**
     * Each call returns a new client with its own connection pool and dispatcher, carrying one
     * interceptor that rewrites every request before it is sent.
     */
    private static OkHttpClient getHttpClient() {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(chain -> {
            Request originalRequest = chain.request();
            // The token is looked up per request rather than when the client is built, so a cached
            // proxy picks up a login or logout that happens after it was created.
            String token = UserDataStore.GetToken();
            // Request customization: add request headers
            Request.Builder requestBuilder = originalRequest.newBuilder();
            // When StringUtil.IsEmpty reports no token, the request goes out without the header;
            // header() replaces any token header already on the request rather than adding a
            // second one.
            if (!StringUtil.IsEmpty(token)) {
                requestBuilder.header("token", token);
            }
            // Rebuilds with the original method and body, so only the headers differ from the
            // caller's request.
            Request request = requestBuilder.method(originalRequest.method(),
                    originalRequest.body()).build();
            return chain.proceed(request);
        });

        return builder.build();
    }

    private static PlatonApi platonApi;
    /**
     * PlatonApi comes from its own constructor, not Retrofit, so nothing here hands it the base
     * URL or the token-adding client.
     */
    public static PlatonApi GetPlatonApi() {
        if (platonApi != null) {
            return platonApi;
        }
        platonApi = new PlatonApi();
        return platonApi;
    }
}
