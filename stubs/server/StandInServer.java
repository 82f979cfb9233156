// Stands in for the app's backend (the real one cannot be had): a JDK HttpServer on 127.0.0.1 that serves
// every endpoint of app.api.ApiService with the envelope {"code":200,"message":"成功","result":...},
// computing each answer from the in-memory state in Store. WeChat Pay / Alipay orders stay unpaid until
// a test calls markPaid(orderNo); balance payment is real.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInServer {

    /** An answer with a non-200 envelope code. */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One endpoint: computes the envelope's result from the request (or throws ApiError). */
    public interface Handler {
        Object handle(Req r);
    }

    /** A parsed request: query, form and JSON fields in one map, multipart files, the token. */
    public static class Req {
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public JsonObject json;
        public String token;

        public String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        public int num(String name, int dflt) {
            try {
                return p(name).isEmpty() ? dflt : (int) Double.parseDouble(p(name));
            } catch (NumberFormatException e) {
                throw new ApiError(400, name + "格式不正确");
            }
        }

        public String need(String name, String what) {
            String v = p(name);
            if (v.isEmpty()) throw new ApiError(400, "请输入" + what);
            return v;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final int port;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private HttpServer http;
    private ExecutorService pool;
    public final Store store = new Store();

    public StandInServer(int port) {
        this.port = port;
        Api.register(this);
        files.put("activity-one.png", Assets.png(360, 480, 0xE8574B));
        files.put("activity-tier.png", Assets.png(360, 480, 0x3C8DDE));
        files.put("activity-detail.png", Assets.png(360, 640, 0xF5C342));
        files.put("home-activity.png", Assets.png(690, 200, 0x47B881));
        files.put("mine-activity.png", Assets.png(690, 200, 0x8E6CC8));
        files.put("realname-qr.png", Assets.png(240, 240, 0x222222));
        files.put("chat.html", "<html><body><h3>在线客服</h3><p>客服稍后为您服务。</p></body></html>"
                .getBytes(StandardCharsets.UTF_8));
        files.put("app-update.apk", "talmefen update package (stand-in)\n".getBytes(StandardCharsets.UTF_8));
    }

    void on(String method, String path, Handler h) {
        routes.put(method + " " + path, h);
    }

    public synchronized StandInServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.start();
        store.baseUrl = baseUrl();
        return this;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
        http = null;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's ApiConfig is given, ending in '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The URL of one of the served files (images, the update package). */
    public String fileUrl(String name) {
        return baseUrl() + "files/" + name;
    }

    /** The last SMS code sent to a phone (login, bind or real-name), as a person would read it; null if none. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /** Billing callback stand-in: sets a WeChat Pay / Alipay order paid and applies its effects. */
    public boolean markPaid(String orderNo) {
        synchronized (store) {
            Store.Order o = store.orders.get(orderNo);
            if (o == null || o.payStatus != 1) return false;
            store.settle(o);
            return true;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String method = ex.getRequestMethod();
            if (path.startsWith("files/") && files.containsKey(path.substring(6))) {
                byte[] body = files.get(path.substring(6));
                ex.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png"
                        : path.endsWith(".html") ? "text/html;charset=UTF-8" : "application/octet-stream");
                send(ex, 200, body);
                return;
            }
            Handler h = routes.get(method + " " + path);
            if (h == null) { // unknown path, or a known one under the other HTTP method
                send(ex, 404, envelope(404, "接口不存在", null));
                return;
            }
            Req r = parse(ex);
            byte[] answer;
            try {
                Object result;
                synchronized (store) {
                    result = h.handle(r);
                }
                answer = envelope(200, "成功", result);
            } catch (ApiError e) {
                answer = envelope(e.code, e.getMessage(), null);
            } catch (RuntimeException e) {
                answer = envelope(500, "服务异常：" + e, null);
            }
            send(ex, 200, answer);
        } finally {
            ex.close();
        }
    }

    private static byte[] envelope(int code, String message, Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("result", result);
        m.put("resultType", 0);
        return GSON.toJson(m).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        if (!ex.getResponseHeaders().containsKey("Content-Type")) {
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        }
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        form(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            Multipart.parse(body, type, r.params, r.files);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), r.params);
        } else if (body.length > 0) {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) {
                    r.json = e.getAsJsonObject();
                    flatten(r.json, r.params);
                }
            } catch (RuntimeException ignored) {
                // not JSON: the body is left unread, as a backend would
            }
        }
        for (String h : new String[]{"token", "Authorization", "X-Access-Token", "accessToken"}) {
            String v = ex.getRequestHeaders().getFirst(h);
            if (v != null && !v.trim().isEmpty()) {
                r.token = v.trim().replaceFirst("^Bearer\\s+", "");
                break;
            }
        }
        if (r.token == null && !r.p("token").isEmpty()) r.token = r.p("token");
        return r;
    }

    /** JSON fields into the param map; a nested object's fields too (e.g. {model:{iccid,status}}), outer names first. */
    private static void flatten(JsonObject o, Map<String, String> into) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive()) into.put(e.getKey(), v.getAsString());
        }
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getValue().isJsonObject()) continue;
            Map<String, String> inner = new HashMap<>();
            flatten(e.getValue().getAsJsonObject(), inner);
            for (Map.Entry<String, String> i : inner.entrySet()) into.putIfAbsent(i.getKey(), i.getValue());
        }
    }

    static void form(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Starts the server on the port given (default 8089) and prints its base URL. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StandInServer s = new StandInServer(port);
        s.store.smsOut = System.out;
        s.start();
        System.out.println("Stand-in backend at " + s.baseUrl());
        System.out.println("Seeded user " + Store.PHONE_A + " (cards " + Store.ICCID_A1 + ", " + Store.ICCID_A2
                + "); unbound cards " + Store.ICCID_FREE1 + ", " + Store.ICCID_FREE2);
    }
}
