/**
 * Stand-in backend for the app's server (which is not available): an in-memory HTTP server on
 * 127.0.0.1 that serves the endpoints of the app's Retrofit services (mvp/service) from
 * {@link State}, built from the seed files in stubs/server/resources/seed/*.json.
 *
 * Use: {@code StubServer s = new StubServer().start(); s.baseUrl(); ... s.stop();}
 * or run {@code java stubserver.StubServer}, which prints the base URL.
 *
 * Transport (as HttpApi and the mvp/service interfaces use it):
 * - paths are served under {@link #PREFIX} and also without it;
 * - answers are JSON, {@code application/json; charset=utf-8}, no envelope;
 * - errors are {@code {"code":"..","message":".."}}: 400 bad input, 401 + code "700" missing or
 *   unknown token, 404 unknown id or path, 500 business rejection ({@link ApiError});
 * - the token comes as {@code Authorization: Bearer <t>} (also a bare Authorization value or an
 *   {@code AccessToken} header); every route needs it except the public ones (sign-in,
 *   verification code, app version) and stored files;
 * - uploaded files are kept in memory and served by plain GET at {@code files/<id>/<name>}
 *   (absolute URLs via {@link Req#url}); no auth.
 * - handlers run one at a time (synchronized on the State), so they need no locking.
 *
 * Adding an area: write a class with {@code void register(StubServer s)} that calls
 * {@link #route} / {@link #publicRoute} with handlers {@code Object handle(Req r) throws Exception}
 * (return a Json.obj map, a list, or Json.ok()), keep its data in State (a field plus a seed file
 * read in State.load via State.readSeed), and add one line to {@link #registerAreas}.
 */
package stubserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {

    /** The app's base path (HttpApi.BASE_DOMAIN without the host). */
    public static final String PREFIX = "/msis/inst/inst-one-stop-app-api/";

    /** A route handler. Return the answer object (serialized with Json.GSON) or throw ApiError. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    private static final class Route {
        final Handler handler;
        final boolean open;

        Route(Handler handler, boolean open) {
            this.handler = handler;
            this.open = open;
        }
    }

    private volatile State state;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private HttpServer http;
    private ExecutorService executor;

    /** A server over freshly loaded seed data. */
    public StubServer() {
        this(State.load());
    }

    public StubServer(State state) {
        this.state = state;
        registerAreas();
    }

    /** Every area registers its routes here. */
    private void registerAreas() {
        new UserApi(state).register(this);
        new NoticeApi(state).register(this);
        new TaskApi(state).register(this);
        new WorkbenchHomeApi(state).register(this);
        new GoodsApi(state).register(this);
        new FinanceApi(state).register(this);
        new WorkbenchApi(state).register(this);
    }

    /** Registers a route that needs a signed-in user ({@link Req#user} is set). */
    public void route(String method, String path, Handler handler) {
        routes.put(method.toUpperCase() + " " + path, new Route(handler, false));
    }

    /** Registers a route open without a token. */
    public void publicRoute(String method, String path, Handler handler) {
        routes.put(method.toUpperCase() + " " + path, new Route(handler, true));
    }

    public State state() {
        return state;
    }

    /** Drops every change: fresh seed data in every area, as at start. */
    public synchronized void reset() {
        state = State.load();
        routes.clear();
        registerAreas();
    }

    /** Starts listening on 127.0.0.1 on a free port. */
    public synchronized StubServer start() {
        if (http != null) {
            return this;
        }
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start", e);
        }
        executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
        http.start();
        return this;
    }

    public int port() {
        if (http == null) {
            throw new IllegalStateException("not started");
        }
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>/msis/inst/inst-one-stop-app-api/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + PREFIX;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
            executor = null;
        }
    }

    // ---------------------------------------------------------------- dispatch

    private void exchange(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase();
        String path = Req.decode(ex.getRequestURI().getRawPath());
        if (path.startsWith(PREFIX)) {
            path = path.substring(PREFIX.length());
        } else {
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
        }
        try {
            byte[] body = readAll(ex.getRequestBody());
            if ((method.equals("GET") || method.equals("HEAD")) && path.startsWith(State.FILES_PATH)) {
                serveFile(ex, method, path);
                return;
            }
            Route route = routes.get(method + " " + path);
            if (route == null) {
                throw ApiError.notFound("no route: " + method + " " + path);
            }
            Req req = new Req(method, path, ex.getRequestURI().getRawQuery(), body,
                    ex.getRequestHeaders().getFirst("Content-Type"), baseUrl());
            Object answer;
            synchronized (state) {
                if (!route.open) {
                    req.user = state.userByToken(token(ex.getRequestHeaders()));
                    if (req.user == null) {
                        throw ApiError.unauthorized("未登录或登录已过期");
                    }
                }
                answer = route.handler.handle(req);
            }
            if (answer == null) {
                answer = Json.ok();
            }
            send(ex, 200, Json.GSON.toJson(answer));
        } catch (ApiError e) {
            System.out.println("[stubserver] " + method + " " + path + " -> " + e.status + " " + e.getMessage());
            send(ex, e.status, Json.GSON.toJson(Json.obj("code", e.code, "message", e.getMessage())));
        } catch (Exception e) {
            System.out.println("[stubserver] " + method + " " + path + " -> 500 " + e);
            e.printStackTrace(System.out);
            send(ex, 500, Json.GSON.toJson(Json.obj("code", "500", "message", String.valueOf(e))));
        } finally {
            ex.close();
        }
    }

    /** The token from "Authorization: Bearer t", a bare Authorization value, or "AccessToken". */
    private static String token(Headers h) {
        String a = h.getFirst("Authorization");
        if (a != null && !a.trim().isEmpty()) {
            a = a.trim();
            return a.regionMatches(true, 0, "Bearer ", 0, 7) ? a.substring(7).trim() : a;
        }
        String t = h.getFirst("AccessToken");
        return t == null ? null : t.trim();
    }

    private void serveFile(HttpExchange ex, String method, String path) throws IOException, ApiError {
        State.StoredFile f;
        synchronized (state) {
            f = state.fileByPath(path);
        }
        if (f == null) {
            throw ApiError.notFound("no file: " + path);
        }
        Headers h = ex.getResponseHeaders();
        h.set("Content-Type", f.contentType);
        h.set("fileName", URLEncoder.encode(f.name, "UTF-8"));
        h.set("fileSize", String.valueOf(f.data.length));
        if (method.equals("HEAD")) {
            ex.sendResponseHeaders(200, -1);
            return;
        }
        ex.sendResponseHeaders(200, f.data.length == 0 ? -1 : f.data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(f.data);
        }
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
