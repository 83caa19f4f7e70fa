// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): JSON-RPC 2.0 over HTTP POST with OkHttp.
package org.web3j.protocol.http;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.web3j.protocol.core.Response;

public class HttpService {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final AtomicLong nextId = new AtomicLong();
    private static final ObjectMapper mapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    private final String url;
    private final OkHttpClient httpClient;

    /**
     * includeRawResponses is ignored in this stub, whereas web3j's HttpService, when it is true,
     * keeps each reply's raw JSON text on the returned Response.
     */
    public HttpService(String url, OkHttpClient httpClient, boolean includeRawResponses) {
        this.url = url;
        this.httpClient = httpClient;
    }

    /** Posts {"jsonrpc":"2.0","method":...,"params":[...],"id":n} and reads the reply as responseType. */
    public <T extends Response<?>> T send(String method, List<?> params, Class<T> responseType) throws IOException {
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("jsonrpc", "2.0");
        request.put("method", method);
        request.put("params", params);
        request.put("id", nextId.getAndIncrement());
        RequestBody body = RequestBody.create(JSON, mapper.writeValueAsString(request));
        okhttp3.Request httpRequest = new okhttp3.Request.Builder().url(url).post(body).build();
        try (okhttp3.Response response = httpClient.newCall(httpRequest).execute()) {
            String text = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                throw new IOException("Invalid response received: " + response.code() + "; " + text);
            }
            return mapper.readValue(text, responseType);
        }
    }
}
