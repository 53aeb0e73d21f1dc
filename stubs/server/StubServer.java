// Stand-in for the app's backend (the *.example/Apis/*.aspx server): a small HTTP server on this
// machine, routed by page name, whose replies are computed from the request and the stored state.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class StubServer {

    /** Answers one page, e.g. "MingLi.aspx". */
    public interface Route {
        Object handle(Map<String, String> params);
    }

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    /** Users by token; every Api reads the signed-in user from here. */
    public final Users users = new Users();
    /** Text messages sent, by phone number: the last verification code each phone received. */
    public final Map<String, String> sms = new HashMap<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", exchange -> {
            Map<String, String> params = new HashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), params);
            parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
            String path = exchange.getRequestURI().getPath();
            Route route = routes.get(path.substring(path.lastIndexOf('/') + 1));
            Object reply = route == null ? null : route.handle(params);
            byte[] body = (reply == null ? "<html>404</html>" : reply instanceof String ? (String) reply : JSON.toJSONString(reply))
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(route == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        Apis.register(this);
        http.start();
    }

    /** Starts a server on the port (0 picks a free one). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public void route(String page, Route route) {
        routes.put(page, route);
    }

    /** Another page's reply, for pages that show what that page keeps. */
    public Object call(String page, Map<String, String> params) {
        return routes.get(page).handle(params);
    }

    /** The envelope that every reply has: status (0 is success), msg and result. */
    public static JSONObject reply(int status, String msg, Object result) {
        JSONObject reply = new JSONObject(true);
        reply.put("status", status);
        reply.put("msg", msg);
        if (result != null) {
            reply.put("result", result);
        }
        return reply;
    }

    public static JSONObject ok(Object result) {
        return reply(0, "ok", result);
    }

    /** Reference content: server/data/NAME.json on the class path. */
    public static JSONObject data(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream("data/" + name + ".json")) {
            return JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parse(String text, Map<String, String> params) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Runs the server on the port given (default 8123) until stopped. */
    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8123);
        System.out.println("stand-in server on http://127.0.0.1:" + server.getPort());
    }
}
