/* Replacement for the shop backend: the API paths (base "a/") and the H5 pages of backend.ShopBackend,
 * over the catalogue loaded from catalog.json and the members, tokens, wishlists, carts, codes and
 * coupons kept in memory while the server runs. Replies use the envelope the app's DTOs read:
 * {"success", "msgCode", "msg", "resp": [...], "total"}; a refused request is HTTP 200 with
 * success=false and a msgCode; a missing or expired access token is HTTP 401 (the app then refreshes).
 *
 * Passwords: the app sends them RSA-encrypted (PKCS#1 padding, random each time) under the real
 * server's public key (PasswordEncryptionUtils). This replacement has no private key, so it cannot
 * read or compare them: email login and phone binding accept any well-formed encrypted password
 * (128 bytes of Base64) for a known member, and register and password reset keep no password.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class ShopState {
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final long DAY = 86_400_000L;
    /** First path segments of the member paths: without a valid access token they answer 401. */
    private static final Set<String> MEMBER_AREAS = Set.of("auth", "member", "message", "wishlist", "basket", "promotion");

    static final class Reply {
        final int status;
        final String body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    static final class Member {
        String userId, email, mobile, countryCode = "+886", nickName = "", memberId;
        String firstName = "", surname = "", gender = "", birthDate = "", state = "", city = "", district = "";
        final JsonObject extension = new JsonObject();
        final List<String> orders = new ArrayList<>();
        final Set<String> readMessages = new LinkedHashSet<>();
        String preferNetForVideo = "WIFI";
        long registered = System.currentTimeMillis();
        /** The saved products, each with the SKU chosen on its page ("" when saved from a list). */
        final Map<String, String> wishlist = new LinkedHashMap<>();
        final Map<String, Integer> cart = new LinkedHashMap<>();
        final List<JsonObject> coupons = new ArrayList<>();
        final Set<String> appMemberIds = new LinkedHashSet<>();
    }

    private static final class Token {
        final Member member;
        final long expires;

        Token(Member member, long expires) {
            this.member = member;
            this.expires = expires;
        }
    }

    private final JsonObject catalog;
    private final JsonObject reviewData;
    private final Map<String, List<JsonObject>> reviews = new HashMap<>();
    private final Map<String, JsonObject> products = new LinkedHashMap<>();
    private final Map<String, JsonObject> skus = new HashMap<>();
    private final Map<String, JsonObject> productsByPluCode = new HashMap<>();
    private final Map<String, JsonObject> categories = new LinkedHashMap<>();
    private final Map<String, String> parentOf = new HashMap<>();
    private final Map<String, Member> membersByEmail = new ConcurrentHashMap<>();
    private final Map<String, Member> membersByMobile = new ConcurrentHashMap<>();
    private final Map<String, Token> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Member> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, String> emailCodes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> sliderKeys = new ConcurrentHashMap<>();
    private final Set<String> sliderPassed = ConcurrentHashMap.newKeySet();
    private final Map<String, String> appMemberIds = new ConcurrentHashMap<>();
    private final long tokenTtlMs = Long.getLong("backend.tokenTtlSeconds", 7200L) * 1000L;
    /** The members (user ids) who found each review helpful, and who reported it, by comment id. */
    private final Map<String, Set<String>> likes = new ConcurrentHashMap<>(), dislikes = new ConcurrentHashMap<>();
    /** Messages are dated by their age at the backend's start (catalog.json daysAgo). */
    private final long started = System.currentTimeMillis() / 1000L;
    private int nextUser = 100001;

    ShopState(JsonObject catalog, JsonObject reviewData) {
        this.catalog = catalog;
        this.reviewData = reviewData;
        for (JsonElement r : reviewData.getAsJsonArray("reviews")) {
            reviews.computeIfAbsent(s(r.getAsJsonObject(), "productCode"), k -> new ArrayList<>()).add(r.getAsJsonObject());
        }
        for (JsonElement c : catalog.getAsJsonArray("categories")) {
            JsonObject top = c.getAsJsonObject();
            categories.put(s(top, "code"), top);
            for (JsonElement k : top.getAsJsonArray("children")) {
                categories.put(s(k.getAsJsonObject(), "code"), k.getAsJsonObject());
                parentOf.put(s(k.getAsJsonObject(), "code"), s(top, "code"));
            }
        }
        for (JsonElement p : catalog.getAsJsonArray("products")) {
            JsonObject po = p.getAsJsonObject();
            products.put(s(po, "productCode"), po);
            for (JsonElement k : po.getAsJsonArray("skus")) {
                skus.put(s(k.getAsJsonObject(), "productId"), k.getAsJsonObject());
                productsByPluCode.put(s(k.getAsJsonObject(), "pluCode"), po);
            }
        }
        // Members from before a mobile number was required (they bind one at their next login).
        for (JsonElement e : catalog.getAsJsonArray("members")) {
            newMember(s(e.getAsJsonObject(), "email"), null, "").orders.addAll(strings(e.getAsJsonObject().get("orders")));
        }
    }

    // ================================================================ API routing

    Reply api(String method, String path, Map<String, String> q, String body, String authorization, String cookie) {
        JsonObject b = parseBody(body);
        Member me = memberFor(authorization);
        switch (method + " " + path) {
            // --- catalogue and search
            case "POST search/products/by-description":
            case "POST search/products/by-category":
            case "POST search/products/by-bundle":
                return new Reply(200, GSON.toJson(search(b, path.endsWith("by-bundle"))));
            case "GET foundation/recommend-word": {
                JsonArray a = new JsonArray();
                for (JsonElement w : catalog.getAsJsonArray("hotWords")) a.add(hotWord(w.getAsString()));
                JsonObject o = new JsonObject();
                o.add("msgCode", JsonNull.INSTANCE);
                o.addProperty("msg", "");
                o.add("resp", a);
                return new Reply(200, GSON.toJson(o));
            }
            case "POST search/words/select-automatically": {
                String word = s(b, "word").toLowerCase(Locale.ROOT);
                Set<String> names = new LinkedHashSet<>();
                if (!word.isEmpty()) for (JsonObject p : products.values()) {
                    if ("DELIST".equals(s(p, "approvalTiming"))) continue;
                    if (s(p, "name").toLowerCase(Locale.ROOT).contains(word)) names.add(s(p, "name"));
                    if (s(p, "englishName").toLowerCase(Locale.ROOT).contains(word)) names.add(s(p, "englishName"));
                }
                JsonArray a = new JsonArray();
                names.forEach(a::add);
                return ok(a);
            }
            case "GET product/detail-more":
                return productDetail(q.getOrDefault("productCode", ""), me);
            case "GET product/third/recommend-pf/ranking":
                return ok(ranking(q.getOrDefault("product_genders", "")));
            case "POST product/spu/list-more": {
                JsonArray a = new JsonArray();
                JsonElement codes = parseAny(body);
                if (codes != null && codes.isJsonArray()) for (JsonElement c : codes.getAsJsonArray()) {
                    JsonObject p = products.get(c.getAsString());
                    if (p != null) a.add(spuCard(p, me));
                }
                return ok(a);
            }
            case "POST promotion/product/purchase-limit": {
                // No product in the catalogue limits how many of it one member may buy.
                String pid = s(b, "productId");
                if (!skus.containsKey(pid)) return fail("CHECK_PRODUCT_NOT_EXISTS", "No such product " + pid);
                JsonObject o = new JsonObject();
                o.addProperty("productId", pid);
                o.addProperty("check", false);
                o.addProperty("limitNum", 0);
                return ok(arr(o));
            }
            case "POST review/comment/list":
            case "POST review/comment/guest/list":
                return reviewList(b, me);
            case "POST review/comment/like":
            case "POST review/comment/dis-like":
                if (me == null) return new Reply(401, fail("UR_LOGIN_03", "Not logged in or token expired").body);
                return path.endsWith("dis-like") ? commentVote(me, b, dislikes, s(b, "dislikeStatus"), "COMMENT_HAD_DISLIKE")
                        : commentVote(me, b, likes, s(b, "likeStatus"), "COMMENT_HAD_LIKE");
            case "POST product/styling/list":
                return ok(arr(styling(s(b, "productCode"), i(b, "pageSize", 20))));
            // --- stores and stock
            case "POST store/pickup-site/list":
                return ok(stores(b, s(b, "skuCode"), true));
            case "POST store/site/list":
                return ok(stores(b, null, false));
            case "POST foundation/google-geocode":
                return geocode(s(b, "latitudeAndLongitude"));
            case "POST store/site/stock":
                return storeStock(b);
            case "POST inventory/stock/pickup":
                return pickupStock(s(b, "productCode"), s(b, "siteId"));
            // --- session
            case "POST member/email-login": return emailLogin(b);
            case "POST member/quick-login": return quickLogin(b);
            case "GET member/refresh/access-token": return refresh(q.getOrDefault("refreshToken", ""));
            case "POST member/mobile/check": return mobileCheck(b);
            case "POST foundation/slider-check": return sliderCheck(b);
            case "POST member/mobile/send": return mobileSend(b);
            case "POST member/email/send": return emailSend(b);
            case "POST member/email/check": {
                Member m = membersByEmail.get(s(b, "email").toLowerCase(Locale.ROOT));
                return m == null ? fail("UR_EMAIL_10", "Email is not registered") : ok(keyResp());
            }
            case "POST member/valid-captcha":
            case "POST member/register/valid-code":
                return validCaptcha(b);
            case "POST member/email-register": return emailRegister(b);
            case "POST member/register": return phoneRegister(b);
            case "POST member/email/reset-password": return resetPassword(b, false);
            case "POST member/mobile/reset-password": return resetPassword(b, true);
            case "POST member/union/subscription":
            case "POST member/subscription/save":
                return ok(new JsonArray());
            case "POST member/bind-mobile": return bindMobile(b);
            case "POST member/global/app-member-id/generate": return appMemberIdGenerate(b);
            case "POST member/global/app-member-id/unregister": {
                String id = s(b, "appMemberId");
                if (appMemberIds.remove(id) == null) return fail("UR_INFO_01", "Unknown app member id");
                for (Member m : membersByEmail.values()) m.appMemberIds.remove(id);
                for (Member m : membersByMobile.values()) m.appMemberIds.remove(id);
                return ok(new JsonArray());
            }
            case "POST member/global/app-push/message": return ok(messages());
            case "POST member/global/app-push/update/device": return ok(new JsonArray());
            default:
                break;
        }
        if (method.equals("GET") && path.startsWith("product/sku/")) return scanCode(path.substring("product/sku/".length()));
        // Everything below needs a valid access token; other anonymous paths are not served (404 at the end).
        if (me == null && MEMBER_AREAS.contains(path.split("/")[0])) return new Reply(401, fail("UR_LOGIN_03", "Not logged in or token expired").body);
        switch (method + " " + path) {
            case "GET auth/user": return ok(arr(userData(me)));
            case "GET member/info/query": return ok(arr(personalData(me)));
            case "POST member/info/update": {
                if (b.has("nickName")) me.nickName = s(b, "nickName");
                if (b.has("firstName")) me.firstName = s(b, "firstName");
                if (b.has("surname")) me.surname = s(b, "surname");
                if (b.has("gender")) me.gender = s(b, "gender");
                if (b.has("birthDate")) me.birthDate = s(b, "birthDate");
                if (b.has("state")) me.state = s(b, "state");
                if (b.has("city")) me.city = s(b, "city");
                if (b.has("district")) me.district = s(b, "district");
                // The app reads the subscription flags back as numbers.
                if (b.has("extension") && b.get("extension").isJsonObject())
                    for (Map.Entry<String, JsonElement> e : b.getAsJsonObject("extension").entrySet()) me.extension.addProperty(e.getKey(), i(b.getAsJsonObject("extension"), e.getKey(), 0));
                return ok(new JsonArray());
            }
            case "GET member/check/cancellation": {
                if (me.orders.isEmpty()) return ok(new JsonArray());
                JsonArray orders = new JsonArray();
                me.orders.forEach(orders::add);
                return new Reply(200, GSON.toJson(envelope(false, "UR_ORDER_001", "Unfinished orders", orders)));
            }
            case "POST member/logout": return accountDelete(me, b);
            case "GET member/address/list": return ok(new JsonArray());
            case "GET member/aes/encrypt": {
                JsonObject o = new JsonObject();
                o.addProperty("cipher", Base64.getUrlEncoder().withoutPadding().encodeToString(me.memberId.getBytes()));
                return ok(arr(o));
            }
            case "POST member/video/prefer-net/save": {
                if (b.has("preferNetForVideo")) me.preferNetForVideo = s(b, "preferNetForVideo");
                return ok(new JsonArray());
            }
            case "GET member/logout/revoke-token": {
                endSessions(me);
                return ok(JsonNull.INSTANCE);
            }
            case "POST member/global/app-member-id/bind": {
                String id = s(b, "appMemberId");
                if (!appMemberIds.containsKey(id)) return fail("UR_INFO_01", "Unknown app member id");
                me.appMemberIds.add(id);
                JsonObject o = new JsonObject();
                o.addProperty("code", 200);
                o.addProperty("message", "bound");
                o.addProperty("status", "success");
                return ok(arr(o));
            }
            case "POST member/global/app-member-id/unbind":
                return me.appMemberIds.remove(s(b, "appMemberId")) ? ok(JsonNull.INSTANCE) : fail("UR_INFO_02", "App member id not bound");
            case "GET message/no-read/detail": {
                JsonObject o = new JsonObject();
                o.addProperty("msgCode", "NOTICE");
                o.addProperty("typeName", "通知");
                o.addProperty("notReadCount", catalog.getAsJsonArray("messages").size() - me.readMessages.size());
                return ok(arr(o));
            }
            // --- wishlist
            case "POST wishlist/favorite/insert": {
                Map<String, String> codes = productCodes(b);
                for (String c : codes.keySet()) if (!products.containsKey(c)) return fail("PRODUCTCODE_NOT_EXIST", "No such product " + c);
                if (codes.isEmpty()) return fail("PRODUCTCODE_IS_NULL", "productList is empty");
                me.wishlist.putAll(codes);
                return ok(JsonNull.INSTANCE);
            }
            case "POST wishlist/favorite/delete": {
                Map<String, String> codes = productCodes(b);
                if (codes.isEmpty()) return fail("PRODUCTCODE_IS_NULL", "productList is empty");
                boolean any = false;
                for (String c : codes.keySet()) any |= me.wishlist.remove(c) != null;
                if (!any) return fail("UR_FAVORITE_01", "Not in the wishlist");
                JsonObject env = envelope(true, null, "", JsonNull.INSTANCE);
                env.addProperty("total", me.wishlist.size());
                return new Reply(200, GSON.toJson(env));
            }
            case "POST wishlist/favorite/list": return wishlist(me, b);
            // --- cart
            case "POST basket/cart/insert": return cartInsert(me, parseAny(body));
            case "GET basket/cart/sale/make-up": return ok(arr(makeUp(me, q.getOrDefault("distribution", ""))));
            case "GET basket/cart/count": {
                int n = 0;
                for (int v : me.cart.values()) n += v;
                return new Reply(200, String.valueOf(n));
            }
            // --- coupons
            case "POST promotion/coupon/list": return ok(couponList(me, s(b, "status"), false));
            case "GET promotion/coupon/expire": return ok(couponList(me, "STATUS_01", true));
            default:
                break;
        }
        if (method.equals("GET") && path.startsWith("wishlist/favorite/")) {
            String pid = path.substring("wishlist/favorite/".length());
            return me.wishlist.containsKey(pid) ? ok(JsonNull.INSTANCE) : fail("UR_FAVORITE_01", "Not in the wishlist");
        }
        if (method.equals("GET") && path.startsWith("promotion/coupon/exchange/")) return couponExchange(me, path.substring(26));
        if (method.equals("GET") && path.startsWith("promotion/coupon/write-off/")) return couponWriteOff(me, path.substring(27));
        if (method.equals("GET") && path.startsWith("message/list/")) return ok(mails(me, path.substring(13), null));
        if (method.equals("GET") && path.startsWith("message/detail/")) {
            JsonArray a = mails(me, null, path.substring(15));
            return a.isEmpty() ? fail("UR_MESSAGE_01", "No such message") : ok(a);
        }
        return new Reply(404, fail("NOT_FOUND", "No such path: " + path).body);
    }

    // ================================================================ scan code

    /** The SKU whose barcode (pluCode) is scanned, as ScanCodeRespDTO reads it; an unknown code has no entry. */
    private Reply scanCode(String pluCode) {
        JsonArray a = new JsonArray();
        JsonObject p = productsByPluCode.get(pluCode);
        if (p != null) for (JsonElement k : p.getAsJsonArray("skus")) {
            if (!s(k.getAsJsonObject(), "pluCode").equals(pluCode)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("goods_num", s(p, "productCode"));
            o.addProperty("sku", s(k.getAsJsonObject(), "productId"));
            o.addProperty("spu", s(p, "productCode"));
            a.add(o);
        }
        return ok(a);
    }

    // ================================================================ search

    private JsonObject search(JsonObject b, boolean bundle) {
        String keyword = s(b, "description").trim().toLowerCase(Locale.ROOT);
        if (keyword.isEmpty()) keyword = s(b, "insiteDescription").trim().toLowerCase(Locale.ROOT);
        String category = categoryCode(firstNonEmpty(s(b, "categoryCode"), s(b, "levelThreeCategoryCode"), s(b, "levelTwoCategoryCode"),
                s(b, "levelOneCategoryCode"), s(b, "topCategoryCode")));
        Set<String> codeFilter = new LinkedHashSet<>(strings(b.get("productCodeList")));
        if (bundle && codeFilter.isEmpty()) {
            for (JsonElement bu : catalog.getAsJsonArray("bundles")) codeFilter.addAll(strings(bu.getAsJsonObject().get("productCodes")));
        }
        List<String> colors = strings(b.get("color"));
        List<String> sizes = strings(b.get("size"));
        List<String> sexes = strings(b.get("sex"));
        String store = s(b, "storeCode");
        String stockFilter = s(b, "stockFilter");
        int low = 0, high = 0;
        if (b.has("priceRange") && b.get("priceRange").isJsonObject()) {
            low = i(b.getAsJsonObject("priceRange"), "low", 0);
            high = i(b.getAsJsonObject("priceRange"), "high", 0);
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : products.values()) {
            if ("DELIST".equals(s(p, "approvalTiming"))) continue;
            if (!codeFilter.isEmpty() && !codeFilter.contains(s(p, "productCode"))) continue;
            if (!category.isEmpty() && !category.equals(s(p, "categoryCode")) && !category.equals(parentOf.get(s(p, "categoryCode")))) continue;
            if (!keyword.isEmpty()) {
                String hay = (s(p, "name") + " " + s(p, "englishName") + " " + s(p, "productCode") + " "
                        + s(categories.get(s(p, "categoryCode")), "name") + " "
                        + s(categories.get(parentOf.get(s(p, "categoryCode"))), "name")).toLowerCase(Locale.ROOT);
                boolean all = true;
                for (String w : keyword.split("\\s+")) all &= hay.contains(w);
                if (!all) continue;
            }
            if (!sexes.isEmpty() && !sexes.contains(s(p, "sex"))) continue;
            int price = i(p, "price", 0);
            if (low > 0 && price < low) continue;
            if (high > 0 && price > high) continue;
            boolean skuMatch = false;
            for (JsonElement k : p.getAsJsonArray("skus")) {
                JsonObject sku = k.getAsJsonObject();
                String colorName = s(catalog.getAsJsonObject("colors").getAsJsonObject(s(sku, "colorNo")), "name");
                if (!colors.isEmpty() && !colors.contains(s(sku, "colorNo")) && !colors.contains(colorName)) continue;
                if (!sizes.isEmpty() && !sizes.contains(s(sku, "size"))) continue;
                JsonObject st = sku.getAsJsonObject("stock");
                // The list's stock options: the chosen store's stock ("store"), online stock ("warehouse"), or either ("all").
                boolean online = i(st, "warehouse", 0) > 0, inStore = !store.isEmpty() && i(st, store, 0) > 0;
                if ("store".equals(stockFilter) ? !inStore : "warehouse".equals(stockFilter) ? !online : !store.isEmpty() && !online && !inStore) continue;
                skuMatch = true;
                break;
            }
            if (skuMatch) hits.add(p);
        }
        String rank = s(b, "rank").toLowerCase(Locale.ROOT);
        if (rank.contains("asc") || rank.equals("low")) hits.sort(Comparator.comparingInt(p -> i(p, "price", 0)));
        else if (rank.contains("desc") || rank.equals("high")) hits.sort(Comparator.comparingInt((JsonObject p) -> i(p, "price", 0)).reversed());
        else if (rank.contains("new")) hits.sort(Comparator.comparingLong((JsonObject p) -> p.get("listTime").getAsLong()).reversed());
        else if (rank.contains("sale")) hits.sort(Comparator.comparingInt((JsonObject p) -> i(p, "sales", 0)).reversed());

        int page = 1, pageSize = 16;
        if (b.has("pageInfo") && b.get("pageInfo").isJsonObject()) {
            page = Math.max(1, i(b.getAsJsonObject("pageInfo"), "page", 1));
            pageSize = Math.max(1, i(b.getAsJsonObject("pageInfo"), "pageSize", 16));
        }
        JsonArray list = new JsonArray();
        for (int k = (page - 1) * pageSize; k < Math.min(hits.size(), page * pageSize); k++) list.add(listItem(hits.get(k)));

        JsonObject data = new JsonObject();
        data.add("conditionList", conditions(hits));
        data.add("productList", list);
        data.addProperty("productSum", hits.size());
        data.addProperty("pageSize", pageSize);
        data.addProperty("specialEditionFlag", "N");
        JsonArray path = new JsonArray();
        if (!category.isEmpty() && categories.containsKey(category)) {
            String parent = parentOf.get(category);
            if (parent != null) path.add(categoryEntity(parent, 1));
            path.add(categoryEntity(category, parent == null ? 1 : 2));
        }
        data.add("categoryList", path);
        data.addProperty("storeName", store.isEmpty() ? "" : s(storeById(store), "siteName"));
        JsonObject env = envelope(true, null, "", arr(data));
        env.addProperty("total", hits.size());
        return env;
    }

    private JsonArray conditions(List<JsonObject> hits) {
        JsonObject colors = catalog.getAsJsonObject("colors");
        Set<String> colorNos = new LinkedHashSet<>(), sizes = new LinkedHashSet<>(), sexes = new LinkedHashSet<>();
        double min = Double.MAX_VALUE, max = 0;
        for (JsonObject p : hits) {
            for (JsonElement c : p.getAsJsonArray("colors")) colorNos.add(c.getAsString());
            for (JsonElement z : p.getAsJsonArray("sizes")) sizes.add(z.getAsString());
            sexes.add(s(p, "sex"));
            min = Math.min(min, i(p, "price", 0));
            max = Math.max(max, i(p, "price", 0));
        }
        JsonArray out = new JsonArray();
        JsonObject color = new JsonObject();
        color.addProperty("code", "colorDesc");
        JsonArray ci = new JsonArray();
        for (String no : colorNos) {
            JsonObject c = new JsonObject();
            c.addProperty("colorNo", no);
            c.addProperty("colorName", s(colors.getAsJsonObject(no), "name"));
            c.addProperty("background", s(colors.getAsJsonObject(no), "hex"));
            c.addProperty("fontColor", "WHITE".equals(s(colors.getAsJsonObject(no), "name")) ? "#000000" : "#FFFFFF");
            ci.add(c);
        }
        color.add("item", ci);
        out.add(color);
        JsonObject size = new JsonObject();
        size.addProperty("code", "sizeDesc");
        JsonArray row = new JsonArray();
        for (String z : sizes) {
            JsonObject o = new JsonObject();
            o.addProperty("sizeValue", z);
            o.addProperty("sizeCode", z);
            row.add(o);
        }
        JsonArray rows = new JsonArray();
        rows.add(row);
        size.add("item", rows);
        out.add(size);
        JsonObject gender = new JsonObject();
        gender.addProperty("code", "genderDesc");
        JsonArray gi = new JsonArray();
        sexes.forEach(gi::add);
        gender.add("item", gi);
        out.add(gender);
        JsonObject price = new JsonObject();
        price.addProperty("code", "price");
        price.addProperty("minPrice", hits.isEmpty() ? 0.0 : min);
        price.addProperty("maxPrice", max);
        out.add(price);
        JsonObject cat = new JsonObject();
        cat.addProperty("code", "categoryDesc");
        JsonArray tops = new JsonArray();
        for (JsonElement c : catalog.getAsJsonArray("categories")) {
            JsonObject o = new JsonObject();
            o.addProperty("code", s(c.getAsJsonObject(), "code"));
            o.addProperty("name", s(c.getAsJsonObject(), "name"));
            tops.add(o);
        }
        cat.add("topCategory", tops);
        out.add(cat);
        return out;
    }

    private JsonObject listItem(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("code", s(p, "productCode"));
        o.addProperty("productCode", s(p, "productCode"));
        o.addProperty("name", s(p, "name"));
        o.addProperty("sex", s(p, "sex"));
        JsonArray sizes = p.getAsJsonArray("sizes");
        o.addProperty("minSize", sizes.get(0).getAsString());
        o.addProperty("maxSize", sizes.get(sizes.size() - 1).getAsString());
        o.addProperty("priceColor", i(p, "price", 0) < i(p, "originPrice", 0) ? "red" : "black");
        o.addProperty("originPrice", (double) i(p, "originPrice", 0));
        o.addProperty("minPrice", (double) i(p, "price", 0));
        o.addProperty("maxPrice", (double) i(p, "price", 0));
        o.addProperty("timeLimitedBegin", "");
        o.addProperty("timeLimitedEnd", "");
        o.addProperty("stock", totalStock(p) > 0 ? "Y" : "N");
        o.addProperty("mainPic", mainPic(p));
        o.addProperty("label", "");
        o.addProperty("evaluationCount", i(p, "evaluationCount", 0));
        o.addProperty("score", p.get("score").getAsString());
        JsonArray chips = new JsonArray();
        for (JsonElement c : p.getAsJsonArray("colors")) chips.add(chipPic(c.getAsString()));
        o.add("chipPic", chips);
        return o;
    }

    private JsonObject categoryEntity(String code, int level) {
        JsonObject o = new JsonObject();
        o.addProperty("categoryCode", code);
        o.addProperty("categoryName", s(categories.get(code), "name"));
        o.addProperty("level", level);
        return o;
    }

    /** A category code as the shop's links carry it, "all_<top>-<code>" (all_women-women_tops), names the category <code>. */
    private String categoryCode(String code) {
        return categories.containsKey(code) ? code : code.substring(code.lastIndexOf('-') + 1);
    }

    /** The categories beside one; the asked-for one carries the code as it was asked for, so the app finds it in the list. */
    Reply sameLevel(String asked) {
        String code = categoryCode(asked);
        if (!categories.containsKey(code)) return fail("CT_QUERY_01", "No such category " + asked);
        String parent = parentOf.get(code);
        JsonArray list = new JsonArray();
        JsonObject current = null;
        for (Map.Entry<String, JsonObject> e : categories.entrySet()) {
            String p = parentOf.get(e.getKey());
            if (parent == null ? p != null : !parent.equals(p)) continue;
            JsonObject c = new JsonObject();
            c.addProperty("parentCode", parent == null ? "" : parent);
            c.addProperty("code", e.getKey().equals(code) ? asked : e.getKey());
            c.addProperty("name", s(e.getValue(), "name"));
            c.addProperty("categoryName", s(e.getValue(), "name"));
            c.addProperty("parentName", parent == null ? "" : s(categories.get(parent), "name"));
            c.addProperty("imageUrl", "");
            c.addProperty("categoryDesc", "");
            c.addProperty("specialEditionFlag", 0);
            c.addProperty("level", parent == null ? 1 : 2);
            list.add(c);
            if (e.getKey().equals(code)) current = c;
        }
        JsonObject o = envelope(true, null, "", list);
        o.add("currentCategory", current);
        return new Reply(200, GSON.toJson(o));
    }

    // ================================================================ product detail

    private Reply productDetail(String code, Member me) {
        JsonObject p = products.get(code);
        if (p == null) return fail("PRODUCTCODE_NOT_EXIST", "No such product " + code);
        JsonObject colors = catalog.getAsJsonObject("colors");
        JsonObject summary = new JsonObject();
        summary.addProperty("code", code);
        summary.addProperty("productCode", code);
        summary.addProperty("name", s(p, "name"));
        summary.addProperty("fullName", s(p, "name") + " " + s(p, "englishName"));
        summary.addProperty("shortName", s(p, "name"));
        summary.addProperty("sex", s(p, "sex"));
        summary.addProperty("gdeptValue", s(p, "sex"));
        summary.addProperty("minPrice", i(p, "price", 0));
        summary.addProperty("maxPrice", i(p, "price", 0));
        summary.addProperty("originPrice", i(p, "originPrice", 0));
        summary.addProperty("priceColor", i(p, "price", 0) < i(p, "originPrice", 0) ? "red" : "black");
        summary.addProperty("score", p.get("score").getAsString());
        summary.addProperty("evaluationCount", i(p, "evaluationCount", 0));
        summary.addProperty("sales", i(p, "sales", 0));
        summary.addProperty("material", s(p, "material"));
        summary.addProperty("label", "");
        summary.addProperty("enabledFlag", "Y");
        summary.addProperty("isExpress", "Y");
        summary.addProperty("pickupSupportStoreFlag", "Y");
        summary.addProperty("pickupSupportWarehouseFlag", "Y");
        summary.addProperty("presaleServiceSwitch", "N");
        summary.addProperty("makePantsLengthFlag", firstNonEmpty(s(p, "makePantsLengthFlag"), "N"));
        summary.addProperty("minFinalInseam", s(p, "minFinalInseam"));
        summary.addProperty("customMadeFlag", "N");
        // The product's approval timing (e.g. DELIST), as the summary's "approval" field; absent for normal products.
        if (p.has("approvalTiming")) summary.addProperty("approval", s(p, "approvalTiming"));
        summary.addProperty("mainFirstPic", mainPic(p));
        summary.addProperty("defaultColor", p.getAsJsonArray("colors").get(0).getAsString());
        JsonArray cats = new JsonArray();
        cats.add(s(p, "categoryCode"));
        summary.add("categories", cats);
        JsonArray colorList = new JsonArray();
        for (JsonElement c : p.getAsJsonArray("colors")) {
            JsonObject o = new JsonObject();
            o.addProperty("colorNo", c.getAsString());
            o.addProperty("style", c.getAsString());
            o.addProperty("styleText", s(colors.getAsJsonObject(c.getAsString()), "name"));
            o.addProperty("chipPic", chipPic(c.getAsString()));
            colorList.add(o);
        }
        summary.add("colorList", colorList);
        summary.add("frontList", new JsonArray());

        JsonArray rows = new JsonArray();
        JsonObject skuStocks = new JsonObject(), express = new JsonObject(), bpl = new JsonObject();
        int total = 0, sequence = 0;
        for (JsonElement k : p.getAsJsonArray("skus")) {
            JsonObject sku = k.getAsJsonObject();
            JsonObject st = sku.getAsJsonObject("stock");
            String pid = s(sku, "productId");
            JsonObject r = new JsonObject();
            r.addProperty("productId", pid);
            r.addProperty("productCode", code);
            r.addProperty("skuId", 1000L + sequence);
            r.addProperty("omsSkuCode", pid);
            r.addProperty("name", s(p, "name"));
            r.addProperty("colorNo", s(sku, "colorNo"));
            r.addProperty("style", s(sku, "colorNo"));
            r.addProperty("styleText", s(colors.getAsJsonObject(s(sku, "colorNo")), "name"));
            r.addProperty("size", s(sku, "size"));
            r.addProperty("sizeNo", s(sku, "size"));
            r.addProperty("sizeText", s(sku, "size"));
            r.addProperty("sizeSequence", sequence++);
            r.addProperty("price", i(p, "price", 0));
            r.addProperty("priceType", i(p, "price", 0) < i(p, "originPrice", 0) ? "SALE" : "NORMAL");
            r.addProperty("enabledFlag", "Y");
            r.addProperty("pantsLength", s(sku, "pantsLength"));
            r.addProperty("stockNoticeFlag", "N");
            r.add("semiValues", new JsonArray());
            rows.add(r);
            int w = i(st, "warehouse", 0);
            int stores = 0;
            for (Map.Entry<String, JsonElement> e : st.entrySet()) if (!e.getKey().equals("warehouse")) stores += e.getValue().getAsInt();
            skuStocks.addProperty(pid, w);
            express.addProperty(pid, w);
            bpl.addProperty(pid, stores);
            total += w;
        }
        JsonArray sizeList = p.getAsJsonArray("sizes").deepCopy();
        JsonObject desc = new JsonObject();
        desc.addProperty("description", s(p, "description"));
        desc.addProperty("instruction", s(p, "description"));
        desc.addProperty("materialCare", s(p, "material"));
        desc.addProperty("features", s(p, "description"));
        JsonObject spu = new JsonObject();
        spu.add("summary", summary);
        spu.add("rows", rows);
        spu.add("sizeList", sizeList);
        spu.add("desc", desc);
        JsonObject stock = new JsonObject();
        stock.add("skuStocks", skuStocks);
        stock.add("expressSkuStocks", express);
        stock.add("bplStocks", bpl);
        stock.addProperty("totalStock", total);
        stock.addProperty("stock", total);
        stock.addProperty("hasStock", total > 0 ? "Y" : "N");
        JsonObject images = new JsonObject();
        JsonObject main = new JsonObject();
        JsonArray mains = new JsonArray();
        for (JsonElement c : p.getAsJsonArray("colors")) mains.add(colorPic(code, c.getAsString()));
        main.add("1000", mains);
        images.add("main", main);
        images.add("detailPic", new JsonObject());
        images.add("mainLinks", new JsonObject());
        JsonObject level = new JsonObject();
        level.addProperty("lowStock_moreThan", 1);
        level.addProperty("highStock_moreThan", 10);
        JsonObject resp = new JsonObject();
        resp.addProperty("cartCount", me == null ? 0 : me.cart.values().stream().mapToInt(Integer::intValue).sum());
        resp.addProperty("isFavorite", me != null && me.wishlist.containsKey(code));
        resp.add("imageInfo", images);
        resp.add("presaleInfo", presaleInfo(p));
        resp.add("promotionInfo", new JsonArray());
        resp.add("spuInfo", spu);
        resp.add("stockInfo", stock);
        resp.add("stockLevel", level);
        return ok(arr(resp));
    }

    /**
     * A product's pre-sale, one entry or none: its deposit (earnest), what the deposit counts for
     * (earnestPrice) and its pre-sale price, the same for each SKU; on pre-sale from the warm-up
     * start to the pre-sale end.
     */
    private static JsonArray presaleInfo(JsonObject p) {
        JsonArray a = new JsonArray();
        JsonObject sale = p.getAsJsonObject("presale");
        if (sale == null) return a;
        JsonObject o = sale.deepCopy();
        long now = System.currentTimeMillis();
        o.addProperty("isOnPreSale", sale.get("warmDateBegin").getAsLong() <= now && now <= sale.get("preDateEnd").getAsLong() ? "Y" : "N");
        JsonArray skus = new JsonArray();
        for (JsonElement k : p.getAsJsonArray("skus")) {
            JsonObject sku = new JsonObject();
            sku.addProperty("skuCode", s(k.getAsJsonObject(), "productId"));
            skus.add(sku);
        }
        for (String f : new String[]{"earnest", "earnestPrice", "preSalePrice"}) {
            o.addProperty(f + "Min", i(sale, f, 0));
            o.addProperty(f + "Max", i(sale, f, 0));
            for (JsonElement sku : skus) sku.getAsJsonObject().addProperty("sku" + Character.toUpperCase(f.charAt(0)) + f.substring(1), i(sale, f, 0));
        }
        o.add("skuInfo", skus);
        a.add(o);
        return a;
    }

    private JsonObject spuCard(JsonObject p, Member me) {
        JsonObject o = new JsonObject();
        o.addProperty("code", s(p, "productCode"));
        o.addProperty("productCode", s(p, "productCode"));
        o.addProperty("name", s(p, "name"));
        o.addProperty("fullName", s(p, "name") + " " + s(p, "englishName"));
        o.addProperty("gDeptValue", s(p, "sex"));
        o.addProperty("sex", s(p, "sex"));
        o.addProperty("mainPic", mainPic(p));
        o.addProperty("mainFirstPic", mainPic(p));
        o.addProperty("minPrice", i(p, "price", 0));
        o.addProperty("maxPrice", i(p, "price", 0));
        o.addProperty("originPrice", i(p, "originPrice", 0));
        o.addProperty("priceColor", i(p, "price", 0) < i(p, "originPrice", 0) ? "red" : "black");
        o.addProperty("evaluationCount", i(p, "evaluationCount", 0));
        o.addProperty("score", p.get("score").getAsString());
        o.addProperty("label", "");
        o.addProperty("enabledFlag", "Y");
        // Recommendation and ranking rows show only listed products with warehouse stock.
        o.addProperty("approval", p.has("approvalTiming") ? s(p, "approvalTiming") : "LIST");
        o.addProperty("hasStock", p.getAsJsonArray("skus").asList().stream()
                .anyMatch(k -> i(k.getAsJsonObject().getAsJsonObject("stock"), "warehouse", 0) > 0) ? "Y" : "N");
        o.addProperty("collectStatus", me != null && me.wishlist.containsKey(s(p, "productCode")) ? "Y" : "N");
        JsonArray sizes = p.getAsJsonArray("sizes");
        o.addProperty("minSize", sizes.get(0).getAsString());
        o.addProperty("maxSize", sizes.get(sizes.size() - 1).getAsString());
        o.add("colorList", colorItems(p));
        return o;
    }

    private JsonArray colorItems(JsonObject p) {
        JsonArray a = new JsonArray();
        for (JsonElement c : p.getAsJsonArray("colors")) {
            JsonObject o = new JsonObject();
            o.addProperty("colorNo", c.getAsString());
            o.addProperty("style", c.getAsString());
            o.addProperty("styleText", s(catalog.getAsJsonObject("colors").getAsJsonObject(c.getAsString()), "name"));
            o.addProperty("chipPic", chipPic(c.getAsString()));
            a.add(o);
        }
        return a;
    }

    /** A product's official styling: each bundle of the catalogue that holds it is a look, pictured by its first product. */
    private JsonObject styling(String code, int pageSize) {
        JsonArray looks = new JsonArray();
        for (JsonElement e : catalog.getAsJsonArray("bundles")) {
            List<String> codes = strings(e.getAsJsonObject().get("productCodes"));
            if (looks.size() == pageSize || !codes.contains(code)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("styleId", s(e.getAsJsonObject(), "code"));
            o.addProperty("imageOriginal", mainPic(products.get(codes.get(0))));
            looks.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("officialStyling", looks);
        o.add("staffStyling", new JsonArray());
        return o;
    }

    // ================================================================ reviews

    /** A product's reviews, filtered by the chosen values (the texts the option files give), sorted, one page. */
    private Reply reviewList(JsonObject b, Member me) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject r : reviews.getOrDefault(s(b, "productCode"), List.of())) {
            boolean all = true;
            for (String k : new String[]{"score", "sizeScore", "sex", "ageGroup", "userHeight", "userWeight"}) {
                if (!s(b, k).isEmpty() && !s(b, k).equals(s(r, k))) all = false;
            }
            if (all && (s(b, "sizeNo").isEmpty() || s(b, "sizeNo").equals(s(r, "sizeAlias")))) hits.add(r);
        }
        String order = s(b, "orderBy");
        hits.sort(Comparator.comparingLong((JsonObject r) -> order.equals("likeNum") ? likeNum(r) : r.get(order.startsWith("score") ? "score" : "commentDate").getAsLong()));
        if (!order.equals("scoreAsc")) java.util.Collections.reverse(hits);
        int page = Math.max(1, i(b, "page", 1)), pageSize = Math.max(1, i(b, "pageSize", 10));
        JsonArray a = new JsonArray();
        for (int k = (page - 1) * pageSize; k < Math.min(hits.size(), page * pageSize); k++) {
            JsonObject o = hits.get(k).deepCopy();
            o.remove("productCode");
            Set<String> liked = likes.getOrDefault(s(o, "commentId"), Set.of()), disliked = dislikes.getOrDefault(s(o, "commentId"), Set.of());
            o.addProperty("likeNum", String.valueOf(likeNum(o)));
            o.addProperty("likeStatus", me != null && liked.contains(me.userId) ? "Y" : "N");
            o.addProperty("dislikeNum", String.valueOf(disliked.size()));
            o.addProperty("dislikeStatus", me != null && disliked.contains(me.userId) ? "Y" : "N");
            a.add(o);
        }
        JsonObject env = envelope(true, null, "", a);
        env.addProperty("total", hits.size());
        return new Reply(200, GSON.toJson(env));
    }

    /** The likes a review came with plus those of the members here. */
    private long likeNum(JsonObject r) {
        return r.get("likeNum").getAsLong() + likes.getOrDefault(s(r, "commentId"), Set.of()).size();
    }

    /** A member's like (or report) of a review: "Y" gives it, once; "N" takes it back. */
    private Reply commentVote(Member me, JsonObject b, Map<String, Set<String>> votes, String status, String had) {
        String id = s(b, "commentId");
        if (reviews.getOrDefault(s(b, "productCode"), List.of()).stream().noneMatch(r -> s(r, "commentId").equals(id)))
            return fail("COMMENT_NOT_EXISTS", "No such review " + id);
        Set<String> who = votes.computeIfAbsent(id, k -> ConcurrentHashMap.newKeySet());
        if (!"Y".equals(status)) who.remove(me.userId);
        else if (!who.add(me.userId)) return fail(had, "Already given");
        return ok(JsonNull.INSTANCE);
    }

    /** data/{lang}/commentSex.json and its three siblings: the review filter options. */
    JsonElement commentOptions(String name) {
        return reviewData.getAsJsonObject("options").get(name);
    }

    // ================================================================ stores

    private JsonArray stores(JsonObject b, String skuCode, boolean pickupOnly) {
        String state = s(b, "state"), city = s(b, "city"), district = s(b, "district");
        String name = firstNonEmpty(s(b, "siteName"), s(b, "keyword"), s(b, "keyWord"));
        JsonObject sku = skuCode == null ? null : skus.get(skuCode);
        JsonArray a = new JsonArray();
        // A city no store is in (the pickers' 全區域店舖 row sends "null") asks for every store.
        boolean knownCity = false;
        for (JsonElement e : catalog.getAsJsonArray("stores")) knownCity |= city.equals(s(e.getAsJsonObject(), "city"));
        for (JsonElement e : catalog.getAsJsonArray("stores")) {
            JsonObject st = e.getAsJsonObject();
            if (pickupOnly && !"Y".equals(s(st, "pickup"))) continue;
            if (!state.isEmpty() && !state.equals(s(st, "state"))) continue;
            if (knownCity && !city.equals(s(st, "city"))) continue;
            if (!district.isEmpty() && !district.equals(s(st, "district"))) continue;
            if (!name.isEmpty() && !(s(st, "siteName") + s(st, "address") + s(st, "cityName") + s(st, "districtName")).contains(name)) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"siteId", "siteCode", "siteName", "state", "stateName", "city", "cityName", "district",
                    "districtName", "address", "latitude", "longitude", "contactNumber", "businessHours", "saleRange"}) o.addProperty(k, s(st, k));
            o.addProperty("siteType", "STORE");
            o.addProperty("siteStatus", "OPEN");
            o.addProperty("pickupSupportStoreFlag", s(st, "pickup"));
            o.addProperty("pickupSupportWarehouseFlag", s(st, "pickup"));
            o.addProperty("pickupAvailable", s(st, "pickup"));
            o.addProperty("pickupStoreFlag", s(st, "pickup"));
            o.addProperty("expressAvailable", "Y");
            o.addProperty("supportReturnFlag", "Y");
            o.addProperty("supportExchangeFlag", "Y");
            o.addProperty("distance", distance(b, st));
            if (sku != null) o.addProperty("siteStock", i(sku.getAsJsonObject("stock"), s(st, "siteId"), 0));
            if (sku != null) o.addProperty("warehouseStock", i(sku.getAsJsonObject("stock"), "warehouse", 0));
            a.add(o);
        }
        // Nearest first when the query says where the user is.
        if (!s(b, "latitude").isEmpty()) a.asList().sort(Comparator.comparingDouble(e -> e.getAsJsonObject().get("distance").getAsDouble()));
        return a;
    }

    private Reply storeStock(JsonObject b) {
        String sku = s(b, "skuCode");
        if (!skus.containsKey(sku)) return fail("PRODUCTCODE_NOT_EXIST", "No such sku " + sku);
        return ok(stores(b, sku, false));
    }

    /** Each SKU's stock in one store, for store pickup on the product page. */
    private Reply pickupStock(String code, String siteId) {
        JsonObject p = products.get(code);
        if (p == null) return fail("PRODUCTCODE_NOT_EXIST", "No such product " + code);
        JsonObject stocks = new JsonObject();
        int total = 0;
        for (JsonElement k : p.getAsJsonArray("skus")) {
            int n = i(k.getAsJsonObject().getAsJsonObject("stock"), siteId, 0);
            stocks.addProperty(s(k.getAsJsonObject(), "productId"), n);
            total += n;
        }
        JsonObject o = new JsonObject();
        o.addProperty("msgCode", "");
        o.add("skuPickupStocks", stocks);
        o.addProperty("stock", total);
        return ok(arr(o));
    }

    private static double distance(JsonObject b, JsonObject st) {
        try {
            double la = Double.parseDouble(s(b, "latitude")), lo = Double.parseDouble(s(b, "longitude"));
            double dla = Math.toRadians(Double.parseDouble(s(st, "latitude")) - la);
            double dlo = Math.toRadians(Double.parseDouble(s(st, "longitude")) - lo);
            double h = Math.pow(Math.sin(dla / 2), 2) + Math.cos(Math.toRadians(la))
                    * Math.cos(Math.toRadians(Double.parseDouble(s(st, "latitude")))) * Math.pow(Math.sin(dlo / 2), 2);
            return Math.round(6371000.0 * 2 * Math.asin(Math.sqrt(h)));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Reverse geocoding over the store locations: the country, city and district of the nearest store. */
    private Reply geocode(String latLng) {
        String[] ll = latLng.split(",");
        JsonObject at = new JsonObject();
        at.addProperty("latitude", ll[0].trim());
        at.addProperty("longitude", ll.length == 2 ? ll[1].trim() : "");
        JsonObject near = null;
        if (latLng.matches("\\s*-?[0-9.]+\\s*,\\s*-?[0-9.]+\\s*")) for (JsonElement e : catalog.getAsJsonArray("stores")) {
            if (near == null || distance(at, e.getAsJsonObject()) < distance(at, near)) near = e.getAsJsonObject();
        }
        JsonArray results = new JsonArray();
        if (near != null) {
            JsonArray parts = new JsonArray();
            parts.add(addressPart(s(near, "stateName"), "country"));
            parts.add(addressPart(s(near, "cityName"), "administrative_area_level_1"));
            parts.add(addressPart(s(near, "districtName"), "administrative_area_level_2"));
            JsonObject r = new JsonObject();
            r.add("address_components", parts);
            r.addProperty("formatted_address", s(near, "stateName") + s(near, "cityName") + s(near, "districtName"));
            results.add(r);
        }
        JsonObject out = new JsonObject();
        out.add("results", results);
        out.addProperty("status", results.isEmpty() ? "ZERO_RESULTS" : "OK");
        return ok(arr(out));
    }

    private static JsonObject addressPart(String name, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("long_name", name);
        o.addProperty("short_name", name);
        JsonArray types = new JsonArray();
        types.add(type);
        o.add("types", types);
        return o;
    }

    private JsonObject storeById(String id) {
        for (JsonElement e : catalog.getAsJsonArray("stores")) if (id.equals(s(e.getAsJsonObject(), "siteId"))) return e.getAsJsonObject();
        return new JsonObject();
    }

    // ================================================================ members and sessions

    private Reply emailLogin(JsonObject b) {
        Member m = membersByEmail.get(s(b, "email").toLowerCase(Locale.ROOT));
        if (m == null) return fail("UR_EMAIL_10", "Email is not registered");
        if (!encryptedPassword(s(b, "password"))) return fail("UR_LOGIN_01", "Wrong email or password");
        if (m.mobile == null) return fail("UR_REGISTER_12", "Bind a mobile number first");
        return ok(arr(tokens(m, null)));
    }

    /** What the app's RSA/ECB/PKCS1 encryption under a 1024-bit key gives: 128 bytes, in Base64. */
    private static boolean encryptedPassword(String p) {
        try {
            return Base64.getDecoder().decode(p).length == 128;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** Phone binding for a member without a mobile number, then the login it stood in for. */
    private Reply bindMobile(JsonObject b) {
        Member m = membersByEmail.get(s(b, "email").trim().toLowerCase(Locale.ROOT));
        String mobile = normalizeMobile(s(b, "mobileNumber"));
        if (m == null) return fail("UR_EMAIL_10", "Email is not registered");
        if (!encryptedPassword(s(b, "password"))) return fail("UR_LOGIN_01", "Wrong email or password");
        if (membersByMobile.containsKey(mobile)) return fail("UR_MOBILE_03", "Mobile number is already registered");
        if (!checkCode(smsCodes, mobile, s(b, "smsCode"))) return fail("UR_VERIF_01", "Wrong or expired SMS code");
        m.mobile = mobile;
        membersByMobile.put(mobile, m);
        return ok(arr(tokens(m, null)));
    }

    /** Account deletion: the SMS code sent to the member's own mobile, then the member and its sessions go. */
    private Reply accountDelete(Member me, JsonObject b) {
        String mobile = normalizeMobile(s(b, "mobile"));
        if (!mobile.equals(me.mobile) || !checkCode(smsCodes, mobile, s(b, "captchaCode"))) return fail("UR_VERIF_01", "Wrong or expired SMS code");
        membersByMobile.remove(mobile);
        if (me.email != null) membersByEmail.remove(me.email);
        endSessions(me);
        return ok(new JsonArray());
    }

    private Reply quickLogin(JsonObject b) {
        String mobile = normalizeMobile(s(b, "mobileNumber"));
        if (!checkCode(smsCodes, mobile, s(b, "smsCode"))) return fail("UR_VERIF_01", "Wrong or expired SMS code");
        Member m = membersByMobile.get(mobile);
        if (m == null) return fail("UR_MOBILE_01", "Mobile number is not registered");
        return ok(arr(tokens(m, null)));
    }

    private Reply refresh(String refreshToken) {
        Member m = refreshTokens.remove(refreshToken);
        if (m == null) return fail("UR_REFRESH_FAILED", "Refresh token is not valid");
        accessTokens.values().removeIf(t -> t.member == m && t.expires < System.currentTimeMillis());
        return ok(arr(tokens(m, null)));
    }

    private Reply mobileCheck(JsonObject b) {
        String mobile = normalizeMobile(s(b, "mobile"));
        if (mobile.length() < 8) return fail("UR_MOBILE_02", "Mobile number format is wrong");
        JsonObject o = sliderKey(mobile);
        Reply r = ok(arr(o));
        r.headers.put("Set-Cookie", "abXepXae=" + s(o, "key").substring(0, 12) + "; Max-Age=900; Path=/");
        return r;
    }

    /** A new slider key for the mobile number ({"key": hex}); an earlier slider pass no longer counts. */
    private JsonObject sliderKey(String mobile) {
        byte[] key = new byte[16];
        RANDOM.nextBytes(key);
        sliderKeys.put(mobile, key);
        sliderPassed.remove(mobile);
        JsonObject o = new JsonObject();
        o.addProperty("key", hex(key));
        return o;
    }

    /** The slider payload is AES/ECB encrypted JSON {b,e,p,l,w} under the key mobile/check issued. */
    private Reply sliderCheck(JsonObject b) {
        String account = normalizeMobile(s(b, "account"));
        byte[] key = sliderKeys.get(account);
        if (key == null) return fail("BD_SLIDER_TIME_OUT", "Check the mobile number first");
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            JsonObject t = JsonParser.parseString(new String(c.doFinal(Base64.getDecoder().decode(s(b, "sliderPass"))), "UTF-8")).getAsJsonObject();
            long begin = t.get("b").getAsLong(), end = t.get("e").getAsLong();
            if (end < begin || t.get("w").getAsDouble() <= 0) return fail("BD_SLIDER_ERROR", "Slider check failed");
        } catch (Exception e) {
            return fail("BD_SLIDER_ERROR", "Slider check failed");
        }
        sliderPassed.add(account);
        return ok(new JsonArray());
    }

    private Reply mobileSend(JsonObject b) {
        String mobile = normalizeMobile(s(b, "mobile"));
        if (!sliderPassed.remove(mobile)) return fail("BD_SLIDER_ERROR", "Pass the slider check first");
        String type = s(b, "type");
        if ("REGISTER".equals(type) && membersByMobile.containsKey(mobile)) return fail("UR_MOBILE_03", "Mobile number is already registered");
        // No SMS goes out in this stub: the code is only printed to standard output and kept for
        // lastSmsCode, whereas the real backend texts it to the number. A code never expires here
        // either. It stays until a check uses it up or the next send replaces it, even though the
        // refusal messages speak of expired codes.
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        System.out.println("[backend] SMS code for " + mobile + ": " + code);
        return ok(JsonNull.INSTANCE);
    }

    private Reply emailSend(JsonObject b) {
        String email = s(b, "email").toLowerCase(Locale.ROOT);
        if ("RESET_PWD".equals(s(b, "type")) && !membersByEmail.containsKey(email)) return fail("UR_EMAIL_10", "Email is not registered");
        // No mail goes out in this stub: the code is only printed to standard output and kept for
        // lastEmailCode, unlike the real backend, which mails it. As with SMS codes, it never
        // expires and stays until used or replaced.
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        emailCodes.put(email, code);
        System.out.println("[backend] Email code for " + email + ": " + code);
        return ok(JsonNull.INSTANCE);
    }

    /** Checks a code without using it up; register and reset use it up. A wrong code for a mobile number
     *  carries a fresh slider key (resp[0].key), with which the user slides again before a new code. */
    private Reply validCaptcha(JsonObject b) {
        String mobile = normalizeMobile(firstNonEmpty(s(b, "mobileNumber"), s(b, "mobile")));
        String code = s(b, "smsCode").trim();
        boolean good = !mobile.isEmpty() ? code.equals(smsCodes.get(mobile))
                : code.equals(emailCodes.get(s(b, "email").toLowerCase(Locale.ROOT)));
        if (good) return ok(keyResp());
        if (mobile.isEmpty()) return fail("UR_VERIF_01", "Wrong or expired code");
        return new Reply(200, GSON.toJson(envelope(false, "UR_VERIF_01", "Wrong or expired code", arr(sliderKey(mobile)))));
    }

    private Reply emailRegister(JsonObject b) {
        String email = s(b, "email").trim().toLowerCase(Locale.ROOT);
        String mobile = normalizeMobile(s(b, "mobileNumber"));
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("UR_EMAIL_05", "Email format is wrong");
        if (s(b, "password").isEmpty()) return fail("UR_PASSWORD_02", "Password is empty");
        if (membersByEmail.containsKey(email)) return fail("UR_EMAIL_01", "Email is already registered");
        if (membersByMobile.containsKey(mobile)) return fail("UR_MOBILE_03", "Mobile number is already registered");
        if (!checkCode(smsCodes, mobile, s(b, "smsCode"))) return fail("UR_VERIF_01", "Wrong or expired SMS code");
        Member m = newMember(email, mobile, s(b, "countryCode"));
        return ok(arr(tokens(m, "Y")));
    }

    private Reply phoneRegister(JsonObject b) {
        String mobile = normalizeMobile(s(b, "mobileNumber"));
        if (membersByMobile.containsKey(mobile)) return fail("UR_MOBILE_03", "Mobile number is already registered");
        if (!checkCode(smsCodes, mobile, s(b, "smsCode"))) return fail("UR_VERIF_01", "Wrong or expired SMS code");
        Member m = newMember(null, mobile, s(b, "countryCode"));
        return ok(arr(tokens(m, "Y")));
    }

    private Reply resetPassword(JsonObject b, boolean byMobile) {
        Member m;
        if (byMobile) {
            String mobile = normalizeMobile(firstNonEmpty(s(b, "mobileNumber"), s(b, "mobile")));
            m = membersByMobile.get(mobile);
            if (m == null) return fail("UR_MOBILE_01", "Mobile number is not registered");
            if (!checkCode(smsCodes, mobile, s(b, "smsCode"))) return fail("UR_VERIF_01", "Wrong or expired SMS code");
        } else {
            String email = s(b, "email").toLowerCase(Locale.ROOT);
            m = membersByEmail.get(email);
            if (m == null) return fail("UR_EMAIL_10", "Email is not registered");
            if (!checkCode(emailCodes, email, s(b, "smsCode"))) return fail("UR_VERIF_01", "Wrong or expired code");
        }
        if (s(b, "password").isEmpty()) return fail("UR_PASSWORD_02", "Password is empty");
        endSessions(m);
        return ok(keyResp());
    }

    private void endSessions(Member m) {
        accessTokens.values().removeIf(t -> t.member == m);
        refreshTokens.values().removeIf(x -> x == m);
    }

    private synchronized Member newMember(String email, String mobile, String countryCode) {
        Member m = new Member();
        m.userId = String.valueOf(nextUser++);
        m.memberId = "M" + m.userId;
        m.email = email;
        m.mobile = mobile;
        if (!countryCode.isEmpty()) m.countryCode = countryCode;
        m.nickName = email != null ? email.substring(0, email.indexOf('@')) : mobile;
        if (email != null) membersByEmail.put(email, m);
        if (mobile != null && !mobile.isEmpty()) membersByMobile.put(mobile, m);
        for (JsonElement c : catalog.getAsJsonArray("coupons")) {
            if (c.getAsJsonObject().get("welcome").getAsBoolean()) grantCoupon(m, c.getAsJsonObject());
        }
        return m;
    }

    private JsonObject tokens(Member m, String newRegisterFlag) {
        String access = token(), refresh = token();
        accessTokens.put(access, new Token(m, System.currentTimeMillis() + tokenTtlMs));
        refreshTokens.put(refresh, m);
        JsonObject o = new JsonObject();
        if (newRegisterFlag != null) o.addProperty("newRegisterFlag", newRegisterFlag);
        o.addProperty("access_token", access);
        o.addProperty("refresh_token", refresh);
        o.addProperty("env", "1");
        o.addProperty("expires_in", tokenTtlMs / 1000);
        o.addProperty("scope", "read write");
        o.addProperty("token_type", "bearer");
        return o;
    }

    /** Accepts "bearer <token>" and "bearer<token>" (the app sends both forms). */
    private Member memberFor(String authorization) {
        if (authorization == null) return null;
        String t = authorization.trim();
        if (t.regionMatches(true, 0, "bearer", 0, 6)) t = t.substring(6).trim();
        Token tok = accessTokens.get(t);
        if (tok == null) return null;
        if (tok.expires < System.currentTimeMillis()) {
            accessTokens.remove(t);
            return null;
        }
        return tok.member;
    }

    /** The same id for the same device hash, until it is unregistered; 13 digits, an EAN-13 code as the account page draws it. */
    private synchronized Reply appMemberIdGenerate(JsonObject b) {
        String device = firstNonEmpty(s(b, "deviceHash"), token());
        String id = null;
        for (Map.Entry<String, String> e : appMemberIds.entrySet()) if (e.getValue().equals(device)) id = e.getKey();
        if (id == null) {
            do id = ean13("2" + String.format("%011d", (long) (RANDOM.nextDouble() * 1e11))); while (appMemberIds.containsKey(id));
            appMemberIds.put(id, device);
        }
        JsonObject o = new JsonObject();
        o.addProperty("member_id", id);
        o.addProperty("memberid", id);
        o.addProperty("uid", id);
        o.addProperty("sub", id);
        o.addProperty("channel_key", "app");
        o.addProperty("channeluid", id);
        o.addProperty("code", 200);
        o.addProperty("status", "success");
        o.addProperty("message", "generated");
        return ok(arr(o));
    }

    /** Twelve digits and the EAN-13 check digit (weights 1 and 3 from the left). */
    static String ean13(String twelve) {
        int sum = 0;
        for (int k = 0; k < 12; k++) sum += (twelve.charAt(k) - '0') * (k % 2 == 0 ? 1 : 3);
        return twelve + (10 - sum % 10) % 10;
    }

    private JsonObject userData(Member m) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", m.userId);
        o.addProperty("userName", m.email != null ? m.email : m.mobile);
        o.addProperty("nickName", m.nickName);
        o.addProperty("userGroup", "1");
        o.addProperty("email", m.email);
        o.addProperty("countryCode", m.countryCode);
        o.addProperty("mobileNumber", m.mobile);
        o.addProperty("memberId", m.memberId);
        o.addProperty("lockingFlag", "N");
        o.addProperty("blackListFlag", "N");
        o.addProperty("registrationTime", m.registered);
        o.addProperty("marketingFlag", "N");
        JsonObject ext = new JsonObject();
        ext.addProperty("preferNetForVideo", m.preferNetForVideo);
        ext.addProperty("netForVideoTime", 0);
        o.add("extension", ext);
        return o;
    }

    private JsonObject personalData(Member m) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", m.userId);
        o.addProperty("userName", m.email != null ? m.email : m.mobile);
        o.addProperty("mobileNumber", m.mobile);
        o.addProperty("nickName", m.nickName);
        o.addProperty("name", m.nickName);
        o.addProperty("countryCode", m.countryCode);
        o.addProperty("firstName", m.firstName);
        o.addProperty("surname", m.surname);
        o.addProperty("gender", m.gender);
        o.addProperty("birthDate", m.birthDate);
        o.addProperty("state", m.state);
        o.addProperty("city", m.city);
        o.addProperty("district", m.district);
        JsonObject ext = m.extension.deepCopy();
        ext.addProperty("preferNetForVideo", m.preferNetForVideo);
        o.add("extension", ext);
        return o;
    }

    // ================================================================ wishlist, cart, coupons, messages

    private Reply wishlist(Member me, JsonObject b) {
        List<String> codes = new ArrayList<>(me.wishlist.keySet());
        java.util.Collections.reverse(codes);
        int page = 1, pageSize = codes.isEmpty() ? 1 : codes.size();
        JsonObject pi = b.has("pageInfo") && b.get("pageInfo").isJsonObject() ? b.getAsJsonObject("pageInfo") : b;
        if (pi.has("page") || pi.has("pageSize")) {
            page = Math.max(1, i(pi, "page", 1));
            pageSize = Math.max(1, i(pi, "pageSize", 20));
        }
        JsonArray a = new JsonArray();
        for (int k = (page - 1) * pageSize; k < Math.min(codes.size(), page * pageSize); k++) {
            JsonObject p = products.get(codes.get(k));
            JsonObject spu = new JsonObject();
            spu.addProperty("productCode", s(p, "productCode"));
            spu.addProperty("omsProductCode", s(p, "productCode"));
            spu.addProperty("omsProductCodeSix", s(p, "productCode").substring(s(p, "productCode").length() - 6));
            spu.addProperty("productName", s(p, "name"));
            spu.addProperty("fullName", s(p, "name") + " " + s(p, "englishName"));
            spu.addProperty("shortName", s(p, "name"));
            spu.addProperty("gender", s(p, "sex"));
            spu.addProperty("gdeptValue", s(p, "sex"));
            spu.addProperty("minPrice", i(p, "price", 0));
            spu.addProperty("maxPrice", i(p, "price", 0));
            spu.addProperty("originPrice", i(p, "originPrice", 0));
            spu.addProperty("priceColor", i(p, "price", 0) < i(p, "originPrice", 0) ? "red" : "black");
            JsonArray sizes = p.getAsJsonArray("sizes");
            spu.addProperty("minSize", sizes.get(0).getAsString());
            spu.addProperty("maxSize", sizes.get(sizes.size() - 1).getAsString());
            spu.addProperty("enabledFlag", "Y");
            spu.addProperty("expressFlag", "Y");
            spu.addProperty("pickupSupportStoreFlag", "Y");
            spu.addProperty("defaultColor", p.getAsJsonArray("colors").get(0).getAsString());
            spu.add("colorList", colorItems(p));
            JsonObject o = new JsonObject();
            o.addProperty("lastUpdate", System.currentTimeMillis());
            o.addProperty("status", totalStock(p) > 0 ? "Y" : "N");
            o.addProperty("msg", "");
            o.add("spuInfo", spu);
            JsonObject sku = skus.get(me.wishlist.get(codes.get(k)));
            if (sku != null) {
                // The SKU saved from the product page: its colour and size, as the list shows them.
                JsonObject d = new JsonObject();
                String color = s(catalog.getAsJsonObject("colors").getAsJsonObject(s(sku, "colorNo")), "name");
                d.addProperty("productCode", s(p, "productCode"));
                d.addProperty("skuCode", s(sku, "productId"));
                d.addProperty("skuName", s(p, "name"));
                d.addProperty("priceType", i(p, "price", 0) < i(p, "originPrice", 0) ? "SALE" : "NORMAL");
                d.addProperty("unitPrice", i(p, "price", 0));
                d.addProperty("colorCode", s(sku, "colorNo"));
                d.addProperty("colorName", color);
                d.addProperty("colorAlias", color);
                d.addProperty("sizeCode", s(sku, "size"));
                d.addProperty("sizeName", s(sku, "size"));
                d.addProperty("sizeAlias", s(sku, "size"));
                d.add("semiValues", new JsonArray());
                d.addProperty("sizeSequence", sizes.asList().indexOf(sku.get("size")));
                o.add("skuInfo", d);
            }
            a.add(o);
        }
        JsonObject env = envelope(true, null, "", a);
        env.addProperty("total", codes.size());
        return new Reply(200, GSON.toJson(env));
    }

    /** The app sends the cart lines as a JSON array; nothing is added unless every line can be. */
    private Reply cartInsert(Member me, JsonElement body) {
        JsonArray lines = body != null && body.isJsonArray() ? body.getAsJsonArray() : arr(body != null && body.isJsonObject() ? body : new JsonObject());
        JsonArray results = new JsonArray();
        boolean failed = lines.isEmpty();
        for (JsonElement e : lines) {
            JsonObject b = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            String pid = s(b, "productId");
            JsonObject sku = skus.get(pid);
            // A store pickup from the store's own shelf takes that store's stock; everything else ships from the warehouse.
            String from = "PICKUP".equals(s(b, "distribution")) && "N".equals(s(b, "noStockPickup")) ? s(b, "distributionId") : "warehouse";
            String code = sku == null ? "CHECK_PRODUCT_NOT_EXISTS"
                    : me.cart.getOrDefault(pid, 0) + Math.max(1, i(b, "quantity", 1)) > i(sku.getAsJsonObject("stock"), from, 0) ? "CHECK_PRODUCT_STOCK_IS_ZERO" : "";
            failed |= !code.isEmpty();
            JsonObject o = new JsonObject();
            o.addProperty("id", pid);
            o.addProperty("isSuccess", code.isEmpty());
            o.addProperty("msg", "");
            o.addProperty("msgCode", code);
            o.addProperty("context", "");
            results.add(o);
        }
        if (failed) return new Reply(200, GSON.toJson(envelope(false, "CT_INSERT_FAILURE", "Not added to the cart", results)));
        for (JsonElement e : lines) me.cart.merge(s(e.getAsJsonObject(), "productId"), Math.max(1, i(e.getAsJsonObject(), "quantity", 1)), Integer::sum);
        return ok(results);
    }

    /** What the member's cart still needs for each promotion (its threshold less the cart's total, 0 once reached). */
    private JsonObject makeUp(Member me, String distribution) {
        int total = 0;
        for (Map.Entry<String, Integer> e : me.cart.entrySet()) total += i(products.get(e.getKey().substring(0, e.getKey().indexOf('-'))), "price", 0) * e.getValue();
        JsonArray add = new JsonArray();
        for (JsonElement e : catalog.getAsJsonArray("promotions")) {
            JsonObject o = new JsonObject();
            o.addProperty("addActivityId", s(e.getAsJsonObject(), "activityId"));
            o.addProperty("addActivityName", s(e.getAsJsonObject(), "name"));
            o.addProperty("addAmount", Math.max(0, i(e.getAsJsonObject(), "threshold", 0) - total));
            o.addProperty("addPriority", add.size() + 1);
            add.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("distribution", distribution);
        o.add("addInfo", add);
        return o;
    }

    private void grantCoupon(Member m, JsonObject c) {
        long now = System.currentTimeMillis();
        JsonObject o = new JsonObject();
        for (String k : new String[]{"couponId", "couponName", "benefit", "description", "rangeType", "availableStore", "attentions"})
            o.addProperty(k, s(c, k));
        o.addProperty("startDate", now);
        o.addProperty("endDate", now + c.get("days").getAsLong() * DAY);
        o.add("environments", c.getAsJsonArray("environments").deepCopy());
        o.addProperty("status", "STATUS_01");
        o.addProperty("memberId", m.memberId);
        o.addProperty("userId", m.userId);
        o.addProperty("userCouponId", m.userId + "-" + s(c, "couponId"));
        m.coupons.add(o);
    }

    private JsonArray couponList(Member me, String status, boolean expiringOnly) {
        JsonArray a = new JsonArray();
        long soon = System.currentTimeMillis() + 7 * DAY;
        for (JsonObject c : me.coupons) if (status(c).equals(status) && (!expiringOnly || c.get("endDate").getAsLong() <= soon)) a.add(c);
        return a;
    }

    /** STATUS_01 unused, STATUS_02 used, STATUS_03 expired unused. */
    private static String status(JsonObject c) {
        return s(c, "status").equals("STATUS_01") && c.get("endDate").getAsLong() < System.currentTimeMillis() ? "STATUS_03" : s(c, "status");
    }

    private Reply couponExchange(Member me, String number) {
        if (number.isBlank()) return fail("COUPON_CODE_IS_NULL", "Coupon code is empty");
        for (JsonElement e : catalog.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (!number.equalsIgnoreCase(s(c, "exchangeCode"))) continue;
            for (JsonObject own : me.coupons) if (s(own, "couponId").equals(s(c, "couponId"))) return fail("COUPON_OVER_USER_HAVE", "Coupon already received");
            grantCoupon(me, c);
            JsonObject got = me.coupons.get(me.coupons.size() - 1);
            JsonObject o = new JsonObject();
            for (String k : new String[]{"couponId", "couponName", "benefit", "description", "rangeType", "userCouponId"}) o.addProperty(k, s(got, k));
            o.addProperty("couponCode", number.toUpperCase(Locale.ROOT));
            o.addProperty("couponStatus", "ACTIVE");
            o.addProperty("startDate", got.get("startDate").getAsLong());
            o.addProperty("endDate", got.get("endDate").getAsLong());
            return ok(arr(o));
        }
        return fail("COUPON_CODE_INVALID", "Unknown coupon code");
    }

    private Reply couponWriteOff(Member me, String id) {
        for (JsonObject c : me.coupons) {
            if ((id.equals(s(c, "couponId")) || id.equals(s(c, "userCouponId"))) && status(c).equals("STATUS_01")) {
                c.addProperty("status", "STATUS_02");
                return ok(JsonNull.INSTANCE);
            }
        }
        return fail("COUPON_IS_INVALID", "Coupon is not valid");
    }

    /** The member's mails of one category (msgCode), or the one mail msgId, which is then read. */
    private JsonArray mails(Member me, String code, String msgId) {
        JsonArray a = new JsonArray();
        for (JsonElement e : catalog.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (code != null && !code.equals("NOTICE") || msgId != null && !msgId.equals(s(m, "id"))) continue;
            if (msgId != null) me.readMessages.add(msgId);
            JsonObject o = new JsonObject();
            o.addProperty("msgId", s(m, "id"));
            o.addProperty("msgCode", "NOTICE");
            o.addProperty("userId", me.userId);
            o.addProperty("title", s(m, "subject"));
            o.addProperty("context", s(m, "body"));
            o.addProperty("creationDate", java.time.Instant.ofEpochSecond(sentAt(m)).toString().replace("Z", ".000"));
            o.addProperty("readFlag", me.readMessages.contains(s(m, "id")) ? "Y" : "N");
            o.addProperty("readCount", me.readMessages.contains(s(m, "id")) ? 1 : 0);
            o.addProperty("objectVersionNumber", 1);
            a.add(o);
        }
        return a;
    }

    /** When a message was sent, in seconds: its daysAgo before the backend's start. */
    private long sentAt(JsonObject m) {
        return started - m.get("daysAgo").getAsLong() * DAY / 1000L;
    }

    private JsonArray messages() {
        JsonArray a = new JsonArray();
        for (JsonElement e : catalog.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject content = new JsonObject();
            content.addProperty("subject", s(m, "subject"));
            content.addProperty("body", s(m, "body"));
            content.addProperty("sender", s(m, "sender"));
            content.addProperty("icon_path", "");
            content.addProperty("icon_width", 0);
            content.addProperty("icon_height", 0);
            content.addProperty("type", 1);
            JsonObject o = new JsonObject();
            o.addProperty("id", s(m, "id"));
            o.addProperty("delivery_id", m.get("deliveryId").getAsInt());
            o.addProperty("delivery_id_type", 1);
            o.addProperty("delivery_datetime", sentAt(m));
            o.addProperty("push_text", s(m, "subject"));
            o.addProperty("transition", s(m, "transition"));
            o.add("content", content);
            a.add(o);
        }
        return a;
    }

    // ================================================================ static-base files built from the catalogue

    JsonObject classification() {
        JsonArray data = new JsonArray();
        int id = 1, sort = 1;
        for (JsonElement e : catalog.getAsJsonArray("categories")) {
            JsonObject top = e.getAsJsonObject();
            int topId = id++;
            JsonArray children = new JsonArray();
            int childSort = 1;
            for (JsonElement k : top.getAsJsonArray("children")) {
                JsonObject c = new JsonObject();
                c.addProperty("imgUrl", "/img/category_" + s(k.getAsJsonObject(), "code") + "_9E9E9E.png");
                c.addProperty("classifyId", id++);
                c.addProperty("classifyStyle", "1");
                c.addProperty("link", "/wechat/c_wechat/" + s(k.getAsJsonObject(), "code"));
                c.addProperty("sort", childSort++);
                c.addProperty("title", s(k.getAsJsonObject(), "name"));
                c.addProperty("type", "category");
                c.addProperty("parentId", topId);
                c.add("childData", new JsonArray());
                c.addProperty("fullScreenFlag", "N");
                children.add(c);
            }
            JsonObject o = new JsonObject();
            o.addProperty("classifyId", topId);
            o.addProperty("link", "/wechat/c_wechat/" + s(top, "code"));
            o.addProperty("sort", sort++);
            o.addProperty("title", s(top, "name"));
            o.addProperty("type", "category");
            o.addProperty("parentId", 0);
            o.add("childData", children);
            data.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    /** The daily ranking's tabs (data/rank_category.json): each gender's categories. */
    JsonObject rankCategories() {
        Map<String, String> keys = Map.of("women", "woman", "men", "man", "kids", "kids", "baby", "baby");
        JsonObject o = new JsonObject();
        for (JsonElement e : catalog.getAsJsonArray("categories")) {
            JsonArray a = new JsonArray();
            for (JsonElement k : e.getAsJsonObject().getAsJsonArray("children")) {
                JsonObject t = new JsonObject();
                t.addProperty("category", s(k.getAsJsonObject(), "code"));
                t.addProperty("categoryName", s(k.getAsJsonObject(), "name"));
                a.add(t);
            }
            o.add(keys.get(s(e.getAsJsonObject(), "code")), a);
        }
        return o;
    }

    /** The daily ranking of one gender (product_genders women, men, kids, baby): its listed products, most reviewed first. */
    private JsonArray ranking(String gender) {
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonObject p : products.values()) {
            if (s(p, "sex").equalsIgnoreCase(gender) && !p.has("approvalTiming")) ranked.add(p);
        }
        ranked.sort(Comparator.comparingInt((JsonObject p) -> i(p, "evaluationCount", 0)).reversed());
        JsonArray a = new JsonArray();
        for (JsonObject p : ranked) {
            JsonObject o = new JsonObject();
            o.addProperty("product_id", s(p, "productCode"));
            o.addProperty("price_group", i(p, "price", 0) < i(p, "originPrice", 0) ? "SALE" : "NORMAL");
            o.addProperty("l2_item_cd", s(p, "categoryCode"));
            o.addProperty("rank", a.size() + 1);
            o.addProperty("created_at", "");
            a.add(o);
        }
        return a;
    }

    JsonArray hotSpecialWords() {
        JsonArray a = new JsonArray();
        for (JsonElement w : catalog.getAsJsonArray("hotWords")) a.add(hotWord(w.getAsString()));
        return a;
    }

    JsonArray addresses() {
        JsonArray a = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonElement e : catalog.getAsJsonArray("stores")) {
            JsonObject st = e.getAsJsonObject();
            if (seen.add(s(st, "state"))) a.add(address(s(st, "stateName"), null, s(st, "state"), ""));
            if (seen.add(s(st, "city"))) a.add(address(s(st, "cityName"), s(st, "state"), s(st, "city"), ""));
            // Districts are coded by their postal code.
            if (seen.add(s(st, "district"))) a.add(address(s(st, "districtName"), s(st, "city"), s(st, "district"), s(st, "district")));
        }
        return a;
    }

    /** The top-level entry (the country, whose cities the TW pickers list) has no parent. */
    private static JsonObject address(String name, String parent, String value, String zip) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        if (parent != null) o.addProperty("parent", parent);
        o.addProperty("value", value);
        o.addProperty("zipCode", zip);
        return o;
    }

    private static JsonObject hotWord(String w) {
        JsonObject o = new JsonObject();
        o.addProperty("wordName", w);
        o.addProperty("wordAppLink", "");
        o.addProperty("type", "word");
        return o;
    }

    // ================================================================ H5 pages (cart, checkout, member)

    String page(String path, Map<String, String> q, String cookie) {
        Member me = null;
        if (cookie != null) {
            for (String part : cookie.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("ectoken")) me = memberFor(kv[1]);
            }
        }
        StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>Shop</title></head><body style=\"font-family:sans-serif\">");
        String p = path.toLowerCase(Locale.ROOT);
        if (p.contains("cart") || p.contains("settlement")) {
            h.append("<h1>").append(p.contains("settlement") ? "Checkout" : "Cart").append("</h1>");
            if (me == null) h.append("<p id=\"login\">Please log in to see your cart.</p>");
            else {
                int total = 0;
                h.append("<table id=\"cart\">");
                for (Map.Entry<String, Integer> e : me.cart.entrySet()) {
                    JsonObject sku = skus.get(e.getKey());
                    JsonObject prod = products.get(e.getKey().substring(0, e.getKey().indexOf('-')));
                    int line = i(prod, "price", 0) * e.getValue();
                    total += line;
                    h.append("<tr><td>").append(esc(s(prod, "name"))).append("</td><td>").append(esc(s(sku, "colorNo"))).append(" / ")
                            .append(esc(s(sku, "size"))).append("</td><td>x").append(e.getValue()).append("</td><td>NT$").append(line).append("</td></tr>");
                }
                h.append("</table><p id=\"total\">Total NT$").append(total).append("</p>");
                if (p.contains("settlement")) h.append("<p>Online payment is not available in this replacement backend.</p>");
            }
        } else if (p.contains("official-styling-detail")) {
            // An official look: the bundle named by styleId, with its products.
            for (JsonElement e : catalog.getAsJsonArray("bundles")) {
                if (!s(e.getAsJsonObject(), "code").equals(q.get("styleId"))) continue;
                h.append("<h1>").append(esc(s(e.getAsJsonObject(), "name"))).append("</h1><ul id=\"look\">");
                for (String c : strings(e.getAsJsonObject().get("productCodes")))
                    h.append("<li>").append(esc(s(products.get(c), "name"))).append(" NT$").append(i(products.get(c), "price", 0)).append("</li>");
                h.append("</ul>");
            }
        } else if (me != null) {
            h.append("<h1>Member</h1><p id=\"member\">").append(esc(me.email != null ? me.email : me.mobile)).append("</p><p>")
                    .append(esc(path)).append("</p>");
        } else {
            h.append("<h1>").append(esc(path.isEmpty() ? "Shop" : path)).append("</h1><p>Log in to see member pages.</p>");
        }
        return h.append("</body></html>").toString();
    }

    // ================================================================ helpers

    private String mainPic(JsonObject p) {
        return colorPic(s(p, "productCode"), p.getAsJsonArray("colors").get(0).getAsString());
    }

    private String colorPic(String code, String colorNo) {
        return "/img/" + code + "_" + colorNo + "_" + s(catalog.getAsJsonObject("colors").getAsJsonObject(colorNo), "hex").substring(1) + ".png";
    }

    private String chipPic(String colorNo) {
        return "/img/chip_" + colorNo + "_" + s(catalog.getAsJsonObject("colors").getAsJsonObject(colorNo), "hex").substring(1) + ".png";
    }

    /**
     * The picture for a path that the app builds on the image base from a product code and colour code:
     * hmall/test/<code>/sku/<size>/<colorNo>.jpg (the colour's picture), .../chip/<size>/<colorNo>.jpg (its chip)
     * or .../main/first/<size>/<n>.jpg (the main picture), as the colorPic, chipPic or mainPic it stands for;
     * null for an unknown product, colour or path.
     */
    String productImage(String path) {
        String[] part = path.split("/");
        JsonObject p = part.length > 3 ? products.get(part[2]) : null;
        String colorNo = part[part.length - 1].replaceFirst("\\.jpg$", "");
        if (p == null) return null;
        if (path.matches("hmall/test/[^/]+/main/first/\\d+/\\d+\\.jpg")) return mainPic(p);
        if (!catalog.getAsJsonObject("colors").has(colorNo)) return null;
        if (path.matches("hmall/test/[^/]+/sku/\\d+/\\w+\\.jpg")) return colorPic(part[2], colorNo);
        if (path.matches("hmall/test/[^/]+/chip/\\d+/\\w+\\.jpg")) return chipPic(colorNo);
        return null;
    }

    private static int totalStock(JsonObject p) {
        int n = 0;
        for (JsonElement k : p.getAsJsonArray("skus")) n += i(k.getAsJsonObject().getAsJsonObject("stock"), "warehouse", 0);
        return n;
    }

    /** The product codes sent, each with the SKU sent beside it ("" for none). */
    private Map<String, String> productCodes(JsonObject b) {
        Map<String, String> out = new LinkedHashMap<>();
        JsonElement list = b.get("productList");
        if (list != null && list.isJsonArray()) for (JsonElement e : list.getAsJsonArray()) {
            if (e.isJsonPrimitive()) out.put(e.getAsString(), "");
            else if (e.isJsonObject()) out.put(s(e.getAsJsonObject(), "productCode"), s(e.getAsJsonObject(), "skuCode"));
        }
        if (b.has("productCode")) out.put(s(b, "productCode"), s(b, "skuCode"));
        return out;
    }

    private static boolean checkCode(Map<String, String> codes, String key, String code) {
        String want = codes.get(key);
        if (want == null || !want.equals(code.trim())) return false;
        codes.remove(key);
        return true;
    }

    String lastSmsCode(String mobile) {
        return smsCodes.get(normalizeMobile(mobile));
    }

    String lastEmailCode(String email) {
        return emailCodes.get(email.toLowerCase(Locale.ROOT));
    }

    /** Digits only; a +886 / 886 prefix becomes the local leading 0 (the app sends both forms). */
    static String normalizeMobile(String m) {
        String d = m.replaceAll("[^0-9]", "");
        if (d.startsWith("886")) d = "0" + d.substring(3);
        return d;
    }

    private static JsonArray keyResp() {
        JsonObject o = new JsonObject();
        o.addProperty("key", token().substring(0, 16));
        return arr(o);
    }

    private static String token() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        return hex(b);
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static JsonObject envelope(boolean success, String msgCode, String msg, JsonElement resp) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("msgCode", msgCode);
        o.addProperty("msg", msg);
        o.add("resp", resp);
        o.addProperty("total", resp != null && resp.isJsonArray() ? resp.getAsJsonArray().size() : 0);
        return o;
    }

    private static Reply ok(JsonElement resp) {
        return new Reply(200, GSON.toJson(envelope(true, null, "", resp)));
    }

    static Reply fail(String msgCode, String msg) {
        return new Reply(200, GSON.toJson(envelope(false, msgCode, msg, new JsonArray())));
    }

    private static JsonArray arr(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static JsonObject parseBody(String body) {
        JsonElement e = parseAny(body);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonElement parseAny(String body) {
        if (body == null || body.isBlank()) return null;
        try {
            return JsonParser.parseString(body);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonPrimitive() && !x.getAsString().isEmpty()) out.add(x.getAsString());
        return out;
    }

    static String s(JsonObject o, String k) {
        if (o == null) return "";
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int i(JsonObject o, String k, int def) {
        try {
            JsonElement e = o.get(k);
            return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? def : (int) Double.parseDouble(e.getAsString());
        } catch (RuntimeException ex) {
            return def;
        }
    }

    private static String firstNonEmpty(String... v) {
        for (String x : v) if (x != null && !x.isEmpty()) return x;
        return "";
    }

    private static String esc(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
