/*
 * Registers the shop's HTTP routes on the shared ReplacementBackend in its constructor, one group
 * after another, and keeps per-user rows (favorites, searches, cart, orders, addresses,
 * recommendations) in that backend's tables through find, mine, own and insert. Products are
 * Object arrays read by position: id as Long, category, name, brand, price as Double and stock as
 * Integer, so a row that breaks these types fails at the casts. Cart and checkout sum list prices
 * and apply the member discount once at the end, while createOrder discounts each unit price and
 * checks each line against stock without lowering it; stock falls only in markPaid. Order status
 * codes index ORDER_STATUS and the five-slot count arrays, so they must stay within 0 to 4.
 */
package com.obvato.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.obvato.backend.HealthRecordRoutes.arr;
import static com.obvato.backend.HealthRecordRoutes.str;
import static com.obvato.backend.ReplacementBackend.Account;
import static com.obvato.backend.ReplacementBackend.Fail;
import static com.obvato.backend.ReplacementBackend.Req;
import static com.obvato.backend.ReplacementBackend.map;
import static com.obvato.backend.ReplacementBackend.now;

/**
 * The replacement backend's shop (see ReplacementBackend): a catalog (its own eight products, then those a test adds
 * with {@link ReplacementBackend#addProduct}), favorites, search history, the cart, checkout, orders with their status
 * machine (0 pending payment, 1 paid, 2 shipping, 3 completed, 4 cancelled), payment (always left
 * unpaid here; {@link ReplacementBackend#markOrderPaid} is a test's own call), addresses and the saved
 * AI product recommendations. Members pay the discounted price of their level.
 */
final class ShopRoutes {

    /** The catalog it starts with: id, category, name, brand, price, stock. */
    private static final Object[][] PRODUCTS = {
            {1L, 1L, "灵芝孢子粉", "时光", 298.0, 50},
            {2L, 1L, "人参蜂王浆", "时光", 168.0, 80},
            {3L, 2L, "红枣枸杞茶", "本草园", 59.0, 200},
            {4L, 2L, "黑芝麻丸", "本草园", 79.0, 120},
            {5L, 3L, "艾草足浴包", "悠然", 39.0, 300},
            {6L, 3L, "颈椎热敷贴", "悠然", 49.0, 0},
            {7L, 1L, "辅酶Q10软胶囊", "康源", 399.0, 30},
            {8L, 2L, "薏米茯苓粉", "本草园", 88.0, 90},
    };
    private static final String[][] CATEGORIES = {{"1", "滋补养生"}, {"2", "药食同源"}, {"3", "居家理疗"}};
    private static final String[] DEFAULT_HOT = {"灵芝", "枸杞", "艾草"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] ORDER_STATUS = {"待付款", "已付款", "配送中", "已完成", "已取消"};

    private final ReplacementBackend b;
    /** The catalog now: copies of the rows above (paid orders lower their stock), then those a test added ({@link ReplacementBackend#addProduct}). */
    private final List<Object[]> products = new CopyOnWriteArrayList<>(Arrays.stream(PRODUCTS).map(Object[]::clone).toList());

    ShopRoutes(ReplacementBackend b) {
        this.b = b;
        catalog();
        cart();
        orders();
        addresses();
        recommendations();
    }

    private Object[] product(long id) {
        for (Object[] p : products) if ((Long) p[0] == id) return p;
        throw new Fail(40400, "商品不存在");
    }

    private static double price(Object[] p) {
        return (Double) p[4];
    }

    private static String yuan(double amount) {
        return "¥" + BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static double discount(Account user) {
        return ReplacementBackend.LEVEL_DISCOUNTS[ReplacementBackend.activeLevel(user)];
    }

    private boolean favorite(Account user, long productId) {
        return b.find("favorites", r -> r.get("userId").getAsLong() == user.userId && r.get("productId").getAsLong() == productId) != null;
    }

    private JsonObject productView(Account user, Object[] p) {
        return b.gson.toJsonTree(map("id", String.valueOf(p[0]), "productName", p[2], "brandName", p[3], "imageUrl", null,
                "priceDisplay", yuan(price(p)), "priceValue", price(p), "originalPriceDisplay", yuan(price(p)), "currency", "CNY",
                "isNew", (Long) p[0] > 6, "isFavorite", favorite(user, (Long) p[0]), "isPackage", false)).getAsJsonObject();
    }

    // --------------------------------------------------------------- catalog

    private void catalog() {
        b.route("GET", "api/v1/shop/home/init", true, req -> {
            List<Map<String, Object>> categories = new ArrayList<>();
            for (int i = 0; i < CATEGORIES.length; i++) {
                categories.add(map("id", Long.parseLong(CATEGORIES[i][0]), "name", CATEGORIES[i][1], "iconUrl", null, "sortOrder", i + 1));
            }
            Map<String, Object> banner = map("id", 1L, "title", "新品上架", "imageUrl", null, "linkType", "product", "linkValue", "7");
            List<JsonObject> saved = b.mine("recommendations", req.user);
            Map<String, Object> recommended = null;
            if (!saved.isEmpty()) {
                JsonObject latest = saved.get(0);
                List<Map<String, Object>> items = new ArrayList<>();
                for (JsonElement el : arr(latest, "items")) {
                    JsonObject item = el.getAsJsonObject();
                    Object[] p = product(item.get("productId").getAsLong());
                    items.add(map("productId", p[0], "productName", p[2], "productImage", null, "quantity", item.get("quantity").getAsInt(),
                            "price", price(p), "actualPrice", price(p) * discount(req.user), "recommendReason", str(item, "recommendReason")));
                }
                recommended = map("recommendationId", Long.parseLong(str(latest, "id")), "items", items, "reason", str(latest, "overallReason"));
            }
            return map("banner", banner, "banners", new Object[]{banner}, "categories", categories, "recommendedProducts", recommended);
        });
        b.route("GET", "api/v1/shop/products", true, req -> {
            String keyword = req.q("keyword");
            if (keyword != null) rememberSearch(req.user, keyword);
            String needle = keyword == null ? null : keyword.toLowerCase();
            List<JsonObject> list = new ArrayList<>();
            for (Object[] p : products) {
                if (req.q("categoryId") != null && !req.q("categoryId").equals(String.valueOf(p[1]))) continue;
                if (needle != null && !((String) p[2]).toLowerCase().contains(needle)
                        && !((String) p[3]).toLowerCase().contains(needle)) continue;
                list.add(productView(req.user, p));
            }
            return ReplacementBackend.paged(list, req);
        });
        b.route("GET", "api/v1/shop/products/{id}", true, req -> {
            Object[] p = product(req.pathLong("id"));
            Map<String, String> efficacy = new LinkedHashMap<>();
            efficacy.put("功效", CATEGORIES[(int) (long) (Long) p[1] - 1][1]);
            return map("id", String.valueOf(p[0]), "productName", p[2], "brandName", p[3], "isNew", (Long) p[0] > 6, "isPackage", false,
                    "coverImage", null, "images", new String[0], "priceDisplay", yuan(price(p)), "priceValue", price(p),
                    "discountEnabled", discount(req.user) < 1.0, "stockStatus", (Integer) p[5] > 0 ? "有货" : "已售罄",
                    "currency", "CNY", "specs", new Object[]{map("label", "品牌", "value", p[3])}, "efficacy", efficacy,
                    "description", p[2] + "，" + p[3] + "出品", "isFavorite", favorite(req.user, (Long) p[0]),
                    "packageItems", new Object[0], "reviewSummary", map("averageRating", 0.0, "totalCount", 0, "goodRate", 0.0));
        });
        b.route("GET", "api/v1/shop/search/suggest", true, req -> {
            String keyword = req.q("keyword") == null ? "" : req.q("keyword").toLowerCase();
            int limit = req.qInt("limit", 10);
            List<String> suggestions = new ArrayList<>(), hot = new ArrayList<>();
            for (Object[] p : products) if (((String) p[2]).toLowerCase().contains(keyword) && suggestions.size() < limit) suggestions.add((String) p[2]);
            for (String h : hotKeywords()) if (h.toLowerCase().contains(keyword) && hot.size() < limit) hot.add(h);
            return map("suggestions", suggestions, "hotMatches", hot);
        });
        b.route("GET", "api/v1/shop/search/history", true, req -> {
            List<String> keywords = new ArrayList<>();
            for (JsonObject s : b.mine("searches", req.user)) {
                String k = str(s, "keyword");
                if (!keywords.contains(k) && keywords.size() < req.qInt("limit", 10)) keywords.add(k);
            }
            return map("keywords", keywords);
        });
        b.route("DELETE", "api/v1/shop/search/history", true, req -> {
            b.table("searches").removeAll(b.mine("searches", req.user));
            return null;
        });
        b.route("GET", "api/v1/shop/search/hot", true, req -> map("keywords", hotKeywords()));
        b.route("GET", "api/v1/shop/favorites", true, req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : b.mine("favorites", req.user)) list.add(productView(req.user, product(f.get("productId").getAsLong())));
            return ReplacementBackend.paged(list, req);
        });
        b.route("POST", "api/v1/shop/favorites/toggle", true, req -> {
            long id = (Long) product(Long.parseLong(ReplacementBackend.required(req, "productId")))[0];
            return map("productId", String.valueOf(id), "isFavorite", toggleFavorite(req.user, id));
        });
    }

    /** A new product at the end of the catalog, in one of its categories (1-3); its id. */
    long addProduct(long categoryId, String name, String brand, double price, int stock) {
        long id = b.nextId();
        products.add(new Object[]{id, categoryId, name, brand, price, stock});
        return id;
    }

    private boolean toggleFavorite(Account user, long productId) {
        JsonObject existing = b.find("favorites", r -> r.get("userId").getAsLong() == user.userId && r.get("productId").getAsLong() == productId);
        if (existing != null) {
            b.table("favorites").remove(existing);
            return false;
        }
        JsonObject row = new JsonObject();
        row.addProperty("productId", productId);
        b.insert("favorites", user, row);
        return true;
    }

    private void rememberSearch(Account user, String keyword) {
        JsonObject row = new JsonObject();
        row.addProperty("keyword", keyword);
        b.insert("searches", user, row);
    }

    /** All users' searches, most frequent first, then the default hot words. */
    private List<String> hotKeywords() {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject s : b.table("searches")) counts.merge(str(s, "keyword"), 1, Integer::sum);
        List<String> hot = new ArrayList<>(counts.keySet());
        hot.sort((x, y) -> counts.get(y) - counts.get(x));
        for (String d : DEFAULT_HOT) if (!hot.contains(d)) hot.add(d);
        return hot.subList(0, Math.min(10, hot.size()));
    }

    // ------------------------------------------------------------------ cart

    private void cart() {
        String base = "api/v1/shop/cart";
        b.route("POST", base, true, req -> {
            Object[] p = product(req.body.get("productId").getAsLong());
            int quantity = Math.max(1, req.num("quantity", 1));
            JsonObject item = cartItem(req.user, (Long) p[0]);
            int total = quantity + (item == null ? 0 : item.get("quantity").getAsInt());
            if (total > (Integer) p[5]) throw new Fail(40060, "库存不足");
            if (item == null) {
                item = new JsonObject();
                item.addProperty("cartItemId", b.nextId());
                item.addProperty("productId", (Long) p[0]);
                item.addProperty("selected", true);
                b.insert("cart", req.user, item);
            }
            item.addProperty("quantity", total);
            return null;
        });
        b.route("GET", base, true, req -> cartView(req.user));
        b.route("GET", base + "/count", true, req -> {
            int count = 0;
            for (JsonObject item : b.mine("cart", req.user)) count += item.get("quantity").getAsInt();
            return map("totalCount", count);
        });
        b.route("PUT", base + "/quantity", true, req -> {
            JsonObject item = b.own("cart", req.user, "cartItemId", String.valueOf(req.body.get("cartItemId").getAsLong()));
            int quantity = req.num("quantity", 1);
            if (quantity < 1) throw new Fail(40061, "数量至少为1");
            if (quantity > (Integer) product(item.get("productId").getAsLong())[5]) throw new Fail(40060, "库存不足");
            item.addProperty("quantity", quantity);
            return null;
        });
        b.route("PUT", base + "/selected", true, req -> {
            for (JsonElement id : arr(req.body, "cartItemIds")) {
                b.own("cart", req.user, "cartItemId", id.getAsString()).addProperty("selected", req.body.get("selected").getAsBoolean());
            }
            return null;
        });
        b.route("PUT", base + "/select-all", true, req -> {
            boolean all = Boolean.parseBoolean(req.q("selectAll"));
            for (JsonObject item : b.mine("cart", req.user)) item.addProperty("selected", all);
            return null;
        });
        b.route("DELETE", base, true, req -> {
            for (String id : ReplacementBackend.required(queryBody(req), "cartItemIds").split(",")) {
                b.table("cart").remove(b.own("cart", req.user, "cartItemId", id.trim()));
            }
            return null;
        });
        b.route("DELETE", base + "/invalid", true, req -> {
            for (JsonObject item : b.mine("cart", req.user)) {
                if ((Integer) product(item.get("productId").getAsLong())[5] == 0) b.table("cart").remove(item);
            }
            return null;
        });
        b.route("GET", base + "/checkout", true, req -> {
            List<Map<String, Object>> items = new ArrayList<>();
            int quantity = 0;
            double total = 0;
            boolean insufficient = false;
            for (JsonObject item : b.mine("cart", req.user)) {
                Map<String, Object> view = itemView(item);
                if (!item.get("selected").getAsBoolean() || !(boolean) view.get("available")) continue;
                items.add(view);
                quantity += item.get("quantity").getAsInt();
                total += (double) view.get("subtotal");
                insufficient |= item.get("quantity").getAsInt() > (int) view.get("stock");
            }
            double finalAmount = total * discount(req.user);
            JsonObject address = defaultAddress(req.user);
            return map("items", items, "itemCount", items.size(), "totalQuantity", quantity, "hasStockInsufficient", insufficient,
                    "addressName", str(address, "receiverName"), "addressPhone", str(address, "receiverPhone"),
                    "addressDetail", str(address, "fullAddress"), "addressIsDefault", address != null,
                    "totalAmount", total, "totalAmountDisplay", yuan(total), "discountAmount", total - finalAmount,
                    "discountDisplay", yuan(total - finalAmount), "shippingFeeDisplay", yuan(0), "subtotalDisplay", yuan(total),
                    "finalAmount", finalAmount, "finalAmountDisplay", yuan(finalAmount));
        });
    }

    private static Req queryBody(Req req) {
        Req q = new Req(req.method, new JsonObject(), req.raw, req.contentType);
        req.query.forEach(q.body::addProperty);
        return q;
    }

    private JsonObject cartItem(Account user, long productId) {
        return b.find("cart", r -> r.get("userId").getAsLong() == user.userId && r.get("productId").getAsLong() == productId);
    }

    private Map<String, Object> itemView(JsonObject item) {
        Object[] p = product(item.get("productId").getAsLong());
        int quantity = item.get("quantity").getAsInt();
        boolean available = (Integer) p[5] > 0;
        return map("cartItemId", item.get("cartItemId").getAsLong(), "productId", String.valueOf(p[0]), "productName", p[2],
                "brandName", p[3], "imageUrl", null, "priceDisplay", yuan(price(p)), "priceValue", price(p), "currency", "CNY",
                "specText", "默认规格", "quantity", quantity, "stock", p[5], "available", available,
                "unavailableReason", available ? null : "已售罄", "selected", item.get("selected").getAsBoolean(),
                "subtotal", price(p) * quantity, "tag", null);
    }

    private Map<String, Object> cartView(Account user) {
        List<Map<String, Object>> valid = new ArrayList<>(), invalid = new ArrayList<>();
        int count = 0, selectedCount = 0;
        double amount = 0;
        for (JsonObject item : b.mine("cart", user)) {
            Map<String, Object> view = itemView(item);
            count += item.get("quantity").getAsInt();
            if (!(boolean) view.get("available")) {
                invalid.add(view);
                continue;
            }
            valid.add(view);
            if (item.get("selected").getAsBoolean()) {
                selectedCount += item.get("quantity").getAsInt();
                amount += (double) view.get("subtotal");
            }
        }
        boolean all = !valid.isEmpty();
        for (Map<String, Object> v : valid) all &= (boolean) v.get("selected");
        return map("validItems", valid, "invalidItems", invalid, "totalCount", count, "selectedCount", selectedCount,
                "selectedAmount", amount, "selectedAmountDisplay", yuan(amount), "allSelected", all);
    }

    // ---------------------------------------------------------------- orders

    private void orders() {
        b.route("POST", "api/v1/orders/from-cart", true, req -> {
            List<long[]> lines = new ArrayList<>();
            for (JsonElement el : arr(req.body, "items")) {
                JsonObject line = el.getAsJsonObject();
                lines.add(new long[]{line.get("productId").getAsLong(), line.get("quantity").getAsInt()});
            }
            if (lines.isEmpty()) throw new Fail(40062, "请选择商品");
            if (req.body.has("addressId") && !req.body.get("addressId").isJsonNull()) {
                b.own("addresses", req.user, "id", req.body.get("addressId").getAsString());
            } else if (defaultAddress(req.user) == null) {
                throw new Fail(40063, "请先添加收货地址");
            }
            JsonObject order = createOrder(req.user, lines, req.str("remark"));
            for (long[] line : lines) {
                JsonObject item = cartItem(req.user, line[0]);
                if (item != null) b.table("cart").remove(item);
            }
            return orderView(order);
        });
        b.route("POST", "api/v1/orders", true, req -> {
            if (req.body.has("items")) {
                List<long[]> lines = new ArrayList<>();
                for (JsonElement el : arr(req.body, "items")) {
                    JsonObject line = el.getAsJsonObject();
                    lines.add(new long[]{line.get("productId").getAsLong(), line.get("quantity").getAsInt()});
                }
                return orderView(createOrder(req.user, lines, null));
            }
            Object[] p = product(Long.parseLong(ReplacementBackend.required(req, "productId")));
            JsonObject order = createOrder(req.user, java.util.Collections.singletonList(new long[]{(Long) p[0], Math.max(1, req.num("quantity", 1))}), null);
            return map("orderNo", str(order, "orderNo"), "amount", BigDecimal.valueOf(order.get("totalAmount").getAsDouble()).setScale(2, RoundingMode.HALF_UP).toPlainString(),
                    "status", "PENDING_PAY", "productName", p[2],
                    "expireAt", LocalDateTime.parse(str(order, "createdAt"), TIME).plusMinutes(30).format(TIME));
        });
        b.route("GET", "api/v1/orders", true, req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : b.mine("orders", req.user)) {
                if (req.q("status") == null || Integer.parseInt(req.q("status")) == o.get("status").getAsInt()) {
                    rows.add(b.gson.toJsonTree(orderView(o)).getAsJsonObject());
                }
            }
            int page = req.qInt("page", 1), size = req.qInt("pageSize", 10), pages = (rows.size() + size - 1) / size;
            return map("list", ReplacementBackend.page(rows, page, size), "totalItems", rows.size(), "currentPage", page,
                    "pageSize", size, "totalPages", pages, "hasMore", page < pages);
        });
        b.route("GET", "api/v1/orders/status-counts", true, req -> {
            int[] counts = new int[5];
            List<JsonObject> all = b.mine("orders", req.user);
            int pendingReview = 0;
            for (JsonObject o : all) {
                counts[o.get("status").getAsInt()]++;
                if (o.get("status").getAsInt() == 3 && !o.get("reviewed").getAsBoolean()) pendingReview++;
            }
            return map("total", all.size(), "pendingPayment", counts[0], "paid", counts[1], "shipping", counts[2],
                    "completed", counts[3], "cancelled", counts[4], "pendingReview", pendingReview);
        });
        b.route("GET", "api/v1/orders/{orderNo}/status", true, req -> {
            JsonObject o = b.own("orders", req.user, "orderNo", req.path.get("orderNo"));
            int status = o.get("status").getAsInt();
            return map("orderNo", str(o, "orderNo"), "status", status == 0 ? "PENDING_PAY" : status == 4 ? "CANCELLED" : "PAID",
                    "paidAt", str(o, "paidAt"), "amount", String.valueOf(o.get("totalAmount").getAsDouble()));
        });
        b.route("GET", "api/v1/orders/{orderId}", true, req -> orderView(b.own("orders", req.user, "id", req.path.get("orderId"))));
        b.route("POST", "api/v1/orders/{orderId}/cancel", true, req -> {
            JsonObject o = b.own("orders", req.user, "id", req.path.get("orderId"));
            if (o.get("status").getAsInt() != 0) throw new Fail(40064, "仅待付款订单可取消");
            o.addProperty("status", 4);
            o.addProperty("cancelReason", req.str("reason"));
            o.addProperty("cancelledAt", now());
            return orderView(o);
        });
        b.route("POST", "api/v1/orders/{orderId}/confirm", true, req -> {
            JsonObject o = b.own("orders", req.user, "id", req.path.get("orderId"));
            int status = o.get("status").getAsInt();
            if (status != 1 && status != 2) throw new Fail(40065, "订单未付款或已结束");
            o.addProperty("status", 3);
            o.addProperty("completedAt", now());
            return orderView(o);
        });
        b.route("POST", "api/v1/orders/{orderId}/reorder", true, req -> {
            JsonObject o = b.own("orders", req.user, "id", req.path.get("orderId"));
            List<long[]> lines = new ArrayList<>();
            for (JsonElement el : arr(o, "items")) {
                JsonObject item = el.getAsJsonObject();
                lines.add(new long[]{item.get("productId").getAsLong(), item.get("quantity").getAsInt()});
            }
            return orderView(createOrder(req.user, lines, str(o, "remark")));
        });
        b.route("DELETE", "api/v1/orders/{orderId}", true, req -> {
            JsonObject o = b.own("orders", req.user, "id", req.path.get("orderId"));
            if (o.get("status").getAsInt() != 3 && o.get("status").getAsInt() != 4) throw new Fail(40066, "仅已完成或已取消订单可删除");
            b.table("orders").remove(o);
            return null;
        });
        b.route("POST", "api/v1/payments/create", true, req -> {
            JsonObject o = b.own("orders", req.user, "orderNo", ReplacementBackend.required(queryBody(req), "orderNo"));
            if (o.get("status").getAsInt() != 0) throw new Fail(40067, "订单状态不可支付");
            String payNo = "PAY" + b.nextId();
            o.addProperty("payNo", payNo);
            // No payment provider stands behind this: the payment is created and stays unpaid.
            return map("payNo", payNo, "orderNo", str(o, "orderNo"), "qrCode", "pay:" + payNo,
                    "amount", o.get("totalAmount").getAsDouble(), "status", 0);
        });
    }

    private JsonObject createOrder(Account user, List<long[]> lines, String remark) {
        double rate = discount(user);
        double original = 0;
        List<Map<String, Object>> items = new ArrayList<>();
        for (long[] line : lines) {
            Object[] p = product(line[0]);
            if (line[1] > (Integer) p[5]) throw new Fail(40060, p[2] + "库存不足");
            double actual = price(p) * rate;
            original += price(p) * line[1];
            items.add(map("productId", p[0], "productName", p[2], "productImage", null, "quantity", (int) line[1],
                    "originalPrice", price(p), "actualPrice", actual, "subtotal", actual * line[1]));
        }
        JsonObject order = new JsonObject();
        long id = b.nextId();
        order.addProperty("id", id);
        order.addProperty("orderNo", "ORD" + id);
        order.addProperty("totalAmount", original * rate);
        order.addProperty("discountAmount", original - original * rate);
        order.addProperty("paidAmount", 0.0);
        order.addProperty("status", 0);
        order.addProperty("memberLevel", ReplacementBackend.activeLevel(user));
        order.addProperty("remark", remark);
        order.addProperty("createdAt", now());
        order.addProperty("reviewed", false);
        order.add("items", b.gson.toJsonTree(items));
        return b.insert("orders", user, order);
    }

    private Map<String, Object> orderView(JsonObject o) {
        Map<String, Object> view = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!"userId".equals(e.getKey()) && !"payNo".equals(e.getKey())) view.put(e.getKey(), e.getValue());
        }
        view.put("statusText", ORDER_STATUS[o.get("status").getAsInt()]);
        return view;
    }

    /**
     * The payment of this order went through: paid, its products' stock falls by what it bought, and its amount counts
     * toward the member level.
     */
    void markPaid(String orderNo) {
        JsonObject o = b.find("orders", r -> orderNo.equals(str(r, "orderNo")));
        if (o == null || o.get("status").getAsInt() != 0) throw new IllegalStateException("no unpaid order " + orderNo);
        o.addProperty("status", 1);
        o.addProperty("paidAmount", o.get("totalAmount").getAsDouble());
        o.addProperty("paidAt", now());
        for (JsonElement el : arr(o, "items")) {
            Object[] p = product(el.getAsJsonObject().get("productId").getAsLong());
            p[5] = Math.max(0, (Integer) p[5] - el.getAsJsonObject().get("quantity").getAsInt());
        }
        b.accountById(o.get("userId").getAsLong()).totalSpent += o.get("totalAmount").getAsDouble();
    }

    Map<String, Object> pendingCounts(Account user) {
        int[] counts = new int[5];
        int review = 0;
        for (JsonObject o : b.mine("orders", user)) {
            counts[o.get("status").getAsInt()]++;
            if (o.get("status").getAsInt() == 3 && !o.get("reviewed").getAsBoolean()) review++;
        }
        return map("pendingPayment", counts[0], "pendingShipment", counts[1], "pendingReceipt", counts[2], "pendingReview", review);
    }

    // ------------------------------------------------------------- addresses

    private void addresses() {
        String base = "api/v1/addresses";
        b.route("GET", base, true, req -> b.mine("addresses", req.user));
        b.route("GET", base + "/default", true, req -> defaultAddress(req.user));
        b.route("GET", base + "/{addressId}", true, req -> b.own("addresses", req.user, "id", req.path.get("addressId")));
        b.route("POST", base, true, req -> {
            JsonObject row = new JsonObject();
            row.addProperty("id", b.nextId());
            row.addProperty("createdAt", now());
            boolean first = b.mine("addresses", req.user).isEmpty();
            b.insert("addresses", req.user, fillAddress(row, req));
            if (first || row.get("isDefault").getAsBoolean()) makeDefault(req.user, row);
            return row;
        });
        b.route("PUT", base + "/{addressId}", true, req -> {
            JsonObject row = fillAddress(b.own("addresses", req.user, "id", req.path.get("addressId")), req);
            if (row.get("isDefault").getAsBoolean()) makeDefault(req.user, row);
            return row;
        });
        b.route("DELETE", base + "/{addressId}", true, req -> {
            JsonObject row = b.own("addresses", req.user, "id", req.path.get("addressId"));
            b.table("addresses").remove(row);
            List<JsonObject> rest = b.mine("addresses", req.user);
            if (row.get("isDefault").getAsBoolean() && !rest.isEmpty()) makeDefault(req.user, rest.get(0));
            return null;
        });
        b.route("PUT", base + "/{addressId}/default", true, req -> {
            makeDefault(req.user, b.own("addresses", req.user, "id", req.path.get("addressId")));
            return null;
        });
    }

    private static JsonObject fillAddress(JsonObject row, Req req) {
        String phone = ReplacementBackend.required(req, "receiverPhone");
        if (!phone.matches("1\\d{10}")) throw new Fail(40068, "手机号格式不正确");
        for (String f : new String[]{"receiverName", "province", "city", "district", "detailAddress"}) {
            row.addProperty(f, ReplacementBackend.required(req, f));
        }
        row.addProperty("receiverPhone", phone);
        row.addProperty("zipCode", req.str("zipCode"));
        row.addProperty("tag", req.str("tag"));
        row.addProperty("isDefault", req.body.has("isDefault") && req.body.get("isDefault").getAsBoolean());
        row.addProperty("fullAddress", req.str("province") + req.str("city") + req.str("district") + req.str("detailAddress"));
        return row;
    }

    private void makeDefault(Account user, JsonObject chosen) {
        for (JsonObject a : b.mine("addresses", user)) a.addProperty("isDefault", a == chosen);
    }

    private JsonObject defaultAddress(Account user) {
        for (JsonObject a : b.mine("addresses", user)) if (a.get("isDefault").getAsBoolean()) return a;
        return null;
    }

    // ------------------------------------------------------- recommendations

    private void recommendations() {
        String base = "api/v1/products/recommendations";
        b.route("POST", base + "/save", true, req -> {
            if (arr(req.body, "items").size() == 0) throw new Fail(40069, "推荐商品为空");
            JsonObject row = req.body.deepCopy();
            for (JsonElement el : arr(row, "items")) product(el.getAsJsonObject().get("productId").getAsLong());
            row.addProperty("id", String.valueOf(b.nextId()));
            row.addProperty("createdAt", now());
            return recommendationView(req.user, b.insert("recommendations", req.user, row));
        });
        b.route("GET", base, true, req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject r : b.mine("recommendations", req.user)) list.add(recommendationView(req.user, r));
            return list;
        });
        b.route("GET", base + "/{id}", true, req -> recommendationView(req.user, b.own("recommendations", req.user, "id", req.path.get("id"))));
        b.route("POST", base + "/{id}/add-to-cart", true, req -> recommendationAction(req.user, req.path.get("id"), true));
        b.route("POST", base + "/{id}/favorite", true, req -> recommendationAction(req.user, req.path.get("id"), false));
    }

    private Map<String, Object> recommendationView(Account user, JsonObject r) {
        double rate = discount(user), original = 0;
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonElement el : arr(r, "items")) {
            JsonObject item = el.getAsJsonObject();
            Object[] p = product(item.get("productId").getAsLong());
            original += price(p) * item.get("quantity").getAsInt();
            items.add(map("productId", p[0], "productName", p[2], "imageUrl", null, "price", yuan(price(p)),
                    "reason", str(item, "recommendReason"), "matchScore", Math.max(60, 100 - 5 * items.size())));
        }
        double actual = original * rate;
        // Not yet a member: the hint tells what the silver discount would save.
        double silverSaving = original * (1 - ReplacementBackend.LEVEL_DISCOUNTS[1]);
        return map("id", str(r, "id"), "budget", r.has("budget") && !r.get("budget").isJsonNull() ? r.get("budget").getAsBigDecimal() : null,
                "duration", str(r, "treatmentDuration"), "items", items, "overallReason", str(r, "overallReason"),
                "totalOriginalPrice", BigDecimal.valueOf(original), "totalActualPrice", BigDecimal.valueOf(actual), "hasDiscount", rate < 1.0,
                "upgradeHint", rate < 1.0 ? null : map("message", "开通会员本单可省" + yuan(silverSaving), "discountAmount", BigDecimal.valueOf(silverSaving)),
                "createdAt", str(r, "createdAt"));
    }

    private Map<String, Object> recommendationAction(Account user, String id, boolean toCart) {
        JsonObject r = b.own("recommendations", user, "id", id);
        List<Long> ok = new ArrayList<>();
        List<Map<String, Object>> skipped = new ArrayList<>();
        for (JsonElement el : arr(r, "items")) {
            JsonObject item = el.getAsJsonObject();
            Object[] p = product(item.get("productId").getAsLong());
            long productId = (Long) p[0];
            if (toCart && (Integer) p[5] == 0) {
                skipped.add(map("productId", productId, "productName", p[2], "reason", "已售罄"));
            } else if (!toCart && favorite(user, productId)) {
                skipped.add(map("productId", productId, "productName", p[2], "reason", "已收藏"));
            } else if (toCart) {
                JsonObject existing = cartItem(user, productId);
                if (existing == null) {
                    existing = new JsonObject();
                    existing.addProperty("cartItemId", b.nextId());
                    existing.addProperty("productId", productId);
                    existing.addProperty("quantity", 0);
                    existing.addProperty("selected", true);
                    b.insert("cart", user, existing);
                }
                existing.addProperty("quantity", existing.get("quantity").getAsInt() + item.get("quantity").getAsInt());
                ok.add(productId);
            } else {
                toggleFavorite(user, productId);
                ok.add(productId);
            }
        }
        return map("successCount", ok.size(), "successProductIds", ok, "skippedCount", skipped.size(), "skippedItems", skipped);
    }
}
