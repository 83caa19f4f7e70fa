// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): one JSON-RPC call, made by send().
package org.web3j.protocol.core;

import java.io.IOException;
import java.util.List;

import org.web3j.protocol.http.HttpService;

public class Request<T extends Response<?>> {
    private final String method;
    private final List<?> params;
    private final HttpService service;
    private final Class<T> responseType;

    public Request(String method, List<?> params, HttpService service, Class<T> responseType) {
        this.method = method;
        this.params = params;
        this.service = service;
        this.responseType = responseType;
    }

    public T send() throws IOException {
        return service.send(method, params, responseType);
    }
}
