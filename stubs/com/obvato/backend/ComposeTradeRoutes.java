package com.obvato.backend;

import static com.obvato.backend.ReplacementBackend.map;

import com.obvato.backend.ComposeRoutes.Refused;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The Compose app's mall orders as its trade view model reads them (its OrderApi), part of the
 * stand-in for that app's backend (see ComposeRoutes). Orders are put in by a test's own call, as
 * the checkout would place them, one piece each, awaiting payment. A payment is made for an order
 * awaiting payment with an app method (APP_WECHAT, APP_ALIPAY) under an Idempotency-Key; it closes
 * the order's earlier pending ones and carries what launches the provider's app. No payment
 * provider stands behind it: a payment stays PENDING (unpaid); only {@link #markPaid} (a test's own
 * call) pays it. An order's after-sale cases (put in by a test's own call) offer one resolution
 * option, which the user takes or refuses once. The JSON keys are the client's field names (no
 * file gives them; chosen once for both).
 */
final class ComposeTradeRoutes {
    private static final class Order {
        final String id;
        final String userId;
        final String total;
        final String createdAt;
        String status = "PENDING_PAYMENT";
        final String type = "ORDER";
        final List<Map<String, Object>> payments = new CopyOnWriteArrayList<>();

        Order(String id, String userId, String total, String createdAt) {
            this.id = id;
            this.userId = userId;
            this.total = total;
            this.createdAt = createdAt;
        }

        Map<String, Object> json() {
            return map("id", id, "status", status, "pricing", map("total", price(total)));
        }
    }

    private static final class Case {
        final String id;
        final Order order;
        final String amount;
        String status = "OFFERED";
        boolean answered;

        Case(String id, Order order, String amount) {
            this.id = id;
            this.order = order;
            this.amount = amount;
        }

        /** The one option a case offers (json() lists it; the resolution route takes only it). */
        String optionId() {
            return id + "-o1";
        }

        Map<String, Object> json() {
            Map<String, Object> option = answered ? null : map("id", optionId(), "detail", price(amount));
            return map("id", id, "orderId", order.id, "kind", "REFUND", "status", status,
                    "resolution", answered ? null : map("option", option));
        }
    }

    private final ComposeRoutes accounts;
    private final AtomicLong ids = new AtomicLong(8000);
    private final Map<String, Order> orders = new ConcurrentHashMap<>();
    private final Map<String, Case> cases = new ConcurrentHashMap<>();
    private final Map<String, Object> answered = new ConcurrentHashMap<>();

    private ComposeTradeRoutes(ComposeRoutes accounts) {
        this.accounts = accounts;
    }

    static ComposeTradeRoutes register(ReplacementBackend b, ComposeRoutes accounts) {
        ComposeTradeRoutes routes = new ComposeTradeRoutes(accounts);
        routes.routes(b);
        return routes;
    }

    private static Map<String, Object> price(String amount) {
        return map("amount", amount, "currency", "CNY");
    }

    /** A test's own call: an order of the user awaiting payment of total; gives its number. */
    String placeOrder(String userId, String total) {
        String id = "MO" + ids.incrementAndGet();
        orders.put(id, new Order(id, userId, total, java.time.Instant.now().toString()));
        return id;
    }

    /** A test's own call: the newest pending payment of the order went through, so the order is paid. */
    void markPaid(String orderId) {
        Order order = orders.get(orderId);
        synchronized (order) {
            for (Map<String, Object> payment : order.payments) {
                if ("PENDING".equals(payment.get("status"))) {
                    payment.put("status", "PAID");
                    order.status = "PAID";
                }
            }
        }
    }

    /** A test's own call: an after-sale case of the order that offers to refund amount; gives its id. */
    String openCase(String orderId, String amount) {
        String id = "AS" + ids.incrementAndGet();
        cases.put(id, new Case(id, orders.get(orderId), amount));
        return id;
    }

    private Order own(ReplacementBackend.Req req) {
        Order order = orders.get(req.path.get("order"));
        if (order == null || !order.userId.equals(accounts.userId(req))) {
            throw new Refused(404, 40440, "Order not found");
        }
        return order;
    }

    private Case ownCase(ReplacementBackend.Req req) {
        Case c = cases.get(req.path.get("case"));
        if (c == null || !c.order.userId.equals(accounts.userId(req))) {
            throw new Refused(404, 40441, "After-sale case not found");
        }
        return c;
    }

    private void routes(ReplacementBackend b) {
        accounts.route(b, "GET", "api/v1/order/orders", req -> {
            String userId = accounts.userId(req);
            List<Order> mine = new ArrayList<>();
            // A type (OrderFilter's value: ORDER, a mall order) narrows the list to the orders of that type.
            String type = req.q("type");
            for (Order o : orders.values()) {
                if (o.userId.equals(userId) && (type == null || type.equals(o.type))) {
                    mine.add(o);
                }
            }
            mine.sort((x, y) -> y.id.compareTo(x.id));
            int from = req.qInt("cursor", 0);
            int limit = req.qInt("limit", 20);
            List<Object> items = new ArrayList<>();
            for (Order o : mine.subList(Math.min(from, mine.size()), Math.min(from + limit, mine.size()))) {
                items.add(map("orderNo", o.id, "status", o.status, "total", price(o.total), "createdAt", o.createdAt,
                        "fulfillmentStatus", null, "afterSalePending", false));
            }
            return map("items", items, "nextCursor", from + limit < mine.size() ? String.valueOf(from + limit) : null);
        });
        accounts.route(b, "GET", "api/v1/order/orders/{order}", req -> own(req).json());
        accounts.route(b, "GET", "api/v1/order/orders/{order}/detail", req -> {
            Order o = own(req);
            return map("orderId", o.id, "createdAt", o.createdAt, "note", null);
        });
        accounts.route(b, "GET", "api/v1/order/orders/{order}/pieces", req -> {
            Order o = own(req);
            List<Object> pieces = new ArrayList<>();
            pieces.add(map("pieceKey", o.id + "-1", "optionId", null, "ordinal", 1, "status", o.status,
                    "goods", price(o.total), "freight", price("0.00"), "parcelNo", null, "caseNo", null));
            return pieces;
        });
        // Nothing ships and no message is written before an order is paid and handled.
        accounts.route(b, "GET", "api/v1/order/orders/{order}/parcels", req -> {
            own(req);
            return new ArrayList<>();
        });
        accounts.route(b, "GET", "api/v1/order/orders/{order}/messages", req -> {
            own(req);
            return new ArrayList<>();
        });
        accounts.route(b, "GET", "api/v1/order/orders/{order}/payments", req -> {
            Order o = own(req);
            List<Object> payments = new ArrayList<>();
            synchronized (o) {
                for (Map<String, Object> payment : o.payments) {
                    payments.add(new java.util.LinkedHashMap<>(payment));
                }
            }
            return payments;
        });
        accounts.route(b, "POST", "api/v1/order/orders/{order}/payments", req -> {
            Order o = own(req);
            return ComposeRoutes.once(answered, req, o.userId, r -> {
                String method = r.str("method");
                if (!"APP_WECHAT".equals(method) && !"APP_ALIPAY".equals(method)) {
                    throw new Refused(400, 40040, "Unsupported payment method");
                }
                synchronized (o) {
                    if (!"PENDING_PAYMENT".equals(o.status)) {
                        throw new Refused(409, 40940, "Order does not await payment");
                    }
                    for (Map<String, Object> earlier : o.payments) {
                        if ("PENDING".equals(earlier.get("status"))) {
                            earlier.put("status", "CLOSED");
                        }
                    }
                    String id = "P" + ids.incrementAndGet();
                    String reference = "ref-" + id;
                    Map<String, Object> launch = "APP_ALIPAY".equals(method)
                            ? map("kind", "HUIFU_ALIPAY_HOSTED", "jumpUrl", "https://pay.invalid/hosted/" + reference)
                            : map("kind", "WECHAT_APP_PAY", "prepayId", reference);
                    Map<String, Object> payment = new java.util.LinkedHashMap<>(map("id", id, "method", method, "status", "PENDING",
                            "expired", false, "reference", reference, "requestId", r.headers.get("idempotency-key"),
                            "action", map("payload", reference, "params", map("APP", launch))));
                    o.payments.add(payment);
                    return payment;
                }
            });
        });
        accounts.route(b, "GET", "api/v1/order/aftersales/{case}", req -> ownCase(req).json());
        accounts.route(b, "POST", "api/v1/order/aftersales/{case}/resolution", req -> {
            Case c = ownCase(req);
            synchronized (c) {
                String optionId = req.str("optionId");
                if (c.answered || !c.optionId().equals(optionId)) {
                    throw new Refused(409, 40941, "Resolution option no longer offered");
                }
                boolean accept = req.body.has("accept") && req.body.get("accept").getAsBoolean();
                if (accept && new BigDecimal(c.amount).compareTo(new BigDecimal(c.order.total)) > 0) {
                    throw new Refused(400, 40041, "Refund exceeds the order");
                }
                c.answered = true;
                c.status = accept ? "ACCEPTED" : "REFUSED";
                return c.json();
            }
        });
    }
}
