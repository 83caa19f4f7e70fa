// Stand-in for the app's backend services (the real host cannot be had): a small in-memory server
// on 127.0.0.1 that answers the Retrofit interfaces in com.lanvora.api from the state in State.
package com.lanvora.stub;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.lanvora.entity.PagerResultTO;
import com.lanvora.entity.PagerTO;
import com.lanvora.entity.Response;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes are registered by one class per API interface (UserRoutes, HouseRoutes, ...) through
 * {@link #post}, {@link #open} and {@link #route}. Every handler runs while holding the State lock.
 */
public class StandInServer {
    public static final ObjectMapper M = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    /** A handler answers a Response (fail/ok), a Raw reply, or any other value, which goes out as ok(value). */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A non-JSON or non-200 answer. */
    public static class Raw {
        final int status;
        final String type;
        final byte[] bytes;

        public Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One incoming call: path and query parameters, the body, and the logged-in user (or null). */
    public static class Req {
        public final String method;
        public final Map<String, String> params = new HashMap<>();
        public final byte[] body;
        public final String token;
        public ObjectNode user;

        Req(HttpExchange ex, byte[] body) {
            this.method = ex.getRequestMethod();
            this.body = body;
            this.token = ex.getRequestHeaders().getFirst("token");
        }

        public String p(String name) {
            return params.get(name);
        }

        public long l(String name) {
            return Long.parseLong(params.get(name));
        }

        public int i(String name) {
            return Integer.parseInt(params.get(name));
        }

        /** The JSON body as an app entity; an empty body gives a fresh instance. */
        public <T> T body(Class<T> type) throws Exception {
            return body.length == 0 ? type.getDeclaredConstructor().newInstance() : M.readValue(body, type);
        }

        public long uid() {
            return user.path("userId").asLong();
        }
    }

    private static class Route {
        String method;
        Pattern pattern;
        List<String> names = new ArrayList<>();
        boolean login;
        Handler handler;
    }

    public final State state;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final List<Route> routes = new ArrayList<>();
    private final AtomicInteger busy = new AtomicInteger();
    private volatile long lastAnswer;

    public static void main(String[] args) throws Exception {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18889);
        System.out.println("Stand-in server at " + server.url());
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the seed loaded. */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        state = new State(this);
        // Back office: reload the seed, dropping every change the calls made.
        route("*", "/admin/reset", false, r -> {
            state.reset();
            return null;
        });
        SupportRoutes.register(this);
        UserRoutes.register(this);
        CmsRoutes.register(this);
        SmartContractRoutes.register(this);
        HouseRoutes.register(this);
        ChatRoutes.register(this);
        FavoriteRoutes.register(this);
        FinancialRoutes.register(this);
        BrowseRoutes.register(this);
        OwnerHouseRoutes.register(this);
        AgentRoutes.register(this);
        PurchaseRoutes.register(this);
        WalletRoutes.register(this);
        NodeRoutes.register(this);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        state.reset();
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** A POST that needs a valid token (else HTTP 401). */
    public void post(String pattern, Handler handler) {
        route("POST", pattern, true, handler);
    }

    /** A POST that works without a login (the user is still set when the token is valid). */
    public void open(String pattern, Handler handler) {
        route("POST", pattern, false, handler);
    }

    /**
     * pattern: a path where {name} matches one segment and {name*} the rest of the path; method
     * "*" takes any method.
     */
    public void route(String method, String pattern, boolean login, Handler handler) {
        Route r = new Route();
        Matcher m = Pattern.compile("\\{(\\w+)(\\*?)}").matcher(pattern);
        StringBuilder re = new StringBuilder();
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(pattern.substring(last, m.start()))).append(m.group(2).isEmpty() ? "([^/]+)" : "(.+)");
            r.names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(pattern.substring(last)));
        r.method = method;
        r.pattern = Pattern.compile(re.toString());
        r.login = login;
        r.handler = handler;
        routes.add(r);
    }

    public static Response<Object> ok(Object data) {
        Response<Object> r = new Response<>();
        r.setData(data);
        return r;
    }

    public static Response<Object> fail(int code, String msg) {
        Response<Object> r = new Response<>();
        r.setErrCode(code);
        r.setErrMsg(msg);
        return r;
    }

    /** One page of all (pageIndex from 1; showItem 0 or less = everything). */
    public static <T> PagerResultTO<T> page(PagerTO req, List<T> all) {
        PagerResultTO<T> to = new PagerResultTO<>();
        to.setPageIndex(req.getPageIndex());
        to.setShowItem(req.getShowItem());
        to.setTotalItems(all.size());
        int size = req.getShowItem() > 0 ? req.getShowItem() : Math.max(all.size(), 1);
        int from = Math.min(all.size(), (Math.max(req.getPageIndex(), 1) - 1) * size);
        to.setItems(new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        return to;
    }

    /** True when no call is being answered and none was for the last millis (tests wait for this). */
    public boolean quiet(long millis) {
        return busy.get() == 0 && System.currentTimeMillis() - lastAnswer >= millis;
    }

    private void serve(HttpExchange ex) throws IOException {
        busy.incrementAndGet();
        try {
            boolean dropped;
            synchronized (state) {
                dropped = state.unreachable.contains(ex.getRequestURI().getRawPath());
            }
            if (dropped) ex.close();
            else answer(ex);
        } finally {
            lastAnswer = System.currentTimeMillis();
            busy.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        Object out;
        try {
            byte[] body = readAll(ex.getRequestBody());
            String path = ex.getRequestURI().getRawPath();
            Route found = null;
            Matcher m = null;
            for (Route r : routes) {
                m = r.pattern.matcher(path);
                if (m.matches() && (r.method.equals("*") || r.method.equals(ex.getRequestMethod()))) {
                    found = r;
                    break;
                }
            }
            if (found == null) {
                out = new Raw(404, "application/json", M.writeValueAsBytes(fail(404, "接口不存在: " + path)));
            } else {
                Req req = new Req(ex, body);
                String query = ex.getRequestURI().getRawQuery();
                if (query != null) {
                    for (String kv : query.split("&")) {
                        int eq = kv.indexOf('=');
                        if (eq > 0) req.params.put(decode(kv.substring(0, eq)), decode(kv.substring(eq + 1)));
                    }
                }
                for (int i = 0; i < found.names.size(); i++) {
                    req.params.put(found.names.get(i), decode(m.group(i + 1).replace("+", "%2B")));
                }
                synchronized (state) {
                    req.user = state.userByToken(req.token);
                    if (found.login && req.user == null) {
                        out = new Raw(401, "application/json", M.writeValueAsBytes(fail(401, "登录已过期，请重新登录")));
                    } else {
                        out = found.handler.handle(req);
                    }
                }
            }
            if (!(out instanceof Raw)) {
                Object resp = out instanceof Response ? out : ok(out);
                out = new Raw(200, "application/json; charset=utf-8", M.writeValueAsBytes(resp));
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = new Raw(500, "application/json", M.writeValueAsBytes(fail(500, "服务器错误: " + e)));
        }
        Raw raw = (Raw) out;
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.status, raw.bytes.length == 0 ? -1 : raw.bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw.bytes);
        }
    }

    private static String decode(String s) throws UnsupportedEncodingException {
        return URLDecoder.decode(s, "UTF-8");
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bos.write(buf, 0, n);
        return bos.toByteArray();
    }
}
