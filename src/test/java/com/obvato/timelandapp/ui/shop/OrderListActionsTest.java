/*
 * Drives OrderListActivity for one user. Each pending order is made through the API: a cart line
 * for product 2, a default address, and an order from the cart; its order number is returned.
 * list() starts the page, waits for exactly one order, then measures and lays out the RecyclerView
 * so item views exist for clicks. Tests go on to pay, cancel, refresh, switch tabs under a held
 * backend, page through eleven orders and leave an empty list. Pauses and resumes of the
 * controller are what make the list poll a payment.
 */
package com.obvato.timelandapp.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.util.concurrent.TimeUnit;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * A pending order's two buttons on the order list: pay (the payment page is opened, and the payment
 * is polled when the list comes back) and cancel; the
 * list's pull-to-refresh, its paging (ten orders a page), and the empty list's way to the shop.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListActionsTest {

    private static String pendingOrder() {
        ScreenDriver.post("api/v1/shop/cart", "{\"productId\":2,\"quantity\":1}", ScreenDriver.token());
        // Every call adds another address marked default; the id used for the order is read back
        // from the default endpoint rather than from this reply.
        ScreenDriver.post("api/v1/addresses", "{\"receiverName\":\"Li Hua\",\"receiverPhone\":\"13912345678\",\"province\":\"Province 1\","
                + "\"city\":\"City 1\",\"district\":\"District 1\",\"detailAddress\":\"No. 8 Lake Road\",\"isDefault\":true}", ScreenDriver.token());
        long addressId = ScreenDriver.call("GET", "api/v1/addresses/default", null, ScreenDriver.token())
                .getAsJsonObject("data").get("id").getAsLong();
        // The order is placed straight from the cart by API, so the list starts with one pending
        // order.
        return ScreenDriver.post("api/v1/orders/from-cart", "{\"items\":[{\"productId\":2,\"quantity\":1}],\"addressId\":" + addressId + "}",
                ScreenDriver.token()).getAsJsonObject("data").get("orderNo").getAsString();
    }

    private static OrderListActivity list() {
        return list(ScreenDriver.start(OrderListActivity.class, ScreenDriver.intent(OrderListActivity.class)));
    }

    /**
     * Waits for exactly one order, so it only suits tests that have made a single order before
     * opening the list.
     */
    private static OrderListActivity list(ActivityController<OrderListActivity> screen) {
        OrderListActivity page = screen.get();
        ScreenDriver.until(() -> page.orderAdapter.items.size() == 1);
        // RecyclerView creates view holders only during layout, so without this measure and layout
        // findViewHolderForAdapterPosition would have nothing to return.
        page.ordersList.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        page.ordersList.layout(0, 0, 1000, 2000);
        return page;
    }

    /**
     * Counts orders with status 4 through the response's totalItems; the cancel test below shows a
     * cancelled order taking that status.
     */
    private static int cancelledOrders() {
        return ScreenDriver.call("GET", "api/v1/orders?status=4", null, ScreenDriver.token()).getAsJsonObject("data")
                .get("totalItems").getAsInt();
    }

    @Test
    public void pendingOrderIsPaidOnThePaymentPage() {
        ScreenDriver.signIn("13751000020");
        String orderNo = pendingOrder();
        OrderListActivity page = list();
        // The card's primary button starts the payment and records the order as pendingOrderId.
        page.ordersList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_primary).performClick();
        ScreenDriver.until(() -> page.awaitingPayment);
        assertEquals(orderNo, page.pendingOrderId);
        Intent payment = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, payment.getAction());
        // The payment is opened as an ACTION_VIEW intent whose URI starts with the pay scheme.
        assertTrue(payment.getData().toString().startsWith("pay:PAY"));
    }

    @Test
    public void paidOutsideTheAppIsSeenWhenTheListComesBack() {
        ScreenDriver.signIn("13762000090");
        String orderNo = pendingOrder();
        ActivityController<OrderListActivity> screen = ScreenDriver.start(OrderListActivity.class,
                ScreenDriver.intent(OrderListActivity.class));
        OrderListActivity page = list(screen);
        page.ordersList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_primary).performClick();
        ScreenDriver.until(() -> page.awaitingPayment);
        // Stopping the page stands in for the user leaving to pay elsewhere; the order is marked
        // paid while the list is not showing.
        screen.pause().stop();
        ScreenDriver.backend().markOrderPaid(orderNo);
        // Coming back through restart, start and resume sets off the poll.
        screen.restart().start().resume();
        // The poll finds the order paid, ends the wait and reads the list again.
        ScreenDriver.until(() -> !page.awaitingPayment && !page.loading && page.orderAdapter.items.size() == 1
                && page.orderAdapter.items.get(0).getStatus() == 1);
    }

    @Test
    public void pendingOrderIsCancelled() {
        ScreenDriver.signIn("13751000021");
        pendingOrder();
        OrderListActivity page = list();
        // The secondary button cancels the order; the server count is checked first, then the
        // list's reload showing status 4.
        page.ordersList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_secondary).performClick();
        ScreenDriver.until(() -> cancelledOrders() == 1);
        ScreenDriver.until(() -> !page.loading && page.orderAdapter.items.size() == 1
                && page.orderAdapter.items.get(0).getStatus() == 4);
    }

    @Test
    public void refreshShowsANewOrderFirst() {
        ScreenDriver.signIn("13762000027");
        pendingOrder();
        OrderListActivity page = list();
        // Made after the list has loaded, so only the refresh can show it, and it must come first.
        String newest = pendingOrder();
        ScreenDriver.pull(page.swipeRefresh);
        ScreenDriver.until(() -> page.orderAdapter.items.size() == 2);
        assertEquals(newest, page.orderAdapter.items.get(0).getOrderNo());
    }

    @Test
    public void tabChosenWhileLoadingShowsItsOrders() {
        ScreenDriver.signIn("13751000029");
        pendingOrder();
        // Holding the backend keeps the first load's answer back until release.
        ScreenDriver.backend().hold();
        OrderListActivity page = ScreenDriver.open(OrderListActivity.class);
        // The paid tab is chosen while the first load (all orders) is still out.
        page.paidTab.performClick();
        // Lets the tab click be handled while the all-orders request is still held.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        ScreenDriver.backend().release();
        ScreenDriver.until(() -> !page.loading);
        // No orders and the empty layout show that the late all-orders answer did not overwrite
        // the paid tab's result.
        assertEquals(0, page.orderAdapter.items.size());
        assertEquals(View.VISIBLE, page.emptyLayout.getVisibility());
    }

    @Test
    public void scrollingDownLoadsTheNextPage() {
        ScreenDriver.signIn("13762000028");
        // Eleven orders against a page of ten leaves one for the second page.
        for (int i = 0; i < 11; i++) {
            pendingOrder();
        }
        OrderListActivity page = ScreenDriver.open(OrderListActivity.class);
        ScreenDriver.until(() -> page.orderAdapter.items.size() == 10);
        ScreenDriver.scrollDown(page.ordersList);
        ScreenDriver.until(() -> page.orderAdapter.items.size() == 11);
    }

    @Test
    public void noOrdersGoesToTheShopTab() {
        // A user with no orders, so the empty layout shows and its button leaves for tab 2.
        ScreenDriver.signIn("1376200002904");
        OrderListActivity page = ScreenDriver.open(OrderListActivity.class);
        ScreenDriver.until(() -> page.emptyLayout.getVisibility() == View.VISIBLE);
        page.goShopButton.performClick();
        ScreenDriver.assertLeftForTab(page, 2);
    }
}
