/*
 * Drives CheckoutPreviewActivity through ScreenDriver against its backend, and makes every server
 * change by direct API call. signIn must come first, because each call carries
 * ScreenDriver.token(). awaitingPayment builds the shared start state and returns the
 * ActivityController, so a test can pause and resume the page; the resume is what sets off its
 * payment check. orders() reads the server's first page of orders, either to count them or to find
 * the one to cancel. The backend's reachable flag outlives a test, so online() restores it after
 * each one.
 */
package com.obvato.timelandapp.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The checkout's address card: the list opens to pick from, and the picked address is the one the order goes to.
 * Its payment wait: a status check that gets no answer is made again; an order cancelled meanwhile, or after the wait,
 * is placed afresh.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutActionsTest {

    @After
    public void online() {
        // Tests that turn the backend off may fail before turning it back on, so resetting here
        // keeps the next test from starting offline.
        ScreenDriver.backend().setReachable(true);
    }

    /**
     * Every address shares the same phone and location and differs only by receiver name; the
     * returned value is the server-assigned id read from data.id.
     */
    private static long addAddress(String name, boolean isDefault) {
        return ScreenDriver.post("api/v1/addresses", "{\"receiverName\":\"" + name + "\",\"receiverPhone\":\"13912345678\","
                + "\"province\":\"Province 1\",\"city\":\"City 1\",\"district\":\"District 1\","
                + "\"detailAddress\":\"No. 8 Lake Road\",\"isDefault\":" + isDefault + "}", ScreenDriver.token())
                .getAsJsonObject("data").get("id").getAsLong();
    }

    @Test
    public void pickedAddressReplacesTheDefault() {
        ScreenDriver.signIn("13751000018");
        // A single cart line is why the waits below expect exactly one item in productAdapter.
        ScreenDriver.post("api/v1/shop/cart", "{\"productId\":3,\"quantity\":1}", ScreenDriver.token());
        long home = addAddress("Li Hua", true);
        // Only the first address is the default, so the page must preselect home, not office.
        long office = addAddress("Wang Fang", false);
        CheckoutPreviewActivity page = ScreenDriver.open(CheckoutPreviewActivity.class);
        // The card is only tapped once both the address and the cart line have loaded.
        ScreenDriver.until(() -> page.selectedAddress != null && page.productAdapter.getItemCount() == 1);
        assertEquals(home, page.selectedAddress.getId());

        page.addressCard.performClick();
        // Robolectric does not run the started activity, so the intent is read back here and its
        // result is handed in by hand below.
        Intent picker = shadowOf(page).getNextStartedActivity();
        assertEquals(AddressListActivity.class.getName(), picker.getComponent().getClassName());
        assertTrue(picker.getBooleanExtra("select_mode", false));
        assertEquals(home, picker.getLongExtra("selected_address_id", -1));

        // Delivers RESULT_OK with the office id as if the address list had returned it; the page
        // then loads that address, hence the wait before reading the name text.
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("address_id", office));
        ScreenDriver.until(() -> page.selectedAddress.getId() == office);
        assertEquals("Wang Fang", page.addressNameText.getText().toString());
    }

    @Test
    public void paymentCheckThatFailsIsMadeAgain() {
        ActivityController<CheckoutPreviewActivity> controller = awaitingPayment("13762000051");
        CheckoutPreviewActivity page = controller.get();

        // Going offline before the resume makes the payment checks it sets off fail.
        ScreenDriver.backend().setReachable(false);
        controller.pause().resume();
        // A count of two or more shows that a failed check was followed by another rather than
        // ending the wait.
        ScreenDriver.until(() -> page.pollCount >= 2);
        // The order is marked paid while still offline, so only a check made after reconnecting
        // can see it; the page then finishes and opens the order list.
        ScreenDriver.backend().markOrderPaid(page.orderId);
        ScreenDriver.backend().setReachable(true);
        ScreenDriver.until(page::isFinishing);
        assertEquals(OrderListActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void orderCancelledWhileAwaitingPaymentIsPlacedAfresh() {
        ActivityController<CheckoutPreviewActivity> controller = awaitingPayment("13762000062");
        CheckoutPreviewActivity page = controller.get();
        String first = page.orderId;
        // The user has only the one submitted order, so the first entry on the first page is the
        // order to cancel.
        ScreenDriver.post("api/v1/orders/" + orders().get(0).getAsJsonObject().get("id").getAsString() + "/cancel", "{}",
                ScreenDriver.token());
        // The resume sets off a check that finds the order cancelled and re-enables the submit
        // button.
        controller.pause().resume();
        ScreenDriver.until(page.submitButton::isEnabled);

        page.submitButton.performClick();
        ScreenDriver.until(() -> page.orderId != null && !page.orderId.equals(first));
        // Two orders: the cancelled one and the one just placed.
        assertEquals(2, orders().size());
    }

    @Test
    public void orderCancelledAfterItsWaitIsPlacedAfresh() {
        ActivityController<CheckoutPreviewActivity> controller = awaitingPayment("13762000073");
        CheckoutPreviewActivity page = controller.get();
        String first = page.orderId;
        // Here the wait runs to its end before the cancellation, so the page has not yet seen it.
        controller.pause().resume();
        ScreenDriver.until(page.submitButton::isEnabled);
        ScreenDriver.post("api/v1/orders/" + orders().get(0).getAsJsonObject().get("id").getAsString() + "/cancel", "{}",
                ScreenDriver.token());

        page.submitButton.performClick();
        // The first click only finds the order cancelled and clears orderId without placing a new
        // one; the second click places it.
        ScreenDriver.until(() -> page.orderId == null);
        page.submitButton.performClick();
        ScreenDriver.until(() -> page.orderId != null && !page.orderId.equals(first));
        assertEquals(2, orders().size());
    }

    /** A signed-in user's checkout of one cart item, submitted and awaiting its payment. */
    private static ActivityController<CheckoutPreviewActivity> awaitingPayment(String phone) {
        // The test passes a distinct phone number for each user it signs in.
        ScreenDriver.signIn(phone);
        ScreenDriver.post("api/v1/shop/cart", "{\"productId\":3,\"quantity\":1}", ScreenDriver.token());
        addAddress("Li Hua", true);
        // Started through a controller rather than ScreenDriver.open, so the caller can pause and
        // resume the page.
        ActivityController<CheckoutPreviewActivity> controller = ScreenDriver.start(CheckoutPreviewActivity.class,
                ScreenDriver.intent(CheckoutPreviewActivity.class));
        CheckoutPreviewActivity page = controller.get();
        ScreenDriver.until(() -> page.selectedAddress != null && page.productAdapter.getItemCount() == 1);
        page.submitButton.performClick();
        // awaitingPayment turning true marks that the submit has gone through and the page is now
        // waiting on the payment.
        ScreenDriver.until(() -> page.awaitingPayment);
        return controller;
    }

    /**
     * Reads only the first page of ten, which is enough for the one or two orders these tests
     * create.
     */
    private static com.google.gson.JsonArray orders() {
        return ScreenDriver.call("GET", "api/v1/orders?page=1&pageSize=10", null, ScreenDriver.token())
                .getAsJsonObject("data").getAsJsonArray("list");
    }
}
