package com.obvato.backend;

import static com.obvato.backend.ReplacementBackend.map;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The Compose app's public mall catalog (MallApi.listCategories and MallApi.searchProducts), part of
 * the stand-in for that app's backend (see ComposeRoutes): one store, "self" (the storeNo that
 * MallSearchScope names), with a small catalog of its own: 23 teas and 5 teaware products in two
 * categories. A search gives the products whose name holds the text (any case) in the category (a
 * blank one: all), in catalog order, one page (from 1) of the size asked for, as {"items", "page",
 * "size"} (MallPage's keys); a category is {"id", "name"} (MallDirectory's keys). A product is
 * {"productId", "name", "category"}: "productId" as the mall's other product references key it;
 * "name" and "category" are chosen here (ProductDto's excluded readers also read a title, subtitle,
 * type, options, merchant, image and report, which this catalog does not serve).
 */
final class ComposeCatalogRoutes {
    private static final int MAX_SIZE = 100;
    private static final String STORE = "self";

    private final List<Map<String, Object>> categories = new ArrayList<>();
    private final List<Map<String, Object>> products = new ArrayList<>();

    private ComposeCatalogRoutes() {
        categories.add(map("id", "tea", "name", "Tea"));
        categories.add(map("id", "ware", "name", "Teaware"));
        for (int i = 1; i <= 23; i++) {
            products.add(map("productId", String.format(Locale.ROOT, "p%03d", i), "name", String.format(Locale.ROOT, "Tea %02d", i), "category", "tea"));
        }
        for (int i = 1; i <= 5; i++) {
            products.add(map("productId", String.format(Locale.ROOT, "p%03d", 100 + i), "name", "Tea cup " + i, "category", "ware"));
        }
    }

    static void register(ReplacementBackend b, ComposeRoutes accounts) {
        ComposeCatalogRoutes routes = new ComposeCatalogRoutes();
        accounts.route(b, "GET", "api/v1/public/catalog/merchants/{merchant}/categories", req -> {
            store(req);
            return routes.categories;
        });
        accounts.route(b, "GET", "api/v1/public/catalog/merchants/{merchant}/products", req -> {
            store(req);
            int page = req.qInt("page", 0);
            int size = req.qInt("size", 0);
            if (page < 1 || size < 1 || size > MAX_SIZE) {
                throw new ComposeRoutes.Refused(400, 40000, "Bad request");
            }
            return routes.search(req.q("q"), req.q("category"), page, size);
        });
    }

    private static void store(ReplacementBackend.Req req) {
        if (!STORE.equals(req.path.get("merchant"))) {
            throw new ComposeRoutes.Refused(404, 40402, "Store not found");
        }
    }

    private Map<String, Object> search(String text, String category, int page, int size) {
        String needle = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> p : products) {
            boolean inCategory = category == null || category.isBlank() || category.equals(p.get("category"));
            if (inCategory && ((String) p.get("name")).toLowerCase(Locale.ROOT).contains(needle)) {
                found.add(p);
            }
        }
        int from = Math.min((page - 1) * size, found.size());
        return map("items", new ArrayList<>(found.subList(from, Math.min(from + size, found.size()))), "page", page, "size", size);
    }
}
