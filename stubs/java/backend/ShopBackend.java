/* Replacement for the shop backend: a small HTTP server on 127.0.0.1 that serves the paths the app's
 * live jobs call through HttpBinMethodServiceForOneCode and BaseRemoteRepository's token refresh,
 * doing the work over the data set in stubs/resources/backend/ (catalog.json, static.json).
 *
 * How the app reaches it (LoadingActivity applies these Remote Config values when
 * field_test_enabled is true and field_test_version is not higher than the installed versionCode):
 *   field_test_enabled = true
 *   field_test_version = 0
 *   field_test      = http://127.0.0.1:<port>/  -> BaseRemoteRepository.fieldTest; API base = field_test + "a/"
 *                                                  (every createService*ForOneCode / createServiceL4 and
 *                                                  the refresh call GET a/member/refresh/access-token)
 *   field_test_json = http://127.0.0.1:<port>/  -> BaseRemoteRepository.fieldTestJson (static-JSON base:
 *                                                  wechat/..., preview/wechat/..., data/...) and
 *                                                  DefaultAppConfig.imgBaseUrl (trailing "/" dropped; relative
 *                                                  image paths "/img/..." resolve against it, and the product
 *                                                  pictures "/hmall/test/..." that the app builds from product
 *                                                  and colour codes)
 *   field_test_h5   = http://127.0.0.1:<port>/  -> DefaultAppConfig.accountToH5BaseUrl (cart, checkout,
 *                                                  member pages: plain HTML from this server)
 * The Certona base (CERTONA_URL) is a constant: backend.CertonaServer, started and stopped with this server, answers it.
 *
 * Port: system property backend.port (default 8089; 0 picks a free port, see port()).
 * Run alone: java -cp <classes>:gson-2.10.1.jar backend.ShopBackend
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public final class ShopBackend {
    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final ShopState state;
    private final JsonObject statics;
    private CertonaServer certona;

    private ShopBackend(HttpServer server, ShopState state, JsonObject statics) {
        this.server = server;
        this.state = state;
        this.statics = statics;
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port). */
    public static ShopBackend start(int port) throws IOException {
        JsonObject catalog = loadResource("/backend/catalog.json");
        JsonObject statics = loadResource("/backend/static.json");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ShopBackend backend = new ShopBackend(server, new ShopState(catalog, loadResource("/backend/reviews.json")), statics);
        server.createContext("/", backend::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        backend.certona = CertonaServer.start(catalog);
        return backend;
    }

    public void stop() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
        if (certona != null) certona.stop();
    }

    /** The bound port. */
    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:port/ : the value for field_test, field_test_json and field_test_h5. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The last SMS code sent to a mobile number (tests read it here instead of a phone). */
    public String lastSmsCode(String mobile) {
        return state.lastSmsCode(mobile);
    }

    /** The last code mailed to an email address. */
    public String lastEmailCode(String email) {
        return state.lastEmailCode(email);
    }

    public static void main(String[] args) throws Exception {
        ShopBackend backend = start(Integer.getInteger("backend.port", 8089));
        System.out.println("Shop backend listening on " + backend.baseUrl());
        Thread.currentThread().join();
    }

    private static JsonObject loadResource(String name) throws IOException {
        try (InputStream in = ShopBackend.class.getResourceAsStream(name)) {
            if (in == null) throw new IOException("missing class path resource " + name);
            JsonObject o = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            o.remove("_comment");
            return o;
        }
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            while (path.startsWith("//")) path = path.substring(1);
            path = URLDecoder.decode(path.substring(1), StandardCharsets.UTF_8);
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            String method = ex.getRequestMethod();
            byte[] raw = ex.getRequestBody().readAllBytes();
            String body = new String(raw, StandardCharsets.UTF_8);
            if (path.startsWith("a/search/categories/same-level/")) {
                ShopState.Reply r = state.sameLevel(path.substring("a/search/categories/same-level/".length()));
                send(ex, r.status, "application/json; charset=utf-8", r.body);
            } else if (path.startsWith("a/cms/mobile/components-list/")) {
                // The API twin of the static page files: the same sections, wrapped in the envelope.
                String page = path.substring("a/cms/mobile/components-list/".length());
                JsonElement sections = staticJson("wechat/config_1/zh_TW/" + (page.endsWith(".json") ? page : page + ".json"));
                String json = sections == null
                        ? ShopState.fail("NOT_FOUND", "No CMS page " + page).body
                        : GSON.toJson(ShopState.envelope(true, null, "", wrap(sections)));
                send(ex, 200, "application/json; charset=utf-8", json);
            } else if (path.startsWith("a/")) {
                ShopState.Reply r = state.api(method, path.substring(2), query, body,
                        ex.getRequestHeaders().getFirst("authorization"),
                        ex.getRequestHeaders().getFirst("Cookie"));
                for (Map.Entry<String, String> h : r.headers.entrySet()) ex.getResponseHeaders().add(h.getKey(), h.getValue());
                send(ex, r.status, "application/json; charset=utf-8", r.body);
            } else if (path.startsWith("img/") && path.endsWith(".png")) {
                sendPng(ex, path);
            } else if (path.startsWith("hmall/test/")) {
                String pic = state.productImage(path);
                if (pic == null) send(ex, 404, "text/plain; charset=utf-8", "not found");
                else sendPng(ex, pic.substring(1));
            } else if (path.startsWith("wechat/") || path.startsWith("preview/") || path.startsWith("data/")) {
                JsonElement e = staticJson(path);
                if (e == null) send(ex, 404, "application/json; charset=utf-8", "{\"success\":false,\"msgCode\":\"NOT_FOUND\",\"msg\":\"" + path + "\"}");
                else send(ex, 200, "application/json; charset=utf-8", GSON.toJson(e));
            } else if (path.equals("_backend/sms")) {
                send(ex, 200, "text/plain; charset=utf-8", String.valueOf(state.lastSmsCode(query.getOrDefault("mobile", ""))));
            } else if (method.equals("GET")) {
                send(ex, 200, "text/html; charset=utf-8", state.page(path, query, ex.getRequestHeaders().getFirst("Cookie")));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    "{\"success\":false,\"msgCode\":\"HMALL_SYS_ERR\",\"msg\":\"" + e.getClass().getSimpleName() + "\",\"resp\":[],\"total\":0}");
        } finally {
            ex.close();
        }
    }

    /** Static-JSON base: static.json keys, any language falling back to zh_TW; preview/ mirrors the live files. */
    private JsonElement staticJson(String path) {
        if (path.startsWith("preview/")) path = path.substring("preview/".length());
        String lang = null;
        String generic = path;
        String[] parts = path.split("/");
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].matches("[a-z]{2}_[A-Z]{2}")) {
                lang = parts[i];
                parts[i] = "zh_TW";
                generic = String.join("/", parts);
                break;
            }
        }
        if (generic.equals("data/zh_TW/shop_classification_WECHAT.json")) return state.classification();
        if (generic.equals("data/zh_TW/hotSpecialWord.json")) return state.hotSpecialWords();
        if (generic.equals("data/zh_TW/address-all.json")) return state.addresses();
        if (generic.matches("data/zh_TW/comment(Sex|AgeGroup|UserHeight|UserWeight)\\.json")) return state.commentOptions(generic.substring(11, generic.length() - 5));
        if (path.equals("data/rank_category.json")) return state.rankCategories();
        JsonElement e = statics.get(path);
        if (e == null && lang != null) e = statics.get(generic);
        return e;
    }

    private static com.google.gson.JsonArray wrap(JsonElement e) {
        com.google.gson.JsonArray a = new com.google.gson.JsonArray();
        a.add(e);
        return a;
    }

    private static void sendPng(HttpExchange ex, String path) throws IOException {
        // img/<anything>_<RRGGBB>.png, or any other name: a 64x64 image in one colour.
        String name = path.substring(4, path.length() - 4);
        int rgb = 0xB0B0B0;
        int us = name.lastIndexOf('_');
        if (us >= 0 && name.length() - us - 1 == 6) {
            try {
                rgb = Integer.parseInt(name.substring(us + 1), 16);
            } catch (NumberFormatException ignored) {
            }
        }
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        ex.getResponseHeaders().add("Content-Type", "image/png");
        ex.sendResponseHeaders(200, out.size());
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out.toByteArray());
        }
    }

    static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(b);
            }
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            String k = i < 0 ? p : p.substring(0, i);
            String v = i < 0 ? "" : p.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }
}
