/*
 * Each test here takes the backend offline through setReachable(false) and makes the screen's call
 * fail. It checks that the screen keeps its state, then goes back online and makes the same call
 * again. A re-enabled button, or noCallsOut together with a main-looper idle, marks that the
 * failure has been handled before anything is asserted. Each test then checks the server to see
 * that the retry, and only the retry, took effect. online() puts the reachable flag back after
 * every test.
 */
package com.obvato.timelandapp.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.ScreenDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The shop's jobs while the server cannot be reached: an address that could not be saved keeps its form open to
 * save again; an order that could not be placed leaves the checkout with its button usable; a favourite whose
 * removal failed stays in the list.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopErrorPathsTest {

    @After
    public void online() {
        // Resets the flag even when a test fails while offline, so later tests are not left
        // without a backend.
        ScreenDriver.backend().setReachable(true);
    }

    @Test
    public void addressThatCouldNotBeSavedStaysToSaveAgain() {
        ScreenDriver.signIn("13762000711");
        AddAddressActivity form = ScreenDriver.open(AddAddressActivity.class);
        form.nameInput.setText("Li Hua");
        form.phoneInput.setText("13912345678");
        // The region is set straight on the fields, bypassing the region picker dialog.
        form.province = "Province 1";
        form.city = "City 1";
        form.district = "District 1";
        form.detailInput.setText("No. 8 Lake Road");

        ScreenDriver.backend().setReachable(false);
        form.saveButton.performClick();
        // The save button coming back enabled shows that the failed save has finished.
        ScreenDriver.until(form.saveButton::isEnabled);
        assertFalse(form.isFinishing());
        assertEquals("Li Hua", form.nameInput.getText().toString());

        ScreenDriver.backend().setReachable(true);
        form.saveButton.performClick();
        ScreenDriver.until(form::isFinishing);
        // One address on the server shows that the failed save left nothing behind.
        assertEquals(1, ScreenDriver.call("GET", "api/v1/addresses", null, ScreenDriver.token()).getAsJsonArray("data").size());
    }

    @Test
    public void orderThatCouldNotBePlacedCanBePlacedAgain() {
        ScreenDriver.signIn("13762000712");
        ScreenDriver.post("api/v1/shop/cart", "{\"productId\":3,\"quantity\":1}", ScreenDriver.token());
        ScreenDriver.post("api/v1/addresses", "{\"receiverName\":\"Li Hua\",\"receiverPhone\":\"13912345678\","
                + "\"province\":\"Province 1\",\"city\":\"City 1\",\"district\":\"District 1\","
                + "\"detailAddress\":\"No. 8 Lake Road\",\"isDefault\":true}", ScreenDriver.token());
        CheckoutPreviewActivity page = ScreenDriver.open(CheckoutPreviewActivity.class);
        ScreenDriver.until(() -> page.selectedAddress != null && page.productAdapter.getItemCount() == 1);

        ScreenDriver.backend().setReachable(false);
        page.submitButton.performClick();
        // As with the address form, a re-enabled submit button marks that the failed order call
        // has returned.
        ScreenDriver.until(page.submitButton::isEnabled);
        assertFalse(page.isFinishing());

        ScreenDriver.backend().setReachable(true);
        page.submitButton.performClick();
        ScreenDriver.until(() -> page.orderId != null);
        // A total of one shows that the offline attempt placed no order.
        assertEquals(1, ScreenDriver.call("GET", "api/v1/orders?page=1&pageSize=10", null, ScreenDriver.token())
                .getAsJsonObject("data").get("totalItems").getAsInt());
    }

    @Test
    public void favouriteWhoseRemovalFailedStaysInTheList() {
        ScreenDriver.signIn("13762000713");
        ScreenDriver.post("api/v1/shop/favorites/toggle", "{\"productId\":\"8\"}", ScreenDriver.token());
        FavoritesActivity page = ScreenDriver.open(FavoritesActivity.class);
        ScreenDriver.until(() -> page.favoritesAdapter.getItemCount() == 1);

        ScreenDriver.backend().setReachable(false);
        page.favoritesList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_favorite).performClick();
        // Waits for the failed request to end, then idles the main looper so that any list update
        // it posted has run before the count is checked.
        ScreenDriver.until(ScreenDriver::noCallsOut);
        ShadowLooper.idleMainLooper();
        assertEquals(1, page.favoritesAdapter.getItemCount());

        ScreenDriver.backend().setReachable(true);
        // The same heart button, now online, removes the favourite and empties the list.
        page.favoritesList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_favorite).performClick();
        ScreenDriver.until(() -> page.favoritesAdapter.getItemCount() == 0);
        assertEquals(View.VISIBLE, page.emptyState.getVisibility());
    }
}
