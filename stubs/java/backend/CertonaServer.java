/* Replacement for the Certona recommendation server that the app calls at BaseRemoteRepository.CERTONA_URL
 * (https://www.res-x.com/ws/): GET and POST ws/r2/resonance.aspx over HTTPS on 127.0.0.1:443, started and
 * stopped with backend.ShopBackend. With output=json it answers
 *   {"resonance": {"schemes": [{"scheme", "explanation", "items": [{"ID", "ProductName", "Price"}]}], "pageid", "trackingid"}}
 * with one scheme per requested name (scheme=a;b;c), its product ids computed from catalog.json and the
 * request; without it (page views, add-to-cart events) the answer has no schemes.
 *
 * A scheme is named <page><n>_rr. The page picks the products that fit, earlier groups first:
 *   gender    (L2 pages; gender=women|men|kids)                  the gender's products
 *   category  (product lists; categoryid, gender)                the category's products (a top category
 *   ranking   (daily ranking; gender, categoryid)                takes its children's; codes such as all_women
 *                                                                or all_women-women_tops name theirs, others
 *                                                                none), of the gender if given
 *   product   (product page "you may also like"; itemid)        the item's category, then the rest of its gender
 *   addtocart (added to cart "also bought"; itemid)             products in a bundle with the item, then its
 *                                                                gender's products in other categories
 *   wishlist  (favourites; itemid=a,b)                           as product, for each item
 *   search    (url=APPSEARCH/<words>)                            products whose names or category match the
 *                                                                words, then the rest of their categories
 *   nosearch, home and any other page                            every product
 * The items given in itemid are left out. Within a group, n orders them by a catalogue figure:
 * 1 sales, 2 review score (then review count), 3 newest (listTime). A product comes in one scheme of an
 * answer at most: pages cut the product list they fetch for all the ids back into rows by counting
 * each scheme's ids in it.
 *
 * The host name stays the code's: the test JVM resolves it to 127.0.0.1 through stubs/hosts
 * (-Djdk.net.hosts.file) and trusts the self-signed certificate for it in backend/certona.p12
 * (-Djavax.net.ssl.trustStore, password "certona"), both in pom.xml's surefire argLine. Port: system
 * property certona.port (default 443); where it can't be bound the server is not started and the app's
 * calls fail as offline.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

final class CertonaServer {
    private static final Gson GSON = new Gson();
    private static final char[] PASSWORD = "certona".toCharArray();

    private final HttpsServer server;
    private final Map<String, JsonObject> products = new LinkedHashMap<>();
    private final Map<String, String> parentOf = new HashMap<>();
    private final Map<String, String> categoryNames = new HashMap<>();
    private final JsonArray bundles;

    private CertonaServer(HttpsServer server, JsonObject catalog) {
        this.server = server;
        for (JsonElement c : catalog.getAsJsonArray("categories")) {
            JsonObject top = c.getAsJsonObject();
            categoryNames.put(ShopState.s(top, "code"), ShopState.s(top, "name"));
            for (JsonElement k : top.getAsJsonArray("children")) {
                categoryNames.put(ShopState.s(k.getAsJsonObject(), "code"), ShopState.s(k.getAsJsonObject(), "name"));
                parentOf.put(ShopState.s(k.getAsJsonObject(), "code"), ShopState.s(top, "code"));
            }
        }
        for (JsonElement p : catalog.getAsJsonArray("products")) products.put(ShopState.s(p.getAsJsonObject(), "productCode"), p.getAsJsonObject());
        bundles = catalog.getAsJsonArray("bundles");
    }

    /** Starts the server on 127.0.0.1:certona.port, or returns null when that port is taken or not allowed. */
    static CertonaServer start(JsonObject catalog) throws IOException {
        int port = Integer.getInteger("certona.port", 443);
        HttpsServer server;
        try {
            server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            System.err.println("Certona replacement not started: 127.0.0.1:" + port + ": " + e.getMessage());
            return null;
        }
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        CertonaServer certona = new CertonaServer(server, catalog);
        server.createContext("/ws/r2/resonance.aspx", certona::handle);
        server.setExecutor(Executors.newFixedThreadPool(2));
        server.start();
        return certona;
    }

    void stop() {
        server.stop(0);
        ((ExecutorService) server.getExecutor()).shutdownNow();
    }

    private static SSLContext sslContext() throws IOException {
        try (InputStream in = CertonaServer.class.getResourceAsStream("/backend/certona.p12")) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, PASSWORD);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            return context;
        } catch (Exception e) {
            throw new IOException("backend/certona.p12: " + e.getMessage(), e);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> q = ShopBackend.parseQuery(ex.getRequestURI().getRawQuery());
            if (ex.getRequestMethod().equals("POST")) {
                JsonElement body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                if (body.isJsonObject()) body.getAsJsonObject().entrySet().forEach(e -> q.put(e.getKey(), e.getValue().getAsString()));
            }
            ShopBackend.send(ex, 200, "application/json; charset=utf-8", GSON.toJson(resonance(q)));
        } catch (RuntimeException e) {
            e.printStackTrace();
            ShopBackend.send(ex, 500, "text/plain; charset=utf-8", e.toString());
        } finally {
            ex.close();
        }
    }

    private JsonObject resonance(Map<String, String> q) {
        JsonArray schemes = new JsonArray();
        if (q.getOrDefault("output", "").equals("json")) {
            Set<JsonObject> given = new HashSet<>();
            for (String name : q.getOrDefault("scheme", "").split(";")) {
                if (name.isBlank()) continue;
                JsonObject scheme = new JsonObject();
                scheme.addProperty("scheme", name);
                String page = name.replaceAll("\\d*_rr$", "");
                int n = name.replaceAll("\\D", "").isEmpty() ? 1 : Integer.parseInt(name.replaceAll("\\D", ""));
                scheme.addProperty("explanation", page + " by " + new String[]{"sales", "review score", "newest"}[(n + 2) % 3]);
                JsonArray items = new JsonArray();
                for (JsonObject p : recommend(page, n, q)) {
                    if (!given.add(p)) continue;
                    JsonObject item = new JsonObject();
                    item.addProperty("ID", ShopState.s(p, "productCode"));
                    item.addProperty("ProductName", ShopState.s(p, "name"));
                    item.addProperty("Price", ShopState.s(p, "price"));
                    items.add(item);
                }
                scheme.add("items", items);
                schemes.add(scheme);
            }
        }
        JsonObject r = new JsonObject();
        r.add("schemes", schemes);
        r.addProperty("pageid", q.getOrDefault("url", ""));
        r.addProperty("trackingid", q.getOrDefault("trackingid", ""));
        JsonObject o = new JsonObject();
        o.add("resonance", r);
        return o;
    }

    /** The products that fit the page and request, in groups (see the top of the file), each ordered by figure n. */
    private List<JsonObject> recommend(String page, int n, Map<String, String> q) {
        List<JsonObject> items = new ArrayList<>();
        for (String id : q.getOrDefault("itemid", "").split(",")) {
            JsonObject p = products.get(id.trim().split("-")[0]);
            if (p != null) items.add(p);
        }
        String gender = q.getOrDefault("gender", "");
        List<String> categories = new ArrayList<>();
        for (String t : q.getOrDefault("categoryid", "").split("[^A-Za-z0-9_]+")) {
            if (categoryNames.containsKey(t.replaceFirst("^all_", ""))) categories.add(t.replaceFirst("^all_", ""));
        }
        String url = q.getOrDefault("url", "");
        String words = url.startsWith("APPSEARCH/") ? url.substring("APPSEARCH/".length()).toLowerCase(Locale.ROOT).trim() : "";
        List<JsonObject> found = new ArrayList<>();
        if (!words.isEmpty()) for (JsonObject p : products.values()) if (text(p).contains(words)) found.add(p);

        Map<JsonObject, Integer> group = new HashMap<>();
        for (JsonObject p : products.values()) {
            if (items.contains(p)) continue;
            boolean ofGender = gender.isEmpty() || gender.equalsIgnoreCase(ShopState.s(p, "sex"));
            boolean inCategory = categories.isEmpty() || categories.contains(ShopState.s(p, "categoryCode"))
                    || categories.contains(parentOf.get(ShopState.s(p, "categoryCode")));
            int g;
            switch (page) {
                case "gender": g = !gender.isEmpty() && ofGender ? 0 : -1; break;
                case "category":
                case "ranking": g = ofGender && inCategory ? 0 : -1; break;
                case "product":
                case "wishlist": g = any(items, i -> sameCategory(i, p)) ? 0 : any(items, i -> sameGender(i, p)) ? 1 : -1; break;
                case "addtocart": g = any(items, i -> inBundle(i, p)) ? 0
                        : any(items, i -> sameGender(i, p) && !sameCategory(i, p)) ? 1 : -1; break;
                case "search": g = found.contains(p) ? 0 : any(found, i -> sameCategory(i, p)) ? 1 : -1; break;
                default: g = 0;
            }
            if (g >= 0) group.put(p, g);
        }
        Comparator<JsonObject> figure = n % 3 == 1 ? Comparator.comparingDouble(p -> -num(p, "sales"))
                : n % 3 == 2 ? Comparator.<JsonObject>comparingDouble(p -> -num(p, "score")).thenComparingDouble(p -> -num(p, "evaluationCount"))
                : Comparator.comparingDouble(p -> -num(p, "listTime"));
        List<JsonObject> result = new ArrayList<>(group.keySet());
        result.sort(Comparator.<JsonObject>comparingInt(group::get).thenComparing(figure));
        return result;
    }

    private String text(JsonObject p) {
        String category = ShopState.s(p, "categoryCode");
        return (ShopState.s(p, "productCode") + " " + ShopState.s(p, "name") + " " + ShopState.s(p, "englishName") + " "
                + categoryNames.get(category) + " " + categoryNames.get(parentOf.get(category))).toLowerCase(Locale.ROOT);
    }

    private boolean inBundle(JsonObject a, JsonObject b) {
        for (JsonElement e : bundles) {
            List<String> codes = Arrays.asList(GSON.fromJson(e.getAsJsonObject().get("productCodes"), String[].class));
            if (codes.contains(ShopState.s(a, "productCode")) && codes.contains(ShopState.s(b, "productCode"))) return true;
        }
        return false;
    }

    private static boolean sameCategory(JsonObject a, JsonObject b) {
        return ShopState.s(a, "categoryCode").equals(ShopState.s(b, "categoryCode"));
    }

    private static boolean sameGender(JsonObject a, JsonObject b) {
        return ShopState.s(a, "sex").equals(ShopState.s(b, "sex"));
    }

    private static boolean any(List<JsonObject> list, Predicate<JsonObject> test) {
        return list.stream().anyMatch(test);
    }

    private static double num(JsonObject p, String key) {
        return p.has(key) ? p.get(key).getAsDouble() : 0;
    }
}
