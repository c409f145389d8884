/*
 * Drives the cart screen as a user would, against the test backend. cartWith posts one product
 * with quantity 1 and opens the cart once its adapter holds that item, and row lays the list out
 * at 1000x1000 so the first row can be clicked. Changes are checked both on the server, through
 * cart() and the raw cart response, and on the screen, each polled because the calls are
 * asynchronous. The invalid-items test lets a product with stock 1 sell out to a second user after
 * it was added, so the cart lists it as invalid; the empty-cart test checks that the go-shop
 * button leaves for tab 2.
 */
package com.obvato.timelandapp.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The cart's row actions (quantity, tick, tap), its edit mode's delete, as the user does them, and
 * the empty cart's way to the shop, and its "clear invalid items".
 */
@RunWith(RobolectricTestRunner.class)
public class CartActionsTest {

    /**
     * Returns only the validItems array of the cart response; the separate invalidItems array is
     * read directly where a test needs it.
     */
    private static JsonArray cart() {
        return ScreenDriver.call("GET", "api/v1/shop/cart", null, ScreenDriver.token()).getAsJsonObject("data")
                .getAsJsonArray("validItems");
    }

    private static CartActivity cartWith(int productId) {
        ScreenDriver.post("api/v1/shop/cart", "{\"productId\":" + productId + ",\"quantity\":1}", ScreenDriver.token());
        CartActivity page = ScreenDriver.open(CartActivity.class);
        // Polls until the adapter holds exactly one valid item, the one just posted.
        ScreenDriver.until(() -> page.cartAdapter.validItems.size() == 1);
        return page;
    }

    private static View row(CartActivity page) {
        // Exact measure specs and a layout let the list bind its first row; only then does
        // findViewHolderForAdapterPosition return a holder.
        page.cartList.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        page.cartList.layout(0, 0, 1000, 1000);
        return page.cartList.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void rowStepperAndTickGoToTheServer() {
        ScreenDriver.signIn("13751000015");
        CartActivity page = cartWith(3);
        row(page).findViewById(R.id.btn_plus).performClick();
        // The plus button takes the quantity from 1 to 2; the server's value is awaited first,
        // then the adapter's copy of it.
        ScreenDriver.until(() -> cart().get(0).getAsJsonObject().get("quantity").getAsInt() == 2);
        ScreenDriver.until(() -> page.cartAdapter.validItems.get(0).getQuantity() == 2);

        ((CheckBox) row(page).findViewById(R.id.cb_select)).performClick();
        ScreenDriver.until(() -> !cart().get(0).getAsJsonObject().get("selected").getAsBoolean());
        ScreenDriver.until(() -> !page.selectAllCheckBox.isChecked());
    }

    @Test
    public void rowOpensItsProduct() {
        ScreenDriver.signIn("13751000016");
        CartActivity page = cartWith(4);
        row(page).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        // The product id is passed as a string extra, so it is compared with "4".
        assertEquals("4", next.getStringExtra("product_id"));
    }

    @Test
    public void editModeDeletesTheTickedItemsOnceConfirmed() {
        ScreenDriver.signIn("13751000017");
        CartActivity page = cartWith(5);
        // In edit mode the checkout button asks to delete the ticked items; the single item is
        // ticked, so confirming empties the cart.
        page.editButton.performClick();
        page.checkoutButton.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenDriver.until(() -> cart().size() == 0);
        ScreenDriver.until(() -> page.emptyStateLayout.getVisibility() == View.VISIBLE);
        // No activity was started, so in edit mode the checkout button did not lead on to
        // checkout.
        assertFalse(shadowOf(page).getNextStartedActivity() != null);
    }

    @Test
    public void clearInvalidDropsTheItemsSoldOutSinceTheyWereAdded() {
        // The last argument gives a stock of 1, so a single paid order sells the product out.
        long last = ScreenDriver.backend().addProduct(3, "Reedpage warmer", "Reedpage", 99.0, 1);
        ScreenDriver.signIn("13762000060");
        ScreenDriver.post("api/v1/shop/cart", "{\"productId\":" + last + ",\"quantity\":1}", ScreenDriver.token());
        ScreenDriver.post("api/v1/shop/cart", "{\"productId\":3,\"quantity\":1}", ScreenDriver.token());
        // Another user buys the last one and pays.
        String other = ScreenDriver.login("13762000061").get("accessToken").getAsString();
        // Another account orders the product and the backend marks that order paid, so the stock
        // runs out after the product is already in this user's cart.
        ScreenDriver.backend().markOrderPaid(ScreenDriver.post("api/v1/orders", "{\"productId\":\"" + last + "\",\"quantity\":1}",
                other).getAsJsonObject("data").get("orderNo").getAsString());

        CartActivity page = ScreenDriver.open(CartActivity.class);
        // The sold-out product now counts as invalid while product 3 stays valid, so both lists
        // have one item.
        ScreenDriver.until(() -> page.cartAdapter.invalidItems.size() == 1 && page.cartAdapter.validItems.size() == 1);
        assertEquals(View.VISIBLE, page.clearInvalidButton.getVisibility());
        page.clearInvalidButton.performClick();
        ScreenDriver.until(() -> page.cartAdapter.invalidItems.isEmpty());
        // The raw response is read here because cart() returns only the valid items.
        JsonObject server = ScreenDriver.call("GET", "api/v1/shop/cart", null, ScreenDriver.token()).getAsJsonObject("data");
        assertEquals(0, server.getAsJsonArray("invalidItems").size());
        assertEquals(1, cart().size());
        assertEquals("3", cart().get(0).getAsJsonObject().get("productId").getAsString());
        assertEquals(1, page.cartAdapter.validItems.size());
        // With no invalid items left, the clear-invalid button hides again.
        assertEquals(View.GONE, page.clearInvalidButton.getVisibility());
    }

    @Test
    public void emptyCartGoesToTheShopTab() {
        ScreenDriver.signIn("1376200002903");
        CartActivity page = ScreenDriver.open(CartActivity.class);
        ScreenDriver.until(() -> page.emptyStateLayout.getVisibility() == View.VISIBLE);
        page.goShopButton.performClick();
        // The shop tab is index 2 of the main screen's tabs, which assertLeftForTab checks the
        // page left for.
        ScreenDriver.assertLeftForTab(page, 2);
    }
}
